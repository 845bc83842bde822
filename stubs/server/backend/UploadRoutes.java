// Stand-in for the app's API server: the Qiniu upload token and the callback by which the cloud reports an upload.
package backend;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * upload/token answers a token "accessKey:sign:base64url(policy JSON)" whose policy holds the bucket
 * (scope), a deadline an hour on, the signed-in user (endUser) and the callback: this server's
 * callback/qiniu with the form body "key=$(key)&amp;fsize=$(fsize)&amp;uid=$(endUser)&amp;token_type=&lt;type&gt;".
 * The upload stand-in (stubs/qiniu), doing the cloud's part, POSTs that form there after storing the
 * file, followed by the upload's "x:" parameters under their names without "x:" (upload_type, feed_id,
 * moment_id, moment_type, type, verify_id...). The call is the cloud's, not the app's: it is not signed
 * and carries no Bearer token. Each upload is recorded in Backend.uploads; an avatar (upload_type p_1)
 * becomes the user's avatar at once.
 */
public class UploadRoutes {

    static final String ACCESS_KEY = "zhiyu-ak";
    static final String BUCKET = "zhiyu";
    private static final byte[] SECRET_KEY = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    private static final ObjectMapper JSON = new ObjectMapper();

    static void install(Backend b) {
        b.route("upload/token", r -> token(b, r.me(), r.get("type")));
        b.http.createContext("/api/callback/qiniu", exchange -> {
            Map<String, String> upload = new LinkedHashMap<>();
            String body = new BufferedReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))
                    .lines().collect(Collectors.joining());
            for (String pair : body.isEmpty() ? new String[0] : body.split("&")) {
                int eq = pair.indexOf('=');
                upload.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
            int status = 200;
            Map<String, Object> answer = new LinkedHashMap<>();
            synchronized (b) {
                Map<String, Object> user = b.users.get(upload.get("uid"));
                String key = upload.get("key");
                if (user == null || key == null || key.isEmpty()) {
                    status = 400;
                    answer.put("error", user == null ? "unknown user" : "no key");
                } else {
                    upload.put("url", b.fileUrl(key));
                    List<Map<String, String>> mine = b.uploads.computeIfAbsent(upload.get("uid"), id -> new ArrayList<>());
                    mine.add(upload);
                    if ("p_1".equals(upload.get("upload_type"))) {
                        user.put("avatar", upload.get("url"));
                    }
                    answer.put("ret", 0);
                    answer.put("result", 0);
                    answer.put("res_info", "");
                    answer.put("data", mine.size());
                }
            }
            byte[] bytes = JSON.writeValueAsBytes(answer);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    /** A token for one upload of this user, as Qiniu's SDK makes them from the server's keys. */
    private static String token(Backend b, Map<String, Object> user, String type) {
        try {
            Map<String, Object> policy = new LinkedHashMap<>();
            policy.put("scope", BUCKET);
            policy.put("deadline", System.currentTimeMillis() / 1000 + 3600);
            policy.put("endUser", user.get("user_id"));
            policy.put("callbackUrl", b.url() + "callback/qiniu");
            policy.put("callbackBody", "key=$(key)&fsize=$(fsize)&uid=$(endUser)&token_type=" + URLEncoder.encode(type, "UTF-8"));
            String encoded = Base64.getUrlEncoder().encodeToString(JSON.writeValueAsBytes(policy));
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET_KEY, "HmacSHA1"));
            String sign = Base64.getUrlEncoder().encodeToString(mac.doFinal(encoded.getBytes(StandardCharsets.UTF_8)));
            return ACCESS_KEY + ":" + sign + ":" + encoded;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
