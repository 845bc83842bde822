/*
 * Robolectric tests of the message screens: tapped or received JPush notifications handed to
 * JpushReceiver, the lists they open, confirming a meeting time from both sides, the visitor list,
 * and the older tabbed message screen. Each test seeds the backend with users built by user() and
 * with messages or route records, signs one user in, opens a screen, waits for its texts, then
 * clicks by visible text prefix and checks the started intent or the backend data. message() gives
 * each seeded message a later day than the one before, and the list-order checks rely on that.
 * setUp logs IM out, so any screen that needs IM must log in again itself.
 */
package com.bradatix.im.msglist;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bradatix.im.chat.ChatActivity;
import com.bradatix.im.jianmiandetailed.JianMianDetailedActivity;
import com.bradatix.im.likeinvit.InvitListActivity;
import com.bradatix.im.likeinvit.LikeGirlActivity;
import com.bradatix.im.likeinvit.VisitListActivity;
import com.bradatix.im.msgjianmian.JianMianMsgActivity;
import com.bradatix.im.msgpeidui.PeiduiMsgActivity;
import com.bradatix.im.msgxitong.XitongMsgActivity;
import com.bradatix.im.msgyaoyue.YaoYueMsgActivity;
import com.bradatix.im.msgzhuchang.ChatApplyActivity;
import com.bradatix.im.msgzhuchang.ZhuChangMsgActivity;
import com.bradatix.im.yaoyuedetailed.YaoYueDetailedActivity;
import com.bradatix.jpush.JpushReceiver;
import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.ui.boymodule.boyseegirl.BoySeeGirlHomeActivity;
import com.bradatix.zhiyu.ui.common.member.MemberActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.common.wallet.userbill.UserBillActivity;
import com.bradatix.zhiyu.ui.girlmodule.homecourt.HomeCourtActvity;
import com.bradatix.zhiyu.ui.main.MainNewV180Activity;
import com.hyphenate.chat.EMClient;
import com.zenviren.network.share.Share;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.DiscoverRoutes;
import backend.MessageRoutes;
import backend.ProfileRoutes;

import static com.bradatix.zhiyu.AppDriver.started;
import static com.bradatix.zhiyu.AppDriver.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message lists, push notifications, meetings' time confirmation, visitors and the old message screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp") // a tall screen: every row of the lists is laid out
public class MessagesTest {
    /**
     * Created for each test in setUp and stopped in tearDown after the late red dot has been
     * posted.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // Ends any IM session left over; chatInvitationsAreAcceptedOrIgnored checks that its
        // screen logs back in.
        EMClient.getInstance().logout(true);
    }

    @After
    public void tearDown() throws InterruptedException {
        // The message page's notice rows post their red dot a second late: let it pass here.
        Thread.sleep(1100);
        app.stop();
    }

    /**
     * Takes the backend's user for this phone and sets nickname, gender and age 24; the
     * invited-list check later expects that 24 on screen.
     */
    private Map<String, Object> user(String phone, String nickname, int gender) {
        Map<String, Object> user = app.backend.userByPhone(phone);
        user.put("nickname", nickname);
        user.put("gender", gender);
        user.put("age", 24);
        return user;
    }

    /** A stored login as LoginActivity leaves it. */
    private Map<String, Object> signIn(String phone, String nickname, int gender) {
        Map<String, Object> me = user(phone, nickname, gender);
        AppDriver.signIn(me);
        // Stores the IM username and password next to the login, so screens that log into IM on
        // their own can do so.
        Share.get().saveEaseMobUserName((String) me.get("easemob_username"));
        Share.get().saveEaseMobPassWord((String) me.get("easemob_password"));
        return me;
    }

