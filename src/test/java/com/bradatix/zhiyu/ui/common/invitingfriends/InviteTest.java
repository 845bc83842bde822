/*
 * Robolectric tests of the invite screens: the invitee list with sorting and search, the invite
 * poster page, the partner's invite details, and the invite-friends page and share sheet opened
 * through a web page's JavaScript bridge. setUp creates a member tier and an agent tier, signs in
 * 老王 as an agent, and registers three invitees. It then places orders so that 小美 and 小丽 bring
 * earnings and 小芳 brings none, and it sets the campaign title and description that the web-opened
 * pages show. Tests navigate or launch screens, wait for loads, and compare visible texts, toasts,
 * started intents and the clipboard. Sign-in, invitee creation, row taps and dialog lookup come
 * from MemberTest's static helpers.
 */
package com.bradatix.zhiyu.ui.common.invitingfriends;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.ui.common.member.PartnerInfoActivity;
import com.bradatix.zhiyu.ui.common.wallet.EarningsDetailsAct;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.MemberRoutes;
import backend.WalletRoutes;

import static com.bradatix.zhiyu.AppDriver.see;
import static com.bradatix.zhiyu.AppDriver.find;
import static com.bradatix.zhiyu.ui.common.member.MemberTest.invitee;
import static com.bradatix.zhiyu.ui.common.member.MemberTest.latestDialog;
import static com.bradatix.zhiyu.ui.common.member.MemberTest.mine;
import static com.bradatix.zhiyu.ui.common.member.MemberTest.signIn;
import static com.bradatix.zhiyu.ui.common.member.MemberTest.tapRow;
import static com.bradatix.zhiyu.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My invitees, the invite poster, the invite-friends page, the share-invite sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class InviteTest {
    private AppDriver app;
    private MemberRoutes member;
    private Map<String, Object> me;
    private Map<String, Object> mei;
    private Map<String, Object> li;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // Logs out of the EMClient chat SDK first, so no earlier chat session remains.
        EMClient.getInstance().logout(true);
        member = MemberRoutes.of(app.backend);
        // The member tier costs 30 and the agent tier costs 299; these are the two orders that
        // earn.
        Map<String, Object> vip = member.addMemberTier(1, "黄金会员", "1个月", 30, 30);
        Map<String, Object> boss = member.addAgentTier(21, 2, "社长", 299, "另得二级好友10%");
        me = signIn(app, "13800000201", 1, "老王");
        // agent_level 1 makes the signed-in user an agent, whose invitees' orders bring
        // commissions.
        me.put("agent_level", 1);
        mei = invitee(app, "13800000202", "小美", me);
        li = invitee(app, "13800000203", "小丽", me);
        invitee(app, "13800000204", "小芳", me);
        // 小丽's last login is later than 小美's, so sorting by last login puts 小丽 first.
        mei.put("login_time", "2024-03-01 09:00");
        li.put("login_time", "2024-03-05 09:00");
        // 小美 becomes a 社长 (299), 小丽 a member (30); 小芳 pays nothing. Only paid orders earn.
        member.order(mei, "agent", boss, "alipay");
        member.paid = true;
        member.order(mei, "agent", boss, "alipay");
        member.order(li, "member", vip, "alipay");
        member.campaign.put("title", "邀请好友赚现金");
        member.campaign.put("desc", "好友开通会员你得20%");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** A tap, then the main looper runs (bound clicks ignore a second tap until it has). */
    private static void click(android.view.View view) {
        view.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static List<String> nicknames(Activity page) {
        // Copies every visible text and keeps only the three invitee names, in screen order.
        // Duplicates stay, which the details test relies on.
        List<String> names = new java.util.ArrayList<>(AppDriver.texts(page));
        names.retainAll(Arrays.asList("小美", "小丽", "小芳"));
        return names;
    }

    @Test
    public void myInviteesSortedByEarningsOrLastLoginAndSearchedById() throws Exception {
        Activity partner = AppDriver.launch(PartnerInfoActivity.class);
        partner.findViewById(R.id.ll_to_invite).performClick();
        Activity page = AppDriver.next(partner);
        assertEquals(IniviteNewManAct.class, page.getClass());
        see(page, "小美", "小丽", "小芳");
        // The default order follows earnings from highest to lowest: 59, 6, then 0 yuan.
        assertEquals(Arrays.asList("小美", "小丽", "小芳"), nicknames(page));
        // Each row shows the invitee's dongdong after the 知遇号 label.
        assertTrue(AppDriver.texts(page).containsAll(Arrays.asList("59元", "6元", "0元", "知遇号：" + li.get("dongdong"))));

        click(page.findViewById(R.id.tv_sort_last_login));
        AppDriver.await(() -> nicknames(page).get(0).equals("小丽"));
        assertEquals(Arrays.asList("小丽", "小美", "小芳"), nicknames(page));

        // An id not among my invitees is refused; one of them shows alone.
        EditText id = page.findViewById(R.id.edt_ddid);
        // 99999 belongs to none of the invitees, so the search is refused with a toast.
        id.setText("99999");
        click(page.findViewById(R.id.tv_search));
        AppDriver.await(() -> "你邀请的人中没有该知遇号".equals(ShadowToast.getTextOfLatestToast()));
        id.setText((String) li.get("dongdong"));
        click(page.findViewById(R.id.tv_search));
        AppDriver.await(() -> nicknames(page).equals(Arrays.asList("小丽")));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        list.getChildAt(0).findViewById(R.id.ll_item).performClick();
        // The single search result's row starts a screen with 小丽's user_id as an extra.
        assertEquals(li.get("user_id"), shadowOf(page).getNextStartedActivity().getStringExtra("user_id"));

        // A row opens the earnings from that invitee.
        id.setText("");
        // With the id field cleared, sorting by money lists all three invitees again, with 小美
        // first.
        click(page.findViewById(R.id.tv_sort_money));
        AppDriver.await(() -> nicknames(page).size() == 3);
        list.getChildAt(0).findViewById(R.id.ll_item).performClick();
        // The top row, 小美, opens EarningsDetailsAct for her user_id.
        Intent earnings = shadowOf(page).getNextStartedActivity();
        assertEquals(EarningsDetailsAct.class.getName(), earnings.getComponent().getClassName());
        assertEquals(mei.get("user_id"), earnings.getStringExtra("user_id"));
    }

    @Test
    public void invitePosterMustBePickedBeforeSavingOrSharing() throws Exception {
        // Two posters are offered; the wait below expects one grid child for each.
        member.posters.add("http://127.0.0.1/posters/spring.png");
        member.posters.add("http://127.0.0.1/posters/summer.png");
        Activity main = mine();
        tapRow(main.getWindow().getDecorView(), "邀请好友");
        Activity page = AppDriver.next(main);
        assertEquals(InivitePosterShareAct.class, page.getClass());
        see(page, "邀请好友", "邀请码：" + me.get("dongdong"));
        RecyclerView posters = page.findViewById(R.id.rec_area_list);
        AppDriver.await(() -> posters.getChildCount() == 2);

        // With no poster picked, both saving and the WeChat share refuse with the same toast.
        click(page.findViewById(R.id.save_img));
        assertEquals("请选择一张海报", ShadowToast.getTextOfLatestToast());
        click(page.findViewById(R.id.share_btn));
        Dialog sheet = latestDialog();
        sheet.findViewById(R.id.ll_share_wechat).performClick();
        assertEquals("请选择一张海报", ShadowToast.getTextOfLatestToast());

        // (Saving a picked poster goes through the gallery, MediaStore.insertImage, which this host cannot decode.)
        posters.getChildAt(1).performClick();
        Thread.sleep(1100); // the app drops a second tap on the same view within 1 s
        // The sheet stays open, so the same WeChat option is tapped again, now with poster 1
        // picked.
        sheet.findViewById(R.id.ll_share_wechat).performClick();
        AppDriver.await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        sheet.findViewById(R.id.ll_share_mdm).performClick();
        // The face-to-face option opens a dialog that contains a QR code view.
        assertTrue(latestDialog().findViewById(R.id.iv_qr_code) != null);

        // The copy button puts the user's dongdong, the invite code, on the clipboard.
        click(page.findViewById(R.id.img_copy_btn));
        ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(me.get("dongdong"), clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // ---- partner's invite details ----

    @Test
    public void inviteDetailsListMyCommissionsAndMyInvitees() throws Exception {
        Activity page = AppDriver.launch(InviteInfoAct.class);
        // Both tabs: the commissions, newest first, by what was paid for; then everyone I invited with what each earned me.
        see(page, "奖励明细", "我邀请的人", "邀请总人数：3人", "开通会员", "成为合伙人", "小芳", "+奖励0元");
        // The commissions tab comes first, newest first: 小丽 (member order), then 小美 (agent order).
        // The invitee tab follows: 小美, 小丽, 小芳.
        assertEquals(Arrays.asList("小丽", "小美", "小美", "小丽", "小芳"), nicknames(page));
        // Each amount appears once per tab, hence two matches each.
        assertEquals(2, texts(page).stream().filter("+奖励59元"::equals).count());
        assertEquals(2, texts(page).stream().filter("+奖励6元"::equals).count());

        // Someone who invited nobody is told so on both tabs.
        signIn(app, "13800000205", 1, "小张");
        Activity empty = AppDriver.launch(InviteInfoAct.class);
        // The empty message appears once on each tab, so 2 matches are expected.
        AppDriver.await(() -> texts(empty).stream().filter("亲，你还没有邀请人哦"::equals).count() == 2);
    }

    /** The web page with the JS bridge, as a banner opens it. */
    private static WalletBannerH5Activity.JsInteration bridge(WalletBannerH5Activity page) {
        // Returns the object the page registered on its WebView under the name "android".
        return (WalletBannerH5Activity.JsInteration) shadowOf(page.<android.webkit.WebView>findViewById(R.id.wallet_webView)).getJavascriptInterface("android");
    }

    private static WalletBannerH5Activity h5(String link) {
        // The page is built with only a link extra and run through setup, as a banner opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletBannerH5Activity.class).putExtra("link", link);
        return Robolectric.buildActivity(WalletBannerH5Activity.class, intent).setup().get();
    }

    @Test
    public void inviteFriendsPageFromTheWebSharesToWechatAndListsTheInvited() throws Exception {
        WalletBannerH5Activity web = h5("http://127.0.0.1/h5/invite_act");
        // The bridge's "invit_friends" action opens InvitingFriendsActivity from the web page.
        bridge(web).toShowUserInfo("invit_friends", "");
        Activity page = AppDriver.next(web);
        assertEquals(InvitingFriendsActivity.class, page.getClass());
        see(page, "邀请好友赚现金", "好友开通会员你得20%", "面对面邀请", "微信好友", "朋友圈");

        tapRow(page.getWindow().getDecorView(), "微信好友");
        AppDriver.await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        tapRow(page.getWindow().getDecorView(), "面对面邀请");
        // The face-to-face dialog's QR view must actually hold an image.
        assertTrue(((android.widget.ImageView) latestDialog().findViewById(R.id.iv_qr_code)).getDrawable() != null);

        // The (hidden) total opens the invited list: newest first, with what each one earned me (59 and 6 yuan) in gems.
        page.findViewById(R.id.tv_invite_total).performClick();
        Activity list = AppDriver.next(page);
        assertEquals(InviteListActivity.class, list.getClass());
        see(list, "已邀请好友", "小美", "小丽", "小芳");
        // Newest first: 小芳 was invited last and 小美 first.
        assertEquals(Arrays.asList("小芳", "小丽", "小美"), nicknames(list));
        // The list shows earnings in gems: each yuan amount times WalletRoutes.GEMS_PER_YUAN, and
        // 0 for 小芳.
        assertTrue(texts(list).containsAll(Arrays.asList("+" + 59 * WalletRoutes.GEMS_PER_YUAN + "宝石",
                "+" + 6 * WalletRoutes.GEMS_PER_YUAN + "宝石", "+0宝石")));
    }

    @Test
    public void shareInviteSheetFromTheWebShowsTheTotalAndSharesToFivePlatforms() throws Exception {
        WalletBannerH5Activity web = h5("http://127.0.0.1/h5/invite_act");
        bridge(web).toShowUserInfo("invit_dialog", "");
        // The "invit_dialog" action shows a ShareInvitDialog. It may appear after a delay, hence
        // the wait.
        AppDriver.await(() -> ShadowDialog.getLatestDialog() instanceof com.bradatix.zhiyu.dialog.ShareInvitDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        android.view.View root = sheet.getWindow().getDecorView();
        // Waits for the campaign title, which arrives with the loaded data.
        AppDriver.await(() -> find(root, "邀请好友赚现金") != null);
        String total = ((TextView) sheet.findViewById(R.id.tv_invite_total)).getText().toString();
        // Three invitees, and 59 + 6 = 65 yuan earned in total.
        assertTrue(total, total.startsWith("已成功邀请3人，累计获得65元"));
        assertTrue(texts(root).containsAll(Arrays.asList("QQ好友", "微信好友", "新浪微博", "朋友圈", "QQ空间")));

        tapRow(root, "新浪微博");
        AppDriver.await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        sheet.findViewById(R.id.tv_invite_total).performClick();
        // The total on the sheet opens InviteListActivity, started from the web activity.
        assertEquals(InviteListActivity.class, AppDriver.next(web).getClass());
    }
}
