// Stand-in for the API server's call and meeting paths: call prices, call charges, ratings after a call, meetings (schedules), a boy's sign-ups.
package backend;

import static backend.Backend.PAGE_SIZE;
import static backend.Backend.number;
import static backend.Backend.split;
import static backend.Backend.find;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Call prices and switches live in the user maps ("chat_price"/"voice_accept", "video_price"/
 * "video_accept", as {@link ProfileRoutes} reads them for micro/call); balances are "baoshi" (gems,
 * spent) and "ddcoin" (coins, earned), changed through {@link WalletRoutes}. A talked call is charged once, by the caller's app reporting its
 * record (micro/charge). Meetings are {@link MessageRoutes#schedules}: status 0 unconfirmed and 1 to
 * meet (MessageRoutes), then 2 met or 3 cancelled (here); their gift is the boy's sign-up gift
 * ({@link ProfileRoutes#signups}). Ratings of users go to {@link ProfileRoutes#comments}.
 */
public class CallMeetRoutes {
    /** Credit a girl loses by cancelling a meeting. */
    public static final int CANCEL_CREDIT = 25;
    private static final Map<Backend, CallMeetRoutes> ALL = new WeakHashMap<>();

    private final Backend backend;
    /** Tag lists as the operator set them, by kind (comment, intro, food, game, movie, music, pet, place, profession). */
    public final Map<String, List<String>> tags = new LinkedHashMap<>();
    /** Calls charged: msgid, from, to, chat_type (1 voice, 2 video), minutes, coin. */
    public final List<Map<String, Object>> charges = new ArrayList<>();
    /** Ratings after a call: from, to, type (1 caller, 3 callee), score, tags. */
    public final List<Map<String, Object>> callRatings = new ArrayList<>();

    private CallMeetRoutes(Backend backend) {
        this.backend = backend;
    }

    /** The call and meeting data of a running backend. */
    public static synchronized CallMeetRoutes of(Backend backend) {
        return ALL.get(backend);
    }

    static void install(Backend b) {
        CallMeetRoutes c = new CallMeetRoutes(b);
        synchronized (CallMeetRoutes.class) {
            ALL.put(b, c);
        }
        b.route("micro/info", c::microInfo);
        b.route("micro/update", c::microUpdate);
        b.route("micro/charge", c::charge);
        b.route("comment/update", r -> c.rate(r, r.get("type")));
        b.route("comment/feed", r -> c.rate(r, "3"));
        if (b.routeOf("index/tag/list") == null) {
            b.route("index/tag/list", c::tagList);
        }
        b.route("schedule/list", c::scheduleList);
        b.route("schedule/complete", c::complete);
        b.route("schedule/cancel", c::cancel);
        b.route("schedule/comment", c::scheduleComment);
        b.route("girlmall/signup/list", c::signupList);
    }

    // ---- routes ----

    private Object microInfo(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : new String[]{"chat_price", "video_price", "voice_accept", "video_accept", "message_price", "wechat_price"}) {
            data.put(key, number(me.get(key)));
        }
        return data;
    }

    /** Prices are only a girl's to set (a boy's calls are free); both may switch calls on or off. */
    private Object microUpdate(Backend.Request r) {
        Map<String, Object> me = r.me();
        for (String key : new String[]{"voice_accept", "video_accept"}) {
            if (r.fields.containsKey(key)) {
                me.put(key, number(r.get(key)) == 1 ? 1 : 0);
            }
        }
        if (number(me.get("gender")) == 0) {
            if (r.fields.containsKey("chat_price")) {
                int price = number(r.get("chat_price"));
                if (price < 0 || price > 10) {
                    throw new Backend.Fail(1, "语音价格不正确");
                }
                me.put("chat_price", price);
            }
            if (r.fields.containsKey("video_price")) {
                int price = number(r.get("video_price"));
                if (price < 0 || price > 100) {
                    throw new Backend.Fail(1, "视频价格不正确");
                }
                me.put("video_price", price);
            }
        }
        return "1";
    }

    /**
     * The caller's record of a talked call: every begun minute at the callee's price, at most what the
     * caller still has, goes from the caller's gems to the callee's coins. A record is charged once.
     */
    private Object charge(Backend.Request r) {
        Map<String, Object> me = r.me();
        for (Map<String, Object> done : charges) {
            if (done.get("msgid").equals(r.get("msgid")) && done.get("from").equals(me.get("user_id"))) {
                return null;
            }
        }
        Map<String, Object> to = backend.users.get(r.get("receive_user_id"));
        long start = longOf(r.get("start_time")), close = longOf(r.get("close_time"));
        if (to == null || to == me || r.get("msgid").isEmpty() || close < start) {
            throw new Backend.Fail(1, "通话记录不正确");
        }
        boolean video = "2".equals(r.get("chat_type"));
        int minutes = (int) Math.max(1, (close - start + 59999) / 60000);
        WalletRoutes wallet = WalletRoutes.of(backend);
        int coin = Math.min(minutes * number(to.get(video ? "video_price" : "chat_price")), wallet.gems(me));
        String title = (video ? "视频通话" : "语音通话") + minutes + "分钟";
        if (coin > 0) {
            wallet.charge(me, coin, title, (String) to.get("user_id"));
            wallet.earn(to, coin, title, (String) me.get("user_id"), null);
        }
        Map<String, Object> charge = new LinkedHashMap<>();
        charge.put("msgid", r.get("msgid"));
        charge.put("from", me.get("user_id"));
        charge.put("to", to.get("user_id"));
        charge.put("chat_type", video ? "2" : "1");
        charge.put("minutes", minutes);
        charge.put("coin", coin);
        charges.add(charge);
        return null;
    }

    /** A rating of the other side after a call: score 1-5 and tags from the comment list. */
    private Object rate(Backend.Request r, String type) {
        Map<String, Object> me = r.me();
        Map<String, Object> to = backend.users.get(r.get("comment_user_id"));
        int score = number(r.get("score"));
        List<String> words = split(r.get("comment"));
        if (to == null || to == me || score < 1 || score > 5 || words.isEmpty()) {
            throw new Backend.Fail(1, "评价失败");
        }
        Map<String, Object> rating = new LinkedHashMap<>();
        rating.put("from", me.get("user_id"));
        rating.put("to", to.get("user_id"));
        rating.put("type", type);
        rating.put("score", score);
        rating.put("tags", words);
        callRatings.add(rating);
        ProfileRoutes.of(backend).addComment((String) me.get("user_id"), (String) to.get("user_id"), words.toArray(new String[0]));
        return 1;
    }

    /** The operator's tags: every kind (TagBean, TagCommentBean), or the one named by type. */
    private Object tagList(Backend.Request r) {
        r.me();
        Map<String, Object> data = new LinkedHashMap<>();
        for (String kind : new String[]{"comment", "intro", "food", "game", "movie", "music", "pet", "place", "profession"}) {
            List<String> list = tags.get(kind);
            data.put(kind, list == null || !(r.get("type").isEmpty() || r.get("type").equals(kind))
                    ? new ArrayList<String>() : new ArrayList<>(list));
        }
        return data;
    }

    /** meet_done -1 unconfirmed, 0 to meet, 1 met, 2 cancelled: the signed-in user's meetings, newest first. */
    private Object scheduleList(Backend.Request r) {
        Map<String, Object> me = r.me();
        int status;
        switch (r.get("meet_done")) {
            case "-1": status = 0; break;
            case "0": status = 1; break;
            case "1": status = 2; break;
            case "2": status = 3; break;
            default: throw new Backend.Fail(1, "参数错误");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> schedule : schedules()) {
            if (number(schedule.get("status")) == status && mine(schedule, me)) {
                list.add(metData(schedule, me));
            }
        }
        Collections.reverse(list);
        return list;
    }

    /** The boy says they met: the meeting is done and may be rated. */
    private Object complete(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> schedule = schedule(r.get("schedule_id"), me);
        if (!me.get("user_id").equals(schedule.get("boy_id"))) {
            throw new Backend.Fail(1, "只有男生可以确认面基");
        }
        if (number(schedule.get("status")) != 1) {
            throw new Backend.Fail(1, "还不能确认面基");
        }
        schedule.put("status", 2);
        Map<String, Object> girl = backend.users.get(String.valueOf(schedule.get("girl_id")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("msg", "确认面基成功");
        data.put("easemob_account", girl.get("easemob_username"));
        data.put("sys_msg", "我们已经面基啦");
        return data;
    }

    /**
     * Either side cancels a meeting not yet met, with a reason of 5 characters or more. A girl who
     * cancels returns the whole gift and loses credit; a boy gets 80% of it back later (the girl
     * keeps 20%). The refund is noted on the meeting ("refund", gems).
     */
    private Object cancel(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> schedule = schedule(r.get("schedule_id"), me);
        if (number(schedule.get("status")) > 1) {
            throw new Backend.Fail(1, "面基已结束，不能取消");
        }
        if (r.get("reason").trim().length() < 5) {
            throw new Backend.Fail(1, "取消面基原因不能少于5个字");
        }
        int coin = number(gift(schedule).get("coin"));
        boolean byGirl = me.get("user_id").equals(schedule.get("girl_id"));
        if (byGirl) {
            me.put("credit", number(me.containsKey("credit") ? me.get("credit") : 100) - CANCEL_CREDIT);
        }
        schedule.put("status", 3);
        schedule.put("cancel_reason", r.get("reason").trim());
        schedule.put("cancelled_by", me.get("user_id"));
        schedule.put("refund", byGirl ? coin : coin * 8 / 10);
        return null;
    }

    /** Each side rates a met meeting once: star 1-5 with words or tags. */
    @SuppressWarnings("unchecked")
    private Object scheduleComment(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> schedule = schedule(r.get("schedule_id"), me);
        if (number(schedule.get("status")) != 2) {
            throw new Backend.Fail(1, "面基后才能评价");
        }
        int star = number(r.get("star"));
        List<String> words = split(r.get("tags"));
        String text = r.get("comment").trim();
        if (star < 1 || star > 5 || text.isEmpty() && words.isEmpty()) {
            throw new Backend.Fail(1, "评价内容不能为空！");
        }
        Map<String, Object> comments = (Map<String, Object>) schedule.computeIfAbsent("comments", k -> new LinkedHashMap<String, Object>());
        if (comments.containsKey(String.valueOf(me.get("user_id")))) {
            throw new Backend.Fail(1, "已经评价过了");
        }
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("comment", text);
        comment.put("star", star);
        comment.put("tags", words);
        comments.put(String.valueOf(me.get("user_id")), comment);
        String other = String.valueOf(me.get("user_id").equals(schedule.get("boy_id")) ? schedule.get("girl_id") : schedule.get("boy_id"));
        List<String> all = new ArrayList<>(words);
        if (!text.isEmpty()) {
            all.add(text);
        }
        ProfileRoutes.of(backend).addComment((String) me.get("user_id"), other, all.toArray(new String[0]));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("msg", "评价成功");
        return data;
    }

    /** The homes a boy signed up to with a gift, latest sign-up first, one row per home. */
    private Object signupList(Backend.Request r) {
        Map<String, Object> me = r.me();
        DiscoverRoutes d = DiscoverRoutes.of(backend);
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Object> seen = new ArrayList<>();
        List<Map<String, Object>> signups = new ArrayList<>(ProfileRoutes.of(backend).signups);
        Collections.reverse(signups);
        for (Map<String, Object> signup : signups) {
            if (!me.get("user_id").equals(signup.get("boy_id")) || seen.contains(signup.get("girlmall_id"))) {
                continue;
            }
            seen.add(signup.get("girlmall_id"));
            Map<String, Object> home = find(d.homes, "girlmall_id", signup.get("girlmall_id"));
            Map<String, Object> girl = home == null ? null : backend.users.get(String.valueOf(home.get("girl_id")));
            if (girl == null) {
                continue;
            }
            Map<String, Object> gift = find(d.gifts, "id", signup.get("gift_id"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("girlmall_id", String.valueOf(home.get("girlmall_id")));
            row.put("nickname", girl.get("nickname"));
            row.put("avatar", girl.get("avatar"));
            row.put("pk_detail", "已送" + (gift == null ? "礼物" : gift.get("name")) + "报名");
            rows.add(row);
        }
        int page = Math.max(1, number(r.get("page")));
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    // ---- helpers ----

    private List<Map<String, Object>> schedules() {
        return MessageRoutes.of(backend).schedules;
    }

    private static boolean mine(Map<String, Object> schedule, Map<String, Object> me) {
        return me.get("user_id").equals(schedule.get("boy_id")) || me.get("user_id").equals(schedule.get("girl_id"));
    }

    private Map<String, Object> schedule(String id, Map<String, Object> me) {
        for (Map<String, Object> schedule : schedules()) {
            if (String.valueOf(schedule.get("schedule_id")).equals(id) && mine(schedule, me)) {
                return schedule;
            }
        }
        throw new Backend.Fail(1, "面基不存在");
    }

    /** The gift of the boy's latest sign-up to this home (empty if none). */
    private Map<String, Object> gift(Map<String, Object> schedule) {
        Map<String, Object> signup = null;
        for (Map<String, Object> s : ProfileRoutes.of(backend).signups) {
            if (String.valueOf(s.get("boy_id")).equals(schedule.get("boy_id"))
                    && String.valueOf(s.get("girlmall_id")).equals(String.valueOf(schedule.get("girlmall_id")))) {
                signup = s;
            }
        }
        Map<String, Object> gift = signup == null ? null : find(DiscoverRoutes.of(backend).gifts, "id", signup.get("gift_id"));
        return gift == null ? Collections.<String, Object>emptyMap() : gift;
    }

    private String meetWay(Map<String, Object> schedule) {
        String way = schedule.get("meet_way") == null ? "" : String.valueOf(schedule.get("meet_way"));
        for (Map<String, Object> s : ProfileRoutes.of(backend).signups) {
            if (String.valueOf(s.get("boy_id")).equals(schedule.get("boy_id"))
                    && String.valueOf(s.get("girlmall_id")).equals(String.valueOf(schedule.get("girlmall_id")))) {
                way = way.isEmpty() ? String.valueOf(s.get("meet_way")) : way;
            }
        }
        for (String[] w : ProfileRoutes.MEET_WAYS) {
            if (w[0].equals(way)) {
                return w[1];
            }
        }
        return way;
    }

    /** A meeting as MetData, seen by one side: the other side's face, the home, the gift, what may be done. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> metData(Map<String, Object> schedule, Map<String, Object> me) {
        boolean boy = me.get("user_id").equals(schedule.get("boy_id"));
        Map<String, Object> other = backend.users.get(String.valueOf(boy ? schedule.get("girl_id") : schedule.get("boy_id")));
        DiscoverRoutes d = DiscoverRoutes.of(backend);
        Map<String, Object> home = find(d.homes, "girlmall_id", schedule.get("girlmall_id"));
        Map<String, Object> mall = home == null ? null : find(d.malls, "mall_id", home.get("mall_id"));
        Map<String, Object> gift = gift(schedule);
        int status = number(schedule.get("status"));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", String.valueOf(schedule.get("schedule_id")));
        row.put("user_id", other.get("user_id"));
        row.put("nickname", other.get("nickname"));
        row.put("avatar", other.get("avatar"));
        row.put("gender", number(other.get("gender")));
        row.put("age", other.get("age") == null ? "" : String.valueOf(other.get("age")));
        row.put("easemob_account", other.get("easemob_username"));
        row.put("girl_id", String.valueOf(schedule.get("girl_id")));
        row.put("girlmall_id", String.valueOf(schedule.get("girlmall_id")));
        row.put("mall_name", mall == null ? "" : mall.get("mall_name"));
        row.put("meet_time", String.valueOf(schedule.get("meet_time")));
        row.put("meet_way", meetWay(schedule));
        // A boy picks the time while unconfirmed (0) and says they met once it is set (3).
        row.put("flag", status == 0 ? 0 : status == 1 ? 3 : status);
        row.put("show_cancel", status <= 1 ? "1" : "0");
        row.put("tip", status == 3 ? "已取消" : "");
        row.put("cancel_reason", schedule.get("cancel_reason") == null ? "" : schedule.get("cancel_reason"));
        if (!gift.isEmpty()) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("gift_id", gift.get("id"));
            info.put("gift_name", gift.get("name"));
            info.put("gift_icon", gift.get("icon"));
            info.put("gift_coin", number(gift.get("coin")));
            row.put("gift_info", info);
        }
        Object comments = schedule.get("comments");
        Object mineComment = comments instanceof Map ? ((Map<String, Object>) comments).get(String.valueOf(me.get("user_id"))) : null;
        if (mineComment != null) {
            row.put("comment_detail", mineComment);
        }
        return row;
    }

    private static long longOf(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
