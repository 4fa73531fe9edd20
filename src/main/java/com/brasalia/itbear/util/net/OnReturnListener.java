package com.brasalia.itbear.util.net;

/**
 * Answer of a WebTask, given on the UI thread.
 */
public interface OnReturnListener {
    /** result is the response body as a String. */
    void onSuccess(Object result);

    /** error is the cause; content is the body the server sent with an error status, or null. */
    void onNetworkFail(Throwable error, String content);
}
