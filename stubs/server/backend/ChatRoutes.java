// Stand-in for the API server's chat paths: friends and friend requests, the message tab's rows, paid messages, chat gifts, affinity, restaurants.
package backend;

import static backend.Backend.PAGE_SIZE;
import static backend.Backend.number;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps friend requests (from, to, status 0 pending / 1 friends / 2 rejected, time), the messages
 * each side reported per chat partner (affinity), the customer-service account and the restaurant
 * catalogue. A user's gem balance is the user map's "baoshi" (int), his VIP level "vip", the price
 * others pay per message to him "message_price". v2/message/notice, which another area may also
 * serve, is registered only when no other route has it yet. Chat gifts, the balance and the
 * blacklist are served by other areas' routes (gift/chat_send, wallet/baoshi, user/blacklist/op).
 */
public class ChatRoutes {
    /** Affinity levels: every this many messages between two users unlock one more level. */
    public static final int LEVEL_STEP = 10;
    private static final Map<Backend, ChatRoutes> ALL = new WeakHashMap<>();

    private final Backend backend;
    /** Friend requests: from, to (user ids), status (0 pending, 1 agreed, 2 rejected), time. */
    public final List<Map<String, Object>> requests = new ArrayList<>();
    /** Messages a user reported sending to another (chat callback), by "from>to". */
    public final Map<String, Integer> sentCounts = new LinkedHashMap<>();
    /** The customer-service user, as the operator set it (null: none); listed first among friends. */
    public Map<String, Object> kefu;
    /** Restaurants: title, city_id, city, district_id, district, address, avgPrice, rating, catName2, coverUrl, telephones, lat, lon, popularity. */
    public final List<Map<String, Object>> restaurants = new ArrayList<>();

    private ChatRoutes(Backend backend) {
        this.backend = backend;
    }

    public static synchronized ChatRoutes of(Backend backend) {
        return ALL.get(backend);
    }

    static void install(Backend b) {
        ChatRoutes c = new ChatRoutes(b);
        synchronized (ChatRoutes.class) {
            ALL.put(b, c);
        }
        b.route("message/chat/list", c::friends);
        b.route("user/search", c::search);
        b.route("user/chat/invite", c::invite);
        b.route("user/chat/list", c::requestList);
        b.route("user/chat/op", c::op);
        b.route("user/chat/check", c::check);
        b.route("message/chat/check", c::messageCheck);
        b.route("message/chat/callback", c::chatCallback);
        b.route("schedule/status", c::scheduleStatus);
        b.route("restaurant/city_list", c::cities);
        b.route("restaurant/district", c::districts);
        b.route("restaurant/list", c::restaurantList);
        // The IM accounts of a conversation list come joined with "|".
        Backend.Route profile = b.routeOf("user/profile");
        b.route("user/profile", r -> {
            if (r.fields.containsKey("easemob_accounts")) {
                r.fields.put("easemob_accounts", r.get("easemob_accounts").replace('|', ','));
            }
            return profile.handle(r);
        });
        optional(b, "v2/message/notice", r -> {
            r.me();
            Map<String, Object> box = new LinkedHashMap<>();
            box.put("title", "");
            box.put("show_notice", 0);
            return Collections.singletonMap("box", box);
        });
    }

    private static void optional(Backend b, String path, Backend.Route route) {
        if (b.routeOf(path) == null) {
            b.route(path, route);
        }
    }

    // ---- Java API for tests and other routes ----

    /** The operator adds a restaurant. */
    public Map<String, Object> addRestaurant(String cityId, String city, String districtId, String district, String title,
                                             double avgPrice, double rating, int popularity) {
        synchronized (backend) {
            Map<String, Object> shop = new LinkedHashMap<>();
            shop.put("city_id", cityId);
            shop.put("city", city);
            shop.put("district_id", districtId);
            shop.put("district", district);
            shop.put("title", title);
            shop.put("avgPrice", avgPrice);
            shop.put("rating", rating);
            shop.put("popularity", popularity);
            shop.put("catName2", "");
            shop.put("coverUrl", "");
            shop.put("address", "");
            shop.put("telephones", "");
            restaurants.add(shop);
            return shop;
        }
    }

