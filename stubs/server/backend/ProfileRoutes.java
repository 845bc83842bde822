// Stand-in for the API server's profile paths: a user's page, follows, paid videos and WeChat ids, chat applies, gifts, calls, blocks, reports, shares, big-gift sign-ups.
package backend;

import static backend.Backend.isBlank;
import static backend.Backend.number;
import static backend.Backend.find;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps what these paths store: users' profile media (photos and paid videos) and who bought them,
 * chat applies, reports and comments. Per-user state lives in the user maps of {@link Backend#users}:
 * "follows" (ids), "blacks" (ids the user blocked), "baoshi" (gem balance, default 0), "wechat_price"
 * and "wechat_buyers" (ids), "voice_accept"/"chat_price" and "video_accept"/"video_price" (calls).
 * Gifts come from {@link DiscoverRoutes#gifts}; a gift with "kind" "big" is a sign-up gift, others are small.
 * A balance is only spent here: it grows only through a paid payment (set by a test).
 */
public class ProfileRoutes {
    /** Chat applies a boy may send a day. */
    public static final int DAILY_APPLIES = 3;
    /** Meet ways of the big-gift sign-up: key, title, words, and the least gift value that unlocks the way. */
    static final String[][] MEET_WAYS = {{"coffee", "喝咖啡", "送礼即可约", "0"}, {"dinner", "吃晚餐", "送礼即可约", "0"},
            {"movie", "看电影", "需送100宝石以上的礼物", "100"}};
    private static final Map<Backend, ProfileRoutes> ALL = new WeakHashMap<>();

    private final Backend backend;
    /** Profile media: id, user_id, type (image/video), content, poster, title, price (gems, videos), buyers (ids). */
    public final List<Map<String, Object>> media = new ArrayList<>();
    /** Chat applies: msg_id, from, to, girlmall_id, time (ms), day (yyyy-MM-dd), flag (0 waiting, 1 accepted). */
    public final List<Map<String, Object>> chatApplies = new ArrayList<>();
    /** Reports: from, report_user_id, girlmall_id, subject_id. */
    public final List<Map<String, Object>> reports = new ArrayList<>();
    /** Comments on users: comment_user_id (about), from, comment (words). */
    public final List<Map<String, Object>> comments = new ArrayList<>();
    /** Sign-ups to meet at a girl's home by a big gift: girlmall_id, boy_id, gift_id, meet_way (key), time. */
    public final List<Map<String, Object>> signups = new ArrayList<>();
    /** Calls started: from, to, chat_type (1 voice, 2 video), max_time (minutes). */
    public final List<Map<String, Object>> calls = new ArrayList<>();
    private int nextId = 1;

    private ProfileRoutes(Backend backend) {
        this.backend = backend;
    }

    /** The stored profile data of a running backend. */
    public static synchronized ProfileRoutes of(Backend backend) {
        return ALL.get(backend);
    }

    static void install(Backend b) {
        ProfileRoutes p = new ProfileRoutes(b);
        synchronized (ProfileRoutes.class) {
            ALL.put(b, p);
        }
        b.route("user/profile/photo_list", p::photoList);
        b.route("moments/info", p::momentsInfo);
        b.route("comment/list", p::commentList);
        b.route("user/share", p::share);
        b.route("user/follow", r -> p.follow(r, r.get("follow_id"), true));
        b.route("user/unfollow", r -> p.follow(r, r.get("unfollow_user_id"), false));
        b.route("watch/check", p::watchCheck);
        b.route("watch/video", p::watchVideo);
        b.route("wechat/pay_baoshi", p::wechat);
        b.route("v2/chat/apply", p::chatApply);
        b.route("v2/gift/alllist", p::giftDialog);
        b.route("gift/chat_send", p::giftChatSend);
        b.route("micro/call", p::call);
        b.route("user/blacklist/op", p::blacklist);
        b.route("report", p::report);
        b.route("city/mall_list", p::girlMalls);
        b.route("v2/gift/send", p::giftSend);
        // user/video/list with feed_user_id lists another user's videos; without it, the user's own list (another area).
        Backend.Route ownVideos = b.routeOf("user/video/list");
        b.route("user/video/list", r -> {
            if (r.fields.containsKey("feed_user_id") || ownVideos == null) {
                return p.videosOf(r.get("feed_user_id"));
            }
            return ownVideos.handle(r);
        });
        // user/profile also says, for the viewer, whether the WeChat id was bought and may be shown.
        Backend.Route profile = b.routeOf("user/profile");
        b.route("user/profile", r -> {
            Object data = profile.handle(r);
            Map<String, Object> owner = b.users.get(r.get("profile_user_id"));
            if (data instanceof Map && owner != null && r.user != null) {
                ((Map<String, Object>) data).putAll(p.viewerFields(r.user, owner));
                if ("0".equals(((Map<String, Object>) data).get("is_pay"))) {
                    ((Map<String, Object>) data).remove("wechat_account");
                }
            }
            return data;
        });
    }

    // ---- Java API for tests and other routes ----

    /** The user adds a photo (type image) or a video with its price in gems to the profile. */
    public Map<String, Object> addMedia(String userId, String type, String content, String poster, int price) {
        synchronized (backend) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", String.valueOf(nextId++));
            item.put("user_id", userId);
            item.put("type", type);
            item.put("content", content);
            item.put("poster", poster);
            item.put("title", "");
            item.put("price", price);
            item.put("buyers", new ArrayList<String>());
            media.add(item);
            return item;
        }
    }

    /** Records a comment one user left about another. */
    public Map<String, Object> addComment(String fromId, String aboutId, String... words) {
        synchronized (backend) {
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("from", fromId);
            comment.put("comment_user_id", aboutId);
            comment.put("comment", new ArrayList<>(Arrays.asList(words)));
            comments.add(comment);
            return comment;
        }
    }

    /** A user's gem balance. */
    public static int balance(Map<String, Object> user) {
        return number(user.get("baoshi"));
    }

    // ---- routes ----

    private Object photoList(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> user = user(r.get("profile_user_id"));
        Map<String, Object> profile = AuthRoutes.profile(backend, user);
        profile.putAll(viewerFields(me, user));
        profile.put("status", user.get("status") == null ? 1 : user.get("status"));
        profile.put("verify_tag", user.get("verify_tag") == null ? "0" : String.valueOf(user.get("verify_tag")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("profile", profile);
        List<Map<String, Object>> photos = new ArrayList<>();
        for (Map<String, Object> item : media) {
            if (item.get("user_id").equals(user.get("user_id"))) {
                photos.add(item(item));
            }
        }
        data.put("photo", photos);
        data.put("video", videosOf((String) user.get("user_id")));
        if (me == user && photos.isEmpty()) {
            data.put("profile_tip", "上传照片，让更多人认识你");
        }
        return data;
    }

    private Object momentsInfo(Backend.Request r) {
        r.me();
        Map<String, Object> user = user(r.get("profile_user_id"));
        List<String> pictures = new ArrayList<>();
        int count = 0;
        DiscoverRoutes d = DiscoverRoutes.of(backend);
        for (int i = d.moments.size() - 1; i >= 0; i--) {
            Map<String, Object> moment = d.moments.get(i);
            if (moment.get("user_id").equals(user.get("user_id"))) {
                count++;
                for (Object image : (Collection<?>) moment.get("images")) {
                    pictures.add(String.valueOf(image));
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("has_pub", count > 0 ? 1 : 0);
        data.put("list", pictures);
        return data;
    }

    private Object commentList(Backend.Request r) {
        r.me();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> comment : comments) {
            if (comment.get("comment_user_id").equals(r.get("comment_user_id"))) {
                Map<String, Object> from = user((String) comment.get("from"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("avatar", from.get("avatar"));
                row.put("nickname", from.get("nickname"));
                row.put("comment", comment.get("comment"));
                list.add(row);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("comment", list);
        return data;
    }

    private Object share(Backend.Request r) {
        r.me();
        Map<String, Object> user = user(r.get("share_user_id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", user.get("nickname") + "的个人主页");
        data.put("desc", isBlank(user.get("signature")) ? "来知遇认识" + user.get("nickname") : user.get("signature"));
        data.put("thumb", user.get("avatar"));
        data.put("link", backend.url() + "share/user?user_id=" + user.get("user_id"));
        return data;
    }

    private Object follow(Backend.Request r, String id, boolean follow) {
        Map<String, Object> me = r.me();
        user(id);
        if (id.equals(me.get("user_id"))) {
            throw new Backend.Fail(100041, "不能关注自己");
        }
        List<String> follows = ids(me, "follows");
        follows.remove(id);
        if (follow) {
            follows.add(id);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("msg", follow ? "关注成功" : "已取消关注");
        data.put("ret", 1);
        return data;
    }

    private Object watchCheck(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> video = video(r.get("video_id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("check_result", mayWatch(me, video) ? 1 : 0);
        data.put("cost_coin", String.valueOf(video.get("price")));
        data.put("remain_coin", String.valueOf(balance(me)));
        return data;
    }

    private Object watchVideo(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> video = video(r.get("video_id"));
        if (!mayWatch(me, video)) {
            spend(me, number(video.get("price")), 100008);
            ((List<Object>) video.get("buyers")).add(me.get("user_id"));
        }
        return null;
    }

    private Object wechat(Backend.Request r) {
        Map<String, Object> me = r.me();
        String type = r.get("type");
        if (type.equals("update")) {
            if (isBlank(r.get("wechat"))) {
                throw new Backend.Fail(100042, "请填写微信号");
            }
            me.put("wechat_account", r.get("wechat"));
            me.put("wechat_price", number(r.get("price")));
            return null;
        }
        Map<String, Object> owner = user(r.get("profile_user_id"));
        if (isBlank(owner.get("wechat_account"))) {
            throw new Backend.Fail(100043, "对方没有上传微信号");
        }
        int price = number(owner.get("wechat_price"));
        Map<String, Object> data = new LinkedHashMap<>();
        if (type.equals("get")) {
            data.put("coin_baoshi", String.valueOf(balance(me)));
            data.put("coin_price", String.valueOf(price));
            return data;
        }
        if (!type.equals("pay")) {
            throw new Backend.Fail(100044, "未知操作");
        }
        if (number(r.get("price")) != price) {
            throw new Backend.Fail(100045, "价格已变动，请重新查看");
        }
        List<String> buyers = ids(owner, "wechat_buyers");
        if (!buyers.contains(me.get("user_id"))) {
            spend(me, price, 200002);
            buyers.add((String) me.get("user_id"));
        }
        data.put("code", "1");
        data.put("wechat_account", owner.get("wechat_account"));
        return data;
    }

    /** v2/chat/apply: a boy asks a girl for chat time ("check" first, then "dong" to send the apply). */
    private Object chatApply(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> girl = user(r.get("girl_id"));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        int usedToday = 0;
        Map<String, Object> mine = null;
        for (Map<String, Object> apply : chatApplies) {
            if (apply.get("from").equals(me.get("user_id"))) {
                if (today.equals(apply.get("day"))) {
                    usedToday++;
                }
                if (apply.get("to").equals(girl.get("user_id"))) {
                    mine = apply;
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("avatar", girl.get("avatar"));
        data.put("nickname", girl.get("nickname"));
        data.put("easemob_account", girl.get("easemob_username"));
        int left = DAILY_APPLIES - usedToday;
        if (mine != null && number(mine.get("flag")) == 1) {
            data.put("errcode", 100034);
            return data;
        }
        if (isBlank(me.get("avatar"))) {
            data.put("errcode", 100027);
            data.put("msg", "上传头像后才能申请和Ta聊天");
            data.put("button", Arrays.asList("取消", "去上传"));
            return data;
        }
        if (mine != null) {
            data.put("errcode", 100031);
            data.put("msg", "你已经申请过了，请等待Ta的回应");
            data.put("button", Arrays.asList("知道了"));
            return data;
        }
        if (left <= 0) {
            data.put("errcode", 100030);
            data.put("msg", "今日申请次数已用完，明天再来吧");
            return data;
        }
        if (r.get("act_type").equals("dong")) {
            Map<String, Object> apply = new LinkedHashMap<>();
            apply.put("msg_id", String.valueOf(nextId++));
            apply.put("from", me.get("user_id"));
            apply.put("to", girl.get("user_id"));
            apply.put("girlmall_id", r.get("girlmall_id"));
            apply.put("time", System.currentTimeMillis());
            apply.put("day", today);
            apply.put("flag", 0);
            chatApplies.add(apply);
            left--;
        }
        data.put("errcode", 0);
        data.put("daily_xiaolu", left);
        data.put("msg", "申请后等待Ta同意即可聊天");
        data.put("msg_extra", "每次申请消耗1次机会");
        return data;
    }

    /** v2/gift/alllist: the small gifts (gift_type 1) or the sign-up gifts by meet way (gift_type 2). */
    private Object giftDialog(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> coin = new LinkedHashMap<>();
        coin.put("baoshi", balance(me));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("total_coin", coin);
        if (r.get("gift_type").equals("2")) {
            List<Map<String, Object>> ways = new ArrayList<>();
            for (String[] way : MEET_WAYS) {
                List<Map<String, Object>> gifts = new ArrayList<>();
                for (Map<String, Object> gift : gifts(true)) {
                    if (number(gift.get("coin")) >= Integer.parseInt(way[3])) {
                        gifts.add(gift);
                    }
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("key", way[0]);
                row.put("title", way[1]);
                row.put("words", way[2]);
                row.put("unlocked", gifts.isEmpty() ? 0 : 1);
                row.put("list", gifts);
                ways.add(row);
            }
            data.put("meet_way_gift", ways);
        } else {
            data.put("list", gifts(false));
        }
        return data;
    }

    private Object giftChatSend(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> to = user(r.get("receiver_id"));
        Map<String, Object> gift = gift(r.get("gift_id"));
        spend(me, number(gift.get("coin")), 200002);
        DiscoverRoutes.of(backend).sendGift((String) me.get("user_id"), (String) to.get("user_id"), (String) gift.get("id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("msg", "送给" + to.get("nickname") + "一个" + gift.get("name"));
        data.put("show_tip", 0);
        data.put("is_send_msg", false);
        return data;
    }

    /** micro/call: the longest call (s) the caller's balance pays for at the callee's price a minute. */
    private Object call(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> to = user(r.get("receive_user_id"));
        boolean video = r.get("chat_type").equals("2");
        if (number(to.get(video ? "video_accept" : "voice_accept")) != 1) {
            throw new Backend.Fail(100046, video ? "对方未开通视频通话" : "对方未开通语音通话");
        }
        int price = number(to.get(video ? "video_price" : "chat_price"));
        int maxTime = price <= 0 ? 60 : balance(me) / price;
        if (maxTime > 0) {
            Map<String, Object> call = new LinkedHashMap<>();
            call.put("from", me.get("user_id"));
            call.put("to", to.get("user_id"));
            call.put("chat_type", r.get("chat_type"));
            call.put("max_time", maxTime);
            calls.add(call);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("max_time", maxTime);
        return data;
    }

    private Object blacklist(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> other = user(r.get("black_user_id"));
        List<String> blacks = ids(me, "blacks");
        String op = r.get("op_type");
        if (op.equals("add")) {
            if (other == me) {
                throw new Backend.Fail(100047, "不能拉黑自己");
            }
            if (!blacks.contains(other.get("user_id"))) {
                blacks.add((String) other.get("user_id"));
            }
        } else if (op.equals("del")) {
            blacks.remove(other.get("user_id"));
        } else if (!op.equals("check")) {
            throw new Backend.Fail(100044, "未知操作");
        }
        boolean iBlock = blacks.contains(other.get("user_id"));
        boolean blocksMe = ids(other, "blacks").contains(me.get("user_id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", (iBlock ? 1 : 0) + (blocksMe ? 2 : 0));
        data.put("black_tip", blocksMe ? "对方已将你拉黑" : iBlock ? "你已将对方拉黑" : "");
        data.put("black_easemob_account", other.get("easemob_username"));
        return data;
    }

    private Object report(Backend.Request r) {
        Map<String, Object> me = r.me();
        if (isBlank(r.get("report_user_id")) && isBlank(r.get("girlmall_id"))) {
            throw new Backend.Fail(100048, "请选择举报对象");
        }
        if (!isBlank(r.get("report_user_id"))) {
            user(r.get("report_user_id"));
        }
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("from", me.get("user_id"));
        report.put("report_user_id", r.get("report_user_id"));
        report.put("girlmall_id", r.get("girlmall_id"));
        report.put("subject_id", r.get("subject_id"));
        reports.add(report);
        return null;
    }

    /** city/mall_list: the girl's open homes, grouped by city and district. */
    private Object girlMalls(Backend.Request r) {
        r.me();
        DiscoverRoutes d = DiscoverRoutes.of(backend);
        Map<String, Map<String, List<Map<String, Object>>>> byCity = new LinkedHashMap<>();
        for (Map<String, Object> home : d.homes) {
            if (home.get("girl_id").equals(r.get("girl_id")) && Integer.valueOf(1).equals(home.get("status"))) {
                Map<String, Object> mall = find(d.malls, "mall_id", home.get("mall_id"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("girlmall_id", String.valueOf(home.get("girlmall_id")));
                row.put("name", mall.get("mall_name"));
                byCity.computeIfAbsent(String.valueOf(mall.get("city_id")), k -> new LinkedHashMap<>())
                        .computeIfAbsent(String.valueOf(mall.get("district_id")), k -> new ArrayList<>()).add(row);
            }
        }
        List<Object> cities = new ArrayList<>();
        for (Map.Entry<String, Map<String, List<Map<String, Object>>>> city : byCity.entrySet()) {
            List<Object> districts = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> district : city.getValue().entrySet()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", district.getKey());
                row.put("name", district.getKey());
                row.put("mall_list", district.getValue());
                districts.add(row);
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", city.getKey());
            row.put("city", city.getKey());
            row.put("district", districts);
            cities.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", cities);
        return data;
    }

    /** v2/gift/send: a gift at a girl's home; with meet_way, a big gift that signs the boy up to meet her there. */
    private Object giftSend(Backend.Request r) {
        Map<String, Object> me = r.me();
        DiscoverRoutes d = DiscoverRoutes.of(backend);
        Map<String, Object> home = null;
        for (Map<String, Object> h : d.homes) {
            if (String.valueOf(h.get("girlmall_id")).equals(r.get("girlmall_id"))) {
                home = h;
            }
        }
        if (home == null || !Integer.valueOf(1).equals(home.get("status"))) {
            throw new Backend.Fail(100049, "对方的主场已关闭");
        }
        Map<String, Object> gift = gift(r.get("gift_id"));
        Map<String, Object> girl = user((String) home.get("girl_id"));
        int num = Math.max(1, number(r.get("gift_num")));
        spend(me, number(gift.get("coin")) * num, 200002);
        for (int i = 0; i < num; i++) {
            d.sendGift((String) me.get("user_id"), (String) girl.get("user_id"), (String) gift.get("id"));
        }
        home.put("wait_fetch_coin", number(home.get("wait_fetch_coin")) + number(gift.get("coin")) * num);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("msg", "送给" + girl.get("nickname") + "一个" + gift.get("name"));
        data.put("show_tip", 0);
        boolean signUp = !isBlank(r.get("meet_way"));
        data.put("is_send_msg", signUp);
        if (signUp) {
            String way = r.get("meet_way");
            for (String[] w : MEET_WAYS) {
                if (w[0].equals(way)) {
                    way = w[1];
                }
            }
            Map<String, Object> signup = new LinkedHashMap<>();
            signup.put("girlmall_id", String.valueOf(home.get("girlmall_id")));
            signup.put("boy_id", me.get("user_id"));
            signup.put("gift_id", gift.get("id"));
            signup.put("meet_way", r.get("meet_way"));
            signup.put("time", System.currentTimeMillis());
            signups.add(signup);
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("avatar", girl.get("avatar"));
            content.put("nickname", girl.get("nickname"));
            content.put("easemob_account", girl.get("easemob_username"));
            content.put("gift_icon", gift.get("icon"));
            content.put("girlmall_id", String.valueOf(home.get("girlmall_id")));
            content.put("meet_way", way);
            content.put("msg_template", "我送你" + gift.get("name") + "，想约你" + way);
            content.put("user_id", me.get("user_id"));
            data.put("msg_content", content);
        }
        return data;
    }

    // ---- helpers ----

    /** The fields of a profile that depend on who looks at it. */
    private Map<String, Object> viewerFields(Map<String, Object> viewer, Map<String, Object> owner) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("is_followed", ids(viewer, "follows").contains(owner.get("user_id")) ? 1 : 0);
        boolean hasWechat = !isBlank(owner.get("wechat_account"));
        fields.put("display", hasWechat ? "1" : "0");
        boolean bought = viewer == owner || ids(owner, "wechat_buyers").contains(viewer.get("user_id"));
        fields.put("is_pay", bought ? "1" : "0");
        fields.put("self_vip", number(viewer.get("vip")));
        return fields;
    }

    List<Map<String, Object>> videosOf(String userId) {
        List<Map<String, Object>> videos = new ArrayList<>();
        for (Map<String, Object> item : media) {
            if (item.get("user_id").equals(userId) && "video".equals(item.get("type"))) {
                videos.add(item(item));
            }
        }
        return videos;
    }

    /** A medium as PhotoItemBean. */
    private static Map<String, Object> item(Map<String, Object> item) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : new String[]{"id", "type", "content", "poster", "title"}) {
            row.put(key, item.get(key));
        }
        row.put("status", "1");
        return row;
    }

    private boolean mayWatch(Map<String, Object> me, Map<String, Object> video) {
        return number(video.get("price")) <= 0 || video.get("user_id").equals(me.get("user_id"))
                || ((List<?>) video.get("buyers")).contains(me.get("user_id"));
    }

    /** Takes gems from the user's balance, or refuses with this code when it is too low. */
    private static void spend(Map<String, Object> user, int gems, int code) {
        if (balance(user) < gems) {
            throw new Backend.Fail(code, "宝石余额不足");
        }
        user.put("baoshi", balance(user) - gems);
    }

    private List<Map<String, Object>> gifts(boolean big) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> gift : DiscoverRoutes.of(backend).gifts) {
            if ("big".equals(gift.get("kind")) == big) {
                list.add(gift);
            }
        }
        return list;
    }

    private Map<String, Object> gift(String id) {
        Map<String, Object> gift = find(DiscoverRoutes.of(backend).gifts, "id", id);
        if (gift == null) {
            throw new Backend.Fail(100050, "礼物不存在");
        }
        return gift;
    }

    private Map<String, Object> video(String id) {
        Map<String, Object> video = find(media, "id", id);
        if (video == null || !"video".equals(video.get("type"))) {
            throw new Backend.Fail(100051, "视频不存在");
        }
        return video;
    }

    private Map<String, Object> user(String id) {
        Map<String, Object> user = id == null ? null : backend.users.get(id);
        if (user == null) {
            throw new Backend.Fail(100009, "用户不存在");
        }
        return user;
    }

    /** A list of user ids kept under this key of a user (made on first use). */
    private static List<String> ids(Map<String, Object> user, String key) {
        if (!(user.get(key) instanceof List)) {
            List<String> ids = new ArrayList<>();
            if (user.get(key) instanceof Collection) {
                for (Object id : (Collection<?>) user.get(key)) {
                    ids.add(String.valueOf(id));
                }
            }
            user.put(key, ids);
        }
        return (List<String>) user.get(key);
    }
}
