// Stand-in for the API server's membership, partner (agent), invite, share and relation paths.
package backend;

import static backend.Backend.PAGE_SIZE;
import static backend.Backend.text;
import static backend.Backend.number;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.imageio.ImageIO;

/**
 * Keeps what the operator set (VIP tiers, member rules and privileges, partner tiers, posters, the
 * invite campaign, H5 pages) and what users did (orders, commissions). Orders are unpaid, as the
 * pay stand-ins answer, unless a test sets {@link #paid}: then an order is paid as it is made.
 * <ul>
 * <li>A paid VIP order (user/member/pay, subject_id = tier level) makes the user's vip that level
 * until close_time; buying the level one already holds renews it from its close time. Every paid
 * yuan of membership is one point of member experience; each {@link #EXPER_PER_LEVEL} points is one
 * member level, which unlocks the privileges of that level and {@link #DAILY_PER_LEVEL} extra
 * dongdong counts a day per level.</li>
 * <li>A paid partner order (pay, subject_id of a partner tier) makes the user a partner of that
 * tier's level.</li>
 * <li>Invitees are the users who typed one's code (user/set_invitation_code stores "inviter").
 * When an invitee pays an order, an inviter who is a partner earns {@link #FIRST_PERCENT}% of it,
 * and the inviter's inviter, if a partner, {@link #SECOND_PERCENT}% (whole yuan, rounded down).</li>
 * </ul>
 */
public class MemberRoutes {
    public static final int EXPER_PER_LEVEL = 100;
    public static final int DAILY_PER_LEVEL = 5;
    public static final int FIRST_PERCENT = 20;
    public static final int SECOND_PERCENT = 10;
    private static final long DAY = 24L * 3600 * 1000;
    private static final Map<Backend, MemberRoutes> ALL = new WeakHashMap<>();

    private final Backend backend;
    /** Test-only switch: orders are paid as they are made. The app and the start command never set it. */
    public boolean paid;
    /** VIP tiers: level, type (level name), title (term), cost, value (original price), discount, daily, tips, days. */
    public final List<Map<String, Object>> memberTiers = new ArrayList<>();
    /** The member rules shown under the tiers. */
    public final List<String> memberRules = new ArrayList<>();
    /** Member privileges: level (unlocked from), type (1-6, the icon), word. */
    public final List<Map<String, Object>> privileges = new ArrayList<>();
    /** Partner tiers: subject_id, level, title, price, desc. */
    public final List<Map<String, Object>> agentTiers = new ArrayList<>();
    /** Invite posters (image URLs). */
    public final List<String> posters = new ArrayList<>();
    /** The invite campaign: title, desc, poster, act_link (each optional). */
    public final Map<String, String> campaign = new LinkedHashMap<>();
    /** H5 pages by key: member_rule, and menu entries help_center, new_task, credit, exchange_code, mall. */
    public final Map<String, String> pages = new LinkedHashMap<>();
    /** Orders: order_id, user_id, kind (member/agent), subject_id, price, pay_channel, status (unpaid/paid), time. */
    public final List<Map<String, Object>> orders = new ArrayList<>();
    /** Commissions: to, from (the payer), order_id, amount (yuan), time. */
    public final List<Map<String, Object>> commissions = new ArrayList<>();
    private int nextOrder = 1;

    private MemberRoutes(Backend backend) {
        this.backend = backend;
    }

    /** The stored membership data of a running backend. */
    public static synchronized MemberRoutes of(Backend backend) {
        return ALL.get(backend);
    }

    static void install(Backend b) {
        MemberRoutes m = new MemberRoutes(b);
        synchronized (MemberRoutes.class) {
            ALL.put(b, m);
        }
        b.route("user/member/charge", m::memberCharge);
        b.route("user/member/pay", r -> m.pay(r, "member", m.memberTier(r.get("subject_id")), "cost"));
        b.route("user/member", m::member);
        b.route("agent/item", m::agentItem);
        b.route("agent/info", m::agentInfo);
        b.route("agent/list", m::agentList);
        b.route("agent/search", m::agentSearch);
        b.route("share/info", m::shareInfo);
        b.route("config/poster_list", m::posterList);
        b.route("invite/users", m::inviteUsers);
        b.route("user/follow/list", m::followList);
        b.route("user/partner/list", m::partnerList);
        // "pay" also serves the wallet's recharge: partner subjects are answered here, others by its own route.
        Backend.Route other = b.routeOf("pay");
        b.route("pay", r -> {
            Map<String, Object> tier = m.agentTier(r.get("subject_id"));
            if (tier == null && other != null) {
                return other.handle(r);
            }
            return m.pay(r, "agent", tier, "price");
        });
        // The invite time is kept when a code is bound.
        Backend.Route setCode = b.routeOf("user/set_invitation_code");
        b.route("user/set_invitation_code", r -> {
            Object answer = setCode.handle(r);
            if (r.me().get("inviter") != null && r.me().get("invite_time") == null) {
                r.me().put("invite_time", now());
            }
            return answer;
        });
        // The mine menu: the relation counters first, in MyRelationActivity's page order, plus the
        // partner entry and the operator's H5 pages.
        Backend.Route menu = b.routeOf("v2/mymenu");
        b.route("v2/mymenu", r -> m.menu(r, menu));
    }

