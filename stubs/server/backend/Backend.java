// Stand-in for the app's API server: in-memory, on 127.0.0.1, serving the paths that the app calls.
package backend;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Every request is a POST to /api/&lt;path&gt; with its fields in the query string and a "sign"
 * field (upper-case MD5 of the sorted k=v pairs, joined with "&amp;"). Every answer is HTTP 200
 * with the envelope {ret, result, res_info, data}; ret 0 is success. Files stored by the upload
 * stand-in are served under /files/. Answers are computed from what earlier requests stored.
 */
public class Backend {

    /** A refused request: ret 1 with a business code and a message. */
    public static class Fail extends RuntimeException {
        final int result;

        public Fail(int result, String message) {
            super(message);
            this.result = result;
        }
    }

    /** One path's handler. */
    public interface Route {
        Object handle(Request request);
    }

    /** The decoded fields of a request and the user its Bearer token names (null if none). */
    public static class Request {
        public final Map<String, String> fields;
        public final Map<String, Object> user;

        Request(Map<String, String> fields, Map<String, Object> user) {
            this.fields = fields;
            this.user = user;
        }

        public String get(String key) {
            String value = fields.get(key);
            return value == null ? "" : value;
        }

        /** The signed-in user, or a refusal with the re-login code. */
        public Map<String, Object> me() {
            if (user == null) {
                throw new Fail(18001004, "请重新登录");
            }
            return user;
        }
    }

    private static final ObjectMapper JSON = new ObjectMapper();

    final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    /** Users by id; each a map of profile fields. */
    public final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    /** Access tokens to user ids. */
    public final Map<String, String> tokens = new HashMap<>();
    /** Start posters and their show time, as the operator set them. */
    public final List<String> startPosters = new ArrayList<>();
    public int showTime;
    /** Behaviour statistics as the app reported them (stat/behavior). */
    public final List<Map<String, String>> behaviors = new ArrayList<>();
    /** The SMS code last sent to each phone (captcha/register), until a check uses it up. */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final File uploadDir;
    /** Home channels as the operator set them: id (1 lists people by distance), title, default (shown
     * to users who never chose theirs), and optionally profession (lists only people of it). */
    public final List<Map<String, Object>> channels = new ArrayList<>();
    /** Banners as the operator set them: pic, link, link_type (h5/native) and type (e.g. discover). */
    public final List<Map<String, Object>> banners = new ArrayList<>();
    /** The current promotion (ActTipData's fields: tip, button_text, extra_tip...), empty if none. */
    public final Map<String, Object> promotion = new LinkedHashMap<>();
    /** Messages to users: msg_user_id (to), from_user_id, msg_category (1 sys, 2 girlmall, 3 invite,
     * 4 meet, "moment" for moment news), msg_time, title, msg_content, is_new (1 unread). */
    public final List<Map<String, Object>> messages = new ArrayList<>();
    /** Uploads the cloud reported (UploadRoutes), by user id, oldest first: key, fsize, uid, token_type,
     * url, and the upload's x: parameters without "x:" (upload_type, feed_id, moment_id, moment_type...). */
    public final Map<String, List<Map<String, String>>> uploads = new LinkedHashMap<>();

