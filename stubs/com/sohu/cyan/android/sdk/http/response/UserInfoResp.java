package com.sohu.cyan.android.sdk.http.response;

/**
 * Stand-in for the Changyan comment SDK: the logged-in user.
 */
public class UserInfoResp {
    public String nickname;
}
