// Stand-in for the API server's discovery paths: rankings, girls' homes (girlmall), invites, the constellation radar, index lists, gifts.
package backend;

import static backend.Backend.ago;
import static backend.Backend.age;
import static backend.Backend.page;
import static backend.Backend.isBlank;
import static backend.Backend.PAGE_SIZE;
import static backend.Backend.number;
import static backend.Backend.find;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps what the server stores for these paths: malls (set by the operator), girls' homes at the
 * malls, the gift catalogue, the gifts users sent each other, invites and moments. Users and their
 * profile fields (nickname, avatar, gender, age/birthday, xingzuo, city, signature, verified) are
 * read from {@link Backend#users}. The small public methods let other routes and tests store data
 * whose own requests belong to other areas (sending gifts, publishing moments).
 */
public class DiscoverRoutes {
    /** A girl keeps at most this many homes open at once. */
    public static final int MAX_OPEN_HOMES = 3;
    private static final long DAY = 24L * 3600 * 1000;
    private static final Map<Backend, DiscoverRoutes> ALL = new WeakHashMap<>();

    private final Backend backend;
    /** Malls: mall_id, mall_name, mall_poster, city_id, district_id, longlat ("lng,lat"). */
    public final List<Map<String, Object>> malls = new ArrayList<>();
    /** Homes: girlmall_id, girl_id, mall_id, status (1 open, 2 closed), total_income, wait_fetch_coin, opened_at. */
    public final List<Map<String, Object>> homes = new ArrayList<>();
    /** The gift catalogue: id, name, icon, big_icon, coin. */
    public final List<Map<String, Object>> gifts = new ArrayList<>();
    /** Gifts sent: from, to, gift_id, coin, time. */
    public final List<Map<String, Object>> sentGifts = new ArrayList<>();
    /** Invites: girlmall_id, girl_id, invited_id, time. */
    public final List<Map<String, Object>> invites = new ArrayList<>();
    /** Moments: moment_id, user_id, moment_type, words, images, time, likers, comment_num. */
    public final List<Map<String, Object>> moments = new ArrayList<>();
    /** The last request time of each user id. */
    private final Map<String, Long> lastSeen = new HashMap<>();
    private int nextId = 1;

    private DiscoverRoutes(Backend backend) {
        this.backend = backend;
    }

    /** The stored discovery data of a running backend. */
    public static synchronized DiscoverRoutes of(Backend backend) {
        return ALL.get(backend);
    }

    static void install(Backend b) {
        DiscoverRoutes d = new DiscoverRoutes(b);
        synchronized (DiscoverRoutes.class) {
            ALL.put(b, d);
        }
        b.route("rank/gift_total", d::giftRank);
        b.route("rank/new_commer", d::newcomerRank);
        b.route("v2/mall/list", d::myHomes);
        b.route("nearby/mall/list", d::nearbyMalls);
        b.route("gift/news", d::giftNews);
        b.route("girlmall/begin", d::homeBegin);
        b.route("v2/girlmall/check", d::homeCheck);
        b.route("v2/invite/list", d::inviteList);
        b.route("v2/invite/check", d::inviteCheck);
        b.route("girlmall/invite", d::invite);
        b.route("v1.5/index/home", d::indexHome);
        b.route("gift/chat_list", r -> {
            d.seen(r);
            return d.gifts;
        });
        // xcx/costellate also answers the profile's birthday (AuthRoutes); op_type 3 is the radar.
        Backend.Route profile = b.routeOf("xcx/costellate");
        b.route("xcx/costellate", r -> {
            if ("3".equals(r.get("op_type"))) {
                return d.radar(r);
            }
            if (profile == null) {
                throw new Backend.Fail(404, "未知接口 xcx/costellate");
            }
            return profile.handle(r);
        });
    }

    // ---- Java API for other routes and tests ----

    /** The operator adds a mall where girls can open homes. */
    public Map<String, Object> addMall(String name, String poster, String cityId, String districtId, String longlat) {
        synchronized (backend) {
            Map<String, Object> mall = new LinkedHashMap<>();
            mall.put("mall_id", String.valueOf(nextId++));
            mall.put("mall_name", name);
            mall.put("mall_poster", poster);
            mall.put("city_id", cityId);
            mall.put("district_id", districtId);
            mall.put("longlat", longlat);
            malls.add(mall);
            return mall;
        }
    }

    /** The operator adds a gift to the catalogue. */
    public Map<String, Object> addGift(String name, String icon, int coin) {
        synchronized (backend) {
            Map<String, Object> gift = new LinkedHashMap<>();
            gift.put("id", String.valueOf(nextId++));
            gift.put("name", name);
            gift.put("icon", icon);
            gift.put("big_icon", icon);
            gift.put("coin", String.valueOf(coin));
            gifts.add(gift);
            return gift;
        }
    }

    /** Records a gift one user sent another (chat, moments and homes send gifts through this). */
    public Map<String, Object> sendGift(String fromId, String toId, String giftId) {
        synchronized (backend) {
            Map<String, Object> gift = find(gifts, "id", giftId);
            if (gift == null) {
                throw new Backend.Fail(1, "礼物不存在");
            }
            Map<String, Object> sent = new LinkedHashMap<>();
            sent.put("from", fromId);
            sent.put("to", toId);
            sent.put("gift_id", giftId);
            sent.put("coin", Integer.parseInt((String) gift.get("coin")));
            sent.put("time", System.currentTimeMillis());
            sentGifts.add(sent);
            return sent;
        }
    }

    /** Opens (or reopens) a girl's home at a mall, as girlmall/begin does; returns the home. */
    public Map<String, Object> openHome(String girlId, String mallId) {
        synchronized (backend) {
            Map<String, Object> mall = find(malls, "mall_id", mallId);
            if (mall == null) {
                throw new Backend.Fail(1, "商场不存在");
            }
            Map<String, Object> home = null;
            int open = 0;
            for (Map<String, Object> h : homes) {
                if (girlId.equals(h.get("girl_id"))) {
                    if (mallId.equals(h.get("mall_id"))) {
                        home = h;
                    }
                    if (isOpen(h)) {
                        open++;
                    }
                }
            }
            if (home != null && isOpen(home)) {
                throw new Backend.Fail(100014, "你在" + mall.get("mall_name") + "的主场正在开启中");
            }
            if (open >= MAX_OPEN_HOMES) {
                throw new Backend.Fail(1, "最多同时开启" + MAX_OPEN_HOMES + "个主场");
            }
            if (home == null) {
                home = new LinkedHashMap<>();
                home.put("girlmall_id", nextId++);
                home.put("girl_id", girlId);
                home.put("mall_id", mallId);
                home.put("total_income", 0);
                home.put("wait_fetch_coin", 0);
                homes.add(home);
                Map<String, Object> girl = backend.users.get(girlId);
                if (girl != null) {
                    // The user's own list of homes, which the mine tab counts.
                    List<Object> ids = girl.get("girlmalls") instanceof List ? (List<Object>) girl.get("girlmalls") : new ArrayList<>();
                    ids.add(home.get("girlmall_id"));
                    girl.put("girlmalls", ids);
                }
            }
            home.put("status", 1);
            home.put("opened_at", System.currentTimeMillis());
            return home;
        }
    }

    /** Publishes a moment (text: type 0, pictures: type 1) for a user; returns it. */
    public Map<String, Object> addMoment(String userId, int type, String words, List<String> images) {
        synchronized (backend) {
            Map<String, Object> moment = new LinkedHashMap<>();
            moment.put("moment_id", String.valueOf(nextId++));
            moment.put("user_id", userId);
            moment.put("moment_type", type);
            moment.put("words", words);
            moment.put("images", images == null ? new ArrayList<String>() : new ArrayList<>(images));
            moment.put("time", System.currentTimeMillis());
            moment.put("likers", new ArrayList<String>());
            moment.put("comment_num", 0);
            moments.add(moment);
            return moment;
        }
    }

    // ---- rankings ----

    /** rank_type week/month/total; type receive (girls' list) or send (boys' list). */
    private Object giftRank(Backend.Request r) {
        Map<String, Object> me = seen(r);
        String period = r.get("rank_type");
        long since = "week".equals(period) ? System.currentTimeMillis() - 7 * DAY
                : "month".equals(period) ? System.currentTimeMillis() - 30 * DAY : 0;
        String key = "send".equals(r.get("type")) ? "from" : "to";
        Map<String, Integer> coins = new LinkedHashMap<>();
        for (Map<String, Object> sent : sentGifts) {
            if ((Long) sent.get("time") >= since) {
                coins.merge((String) sent.get(key), (Integer) sent.get("coin"), Integer::sum);
            }
        }
        List<String> ranked = new ArrayList<>(coins.keySet());
        ranked.removeIf(id -> !backend.users.containsKey(id));
        ranked.sort((a, b) -> coins.get(b) - coins.get(a));
        return rankAnswer(ranked, me, r);
    }

    /** rank_gender 0/1: the newest 50 users of that gender, by the coins they received. */
    private Object newcomerRank(Backend.Request r) {
        Map<String, Object> me = seen(r);
        int gender = number(r.get("rank_gender"), -1);
        List<String> newest = new ArrayList<>();
        for (Map<String, Object> user : backend.users.values()) {
            if (number(user.get("gender"), -1) == gender) {
                newest.add(0, (String) user.get("user_id"));
            }
        }
        List<String> ranked = new ArrayList<>(newest.subList(0, Math.min(50, newest.size())));
        Map<String, Integer> coins = new HashMap<>();
        for (Map<String, Object> sent : sentGifts) {
            coins.merge((String) sent.get("to"), (Integer) sent.get("coin"), Integer::sum);
        }
        ranked.sort((a, b) -> coins.getOrDefault(b, 0) - coins.getOrDefault(a, 0));
        return rankAnswer(ranked, me, r);
    }

    private Object rankAnswer(List<String> ranked, Map<String, Object> me, Backend.Request r) {
        List<Object> list = new ArrayList<>();
        for (String id : page(ranked, r)) {
            Map<String, Object> user = backend.users.get(id);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", id);
            row.put("nickname", user.get("nickname"));
            row.put("avatar", user.get("avatar"));
            row.put("gender", number(user.get("gender"), 0));
            row.put("age", age(user));
            list.add(row);
        }
        Map<String, Object> myInfo = new LinkedHashMap<>();
        myInfo.put("rank", ranked.indexOf(me.get("user_id")) + 1);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("my_info", myInfo);
        return data;
    }

    // ---- girls' homes ----

    /** The signed-in girl's homes, open ones first, newest first. */
    private Object myHomes(Backend.Request r) {
        Map<String, Object> me = seen(r);
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> home : homes) {
            if (me.get("user_id").equals(home.get("girl_id"))) {
                mine.add(0, home);
            }
        }
        mine.sort(Comparator.comparing(h -> isOpen(h) ? 0 : 1));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> home : page(mine, r)) {
            Map<String, Object> mall = find(malls, "mall_id", home.get("mall_id"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("dist", mallDistance(me, mall));
            row.put("status", home.get("status"));
            row.put("mall_info", mallInfo(mall));
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("girlmall_id", String.valueOf(home.get("girlmall_id")));
            info.put("total_income", String.valueOf(home.get("total_income")));
            info.put("wait_fetch_coin", String.valueOf(home.get("wait_fetch_coin")));
            info.put("has_unfetched", (Integer) home.get("wait_fetch_coin") > 0 ? 1 : 0);
            info.put("wait_meet_num", String.valueOf(invitesOf(home).size()));
            row.put("girlmall_info", info);
            Map<String, Object> userInfo = new LinkedHashMap<>();
            userInfo.put("user_id", me.get("user_id"));
            userInfo.put("avatar", me.get("avatar"));
            row.put("user_info", userInfo);
            list.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /** Malls of the district (all when none is given, or "0", the whole city) where the girl has no home yet, nearest first. */
    private Object nearbyMalls(Backend.Request r) {
        Map<String, Object> me = seen(r);
        String district = r.get("district_id");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> mall : malls) {
            if ((district.isEmpty() || "0".equals(district) || district.equals(mall.get("district_id"))) && !hasHomeAt(me, (String) mall.get("mall_id"))) {
                found.add(mall);
            }
        }
        found.sort(Comparator.comparingDouble(m -> {
            double km = km((String) me.get("longlat"), (String) m.get("longlat"));
            return km < 0 ? Double.MAX_VALUE : km;
        }));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> mall : page(found, r)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("dist", mallDistance(me, mall));
            row.put("mall_info", mallInfo(mall));
            list.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /** The ten latest gifts sent, newest first. */
    private Object giftNews(Backend.Request r) {
        seen(r);
        List<Object> news = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        for (int i = sentGifts.size() - 1; i >= 0 && news.size() < 10; i--) {
            Map<String, Object> sent = sentGifts.get(i);
            Map<String, Object> from = backend.users.get(sent.get("from"));
            Map<String, Object> to = backend.users.get(sent.get("to"));
            Map<String, Object> gift = find(gifts, "id", sent.get("gift_id"));
            if (from == null || to == null || gift == null) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("nickname", from.get("nickname"));
            row.put("pk_detial", "送给" + to.get("nickname") + "一个" + gift.get("name"));
            row.put("created_at", format.format(new Date((Long) sent.get("time"))));
            news.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("news", news);
        return data;
    }

    /**
     * Opens a home for the signed-in girl. A new home comes with the platform's welcome gift, the
     * cheapest of the catalogue, waiting to be fetched.
     */
    private Object homeBegin(Backend.Request r) {
        Map<String, Object> me = seen(r);
        if (!me.get("user_id").equals(r.get("girl_id")) || number(me.get("gender"), -1) != 0) {
            throw new Backend.Fail(1, "只有女生可以开启自己的主场");
        }
        boolean fresh = !hasHomeAt(me, r.get("mall_id"));
        Map<String, Object> home = openHome((String) me.get("user_id"), r.get("mall_id"));
        Map<String, Object> mall = find(malls, "mall_id", home.get("mall_id"));
        Map<String, Object> gift = null;
        for (Map<String, Object> g : gifts) {
            if (gift == null || Integer.parseInt((String) g.get("coin")) < Integer.parseInt((String) gift.get("coin"))) {
                gift = g;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("girlmall_id", home.get("girlmall_id"));
        data.put("status", 1);
        if (gift != null && fresh) {
            home.put("wait_fetch_coin", (Integer) home.get("wait_fetch_coin") + Integer.parseInt((String) gift.get("coin")));
            data.put("gift_icon", gift.get("icon"));
            data.put("gift_name", gift.get("name"));
            data.put("coin", gift.get("coin"));
        }
        data.put("slogan", "你在" + mall.get("mall_name") + "的主场已开启，等他来见你");
        return data;
    }

    /** May the girl open another home? Full: a tip with one button; no avatar: a tip to confirm. */
    private Object homeCheck(Backend.Request r) {
        Map<String, Object> me = seen(r);
        Map<String, Object> data = new LinkedHashMap<>();
        if (openHomes(me).size() >= MAX_OPEN_HOMES) {
            data.put("show_tip", 1);
            data.put("show_btn", 1);
            data.put("title", "主场已满");
            data.put("tip_msg", "最多同时开启" + MAX_OPEN_HOMES + "个主场，关闭一个后再来开启吧");
        } else if (isBlank(me.get("avatar"))) {
            data.put("show_tip", 1);
            data.put("show_btn", 0);
            data.put("title", "还没有头像");
            data.put("tip_msg", "有头像的主场更容易被邀约，仍要开启吗？");
        } else {
            data.put("show_tip", 0);
            data.put("show_btn", 0);
        }
        return data;
    }

    // ---- invites ----

    /** Boys the girl may invite, newest first; invited 1 once she invited him to any of her homes. */
    private Object inviteList(Backend.Request r) {
        Map<String, Object> me = seen(r);
        List<Map<String, Object>> boys = new ArrayList<>();
        for (Map<String, Object> user : backend.users.values()) {
            if (number(user.get("gender"), -1) == 1 && user != me) {
                boys.add(0, user);
            }
        }
        int size = Math.max(1, number(r.get("page_num"), PAGE_SIZE));
        int from = Math.max(0, number(r.get("page"), 1) - 1) * size;
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> boy : boys.subList(Math.min(from, boys.size()), Math.min(from + size, boys.size()))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", boy.get("user_id"));
            row.put("nickname", boy.get("nickname"));
            row.put("avatar", boy.get("avatar"));
            row.put("age", number(age(boy), 0));
            row.put("xingzuo", boy.get("xingzuo"));
            row.put("easemob_account", boy.get("easemob_username"));
            row.put("vip", number(boy.get("vip"), 0));
            row.put("tags", boy.get("intro") instanceof List ? boy.get("intro") : new ArrayList<>());
            Object video = boy.get("video");
            row.put("type", video instanceof Map ? "video" : "photo");
            row.put("video", video instanceof Map ? video : null);
            boolean invited = false;
            for (Map<String, Object> invite : invites) {
                invited |= me.get("user_id").equals(invite.get("girl_id")) && boy.get("user_id").equals(invite.get("invited_id"));
            }
            row.put("invited", invited ? 1 : 0);
            list.add(row);
        }
        return list;
    }

    /** 100027: no avatar, 100028: no nickname or birthday, 100025: no open home; else her open homes. */
    private Object inviteCheck(Backend.Request r) {
        Map<String, Object> me = seen(r);
        Map<String, Object> data = new LinkedHashMap<>();
        if (isBlank(me.get("avatar"))) {
            data.put("errcode", 100027);
            data.put("text", "上传头像后才能邀请男生哦");
        } else if (isBlank(me.get("nickname")) || age(me).isEmpty()) {
            data.put("errcode", 100028);
            data.put("text", "完善昵称和生日后才能邀请男生哦");
        } else if (openHomes(me).isEmpty()) {
            data.put("errcode", 100025);
            data.put("text", "你还没有开启主场，先去开启一个吧");
        } else {
            data.put("errcode", 0);
            List<Object> malls = new ArrayList<>();
            for (Map<String, Object> home : openHomes(me)) {
                Map<String, Object> mall = find(this.malls, "mall_id", home.get("mall_id"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("girlmall_id", home.get("girlmall_id"));
                row.put("mall_id", mall.get("mall_id"));
                row.put("mall", mall.get("mall_name"));
                row.put("mall_pic", mall.get("mall_poster"));
                row.put("status", home.get("status"));
                malls.add(row);
            }
            data.put("my_malls", malls);
        }
        return data;
    }

    /** The girl invites a user to one of her open homes; the answer is the chat card to send him. */
    private Object invite(Backend.Request r) {
        Map<String, Object> me = seen(r);
        Map<String, Object> home = find(homes, "girlmall_id", number(r.get("girlmall_id"), -1));
        Map<String, Object> boy = backend.users.get(r.get("invited_id"));
        if (home == null || !me.get("user_id").equals(home.get("girl_id")) || !isOpen(home)) {
            throw new Backend.Fail(1, "主场未开启");
        }
        if (boy == null) {
            throw new Backend.Fail(1, "用户不存在");
        }
        for (Map<String, Object> invite : invitesOf(home)) {
            if (boy.get("user_id").equals(invite.get("invited_id"))) {
                throw new Backend.Fail(100014, "你已经邀请过他来这个主场了");
            }
        }
        Map<String, Object> invite = new LinkedHashMap<>();
        invite.put("girlmall_id", home.get("girlmall_id"));
        invite.put("girl_id", me.get("user_id"));
        invite.put("invited_id", boy.get("user_id"));
        invite.put("time", System.currentTimeMillis());
        invites.add(invite);
        Map<String, Object> mall = find(malls, "mall_id", home.get("mall_id"));
        // The invited user is told among his messages.
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("msg_user_id", boy.get("user_id"));
        message.put("from_user_id", me.get("user_id"));
        message.put("msg_category", 3);
        message.put("girlmall_id", String.valueOf(home.get("girlmall_id")));
        message.put("msg_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        message.put("title", "主场邀请");
        message.put("msg_content", me.get("nickname") + "邀请你来" + mall.get("mall_name") + "见面");
        message.put("is_new", 1);
        backend.messages.add(message);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("nickname", boy.get("nickname"));
        card.put("avatar", boy.get("avatar"));
        card.put("easemob_account", boy.get("easemob_username"));
        card.put("girlmall_id", String.valueOf(home.get("girlmall_id")));
        card.put("mall_name", mall.get("mall_name"));
        card.put("mall_poster", mall.get("mall_poster"));
        card.put("boy_words", me.get("nickname") + "邀请你来" + mall.get("mall_name") + "见面");
        card.put("girl_words", "你邀请了" + boy.get("nickname") + "来" + mall.get("mall_name") + "见面");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_send_msg", true);
        data.put("msg_content", card);
        return data;
    }

    // ---- radar ----

    /** Up to four other users with a constellation, of the other gender when hers is known, in random order. */
    private Object radar(Backend.Request r) {
        Map<String, Object> me = seen(r);
        int gender = number(me.get("gender"), -1);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> user : backend.users.values()) {
            if (user != me && !isBlank(user.get("xingzuo")) && (gender < 0 || number(user.get("gender"), -1) == 1 - gender)) {
                found.add(user);
            }
        }
        Collections.shuffle(found);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> user : found.subList(0, Math.min(4, found.size()))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", user.get("user_id"));
            row.put("nickname", user.get("nickname"));
            row.put("avatar", user.get("avatar"));
            row.put("xingzuo", user.get("xingzuo"));
            row.put("login_time", onlineText((String) user.get("user_id")));
            list.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    // ---- index lists ----

    /**
     * type 1: people nearby (nearest first), 4: newly registered (newest first), 0: moments nearby
     * (nearest authors first), 2: the square (newest first). Filters: sex (-1 any), is_verified, city.
     */
    private Object indexHome(Backend.Request r) {
        Map<String, Object> me = seen(r);
        String myId = (String) me.get("user_id");
        if (!isBlank(r.get("longlat")) && !"null".equals(r.get("longlat"))) {
            me.put("longlat", r.get("longlat"));
        }
        String type = r.get("type");
        Map<String, Object> data = new LinkedHashMap<>();
        if ("1".equals(type) || "4".equals(type)) {
            List<Map<String, Object>> people = new ArrayList<>();
            for (Map<String, Object> user : backend.users.values()) {
                if (user != me && number(user.get("gender"), -1) >= 0 && matches(user, r)) {
                    people.add(0, user);
                }
            }
            if ("1".equals(type)) {
                people.sort(Comparator.comparingDouble(u -> distanceOrMax(myId, (String) u.get("user_id"))));
            }
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> user : page(people, r)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("user_id", user.get("user_id"));
                row.put("nickname", user.get("nickname"));
                row.put("avatar", user.get("avatar"));
                row.put("gender", user.get("gender"));
                row.put("age", age(user));
                row.put("xingzuo", user.get("xingzuo"));
                row.put("signature", user.get("signature"));
                row.put("verified", number(user.get("verified"), 0));
                row.put("distance", distanceText(myId, (String) user.get("user_id")));
                row.put("online_time", onlineText((String) user.get("user_id")));
                list.add(row);
            }
            data.put("list", list);
            return data;
        }
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> moment : moments) {
            Map<String, Object> user = backend.users.get(moment.get("user_id"));
            if (user != null && matches(user, r)) {
                found.add(0, moment);
            }
        }
        if ("0".equals(type)) {
            found.sort(Comparator.comparingDouble(m -> distanceOrMax(myId, (String) m.get("user_id"))));
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> moment : page(found, r)) {
            Map<String, Object> user = backend.users.get(moment.get("user_id"));
            Map<String, Object> row = MomentRoutes.of(backend).row(moment, me);
            row.put("age", age(user));
            row.put("distance", distanceText(myId, (String) user.get("user_id")));
            list.add(row);
        }
        data.put("list", list);
        // Unread moment news (likes, comments) to me, with the avatar of who made the latest.
        int unread = 0;
        Object avatar = null;
        for (Map<String, Object> message : backend.messages) {
            if (myId.equals(String.valueOf(message.get("msg_user_id"))) && "moment".equals(String.valueOf(message.get("msg_category")))
                    && number(message.get("is_new"), 0) == 1) {
                unread++;
                Map<String, Object> from = backend.users.get(String.valueOf(message.get("from_user_id")));
                avatar = from == null ? null : from.get("avatar");
            }
        }
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("new_msg_num", unread);
        notice.put("avatar", avatar);
        data.put("new_msg_notice", notice);
        return data;
    }

    private boolean matches(Map<String, Object> user, Backend.Request r) {
        int sex = number(r.get("sex"), -1);
        return (sex < 0 || number(user.get("gender"), -1) == sex)
                && (!"1".equals(r.get("is_verified")) || number(user.get("verified"), 0) == 1)
                && (isBlank(r.get("city")) || String.valueOf(user.get("city")).contains(r.get("city")));
    }

    // ---- helpers ----

    /** The signed-in user, noted as seen now. */
    private Map<String, Object> seen(Backend.Request r) {
        Map<String, Object> me = r.me();
        lastSeen.put((String) me.get("user_id"), System.currentTimeMillis());
        return me;
    }

    private static boolean isOpen(Map<String, Object> home) {
        return Integer.valueOf(1).equals(home.get("status"));
    }

    private List<Map<String, Object>> openHomes(Map<String, Object> girl) {
        List<Map<String, Object>> open = new ArrayList<>();
        for (Map<String, Object> home : homes) {
            if (girl.get("user_id").equals(home.get("girl_id")) && isOpen(home)) {
                open.add(home);
            }
        }
        return open;
    }

    private boolean hasHomeAt(Map<String, Object> girl, String mallId) {
        for (Map<String, Object> home : homes) {
            if (girl.get("user_id").equals(home.get("girl_id")) && mallId.equals(home.get("mall_id"))) {
                return true;
            }
        }
        return false;
    }

    private List<Map<String, Object>> invitesOf(Map<String, Object> home) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> invite : invites) {
            if (home.get("girlmall_id").equals(invite.get("girlmall_id"))) {
                found.add(invite);
            }
        }
        return found;
    }

    private static Map<String, Object> mallInfo(Map<String, Object> mall) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("mall_id", mall.get("mall_id"));
        info.put("mall_name", mall.get("mall_name"));
        info.put("mall_poster", mall.get("mall_poster"));
        return info;
    }

    private String mallDistance(Map<String, Object> me, Map<String, Object> mall) {
        double km = km((String) me.get("longlat"), (String) mall.get("longlat"));
        return km < 0 ? "" : String.format("%.1fkm", km);
    }

    private String distanceText(String a, String b) {
        double km = km(position(a), position(b));
        return km < 0 ? "-1" : String.format("%.1fkm", km);
    }

    private double distanceOrMax(String a, String b) {
        double km = km(position(a), position(b));
        return km < 0 ? Double.MAX_VALUE : km;
    }

    /** Where a user last was ("lng,lat", kept in the user's "longlat"), or null. */
    private String position(String userId) {
        Map<String, Object> user = backend.users.get(userId);
        return user == null ? null : (String) user.get("longlat");
    }

    /** Great-circle distance between two "lng,lat" points, -1 when either is unknown. */
    private static double km(String a, String b) {
        try {
            String[] p = a.split(","), q = b.split(",");
            double lat1 = Math.toRadians(Double.parseDouble(p[1])), lat2 = Math.toRadians(Double.parseDouble(q[1]));
            double dLng = Math.toRadians(Double.parseDouble(q[0]) - Double.parseDouble(p[0]));
            double cos = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLng);
            return 6371 * Math.acos(Math.min(1, Math.max(-1, cos)));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** When the user was last seen (a request here, else the last login), as "N分钟前在线". */
    private String onlineText(String userId) {
        Long time = lastSeen.get(userId);
        Map<String, Object> user = backend.users.get(userId);
        if (time == null && user != null && user.get("login_time") != null) {
            try {
                time = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(String.valueOf(user.get("login_time"))).getTime();
            } catch (java.text.ParseException e) {
                return "";
            }
        }
        return time == null ? "" : ago(time) + "在线";
    }
}
