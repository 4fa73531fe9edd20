package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng analytics (the served 6.x lacks updateOnlineConfig): the four members the app
 * calls, reporting nothing.
 */
public class MobclickAgent {

    public static void setDebugMode(boolean debug) {
    }

    public static void updateOnlineConfig(Context context) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
