// Stand-in for the Qiniu upload SDK (replaces the served AAR's class): com.qiniu.android.http.ResponseInfo (outcome of an upload).
package com.qiniu.android.http;

import org.json.JSONObject;

public final class ResponseInfo {
    public static final int CANCELLED = -2;
    public static final int FILE_ERROR = -3;
    public static final int INVALID_ARGUMENT = -4;
    public static final int INVALID_TOKEN = -5;

    public final int statusCode;
    public final String error;
    public final JSONObject response;

    public ResponseInfo(int statusCode, String error, JSONObject response) {
        this.statusCode = statusCode;
        this.error = error;
        this.response = response;
    }

    /**
     * Here only status 200 with no error counts as OK, while the Qiniu SDK's isOK also requires a
     * request id or a response body.
     */
    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    public boolean isCancelled() {
        return statusCode == CANCELLED;
    }

    @Override
    public String toString() {
        return "{ResponseInfo statusCode:" + statusCode + ", error:" + error + "}";
    }
}
