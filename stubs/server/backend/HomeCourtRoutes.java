// Stand-in for the API server's paths of a girl's home (girlmall): its page, gifts sent there, likes, invites, gift collecting and meeting days.
package backend;

import static backend.Backend.age;
import static backend.Backend.page;
import static backend.Backend.isBlank;
import static backend.Backend.PAGE_SIZE;
import static backend.Backend.number;
import static backend.Backend.find;
import static backend.Backend.split;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Builds on {@link DiscoverRoutes}: its malls, homes, gift catalogue and sent gifts. A gift sent at
 * a home is one of DiscoverRoutes' sent gifts with these keys added: send_id, girlmall_id, num,
 * gift_type (small; big when sent with a meet way), meet_way, fetched (0/1). A gift waits at the
 * home until the girl collects it (its coins go to her "income" and the home's total_income) or
 * returns it (the sender gets his gems back). Gems are the user's "baoshi" (int, 0 when unset).
 * The ways to meet are ProfileRoutes'; meetings (with with_partner and meet_way added) and liked
 * homes are kept by MessageRoutes.
 */
public class HomeCourtRoutes {
    private static final Map<Backend, HomeCourtRoutes> ALL = new WeakHashMap<>();

    private final Backend backend;
    private final DiscoverRoutes d;
    /** Asks to post a moment: girlmall_id, girl_id, user_id, time. */
    public final List<Map<String, Object>> momentAsks = new ArrayList<>();
    private int nextId = 1;

    private Backend.Route giftSend;

    private HomeCourtRoutes(Backend backend) {
        this.backend = backend;
        this.d = DiscoverRoutes.of(backend);
    }

    /** The stored home data of a running backend. */
    public static synchronized HomeCourtRoutes of(Backend backend) {
        return ALL.get(backend);
    }

    static void install(Backend b) {
        HomeCourtRoutes h = new HomeCourtRoutes(b);
        synchronized (HomeCourtRoutes.class) {
            ALL.put(b, h);
        }
        b.route("girlmall/share", h::share);
        b.route("girlmall/info", h::info);
        b.route("user/feed/info", h::feedInfo);
        b.route("rank/gift", h::giftRank);
        b.route("rank/myinfo", h::myRank);
        b.route("rank/unfetched_gift", h::unfetched);
        // Another area's gift sending (when it runs) pays and records; the gifts are then marked as this home's.
        h.giftSend = b.routeOf("v2/gift/send");
        b.route("v2/gift/send", h::send);
        b.route("v2/girlmall/op", h::op);
        b.route("invite/pub", h::askMoment);
        b.route("girlmall/invite/list", h::candidates);
        b.route("v2/gift/receive_byone", h::giftsOf);
        b.route("v2/gift/fetch", h::fetch);
        b.route("v2/gift/return", h::giveBack);
        b.route("v2/schedule/time_ops", h::timeOps);
        b.route("schedule/choose", h::choose);
        // Paths other areas answer too: this area's requests are told apart by their fields.
        Backend.Route homeLists = b.routeOf("girlmall/mylist");
        b.route("girlmall/mylist", r -> {
            if (!r.fields.containsKey("mode")) {
                return h.myList(r);
            }
            if (homeLists == null) {
                throw new Backend.Fail(404, "未知接口 girlmall/mylist");
            }
            return homeLists.handle(r);
        });
        // A chat apply from a home names the home only: its girl is filled in, and a boy who has
        // neither liked the home nor sent a gift there is first asked to like it (100026).
        Backend.Route chatApply = b.routeOf("v2/chat/apply");
        b.route("v2/chat/apply", r -> {
            Map<String, Object> home = find(h.d.homes, "girlmall_id", r.get("girlmall_id"));
            if (r.get("girl_id").isEmpty() && home != null) {
                if (!h.interested(home, r.me())) {
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("errcode", 100026);
                    data.put("msg", "她还不认识你，先给她的主场点个赞吧");
                    data.put("button", java.util.Arrays.asList("再想想", "点赞"));
                    return data;
                }
                r.fields.put("girl_id", (String) home.get("girl_id"));
            }
            if (chatApply == null) {
                throw new Backend.Fail(404, "未知接口 v2/chat/apply");
            }
            return chatApply.handle(r);
        });
        Backend.Route feeling = b.routeOf("user/match_info");
        b.route("user/match_info", r -> feeling != null ? feeling.handle(r) : h.feeling(r));
        b.route("mall/list", h::districtMalls);
        // The guide's batch form (batch_begin 1) names its malls in certain_mall_ids.
        Backend.Route begin = b.routeOf("girlmall/begin");
        b.route("girlmall/begin", r -> "1".equals(r.get("batch_begin")) ? h.beginAll(r, begin) : begin.handle(r));
    }

    /** Records a gift a user sent at a home (as v2/gift/send does, without paying); returns it. */
    public Map<String, Object> sendAtHome(String fromId, Map<String, Object> home, String giftId, int num, String meetWay) {
        synchronized (backend) {
            Map<String, Object> sent = d.sendGift(fromId, (String) home.get("girl_id"), giftId);
            sent.put("coin", (Integer) sent.get("coin") * num);
            mark(sent, home, num, meetWay);
            home.put("wait_fetch_coin", (Integer) home.get("wait_fetch_coin") + (Integer) sent.get("coin"));
            return sent;
        }
    }

    private void mark(Map<String, Object> sent, Map<String, Object> home, int num, String meetWay) {
        sent.put("send_id", String.valueOf(nextId++));
        sent.put("girlmall_id", String.valueOf(home.get("girlmall_id")));
        sent.put("num", num);
        sent.put("gift_type", isBlank(meetWay) ? "small" : "big");
        sent.put("meet_way", meetWay == null ? "" : meetWay);
        sent.put("fetched", 0);
    }

    // ---- choosing malls ----

    /** The malls of a district (all when none is given, or "0", the whole city) and city (when given), as the operator added them: id and name. */
    private Object districtMalls(Backend.Request r) {
        r.me();
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> mall : d.malls) {
            if ((r.get("district_id").isEmpty() || "0".equals(r.get("district_id")) || r.get("district_id").equals(mall.get("district_id")))
                    && (r.get("city_id").isEmpty() || r.get("city_id").equals(mall.get("city_id")))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", mall.get("mall_id"));
                row.put("name", mall.get("mall_name"));
                list.add(row);
            }
        }
        return list;
    }

    /** Opens a home at each of the comma-separated malls, as one mall_id does; answers the last one's. */
    private Object beginAll(Backend.Request r, Backend.Route begin) {
        List<String> mallIds = split(r.get("certain_mall_ids"));
        if (mallIds.isEmpty()) {
            throw new Backend.Fail(1, "请至少选择一个主场");
        }
        Object answer = null;
        for (String mallId : mallIds) {
            r.fields.put("mall_id", mallId);
            answer = begin.handle(r);
        }
        return answer;
    }

    // ---- a home's page ----

    private Object share(Backend.Request r) {
        r.me();
        Map<String, Object> home = home(r);
        Map<String, Object> girl = backend.users.get(home.get("girl_id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", girl.get("nickname") + "在" + mall(home).get("mall_name") + "等你");
        data.put("desc", "送她一份礼物，约她见面");
        data.put("link", backend.url() + "girlmall/share?girlmall_id=" + home.get("girlmall_id"));
        data.put("thumb", girl.get("avatar"));
        return data;
    }

    /** The home's head: its girl, mall, state (1 open, 0 closed), gifts waiting and income. */
    private Object info(Backend.Request r) {
        r.me();
        Map<String, Object> home = home(r);
        Map<String, Object> girl = backend.users.get(home.get("girl_id"));
        boolean open = isOpen(home);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("girlmall_id", String.valueOf(home.get("girlmall_id")));
        data.put("girl_id", home.get("girl_id"));
        data.put("mall_id", home.get("mall_id"));
        data.put("mall", mall(home).get("mall_name"));
        data.put("avatar", girl.get("avatar"));
        data.put("status", open ? 1 : 0);
        data.put("show_reopen", open ? 0 : 1);
        int gifts = homeGifts(home).size();
        data.put("expired_detail", open ? "主场开启中，已收到" + gifts + "份礼物" : "主场已关闭");
        data.put("wait_meet_num", String.valueOf(invitesOf(home).size()));
        data.put("wait_fetch", String.valueOf(home.get("wait_fetch_coin")));
        data.put("total_income", String.valueOf(home.get("total_income")));
        data.put("voice", girl.get("voice"));
        data.put("voice_duration", number(girl.get("voice_duration"), 0));
        return data;
    }

    /** The home girl's card: profile, pictures (her avatar) and the pictures of her moments. */
    private Object feedInfo(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> home = home(r);
        Map<String, Object> girl = backend.users.get(home.get("girl_id"));
        Map<String, Object> profile = AuthRoutes.profile(backend, girl);
        profile.put("age", age(girl));
        profile.put("status", number(girl.get("status"), 1));
        profile.put("verify_tag", String.valueOf(number(girl.get("verify_tag"), 0)));
        profile.put("vip", number(girl.get("vip"), 0));
        profile.put("verified", number(girl.get("verified"), 0));
        profile.put("is_followed", me.get("follows") instanceof List && ((List<?>) me.get("follows")).contains(girl.get("user_id")) ? 1 : 0);
        List<Object> photos = new ArrayList<>();
        if (!isBlank(girl.get("avatar"))) {
            Map<String, Object> photo = new LinkedHashMap<>();
            photo.put("id", girl.get("user_id"));
            photo.put("type", "image");
            photo.put("content", girl.get("avatar"));
            photos.add(photo);
        }
        List<String> pictures = new ArrayList<>();
        for (Map<String, Object> moment : d.moments) {
            if (girl.get("user_id").equals(moment.get("user_id"))) {
                for (Object image : (List<?>) moment.get("images")) {
                    pictures.add(0, String.valueOf(image));
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("profile", profile);
        data.put("photo", photos);
        data.put("video", new ArrayList<>());
        data.put("moment_list", pictures);
        data.put("show_profile_or_moment", pictures.isEmpty() ? 0 : 2);
        return data;
    }

    /** The ways to meet and whether the pair's contact is unlocked (a gift went between them). */
    private Object feeling(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> other = backend.users.get(r.get("match_user_id"));
        if (other == null) {
            throw new Backend.Fail(100009, "用户不存在");
        }
        int gifts = 0;
        for (Map<String, Object> sent : d.sentGifts) {
            if ((me.get("user_id").equals(sent.get("from")) && other.get("user_id").equals(sent.get("to")))
                    || (other.get("user_id").equals(sent.get("from")) && me.get("user_id").equals(sent.get("to")))) {
                gifts++;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        List<Object> avatars = new ArrayList<>();
        avatars.add(me.get("avatar"));
        avatars.add(other.get("avatar"));
        data.put("avatar", avatars);
        data.put("match_num", String.valueOf(gifts));
        data.put("unlocked", gifts > 0 ? 1 : 0);
        data.put("unlocked_tip", "你们之间已有" + gifts + "份礼物");
        data.put("locked_tip", "送出一份礼物即可解锁");
        List<Object> ways = new ArrayList<>();
        for (String[] way : ProfileRoutes.MEET_WAYS) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("key", way[0]);
            row.put("title", way[1]);
            row.put("tip", way[2]);
            ways.add(row);
        }
        data.put("meet_ways", ways);
        return data;
    }

    // ---- gifts at a home ----

    /** Senders at the home, by the coins they gave (returned gifts no longer count). */
    private Object giftRank(Backend.Request r) {
        r.me();
        Map<String, Object> home = home(r);
        List<String> ranked = new ArrayList<>();
        Map<String, int[]> sums = new LinkedHashMap<>();
        for (Map<String, Object> sent : homeGifts(home)) {
            String from = (String) sent.get("from");
            int[] sum = sums.computeIfAbsent(from, k -> new int[3]);
            sum[0] += (Integer) sent.get("coin");
            sum[1] += (Integer) sent.get("num");
            sum[2] += number(sent.get("fetched"), 0) == 0 ? 1 : 0;
            if (!ranked.contains(from)) {
                ranked.add(from);
            }
        }
        ranked.sort((a, b) -> sums.get(b)[0] - sums.get(a)[0]);
        List<Object> list = new ArrayList<>();
        for (String id : page(ranked, r)) {
            Map<String, Object> user = backend.users.get(id);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", id);
            row.put("nickname", user.get("nickname"));
            row.put("avatar", user.get("avatar"));
            row.put("gender", number(user.get("gender"), 1));
            row.put("xingzuo", user.get("xingzuo"));
            row.put("coin", sums.get(id)[0]);
            row.put("num", sums.get(id)[1]);
            row.put("has_unfetched_gift", sums.get(id)[2] > 0 ? 1 : 0);
            row.put("wait_receive", sums.get(id)[2] > 0 ? sums.get(id)[2] + "份礼物待领取" : "");
            row.put("show_chat", 0);
            list.add(row);
        }
        return list;
    }

    /** My place among the home's senders and what I gave there. */
    private Object myRank(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> home = home(r);
        Map<String, Integer> coins = new LinkedHashMap<>();
        for (Map<String, Object> sent : homeGifts(home)) {
            coins.merge((String) sent.get("from"), (Integer) sent.get("coin"), Integer::sum);
        }
        int rank = 0;
        if (coins.containsKey(me.get("user_id"))) {
            rank = 1;
            for (int c : coins.values()) {
                rank += c > coins.get(me.get("user_id")) ? 1 : 0;
            }
        }
        int coin = 0, num = 0;
        Map<String, Map<String, Object>> byGift = new LinkedHashMap<>();
        for (Map<String, Object> sent : homeGifts(home)) {
            if (me.get("user_id").equals(sent.get("from"))) {
                coin += (Integer) sent.get("coin");
                num += (Integer) sent.get("num");
                Map<String, Object> gift = find(d.gifts, "id", sent.get("gift_id"));
                Map<String, Object> row = byGift.computeIfAbsent((String) sent.get("gift_id"), k -> {
                    Map<String, Object> g = new LinkedHashMap<>();
                    g.put("id", gift.get("id"));
                    g.put("name", gift.get("name"));
                    g.put("icon", gift.get("icon"));
                    g.put("big_icon", gift.get("big_icon"));
                    g.put("num", 0);
                    return g;
                });
                row.put("num", (Integer) row.get("num") + (Integer) sent.get("num"));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_id", me.get("user_id"));
        data.put("rank", rank);
        data.put("total_coin", coin);
        data.put("total_num", num);
        data.put("list", new ArrayList<>(byGift.values()));
        return data;
    }

    /** Senders whose gifts still wait at the home, latest first. */
    private Object unfetched(Backend.Request r) {
        r.me();
        Map<String, Object> home = home(r);
        List<String> senders = new ArrayList<>();
        Map<String, List<Map<String, Object>>> waiting = new LinkedHashMap<>();
        for (Map<String, Object> sent : homeGifts(home)) {
            if (number(sent.get("fetched"), 0) == 0) {
                String from = (String) sent.get("from");
                senders.remove(from);
                senders.add(0, from);
                waiting.computeIfAbsent(from, k -> new ArrayList<>()).add(sent);
            }
        }
        List<Object> list = new ArrayList<>();
        for (String id : page(senders, r)) {
            Map<String, Object> user = backend.users.get(id);
            List<Map<String, Object>> gifts = waiting.get(id);
            Map<String, Object> last = find(d.gifts, "id", gifts.get(gifts.size() - 1).get("gift_id"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", id);
            row.put("nickname", user.get("nickname"));
            row.put("avatar", user.get("avatar"));
            row.put("tip", "送你" + gifts.size() + "份礼物");
            row.put("wait_gift_icon", last.get("icon"));
            row.put("wait_receive", gifts.size() + "份待领取");
            list.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        return data;
    }

    /**
     * Sends gifts at an open home, paid with the sender's gems (200002 when too few). Without
     * gift_num it is the first-visit guide's gift, which the platform pays once per user.
     */
    private Object send(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> home = home(r);
        if (!isOpen(home)) {
            throw new Backend.Fail(1, "主场已关闭");
        }
        if (me.get("user_id").equals(home.get("girl_id"))) {
            throw new Backend.Fail(1, "不能给自己送礼物");
        }
        Map<String, Object> gift = find(d.gifts, "id", r.get("gift_id"));
        if (gift == null) {
            throw new Backend.Fail(1, "礼物不存在");
        }
        boolean guide = !r.fields.containsKey("gift_num");
        if (giftSend != null && !(guide && me.get("guide_gift") == null)) {
            int before = d.sentGifts.size();
            Object data = giftSend.handle(r);
            for (Map<String, Object> sent : d.sentGifts.subList(before, d.sentGifts.size())) {
                mark(sent, home, 1, r.get("meet_way"));
            }
            return data;
        }
        int num = guide ? 1 : Math.max(1, number(r.get("gift_num"), 1));
        int cost = number(gift.get("coin"), 0) * num;
        if (guide && me.get("guide_gift") == null) {
            me.put("guide_gift", 1);
        } else {
            int gems = number(me.get("baoshi"), 0);
            if (gems < cost) {
                throw new Backend.Fail(200002, "宝石余额不足");
            }
            me.put("baoshi", gems - cost);
        }
        Map<String, Object> sent = sendAtHome((String) me.get("user_id"), home, (String) gift.get("id"), num, r.get("meet_way"));
        Map<String, Object> girl = backend.users.get(home.get("girl_id"));
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("user_id", girl.get("user_id"));
        card.put("nickname", girl.get("nickname"));
        card.put("avatar", girl.get("avatar"));
        card.put("easemob_account", girl.get("easemob_username"));
        card.put("gift_icon", gift.get("icon"));
        card.put("girlmall_id", sent.get("girlmall_id"));
        card.put("meet_way", sent.get("meet_way"));
        card.put("msg_template", me.get("nickname") + "送给你" + num + "个" + gift.get("name"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("msg", "你送给" + girl.get("nickname") + num + "个" + gift.get("name"));
        data.put("show_tip", 0);
        data.put("is_send_msg", true);
        data.put("msg_content", card);
        return data;
    }

    /** The gifts a sender left at the girl's home: big (with a meet way) and small. */
    private Object giftsOf(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> home = myHome(r, me);
        Map<String, Object> big = new LinkedHashMap<>(), small = new LinkedHashMap<>();
        List<Object> bigGifts = new ArrayList<>(), smallGifts = new ArrayList<>();
        int bigWaiting = 0, smallWaiting = 0;
        for (Map<String, Object> sent : homeGifts(home)) {
            if (!r.get("sender_id").equals(sent.get("from"))) {
                continue;
            }
            Map<String, Object> gift = find(d.gifts, "id", sent.get("gift_id"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", sent.get("send_id"));
            row.put("name", gift.get("name"));
            row.put("gift_name", gift.get("name"));
            row.put("icon", gift.get("icon"));
            row.put("big_icon", gift.get("big_icon"));
            row.put("coin", sent.get("coin"));
            row.put("num", sent.get("num"));
            row.put("fetched", sent.get("fetched"));
            row.put("gift_type", sent.get("gift_type"));
            row.put("meet_way", meetWayTitle((String) sent.get("meet_way")));
            boolean waiting = number(sent.get("fetched"), 0) == 0;
            if ("big".equals(sent.get("gift_type"))) {
                bigGifts.add(row);
                bigWaiting += waiting ? 1 : 0;
            } else {
                smallGifts.add(row);
                smallWaiting += waiting ? 1 : 0;
            }
        }
        big.put("all_fetched", bigWaiting == 0 ? 1 : 0);
        big.put("gift", bigGifts);
        small.put("all_fetched", smallWaiting == 0 ? 1 : 0);
        small.put("gift", smallGifts);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("small", small);
        data.put("big", big);
        return data;
    }

    /**
     * The girl collects one gift (gift_send_id) or all small gifts of a sender (sender_id). A
     * sender's gifts that are all collected already are no fault: the collect-all still succeeds.
     */
    private Object fetch(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> home = myHome(r, me);
        boolean single = r.fields.containsKey("gift_send_id");
        int coins = 0;
        boolean senderHasGifts = false;
        for (Map<String, Object> sent : homeGifts(home)) {
            boolean chosen = single ? r.get("gift_send_id").equals(sent.get("send_id"))
                    : r.get("sender_id").equals(sent.get("from")) && r.get("gift_type").equals(sent.get("gift_type"));
            senderHasGifts |= chosen && !single;
            if (chosen && number(sent.get("fetched"), 0) == 0) {
                sent.put("fetched", 1);
                coins += (Integer) sent.get("coin");
            }
        }
        if (coins == 0 && !senderHasGifts) {
            throw new Backend.Fail(1, "没有待领取的礼物");
        }
        home.put("wait_fetch_coin", (Integer) home.get("wait_fetch_coin") - coins);
        home.put("total_income", (Integer) home.get("total_income") + coins);
        me.put("income", number(me.get("income"), 0) + coins);
        return null;
    }

    /** The girl returns a gift she has not collected: the sender gets his gems back. */
    private Object giveBack(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> sent = find(d.sentGifts, "send_id", r.get("gift_send_id"));
        if (sent == null || !me.get("user_id").equals(sent.get("to"))) {
            throw new Backend.Fail(1, "礼物不存在");
        }
        if (number(sent.get("fetched"), 0) == 1) {
            throw new Backend.Fail(1, "礼物已领取，不能退回");
        }
        d.sentGifts.remove(sent);
        Map<String, Object> home = find(d.homes, "girlmall_id", sent.get("girlmall_id"));
        home.put("wait_fetch_coin", (Integer) home.get("wait_fetch_coin") - (Integer) sent.get("coin"));
        Map<String, Object> sender = backend.users.get(sent.get("from"));
        sender.put("baoshi", number(sender.get("baoshi"), 0) + (Integer) sent.get("coin"));
        return null;
    }

    // ---- likes, asks, invites, closing ----

    /** act like: a user likes a home (once); act close: the girl closes her home. */
    private Object op(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> home = home(r);
        if ("close".equals(r.get("act"))) {
            myHome(r, me);
            if (!isOpen(home)) {
                throw new Backend.Fail(1, "主场已关闭");
            }
            home.put("status", 2);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("ret", 1);
            data.put("msg", "主场已关闭");
            return data;
        }
        if ("like".equals(r.get("act"))) {
            if (!liked(home, me)) {
                MessageRoutes.of(backend).like((String) me.get("user_id"), String.valueOf(home.get("girlmall_id")));
                message(home.get("girl_id"), me, 2, "主场点赞", me.get("nickname") + "赞了你在" + mall(home).get("mall_name") + "的主场");
            }
            return 1;
        }
        throw new Backend.Fail(1, "未知操作");
    }

    /** A user asks the home's girl to post a moment; once a day per home. */
    private Object askMoment(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> home = home(r);
        Map<String, Object> data = new LinkedHashMap<>();
        long dayAgo = System.currentTimeMillis() - 24L * 3600 * 1000;
        for (Map<String, Object> ask : momentAsks) {
            if (me.get("user_id").equals(ask.get("user_id")) && String.valueOf(home.get("girlmall_id")).equals(ask.get("girlmall_id"))
                    && (Long) ask.get("time") > dayAgo) {
                data.put("ret", 0);
                data.put("msg", "今天已经邀请过她了");
                return data;
            }
        }
        Map<String, Object> ask = new LinkedHashMap<>();
        ask.put("girlmall_id", String.valueOf(home.get("girlmall_id")));
        ask.put("girl_id", home.get("girl_id"));
        ask.put("user_id", me.get("user_id"));
        ask.put("time", System.currentTimeMillis());
        momentAsks.add(ask);
        message(home.get("girl_id"), me, 2, "邀请发动态", me.get("nickname") + "想看你的动态，快去发一条吧");
        data.put("ret", 1);
        data.put("msg", "邀请已发送");
        return data;
    }

    /** Boys to invite to the girl's home: those who liked it or sent gifts there first, then the newest. */
    private Object candidates(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> home = myHome(r, me);
        List<Map<String, Object>> boys = new ArrayList<>();
        for (Map<String, Object> user : backend.users.values()) {
            if (number(user.get("gender"), -1) == 1) {
                boys.add(0, user);
            }
        }
        boys.sort((a, b) -> (interested(home, b) ? 1 : 0) - (interested(home, a) ? 1 : 0));
        int size = Math.max(1, number(r.get("page_num"), PAGE_SIZE));
        int from = Math.max(0, number(r.get("page"), 1) - 1) * size;
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> boy : boys.subList(Math.min(from, boys.size()), Math.min(from + size, boys.size()))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", boy.get("user_id"));
            row.put("nickname", boy.get("nickname"));
            row.put("avatar", boy.get("avatar"));
            row.put("gender", 1);
            boolean invited = false;
            for (Map<String, Object> invite : invitesOf(home)) {
                invited |= boy.get("user_id").equals(invite.get("invited_id"));
            }
            row.put("invited_by_girl", invited ? 1 : 0);
            list.add(row);
        }
        return list;
    }

    // ---- the girl's homes ----

    /** The signed-in girl's homes, open ones first, with today's and all-time figures. */
    private Object myList(Backend.Request r) {
        Map<String, Object> me = r.me();
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> home : d.homes) {
            if (me.get("user_id").equals(home.get("girl_id"))) {
                mine.add(0, home);
            }
        }
        mine.sort((a, b) -> (isOpen(a) ? 0 : 1) - (isOpen(b) ? 0 : 1));
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        long today = day.getTimeInMillis();
        List<Object> list = new ArrayList<>();
        int open = 0;
        for (Map<String, Object> home : mine) {
            open += isOpen(home) ? 1 : 0;
            Map<String, Object> mall = mall(home);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("girlmall_id", home.get("girlmall_id"));
            row.put("mall_id", home.get("mall_id"));
            row.put("mall", mall.get("mall_name"));
            row.put("mall_pic", mall.get("mall_poster"));
            row.put("status", isOpen(home) ? 1 : 0);
            row.put("show_reopen", isOpen(home) ? 0 : 1);
            row.put("expired_detail", isOpen(home) ? "开启中" : "已关闭");
            row.put("today", figures(home, today));
            row.put("total", figures(home, 0));
            list.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("gm_count", open);
        data.put("gm_max", DiscoverRoutes.MAX_OPEN_HOMES);
        data.put("gm_detail", "已开启" + open + "个主场，最多可同时开启" + DiscoverRoutes.MAX_OPEN_HOMES + "个");
        return data;
    }

    private Map<String, Object> figures(Map<String, Object> home, long since) {
        List<String> senders = new ArrayList<>();
        int received = 0;
        for (Map<String, Object> sent : homeGifts(home)) {
            if ((Long) sent.get("time") >= since) {
                received += (Integer) sent.get("coin");
                if (!senders.contains(sent.get("from"))) {
                    senders.add((String) sent.get("from"));
                }
            }
        }
        int liked = 0;
        for (Map<String, Object> like : MessageRoutes.of(backend).likes) {
            if (String.valueOf(home.get("girlmall_id")).equals(like.get("girlmall_id")) && (Long) like.get("time") >= since) {
                liked++;
            }
        }
        Map<String, Object> figures = new LinkedHashMap<>();
        figures.put("sign_num", senders.size());
        figures.put("received", received);
        figures.put("like_num", liked);
        return figures;
    }

    // ---- meetings ----

    /** The next seven days to choose from, with the days already chosen for this boy (signup_id). */
    private Object timeOps(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> data = new LinkedHashMap<>();
        Map<String, Object> home = find(d.homes, "girlmall_id", r.get("girlmall_id"));
        if (home == null || !me.get("user_id").equals(home.get("girl_id"))) {
            data.put("error_tip", "主场不存在");
            return data;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar day = Calendar.getInstance();
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            day.add(Calendar.DAY_OF_MONTH, 1);
            Map<String, Object> date = new LinkedHashMap<>();
            date.put("date", format.format(day.getTime()));
            list.add(date);
        }
        data.put("list", list);
        data.put("tip", "选择至少2天你方便见面的日子，他会从中确定一天");
        Map<String, Object> schedule = schedule(me.get("user_id"), r.get("signup_id"), r.get("girlmall_id"));
        if (schedule != null) {
            Map<String, Object> chosen = new LinkedHashMap<>();
            chosen.put("meet_time_ops", schedule.get("days"));
            data.put("schedule", chosen);
        }
        return data;
    }

    /** The girl accepts a boy's meeting at her home: the days (at least two), the way, with a friend or not. */
    private Object choose(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> home = myHome(r, me);
        Map<String, Object> boy = backend.users.get(r.get("boy_id"));
        if (boy == null) {
            throw new Backend.Fail(1, "用户不存在");
        }
        List<String> dates = new ArrayList<>();
        for (String date : r.get("time_ops").split("\\|")) {
            if (!date.trim().isEmpty()) {
                dates.add(date.trim());
            }
        }
        if (dates.size() < 2) {
            throw new Backend.Fail(1, "面基的时间至少选择2天");
        }
        Map<String, Object> schedule = schedule(me.get("user_id"), boy.get("user_id"), r.get("girlmall_id"));
        if (schedule == null) {
            schedule = MessageRoutes.of(backend).offerMeeting((String) me.get("user_id"), (String) boy.get("user_id"),
                    String.valueOf(home.get("girlmall_id")), dates);
        }
        schedule.put("days", dates);
        schedule.put("with_partner", number(r.get("with_partner"), 0));
        schedule.put("meet_way", r.get("meet_way"));
        return null;
    }

    private Map<String, Object> schedule(Object girlId, Object boyId, Object girlmallId) {
        for (Map<String, Object> schedule : MessageRoutes.of(backend).schedules) {
            if (girlId.equals(schedule.get("girl_id")) && String.valueOf(boyId).equals(schedule.get("boy_id"))
                    && String.valueOf(girlmallId).equals(schedule.get("girlmall_id"))) {
                return schedule;
            }
        }
        return null;
    }

    // ---- helpers ----

    /** The home the request names (girlmall_id). */
    private Map<String, Object> home(Backend.Request r) {
        Map<String, Object> home = find(d.homes, "girlmall_id", r.get("girlmall_id"));
        if (home == null) {
            throw new Backend.Fail(1, "主场不存在");
        }
        return home;
    }

    /** The home the request names, which must be the signed-in girl's. */
    private Map<String, Object> myHome(Backend.Request r, Map<String, Object> me) {
        Map<String, Object> home = home(r);
        if (!me.get("user_id").equals(home.get("girl_id"))) {
            throw new Backend.Fail(1, "这不是你的主场");
        }
        return home;
    }

    private static String meetWayTitle(String key) {
        for (String[] way : ProfileRoutes.MEET_WAYS) {
            if (way[0].equals(key)) {
                return way[1];
            }
        }
        return key;
    }

    private Map<String, Object> mall(Map<String, Object> home) {
        return find(d.malls, "mall_id", home.get("mall_id"));
    }

    /** The gifts sent at a home and not returned, oldest first. */
    private List<Map<String, Object>> homeGifts(Map<String, Object> home) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> sent : d.sentGifts) {
            if (String.valueOf(home.get("girlmall_id")).equals(sent.get("girlmall_id"))) {
                found.add(sent);
            }
        }
        return found;
    }

    private List<Map<String, Object>> invitesOf(Map<String, Object> home) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> invite : d.invites) {
            if (String.valueOf(home.get("girlmall_id")).equals(String.valueOf(invite.get("girlmall_id")))) {
                found.add(invite);
            }
        }
        return found;
    }

    private boolean liked(Map<String, Object> home, Map<String, Object> user) {
        for (Map<String, Object> like : MessageRoutes.of(backend).likes) {
            if (user.get("user_id").equals(like.get("user_id")) && String.valueOf(home.get("girlmall_id")).equals(like.get("girlmall_id"))) {
                return true;
            }
        }
        return false;
    }

    private boolean interested(Map<String, Object> home, Map<String, Object> boy) {
        if (liked(home, boy)) {
            return true;
        }
        for (Map<String, Object> sent : homeGifts(home)) {
            if (boy.get("user_id").equals(sent.get("from"))) {
                return true;
            }
        }
        return false;
    }

    /** Tells a user among his messages (msg_category 2 home, 4 meeting). */
    private void message(Object toId, Map<String, Object> from, int category, String title, String content) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("msg_user_id", toId);
        message.put("from_user_id", from.get("user_id"));
        message.put("msg_category", category);
        message.put("msg_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        message.put("title", title);
        message.put("msg_content", content);
        message.put("is_new", 1);
        backend.messages.add(message);
    }

    private static boolean isOpen(Map<String, Object> home) {
        return Integer.valueOf(1).equals(home.get("status"));
    }
}
