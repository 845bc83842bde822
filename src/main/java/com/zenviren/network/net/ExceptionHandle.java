/*
 * Maps a Throwable to a ResponseThrowable whose code and display message come from the first
 * matching branch. The branches run in a fixed order: HTTP status errors, parse, timeout,
 * connection and SSL failures, with everything else falling to UNKNOWN. The original throwable is
 * kept as the cause.
 */
package com.zenviren.network.net;

import com.fasterxml.jackson.core.JsonProcessingException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * 把请求过程中的异常转换成带错误码和说明的 ResponseThrowable。
 */
public class ExceptionHandle {

    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int SSL_ERROR = 1005;
    public static final int TIMEOUT_ERROR = 1006;

    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        if (e instanceof HttpException) {
            ex = new ResponseThrowable(e, HTTP_ERROR);
            // Example: a 404 response gives code 1003 and the message 网络错误 404.
            ex.message = "网络错误 " + ((HttpException) e).code();
        } else if (e instanceof JsonProcessingException || e instanceof JSONException) {
            ex = new ResponseThrowable(e, PARSE_ERROR);
            ex.message = "解析错误";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponseThrowable(e, TIMEOUT_ERROR);
            ex.message = "连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, NETWORK_ERROR);
            ex.message = "连接失败";
        } else if (e instanceof SSLException) {
            ex = new ResponseThrowable(e, SSL_ERROR);
            ex.message = "证书验证失败";
        } else {
            ex = new ResponseThrowable(e, UNKNOWN);
            // If e.getMessage() is null, the text null is appended after the prefix.
            ex.message = "未知错误：" + e.getMessage();
        }
        return ex;
    }

    public static class ResponseThrowable extends Exception {
        public int code;
        /**
         * This field shadows the inherited message; getMessage() still returns the cause's text,
         * so read this field for the display string.
         */
        public String message;

        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }
}