    public Backend(int port, File uploadDir) throws IOException {
        this.uploadDir = uploadDir;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::serveApi);
        http.createContext("/files/", this::serveFile);
        route("start_up", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("logo", new ArrayList<>(startPosters.isEmpty() ? startPosters : startPosters.subList(0, 1)));
            data.put("start_poster", new ArrayList<>(startPosters));
            data.put("show_time", showTime);
            return data;
        });
        route("stat/behavior", r -> {
            behaviors.add(r.fields);
            return null;
        });
        AuthRoutes.install(this);
        HomeRoutes.install(this);
        DiscoverRoutes.install(this);
        UploadRoutes.install(this);
        MessageRoutes.install(this);
        ProfileRoutes.install(this);
        MomentRoutes.install(this);
        MemberRoutes.install(this);
        HomeCourtRoutes.install(this);
        ChatRoutes.install(this);
        WalletRoutes.install(this);
        CallMeetRoutes.install(this);
        SettingRoutes.install(this);
        VerifyRoutes.install(this);
        StartRoutes.install(this);
    }

    /** Starts a server on a free port of 127.0.0.1, storing uploads in a fresh folder. */
    public static Backend start() throws IOException {
        File dir = Files.createTempDirectory("uploads").toFile();
        System.setProperty("upload.dir", dir.getPath());
        Backend backend = new Backend(0, dir);
        backend.http.start();
        return backend;
    }

    public void stop() {
        http.stop(0);
    }

    /** The base URL that the app's WEB_URL preference takes. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
    }

    /** The URL under which an uploaded key is served. */
    public String fileUrl(String key) {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/files/" + key;
    }

    /**
     * The user registered with this phone; a first use registers one with a new id, access token
     * and IM account, gender -1 (not chosen yet), no inviter (is_agent "0") and an active account (status 1).
     */
    public Map<String, Object> userByPhone(String phone) {
        for (Map<String, Object> user : users.values()) {
            if (phone.equals(user.get("phone"))) {
                return user;
            }
        }
        String id = String.valueOf(10001 + users.size());
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("user_id", id);
        user.put("phone", phone);
        user.put("nickname", "");
        user.put("avatar", "");
        user.put("gender", -1);
        user.put("is_agent", "0");
        user.put("status", 1);
        user.put("easemob_username", "u" + id);
        user.put("easemob_password", UUID.randomUUID().toString());
        String token = UUID.randomUUID().toString();
        user.put("access_token", token);
        tokens.put(token, id);
        users.put(id, user);
        return user;
    }

    /** The first item of the list whose value under the key reads as the given value, or null. */
    public static Map<String, Object> find(List<Map<String, Object>> list, String key, Object value) {
        for (Map<String, Object> item : list) {
            if (String.valueOf(item.get(key)).equals(String.valueOf(value))) {
                return item;
            }
        }
        return null;
    }

    /** How many rows a page of a list holds. */
    public static final int PAGE_SIZE = 20;

    /** The page of the list that the request's "page" (from 1) asks for. */
    public static <T> List<T> page(List<T> all, Request r) {
        int from = Math.min(all.size(), (Math.max(1, number(r.get("page"), 1)) - 1) * PAGE_SIZE);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    public static boolean isBlank(Object value) {
        return value == null || String.valueOf(value).trim().isEmpty();
    }

    /** How long ago the time (ms) was, as the app shows it: 刚刚, N分钟前, N小时前, N天前. */
    public static String ago(long time) {
        long minutes = (System.currentTimeMillis() - time) / 60000;
        if (minutes < 1) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        }
        return minutes / (24 * 60) + "天前";
    }

    /** The stored age, else the one the birthday (yyyy-MM-dd) gives, else "". */
    public static String age(Map<String, Object> user) {
        if (!isBlank(user.get("age"))) {
            return String.valueOf(user.get("age"));
        }
        try {
            java.util.Date birthday = new java.text.SimpleDateFormat("yyyy-MM-dd").parse(String.valueOf(user.get("birthday")));
            return String.valueOf((int) ((System.currentTimeMillis() - birthday.getTime()) / (365.25 * 24 * 3600 * 1000)));
        } catch (Exception e) {
            return "";
        }
    }

    /** The value as text; null reads as empty. */
    public static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** The value as a whole number (a decimal is cut); what does not read as a number is 0. */
    public static int number(Object value) {
        return number(value, 0);
    }

    public static int number(Object value, int otherwise) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return (int) Double.parseDouble(text(value).trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The comma-separated words of the text, trimmed, without empty ones. */
    public static List<String> split(String text) {
        List<String> words = new ArrayList<>();
        for (String word : text.split(",")) {
            if (!word.trim().isEmpty()) {
                words.add(word.trim());
            }
        }
        return words;
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The handler of a path, or null (for a route that answers only some of a path's requests). */
    public Route routeOf(String path) {
        return routes.get(path);
    }

    public static String sign(Map<String, String> fields) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) {
            if (e.getKey().equals("sign")) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void serveApi(HttpExchange exchange) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            Map<String, String> fields = new TreeMap<>();
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            // A JSON body (only micro/charge sends one) carries the fields; its sign covers the app's
            // common fields, which are not sent, so only its presence is checked.
            boolean json = readJsonBody(exchange, fields);
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            Route route = routes.get(path);
            if (route == null) {
                throw new Fail(404, "未知接口 " + path);
            }
            if (json ? fields.get("sign") == null : !sign(fields).equals(fields.get("sign"))) {
                throw new Fail(400, "签名错误");
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String uid = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
            Object data;
            synchronized (this) {
                data = route.handle(new Request(fields, uid == null ? null : users.get(uid)));
            }
            envelope.put("ret", 0);
            envelope.put("result", 0);
            envelope.put("res_info", "");
            envelope.put("data", data);
        } catch (Fail fail) {
            envelope.put("ret", 1);
            envelope.put("result", fail.result);
            envelope.put("res_info", fail.getMessage());
            envelope.put("data", null);
        }
        send(exchange, "application/json; charset=utf-8", JSON.writeValueAsBytes(envelope));
    }

    private static boolean readJsonBody(HttpExchange exchange, Map<String, String> fields) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0 || type == null || !type.startsWith("application/json")) {
            return false;
        }
        for (Map.Entry<String, Object> e : JSON.<Map<String, Object>>readValue(body, new com.fasterxml.jackson.core.type.TypeReference<Map<String, Object>>() { }).entrySet()) {
            fields.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return true;
    }

    private static byte[] readAll(java.io.InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        File file = new File(uploadDir, exchange.getRequestURI().getPath().substring("/files/".length()));
        if (!file.isFile() || !file.getCanonicalPath().startsWith(uploadDir.getCanonicalPath())) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        send(exchange, "application/octet-stream", Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server until the process ends and prints its base URL. */
    public static void main(String[] args) throws IOException {
        Backend backend = start();
        System.out.println(backend.url());
    }
}
