package com.sohu.cyan.android.sdk.http;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.sohu.cyan.android.sdk.exception.CyanException;
import com.sohu.cyan.android.sdk.http.response.ImageResp;
import com.sohu.cyan.android.sdk.util.DatabaseHelper;

import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the Changyan comment SDK: downloads and decodes one picture off the UI thread. The
 * stand-in keeps no picture cache, so the DatabaseHelper goes unused.
 */
public class ImageDownloader extends AsyncTask<String, Void, Bitmap> {
    ImageRequestListener listener;

    public ImageDownloader(DatabaseHelper dbh, ImageRequestListener listener) {
        this.listener = listener;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        try {
            InputStream in = new URL(urls[0]).openStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap == null) {
            listener.onRequestFailed(new CyanException("图片下载失败"));
        } else {
            ImageResp resp = new ImageResp();
            resp.bitmap = bitmap;
            listener.onRequestSucceeded(resp);
        }
    }
}