    // ---- Java API for the operator and tests ----

    /** The operator adds a VIP tier: level (also its subject_id), level name, term, price and the term's days. */
    public Map<String, Object> addMemberTier(int level, String type, String title, int cost, int days) {
        synchronized (backend) {
            Map<String, Object> tier = new LinkedHashMap<>();
            tier.put("level", level);
            tier.put("type", type);
            tier.put("title", title);
            tier.put("cost", String.valueOf(cost));
            tier.put("daily", String.format("%.2f", cost / (double) days));
            tier.put("days", days);
            memberTiers.add(tier);
            return tier;
        }
    }

    /** The operator adds a partner tier. */
    public Map<String, Object> addAgentTier(int subjectId, int level, String title, int price, String desc) {
        synchronized (backend) {
            Map<String, Object> tier = new LinkedHashMap<>();
            tier.put("subject_id", subjectId);
            tier.put("level", level);
            tier.put("title", title);
            tier.put("price", String.valueOf(price));
            tier.put("desc", desc);
            agentTiers.add(tier);
            return tier;
        }
    }

    /** The operator adds a privilege unlocked at a member level. */
    public void addPrivilege(int level, int type, String word) {
        synchronized (backend) {
            Map<String, Object> privilege = new LinkedHashMap<>();
            privilege.put("level", String.valueOf(level));
            privilege.put("type", type);
            privilege.put("word", word);
            privileges.add(privilege);
        }
    }

    /** The yuan a user earned from invitees' payments. */
    public int agentCoin(String userId) {
        synchronized (backend) {
            return earned(userId, null, 0);
        }
    }

    // ---- membership ----

