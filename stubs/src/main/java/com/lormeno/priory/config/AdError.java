package com.lormeno.priory.config;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): an error by its code. */
public class AdError {
    private final int code;

    public AdError(int code) {
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorDescription() {
        switch (code) {
            case 70204: return "no ad";
            case 71002: return "ad not cached";
            case 71003: return "ad response error";
            case 71004: return "ad unit id is empty";
            case 71007: return "ad cache is empty";
            case 71009: return "activity is finishing";
            default: return "error " + code;
        }
    }
}
