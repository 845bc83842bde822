/*
 * Exercises the member features under Robolectric: buying and renewing a VIP tier, the member
 * level page, and buying a partner tier and sharing the invite. Each test seeds MemberRoutes on
 * the fake backend and signs a user in through signIn. It reaches the screen from the mine tab
 * through mine and tapRow, or by launching it, then checks both the views and the backend maps the
 * app writes. Payment goes through a dialog: installAlipay makes the payment app resolvable, and
 * member.paid decides whether the fake payment succeeds or is cancelled.
 */
package com.bradatix.zhiyu.ui.common.member;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.ui.login.InvitationCodeAct;
import com.bradatix.zhiyu.ui.main.MainNewV180Activity;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;
import com.hyphenate.chat.EMClient;
import com.zenviren.network.share.Share;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.MemberRoutes;

import static com.bradatix.zhiyu.AppDriver.find;
import static com.bradatix.zhiyu.AppDriver.see;
import static com.bradatix.zhiyu.AppDriver.toast;
import static com.bradatix.zhiyu.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying VIP, the member level page, becoming a partner. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MemberTest {
    /**
     * A new driver per test; member wraps the member routes of its backend.
     */
    private AppDriver app;
    private MemberRoutes member;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        EMClient.getInstance().logout(true);
        member = MemberRoutes.of(app.backend);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    // ---- helpers for this block's tests ----

    /** A stored login as LoginActivity leaves it. */
    public static Map<String, Object> signIn(AppDriver app, String phone, int gender, String nickname) {
        // userByPhone gives the backend's map for that phone; the fields set here are what the app
        // shows and what assertions read from me.
        Map<String, Object> me = app.backend.userByPhone(phone);
        me.put("gender", gender);
        me.put("nickname", nickname);
        // The code is 8 followed by the user id; the partner test expects the same string as the
        // invite code and on the clipboard.
        me.put("dongdong", "8" + me.get("user_id"));
        AppDriver.signIn(me);
        // These Share values mirror a finished login, so screens reading the stored code, nickname
        // and chat login find them.
        Share.get().saveUserDongdong((String) me.get("dongdong"));
        Share.get().saveUserNickname(nickname);
        Share.get().saveEaseMobUserName((String) me.get("easemob_username"));
        Share.get().saveEaseMobPassWord((String) me.get("easemob_password"));
        return me;
    }

    /** A user who typed the inviter's code. */
    public static Map<String, Object> invitee(AppDriver app, String phone, String nickname, Map<String, Object> inviter) {
        Map<String, Object> user = app.backend.userByPhone(phone);
        user.put("gender", 0);
        user.put("nickname", nickname);
        // Links the user to the inviter by id; the partner page counts these links, two in the
        // partner test.
        user.put("inviter", inviter.get("user_id"));
        // The phone's last digit becomes the day's second digit, so invitees whose phones end in
        // different digits get distinct invite times.
        user.put("invite_time", "2024-01-0" + phone.substring(phone.length() - 1) + " 10:00");
        return user;
    }

    /** The app from its start to the mine tab, showing the server's menu. */
    public static Activity mine() throws Exception {
        Activity main = AppDriver.mainScreen().get();
        assertEquals(MainNewV180Activity.class, main.getClass());
        AppDriver.clickTab(main, "我的");
        // The wallet entry appears only once the server's menu is rendered, so it marks the tab as
        // ready.
        AppDriver.await(() -> AppDriver.texts(main).contains("我的钱包"));
        return main;
    }

    /** Taps the list row (of any RecyclerView) that shows this text. */
    public static void tapRow(View root, String text) {
        View view = find(root, text);
        List<RecyclerView> lists = new java.util.ArrayList<>();
        lists(root, lists);
        // If the text is not laid out yet, each shown list is scrolled through every adapter
        // position. The root is re-measured and laid out at its current size after each scroll so
        // the row gets bound, and the search stops at the first hit.
        for (int i = 0; view == null && i < lists.size(); i++) {
            RecyclerView list = lists.get(i);
            for (int p = 0; view == null && list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
                list.scrollToPosition(p);
                root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
                root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
                view = find(root, text);
            }
        }
        // Fails with the screen's texts when no list holds the text.
        if (view == null) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
        // Climbs from the text to the list's direct child, the row itself; the text must lie
        // inside a RecyclerView row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static void lists(View view, List<RecyclerView> lists) {
        // Only shown lists are collected, but the walk still descends into every group, so nested
        // lists are found too.
        if (view instanceof RecyclerView && view.isShown()) {
            lists.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }

    /** As on a phone with the Alipay app. */
    public static void installAlipay() {
        // Registers a resolver entry for the alipays intent, so a package manager query for it
        // finds the Alipay cashier.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.eg.android.AlipayGphone";
        info.activityInfo.name = "AlipayCashier";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), info);
    }

    public static Dialog latestDialog() {
        // Dialogs open after the click's work runs, so this waits for one that is actually
        // showing.
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private void tiers() {
        // Two tiers and one rule. The first test expects two tier-1 purchases to total 60
        // experience and a renewal to add 30 days.
        member.addMemberTier(1, "黄金会员", "1个月", 30, 30);
        member.addMemberTier(2, "钻石会员", "3个月", 80, 90);
        member.memberRules.add("会员每天多5次咚咚");
    }

    /** The row button of a tier on the member centre. */
    private static TextView tierButton(Activity page, int row) {
        // Indexes laid-out children directly: row 0 is the first tier, with no header, unlike the
        // partner list in tapButton.
        RecyclerView list = page.findViewById(R.id.recyclerView);
        return list.getChildAt(row).findViewById(R.id.kaitong_btn);
    }

    @Test
    public void buyVipFromTheMineMenuFirstUnpaidThenPaidAndRenewed() throws Exception {
        tiers();
        Map<String, Object> me = signIn(app, "13800000101", 1, "阿杰");
        Activity main = mine();
        tapRow(main.getWindow().getDecorView(), "会员中心");
        Activity page = AppDriver.next(main);
        assertEquals(NewmemberActivity.class, page.getClass());
        AppDriver.await(() -> AppDriver.texts(page).contains("钻石会员"));
        // Prices carry the currency sign, and rules are numbered from 1.
        assertTrue(AppDriver.texts(page).toString(), AppDriver.texts(page).containsAll(Arrays.asList("黄金会员", "￥30", "￥80", "1.会员每天多5次咚咚")));
        assertEquals("开通", tierButton(page, 0).getText().toString());

        // WeChat is not on this phone: the dialog closes with a hint and no order is made.
        tierButton(page, 0).performClick();
        Dialog dialog = latestDialog();
        assertEquals("开通会员", ((TextView) dialog.findViewById(R.id.tv_tip)).getText().toString());
        assertEquals("支付30元", ((TextView) dialog.findViewById(R.id.kaitong_btn)).getText().toString());
        ((RadioButton) dialog.findViewById(R.id.rb_weixinpay)).setChecked(true);
        // With WeChat chosen but not installed, the click gives a toast and no order is recorded.
        dialog.findViewById(R.id.kaitong_btn).performClick();
        assertEquals("没有安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertTrue(member.orders.isEmpty());

        // Alipay, left unpaid: the order stays unpaid and the user is no member.
        installAlipay();
        tierButton(page, 0).performClick();
        latestDialog().findViewById(R.id.kaitong_btn).performClick();
        // member.paid is still false, so the payment reports cancellation; the order was still
        // created and stays unpaid.
        toast("支付取消");
        assertEquals("unpaid", member.orders.get(0).get("status"));
        // Not a member yet, so the expiry line stays hidden.
        assertEquals(View.GONE, page.findViewById(R.id.tv_close_time).getVisibility());

        // Paid: the user sees "支付成功", and after OK the page shows the level's expiry and "续费".
        member.paid = true;
        tierButton(page, 0).performClick();
        latestDialog().findViewById(R.id.kaitong_btn).performClick();
        AppDriver.await(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付成功") != null);
        // OK on the success dialog closes it; the page then shows the stored expiry.
        ShadowDialog.getLatestDialog().findViewById(R.id.rtv_ok).performClick();
        AppDriver.await(() -> page.findViewById(R.id.tv_close_time).isShown());
        String close = (String) me.get("vip_close_time");
        // The page shows the backend's stored expiry followed by the expiry suffix.
        assertEquals(close + "到期", ((TextView) page.findViewById(R.id.tv_close_time)).getText().toString());
        assertEquals("续费", tierButton(page, 0).getText().toString());
        assertEquals(1, me.get("vip"));

        // Renewing the level held adds its days to the old expiry, and reads "续费会员".
        tierButton(page, 0).performClick();
        // Holding this level changes the dialog title from open to renew.
        assertEquals("续费会员", ((TextView) latestDialog().findViewById(R.id.tv_tip)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.kaitong_btn).performClick();
        // Waits until the renewal writes a new expiry.
        AppDriver.await(() -> !close.equals(me.get("vip_close_time")));
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
        // 30L forces long arithmetic: 30 days is 2,592,000,000 ms, above the int maximum of
        // 2,147,483,647, so an int product would overflow.
        assertEquals(30L * 24 * 3600 * 1000, format.parse((String) me.get("vip_close_time")).getTime() - format.parse(close).getTime());
        // Two tier-1 purchases make 60 experience in total.
        assertEquals(60, me.get("member_exper"));
    }

    @Test
    public void aVipBoughtFromTheInvitationCodeScreenGoesOnToTheMainScreen() throws Exception {
        tiers();
        signIn(app, "13800000102", 1, "小周");
        installAlipay();
        member.paid = true;
        Intent login = new Intent(RuntimeEnvironment.getApplication(), InvitationCodeAct.class).putExtra("gender", 1);
        Activity code = org.robolectric.Robolectric.buildActivity(InvitationCodeAct.class, login).setup().get();
        code.findViewById(R.id.tv_show_vip).performClick();
        Activity page = AppDriver.next(code);
        // The member page is told it came from the code screen; after payment it goes on to the
        // main screen.
        assertEquals("InvitationCodeAct", page.getIntent().getStringExtra("from"));
        AppDriver.await(() -> AppDriver.texts(page).contains("钻石会员"));
        // Row 1 is the second tier.
        tierButton(page, 1).performClick();
        latestDialog().findViewById(R.id.kaitong_btn).performClick();
        AppDriver.await(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付成功") != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.rtv_ok).performClick();
        assertEquals(MainNewV180Activity.class, AppDriver.next(page).getClass());
    }

    @Test
    public void memberLevelShowsExperienceAndTheUnlockedPrivileges() throws Exception {
        Map<String, Object> me = signIn(app, "13800000103", 1, "大伟");
        // With 230 experience the page is expected to show level 2 and 70 points to go, so the
        // next level starts at 300.
        me.put("member_exper", 230);
        member.addPrivilege(1, 1, "点亮等级勋章");
        member.addPrivilege(2, 4, "约电影");
        member.addPrivilege(3, 5, "约K歌");
        member.pages.put("member_rule", "http://127.0.0.1/h5/member_rule");

        Activity page = AppDriver.launch(MemberActivity.class);
        AppDriver.await(() -> "2".equals(((TextView) page.findViewById(R.id.tv_level)).getText().toString()));
        List<String> texts = AppDriver.texts(page);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("大伟", "距离升级还差70点经验", "剩余次数：10", "点亮等级勋章", "约电影")));
        // The third privilege is expected to stay hidden at this experience.
        assertFalse(texts.contains("约K歌"));
        assertEquals("3", ((TextView) page.findViewById(R.id.tv_max)).getText().toString());

        // The rules open in the web page.
        page.findViewById(R.id.tv_next).performClick();
        // Tapping the rules link starts the web page with the configured URL as its link extra.
        Intent rules = shadowOf(page).getNextStartedActivity();
        assertEquals(WalletBannerH5Activity.class.getName(), rules.getComponent().getClassName());
        assertEquals("http://127.0.0.1/h5/member_rule", rules.getStringExtra("link"));
    }

    @Test
    public void becomeAPartnerFromTheMineMenuAndShareTheInvite() throws Exception {
        // Two partner tiers, each with a price and the reward text shown on its row.
        member.addAgentTier(20, 1, "室长", 99, "邀请好友开通会员得20%");
        member.addAgentTier(21, 2, "社长", 299, "另得二级好友10%");
        Map<String, Object> me = signIn(app, "13800000104", 1, "老王");
        // Two invitees point at me, which gives the count of two.
        invitee(app, "13800000105", "小美", me);
        invitee(app, "13800000106", "小丽", me);
        Activity main = mine();
        tapRow(main.getWindow().getDecorView(), "我的合伙人");
        Activity page = AppDriver.next(main);
        assertEquals(PartnerInfoActivity.class, page.getClass());
        see(page, "普通用户", "室长");
        List<String> texts = AppDriver.texts(page);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("我的合伙人", "老王", "2人", "0元", "邀请码:8" + me.get("user_id"), "室长", "开通", "邀请好友开通会员得20%")));

        // Nothing earned yet: no withdrawal.
        page.findViewById(R.id.tv_getaccount).performClick();
        // Withdrawal needs at least 50, and nothing has been earned.
        assertEquals("不足50元，不能提现", ShadowToast.getTextOfLatestToast());

        // Paying the first tier makes the user a partner; its row then reads "已开通".
        installAlipay();
        member.paid = true;
        // tapButton skips the list header; the 99 price then appears on the pay button.
        tapButton(page, 0);
        Dialog dialog = latestDialog();
        assertEquals("室长", ((TextView) dialog.findViewById(R.id.tv_vip)).getText().toString());
        assertEquals("支付99元", ((TextView) dialog.findViewById(R.id.kaitong_btn)).getText().toString());
        dialog.findViewById(R.id.kaitong_btn).performClick();
        AppDriver.await(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付成功") != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.rtv_ok).performClick();
        see(page, "已开通");
        // Success sets agent_level to 1; the backend is new for this test, so the agent order is
        // at index 0.
        assertEquals(1, me.get("agent_level"));
        assertEquals("agent", member.orders.get(0).get("kind"));

        // Copy the code, share to WeChat, show the face-to-face code.
        page.findViewById(R.id.img_copy_btn).performClick();
        assertEquals("8" + me.get("user_id"), ((android.text.ClipboardManager) page.getSystemService(android.content.Context.CLIPBOARD_SERVICE)).getText().toString());
        page.findViewById(R.id.ll_share_wechat).performClick();
        AppDriver.await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // Sharing also records a behaviour with page key p-invite on the backend, which may land
        // after the toast.
        AppDriver.await(() -> app.backend.behaviors.stream().anyMatch(b -> "p-invite".equals(b.get("page_key"))));
        page.findViewById(R.id.ll_share_mdm).performClick();
        // The face-to-face dialog must hold a QR image with a drawable set.
        AppDriver.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.iv_qr_code) != null);
        assertTrue(((android.widget.ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.iv_qr_code)).getDrawable() != null);

        // It leads on to the invitees and the poster.
        page.findViewById(R.id.ll_to_invite).performClick();
        assertEquals(com.bradatix.zhiyu.ui.common.invitingfriends.IniviteNewManAct.class, AppDriver.next(page).getClass());
    }

    private static void tapButton(Activity page, int row) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Row 0 of the adapter is the header.
        AppDriver.await(() -> list.getChildCount() > row + 1);
        list.getChildAt(row + 1).findViewById(R.id.tv_yunys_btn).performClick();
    }
}