    private Object memberCharge(Backend.Request r) {
        Map<String, Object> me = r.me();
        List<Map<String, Object>> charge = new ArrayList<>();
        for (Map<String, Object> tier : memberTiers) {
            Map<String, Object> bean = new LinkedHashMap<>(tier);
            bean.remove("days");
            charge.add(bean);
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("level", vip(me));
        user.put("close_time", vip(me) > 0 ? me.get("vip_close_time") : "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("charge", charge);
        data.put("rule", memberRules);
        data.put("user", user);
        return data;
    }

    private Object member(Backend.Request r) {
        Map<String, Object> me = r.me();
        int exper = number(me.get("member_exper"));
        int level = exper / EXPER_PER_LEVEL;
        List<Map<String, Object>> words = new ArrayList<>();
        for (Map<String, Object> privilege : privileges) {
            if (number(privilege.get("level")) <= level) {
                words.add(privilege);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("level", level);
        data.put("exper", exper);
        data.put("next_level", level + 1);
        data.put("next_exper", (level + 1) * EXPER_PER_LEVEL);
        data.put("diff_exper", (level + 1) * EXPER_PER_LEVEL - exper);
        data.put("daily_xiaolu", level * DAILY_PER_LEVEL);
        data.put("rule_url", text(pages.get("member_rule")));
        data.put("top_words", words);
        return data;
    }

    /** The user's VIP level, 0 once its close time has passed. */
    private static int vip(Map<String, Object> user) {
        Object close = user.get("vip_close_time");
        if (close == null || text(close).compareTo(now()) < 0) {
            return 0;
        }
        return number(user.get("vip"));
    }

    private Map<String, Object> memberTier(String level) {
        for (Map<String, Object> tier : memberTiers) {
            if (text(tier.get("level")).equals(level)) {
                return tier;
            }
        }
        return null;
    }

    // ---- orders ----

    private Object pay(Backend.Request r, String kind, Map<String, Object> tier, String priceKey) {
        Map<String, Object> me = r.me();
        if (tier == null) {
            throw new Backend.Fail(100201, "该项目不存在");
        }
        if (!samePrice(r.get("price"), text(tier.get(priceKey)))) {
            throw new Backend.Fail(100202, "价格已变动，请刷新后重试");
        }
        String channel = r.get("pay_channel");
        if (!channel.equals("alipay") && !channel.equals("wechat")) {
            throw new Backend.Fail(100203, "不支持的支付方式");
        }
        Map<String, Object> order = order(me, kind, tier, channel);
        Map<String, Object> data = new LinkedHashMap<>();
        if (channel.equals("alipay")) {
            data.put("alipay_info", "out_trade_no=" + order.get("order_id") + "&total_amount=" + order.get("price")
                    + "&subject=" + tier.get("title") + "&trade_status=" + ("paid".equals(order.get("status")) ? "TRADE_SUCCESS" : "WAIT_BUYER_PAY"));
        } else {
            Map<String, String> wechat = new java.util.TreeMap<>();
            wechat.put("appid", "zhiyu-wx");
            wechat.put("partnerid", "zhiyu");
            wechat.put("prepayid", text(order.get("order_id")));
            wechat.put("package_value", "Sign=WXPay");
            wechat.put("noncestr", text(order.get("order_id")));
            wechat.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wechat.put("sign", Backend.sign(wechat));
            data.put("wechat_info", wechat);
        }
        return data;
    }

    /**
     * A user orders a VIP tier (kind "member") or a partner tier ("agent") through a pay channel; the
     * order is paid at once when {@link #paid} is set. Tests use it for other users' orders.
     */
    public Map<String, Object> order(Map<String, Object> user, String kind, Map<String, Object> tier, String channel) {
        synchronized (backend) {
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("order_id", "M" + (nextOrder++));
            order.put("user_id", user.get("user_id"));
            order.put("kind", kind);
            order.put("subject_id", text(tier.get(kind.equals("member") ? "level" : "subject_id")));
            order.put("price", number(text(tier.get(kind.equals("member") ? "cost" : "price"))));
            order.put("pay_channel", channel);
            order.put("status", "unpaid");
            order.put("time", now());
            orders.add(order);
            if (paid) {
                settle(order, user, tier);
            }
            return order;
        }
    }

    /** A paid order: its effect on the payer and the inviters' commissions. */
    private void settle(Map<String, Object> order, Map<String, Object> me, Map<String, Object> tier) {
        order.put("status", "paid");
        int price = number(order.get("price"));
        if ("member".equals(order.get("kind"))) {
            int level = number(tier.get("level"));
            long from = System.currentTimeMillis();
            if (vip(me) == level) {
                from = parse(text(me.get("vip_close_time")));
            }
            me.put("vip", level);
            me.put("vip_close_time", format(new Date(from + number(tier.get("days")) * DAY)));
            me.put("member_exper", number(me.get("member_exper")) + price);
        } else {
            me.put("agent_level", number(tier.get("level")));
        }
        Map<String, Object> first = backend.users.get(text(me.get("inviter")));
        commission(first, me, order, price * FIRST_PERCENT / 100);
        if (first != null) {
            commission(backend.users.get(text(first.get("inviter"))), me, order, price * SECOND_PERCENT / 100);
        }
    }

    private void commission(Map<String, Object> to, Map<String, Object> payer, Map<String, Object> order, int amount) {
        if (to == null || number(to.get("agent_level")) <= 0 || amount <= 0) {
            return;
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("to", to.get("user_id"));
        c.put("from", payer.get("user_id"));
        c.put("order_id", order.get("order_id"));
        c.put("amount", amount);
        c.put("time", now());
        commissions.add(c);
    }

    /** The yuan earned by a user, from one payer (or all when null), since a time (0: ever). */
    private int earned(String to, String from, long since) {
        int sum = 0;
        for (Map<String, Object> c : commissions) {
            if (to.equals(text(c.get("to"))) && (from == null || from.equals(text(c.get("from"))))
                    && parse(text(c.get("time"))) >= since) {
                sum += number(c.get("amount"));
            }
        }
        return sum;
    }

    // ---- partner ----

    private Map<String, Object> agentTier(String subjectId) {
        for (Map<String, Object> tier : agentTiers) {
            if (text(tier.get("subject_id")).equals(subjectId)) {
                return tier;
            }
        }
        return null;
    }

    private Object agentItem(Backend.Request r) {
        int level = number(r.me().get("agent_level"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> tier : agentTiers) {
            Map<String, Object> bean = new LinkedHashMap<>(tier);
            bean.put("show", 0);
            list.add(bean);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("agent_level", level);
        data.put("flag", level > 0 ? 1 : 0);
        data.put("agent_list", list);
        return data;
    }

    private Object agentInfo(Backend.Request r) {
        r.me();
        Map<String, Object> user = backend.users.get(r.get("agent_uid"));
        if (user == null) {
            throw new Backend.Fail(100009, "用户不存在");
        }
        String name = "普通用户";
        for (Map<String, Object> tier : agentTiers) {
            if (number(tier.get("level")) == number(user.get("agent_level"))) {
                name = text(tier.get("title"));
            }
        }
        List<Map<String, Object>> first = invitees(text(user.get("user_id")));
        int second = 0;
        for (Map<String, Object> invitee : first) {
            second += invitees(text(invitee.get("user_id"))).size();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("agent_level_name", name);
        data.put("avatar", text(user.get("avatar")));
        data.put("nickname", text(user.get("nickname")));
        data.put("vip", vip(user));
        data.put("first_num", first.size());
        data.put("second_num", second);
        data.put("total_agent_coin", earned(text(user.get("user_id")), null, 0));
        return data;
    }

    /** Sort 1: most earned first; sort 2: last login first. */
    private Object agentList(Backend.Request r) {
        String me = mine(r);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> invitee : invitees(me)) {
            rows.add(agentRow(me, invitee));
        }
        Comparator<Map<String, Object>> order = "2".equals(r.get("sort_type"))
                ? Comparator.comparing(row -> text(row.get("last_login_time")))
                : Comparator.comparing(row -> number(row.get("total_coin")));
        rows.sort(order.reversed());
        int page = Math.max(1, number(r.get("page")));
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        int to = Math.min(rows.size(), from + PAGE_SIZE);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("is_end", to >= rows.size() ? 1 : 0);
        data.put("list", new ArrayList<>(rows.subList(from, to)));
        return data;
    }

    private Object agentSearch(Backend.Request r) {
        String me = mine(r);
        for (Map<String, Object> invitee : invitees(me)) {
            if (AuthRoutes.dongdong(invitee).equals(r.get("dodo_id").trim())) {
                Map<String, Object> row = agentRow(me, invitee);
                row.remove("last_login_time");
                return row;
            }
        }
        throw new Backend.Fail(100204, "你邀请的人中没有该知遇号");
    }

    /** agent_user_id must be the signed-in user: one sees only one's own invitees. */
    private static String mine(Backend.Request r) {
        String me = text(r.me().get("user_id"));
        if (!me.equals(r.get("agent_user_id"))) {
            throw new Backend.Fail(100205, "只能查看自己邀请的人");
        }
        return me;
    }

    private Map<String, Object> agentRow(String me, Map<String, Object> invitee) {
        String id = text(invitee.get("user_id"));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", number(id));
        row.put("dodo_id", number(AuthRoutes.dongdong(invitee)));
        row.put("avatar", text(invitee.get("avatar")));
        row.put("nickname", text(invitee.get("nickname")));
        row.put("profession", text(invitee.get("profession")));
        row.put("last_login_time", text(invitee.get("login_time")));
        row.put("day_coin", earned(me, id, parse(now().substring(0, 10) + " 00:00")));
        row.put("total_coin", earned(me, id, 0));
        return row;
    }

    /** The users who typed this user's code, earliest first. */
    private List<Map<String, Object>> invitees(String userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> user : backend.users.values()) {
            if (userId.equals(text(user.get("inviter")))) {
                list.add(user);
            }
        }
        return list;
    }

    // ---- invites and sharing ----

    private Object shareInfo(Backend.Request r) {
        Map<String, Object> me = r.me();
        String id = text(me.get("user_id"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", text(campaign.get("title")));
        data.put("desc", text(campaign.get("desc")));
        data.put("poster", text(campaign.get("poster")));
        data.put("act_link", text(campaign.get("act_link")));
        data.put("share_link", inviteLink(me));
        data.put("share_thumb", text(me.get("avatar")));
        data.put("share_title", text(me.get("nickname")) + "邀请你加入知遇");
        data.put("share_desc", "注册时填写邀请码 " + AuthRoutes.dongdong(me));
        data.put("f2f", Base64.getEncoder().encodeToString(codeImage(inviteLink(me))));
        data.put("invite_num", String.valueOf(invitees(id).size()));
        data.put("invite_baoshi", String.valueOf(earned(id, null, 0)));
        data.put("coin_type", "元");
        return data;
    }

    private Object posterList(Backend.Request r) {
        Map<String, Object> me = r.me();
        String key = "invite_code_" + me.get("user_id") + ".png";
        try {
            Files.write(new File(backend.uploadDir, key).toPath(), codeImage(inviteLink(me)));
        } catch (IOException e) {
            throw new Backend.Fail(500, "二维码生成失败");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", posters);
        data.put("share_code", backend.fileUrl(key));
        return data;
    }

    private Object inviteUsers(Backend.Request r) {
        String me = text(r.me().get("user_id"));
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Map<String, Object>> invitees = invitees(me);
        invitees.sort(Comparator.comparing((Map<String, Object> u) -> text(u.get("invite_time"))).reversed());
        for (Map<String, Object> invitee : invitees) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("avatar", text(invitee.get("avatar")));
            row.put("nickname", text(invitee.get("nickname")));
            row.put("invite_time", text(invitee.get("invite_time")));
            // The list shows gems: what the invitee earned me (yuan) at the commission's exchange rate.
            row.put("baoshi", earned(me, text(invitee.get("user_id")), 0) * WalletRoutes.GEMS_PER_YUAN);
            rows.add(row);
        }
        int page = Math.max(1, number(r.get("page")));
        int size = number(r.get("page_num")) > 0 ? number(r.get("page_num")) : PAGE_SIZE;
        int from = Math.min(rows.size(), (page - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** The page where a friend registers with this user's code. */
    private String inviteLink(Map<String, Object> me) {
        return backend.url().replace("/api/", "/h5/invite?code=") + AuthRoutes.dongdong(me);
    }

    /**
     * A black-and-white code image of a text, as PNG: each byte is a row of 8 modules (1 black),
     * between solid border columns. Not a standard QR code (no QR encoder here), but a picture of
     * the link that differs for every link.
     */
    static byte[] codeImage(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int module = 8;
        BufferedImage image = new BufferedImage(10 * module, bytes.length * module, BufferedImage.TYPE_INT_RGB);
        for (int row = 0; row < bytes.length; row++) {
            for (int col = 0; col < 10; col++) {
                boolean black = col == 0 || col == 9 || ((bytes[row] >> (8 - col)) & 1) == 1;
                for (int y = 0; y < module; y++) {
                    for (int x = 0; x < module; x++) {
                        image.setRGB(col * module + x, row * module + y, black ? 0x000000 : 0xFFFFFF);
                    }
                }
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * type 0: the users I invited, earliest first, with what I earned from each; type 1: my
     * commissions, newest first, by payer and what was paid for. rec_num counts my invitees.
     */
    private Object partnerList(Backend.Request r) {
        String me = text(r.me().get("user_id"));
        List<Map<String, Object>> rows = new ArrayList<>();
        if ("1".equals(r.get("type"))) {
            for (Map<String, Object> c : commissions) {
                if (me.equals(text(c.get("to")))) {
                    rows.add(0, partnerRow(text(c.get("from")), commissionType(c), number(c.get("amount"))));
                }
            }
        } else {
            for (Map<String, Object> invitee : invitees(me)) {
                String id = text(invitee.get("user_id"));
                rows.add(partnerRow(id, null, earned(me, id, 0)));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", Backend.page(rows, r));
        data.put("rec_num", invitees(me).size());
        return data;
    }

    private Map<String, Object> partnerRow(String userId, String type, int profit) {
        Map<String, Object> user = backend.users.get(userId);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", userId);
        row.put("nick_name", user == null ? "" : text(user.get("nickname")));
        row.put("avatar", user == null ? "" : text(user.get("avatar")));
        row.put("profit", String.valueOf(profit));
        if (type != null) {
            row.put("type", type);
        }
        return row;
    }

    /** What a commission was paid for: a recharge (the wallet's, with its base), else its order's kind. */
    private String commissionType(Map<String, Object> c) {
        if (c.get("base") != null) {
            return "充值";
        }
        for (Map<String, Object> order : orders) {
            if (text(order.get("order_id")).equals(text(c.get("order_id")))) {
                return "member".equals(order.get("kind")) ? "开通会员" : "成为合伙人";
            }
        }
        return "";
    }

    // ---- relations ----

    /** type 1: whom I follow; type 0: who follows me; newest first, 20 a page. */
    private Object followList(Backend.Request r) {
        Map<String, Object> me = r.me();
        String id = text(me.get("user_id"));
        List<Map<String, Object>> people = new ArrayList<>();
        if ("1".equals(r.get("type"))) {
            for (String other : ids(me.get("follows"))) {
                if (backend.users.containsKey(other)) {
                    people.add(0, backend.users.get(other));
                }
            }
        } else {
            for (Map<String, Object> user : backend.users.values()) {
                if (ids(user.get("follows")).contains(id)) {
                    people.add(0, user);
                }
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        int page = Math.max(1, number(r.get("page")));
        for (Map<String, Object> user : people.subList(Math.min(people.size(), (page - 1) * PAGE_SIZE),
                Math.min(people.size(), page * PAGE_SIZE))) {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("user_id", text(user.get("user_id")));
            bean.put("easemob_account", text(user.get("easemob_username")));
            bean.put("nick_name", text(user.get("nickname")));
            bean.put("avatar", text(user.get("avatar")));
            bean.put("gender", number(user.get("gender")));
            bean.put("dongdong", AuthRoutes.dongdong(user));
            bean.put("xingzuo", text(user.get("xingzuo")));
            bean.put("age", text(user.get("age")));
            bean.put("vip", vip(user));
            bean.put("verified", number(user.get("verified")));
            bean.put("status", 1);
            list.add(bean);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", list);
        data.put("new_friends_num", 0);
        return data;
    }

    @SuppressWarnings("unchecked")
    private Object menu(Backend.Request r, Backend.Route menu) {
        Map<String, Object> data = (Map<String, Object>) menu.handle(r);
        List<Map<String, Object>> top = new ArrayList<>();
        List<Map<String, Object>> rest = new ArrayList<>();
        for (String key : Arrays.asList("chat_friends", "favorite", "fans")) {
            for (Map<String, Object> item : (List<Map<String, Object>>) data.get("top")) {
                if (key.equals(item.get("key"))) {
                    top.add(item);
                }
            }
        }
        for (Map<String, Object> item : (List<Map<String, Object>>) data.get("top")) {
            if (!top.contains(item)) {
                rest.add(item);
            }
        }
        top.addAll(rest);
        data.put("top", top);
        List<List<Map<String, Object>>> list = new ArrayList<>();
        for (List<Map<String, Object>> group : (List<List<Map<String, Object>>>) data.get("list")) {
            list.add(new ArrayList<>(group));
            for (Map<String, Object> item : group) {
                // The verify row reads extra as the bitmask of passed verifications: none without one.
                if ("user_verify".equals(item.get("key")) && item.get("extra") == null) {
                    item.put("extra", "0");
                }
            }
        }
        list.get(0).add(0, item("oprate", "我的合伙人", null, null));
        List<Map<String, Object>> h5 = new ArrayList<>();
        String[][] entries = {{"help_center", "帮助中心"}, {"new_task", "新手任务"}, {"credit", "信用分"},
                {"exchange_code", "兑换码"}, {"mall", "知遇商城"}};
        for (String[] entry : entries) {
            String link = pages.get(entry[0]);
            if (link != null) {
                h5.add(entry[0].equals("mall") ? item("mall", entry[1], null, link) : item(entry[0], entry[1], link, null));
            }
        }
        if (!h5.isEmpty()) {
            list.add(h5);
        }
        data.put("list", list);
        return data;
    }

    private static Map<String, Object> item(String key, String title, String link, String extra) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("key", key);
        item.put("title", title);
        item.put("new_notice", 0);
        if (link != null) {
            item.put("link", link);
        }
        if (extra != null) {
            item.put("extra", extra);
        }
        return item;
    }

    // ---- helpers ----

    private static List<String> ids(Object collection) {
        List<String> ids = new ArrayList<>();
        if (collection instanceof Collection) {
            for (Object id : (Collection<?>) collection) {
                ids.add(String.valueOf(id));
            }
        }
        return ids;
    }

    private static boolean samePrice(String sent, String price) {
        try {
            return Double.parseDouble(sent) == Double.parseDouble(price);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String now() {
        return format(new Date());
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    private static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
