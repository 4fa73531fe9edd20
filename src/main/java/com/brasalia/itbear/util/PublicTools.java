/*
 * Two static helpers: a blank-string check and the screen width in pixels.
 */
package com.brasalia.itbear.util;

import android.app.Activity;
import android.util.DisplayMetrics;

public class PublicTools {

    /**
     * null, "" and blanks only count as empty.
     */
    public static boolean isEmpty(String str) {
        // trim() drops every char up to a space, so a string of only tabs or newlines also counts
        // as empty.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 屏幕宽度(像素)
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
}
