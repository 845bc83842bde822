/*
 * Exercises the wallet screens under Robolectric against an in-process backend. Balances, recharge
 * packages, orders and commissions are seeded through WalletRoutes and MemberRoutes, and after
 * each action the test checks both the screen's text and the backend's books. Most tests sign in a
 * user, seed the backend, then open a screen either from the wallet with fromWallet or directly
 * with an Intent, and wait on texts, toasts or dialogs. The amounts on screen follow from the
 * seeded ones: 100 coins make one yuan and 10 coins one gem, as 3000 coins showing 30 yuan and 300
 * gems bear out. wallet.paid decides whether new orders come back paid.
 */
package com.bradatix.zhiyu.ui.common.wallet;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.common.wallet.bindaccount.BindProfitAccountActivity;
import com.bradatix.zhiyu.ui.common.wallet.dongbiprofit.DongBiProfitActivity;
import com.bradatix.zhiyu.ui.common.wallet.dongbiprofit.MoneyProfitActivity;
import com.bradatix.zhiyu.ui.common.wallet.duihuangemstone.DuiHUanFromParnterActivity;
import com.bradatix.zhiyu.ui.common.wallet.duihuangemstone.DuiHUanGemstoneActivity;
import com.bradatix.zhiyu.ui.common.wallet.profit.MyProfitActivity;
import com.bradatix.zhiyu.ui.common.wallet.profitdetailed.ProfitDetailedActivity;
import com.bradatix.zhiyu.ui.common.wallet.recharge.RechargeActivity;
import com.bradatix.zhiyu.ui.common.wallet.userbill.UserBillActivity;
import com.bradatix.zhiyu.ui.girlmodule.homecourt.HomeCourtActvity;
import com.bradatix.zhiyu.ui.main.MainNewV180Activity;
import com.bradatix.zhiyu.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.MemberRoutes;
import backend.WalletRoutes;

