// Stand-in for the API server's settings, complaint and red-packet paths.
package backend;

import static backend.Backend.number;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Per-user state lives in the user maps: "giftwall_status"/"rank_status" (1 shown, the default; 0 hidden),
 * "black_times" (id to the time the user blocked it; the ids themselves are ProfileRoutes' "blacks").
 * The latest app version is what the operator set in {@link #release}; its file lies under the upload folder.
 */
public class SettingRoutes {
    /** People offered for greeting after a red packet. */
    public static final int CHAT_UP_PEOPLE = 6;
    private static final Map<Backend, SettingRoutes> ALL = new WeakHashMap<>();

    private final Backend backend;
    /** The operator's latest release: version ("1.2.0"), desc, force (1 forced), file (key under the upload folder). */
    public final Map<String, Object> release = new LinkedHashMap<>();
    /** Feedback: user_id, detail, time. */
    public final List<Map<String, Object>> feedbacks = new ArrayList<>();
    /** The operator's complaint texts by accuse/info type: standup_rules (title, btn_text, rules: [{title, text}]),
     * standup_detail (title, desc, tip). */
    public final Map<String, Map<String, Object>> accuseTexts = new LinkedHashMap<>();
    /** Complaints: user_id, type (1 written, 2 no-show), accused_user_id, phone, real_name, detail, images (keys), time. */
    public final List<Map<String, Object>> complaints = new ArrayList<>();
    /** Red packets offered to users: type (id), user_id, coin_num, coin_type (baoshi/cny), drawn. */
    public final List<Map<String, Object>> redPackets = new ArrayList<>();
    private int nextId = 1;

    private SettingRoutes(Backend backend) {
        this.backend = backend;
    }

    public static synchronized SettingRoutes of(Backend backend) {
        return ALL.get(backend);
    }

    static void install(Backend b) {
        SettingRoutes s = new SettingRoutes(b);
        synchronized (SettingRoutes.class) {
            ALL.put(b, s);
        }
        b.route("user/privacy_set", s::privacy);
        b.route("user/blacklist", s::blacklist);
        // user/blacklist/op (ProfileRoutes) answers as before; an "add" also notes when, for the list.
        Backend.Route op = b.routeOf("user/blacklist/op");
        b.route("user/blacklist/op", r -> {
            Object data = op.handle(r);
            if ("add".equals(r.get("op_type"))) {
                s.blackTimes(r.me()).putIfAbsent(r.get("black_user_id"), now());
            }
            return data;
        });
        b.route("v2/check/version", s::checkVersion);
        b.route("feedback", s::feedback);
        b.route("accuse/info", s::accuseInfo);
        // accuse/post types 1 (written) and 2 (no-show) are complaints about a user; others go to the handler there.
        Backend.Route accuse = b.routeOf("accuse/post");
        b.route("accuse/post", r -> "1".equals(r.get("type")) || "2".equals(r.get("type")) || accuse == null
                ? s.complain(r) : accuse.handle(r));
        b.route("draw/redpacket", s::drawRedPacket);
        if (b.routeOf("user/upload/heartbeat") == null) {
            b.route("user/upload/heartbeat", s::heartbeat);
        }
    }

    // ---- Java API for tests and other routes ----

    /** The operator gives a user a red packet; the user's next heartbeat offers it. Returns its type (id). */
    public String offerRedPacket(String userId, int coinNum, String coinType) {
        synchronized (backend) {
            Map<String, Object> packet = new LinkedHashMap<>();
            packet.put("type", "rp" + nextId++);
            packet.put("user_id", userId);
            packet.put("coin_num", String.valueOf(coinNum));
            packet.put("coin_type", coinType);
            packet.put("drawn", false);
            redPackets.add(packet);
            return (String) packet.get("type");
        }
    }

    // ---- routes ----

    private Object privacy(Backend.Request r) {
        Map<String, Object> me = r.me();
        String type = r.get("type");
        if (!type.equals("info")) {
            if (!type.equals("giftwall") && !type.equals("rank")) {
                throw new Backend.Fail(100060, "未知设置");
            }
            me.put(type + "_status", "0".equals(r.get("op")) ? 0 : 1);
            return null;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("giftwall_status", status(me, "giftwall_status"));
        data.put("rank_status", status(me, "rank_status"));
        return data;
    }

    private Object blacklist(Backend.Request r) {
        Map<String, Object> me = r.me();
        List<Map<String, Object>> list = new ArrayList<>();
        if (me.get("blacks") instanceof Collection) {
            for (Object id : (Collection<?>) me.get("blacks")) {
                Map<String, Object> user = backend.users.get(String.valueOf(id));
                if (user == null) {
                    continue;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("user_id", user.get("user_id"));
                row.put("nickname", user.get("nickname"));
                row.put("avatar", user.get("avatar"));
                row.put("add_time", blackTimes(me).getOrDefault(String.valueOf(id), ""));
                list.add(row);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    private Object checkVersion(Backend.Request r) {
        Map<String, Object> data = new LinkedHashMap<>();
        String latest = release.isEmpty() ? "" : String.valueOf(release.get("version"));
        boolean newer = !latest.isEmpty() && compare(latest, r.get("version")) > 0;
        data.put("update", newer ? 1 : 0);
        data.put("version", newer ? latest : r.get("version"));
        data.put("desc", newer ? release.get("desc") : "");
        data.put("force", newer && Integer.valueOf(1).equals(release.get("force")) ? 1 : 0);
        data.put("link", newer ? backend.fileUrl(String.valueOf(release.get("file"))) : "");
        return data;
    }

    private Object feedback(Backend.Request r) {
        Map<String, Object> me = r.me();
        if (r.get("detail").trim().isEmpty()) {
            throw new Backend.Fail(100061, "意见不能为空");
        }
        Map<String, Object> feedback = new LinkedHashMap<>();
        feedback.put("user_id", me.get("user_id"));
        feedback.put("detail", r.get("detail"));
        feedback.put("time", now());
        feedbacks.add(feedback);
        return null;
    }

    private Object accuseInfo(Backend.Request r) {
        r.me();
        Map<String, Object> text = accuseTexts.get(r.get("type"));
        if (text == null) {
            throw new Backend.Fail(100062, "暂无说明");
        }
        return text;
    }

    private Object complain(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> accused = backend.users.get(r.get("accused_user_id"));
        if (accused == null || accused == me) {
            throw new Backend.Fail(100063, "投诉对象不存在");
        }
        if (!r.get("phone").matches("1\\d{10}")) {
            throw new Backend.Fail(100064, "请正确输入手机号");
        }
        boolean written = "1".equals(r.get("type"));
        String images = r.get("images");
        if (images.isEmpty() && (!written || r.get("detail").trim().length() < 10)) {
            throw new Backend.Fail(100065, written ? "至少提供一张图片或至少要填写10个文字的描述" : "至少提供一张图片");
        }
        Map<String, Object> complaint = new LinkedHashMap<>();
        complaint.put("user_id", me.get("user_id"));
        complaint.put("type", r.get("type"));
        complaint.put("accused_user_id", accused.get("user_id"));
        complaint.put("phone", r.get("phone"));
        complaint.put("real_name", r.get("real_name"));
        complaint.put("detail", r.get("detail"));
        complaint.put("images", images.isEmpty() ? new ArrayList<String>() : java.util.Arrays.asList(images.split(",")));
        complaint.put("time", now());
        complaints.add(complaint);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("msg", written ? "投诉已提交，我们会尽快核实处理" : "爽约举报已提交，核实后将处理对方");
        return data;
    }

    /** Offers the user's oldest undrawn red packet, and notes where the user is. */
    private Object heartbeat(Backend.Request r) {
        Map<String, Object> me = r.me();
        if (!r.get("last_location").isEmpty()) {
            me.put("location", r.get("last_location"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        Map<String, Object> packet = waitingPacket(me);
        data.put("show_red_packet", packet == null ? "0" : "1");
        if (packet != null) {
            data.put("type", packet.get("type"));
        }
        return data;
    }

    /** The user's oldest undrawn red packet, or null. */
    Map<String, Object> waitingPacket(Map<String, Object> user) {
        for (Map<String, Object> packet : redPackets) {
            if (user.get("user_id").equals(packet.get("user_id")) && !Boolean.TRUE.equals(packet.get("drawn"))) {
                return packet;
            }
        }
        return null;
    }

    /**
     * Opens the user's red packet of this type, once. The reward is recorded on the packet (a balance
     * grows only through a paid payment). The answer lists people of the other gender to greet.
     */
    private Object drawRedPacket(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> packet = null;
        for (Map<String, Object> p : redPackets) {
            if (p.get("type").equals(r.get("type")) && me.get("user_id").equals(p.get("user_id"))) {
                packet = p;
            }
        }
        if (packet == null) {
            throw new Backend.Fail(100066, "红包不存在");
        }
        if (Boolean.TRUE.equals(packet.get("drawn"))) {
            throw new Backend.Fail(100067, "红包已领取");
        }
        packet.put("drawn", true);
        List<Map<String, Object>> people = new ArrayList<>();
        int gender = number(me.get("gender"));
        Collection<?> blacks = me.get("blacks") instanceof Collection ? (Collection<?>) me.get("blacks") : new ArrayList<>();
        for (Map<String, Object> user : backend.users.values()) {
            int other = number(user.get("gender"));
            if (user == me || other < 0 || other == gender || blacks.contains(user.get("user_id"))
                    || people.size() == CHAT_UP_PEOPLE) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", user.get("user_id"));
            row.put("nickname", user.get("nickname"));
            row.put("avatar", user.get("avatar"));
            row.put("easemob_account", user.get("easemob_username"));
            row.put("select", 1);
            row.put("send", 0);
            people.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("info", "恭喜获得" + packet.get("coin_num") + ("cny".equals(packet.get("coin_type")) ? "元" : "宝石"));
        data.put("coin_num", packet.get("coin_num"));
        data.put("coin_type", packet.get("coin_type"));
        data.put("chat_up_list", people);
        return data;
    }

    // ---- helpers ----

    @SuppressWarnings("unchecked")
    private Map<String, String> blackTimes(Map<String, Object> user) {
        if (!(user.get("black_times") instanceof Map)) {
            user.put("black_times", new LinkedHashMap<String, String>());
        }
        return (Map<String, String>) user.get("black_times");
    }

    private static int status(Map<String, Object> user, String key) {
        return user.get(key) == null ? 1 : number(user.get(key));
    }

    /** Compares dotted version numbers ("1.10.0" &gt; "1.9"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? number(x[i]) : 0, i < y.length ? number(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
