/*
 * One shared loader, created on the first getInstance call, runs each loadDrawable request on a
 * pool of three threads. A request looks up the URL in the cache and downloads and decodes the
 * picture on a miss. It then stores the result and posts the callback to the main looper, so
 * callers can touch views inside it.
 */
package com.brasalia.itbear.util.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads and decodes pictures off the UI thread, keeps each by its URL and answers on the UI
 * thread. A picture that fails to load is not answered.
 */
public class AsyncImageLoader {
    private static AsyncImageLoader instance;

    /**
     * Read and written from pool threads, so every access locks on the map itself.
     */
    private final Map<String, Bitmap> imageCache = new HashMap<String, Bitmap>();
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    public interface ImageCallback {
        void imageLoaded(Bitmap imageDrawable, String imageUrl);
    }

    public static synchronized AsyncImageLoader getInstance() {
        if (instance == null) {
            instance = new AsyncImageLoader();
        }
        return instance;
    }

    public void loadDrawable(final String imageUrl, final ImageCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap;
                // The lock covers only the lookup, so two requests for one URL that both miss will
                // download it twice, and the later put wins.
                synchronized (imageCache) {
                    bitmap = imageCache.get(imageUrl);
                }
                if (bitmap == null) {
                    try {
                        InputStream in = new URL(imageUrl).openStream();
                        try {
                            bitmap = BitmapFactory.decodeStream(in);
                        } finally {
                            in.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // decodeStream gives null for data it cannot decode, and a failed download
                    // leaves null too.
                    if (bitmap == null) {
                        return;
                    }
                    synchronized (imageCache) {
                        imageCache.put(imageUrl, bitmap);
                    }
                }
                final Bitmap loaded = bitmap;
                // Even a cache hit is answered through a post, so the callback never runs inside
                // loadDrawable itself.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.imageLoaded(loaded, imageUrl);
                    }
                });
            }
        });
    }
}