import static com.bradatix.zhiyu.AppDriver.started;
import static com.bradatix.zhiyu.AppDriver.id;
import static com.bradatix.zhiyu.AppDriver.text;
import static com.bradatix.zhiyu.AppDriver.clickTab;
import static com.bradatix.zhiyu.AppDriver.click;
import static com.bradatix.zhiyu.AppDriver.see;
import static com.bradatix.zhiyu.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet, recharge, payout account, withdrawals, exchange, earnings, records, bills. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Built anew in setUp and stopped in tearDown, so seeded users, orders and commissions never
     * carry into another test.
     */
    private AppDriver app;
    /**
     * Holds the orders and withdrawals lists the tests read, the paid switch, and the gems, coins
     * and cash balances per user.
     */
    private WalletRoutes wallet;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        wallet = WalletRoutes.of(app.backend);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Mine › 我的钱包 shows the server's balances and the inviter; the inviter's row opens their earnings. */
    @Test
    public void walletFromMineShowsBalancesAndInviter() throws Exception {
        // The signed-in user is invited by an agent-level user, and the 8-yuan commission from the
        // user to that inviter is the "8元" the wallet shows; the user's own commission stays 0.
        Map<String, Object> jack = app.user("13800000002", "阿杰", 1);
        Map<String, Object> lily = app.user("13800000003", "莉莉", 0);
        Map<String, Object> me = signIn("13800000001", "小明");
        me.put("baoshi", 120);
        // Two gifts make 3000 coins, shown as income, as 300 exchangeable gems at 10 coins a gem,
        // and as 30 yuan withdrawable at 100 coins a yuan.
        wallet.earn(me, 2000, "收到礼物", id(lily), null);
        wallet.earn(me, 1000, "收到礼物", id(lily), null);
        jack.put("agent_level", 1);
        me.put("inviter", jack.get("user_id"));
        commission(jack, me, 8);

        Activity main = AppDriver.mainScreen().get();
        assertEquals(MainNewV180Activity.class, main.getClass());
        clickTab(main, "我的");
        see(main, "我的钱包");
        click(main, "我的钱包");
        Activity screen = AppDriver.next(main);
        assertEquals(MyNewWalletAct.class, screen.getClass());
        see(screen, "阿杰");
        assertTrue(AppDriver.texts(screen).toString(), AppDriver.texts(screen).containsAll(Arrays.asList(
                "宝石余额：120", "知遇币收入：3000", "可兑换宝石：300", "可提现：30元", "佣金：0元", "8元", "知遇号:" + id(jack))));

        // The inviter's 收益详情 entry starts EarningsDetailsAct for the inviter's id; started reads
        // the intent without running the screen.
        click(screen, "收益详情");
        Intent detail = started(screen);
        assertEquals(EarningsDetailsAct.class.getName(), detail.getComponent().getClassName());
        assertEquals(id(jack), detail.getStringExtra("user_id"));
    }

    /** Recharge; Alipay comes back unpaid; paid Alipay and WeChat orders add the gems and show success. */
    @Test
    public void rechargeUnpaidThenPaidThroughAlipayAndWeChat() throws Exception {
        Map<String, Object> me = signIn("13800000001", "小明");
        // addPackage takes a price in yuan, a gem count and bonus gems, so the second package
        // shows ¥30.00, 300 gems and a 30-gem bonus line.
        wallet.addPackage(6, 60, 0);
        wallet.addPackage(30, 300, 30);
        Activity screen = fromWallet(R.id.tv_recharge);
        assertEquals(RechargeActivity.class, screen.getClass());
        see(screen, "¥6.00", "60宝石", "¥30.00", "300宝石", "账户余额：0宝石");
        assertTrue(AppDriver.texts(screen).contains("（赠送30宝石）"));

        // Alipay (the default) with the first package: the cashier is left, nothing is paid.
        screen.findViewById(R.id.rtv_confrim).performClick();
        // With wallet.paid still false, the cashier comes back unpaid: one unpaid order is kept
        // and no gems are added.
        toast("支付取消");
        assertEquals(1, wallet.orders.size());
        assertEquals(false, wallet.orders.get(0).get("paid"));
        assertEquals(0, wallet.gems(me));

        // From here payments go through (test switch): Alipay's cashier answers paid.
        wallet.paid = true;
        again(screen.findViewById(R.id.rtv_confrim));
        // Waits for a dialog and for the refreshed balance together: 0 plus the 60-gem package is
        // 60.
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && AppDriver.texts(screen).contains("账户余额：60宝石"));
        assertEquals("充值成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString());
        assertEquals(60, wallet.gems(me));

        // WeChat, second package; WeChat then answers paid.
        click(screen, "300宝石");
        // Switches the channel to WeChat for the larger package.
        screen.findViewById(R.id.rb_weixinpay).performClick();
        again(screen.findViewById(R.id.rtv_confrim));
        // Three orders now exist: the unpaid one, the paid Alipay one and this WeChat one.
        AppDriver.await(() -> wallet.orders.size() == 3);
        assertEquals("wechat", wallet.orders.get(2).get("pay_channel"));
        // The backend credits the order at once, 60 plus 300 plus the 30 bonus making 390, before
        // the app hears WeChat's answer.
        assertEquals(390, wallet.gems(me));
        // WeChat's answer arrives through WXPayEntryActivity, so a PayResp with errCode 0 is
        // handed to its onResp directly.
        WXPayEntryActivity answer = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp paid = new PayResp();
        paid.errCode = 0;
        answer.onResp(paid);
        // After onResp, the recharge screen that is still open shows 390 and the success dialog.
        AppDriver.await(() -> AppDriver.texts(screen).contains("账户余额：390宝石"));
        assertEquals("充值成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString());
    }

    /** Withdrawing with no payout account offers binding; the form checks the name, then binds. */
    @Test
    public void unboundWithdrawOffersBindingAndBinds() throws Exception {
        Map<String, Object> me = signIn("13800000001", "小明");
        // The user has no alipay_account, so withdrawing brings up a dialog that offers binding.
        Activity screen = AppDriver.launch(MyNewWalletAct.class);
        screen.findViewById(R.id.tv_tixian).performClick();
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("您还未绑定支付宝账号，请先绑定后再提现", ((TextView) offer.findViewById(R.id.tv_content)).getText().toString());
        offer.findViewById(R.id.rtv_ok).performClick();
        Activity bind = AppDriver.next(screen);
        assertEquals(BindProfitAccountActivity.class, bind.getClass());

        ((EditText) bind.findViewById(R.id.fet_ali_account)).setText("13900000000");
        // With an account but no name, the form refuses at the name check.
        bind.findViewById(R.id.rtv_to_next).performClick();
        toast("请输入您的姓名");
        ((EditText) bind.findViewById(R.id.fet_name)).setText("王小明");
        again(bind.findViewById(R.id.rtv_to_next));
        toast("绑定成功");
        assertTrue(bind.isFinishing());
        // The bind writes into the same user map the test holds, so the stored account and name
        // can be read straight from it.
        assertEquals("13900000000", me.get("alipay_account"));
        assertEquals("王小明", me.get("alipay_name"));
    }

    /** Coins to Alipay: the 1500 minimum, then 2000 coins go out as 20 yuan; the tip's ok closes the screen. */
    @Test
    public void withdrawCoinsToAlipay() throws Exception {
        Map<String, Object> me = signIn("13800000001", "小明");
        // The payout account is seeded directly, so the withdraw button opens the form instead of
        // the binding offer.
        me.put("alipay_account", "13900000000");
        wallet.earn(me, 3000, "收到礼物", null, null);
        Activity screen = fromWallet(R.id.tv_tixian);
        assertEquals(DongBiProfitActivity.class, screen.getClass());
        assertTrue(AppDriver.texts(screen).contains("支付宝(13900000000)"));

        EditText coins = screen.findViewById(R.id.fet_dongbi);
        // 1000 coins is below the 1500 minimum.
        coins.setText("1000");
        screen.findViewById(R.id.tv_profit).performClick();
        toast("提现知遇币必须不小于1500");
        coins.setText("2000");
        // 2000 coins at 100 a yuan comes to 20, and the yuan figure follows the entered amount as
        // it is typed.
        assertTrue(((TextView) screen.findViewById(R.id.tv_money)).getText().toString().startsWith("20"));
        again(screen.findViewById(R.id.tv_profit));
        // Waiting for a dialog that has rtv_ok tells the tip apart from other dialogs the screen
        // may show.
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rtv_ok) != null);
        // 3000 minus 2000 leaves 1000 coins, and the withdrawal records 20 yuan against the bound
        // account.
        assertEquals(1000, wallet.coins(me));
        assertEquals(20, wallet.withdrawals.get(0).get("money"));
        assertEquals("13900000000", wallet.withdrawals.get(0).get("alipay_account"));

        // The tip shows its single ok button; the two-button row stays hidden.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.findViewById(R.id.rtv_ok).isShown());
        assertFalse(tip.findViewById(R.id.rtv_cancel).isShown());
        assertFalse(tip.findViewById(R.id.rtv_right_ok).isShown());
        tip.findViewById(R.id.rtv_ok).performClick();
        AppDriver.await(screen::isFinishing);
    }

    /** Commission cash: refused under 50 yuan on the wallet; 60 of 80 yuan withdrawn, 30 refused first. */
    @Test
    public void withdrawCommissionCashFromFifty() throws Exception {
        Map<String, Object> me = signIn("13800000001", "小明");
        Map<String, Object> tom = app.user("13800000002", "阿强", 1);
        me.put("alipay_account", "13900000000");
        // 49 yuan is one short of the 50 minimum, so the wallet refuses before opening the form.
        commission(me, tom, 49);
        Activity low = AppDriver.launch(MyNewWalletAct.class);
        see(low, "佣金：49元");
        low.findViewById(R.id.tv_cash_tixian).performClick();
        toast("不足50元，不能提现");

        // 49 plus 31 makes 80 yuan of commission.
        commission(me, tom, 31);
        Activity screen = fromWallet(R.id.tv_cash_tixian);
        assertEquals(MoneyProfitActivity.class, screen.getClass());
        EditText cash = screen.findViewById(R.id.fet_dongbi);
        cash.setText("30");
        screen.findViewById(R.id.tv_profit).performClick();
        toast("提现知遇币必须不小于50");
        // A cleared field sends nothing, not the amount typed before it.
        cash.setText("60");
        // Clearing after typing 60 checks that the form reads the field's current text, not a
        // value kept from before.
        cash.setText("");
        // Drops the last toast so the check below can only match this tap's result.
        ShadowToast.reset();
        again(screen.findViewById(R.id.tv_profit));
        toast("提现知遇币必须不小于50");
        cash.setText("60");
        again(screen.findViewById(R.id.tv_profit));
        AppDriver.await(() -> wallet.withdrawals.size() == 1 && ShadowDialog.getLatestDialog() != null);
        // 80 minus 60 leaves 20 yuan of commission.
        assertEquals(20, wallet.cash(me));
        assertEquals(3, wallet.withdrawals.get(0).get("type"));
    }

    /** Coins for gems: the offers, one taken, one refused for too few coins. */
    @Test
    public void exchangeCoinsForGems() throws Exception {
        Map<String, Object> me = signIn("13800000001", "小明");
        // 700 coins: enough for the 100 and 600 offers, not the 3000 one.
        wallet.earn(me, 700, "收到礼物", null, null);
        Activity screen = fromWallet(R.id.tv_duihuan);
        assertEquals(DuiHUanGemstoneActivity.class, screen.getClass());
        see(screen, "剩余700知遇币", "100知遇币兑换", "600知遇币兑换", "3000知遇币兑换");

        // 600 coins buy 60 gems at 10 a gem and leave 100.
        click(screen, "600知遇币兑换");
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // rtv_right_ok is the confirm button of the two-button dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.rtv_right_ok).performClick();
        see(screen, "剩余100知遇币");
        toast("兑换成功");
        assertEquals(60, wallet.gems(me));

        // 3000 is more than the 100 coins left, so the exchange is refused and both balances stay
        // as they were.
        click(screen, "3000知遇币兑换");
        again(ShadowDialog.getLatestDialog().findViewById(R.id.rtv_right_ok));
        toast("知遇币余额不足");
        assertEquals(100, wallet.coins(me));
        assertEquals(60, wallet.gems(me));
    }

    /** The partner's commission for gems: the offers in yuan, one taken, the same again refused for too little commission. */
    @Test
    public void exchangeCommissionForGems() throws Exception {
        Map<String, Object> me = signIn("13800000001", "小明");
        Map<String, Object> tom = app.user("13800000002", "阿强", 1);
        commission(me, tom, 40);
        // Launched directly; the balance it shows comes from the account extra, here equal to the
        // backend's 40.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DuiHUanFromParnterActivity.class).putExtra("account", "40");
        Activity screen = Robolectric.buildActivity(DuiHUanFromParnterActivity.class, intent).setup().get();
        // Offers are shown as gems with a price in yuan: 10 for ¥1, 60 for ¥6, 300 for ¥30, 980
        // for ¥98.
        see(screen, "兑换宝石", "余额40元", "10", "￥1", "60", "￥6", "300", "￥30", "980", "￥98");

        // ¥30 buys 300 gems, and 40 minus 30 leaves 10 yuan.
        click(screen, "￥30");
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.rtv_right_ok).performClick();
        toast("兑换成功，获得300宝石");
        assertEquals(300, wallet.gems(me));
        assertEquals(10, wallet.cash(me));

        // Same offer again: the 10 yuan left is below the 30 asked, so nothing changes.
        again(AppDriver.find(screen.getWindow().getDecorView(), "￥30"));
        again(ShadowDialog.getLatestDialog().findViewById(R.id.rtv_right_ok));
        toast("佣金余额不足");
        assertEquals(300, wallet.gems(me));
        assertEquals(10, wallet.cash(me));
    }

    /** The earnings screen: the coin balance, binding when unbound, exchange and records. */
    @Test
    public void earningsScreenLeadsToWithdrawExchangeAndRecords() throws Exception {
        Map<String, Object> me = signIn("13800000001", "小明");
        // 2500 coins make the balance the earnings screen shows.
        wallet.earn(me, 2500, "收到礼物", null, null);
        Activity screen = AppDriver.launch(MyProfitActivity.class);
        see(screen, "2500");
        // Unbound, the withdraw entry opens a binding offer; cancel leaves the test on the
        // earnings screen.
        screen.findViewById(R.id.rl_tixian).performClick();
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.rtv_cancel).performClick();

        // Once an account is stored, the same tap starts the withdrawal screen.
        me.put("alipay_account", "wxm@example.com");
        again(screen.findViewById(R.id.rl_tixian));
        Intent withdraw = started(screen);
        assertEquals(DongBiProfitActivity.class.getName(), withdraw.getComponent().getClassName());
        screen.findViewById(R.id.rl_duihuan).performClick();
        assertEquals(DuiHUanGemstoneActivity.class.getName(), started(screen).getComponent().getClassName());
        screen.findViewById(R.id.tv_next).performClick();
        assertEquals(ProfitDetailedActivity.class.getName(), started(screen).getComponent().getClassName());
    }

    /** Coin, gem and commission records; a gift row opens the giver, a home row the home. */
    @Test
    public void recordsListEachBookAndRowsLinkOn() throws Exception {
        Map<String, Object> me = signIn("13800000001", "小明");
        Map<String, Object> lily = app.user("13800000003", "莉莉", 0);
        Map<String, Object> tom = app.user("13800000002", "阿强", 1);
        // earn takes the coins, the title, the giver's id and an optional mall id; the second gift
        // carries mall id 7.
        wallet.earn(me, 300, "收到莉莉的玫瑰", id(lily), null);
        wallet.earn(me, 500, "主场收到阿强的礼物", id(tom), "7");
        me.put("baoshi", 50);
        // 50 gems less 20 leaves 30, so the 100 charge is refused and only the -20 row shows.
        assertTrue(wallet.charge(me, 20, "送给莉莉的礼物", id(lily)));
        assertFalse(wallet.charge(me, 100, "送给莉莉的礼物", id(lily)));

        Activity screen = fromWallet(R.id.tv_next);
        assertEquals(ProfitDetailedActivity.class, screen.getClass());
        see(screen, "收到莉莉的玫瑰", "+300知遇币", "+500知遇币");
        // The coin page's list is the first shown list with rows; the gem page's list is not shown
        // yet.
        RecyclerView coins = visibleList(screen);
        // Newest first: the home gift, then the rose.
        coins.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Row 0 is the newer home gift, which opens the home court with its mall id.
        Intent home = started(screen);
        assertEquals(HomeCourtActvity.class.getName(), home.getComponent().getClassName());
        assertEquals("7", home.getStringExtra("mall_id"));
        // Row 1 is the rose, which opens the giver's page by user id.
        coins.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent giver = started(screen);
        assertEquals(ShowMainActivity2.class.getName(), giver.getComponent().getClassName());
        assertEquals(id(lily), giver.getStringExtra("user_id"));

        ((ViewPager) screen.findViewById(R.id.vp_infos)).setCurrentItem(1);
        // Page 1 holds the gem records.
        see(screen, "-20宝石");
        assertTrue(AppDriver.texts(screen).contains("送给莉莉的礼物"));
    }

    /** Bills from a system notice: recharges (the unpaid order is not one) and spending. */
    @Test
    public void billsListRechargesAndSpending() throws Exception {
        Map<String, Object> me = signIn("13800000001", "小明");
        String small = String.valueOf(wallet.addPackage(6, 60, 0).get("subject_id"));
        String big = String.valueOf(wallet.addPackage(30, 300, 30).get("subject_id"));
        // Placed before paid is set, so this order stays unpaid and must not be listed as a
        // recharge.
        wallet.order(me, "alipay", big);
        wallet.paid = true;
        // The paid orders give 60 gems and 300 plus 30 bonus gems; after the 99 charge, 390 minus
        // 99 leaves 291.
        wallet.order(me, "alipay", small);
        wallet.order(me, "wechat", big);
        assertTrue(wallet.charge(me, 99, "视频聊天", null));

        Activity screen = AppDriver.launch(UserBillActivity.class);
        see(screen, "+330宝石", "+60宝石");
        List<String> texts = AppDriver.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("充值", "支出", "微信支付30元", "支付宝支付6元")));
        // +330 shows once, because the unpaid order for the same package is left out of the bills.
        assertEquals(1, texts.stream().filter("+330宝石"::equals).count());

        ((ViewPager) screen.findViewById(R.id.vp_infos)).setCurrentItem(1);
        // Page 1 lists the spending.
        see(screen, "-99宝石");
        assertEquals(291, wallet.gems(me));
    }

    /** One invitee's earnings (own recharges and their invitees', today and in total), then chat or call them; strangers refused. */
    @Test
    public void inviteeEarningsThenChatOrCall() throws Exception {
        Map<String, Object> me = signIn("13800000001", "小明");
        me.put("agent_level", 1);
        Map<String, Object> amy = app.user("13800000002", "艾米", 0);
        Map<String, Object> cat = app.user("13800000003", "小猫", 0);
        Map<String, Object> stranger = app.user("13800000004", "路人", 1);
        // The invitee is invited by the signed-in agent, and the second user by that invitee,
        // which makes the second user the agent's second-level invitee.
        amy.put("inviter", me.get("user_id"));
        cat.put("inviter", amy.get("user_id"));
        String big = String.valueOf(wallet.addPackage(100, 1000, 0).get("subject_id"));
        String small = String.valueOf(wallet.addPackage(50, 500, 0).get("subject_id"));
        wallet.paid = true;
        wallet.order(amy, "alipay", big);
        wallet.order(cat, "wechat", small);
        // 小猫's recharge (the last commission) was two days ago: it counts in the total, not today.
        List<Map<String, Object>> commissions = MemberRoutes.of(app.backend).commissions;
        // Same format as the one commission() writes; two days come to 172,800,000 ms.
        commissions.get(commissions.size() - 1).put("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
                .format(new java.util.Date(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L)));

        Activity screen = earnings(id(amy));
        see(screen, "艾米");
        // Nothing stored for her profession or last login: nothing after the labels.
        assertEquals("职业认证：", text(screen, R.id.tv_pro));
        assertEquals("最近活跃:", text(screen, R.id.tv_last_login_time));
        List<String> texts = AppDriver.texts(screen);
        // Integer division rounds each commission down to whole yuan: at a percent p, the 100-yuan
        // recharge gives p, the 50-yuan one gives p/2 rounded down.
        int first = 100 * MemberRoutes.FIRST_PERCENT / 100;
        int second = 50 * MemberRoutes.SECOND_PERCENT / 100;
        assertEquals(texts.toString(), "100元", text(screen, R.id.tv_total_my_recharge_coin));
        assertEquals(first + "元", text(screen, R.id.tv_my_recharge_brokerage));
        assertEquals("50元", text(screen, R.id.tv_total_my_invite_coin));
        assertEquals(second + "元", text(screen, R.id.tv_total_my_invite_brokerage));
        // Today's figure holds only the first commission, since the second was backdated.
        assertEquals(first + "元", text(screen, R.id.tv_dayNextTotalBrokerage));
        assertEquals((first + second) + "元", text(screen, R.id.tv_nextTotalBrokerage));
        // Both commissions go to the signed-in agent, so the cash balance is their sum.
        assertEquals(first + second, wallet.cash(me));

        screen.findViewById(R.id.tv_send).performClick();
        Intent chat = started(screen);
        assertTrue(chat.getComponent().getClassName().endsWith("ChatActivity"));
        // The chat is opened with the invitee's easemob_username as userId.
        assertEquals(amy.get("easemob_username"), chat.getStringExtra("userId"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // CALL_PHONE is granted and the main looper drained before the tap, so the call intent is
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.tv_phone).performClick();
        Intent call = started(screen);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call goes to the phone number stored for the invitee.
        assertEquals("tel:13800000002", call.getData().toString());

        // A user the agent did not invite is refused with a toast, and their nickname never
        // appears.
        Activity refused = earnings(id(stranger));
        toast("只能查看你邀请的好友");
        assertFalse(AppDriver.texts(refused).contains("路人"));
    }

    // ---- helpers ----

    /** A tap after the screens' one-second guard against double taps. */
    private static void again(View view) throws InterruptedException {
        // 1100 ms is just over the one-second window.
        Thread.sleep(1100);
        view.performClick();
    }

    /** A stored login as LoginActivity leaves it. */
    private Map<String, Object> signIn(String phone, String nickname) {
        Map<String, Object> me = app.user(phone, nickname, 1);
        AppDriver.signIn(me);
        return me;
    }

    /** A partner's commission (yuan) from a payer, as MemberRoutes keeps it for a paid order. */
    private void commission(Map<String, Object> to, Map<String, Object> from, int amount) {
        // Carries payee, payer, an order id made from the amount, the amount and a
        // minute-precision time stamped now.
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("to", to.get("user_id"));
        c.put("from", from.get("user_id"));
        c.put("order_id", "M" + amount);
        c.put("amount", amount);
        c.put("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        // Appended last, so the newest commission is always the list's final entry, which the
        // invitee test relies on.
        MemberRoutes.of(app.backend).commissions.add(c);
    }

    /** Opens the wallet, waits for its balances and follows the button's screen. */
    private static Activity fromWallet(int button) throws Exception {
        Activity screen = AppDriver.launch(MyNewWalletAct.class);
        // A text starting with 宝石余额： means the balances have loaded, so the button is tapped only
        // after that.
        AppDriver.await(() -> AppDriver.texts(screen).stream().anyMatch(t -> t.startsWith("宝石余额：")));
        screen.findViewById(button).performClick();
        return AppDriver.next(screen);
    }

    private static Activity earnings(String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EarningsDetailsAct.class);
        intent.putExtra("user_id", userId);
        // setup runs the screen through create, start and resume with the user_id extra.
        return Robolectric.buildActivity(EarningsDetailsAct.class, intent).setup().get();
    }

    private static RecyclerView visibleList(Activity screen) {
        RecyclerView list = findList(screen.getWindow().getDecorView());
        if (list == null) {
            throw new AssertionError("no list shown");
        }
        return list;
    }

    private static RecyclerView findList(View view) {
        // A hidden view prunes its whole subtree, so lists on pages that are not shown are
        // skipped.
        if (!view.isShown()) {
            return null;
        }
        // Lists with no adapter or no rows are passed over, so an empty or still-loading list is
        // never returned.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
