/*
 * OkHttp interceptor that logs the request before passing it down the chain and logs the response
 * after it returns, both through Logger at debug level. A network failure is logged as an error
 * and rethrown unchanged. Response headers and body are left out until the setters turn them on.
 */
package com.zenviren.network.net;

import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 用 Logger 打印请求（方法、地址、请求头、请求体）和响应（状态码、耗时，按开关打印响应头与响应体）。
 */
public class HttpLoggingInterceptor implements Interceptor {
    /**
     * 响应体最多打印这么多字节
     */
    private static final long MAX_BODY = 1024 * 1024;

    private boolean rspBody;
    private boolean rspHeader;

    public void setRspBody(boolean rspBody) {
        this.rspBody = rspBody;
    }

    public void setRspHeader(boolean rspHeader) {
        this.rspHeader = rspHeader;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        StringBuilder req = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (request.headers().size() > 0) {
            req.append('\n').append(request.headers());
        }
        RequestBody body = request.body();
        // An unknown length of -1 also passes this check; the body is written into a separate
        // buffer and logged as UTF-8 text.
        if (body != null && body.contentLength() < MAX_BODY) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            req.append('\n').append(buffer.readUtf8());
        }
        Logger.d(req.toString());

        // Timing starts after the request is logged, so the figure covers only the rest of the
        // chain and the response.
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Logger.e("<-- HTTP FAILED: " + e);
            throw e;
        }
        long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        StringBuilder rsp = new StringBuilder("<-- ").append(response.code()).append(' ')
                .append(response.message()).append(' ').append(response.request().url())
                .append(" (").append(ms).append("ms)");
        if (rspHeader) {
            rsp.append('\n').append(response.headers());
        }
        if (rspBody && response.body() != null) {
            // peekBody copies up to MAX_BODY bytes without consuming the real body, so the caller
            // can still read it; longer bodies are cut at that size in the log.
            rsp.append('\n').append(response.peekBody(MAX_BODY).string());
        }
        Logger.d(rsp.toString());
        return response;
    }
}
