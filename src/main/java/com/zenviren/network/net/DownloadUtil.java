/*
 * A lazily created singleton owns one OkHttpClient with a 15-second connect timeout and a
 * 30-second read timeout, and every download runs as an async call on it. download() resolves the
 * target path and returns at once if the file is already there. Otherwise it streams the body into
 * a temporary file, reports progress in whole percent, and renames the file into place when the
 * stream ends.
 */
package com.zenviren.network.net;

import android.content.Context;

import com.zenviren.network.base.AppHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：保存到应用外部文件目录（没有时用内部目录）下的 saveDir 中，文件名取自 url 的最后一段。
 * 先写入 .tmp 文件，完整下载后再改名，所以已存在的同名文件一定是完整的，直接回调 onDownloaded。
 * 回调都在 OkHttp 的后台线程上。
 */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    private DownloadUtil() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * synchronized so concurrent first calls create only one instance.
     */
    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * @param url      下载地址
     * @param saveDir  保存目录（相对路径）
     * @param listener 下载回调
     * @return 请求的 Call，可用于取消；文件已存在时返回 null
     */
    public Call download(final String url, final String saveDir, final OnDownloadListener listener) {
        final File dir = new File(rootDir(), saveDir);
        // For example, a url ending in /files/app.apk?v=2 resolves to app.apk inside dir.
        final File file = new File(dir, getNameFromUrl(url));
        if (file.exists()) {
            // Runs on the caller's own thread, not an OkHttp thread, and no request is sent.
            listener.onDownloaded(file);
            return null;
        }
        Request request = new Request.Builder().url(url).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                File tmp = new File(dir, file.getName() + ".tmp");
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        listener.onDownloadFailed();
                        return;
                    }
                    // The directory is created only after a successful response, so a failed
                    // request leaves no new folder behind.
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    // contentLength() is -1 when the server sends no length; progress then stays
                    // at 0 for the whole download.
                    long total = body.contentLength();
                    long sum = 0;
                    int last = -1;
                    byte[] buf = new byte[8192];
                    try (InputStream is = body.byteStream(); OutputStream os = new FileOutputStream(tmp)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            os.write(buf, 0, len);
                            sum += len;
                            // Example: with total 200000 and sum 8192, 819200 / 200000 gives 4.
                            // Multiplying before dividing keeps whole percents exact in long
                            // arithmetic.
                            int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                            // The listener fires only when the whole percent changes, not once per
                            // 8 KB chunk.
                            if (progress != last) {
                                last = progress;
                                listener.onDownloading(progress);
                            }
                        }
                    }
                    // The rename runs after the streams are closed, so the file under the final
                    // name is fully written.
                    if (!tmp.renameTo(file)) {
                        throw new IOException("cannot rename " + tmp);
                    }
                    listener.onDownloadSuccess(file);
                } catch (IOException e) {
                    // Any read, write or rename error removes the partial tmp file before failure
                    // is reported.
                    tmp.delete();
                    listener.onDownloadFailed();
                }
            }
        });
        return call;
    }

    private static File rootDir() {
        Context context = AppHolder.app();
        File dir = context.getExternalFilesDir(null);
        // Uses internal storage when getExternalFilesDir returns null, for example when external
        // storage is unavailable.
        return dir != null ? dir : context.getFilesDir();
    }

    private static String getNameFromUrl(String url) {
        String path = url;
        // The query string is cut first so it never becomes part of the file name.
        int q = path.indexOf('?');
        if (q >= 0) {
            path = path.substring(0, q);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        // A url ending in a slash has no last segment, so the name download is used.
        return name.isEmpty() ? "download" : name;
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * 下载进度，0-100
         */
        void onDownloading(int progress);

        /**
         * 下载失败或被取消
         */
        void onDownloadFailed();

        /**
         * 文件之前已经下载好了
         */
        void onDownloaded(File file);
    }
}
