package com.sohu.cyan.android.sdk.entity;

/**
 * Stand-in for the Changyan comment SDK: one comment and its writer.
 */
public class Comment {
    public String content;
    /** milliseconds since the epoch */
    public long create_time;
    public Passport passport = new Passport();

    public static class Passport {
        public String nickname;
        public String img_url;
    }
}
