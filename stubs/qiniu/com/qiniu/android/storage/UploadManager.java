// Stand-in for the Qiniu upload SDK (replaces the served AAR's class): com.qiniu.android.storage.UploadManager. Qiniu's cloud is
// not reachable, so put() stores the file locally, under the folder named by the system property "upload.dir" (default
// java.io.tmpdir/uploads), with the key as its file name; the backend stand-in serves that folder. Progress and completion
// are handed to the main thread, as the SDK does.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class UploadManager {
    private final Handler main = new Handler(Looper.getMainLooper());

    public UploadManager() {
    }

    private static File uploadDir() {
        return new File(System.getProperty("upload.dir", System.getProperty("java.io.tmpdir") + "/uploads"));
    }

    public void put(String filePath, final String key, String token, final UpCompletionHandler completionHandler,
                    UploadOptions options) {
        final ResponseInfo info;
        JSONObject response = null;
        File file = filePath == null ? null : new File(filePath);
        if (token == null || token.isEmpty()) {
            info = new ResponseInfo(ResponseInfo.INVALID_TOKEN, "invalid token", null);
        } else if (key == null || key.isEmpty() || key.contains("/") || key.contains("..")) {
            info = new ResponseInfo(ResponseInfo.INVALID_ARGUMENT, "invalid key", null);
        } else if (file == null || !file.isFile()) {
            info = new ResponseInfo(ResponseInfo.FILE_ERROR, "file not exist", null);
        } else if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
            info = new ResponseInfo(ResponseInfo.CANCELLED, "cancelled by user", null);
        } else {
            ResponseInfo result;
            try {
                File dir = uploadDir();
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                File target = new File(dir, key);
                copy(file, target);
                response = new JSONObject();
                response.put("key", key);
                response.put("fsize", target.length());
                result = new ResponseInfo(200, null, response);
            } catch (IOException | JSONException e) {
                response = null;
                result = new ResponseInfo(ResponseInfo.FILE_ERROR, e.getMessage(), null);
            }
            info = result;
        }
        final JSONObject body = response;
        final UpProgressHandler progress = options == null ? null : options.progressHandler;
        main.post(() -> {
            if (progress != null && info.isOK()) {
                progress.progress(key, 1.0);
            }
            if (completionHandler != null) {
                completionHandler.complete(key, info, body);
            }
        });
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
    }
}
