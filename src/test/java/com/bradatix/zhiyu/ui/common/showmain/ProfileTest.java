/*
 * Robolectric tests of another user's profile page and what the signed-in user can do there. Most
 * tests reach the page as a user would: stored login, the main screen, the discovery tab, then a
 * tap on the user's row. setUp creates three users in AppDriver's backend, together with the
 * ProfileRoutes and DiscoverRoutes views of that backend. Each test sets up its case by editing
 * the user maps directly (balance, status, blacks, prices). It then checks the same maps and the
 * routes' recorded lists. tap spaces repeat taps on one view by more than a second, and most
 * checks wait through AppDriver.await because answers arrive later.
 */
package com.bradatix.zhiyu.ui.common.showmain;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradatix.im.chat.ChatActivity;
import com.bradatix.im.chat.VoiceCallActivity;
import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.ui.DetailPlayer;
import com.bradatix.zhiyu.ui.blockfragment.MainDynamicsFragment;
import com.bradatix.zhiyu.ui.blockfragment.MainMineFragment;
import com.bradatix.zhiyu.ui.common.editinfo.EditInfoActivity;
import com.bradatix.zhiyu.ui.common.wallet.MyNewWalletAct;
import com.bradatix.zhiyu.ui.common.wallet.recharge.RechargeActivity;
import com.bradatix.zhiyu.ui.boymodule.boyseegirl.ChooseMeetActivity;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDynamicsActivity;
import com.bradatix.zhiyu.ui.lifedynamics.ReleaseDynamicsActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.zenviren.network.share.Share;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.DiscoverRoutes;
import backend.ProfileRoutes;

