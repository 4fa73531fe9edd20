package com.sohu.cyan.android.sdk.http.response;

import android.graphics.Bitmap;

/**
 * Stand-in for the Changyan comment SDK: a downloaded picture.
 */
public class ImageResp {
    public Bitmap bitmap;
}
