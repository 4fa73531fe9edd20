/*
 * Carries one GET request through AsyncTask. doInBackground builds the query from the first
 * parameter map, sends it and returns either the body String or a Throwable. onPostExecute runs on
 * the UI thread and picks the listener callback by checking which of the two it got. errorContent
 * is written in the background and read in onPostExecute, which AsyncTask runs only after
 * doInBackground has returned.
 */
package com.brasalia.itbear.util.net;

import android.content.Context;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Asks url with the map's pairs as query parameters off the UI thread and answers the listener on
 * the UI thread: onSuccess with the body, or onNetworkFail with the failure and any body sent.
 */
public class WebTask extends AsyncTask<Map<String, String>, Void, Object> {
    String url;
    OnReturnListener listener;
    String errorContent;

    public WebTask(Context context, String url, OnReturnListener listener) {
        this.url = url;
        this.listener = listener;
    }

    @Override
    protected Object doInBackground(Map<String, String>... params) {
        try {
            StringBuilder query = new StringBuilder();
            for (Map.Entry<String, String> param : params[0].entrySet()) {
                // The first pair gets "?" and later ones "&", so {nid=1004, cid=3} gives
                // ?nid=1004&cid=3 in map order. An empty map adds nothing, and url must not
                // already carry a query.
                query.append(query.length() == 0 ? "?" : "&")
                        .append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(url + query).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            int status = conn.getResponseCode();
            // An error status is returned as an IOException rather than thrown, so it takes the
            // same path to onNetworkFail as a connection failure.
            if (status >= 400) {
                errorContent = read(conn.getErrorStream());
                return new IOException("HTTP " + status);
            }
            return read(conn.getInputStream());
        } catch (IOException e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (result instanceof Throwable) {
            listener.onNetworkFail((Throwable) result, errorContent);
        } else {
            listener.onSuccess(result);
        }
    }

    static String read(InputStream in) throws IOException {
        if (in == null) {
            // getErrorStream may give null when there is no error body; the listener then sees
            // content as null.
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        try {
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return out.toString("UTF-8");
    }
}