    /** Whether the two users are friends. */
    public boolean friends(String a, String b) {
        return request(a, b, 1) != null || request(b, a, 1) != null;
    }

    public static int balance(Map<String, Object> user) {
        return number(user.get("baoshi"), 0);
    }

    /** Takes gems from a user; a short balance refuses with 200002. */
    public static void pay(Map<String, Object> user, int coin) {
        if (balance(user) < coin) {
            throw new Backend.Fail(200002, "宝石余额不足");
        }
        user.put("baoshi", balance(user) - coin);
    }

    // ---- friends ----

    private Map<String, Object> request(String from, String to, Integer status) {
        for (Map<String, Object> q : requests) {
            if (q.get("from").equals(from) && q.get("to").equals(to) && (status == null || status.equals(q.get("status")))) {
                return q;
            }
        }
        return null;
    }

    private Map<String, Object> chatBean(Map<String, Object> user, Object time) {
        AuthRoutes.dongdong(user);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", user.get("user_id"));
        row.put("easemob_account", user.get("easemob_username"));
        row.put("nick_name", user.get("nickname"));
        row.put("avatar", user.get("avatar"));
        row.put("gender", number(user.get("gender"), 1));
        row.put("dongdong", user.get("dongdong"));
        row.put("xingzuo", user.get("xingzuo") == null ? "" : user.get("xingzuo"));
        row.put("age", user.get("age") == null ? "" : String.valueOf(user.get("age")));
        row.put("vip", number(user.get("vip"), 0));
        row.put("status", 1);
        row.put("add_time", time == null ? "" : new SimpleDateFormat("MM-dd HH:mm").format(new Date((Long) time)));
        return row;
    }

