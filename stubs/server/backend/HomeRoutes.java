// Stand-in for the app's API server: the main screen and its home tabs (channels, banners, user lists, search, badges, menu).
package backend;

import static backend.Backend.text;
import static backend.Backend.number;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The home channels come from {@link Backend#channels} (the operator's catalogue); a user's own
 * channel list is kept in the user map under "channels" once saved. Banners come from
 * {@link Backend#banners}, the promotion from {@link Backend#promotion}, and the message badges from
 * {@link Backend#messages}. User lists are computed from the registered users' profile fields.
 */
class HomeRoutes {

    /** The channel that lists people by distance (the app titles it 附近 itself). */
    private static final int NEARBY = 1;

    static void install(Backend b) {
        b.route("index/banner", r -> list(myChannels(b, r.me())));
        b.route("user/my_channels", r -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("all_channels", titles(b.channels));
            data.put("my_channels", myChannels(b, r.me()));
            return data;
        });
        b.route("user/set_channels", r -> {
            Map<String, Object> me = r.me();
            List<Integer> ids = new ArrayList<>();
            for (String id : r.get("channels").split(",")) {
                Map<String, Object> channel = channel(b, id.trim());
                if (channel == null) {
                    throw new Backend.Fail(100001, "频道不存在");
                }
                if (!ids.contains(number(channel.get("id")))) {
                    ids.add(number(channel.get("id")));
                }
            }
            me.put("channels", ids);
            return Collections.singletonMap("info", "success");
        });
        b.route("v2/banner/list", r -> {
            String type = r.get("type");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> banner : b.banners) {
                if (type.equals(String.valueOf(banner.getOrDefault("type", "")))) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("pic", banner.get("pic"));
                    item.put("link", banner.get("link"));
                    item.put("link_type", banner.get("link_type"));
                    list.add(item);
                }
            }
            return list(list);
        });
        b.route("v3/girlmall/nearby", r -> nearby(b, r));
        b.route("index/new_commer", r -> {
            Map<String, Object> me = r.me();
            List<Map<String, Object>> girls = new ArrayList<>();
            for (Map<String, Object> user : b.users.values()) {
                if (user != me && number(user.get("gender")) == 0) {
                    girls.add(user);
                }
            }
            // Newest first: ids are given in the order of registration.
            girls.sort(Comparator.comparing((Map<String, Object> u) -> Long.parseLong(String.valueOf(u.get("user_id")))).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> girl : page(girls, r, 20)) {
                Map<String, Object> card = card(girl, me);
                card.put("tag_desc", text(girl.get("profession")).isEmpty() ? "新人" : "新人 · " + girl.get("profession"));
                list.add(card);
            }
            return list(list);
        });
        b.route("index/search", r -> {
            Map<String, Object> me = r.me();
            String where = r.get("where").trim();
            List<Map<String, Object>> found = new ArrayList<>();
            if (!where.isEmpty()) {
                for (Map<String, Object> user : b.users.values()) {
                    if (user != me && number(user.get("gender")) >= 0
                            && (text(user.get("nickname")).contains(where) || where.equals(text(user.get("dongdong")))
                            || where.equals(text(user.get("user_id"))) || text(user.get("profession")).contains(where))) {
                        found.add(user);
                    }
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> user : page(found, r, 20)) {
                list.add(card(user, me));
            }
            return list(list);
        });
        b.route("index/search_rec", r -> {
            r.me();
            // The professions people gave, most common first.
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (Map<String, Object> user : b.users.values()) {
                String profession = text(user.get("profession"));
                if (!profession.isEmpty()) {
                    counts.merge(profession, 1, Integer::sum);
                }
            }
            List<String> professions = new ArrayList<>(counts.keySet());
            professions.sort(Comparator.comparing(counts::get).reversed());
            List<Map<String, Object>> list = new ArrayList<>();
            for (String profession : professions.subList(0, Math.min(10, professions.size()))) {
                list.add(Collections.singletonMap("profession", profession));
            }
            return list(list);
        });
        b.route("message/total", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> data = new LinkedHashMap<>();
            String[] keys = {"sys", "girlmall", "invite", "meet"};
            int total = 0;
            for (int category = 1; category <= keys.length; category++) {
                int count = newMessages(b, me, String.valueOf(category)).size();
                Map<String, Object> tip = new LinkedHashMap<>();
                tip.put("has_new", count > 0 ? 1 : 0);
                tip.put("msg_type", String.valueOf(category));
                data.put(keys[category - 1], tip);
                total += count;
            }
            data.put("total_has_new", total);
            data.put("last_query_time", String.valueOf(System.currentTimeMillis() / 1000));
            return data;
        });
        b.route("moments/msg", r -> {
            Map<String, Object> me = r.me();
            if (!"check_new".equals(r.get("act"))) {
                throw new Backend.Fail(404, "未知接口 moments/msg act=" + r.get("act"));
            }
            List<Map<String, Object>> news = newMessages(b, me, "moment");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("new_num", String.valueOf(news.size()));
            data.put("new_title", news.isEmpty() ? "" : news.size() + "条新消息");
            List<String> avatars = new ArrayList<>();
            for (Map<String, Object> message : news) {
                Map<String, Object> from = b.users.get(text(message.get("from_user_id")));
                if (from != null && avatars.size() < 3) {
                    avatars.add(text(from.get("avatar")));
                }
            }
            data.put("user_avatar", avatars);
            return data;
        });
        b.route("act/tip", r -> {
            Map<String, Object> me = r.me();
            // The current promotion is offered to each user once.
            if (b.promotion.isEmpty() || me.containsKey("promotion_offered")) {
                return Collections.emptyMap();
            }
            me.put("promotion_offered", true);
            return new LinkedHashMap<>(b.promotion);
        });
        b.route("v2/mymenu", r -> menu(b, r.me()));
    }

    /** The signed-in user's channels: saved ones, else the operator's default ones. */
    private static List<Map<String, Object>> myChannels(Backend b, Map<String, Object> me) {
        List<Map<String, Object>> mine = new ArrayList<>();
        Object saved = me.get("channels");
        if (saved instanceof List) {
            for (Object id : (List<?>) saved) {
                Map<String, Object> channel = channel(b, String.valueOf(id));
                if (channel != null) {
                    mine.add(channel);
                }
            }
        } else {
            for (Map<String, Object> channel : b.channels) {
                if (Boolean.TRUE.equals(channel.get("default"))) {
                    mine.add(channel);
                }
            }
        }
        return titles(mine);
    }

    private static Map<String, Object> channel(Backend b, String id) {
        for (Map<String, Object> channel : b.channels) {
            if (String.valueOf(channel.get("id")).equals(id)) {
                return channel;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> titles(List<Map<String, Object>> channels) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> channel : channels) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", channel.get("id"));
            item.put("title", channel.get("title"));
            list.add(item);
        }
        return list;
    }

    /**
     * One path, four callers: "channel" names a home channel (channel 1 by distance, a channel with
     * a "profession" only people of it, others newest first); "type" (the hot list) orders by fans;
     * no channel or type (the new-comer list) is newest first. The people shown are of the other
     * gender, with a chosen gender.
     */
    private static Map<String, Object> nearby(Backend b, Backend.Request r) {
        Map<String, Object> me = r.me();
        if (!r.get("longlat").isEmpty()) {
            me.put("longlat", r.get("longlat"));
        }
        Map<String, Object> channel = channel(b, r.get("channel"));
        List<Map<String, Object>> people = new ArrayList<>();
        for (Map<String, Object> user : b.users.values()) {
            int gender = number(user.get("gender"));
            if (user != me && gender >= 0 && (number(me.get("gender")) < 0 || gender != number(me.get("gender")))
                    && (channel == null || text(channel.get("profession")).isEmpty()
                    || channel.get("profession").equals(user.get("profession")))) {
                people.add(user);
            }
        }
        people.sort(Comparator.comparing((Map<String, Object> u) -> Long.parseLong(String.valueOf(u.get("user_id")))).reversed());
        if (channel != null && number(channel.get("id")) == NEARBY) {
            people.sort(Comparator.comparing((Map<String, Object> u) -> distance(me, u)));
        } else if (!r.get("type").isEmpty()) {
            people.sort(Comparator.comparing((Map<String, Object> u) -> fans(b, u)).reversed());
        }
        List<Map<String, Object>> list = new ArrayList<>();
        List<Map<String, Object>> page = page(people, r, 20);
        for (Map<String, Object> user : page) {
            list.add(card(user, me));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("offset_id", page.isEmpty() ? r.get("offset_id") : String.valueOf(page.get(page.size() - 1).get("user_id")));
        data.put("bg_poster", null);
        return data;
    }

    /** A person as the lists show them (V3MallNearbyBean's properties). */
    private static Map<String, Object> card(Map<String, Object> user, Map<String, Object> me) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("user_id", text(user.get("user_id")));
        card.put("nickname", text(user.get("nickname")));
        card.put("avatar", text(user.get("avatar")));
        card.put("gender", number(user.get("gender")));
        card.put("age", String.valueOf(age(user)));
        card.put("xingzuo", text(user.get("xingzuo")));
        card.put("profession", text(user.get("profession")));
        card.put("hometown", text(user.get("hometown")));
        Object intro = user.get("intro");
        card.put("intro", intro instanceof Collection ? new ArrayList<>((Collection<?>) intro)
                : text(intro).isEmpty() ? new ArrayList<>() : Arrays.asList(text(intro).split(",")));
        card.put("chat_price", number(user.get("chat_price")));
        card.put("video_price", number(user.get("video_price")));
        double km = distance(me, user);
        card.put("distance", km == Double.MAX_VALUE ? "" : km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km));
        return card;
    }

    private static int age(Map<String, Object> user) {
        if (user.get("age") != null && number(user.get("age")) > 0) {
            return number(user.get("age"));
        }
        try {
            return Period.between(LocalDate.parse(text(user.get("birthday"))), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Kilometres between two users' last reported "lon,lat", or MAX_VALUE if one is unknown. */
    private static double distance(Map<String, Object> a, Map<String, Object> b) {
        try {
            String[] p = text(a.get("longlat")).split(","), q = text(b.get("longlat")).split(",");
            double lat1 = Math.toRadians(Double.parseDouble(p[1])), lat2 = Math.toRadians(Double.parseDouble(q[1]));
            double dLon = Math.toRadians(Double.parseDouble(q[0]) - Double.parseDouble(p[0]));
            double c = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLon);
            return 6371 * Math.acos(Math.max(-1, Math.min(1, c)));
        } catch (RuntimeException e) {
            return Double.MAX_VALUE;
        }
    }

    /** How many users follow this one (their "follows" holds its id). */
    private static int fans(Backend b, Map<String, Object> user) {
        int fans = 0;
        for (Map<String, Object> other : b.users.values()) {
            if (ids(other.get("follows")).contains(text(user.get("user_id")))) {
                fans++;
            }
        }
        return fans;
    }

    private static Set<String> ids(Object collection) {
        Set<String> ids = new LinkedHashSet<>();
        if (collection instanceof Collection) {
            for (Object id : (Collection<?>) collection) {
                ids.add(String.valueOf(id));
            }
        }
        return ids;
    }

    /** Unread messages of one category to this user. */
    private static List<Map<String, Object>> newMessages(Backend b, Map<String, Object> me, String category) {
        List<Map<String, Object>> news = new ArrayList<>();
        for (Map<String, Object> message : b.messages) {
            if (text(me.get("user_id")).equals(text(message.get("msg_user_id"))) && category.equals(text(message.get("msg_category")))
                    && number(message.get("is_new")) == 1) {
                news.add(message);
            }
        }
        return news;
    }

    /**
     * The mine tab's menu: counters (fans, favourites, friends by ChatRoutes' agreed requests, and a
     * girl's homes or a boy's sign-ups), the wallet/elite group and the rest (every key the mine tab
     * handles), with the number of unread notices on them.
     */
    private static Map<String, Object> menu(Backend b, Map<String, Object> me) {
        boolean girl = number(me.get("gender")) == 0;
        List<Map<String, Object>> top = new ArrayList<>();
        top.add(counter(girl ? "girlmall_list" : "signup_list", girl ? "我的主场" : "我的报名",
                ids(me.get(girl ? "girlmalls" : "signups")).size()));
        top.add(counter("fans", "粉丝", fans(b, me)));
        top.add(counter("favorite", "关注", ids(me.get("follows")).size()));
        int friends = 0;
        for (String id : b.users.keySet()) {
            if (ChatRoutes.of(b).friends(text(me.get("user_id")), id)) {
                friends++;
            }
        }
        top.add(counter("chat_friends", "好友", friends));
        List<List<Map<String, Object>>> list = new ArrayList<>();
        list.add(Arrays.asList(item("wallet", "我的钱包"), item("plan", "精英计划")));
        List<Map<String, Object>> mine = new ArrayList<>(Arrays.asList(item("my_moment", "我的动态"), item("visitor", "谁看过我"),
                item("schedule", "我的行程"), item("user_verify", "认证中心"), item("micro", "通话价格"), item("wechat", "我的微信")));
        if (!girl) {
            mine.add(item("member", "会员中心"));
        }
        list.add(mine);
        list.add(Arrays.asList(item("invite", "邀请好友"), item("setting", "设置")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("top", top);
        data.put("list", list);
        data.put("popup", new ArrayList<>());
        return data;
    }

    private static Map<String, Object> counter(String key, String title, int num) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("key", key);
        item.put("title", title);
        item.put("num", String.valueOf(num));
        item.put("new_notice", 0);
        return item;
    }

    private static Map<String, Object> item(String key, String title) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("key", key);
        item.put("title", title);
        item.put("new_notice", 0);
        return item;
    }

    private static <T> List<T> page(List<T> all, Backend.Request r, int defaultSize) {
        int page = Math.max(1, number(r.get("page")));
        int size = number(r.get("page_num")) > 0 ? number(r.get("page_num")) : defaultSize;
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static Map<String, Object> list(List<?> list) {
        return Collections.singletonMap("list", list);
    }
}
