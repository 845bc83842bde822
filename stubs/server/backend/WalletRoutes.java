// Stand-in for the API server's wallet paths: balances, recharge orders, payout accounts, withdrawals, exchanges, bills, invitee earnings.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Each user's balances live on the user map as ints: "baoshi" (gems, bought by recharge and spent on
 * gifts), "ddcoin" (coins earned) and "agent_coin" (commission coins: {@link #SERVER_RATE}% of what a
 * partner's invitees earn). Commission cash is MemberRoutes' ledger (commissions "to" the user, from
 * invitees' orders and, here, recharges) less "cash_used" (withdrawn or exchanged). Every change
 * leaves a record in {@link #records}, which the bills and detail lists read. Payments come back
 * unpaid, as no payment service answers here; only a test may switch {@link #paid} on, and then an
 * order is paid as it is made.
 */
public class WalletRoutes {

    /** The business code of "not enough balance": the app opens the recharge screen for it. */
    public static final int NOT_ENOUGH = 200002;
    /** Yuan per withdrawn coin, and per withdrawn yuan of commission. */
    public static final double WITHDRAW_RATIO = 0.01;
    public static final double CASH_WITHDRAW_RATIO = 1;
    public static final int MIN_COIN_WITHDRAW = 1500;
    public static final int MIN_CASH_WITHDRAW = 50;
    /** Exchange rates: coins for one gem, gems for one yuan of commission. */
    public static final int COINS_PER_GEM = 10;
    public static final int GEMS_PER_YUAN = 10;
    /** The gem amounts offered on the exchange screen. */
    private static final List<Integer> EXCHANGE_GEMS = Arrays.asList(10, 60, 300, 980);
    /** A partner's share of an invitee's coin income, in commission coins (recharges: MemberRoutes' percentages). */
    public static final int SERVER_RATE = 10;
    /** Recharge packages are numbered from here, apart from the partner tiers that "pay" also sells. */
    private static final int FIRST_PACKAGE = 101;
    private static final long DAY = 24L * 3600 * 1000;
    private static final Map<Backend, WalletRoutes> ALL = new WeakHashMap<>();

    private final Backend backend;
    /** Test-only switch: when true an order is paid as soon as it is made (the app never sets it). */
    public boolean paid;
    /** Recharge packages as the operator set them: subject_id, price, coin (gems), send (bonus gems). */
    public final List<Map<String, Object>> packages = new ArrayList<>();
    /** Recharge orders: order_id, user_id, subject_id, price, pay_channel, paid, time. */
    public final List<Map<String, Object>> orders = new ArrayList<>();
    /** Balance changes: user_id, book (gem, coin, agent), kind, coin_type (1 coins, 2 gems, 3 yuan),
     * consume_type (1 in, 2 out), coin, title, desc, created_at, time, jump_info. */
    public final List<Map<String, Object>> records = new ArrayList<>();
    /** Withdrawal requests: user_id, type (1 coins, 2 commission coins, 3 commission cash), amount, money, alipay_account, status. */
    public final List<Map<String, Object>> withdrawals = new ArrayList<>();
    /** Commission coins: agent (earner), from (the invitee), base (coins earned), amount, time. */
    public final List<Map<String, Object>> brokerages = new ArrayList<>();
    private int nextId = FIRST_PACKAGE;

    private WalletRoutes(Backend backend) {
        this.backend = backend;
    }

    /** The wallet data of a running backend. */
    public static synchronized WalletRoutes of(Backend backend) {
        return ALL.get(backend);
    }

    static void install(Backend b) {
        WalletRoutes w = new WalletRoutes(b);
        synchronized (WalletRoutes.class) {
            ALL.put(b, w);
        }
        b.route("wallet/baoshi", r -> w.gems(r.me()));
        b.route("wallet/income", r -> {
            Map<String, Object> me = r.me();
            if (!"1".equals(r.get("with_rmb"))) {
                return w.coins(me);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("dong", w.coins(me));
            data.put("rmb", (int) (w.coins(me) * WITHDRAW_RATIO));
            return data;
        });
        b.route("wallet/coindetail", w::walletDetail);
        b.route("pay/info", r -> {
            r.me();
            return w.packages;
        });
        // "pay" also sells partner tiers (MemberRoutes): subjects that are not recharge packages go there.
        Backend.Route other = b.routeOf("pay");
        b.route("pay", r -> w.isPackage(r.get("subject_id")) || other == null ? w.pay(r) : other.handle(r));
        b.route("wallet/bind_alipay", w::bindAlipay);
        b.route("wallet/withdraw", w::withdraw);
        b.route("user/partner/withdraw", w::cashWithdraw);
        b.route("user/partner/exchange", w::partnerExchange);
        b.route("wallet/exchange", w::exchange);
        b.route("wallet/bill", w::bill);
        b.route("wallet/detail", w::detail);
        b.route("agent/detail", w::agentDetail);
    }

    // ---- Java API for other routes and tests ----

    public int gems(Map<String, Object> user) {
        return balance(user, "baoshi");
    }

    public int coins(Map<String, Object> user) {
        return balance(user, "ddcoin");
    }

    public int agentCoins(Map<String, Object> user) {
        return balance(user, "agent_coin");
    }

    public int cash(Map<String, Object> user) {
        int sum = 0;
        for (Map<String, Object> c : commissions()) {
            if (id(user).equals(String.valueOf(c.get("to")))) {
                sum += ((Number) c.get("amount")).intValue();
            }
        }
        return sum - balance(user, "cash_used");
    }

    /**
     * Takes gems from a user for something bought (a gift, a paid chat...). Returns false, taking
     * nothing, when the balance is too low: the caller then answers result {@link #NOT_ENOUGH}.
     * toUserId (may be null) is the user the gems went to, which the bill links to.
     */
    public boolean charge(Map<String, Object> user, int gems, String title, String toUserId) {
        synchronized (backend) {
            if (gems < 0 || gems(user) < gems) {
                return false;
            }
            add(user, "baoshi", -gems);
            record(user, "gem", "pay", 2, 2, gems, title, title, jump("chat", toUserId, null));
            return true;
        }
    }

    /**
     * Credits coins a user earned (a gift received...), from fromUserId and optionally in a home
     * (girlmallId); the user's inviter earns {@link #SERVER_RATE}% of it in commission coins.
     */
    public void earn(Map<String, Object> user, int coins, String title, String fromUserId, String girlmallId) {
        synchronized (backend) {
            add(user, "ddcoin", coins);
            record(user, "coin", "income", 1, 1, coins, title, title,
                    girlmallId != null ? jump("girlmall", fromUserId, girlmallId) : jump("chat", fromUserId, null));
            Map<String, Object> agent = inviter(user);
            int share = coins * SERVER_RATE / 100;
            if (partner(agent) && share > 0) {
                add(agent, "agent_coin", share);
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("agent", id(agent));
                b.put("from", id(user));
                b.put("base", coins);
                b.put("amount", share);
                b.put("time", System.currentTimeMillis());
                brokerages.add(b);
                record(agent, "agent", "brokerage", 1, 1, share, "好友收益提成", nickname(user) + "获得" + coins + "知遇币", jump("chat", id(user), null));
            }
        }
    }

    /** The operator adds a recharge package: price in yuan, gems, bonus gems. */
    public Map<String, Object> addPackage(double price, int gems, int bonus) {
        synchronized (backend) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("subject_id", nextId++);
            item.put("price", price);
            item.put("coin", gems);
            item.put("send", bonus);
            packages.add(item);
            return item;
        }
    }

    /** Whether a subject_id is one of the recharge packages. */
    public boolean isPackage(String subjectId) {
        for (Map<String, Object> item : packages) {
            if (String.valueOf(item.get("subject_id")).equals(subjectId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A recharge order of a package for a user (as the pay path makes it), answered as PayData
     * (alipay_info / wechat_info); paid at once only under {@link #paid}.
     */
    public Map<String, Object> order(Map<String, Object> user, String channel, String subjectId) {
        synchronized (backend) {
            Map<String, Object> item = null;
            for (Map<String, Object> p : packages) {
                if (String.valueOf(p.get("subject_id")).equals(subjectId)) {
                    item = p;
                }
            }
            if (item == null) {
                throw new Backend.Fail(1, "充值项目不存在");
            }
            if (!"alipay".equals(channel) && !"wechat".equals(channel)) {
                throw new Backend.Fail(1, "不支持的支付方式");
            }
            double price = (Double) item.get("price");
            int gems = (Integer) item.get("coin") + (Integer) item.get("send");
            String orderId = "R" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + orders.size();
            String title = gems + "宝石";
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("order_id", orderId);
            order.put("user_id", id(user));
            order.put("subject_id", subjectId);
            order.put("price", price);
            order.put("pay_channel", channel);
            order.put("paid", false);
            order.put("time", System.currentTimeMillis());
            orders.add(order);
            Map<String, Object> data = new LinkedHashMap<>();
            if (channel.equals("alipay")) {
                data.put("alipay_info", "out_trade_no=" + orderId + "&subject=" + title + "&total_amount=" + price
                        + "&trade_status=" + (paid ? "TRADE_SUCCESS" : "WAIT_BUYER_PAY"));
            } else {
                Map<String, Object> wechat = new LinkedHashMap<>();
                wechat.put("appid", "wx-standin");
                wechat.put("partnerid", "standin");
                wechat.put("prepayid", orderId);
                wechat.put("package_value", "Sign=WXPay");
                wechat.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                wechat.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wechat.put("sign", Backend.sign(Collections.singletonMap("prepayid", orderId)));
                data.put("wechat_info", wechat);
            }
            if (paid) {
                order.put("paid", true);
                recharged(user, order, gems);
            }
            return data;
        }
    }

    /**
     * What an agent earned from one invitee (AgentDetailData's amounts), today and in total:
     * "recharge" from the invitee's own payments, "invite" from payments of the people the invitee
     * invited, "server" (commission coins) from the invitee's coin income, at the coins' withdrawal
     * value. *_coin is the base paid or earned, *_brokerage the agent's share, in yuan.
     */
    public Map<String, Object> earnings(String agentId, String inviteeId) {
        synchronized (backend) {
            long today = startOfToday();
            int[] recharge = new int[4];
            int[] invite = new int[4];
            int[] server = new int[4];
            for (Map<String, Object> c : commissions()) {
                if (!agentId.equals(String.valueOf(c.get("to")))) {
                    continue;
                }
                String from = String.valueOf(c.get("from"));
                Map<String, Object> payer = backend.users.get(from);
                int[] sums = from.equals(inviteeId) ? recharge
                        : payer != null && inviteeId.equals(String.valueOf(payer.get("inviter"))) ? invite : null;
                if (sums != null) {
                    sum(sums, base(c), ((Number) c.get("amount")).intValue(), time(c.get("time")) >= today);
                }
            }
            for (Map<String, Object> b : brokerages) {
                if (b.get("agent").equals(agentId) && b.get("from").equals(inviteeId)) {
                    // Coins count at their withdrawal value, as the other amounts are yuan.
                    sum(server, (int) ((Integer) b.get("base") * WITHDRAW_RATIO), (int) ((Integer) b.get("amount") * WITHDRAW_RATIO),
                            (Long) b.get("time") >= today);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            put(data, "server", server);
            put(data, "recharge", recharge);
            put(data, "invite", invite);
            data.put("day_coin", server[0] + recharge[0] + invite[0]);
            data.put("total_coin", server[1] + recharge[1] + invite[1]);
            data.put("dayNextTotalBrokerage", server[2] + recharge[2] + invite[2]);
            data.put("nextTotalBrokerage", server[3] + recharge[3] + invite[3]);
            return data;
        }
    }

    private static void sum(int[] sums, int base, int amount, boolean today) {
        sums[1] += base;
        sums[3] += amount;
        if (today) {
            sums[0] += base;
            sums[2] += amount;
        }
    }

    private static void put(Map<String, Object> data, String source, int[] sums) {
        data.put("day_" + source + "_coin", sums[0]);
        data.put("total_my_" + source + "_coin", sums[1]);
        data.put("my_" + source + "_brokerage", sums[2]);
        data.put("total_my_" + source + "_brokerage", sums[3]);
    }

    // ---- routes ----

    /** wallet_user_id: the signed-in user's own wallet and their inviter. */
    private Object walletDetail(Backend.Request r) {
        Map<String, Object> me = r.me();
        if (!r.get("wallet_user_id").isEmpty() && !r.get("wallet_user_id").equals(id(me))) {
            throw new Backend.Fail(1, "只能查看自己的钱包");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("baoshi", gems(me));
        data.put("ddcoin", coins(me));
        data.put("rmb", (int) (coins(me) * WITHDRAW_RATIO));
        data.put("exchange_baoshi", coins(me) / COINS_PER_GEM);
        data.put("agent_dodo_coin", agentCoins(me));
        data.put("agent_cny_coin", cash(me));
        Map<String, Object> agent = inviter(me);
        if (agent != null) {
            Map<String, Object> top = new LinkedHashMap<>();
            Map<String, Object> earned = earnings(id(agent), id(me));
            top.put("user_id", id(agent));
            top.put("dodo_id", AuthRoutes.dongdong(agent));
            top.put("nickname", agent.get("nickname"));
            top.put("avatar", agent.get("avatar"));
            top.put("profession", agent.get("profession"));
            top.put("last_login_time", agent.get("login_time"));
            top.put("day_coin", earned.get("dayNextTotalBrokerage"));
            top.put("total_coin", earned.get("nextTotalBrokerage"));
            data.put("topAgentInfo", top);
        }
        return data;
    }

    /** subject_id (a recharge package), price (must match), pay_channel. */
    private Object pay(Backend.Request r) {
        Map<String, Object> me = r.me();
        String subject = r.get("subject_id");
        for (Map<String, Object> item : packages) {
            if (String.valueOf(item.get("subject_id")).equals(subject) && (Double) item.get("price") != toDouble(r.get("price"))) {
                throw new Backend.Fail(1, "价格已变动，请刷新");
            }
        }
        return order(me, r.get("pay_channel"), subject);
    }

    /** A paid recharge: the gems, the bill, and the commissions of partner inviters (two levels). */
    private void recharged(Map<String, Object> me, Map<String, Object> order, int gems) {
        double price = (Double) order.get("price");
        add(me, "baoshi", gems);
        record(me, "gem", "recharge", 2, 1, gems, "充值",
                ("alipay".equals(order.get("pay_channel")) ? "支付宝" : "微信") + "支付" + money(price) + "元", null);
        int yuan = (int) price;
        Map<String, Object> first = inviter(me);
        if (first != null) {
            commission(first, me, order, yuan, yuan * MemberRoutes.FIRST_PERCENT / 100);
            Map<String, Object> second = inviter(first);
            if (second != null) {
                commission(second, me, order, yuan, yuan * MemberRoutes.SECOND_PERCENT / 100);
            }
        }
    }

    /** A partner's commission on a recharge, in MemberRoutes' ledger (which its partner lists read). */
    private void commission(Map<String, Object> to, Map<String, Object> payer, Map<String, Object> order, int base,
                            int amount) {
        if (!partner(to) || amount <= 0) {
            return;
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("to", id(to));
        c.put("from", id(payer));
        c.put("order_id", order.get("order_id"));
        c.put("amount", amount);
        c.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        c.put("base", base);
        commissions().add(c);
        record(to, "agent", "brokerage", 3, 1, amount, "好友充值提成", nickname(payer) + "充值" + base + "元",
                jump("chat", id(payer), null));
    }

    /** act=check: the bound account (or none) and the rates; act=bind: real_name and alipay_account. */
    private Object bindAlipay(Backend.Request r) {
        Map<String, Object> me = r.me();
        if ("bind".equals(r.get("act"))) {
            String name = r.get("real_name").trim();
            String account = r.get("alipay_account").trim();
            if (name.isEmpty()) {
                throw new Backend.Fail(1, "请输入您的姓名");
            }
            if (!account.matches("1\\d{10}|[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Backend.Fail(1, "支付宝账号应为手机号或邮箱");
            }
            me.put("alipay_name", name);
            me.put("alipay_account", account);
        } else if (!"check".equals(r.get("act"))) {
            throw new Backend.Fail(1, "未知操作");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("alipay_account", me.get("alipay_account"));
        data.put("withdraw_ratio", WITHDRAW_RATIO);
        data.put("cash_withdraw_ratio", CASH_WITHDRAW_RATIO);
        return data;
    }

    /** dong coins (type 1 earned, 2 commission coins) to the bound Alipay account; money is recomputed here. */
    private Object withdraw(Backend.Request r) {
        Map<String, Object> me = r.me();
        int type = toInt(r.get("type"));
        String key = type == 2 ? "agent_coin" : "ddcoin";
        int dong = toInt(r.get("dong"));
        boundAccount(me);
        if (dong < MIN_COIN_WITHDRAW) {
            throw new Backend.Fail(1, "提现知遇币必须不小于" + MIN_COIN_WITHDRAW);
        }
        if (balance(me, key) < dong) {
            throw new Backend.Fail(NOT_ENOUGH, "知遇币余额不足");
        }
        int money = (int) (dong * WITHDRAW_RATIO);
        add(me, key, -dong);
        withdrawal(me, type, dong, money);
        record(me, type == 2 ? "agent" : "coin", "withdraw", 1, 2, dong, "提现", "提现" + money + "元到支付宝", null);
        return null;
    }

    /** money yuan of commission cash, at least 50. The app reads no data (declared a map): null. */
    private Object cashWithdraw(Backend.Request r) {
        Map<String, Object> me = r.me();
        int money = toInt(r.get("money"));
        boundAccount(me);
        if (money < MIN_CASH_WITHDRAW) {
            throw new Backend.Fail(1, "不足" + MIN_CASH_WITHDRAW + "元，不能提现");
        }
        if (cash(me) < money) {
            throw new Backend.Fail(NOT_ENOUGH, "佣金余额不足");
        }
        add(me, "cash_used", money);
        withdrawal(me, 3, money, (int) (money * CASH_WITHDRAW_RATIO));
        record(me, "agent", "withdraw", 3, 2, money, "佣金提现", "提现" + money + "元到支付宝", null);
        return null;
    }

    /**
     * type 1 spends earned coins, 2 commission coins, 3 commission yuan, for gems. act=info lists the
     * offers; act=exchange takes one of them (baoshi, dong).
     */
    private Object exchange(Backend.Request r) {
        Map<String, Object> me = r.me();
        int type = toInt(r.get("type"));
        if (type < 1 || type > 3) {
            throw new Backend.Fail(1, "兑换类型无效");
        }
        if ("info".equals(r.get("act"))) {
            List<Map<String, Object>> offers = new ArrayList<>();
            for (int gems : EXCHANGE_GEMS) {
                Map<String, Object> offer = new LinkedHashMap<>();
                offer.put("baoshi", gems);
                offer.put("dong", price(type, gems));
                offer.put("text", type == 3 ? "元兑换" : "知遇币兑换");
                offers.add(offer);
            }
            return offers;
        }
        int gems = toInt(r.get("baoshi"));
        int dong = toInt(r.get("dong"));
        if (!EXCHANGE_GEMS.contains(gems) || dong != price(type, gems)) {
            throw new Backend.Fail(1, "兑换比例有误，请刷新");
        }
        String key = type == 1 ? "ddcoin" : type == 2 ? "agent_coin" : "cash_used";
        if ((type == 3 ? cash(me) : balance(me, key)) < dong) {
            throw new Backend.Fail(NOT_ENOUGH, type == 3 ? "佣金余额不足" : "知遇币余额不足");
        }
        add(me, key, type == 3 ? dong : -dong);
        add(me, "baoshi", gems);
        record(me, type == 1 ? "coin" : "agent", "exchange", type == 3 ? 3 : 1, 2, dong, "兑换宝石", "兑换" + gems + "宝石", null);
        record(me, "gem", "exchange", 2, 1, gems, "兑换宝石", "用" + dong + (type == 3 ? "元" : "知遇币") + "兑换", null);
        return null;
    }

    /**
     * The partner's commission yuan for gems, as wallet/exchange's type 3: type info lists the offers
     * (coin gems for price yuan); type exchange takes one (baoshi, price) and answers its msg.
     */
    private Object partnerExchange(Backend.Request r) {
        if ("info".equals(r.get("type"))) {
            r.me();
            List<Map<String, Object>> offers = new ArrayList<>();
            for (int gems : EXCHANGE_GEMS) {
                Map<String, Object> offer = new LinkedHashMap<>();
                offer.put("coin", gems);
                offer.put("price", price(3, gems));
                offers.add(offer);
            }
            return offers;
        }
        if (!"exchange".equals(r.get("type"))) {
            throw new Backend.Fail(1, "未知操作");
        }
        r.fields.put("type", "3");
        r.fields.put("dong", r.get("price"));
        exchange(r);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("msg", "兑换成功，获得" + r.get("baoshi") + "宝石");
        return data;
    }

    /** type 0: recharges; type 1: gem spending. Newest first, page / page_num. */
    private Object bill(Backend.Request r) {
        Map<String, Object> me = r.me();
        boolean recharges = "0".equals(r.get("type"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            Map<String, Object> rec = records.get(i);
            if (rec.get("user_id").equals(id(me)) && (recharges ? rec.get("kind").equals("recharge")
                    : rec.get("book").equals("gem") && rec.get("consume_type").equals(2))) {
                list.add(bean(rec));
            }
        }
        return page(list, r);
    }

    /** type 1: coin records; 2: gem records; 3: commission records. Newest first. */
    private Object detail(Backend.Request r) {
        Map<String, Object> me = r.me();
        String book = "1".equals(r.get("type")) ? "coin" : "2".equals(r.get("type")) ? "gem" : "agent";
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            Map<String, Object> rec = records.get(i);
            if (rec.get("user_id").equals(id(me)) && rec.get("book").equals(book)) {
                list.add(bean(rec));
            }
        }
        return page(list, r);
    }

    /** agent_user_id (shown) and profile_user_id (viewer): the viewer's invitee (or theirs), or inviter. */
    private Object agentDetail(Backend.Request r) {
        Map<String, Object> me = r.me();
        Map<String, Object> user = backend.users.get(r.get("agent_user_id"));
        if (user == null) {
            throw new Backend.Fail(100009, "用户不存在");
        }
        Map<String, Object> up = inviter(user);
        boolean related = up == me || (up != null && inviter(up) == me) || inviter(me) == user;
        if (!related) {
            throw new Backend.Fail(1, "只能查看你邀请的好友");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_id", id(user));
        data.put("dodo_id", AuthRoutes.dongdong(user));
        data.put("easemob_username", user.get("easemob_username"));
        data.put("nickname", user.get("nickname"));
        data.put("avatar", user.get("avatar"));
        data.put("profession", Backend.text(user.get("profession")));
        data.put("phone", user.get("phone"));
        data.put("level_name", user.get("agent_level_name") == null ? "普通用户" : user.get("agent_level_name"));
        data.put("last_login_time", Backend.text(user.get("login_time")));
        // The inviter (from the wallet) is shown with what they earned from me; invitees with what I earned from them.
        data.putAll(inviter(me) == user ? earnings(id(user), id(me)) : earnings(id(me), id(user)));
        return data;
    }

    // ---- helpers ----

    private void boundAccount(Map<String, Object> me) {
        if (me.get("alipay_account") == null) {
            throw new Backend.Fail(1, "请先绑定支付宝账号");
        }
    }

    private void withdrawal(Map<String, Object> me, int type, int amount, int money) {
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("user_id", id(me));
        w.put("type", type);
        w.put("amount", amount);
        w.put("money", money);
        w.put("alipay_account", me.get("alipay_account"));
        w.put("status", "审核中");
        withdrawals.add(w);
    }

    private void record(Map<String, Object> user, String book, String kind, int coinType, int consumeType, int coin,
                        String title, String desc, Map<String, Object> jump) {
        Map<String, Object> rec = new LinkedHashMap<>();
        rec.put("user_id", id(user));
        rec.put("book", book);
        rec.put("kind", kind);
        rec.put("coin_type", coinType);
        rec.put("consume_type", consumeType);
        rec.put("coin", String.valueOf(coin));
        rec.put("title", title);
        rec.put("desc", desc);
        rec.put("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        rec.put("time", System.currentTimeMillis());
        rec.put("jump_info", jump);
        records.add(rec);
    }

    /** A record as BillData. */
    private static Map<String, Object> bean(Map<String, Object> rec) {
        Map<String, Object> bill = new LinkedHashMap<>();
        for (String key : Arrays.asList("coin", "coin_type", "consume_type", "created_at", "desc", "title", "jump_info")) {
            bill.put(key, rec.get(key));
        }
        return bill;
    }

    private static Map<String, Object> jump(String view, String userId, String girlmallId) {
        if (userId == null) {
            return null;
        }
        Map<String, Object> jump = new LinkedHashMap<>();
        jump.put("view", view);
        jump.put("user_id", userId);
        jump.put("girlmall_id", girlmallId);
        return jump;
    }

    private Map<String, Object> inviter(Map<String, Object> user) {
        Object id = user.get("inviter");
        return id == null ? null : backend.users.get(String.valueOf(id));
    }

    private static int price(int type, int gems) {
        return type == 3 ? gems / GEMS_PER_YUAN : gems * COINS_PER_GEM;
    }

    /** MemberRoutes' commission ledger: to, from, order_id, amount (yuan), time, and base (yuan paid) for recharges. */
    private List<Map<String, Object>> commissions() {
        return MemberRoutes.of(backend).commissions;
    }

    /** The yuan an entry's commission was taken from: its own base, else its MemberRoutes order's price. */
    private int base(Map<String, Object> c) {
        if (c.get("base") != null) {
            return ((Number) c.get("base")).intValue();
        }
        for (Map<String, Object> order : MemberRoutes.of(backend).orders) {
            if (String.valueOf(order.get("order_id")).equals(String.valueOf(c.get("order_id")))) {
                return ((Number) order.get("price")).intValue();
            }
        }
        return 0;
    }

    private static long time(Object text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(String.valueOf(text)).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    private static boolean partner(Map<String, Object> user) {
        return user != null && user.get("agent_level") instanceof Number && ((Number) user.get("agent_level")).intValue() > 0;
    }

    private static int balance(Map<String, Object> user, String key) {
        Object value = user.get(key);
        return value instanceof Number ? ((Number) value).intValue() : value == null ? 0 : Integer.parseInt(value.toString());
    }

    private static void add(Map<String, Object> user, String key, int amount) {
        user.put(key, balance(user, key) + amount);
    }

    private static String id(Map<String, Object> user) {
        return String.valueOf(user.get("user_id"));
    }

    private static String nickname(Map<String, Object> user) {
        Object name = user.get("nickname");
        return name == null || name.toString().isEmpty() ? "好友" : name.toString();
    }

    private static String money(double price) {
        return price == Math.floor(price) ? String.valueOf((long) price) : String.valueOf(price);
    }

    private static long startOfToday() {
        long now = System.currentTimeMillis();
        return now - (now + java.util.TimeZone.getDefault().getOffset(now)) % DAY;
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, Backend.Request r) {
        int size = Math.max(1, toInt(r.get("page_num").isEmpty() ? "20" : r.get("page_num")));
        int from = Math.max(0, toInt(r.get("page").isEmpty() ? "1" : r.get("page")) - 1) * size;
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new Backend.Fail(1, "参数错误");
        }
    }

    private static double toDouble(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new Backend.Fail(1, "参数错误");
        }
    }
}