    private Object friends(Backend.Request r) {
        Map<String, Object> me = r.me();
        String id = (String) me.get("user_id");
        List<Map<String, Object>> list = new ArrayList<>();
        if (kefu != null) {
            Map<String, Object> row = chatBean(kefu, null);
            row.put("is_kefu", 1);
            row.put("kefu_tip", "有问题找客服");
            list.add(row);
        }
        int pending = 0;
        for (Map<String, Object> q : requests) {
            Object status = q.get("status");
            if (status.equals(1) && (q.get("from").equals(id) || q.get("to").equals(id))) {
                String other = (String) (q.get("from").equals(id) ? q.get("to") : q.get("from"));
                Map<String, Object> user = backend.users.get(other);
                if (user != null) {
                    list.add(chatBean(user, q.get("time")));
                }
            } else if (status.equals(0) && q.get("to").equals(id)) {
                pending++;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("new_friends_num", pending);
        return data;
    }

    private Object search(Backend.Request r) {
        r.me();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> user : backend.users.values()) {
            if (r.get("dongdong").equals(AuthRoutes.dongdong(user))) {
                list.add(chatBean(user, null));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("new_friends_num", 0);
        return data;
    }

    private Object invite(Backend.Request r) {
        String id = (String) r.me().get("user_id");
        String other = r.get("invited_id");
        if (!backend.users.containsKey(other) || other.equals(id)) {
            throw new Backend.Fail(100009, "用户不存在");
        }
        if (friends(id, other)) {
            return 0;
        }
        // A request the other side already sent is agreed by asking back.
        Map<String, Object> theirs = request(other, id, 0);
        if (theirs != null) {
            theirs.put("status", 1);
            return 1;
        }
        Map<String, Object> q = request(id, other, null);
        if (q == null) {
            q = new LinkedHashMap<>();
            q.put("from", id);
            q.put("to", other);
            requests.add(q);
        }
        q.put("status", 0);
        q.put("time", System.currentTimeMillis());
        return 1;
    }

    /** The requests sent to me, newest first, with their status (0 pending, 1 agreed, 2 rejected). */
    private Object requestList(Backend.Request r) {
        String id = (String) r.me().get("user_id");
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> q : requests) {
            if (q.get("to").equals(id) && backend.users.containsKey(q.get("from"))) {
                mine.add(q);
            }
        }
        mine.sort(Comparator.comparing(q -> -((Long) q.get("time"))));
        int page = Math.max(1, number(r.get("page"), 1));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> q : mine.subList(Math.min(mine.size(), (page - 1) * PAGE_SIZE), Math.min(mine.size(), page * PAGE_SIZE))) {
            Map<String, Object> row = chatBean(backend.users.get(q.get("from")), q.get("time"));
            row.put("status", q.get("status"));
            list.add(row);
        }
        return list;
    }

    private Object op(Backend.Request r) {
        String id = (String) r.me().get("user_id");
        String other = r.get("invited_id");
        switch (r.get("op")) {
            case "agree":
            case "reject": {
                Map<String, Object> q = request(other, id, 0);
                if (q == null) {
                    throw new Backend.Fail(100040, "好友请求不存在");
                }
                q.put("status", "agree".equals(r.get("op")) ? 1 : 2);
                return 1;
            }
            case "delete":
                if (!friends(id, other)) {
                    throw new Backend.Fail(100041, "不是好友");
                }
                requests.removeIf(q -> q.get("status").equals(1)
                        && (q.get("from").equals(id) && q.get("to").equals(other) || q.get("from").equals(other) && q.get("to").equals(id)));
                return 1;
            default:
                throw new Backend.Fail(400, "未知操作 " + r.get("op"));
        }
    }

    private Object check(Backend.Request r) {
        String id = (String) r.me().get("user_id");
        String other = r.get("invited_id");
        int status = friends(id, other) ? 1 : request(id, other, 0) != null ? 2 : 0;
        return Collections.singletonMap("status", status);
    }

    // ---- paid messages, affinity ----

    private Map<String, Object> other(Backend.Request r) {
        Map<String, Object> other = backend.users.get(r.get("chat_user_id"));
        if (other == null) {
            throw new Backend.Fail(100009, "用户不存在");
        }
        return other;
    }

    /**
     * is_free 1 only asks; is_free 0 reports a sent message, which a non-VIP pays with the partner's
     * message price (200002 when the balance is short). boshi is the balance the message was paid from.
     */
    private Object messageCheck(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> other = other(r);
        int price = number(other.get("message_price"), 0);
        boolean vip = number(me.get("vip"), 0) > 0;
        boolean free = vip || price <= 0;
        int balance = balance(me);
        if (!free && "0".equals(r.get("is_free"))) {
            pay(me, price);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("message_price", price);
        data.put("is_free", free ? 1 : 0);
        data.put("boshi", balance);
        data.put("is_online", backend.tokens.containsValue(other.get("user_id")) ? 1 : 0);
        data.put("self_vip", vip ? 1 : 0);
        return data;
    }

    /** The messages both sides reported sending to each other. */
    public int affinity(String a, String b) {
        return sentCounts.getOrDefault(a + ">" + b, 0) + sentCounts.getOrDefault(b + ">" + a, 0);
    }

    private Object chatCallback(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> other = other(r);
        String a = (String) me.get("user_id");
        String b = (String) other.get("user_id");
        int before = affinity(a, b);
        sentCounts.merge(a + ">" + b, Math.max(0, number(r.get("send_msg_num"), 0)), Integer::sum);
        int now = affinity(a, b);
        int level = now / LEVEL_STEP;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("chat_user_status", "0".equals(String.valueOf(other.get("status"))) ? 0 : 1);
        data.put("match_num", now);
        data.put("is_show_chat_tips", 0);
        // The pop-up comes when this report reached a new level.
        data.put("is_show_chat_pop", level > before / LEVEL_STEP ? 1 : 0);
        Map<String, Object> unlocked = new LinkedHashMap<>();
        unlocked.put("unlock_lmt", level * LEVEL_STEP);
        unlocked.put("unlock_words", level > 0 ? "好感度" + level + "级" : "");
        data.put("unlocked_info", unlocked);
        List<Object> avatars = new ArrayList<>();
        avatars.add(me.get("avatar"));
        avatars.add(other.get("avatar"));
        data.put("avatar", avatars);
        return data;
    }

    /** The meeting banner: boys (status 0 none, 1 invited by her) and girls (100 none, 101 invited him). */
    private Object scheduleStatus(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> other = other(r);
        boolean girl = number(me.get("gender"), 1) == 0;
        String girlId = (String) (girl ? me : other).get("user_id");
        String boyId = (String) (girl ? other : me).get("user_id");
        boolean invited = false;
        DiscoverRoutes d = DiscoverRoutes.of(backend);
        if (d != null) {
            for (Map<String, Object> invite : d.invites) {
                invited |= girlId.equals(String.valueOf(invite.get("girl_id"))) && boyId.equals(String.valueOf(invite.get("invited_id")));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (girl) {
            data.put("status", invited ? 101 : 100);
            data.put("tip", invited ? "已邀请Ta来你的主场" : "邀请Ta来你的主场面基吧");
            data.put("button_text", invited ? "查看行程" : "邀请");
        } else {
            data.put("status", invited ? 1 : 0);
            data.put("tip", invited ? "Ta邀请你去Ta的主场" : "约Ta出来面基吧");
            data.put("button_text", invited ? "查看行程" : "约见");
        }
        return data;
    }

    // ---- restaurants ----

    private Object cities(Backend.Request r) {
        r.me();
        Map<String, Map<String, Object>> cities = new LinkedHashMap<>();
        for (Map<String, Object> shop : restaurants) {
            Map<String, Object> city = new LinkedHashMap<>();
            city.put("id", shop.get("city_id"));
            city.put("city", shop.get("city"));
            cities.putIfAbsent((String) shop.get("city_id"), city);
        }
        return new ArrayList<>(cities.values());
    }

    private Object districts(Backend.Request r) {
        r.me();
        Map<String, Map<String, Object>> areas = new LinkedHashMap<>();
        for (Map<String, Object> shop : restaurants) {
            if (shop.get("city_id").equals(r.get("city_id")) && !areas.containsKey(shop.get("district_id"))) {
                Map<String, Object> child = new LinkedHashMap<>();
                child.put("id", shop.get("district_id"));
                child.put("name", shop.get("district"));
                Map<String, Object> area = new LinkedHashMap<>();
                area.put("name", shop.get("district"));
                area.put("children", Collections.singletonList(child));
                areas.put((String) shop.get("district_id"), area);
            }
        }
        return new ArrayList<>(areas.values());
    }

    /** order_type: 0 as listed, 1 nearest (as listed), 2 most popular, 3 best rated, 4 cheapest, 5 dearest. */
    private Object restaurantList(Backend.Request r) {
        r.me();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> shop : restaurants) {
            if (shop.get("city_id").equals(r.get("city_id"))
                    && (r.get("district_id").isEmpty() || r.get("district_id").startsWith("-") || shop.get("district_id").equals(r.get("district_id")))) {
                found.add(shop);
            }
        }
        Comparator<Map<String, Object>> order = null;
        switch (number(r.get("order_type"), 0)) {
            case 2:
                order = Comparator.comparing(s -> -number(s.get("popularity"), 0));
                break;
            case 3:
                order = Comparator.comparing(s -> -(Double) s.get("rating"));
                break;
            case 4:
                order = Comparator.comparing(s -> (Double) s.get("avgPrice"));
                break;
            case 5:
                order = Comparator.comparing(s -> -(Double) s.get("avgPrice"));
                break;
            default:
                break;
        }
        if (order != null) {
            found.sort(order);
        }
        int page = Math.max(1, number(r.get("page"), 1));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> shop : found.subList(Math.min(found.size(), (page - 1) * PAGE_SIZE), Math.min(found.size(), page * PAGE_SIZE))) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String key : new String[]{"title", "address", "avgPrice", "catName2", "city", "coverUrl", "rating", "telephones"}) {
                row.put(key, shop.get(key));
            }
            if (shop.get("lat") != null) {
                Map<String, Object> geo = new LinkedHashMap<>();
                geo.put("lat", String.valueOf(shop.get("lat")));
                geo.put("lon", String.valueOf(shop.get("lon")));
                row.put("geoPoint", geo);
            }
            list.add(row);
        }
        return list;
    }
}