    /**
     * Builds a message for `to` and stores it in the backend. `from` may be null, as for system
     * notices, which then have no from_user_id. is_new 1 marks it unread.
     */
    private Map<String, Object> message(Map<String, Object> to, Map<String, Object> from, Object category, String title, String content) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("msg_user_id", to.get("user_id"));
        if (from != null) {
            message.put("from_user_id", from.get("user_id"));
        }
        message.put("msg_category", category);
        // The day digit is the number of stored messages plus one: the first message gets 1 and
        // the third gets 3, so each later message counts as newer.
        message.put("msg_time", "2024-05-0" + (app.backend.messages.size() + 1) + " 10:00");
        message.put("title", title);
        message.put("msg_content", content);
        message.put("is_new", 1);
        app.backend.messages.add(message);
        return message;
    }

    /** The user taps a push notification of this category; returns the screen it starts, or null. */
    private static Activity openPush(int category) throws Exception {
        // Uses the action and extra key of a tapped JPush notification; the JSON carries only
        // msg_category.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"ext_message\":{\"msg_category\":" + category + "}}");
        new JpushReceiver().onReceive(RuntimeEnvironment.getApplication(), push);
        // The receiver starts activities from the application, so the application shadow holds the
        // intent. Null means this category opened nothing.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started == null) {
            return null;
        }
        // The class is resolved from its name, so whatever activity the receiver started can be
        // built with the same intent.
        Class<? extends Activity> type = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** Taps row i of the screen's message list. */
    private static void clickRow(Activity screen, int i) {
        ListView list = screen.findViewById(R.id.lv_msg);
        // The row is taken from the adapter with no convert view, which works even for rows not
        // yet laid out. Position and id are both i.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
    }

    /** Taps the clickable view that shows this text (or holds the view that does). */
    private static void click(Activity screen, String text) {
        View view = find(screen.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + AppDriver.texts(screen));
        }
        // Climbs to the nearest ancestor that has a click listener, since the text view itself
        // often has none. The loop stops at the decor view, whose parent is not a View.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Clicks reach the screens through the main looper.
        ShadowLooper.idleMainLooper();
    }

    private static View find(View view, String text) {
        // Hidden views and their whole subtrees are skipped, so text on a hidden page or in a gone
        // view never matches.
        if (!view.isShown()) {
            return null;
        }
        // Prefix match: "喜欢的主场" finds "喜欢的主场(2)", and a day label can be matched by its start.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void systemNoticesOpenFromTheirPushAndRouteByType() throws Exception {
        Map<String, Object> me = signIn("13900000001", "阿明", 1);
        Map<String, Object> other = user("13900000002", "别人", 0);
        // Two notices for me, of types 107 and 103, on days 1 and 2. The third, on day 3, belongs
        // to someone else and must not be listed.
        message(me, null, 1, "资料完善", "请完善资料").put("msg_type", 107);
        message(me, null, 1, "账户流水", "你充值了10宝石").put("msg_type", 103);
        message(other, null, 1, "不是我的", "别人的通知").put("msg_type", 103);
        // A push of a kind the app does not know opens nothing.
        assertNull(openPush(9));
        // Nor does a push that carries no ext_message.
        new JpushReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", "{}"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Category 1 opens the system notice list.
        Activity notices = openPush(1);
        assertEquals(XitongMsgActivity.class, notices.getClass());
        AppDriver.await(() -> AppDriver.texts(notices).contains("账户流水"));
        List<String> texts = AppDriver.texts(notices);
        // The day-2 notice is listed above the day-1 notice: newest first.
        assertTrue(texts.toString(), texts.indexOf("账户流水") < texts.indexOf("资料完善"));
        assertFalse(texts.contains("不是我的"));
        click(notices, "账户流水");
        // The notice with msg_type 103 routes to the bill screen.
        assertEquals(UserBillActivity.class.getName(), started(notices).getComponent().getClassName());
        // Read once listed: no more news on the message badge.
        assertEquals(0, app.backend.messages.stream().filter(m -> me.get("user_id").equals(m.get("msg_user_id"))
                && Integer.valueOf(1).equals(m.get("is_new"))).count());
    }

    @Test
    public void homeAndInvitationMessagesOpenTheHome() throws Exception {
        Map<String, Object> me = signIn("13900000011", "阿强", 1);
        Map<String, Object> girl = user("13900000012", "小美", 0);
        Map<String, Object> girl2 = user("13900000013", "小丽", 0);
        // Four messages on days 1 to 4: two home announcements (category 2), then two invitations
        // (category 3) in the order 小丽, 小美.
        message(me, girl, 2, "主场动态", "小美的主场开张了").put("girlmall_id", "7");
        message(me, girl2, 2, "主场动态", "小丽的主场开张了").put("girlmall_id", "8");
        message(me, girl2, 3, "主场邀请", "小丽邀请你来万达见面").put("girlmall_id", "8");
        message(me, girl, 3, "主场邀请", "小美邀请你来银泰见面").put("girlmall_id", "7");

        Activity homes = openPush(2);
        assertEquals(ZhuChangMsgActivity.class, homes.getClass());
        AppDriver.await(() -> AppDriver.texts(homes).contains("小丽的主场开张了"));
        assertTrue(AppDriver.texts(homes).contains("小美的主场开张了"));
        // Row 0 is 小丽's announcement (day 2, newer than 小美's day 1), so the home opens with mall 8
        // and girl2's id.
        clickRow(homes, 0);
        Intent home = started(homes);
        assertEquals(HomeCourtActvity.class.getName(), home.getComponent().getClassName());
        assertEquals("8", home.getStringExtra("mall_id"));
        assertEquals(girl2.get("user_id"), home.getStringExtra("user_id"));

        // Category 3 lists only invitations. Row 0 is 小美's (day 4), whose mall id is 7.
        Activity invites = openPush(3);
        assertEquals(YaoYueMsgActivity.class, invites.getClass());
        AppDriver.await(() -> AppDriver.texts(invites).contains("小美邀请你来银泰见面"));
        assertTrue(AppDriver.texts(invites).contains("小丽邀请你来万达见面"));
        assertFalse(AppDriver.texts(invites).contains("小丽的主场开张了"));
        clickRow(invites, 0);
        Intent invite = started(invites);
        assertEquals(BoySeeGirlHomeActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals("7", invite.getStringExtra("girlmall_id"));
    }

    @Test
    public void aBoyConfirmsAMeetingTimeAndTheGirlSeesIt() throws Exception {
        Map<String, Object> girl = user("13900000022", "小美", 0);
        Map<String, Object> girl2 = user("13900000023", "小丽", 0);
        Map<String, Object> boy = signIn("13900000021", "阿强", 1);
        MessageRoutes meetings = MessageRoutes.of(app.backend);
        // The returned schedule is kept so that the test can later check the chosen time was
        // written into it.
        Map<String, Object> schedule = meetings.offerMeeting((String) girl.get("user_id"), (String) boy.get("user_id"), "7",
                Arrays.asList("2030-05-06 14:30", "2030-05-07 19:00"));
        meetings.offerMeeting((String) girl2.get("user_id"), (String) boy.get("user_id"), "8", Arrays.asList("2030-06-01 12:00"));

        Activity list = openPush(4);
        assertEquals(JianMianMsgActivity.class, list.getClass());
        AppDriver.await(() -> AppDriver.texts(list).contains("小美"));
        assertTrue(AppDriver.texts(list).contains("小丽"));
        // The order between the two offers is not asserted, so the row index comes from which name
        // appears first.
        clickRow(list, AppDriver.texts(list).indexOf("小美") < AppDriver.texts(list).indexOf("小丽") ? 0 : 1);
        Intent detail = started(list);
        assertEquals(YaoYueDetailedActivity.class.getName(), detail.getComponent().getClassName());
        Activity offer = Robolectric.buildActivity(YaoYueDetailedActivity.class, detail).setup().get();
        AppDriver.await(() -> AppDriver.texts(offer).contains("请选择见面时间"));
        // The chat button stays gone until a time has been confirmed.
        assertEquals(View.GONE, offer.findViewById(R.id.tv_to_chat).getVisibility());

        // Confirming with no day chosen is refused on the spot.
        click(offer, "确认");
        AppDriver.await(() -> "请选择约会时间".equals(ShadowToast.getTextOfLatestToast()));
        // This day label belongs to the second of the two offered times.
        click(offer, "05月07日");
        Thread.sleep(1100); // the button takes one tap a second
        click(offer, "确认");
        Intent chat = started(offer);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(girl.get("easemob_username"), chat.getStringExtra("userId"));
        // Confirming opens the chat with the girl's IM name and a system message that states the
        // chosen time.
        assertEquals("我确认了见面时间：2030-05-07 19:00", chat.getStringExtra("sysMsg"));
        assertEquals("2030-05-07 19:00", schedule.get("meet_time"));
        AppDriver.await(() -> offer.findViewById(R.id.tv_to_chat).getVisibility() == View.VISIBLE);

        // The girl's meeting messages show the offer and the confirmed time.
        Share.get().saveAccessToken((String) girl.get("access_token"));
        Share.get().saveUserGender(0);
        Activity hers = openPush(4);
        AppDriver.await(() -> AppDriver.texts(hers).contains("阿强"));
        // Row 0 is her only meeting offer, the one made to 阿强.
        clickRow(hers, 0);
        Intent herDetail = started(hers);
        assertEquals(JianMianDetailedActivity.class.getName(), herDetail.getComponent().getClassName());
        Activity herMeeting = Robolectric.buildActivity(JianMianDetailedActivity.class, herDetail).setup().get();
        AppDriver.await(() -> AppDriver.texts(herMeeting).contains("2030-05-07 19:00"));
        assertTrue(AppDriver.texts(herMeeting).contains("你提供的见面时间"));
        // On her side the chat button is visible once the time has been confirmed.
        assertEquals(View.VISIBLE, herMeeting.findViewById(R.id.tv_to_chat).getVisibility());
    }

    @Test
    public void pushCustomMessagesLightTheMessageDotAndFriendRequestsOpenTheirList() throws Exception {
        signIn("13900000031", "阿强", 1);
        // mainScreen returns a controller; get() gives the main activity.
        Activity main = AppDriver.mainScreen().get();
        assertEquals(MainNewV180Activity.class, main.getClass());
        AppDriver.await(() -> AppDriver.texts(main).contains("消息"));
        // Nothing new on the server: the dot goes off.
        AppDriver.await(() -> !tab(main, "消息").getChildAt(1).isShown());
        Thread.sleep(1100); // the notice rows' own (late) dot has been posted
        // Running the main looper's posted tasks lets the late dot update settle before the push
        // arrives.
        ShadowLooper.idleMainLooper();
        // A received custom message with show_reddot 1 has to turn the dot back on.
        Intent push = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.EXTRA", "{\"msg_type\":10000,\"show_reddot\":1}");
        new JpushReceiver().onReceive(main, push);
        AppDriver.await(() -> tab(main, "消息").getChildAt(1).isShown());

        // A tapped notification of category 5 opens the new-friends list.
        Intent friends = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"ext_message\":{\"msg_category\":5}}");
        new JpushReceiver().onReceive(RuntimeEnvironment.getApplication(), friends);
        assertEquals(NewFriendListAct.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void visitorsShowToMembersAndAsACountToOthers() throws Exception {
        Map<String, Object> me = signIn("13900000041", "阿强", 1);
        Map<String, Object> girl = user("13900000042", "小美", 0);
        Map<String, Object> girl2 = user("13900000043", "小丽", 0);
        // 小美 visits twice and 小丽 once, so there are 2 distinct visitors, and 小美's second visit is
        // the latest.
        MessageRoutes.of(app.backend).visit((String) girl.get("user_id"), (String) me.get("user_id"));
        MessageRoutes.of(app.backend).visit((String) girl2.get("user_id"), (String) me.get("user_id"));
        MessageRoutes.of(app.backend).visit((String) girl.get("user_id"), (String) me.get("user_id"));

        Activity main = AppDriver.mainScreen().get();
        AppDriver.await(() -> AppDriver.texts(main).contains("我的"));
        tab(main, "我的").performClick();
        AppDriver.await(() -> AppDriver.texts(main).contains("谁看过我"));
        click(main, "谁看过我");
        Activity visitors = AppDriver.next(main);
        assertEquals(VisitListActivity.class, visitors.getClass());
        // A non-member sees only the count of distinct visitors, 2, and no names.
        AppDriver.await(() -> AppDriver.texts(visitors).contains("过去有2个人看过你"));
        assertFalse(AppDriver.texts(visitors).contains("小美"));
        click(visitors, "会员");
        assertEquals(MemberActivity.class.getName(), started(visitors).getComponent().getClassName());

        // A member sees who they were, the latest first.
        me.put("vip", 1);
        // The close time lies far ahead, so the membership is still current when the list loads.
        me.put("vip_close_time", "2099-01-01 00:00:00");
        // A new screen is built so that it loads with the member flags just set.
        Activity members = Robolectric.buildActivity(VisitListActivity.class).setup().get();
        AppDriver.await(() -> AppDriver.texts(members).contains("小美"));
        List<String> texts = AppDriver.texts(members);
        // 小美 is listed above 小丽 because her last visit, the third, is later than 小丽's.
        assertTrue(texts.toString(), texts.indexOf("小美") < texts.indexOf("小丽"));
        click(members, "小丽");
        Intent page = started(members);
        assertEquals(ShowMainActivity2.class.getName(), page.getComponent().getClassName());
        assertEquals(girl2.get("user_id"), page.getStringExtra("user_id"));
    }

    /** The old message screen is started by no code (an orphan): launched directly here. */
    private Activity oldMessageScreen(int page) {
        Activity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(page);
        return screen;
    }

    @Test
    public void chatInvitationsAreAcceptedOrIgnored() throws Exception {
        Map<String, Object> me = signIn("13900000051", "小美", 0);
        Map<String, Object> boy = user("13900000052", "阿强", 1);
        Map<String, Object> boy2 = user("13900000053", "阿明", 1);
        // The route's own list is kept so that each apply's flag can be read back after the taps.
        List<Map<String, Object>> applies = ProfileRoutes.of(app.backend).chatApplies;
        applies.add(apply(boy, me, "1"));
        applies.add(apply(boy2, me, "2"));

        Activity old = oldMessageScreen(0);
        AppDriver.await(() -> AppDriver.texts(old).contains("聊天邀请"));
        // The old screen logs into IM again after setUp's logout.
        assertFalse("IM logged in again", EMClient.getInstance().getCurrentUser() == null);
        click(old, "聊天邀请");
        Activity invitations = AppDriver.next(old);
        assertEquals(ChatApplyActivity.class, invitations.getClass());
        AppDriver.await(() -> AppDriver.texts(invitations).contains("阿强"));
        assertTrue(AppDriver.texts(invitations).contains("阿明"));
        // Ignoring one removes it; accepting the other opens the chat with him.
        click(invitations, "忽略");
        AppDriver.await(() -> !AppDriver.texts(invitations).contains("阿明"));
        // The first ignore button found belongs to 阿明's apply, the second one, which is now
        // flagged 2.
        assertEquals(2, applies.get(1).get("flag"));
        click(invitations, "同意");
        Intent chat = started(invitations);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(boy.get("easemob_username"), chat.getStringExtra("userId"));
        // The accepted apply is flagged 1, and the chat opens with its sender.
        assertEquals(1, applies.get(0).get("flag"));
    }

    /**
     * Builds one chat apply from one user to another, with msg_id "c" + id and flag 0 before any
     * answer. The tests expect 1 after accepting and 2 after ignoring.
     */
    private static Map<String, Object> apply(Map<String, Object> from, Map<String, Object> to, String id) {
        Map<String, Object> apply = new LinkedHashMap<>();
        apply.put("msg_id", "c" + id);
        apply.put("from", from.get("user_id"));
        apply.put("to", to.get("user_id"));
        apply.put("time", System.currentTimeMillis());
        apply.put("flag", 0);
        return apply;
    }

    @Test
    public void pairingMessagesOpenThePersonsPage() throws Exception {
        Map<String, Object> me = signIn("13900000061", "阿强", 1);
        Map<String, Object> girl = user("13900000062", "小美", 0);
        Map<String, Object> girl2 = user("13900000063", "小丽", 0);
        // Category 6 with msg_type 601 and an empty title counts as a pairing message. The list
        // shows the other person's name and the message content.
        message(me, girl, 6, "", "你们配对成功了").put("msg_type", 601);
        message(me, girl2, 6, "", "你们都喜欢电影").put("msg_type", 601);

        Activity old = oldMessageScreen(0);
        AppDriver.await(() -> AppDriver.texts(old).contains("配对消息"));
        click(old, "配对消息");
        Activity pairs = AppDriver.next(old);
        assertEquals(PeiduiMsgActivity.class, pairs.getClass());
        AppDriver.await(() -> AppDriver.texts(pairs).contains("小美"));
        assertTrue(AppDriver.texts(pairs).contains("你们都喜欢电影"));
        click(pairs, "小美");
        Intent page = started(pairs);
        assertEquals(ShowMainActivity2.class.getName(), page.getComponent().getClassName());
        assertEquals(girl.get("user_id"), page.getStringExtra("user_id"));
    }

    @Test
    public void likedHomesAndMyInvitationsFromTheOldMessageScreen() throws Exception {
        Map<String, Object> me = signIn("13900000071", "小美", 0);
        Map<String, Object> girl = user("13900000072", "小丽", 0);
        Map<String, Object> boy = user("13900000073", "阿强", 1);
        Map<String, Object> boy2 = user("13900000074", "阿明", 1);
        DiscoverRoutes d = DiscoverRoutes.of(app.backend);
        Map<String, Object> wanda = d.addMall("万达", "", "1", "1", "120.1,30.2");
        Map<String, Object> yintai = d.addMall("银泰", "", "1", "1", "120.1,30.3");
        Map<String, Object> home = d.openHome((String) girl.get("user_id"), (String) wanda.get("mall_id"));
        Map<String, Object> mine = d.openHome((String) me.get("user_id"), (String) yintai.get("mall_id"));
        MessageRoutes.of(app.backend).like((String) me.get("user_id"), String.valueOf(home.get("girlmall_id")));
        MessageRoutes.of(app.backend).like((String) me.get("user_id"), String.valueOf(mine.get("girlmall_id")));
        // Invites two boys to my own home, one record for each.
        for (Map<String, Object> invited : Arrays.asList(boy, boy2)) {
            Map<String, Object> invite = new LinkedHashMap<>();
            invite.put("girlmall_id", mine.get("girlmall_id"));
            invite.put("girl_id", me.get("user_id"));
            invite.put("invited_id", invited.get("user_id"));
            invite.put("time", System.currentTimeMillis());
            d.invites.add(invite);
        }

        Activity old = oldMessageScreen(1);
        // Page 1 of the old screen shows counts: 2 liked homes and 2 invited boys.
        AppDriver.await(() -> AppDriver.texts(old).contains("喜欢的主场(2)"));
        assertTrue(AppDriver.texts(old).contains("邀请的Ta(2)"));
        click(old, "喜欢的主场");
        Activity liked = AppDriver.next(old);
        assertEquals(LikeGirlActivity.class, liked.getClass());
        AppDriver.await(() -> AppDriver.texts(liked).contains("小丽"));
        assertTrue(AppDriver.texts(liked).containsAll(Arrays.asList("万达", "银泰")));
        click(liked, "小丽");
        Intent girlHome = started(liked);
        assertEquals(BoySeeGirlHomeActivity.class.getName(), girlHome.getComponent().getClassName());
        // The home id is compared as a string because the intent extra is a string.
        assertEquals(String.valueOf(home.get("girlmall_id")), girlHome.getStringExtra("girlmall_id"));

        // Back on the old screen, AppDriver.next now returns the invited list.
        click(old, "邀请的Ta");
        Activity invited = AppDriver.next(old);
        assertEquals(InvitListActivity.class, invited.getClass());
        AppDriver.await(() -> AppDriver.texts(invited).contains("阿明"));
        // The 24 is the age that user() gives every seeded user.
        assertTrue(AppDriver.texts(invited).containsAll(Arrays.asList("阿强", "24")));
        click(invited, "阿强");
        Intent page = started(invited);
        assertEquals(ShowMainActivity2.class.getName(), page.getComponent().getClassName());
        assertEquals(boy.get("user_id"), page.getStringExtra("user_id"));
    }
}
