/*
 * An immutable pair of code and message that SDK parts pass to host listeners or to the log when
 * something fails.
 */
package com.ex.videosdk.service;

/** An error told to the host: its code and message. */
public class Error {
    private final int errorCode;
    private final String errorMsg;

    public Error(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
