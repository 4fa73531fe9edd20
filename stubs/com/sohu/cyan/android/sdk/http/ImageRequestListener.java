package com.sohu.cyan.android.sdk.http;

import com.sohu.cyan.android.sdk.exception.CyanException;
import com.sohu.cyan.android.sdk.http.response.ImageResp;

/**
 * Stand-in for the Changyan comment SDK: the answer of an ImageDownloader.
 */
public interface ImageRequestListener {
    void onRequestSucceeded(ImageResp resp);

    void onRequestFailed(CyanException error);
}
