/*
 * Holds a status code and prompt text, readable directly or through getters.
 */
package com.bytedance.android.openlive.broadcast.api.model;

public class BaseResponse {
    public String prompts;
    public int statusCode;

    public int getStatusCode() {
        return statusCode;
    }

    public String getPrompts() {
        return prompts;
    }
}
