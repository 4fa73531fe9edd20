package com.sohu.cyan.android.sdk.util;

import android.content.Context;
import android.text.SpannableString;

/**
 * Stand-in for the Changyan comment SDK: the stand-in has no emoticon pictures, so the text stays
 * as written.
 */
public class FaceConversionUtil {

    public static SpannableString getExpressionString(String text, Context context) {
        return new SpannableString(text);
    }
}
