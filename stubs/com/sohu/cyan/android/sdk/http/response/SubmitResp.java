package com.sohu.cyan.android.sdk.http.response;

/**
 * Stand-in for the Changyan comment SDK: the answer to a stored comment.
 */
public class SubmitResp {
    public long id;
}