import static com.bradatix.zhiyu.AppDriver.started;
import static com.bradatix.zhiyu.AppDriver.dialogText;
import static com.bradatix.zhiyu.AppDriver.id;
import static com.bradatix.zhiyu.AppDriver.text;
import static com.bradatix.zhiyu.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A user's profile page and what can be done from it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ProfileTest {
    private AppDriver app;
    /**
     * Profile-side routes over the same backend; their lists record chat applies, reports, calls
     * and signups.
     */
    private ProfileRoutes server;
    /**
     * Discovery-side routes over the same backend, used to add moments, gifts, malls and homes and
     * to record sent gifts and invites.
     */
    private DiscoverRoutes discover;
    /**
     * me is the signed-in user and mei is the profile visited; girlInvitesAUserToHerHome reassigns
     * me to mei.
     */
    private Map<String, Object> me, mei;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        server = ProfileRoutes.of(app.backend);
        discover = DiscoverRoutes.of(app.backend);
        // The last argument is the gender: 1 for me and the third user, 0 for mei.
        me = app.user("13800000001", "阿强", 1);
        mei = app.user("13800000002", "小美", 0);
        // An avatar on mei lets her row and page load a picture.
        mei.put("avatar", "http://127.0.0.1/mei.png");
        // The third user is only in the backend; it is the author of the comment added by the raw
        // id "10003" and shows on mei's info page by name.
        app.user("13800000003", "阿杰", 1);
    }

    @After
    public void tearDown() {
        // Several tests log me into the IM client, so it is logged out before the driver stops.
        EMClient.getInstance().logout(true);
        app.stop();
    }

    /** The profile shows the user's name, photos, intro, comments, moments and videos. */
    @Test
    public void profileShowsTheUsersPageFromTheDiscoveryList() throws Exception {
        mei.put("signature", "喜欢看海");
        mei.put("city", "深圳市");
        mei.put("profession", "教师");
        mei.put("self_intro", "陪你一起看日落");
        server.addMedia(id(mei), "image", "http://127.0.0.1/1.png", "", 0);
        server.addMedia(id(mei), "image", "http://127.0.0.1/2.png", "", 0);
        // One video priced 20 beside two images; the videos tab below must list only this one.
        server.addMedia(id(mei), "video", "http://127.0.0.1/v.mp4", "http://127.0.0.1/v.png", 20);
        server.addComment(id(me), id(mei), "温柔", "守时");
        // A comment from the third user, added by raw id.
        server.addComment("10003", id(mei), "健谈");
        discover.addMoment(id(mei), 1, "看海", Arrays.asList("http://127.0.0.1/sea.png"));

        Activity profile = openFromDiscovery(mei);
        // The name and signature arrive from the backend, so the check waits for both.
        AppDriver.await(() -> "小美".equals(text(profile, R.id.tv_user_name)) && "喜欢看海".equals(text(profile, R.id.tv_sign)));
        // Another user's page shows the bottom action bar and hides the camera; openMyOwnProfile
        // checks the reverse.
        assertTrue(profile.findViewById(R.id.ll_bottom_container).isShown());
        assertFalse(profile.findViewById(R.id.iv_camera).isShown());

        // Tab 0 is the info page; it must show the commenters, the city, the job, the intro and
        // the comment tags.
        RecyclerView info = fragment(profile, 0).getView().findViewById(R.id.rec_data);
        AppDriver.await(() -> texts(info).containsAll(Arrays.asList("健谈", "10002", "深圳市", "教师", "陪你一起看日落", "阿强", "温柔", "阿杰")));

        RecyclerView videos = fragment(profile, 1).getView().findViewById(R.id.rec_show_video);
        // Only the video counts on the videos tab, so its adapter holds exactly 1 item.
        AppDriver.await(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 1);

        AppDriver.await(() -> profile.findViewById(R.id.rll_life).isShown());
        // The moments row appears once mei's moment has loaded; tapping it opens her moments,
        // keyed by her user id.
        tap(profile.findViewById(R.id.rll_life));
        Intent life = started(profile);
        assertEquals(LifeDynamicsActivity.class.getName(), life.getComponent().getClassName());
        assertEquals(id(mei), life.getStringExtra("user_id"));
    }

    /** A frozen account's page tells so and closes. */
    @Test
    public void frozenUsersProfileClosesAfterTheTip() throws Exception {
        // Status 0 marks the account as frozen, so the page shows the tip and finishes after ok.
        mei.put("status", 0);
        Activity profile = openFromDiscovery(mei);
        AppDriver.await(() -> "因为对方内容涉及不良信息，账号已经被临时冻结".equals(dialogText(R.id.tv_content)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rtv_ok));
        assertTrue(profile.isFinishing());
    }

    /** Follow, then unfollow after confirming. */
    @Test
    public void followAndUnfollow() throws Exception {
        Activity profile = openFromDiscovery(mei);
        AppDriver.await(() -> "关注".equals(text(profile, R.id.tv_follow)));
        tap(profile.findViewById(R.id.rrl_follow));
        // Following swaps the label and adds mei's id to me's follows list.
        AppDriver.await(() -> "已关注".equals(text(profile, R.id.tv_follow)));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(id(mei)), me.get("follows"));

        tap(profile.findViewById(R.id.rrl_follow));
        // Unfollowing asks for confirmation first; the list is empty only after confirm.
        assertEquals("确定不再关注Ta?", dialogText(R.id.tv_content));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        AppDriver.await(() -> "关注".equals(text(profile, R.id.tv_follow)));
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertTrue(((List<?>) me.get("follows")).isEmpty());
    }

    /** A paid video: too little balance opens the wallet; once paid it plays, and plays again for free. */
    @Test
    public void watchAPaidVideo() throws Exception {
        // The video is added first, so it is banner page 0; the image is page 1.
        Map<String, Object> video = server.addMedia(id(mei), "video", "http://127.0.0.1/v.mp4", "http://127.0.0.1/v.png", 20);
        server.addMedia(id(mei), "image", "http://127.0.0.1/1.png", "", 0);
        Activity profile = openFromDiscovery(mei);
        showPhoto(profile, 1);
        // The play icon is hidden on an image page.
        assertFalse(profile.findViewById(R.id.iv_play_video).isShown());
        showPhoto(profile, 0);
        tap(profile.findViewById(R.id.iv_play_video));
        AppDriver.await(() -> "看Ta视频需要付费20宝石哦".equals(dialogText(R.id.tv_msg_tip)));
        // With a balance of 0, continue leads to the wallet instead of paying.
        assertEquals("0宝石", dialogText(R.id.tv_yue));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue));
        assertEquals(MyNewWalletAct.class.getName(), started(profile).getComponent().getClassName());

        me.put("baoshi", 50); // a paid recharge
        showPhoto(profile, 0);
        tap(profile.findViewById(R.id.iv_play_video));
        // The dialog reads the balance again on each opening, so the new 50 is shown.
        AppDriver.await(() -> "50宝石".equals(dialogText(R.id.tv_yue)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue));
        Intent player = started(profile);
        assertEquals(DetailPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals("http://127.0.0.1/v.mp4", player.getStringExtra("videourl"));
        // Paying 20 out of 50 leaves 30, and me is recorded as a buyer of the video.
        assertEquals(30, ProfileRoutes.balance(me));
        assertEquals(Arrays.asList(id(me)), video.get("buyers"));

        showPhoto(profile, 0);
        tap(profile.findViewById(R.id.iv_play_video));
        assertEquals(DetailPlayer.class.getName(), started(profile).getComponent().getClassName());
        // A video already bought plays again with no dialog, and the balance stays at 30.
        assertEquals(30, ProfileRoutes.balance(me));
    }

    /** Buying a WeChat id: too little balance offers a recharge; once bought it is shown and copied. */
    @Test
    public void buyAUsersWechatId() throws Exception {
        mei.put("wechat_account", "mei_wx");
        mei.put("wechat_price", 30);
        Activity profile = openFromDiscovery(mei);
        // The WeChat row is enabled only after the profile has loaded.
        AppDriver.await(() -> profile.findViewById(R.id.rll_wechat).isEnabled());

        tap(profile.findViewById(R.id.rll_wechat));
        AppDriver.await(() -> "付费查看（30宝石）".equals(dialogText(R.id.tv_msg)));
        // The price line is itself the pay button; with 0 gems it shows a toast and a recharge
        // dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals("您的宝石余额不够哦~", dialogText(R.id.tv_msg));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rtv_right_ok));
        assertEquals(RechargeActivity.class.getName(), started(profile).getComponent().getClassName());

        me.put("baoshi", 40); // a paid recharge
        tap(profile.findViewById(R.id.rll_wechat));
        AppDriver.await(() -> "付费查看（30宝石）".equals(dialogText(R.id.tv_msg)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg));
        // 40 gems cover the price of 30, leaving 10; the id then appears in the dialog's content.
        AppDriver.await(() -> "mei_wx".equals(dialogText(R.id.tv_content)));
        // Tapping the same line again copies the id to the clipboard.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) profile.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("mei_wx", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(10, ProfileRoutes.balance(me));
    }

    /** Applying to chat: without an avatar the tip leads to the editor; then the apply is sent once; an accepted one opens the chat. */
    @Test
    public void applyToChat() throws Exception {
        Activity profile = openFromDiscovery(mei);
        AppDriver.await(() -> "小美".equals(text(profile, R.id.tv_user_name)));
        tap(profile.findViewById(R.id.rll_tochat));
        // Without an avatar of my own the apply is refused, and confirm leads to the profile
        // editor.
        AppDriver.await(() -> "上传头像后才能申请和Ta聊天".equals(dialogText(R.id.tv_content)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals(EditInfoActivity.class.getName(), started(profile).getComponent().getClassName());

        me.put("avatar", "http://127.0.0.1/me.png");
        tap(profile.findViewById(R.id.rll_tochat));
        // With an avatar set on me, the apply dialog shows the remaining daily count.
        AppDriver.await(() -> "今日剩余的次数3次".equals(dialogText(R.id.tv_dong)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rtv_dong));
        // A dialog with a gift view follows a sent apply, and exactly one apply to mei is
        // recorded.
        AppDriver.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.iv_gift) != null);
        assertEquals(1, server.chatApplies.size());
        assertEquals(id(mei), server.chatApplies.get(0).get("to"));

        tap(profile.findViewById(R.id.rll_tochat));
        AppDriver.await(() -> "你已经申请过了，请等待Ta的回应".equals(dialogText(R.id.tv_content)));
        // A second attempt only shows the waiting tip and adds no apply.
        assertEquals(1, server.chatApplies.size());

        // Flag 1 on the recorded apply marks it as accepted, so the next tap opens the chat with
        // mei's IM username.
        server.chatApplies.get(0).put("flag", 1); // she accepted
        tap(profile.findViewById(R.id.rll_tochat));
        Intent chat = started(profile);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(mei.get("easemob_username"), chat.getStringExtra("userId"));
    }

    /** The random accost gift: too little balance offers a recharge; then she gets it with an IM text. */
    @Test
    public void sendARandomAccostGift() throws Exception {
        // The IM login is needed because a sent gift also goes to mei as an IM text message.
        AppDriver.imLogin(me);
        // Two gifts at 5 gems each, with ids 32 and 33; either one may be picked at random.
        discover.addGift("棒棒糖", "http://127.0.0.1/candy.png", 5).put("id", "32");
        discover.addGift("小熊", "http://127.0.0.1/bear.png", 5).put("id", "33");
        Activity profile = openFromDiscovery(mei);
        AppDriver.await(() -> "小美".equals(text(profile, R.id.tv_user_name)));

        tap(profile.findViewById(R.id.ll_gift_a));
        AppDriver.await(() -> "您的宝石余额不够哦~".equals(dialogText(R.id.tv_msg)));
        // With 0 gems nothing is sent and a recharge dialog is offered.
        assertTrue(discover.sentGifts.isEmpty());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rtv_right_ok));
        assertEquals(RechargeActivity.class.getName(), started(profile).getComponent().getClassName());

        me.put("baoshi", 12); // a paid recharge
        tap(profile.findViewById(R.id.ll_gift_a));
        AppDriver.await(() -> dialogText(R.id.tv_sendmsg) != null);
        String gift = (String) discover.sentGifts.get(0).get("gift_id");
        // The message names whichever gift was picked, read back from the recorded gift id.
        assertEquals("送给小美一个" + ("32".equals(gift) ? "棒棒糖" : "小熊"), dialogText(R.id.tv_sendmsg));
        assertEquals(id(mei), discover.sentGifts.get(0).get("to"));
        // 12 minus one 5-gem gift leaves 7.
        assertEquals(7, ProfileRoutes.balance(me));
        // The last message in mei's conversation carries the gift's text.
        EMMessage sent = EMClient.getInstance().chatManager().getConversation((String) mei.get("easemob_username")).getLastMessage();
        assertEquals("[搭讪礼物]", ((com.hyphenate.chat.EMTextMessageBody) sent.getBody()).getMessage());
    }

    /** The call sheet shows prices; a voice call needs balance for a minute, then opens the call screen. */
    @Test
    public void voiceCallFromAProfile() throws Exception {
        AppDriver.imLogin(me);
        // Voice calls are open at 10 gems a minute; video is not set, so the sheet shows it as not
        // open.
        mei.put("voice_accept", 1);
        mei.put("chat_price", 10);
        mei.put("intro", Arrays.asList("温柔"));
        Activity profile = openFromDiscovery(mei);
        AppDriver.await(() -> profile.findViewById(R.id.voice_video_layout).isEnabled());

        tap(profile.findViewById(R.id.voice_video_layout));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("语音通话（10宝石/分钟）", ((TextView) sheet.findViewById(R.id.voice_tv)).getText().toString());
        assertEquals("视频通话（未开通）", ((TextView) sheet.findViewById(R.id.video_tv)).getText().toString());
        tap(sheet.findViewById(R.id.voice_layout));
        // With 0 gems the call is refused by a toast and no call is recorded.
        AppDriver.await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.calls.isEmpty());

        me.put("baoshi", 35); // a paid recharge
        tap(profile.findViewById(R.id.voice_video_layout));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.voice_layout));
        Intent call = started(profile);
        assertEquals(VoiceCallActivity.class.getName(), call.getComponent().getClassName());
        // The minute count is rounded down: 35 divided by 10 gives 3.
        assertEquals(3, call.getIntExtra("maxtime", 0)); // minutes: 35 gems at 10 a minute
        assertEquals(mei.get("easemob_username"), call.getStringExtra("username"));
    }

    /** Block and unblock from the menu, and report. */
    @Test
    public void blockUnblockAndReport() throws Exception {
        Activity profile = openFromDiscovery(mei);
        AppDriver.await(() -> "小美".equals(text(profile, R.id.tv_user_name)));

        menu(profile, "拉黑");
        // Blocking asks for confirmation and then adds mei's id to me's blacks list.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        AppDriver.await(() -> "拉黑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList(id(mei)), me.get("blacks"));

        // Once mei is blocked the menu offers unblock, which takes effect with no confirm.
        menu(profile, "解除拉黑");
        AppDriver.await(() -> "解除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(((List<?>) me.get("blacks")).isEmpty());

        menu(profile, "举报");
        // The second report reason is picked, recorded as subject_id "2" against mei's id.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rtv_report_2));
        AppDriver.await(() -> "谢谢\n已经收到您的举报了,我们会尽快处理！".equals(dialogText(R.id.tv_msg)));
        assertEquals(id(mei), server.reports.get(0).get("report_user_id"));
        assertEquals("2", server.reports.get(0).get("subject_id"));
    }

    /** A user who blocked me cannot be visited. */
    @Test
    public void blockedByTheUserCannotVisit() throws Exception {
        // mei's own blacks list holds me, so her page shows the tip and closes on confirm.
        mei.put("blacks", new ArrayList<>(Arrays.asList(id(me))));
        Activity profile = openFromDiscovery(mei);
        AppDriver.await(() -> "对方已将你拉黑，无法访问对方资料".equals(dialogText(R.id.tv_content)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertTrue(profile.isFinishing());
    }

    /** Share a profile to WeChat. */
    @Test
    public void shareAProfile() throws Exception {
        Activity profile = openFromDiscovery(mei);
        // The share link's answer shows nothing until the share is tapped.
        Field share = ShowMainActivity2.class.getDeclaredField("mallShare");
        // The field is private, so reflection must open it before the wait can read it.
        share.setAccessible(true);
        AppDriver.await(() -> {
            try {
                return share.get(profile) != null;
            } catch (IllegalAccessException e) {
                // The checked exception is rethrown unchecked because the wait's lambda cannot
                // throw it.
                throw new IllegalStateException(e);
            }
        });
        tap(profile.findViewById(R.id.iv_share));
        // The WeChat share answers with a success toast.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_wechat));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    /** A girl invites a boy to one of her homes from his profile; he gets the IM invite. */
    @Test
    public void girlInvitesAUserToHerHome() throws Exception {
        // tom is the visited user; mei becomes me, so the signed-in user is the girl.
        Map<String, Object> tom = app.user("13800000004", "阿伟", 1);
        mei.put("birthday", "1998-05-01");
        me = mei;
        AppDriver.imLogin(me);
        String wanda = (String) discover.addMall("万达广场", "", "1", "11", "").get("mall_id");
        String joy = (String) discover.addMall("大悦城", "", "1", "11", "").get("mall_id");
        discover.openHome(id(mei), wanda);
        // Two homes are opened, one for each mall; the id kept is the home at the second mall.
        Object home = discover.openHome(id(mei), joy).get("girlmall_id");
        Activity profile = openFromDiscovery(tom);
        AppDriver.await(() -> "阿伟".equals(text(profile, R.id.tv_user_name)));

        tap(profile.findViewById(R.id.rll_right));
        // The right action on tom's page opens a dialog listing the signed-in user's homes.
        AppDriver.await(() -> "邀请Ta去哪玩".equals(dialogText(R.id.rtv_title)));
        RecyclerView homes = ShadowDialog.getLatestDialog().findViewById(R.id.rec_home_list);
        AppDriver.await(() -> homes.getChildCount() > 0);
        // Both homes are listed and the first row shows the first mall.
        assertEquals(2, homes.getAdapter().getItemCount());
        assertEquals(Arrays.asList("万达广场"), texts(homes.getChildAt(0)));
        homes.scrollToPosition(1);
        // Scrolling binds row 1, which may not have a view holder until laid out.
        AppDriver.await(() -> homes.findViewHolderForAdapterPosition(1) != null);
        tap(homes.findViewHolderForAdapterPosition(1).itemView);
        // Picking the second home asks for confirmation naming that mall.
        assertEquals("是否邀请他来大悦城", dialogText(R.id.tv_msg));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rtv_right_ok));
        AppDriver.await(() -> "邀请成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(id(tom), discover.invites.get(0).get("invited_id"));
        // The invite records tom and the chosen home's id, and tom's conversation gets an invite
        // message carrying the mall name.
        assertEquals(home, discover.invites.get(0).get("girlmall_id"));
        EMMessage sent = EMClient.getInstance().chatManager().getConversation((String) tom.get("easemob_username")).getLastMessage();
        assertEquals("[邀请消息]", ((com.hyphenate.chat.EMTextMessageBody) sent.getBody()).getMessage());
        assertEquals("大悦城", sent.getStringAttribute("mall_name", null));
    }

    /** A boy signs up at a girl's home with a big gift: a way, the place, a gift; too little balance opens the wallet. */
    @Test
    public void boySignsUpForAGirlsHomeWithABigGift() throws Exception {
        AppDriver.imLogin(me);
        String wanda = (String) discover.addMall("万达广场", "", "1", "11", "").get("mall_id");
        Object home = discover.openHome(id(mei), wanda).get("girlmall_id");
        discover.addGift("玫瑰", "http://127.0.0.1/rose.png", 10);
        // Only gifts marked big may be offered here; the 10-gem rose is not.
        discover.addGift("花束", "http://127.0.0.1/flower.png", 60).put("kind", "big");
        Map<String, Object> car = discover.addGift("跑车", "http://127.0.0.1/car.png", 150);
        car.put("kind", "big");
        // Signs in as me; the profile is then built directly with the girl's id and home id, as
        // her home page opens it.
        startMain();
        // The girl's home page opens her profile with the home (HomeInfoFragment's info row).
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShowMainActivity2.class);
        open.putExtra("user_id", id(mei));
        open.putExtra("girlmall_id", String.valueOf(home));
        Activity profile = Robolectric.buildActivity(ShowMainActivity2.class, open).setup().get();
        AppDriver.await(() -> "小美".equals(text(profile, R.id.tv_user_name)));

        tap(profile.findViewById(R.id.rll_right));
        // The right action opens the meeting choice screen.
        Activity choose = AppDriver.next(profile);
        assertEquals(ChooseMeetActivity.class, choose.getClass());
        RecyclerView ways = choose.findViewById(R.id.rec_way);
        RecyclerView gifts = choose.findViewById(R.id.rec_gift);
        // own skips list rows, so the place label of the screen itself is found.
        TextView place = own(choose.getWindow().getDecorView(), R.id.tv_place);
        // Room for every row of the way grid, whatever size earlier tests' images left its rows.
        ways.getLayoutParams().height = 3000;
        ways.requestLayout();
        // Three ways and the mall name must be loaded before checking.
        AppDriver.await(() -> ways.getChildCount() == 3 && "万达广场".contentEquals(place.getText()));
        assertEquals(Arrays.asList("喝咖啡", "吃晚餐", "看电影"), texts(ways));
        // Both big gifts are listed with their prices; the rose is absent.
        assertEquals(Arrays.asList("花束", "(60宝石)", "跑车", "(150宝石)"), texts(gifts));
        // The third way leaves only the 150-gem gift to choose from.
        tap(ways.getChildAt(2));
        AppDriver.await(() -> texts(gifts).equals(Arrays.asList("跑车", "(150宝石)")));

        tap(own(choose.getWindow().getDecorView(), R.id.tv_choose));
        AppDriver.await(() -> "您的宝石余额不够哦~".equals(dialogText(R.id.tv_msg)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rtv_right_ok));
        assertEquals(MyNewWalletAct.class.getName(), started(choose).getComponent().getClassName());
        // With 0 gems, continue opens the wallet and no signup is recorded.
        assertTrue(server.signups.isEmpty());

        me.put("baoshi", 200); // a paid recharge
        tap(own(choose.getWindow().getDecorView(), R.id.tv_choose));
        AppDriver.await(() -> "送给小美一个跑车".equals(dialogText(R.id.tv_sendmsg)));
        // 200 minus the 150-gem gift leaves 50; the signup records the movie way, and mei's IM
        // message carries it.
        assertEquals(50, ProfileRoutes.balance(me));
        assertEquals("movie", server.signups.get(0).get("meet_way"));
        EMMessage sent = EMClient.getInstance().chatManager().getConversation((String) mei.get("easemob_username")).getLastMessage();
        assertEquals("[送礼消息]", ((com.hyphenate.chat.EMTextMessageBody) sent.getBody()).getMessage());
        assertEquals("看电影", sent.getStringAttribute("meet_way", null));
    }

    /** My own profile from the mine tab: no call bar, a photo tip, the camera and the editor. */
    @Test
    public void openMyOwnProfile() throws Exception {
        Activity main = startMain();
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, "我的", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(found.size() - 1).getParent()).performClick();
        AppDriver.await(() -> find(main, MainMineFragment.class) != null && find(main, MainMineFragment.class).getView().findViewById(R.id.civ_icon).isShown());
        // The avatar on the mine page opens my own profile.
        tap(find(main, MainMineFragment.class).getView().findViewById(R.id.civ_icon));
        Activity profile = AppDriver.next(main);
        AppDriver.await(() -> "阿强".equals(text(profile, R.id.tv_user_name)));
        assertEquals("上传照片，让更多人认识你", text(profile, R.id.tv_tips));
        // My own page hides the call bar, follow and the more button, and shows the photo tip.
        assertFalse(profile.findViewById(R.id.ll_bottom_container).isShown());
        assertFalse(profile.findViewById(R.id.rrl_follow).isShown());
        assertFalse(profile.findViewById(R.id.iv_more).isShown());

        // The camera opens the moment publisher, and the empty photo slot opens the editor.
        tap(profile.findViewById(R.id.iv_camera));
        assertEquals(ReleaseDynamicsActivity.class.getName(), started(profile).getComponent().getClassName());
        tap(profile.findViewById(R.id.iv_userpic_null));
        assertEquals(EditInfoActivity.class.getName(), started(profile).getComponent().getClassName());
    }

    // ---- helpers ----

    /** Stored login, the app's start, the discovery tab, and a tap on the user's row there. */
    private Activity openFromDiscovery(Map<String, Object> user) throws Exception {
        Activity main = startMain();
        ArrayList<View> found = new ArrayList<>();
        // The tab is tapped through the parent of the last view with that text.
        main.getWindow().getDecorView().findViewsWithText(found, "发现", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(found.size() - 1).getParent()).performClick();
        AppDriver.await(() -> find(main, MainDynamicsFragment.class) != null);
        ViewPager pages = find(main, MainDynamicsFragment.class).getView().findViewById(R.id.viewpager);
        // Page 0 of the discovery pager holds the nearby list.
        RecyclerView nearby = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView().findViewById(R.id.rec_girl_list);
        String name = (String) user.get("nickname");
        // The row exists only after the list has loaded and laid it out.
        AppDriver.await(() -> row(nearby, name) != null);
        row(nearby, name).performClick();
        // The profile is the activity the tapped row started.
        return AppDriver.next(main);
    }

    /** Stored login of me and the app's start: the splash opens the main screen. */
    private Activity startMain() throws Exception {
        AppDriver.signIn(me);
        Share.get().saveUserNickname((String) me.get("nickname"));
        // signIn stores my login before the main screen is built; the nickname is stored in Share
        // as well.
        return AppDriver.mainScreen().get();
    }

    private static View row(RecyclerView list, String name) {
        // Only laid-out children are searched; a row scrolled out of view returns null.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_name);
            if (text != null && name.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Opens the profile's menu and taps an entry. */
    private static void menu(Activity profile, String entry) {
        tap(profile.findViewById(R.id.iv_edit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        // The text search matches parts of texts, so "拉黑" also finds "解除拉黑"; the exact equality
        // check below keeps only the whole entry.
        dialog.getWindow().getDecorView().findViewsWithText(found, entry, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (entry.contentEquals(((TextView) view).getText())) {
                View target = view;
                // The label may not take clicks itself, so its nearest clickable ancestor is
                // tapped.
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                tap(target);
                return;
            }
        }
        throw new AssertionError("no menu entry " + entry);
    }

    /** A page of the profile's tabs (0 info, 1 videos), once it has its view. */
    private static Fragment fragment(Activity profile, int index) {
        ViewPager pages = profile.findViewById(R.id.vp_infos);
        // The page is fetched again once its view exists, so the caller gets a fragment with a
        // view.
        AppDriver.await(() -> ((FragmentPagerAdapter) pages.getAdapter()).getItem(index).getView() != null);
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(index);
    }

    private static <T extends Fragment> T find(Activity screen, Class<T> type) {
        // The list grows as children are found, so the indexed loop walks the fragment tree
        // breadth-first without a concurrent-modification error.
        List<Fragment> all = new ArrayList<>(((FragmentActivity) screen).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment fragment = all.get(i);
            // A match without a view is passed over, but its child fragments are still searched.
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
            all.addAll(fragment.getChildFragmentManager().getFragments());
        }
        return null;
    }

    /**
     * Weak keys let the views of finished screens drop out. The map is static, so it spans the
     * tests run in this JVM.
     */
    private static final Map<View, Long> lastTaps = new java.util.WeakHashMap<>();

    /** A user's tap, and the main loop turn after it; a bound view ignores a second tap within a second, so a user waits. */
    private static void tap(View view) {
        Long last = lastTaps.get(view);
        // For example, a view last tapped 300 ms ago sleeps 800 ms more, which makes 1100 ms since
        // the previous tap.
        long wait = last == null ? 0 : last + 1100 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // The time is stored before the click, so the next wait counts from the moment of this
        // tap.
        lastTaps.put(view, System.currentTimeMillis());
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A view of the screen itself, not of a list row. */
    private static <T extends View> T own(View view, int id) {
        if (view.getId() == id) {
            return (T) view;
        }
        // A RecyclerView's subtree is not entered, so an id used in both a row and the screen
        // resolves to the screen's own view.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = own(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Swipes the photo banner to a page. */
    private static void showPhoto(Activity profile, int page) {
        // The banner's first child is its ViewPager.
        ViewPager photos = (ViewPager) ((ViewGroup) profile.findViewById(R.id.banner_main_alpha)).getChildAt(0);
        AppDriver.await(() -> photos.getAdapter().getCount() > page);
        // The page is set without animation, so the page is current at once.
        photos.setCurrentItem(page, false);
    }

}
