// Stand-in for the Qiniu upload SDK (replaces the served AAR's class): com.qiniu.android.storage.UploadManager. Qiniu's cloud is
// not reachable, so put() stores the file locally, under the folder named by the system property "upload.dir" (default
// java.io.tmpdir/uploads), with the key as its file name; the backend stand-in serves that folder. Then it does what the cloud
// does after storing: when the token's policy names a callbackUrl, it POSTs the policy's callbackBody there as a form, its
// variables $(key), $(fsize) and $(endUser) filled in, followed by every "x:" parameter of the UploadOptions under its name
// without "x:" (unless callbackBody has that field). The callback's JSON answer becomes the upload's response; a failed
// callback fails the upload (579, as the cloud answers). Like the SDK, put() works on its own thread and hands progress and
// completion to the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class UploadManager {
    /** The cloud's status when the app server's callback did not answer 200 with JSON. */
    private static final int CALLBACK_FAILED = 579;
    private static final OkHttpClient HTTP = new OkHttpClient();

    private final Handler main = new Handler(Looper.getMainLooper());

    public UploadManager() {
    }

    private static File uploadDir() {
        return new File(System.getProperty("upload.dir", System.getProperty("java.io.tmpdir") + "/uploads"));
    }

    public void put(final String filePath, final String key, final String token, final UpCompletionHandler completionHandler,
                    final UploadOptions options) {
        new Thread(() -> {
            ResponseInfo info = upload(filePath, key, token, options);
            UpProgressHandler progress = options == null ? null : options.progressHandler;
            main.post(() -> {
                if (progress != null && info.isOK()) {
                    progress.progress(key, 1.0);
                }
                if (completionHandler != null) {
                    completionHandler.complete(key, info, info.response);
                }
            });
        }).start();
    }

    private static ResponseInfo upload(String filePath, String key, String token, UploadOptions options) {
        File file = filePath == null ? null : new File(filePath);
        JSONObject policy = policy(token);
        if (policy == null) {
            return new ResponseInfo(ResponseInfo.INVALID_TOKEN, "invalid token", null);
        } else if (policy.optLong("deadline") * 1000 < System.currentTimeMillis()) {
            return new ResponseInfo(401, "expired token", null);
        } else if (key == null || key.isEmpty() || key.contains("/") || key.contains("..")) {
            return new ResponseInfo(ResponseInfo.INVALID_ARGUMENT, "invalid key", null);
        } else if (file == null || !file.isFile()) {
            return new ResponseInfo(ResponseInfo.FILE_ERROR, "file not exist", null);
        } else if (options != null && options.cancellationSignal != null && options.cancellationSignal.isCancelled()) {
            return new ResponseInfo(ResponseInfo.CANCELLED, "cancelled by user", null);
        }
        File target;
        try {
            File dir = uploadDir();
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            target = new File(dir, key);
            copy(file, target);
        } catch (IOException e) {
            return new ResponseInfo(ResponseInfo.FILE_ERROR, e.getMessage(), null);
        }
        try {
            String callbackUrl = policy.optString("callbackUrl");
            if (callbackUrl.isEmpty()) {
                JSONObject response = new JSONObject();
                response.put("key", key);
                response.put("fsize", target.length());
                return new ResponseInfo(200, null, response);
            }
            Map<String, String> params = options == null ? null : options.params;
            FormBody.Builder form = new FormBody.Builder();
            Set<String> names = new HashSet<>();
            String template = policy.optString("callbackBody");
            for (String pair : template.isEmpty() ? new String[0] : template.split("&")) {
                int eq = pair.indexOf('=');
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                if (value.equals("$(key)")) {
                    value = key;
                } else if (value.equals("$(fsize)")) {
                    value = String.valueOf(target.length());
                } else if (value.equals("$(endUser)")) {
                    value = policy.optString("endUser");
                }
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                names.add(name);
                form.add(name, value);
            }
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    if (e.getKey().startsWith("x:") && e.getValue() != null && !names.contains(e.getKey().substring(2))) {
                        form.add(e.getKey().substring(2), e.getValue());
                    }
                }
            }
            try (Response answer = HTTP.newCall(new Request.Builder().url(callbackUrl).post(form.build()).build()).execute()) {
                String body = answer.body() == null ? "" : answer.body().string();
                if (answer.code() != 200) {
                    return new ResponseInfo(CALLBACK_FAILED, "callback failed: " + answer.code() + " " + body, null);
                }
                return new ResponseInfo(200, null, new JSONObject(body));
            }
        } catch (IOException | JSONException | IllegalArgumentException e) {
            return new ResponseInfo(CALLBACK_FAILED, "callback failed: " + e.getMessage(), null);
        }
    }

    /** The upload policy inside a token "accessKey:sign:base64url(policy JSON)", or null if it has none. */
    private static JSONObject policy(String token) {
        String[] parts = token == null ? new String[0] : token.split(":");
        if (parts.length != 3) {
            return null;
        }
        try {
            return new JSONObject(new String(Base64.decode(parts[2], Base64.URL_SAFE), "UTF-8"));
        } catch (IllegalArgumentException | IOException | JSONException e) {
            return null;
        }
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
