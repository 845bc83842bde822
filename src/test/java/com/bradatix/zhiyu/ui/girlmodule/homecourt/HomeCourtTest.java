/*
 * Exercises a girl's home at a mall from both sides under Robolectric, against route sets over one
 * backend: the boy's page with gifts, likes, moment invites, the first-visit guide, follows and
 * blocks, and the girl's list of homes, candidate invites, gift rankings, collecting or returning
 * gifts and accepting a meeting. setUp seeds the girl, one mall with her home there, and two gifts
 * priced 10 and 500; tests add users, sign one in through login() and build screens with the
 * extras the helpers name. Taps go through tap(), which spaces repeat taps on one view and then
 * idles the main looper, and dialogs are read through ShadowDialog's latest dialog. tearDown logs
 * the chat client out if a test connected it, then stops the driver.
 */
package com.bradatix.zhiyu.ui.girlmodule.homecourt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.ui.boymodule.boyseegirl.BoySeeGirlHomeActivity;
import com.bradatix.zhiyu.ui.boymodule.main.BoyGuideBoxActivity;
import com.bradatix.zhiyu.ui.common.wallet.recharge.RechargeActivity;
import com.bradatix.zhiyu.ui.girlmodule.girlseeboy.GirlSeeBoyInfoActivity;
import com.bradatix.zhiyu.ui.girlmodule.homelist.GirlHomeListActivity;
import com.bradatix.zhiyu.ui.girlmodule.main.GirlGuideActivity;
import com.bradatix.zhiyu.ui.girlmodule.timeselect.MetTimeSetActivity;
import com.bradatix.zhiyu.ui.main.MainNewV180Activity;
import com.bradatix.im.chat.ChatActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMTextMessageBody;
import com.zenviren.network.share.Share;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import backend.DiscoverRoutes;
import backend.HomeCourtRoutes;
import backend.MessageRoutes;
import backend.StartRoutes;

import static com.bradatix.zhiyu.AppDriver.started;
import static com.bradatix.zhiyu.AppDriver.dialogText;
import static com.bradatix.zhiyu.AppDriver.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A girl's home seen by a boy and by its girl, its gifts, invites and meetings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class HomeCourtTest {
    private AppDriver app;
    /**
     * Route set holding malls, homes, gifts, sent gifts and invites, read directly by the
     * assertions.
     */
    private DiscoverRoutes server;
    /**
     * Route set that seeds gifts sent at a home and records moment asks.
     */
    private HomeCourtRoutes homes;
    private Map<String, Object> girl;
    /**
     * The girl's home at the first mall; tests read its girlmall_id, status and total_income from
     * this record.
     */
    private Map<String, Object> home;
    /**
     * The 10-priced gift, first in the gift list.
     */
    private Map<String, Object> rose;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        server = DiscoverRoutes.of(app.backend);
        homes = HomeCourtRoutes.of(app.backend);
        // Gender 0 marks the girl; boys are created with 1.
        girl = user("13800000001", "小美", 0);
        girl.put("avatar", "http://127.0.0.1/girl.png");
        // The third and fourth arguments match the city and district the guide test later saves as
        // her defaults, "1" and "11".
        String wanda = (String) server.addMall("万达广场", "", "1", "11", "").get("mall_id");
        home = server.openHome(id(girl), wanda);
        rose = server.addGift("玫瑰", "http://127.0.0.1/rose.png", 10);
        // The ring at 500 is the second gift, so server.gifts.get(1) names it below.
        server.addGift("钻戒", "http://127.0.0.1/ring.png", 500);
    }

    @After
    public void tearDown() {
        // The chat client is one process-wide instance, so a connection left by one test is closed
        // before the next.
        if (EMClient.getInstance().isConnected()) {
            EMClient.getInstance().logout(true);
        }
        app.stop();
    }

    /** A boy sees the girl's card, home, moments and gift ranking, and sends a gift once he has gems. */
    @Test
    public void boySeesAGirlsHomeAndSendsAGift() throws Exception {
        Map<String, Object> tom = user("13800000004", "阿强", 1);
        Map<String, Object> jack = user("13800000005", "阿杰", 1);
        // Tom sends one rose and Jack one ring before the page opens, giving the ranking two
        // senders.
        homes.sendAtHome(id(tom), home, (String) rose.get("id"), 1, "");
        homes.sendAtHome(id(jack), home, (String) server.gifts.get(1).get("id"), 1, "");
        server.addMoment(id(girl), 0, "今天去逛街", null);
        server.addMoment(id(girl), 0, "新买的裙子", null);
        Map<String, Object> me = user("13800000006", "小明", 1);

        Activity page = boyOpensHome(me);
        AppDriver.await(() -> texts(page).containsAll(Arrays.asList("小美", "万达广场", "新买的裙子", "今天去逛街")));
        // Before this boy has sent anything, his own rank reads as none.
        assertTrue(texts(page).contains("我的本次排名:暂无"));
        tab(page, "礼物榜");
        RecyclerView ranking = page.findViewById(R.id.rec_rank);
        // The ranking tab's list fills asynchronously and must be shown before its rows are
        // counted.
        AppDriver.await(() -> ranking.isShown() && names(ranking).size() == 2);
        assertEquals(Arrays.asList("阿杰", "阿强"), names(ranking));

        // No gems yet: the gift is refused and the user is led to recharge.
        tap(page.findViewById(R.id.ll_jiasong));
        // Position 0 of the grid is the 10-gem rose, as the later drop from 100 to 90 shows.
        AppDriver.await(() -> giftGrid() != null);
        pickGift(0);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose));
        AppDriver.await(() -> "您的宝石余额不够哦~".equals(dialogText(R.id.tv_msg)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rtv_right_ok));
        assertEquals(RechargeActivity.class.getName(), started(page).getComponent().getClassName());
        // The refused send stores nothing: the two seeded gifts are still the only ones.
        assertEquals(2, server.sentGifts.size());

        // Giving him 100 gems on his backend record lets the same pick through; the rose costs 10,
        // leaving 90.
        me.put("baoshi", 100);
        tap(page.findViewById(R.id.ll_jiasong));
        AppDriver.await(() -> giftGrid() != null);
        pickGift(0);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose));
        AppDriver.await(() -> dialogText(R.id.tv_sendmsg) != null);
        assertTrue(dialogText(R.id.tv_sendmsg).contains("玫瑰"));
        assertEquals(90, me.get("baoshi"));
        // Index 2 is the first gift the app sent, after the two seeded ones.
        Map<String, Object> sent = server.sentGifts.get(2);
        assertEquals(id(me), sent.get("from"));
        assertEquals(String.valueOf(home.get("girlmall_id")), sent.get("girlmall_id"));
        // After the animation the ranking and my rank refresh.
        AppDriver.await(() -> names(ranking).size() == 3 && texts(page).contains("我在该主场累计赠送：1份礼物，价值10知遇币"));
    }

    /** A boy who never noticed the home is asked to like it first; the like is stored once. */
    @Test
    public void chatApplyTipLeadsToALike() throws Exception {
        Map<String, Object> me = user("13800000006", "小明", 1);
        Activity page = boyOpensHome(me);
        AppDriver.await(() -> texts(page).contains("万达广场"));
        // Tapping chat on a home he has never liked opens a dialog asking for a like first.
        tap(page.findViewById(R.id.rll_tochat));
        AppDriver.await(() -> "她还不认识你，先给她的主场点个赞吧".equals(dialogText(R.id.tv_content)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // The like and her notice are stored by one request.
        AppDriver.await(() -> MessageRoutes.of(app.backend).likes.size() == 1 && !app.backend.messages.isEmpty());
        assertEquals(id(me), MessageRoutes.of(app.backend).likes.get(0).get("user_id"));
        assertEquals(id(girl), lastMessage().get("msg_user_id"));
    }

    /** The first visit's guide sends the platform's rose and ends in the box guide. */
    @Test
    public void firstVisitGuideSendsARoseAndOpensTheBoxGuide() throws Exception {
        rose.put("id", "34");
        Map<String, Object> me = user("13800000006", "小明", 1);
        // The operator's guide flag reaches the app through the start-up screen.
        StartRoutes.of(app.backend).conf.put("menu", java.util.Collections.singletonMap("new_guide", 1));
        login(me);
        // Opening the main screen first lets the start-up config carrying the guide flag reach the
        // app before the home page opens.
        AppDriver.mainScreen();
        Activity page = boyOpensHome(me);
        AppDriver.await(() -> page.findViewById(R.id.iv_click) != null);
        // Each guide step appears only after the previous tap, hence a wait for each next view.
        tap(page.findViewById(R.id.iv_click));
        AppDriver.await(() -> page.findViewById(R.id.tv_2) != null);
        assertTrue(texts(page).contains("一支玫瑰花(价值10宝石)"));
        tap(page.findViewById(R.id.rtv_click));
        AppDriver.await(() -> page.findViewById(R.id.tv_content) != null && texts(page).contains("领取宝石送礼物\n邀请聊天，还可以约面基哦~"));
        assertEquals(id(me), server.sentGifts.get(0).get("from"));
        // His balance stays zero, with a missing value counted as zero: the guide's rose takes
        // none of his gems.
        assertEquals(0, me.get("baoshi") == null ? 0 : me.get("baoshi"));
        tap(page.findViewById(R.id.rtv_click));
        // The last guide tap starts the box guide and finishes the home page.
        Activity box = open(started(page));
        assertEquals(BoyGuideBoxActivity.class, box.getClass());
        assertTrue(page.isFinishing());
        assertTrue(box.findViewById(R.id.rl_box1).isShown());
        // Two taps move the box guide from its first box to its third.
        tap(box.findViewById(R.id.iv_click1));
        tap(box.findViewById(R.id.iv_click2));
        assertTrue(box.findViewById(R.id.rl_box3).isShown());
    }

    /** A girl without moments can be asked to post one (once a day), which offers the gift picker. */
    @Test
    public void boyAsksTheGirlToPostAMoment() throws Exception {
        Map<String, Object> me = user("13800000006", "小明", 1);
        Activity page = boyOpensHome(me);
        // The invite button takes taps once her (empty) list of moments has come.
        AppDriver.await(() -> page.findViewById(R.id.rtv_yao).hasOnClickListeners());
        tap(page.findViewById(R.id.rtv_yao));
        AppDriver.await(() -> "对方已收到邀请".equals(dialogText(R.id.tv_title)));
        // The invite reaches the girl as a stored message addressed to her.
        assertEquals(id(girl), lastMessage().get("msg_user_id"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // Confirming the sent dialog goes on to the gift picker.
        AppDriver.await(() -> giftGrid() != null);

        tap(page.findViewById(R.id.rtv_yao));
        AppDriver.await(() -> "今天已经邀请过她了".equals(ShadowToast.getTextOfLatestToast()));
        // The repeat invite only toasted; the backend still holds a single ask.
        assertEquals(1, homes.momentAsks.size());
    }

    /** The girl's homes (a closed one reopens), "build" leads to the main screen, her home page, closing and restarting it. */
    @Test
    public void girlListsHerHomesAndClosesAndRestartsOne() throws Exception {
        String joy = (String) server.addMall("大悦城", "", "1", "11", "").get("mall_id");
        // The second home is closed with status 2 before the list loads; reopening and restarting
        // both set status 1.
        server.openHome(id(girl), joy).put("status", 2);
        Map<String, Object> tom = user("13800000004", "阿强", 1);
        homes.sendAtHome(id(tom), home, (String) rose.get("id"), 1, "");
        login(girl);

        Activity list = AppDriver.launch(GirlHomeListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rec_home_list);
        AppDriver.await(() -> texts(list).contains("大悦城"));
        assertEquals(Arrays.asList("万达广场", "大悦城"), texts(rows, R.id.tv_home_name));
        // The count line counts only the open home, one of the two.
        assertTrue(texts(list).contains("• 已开启1个主场，最多可同时开启3个"));
        // An open home hides its reopen button; only the closed one offers it.
        assertEquals(View.GONE, row(rows, R.id.tv_home_name, "万达广场").findViewById(R.id.tv_reset_open).getVisibility());
        tap(row(rows, R.id.tv_home_name, "大悦城").findViewById(R.id.tv_reset_open));
        AppDriver.await(() -> "重开成功".equals(ShadowToast.getTextOfLatestToast()));
        // server.homes index 1 is the home at the second mall, now reopened.
        assertEquals(1, server.homes.get(1).get("status"));
        tap(list.findViewById(R.id.tv_build_home));
        Intent build = started(list);
        assertEquals(MainNewV180Activity.class.getName(), build.getComponent().getClassName());
        // The build extra num is 0; the default of -1 would reveal a missing extra.
        assertEquals(0, build.getIntExtra("num", -1));

        tap(row(rows, R.id.tv_home_name, "万达广场"));
        Activity court = open(started(list));
        assertEquals(HomeCourtActvity.class, court.getClass());
        AppDriver.await(() -> texts(court).containsAll(Arrays.asList("万达广场", "小美", "阿强")));
        // The total of 10 is Tom's single rose.
        assertEquals("10", ((TextView) court.findViewById(R.id.tv_gift_totle)).getText().toString());

        // The menu closes the home after a confirmation.
        tap(court.findViewById(R.id.iv_edit));
        menuItem("关闭主场");
        AppDriver.await(() -> "确定关闭主场?".equals(dialogText(R.id.tv_content)));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        AppDriver.await(() -> "主场已关闭".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(court.isFinishing());
        // Closing writes status 2 back onto the same home record.
        assertEquals(2, home.get("status"));

        // A closed home offers to restart.
        Activity closed = Robolectric.buildActivity(HomeCourtActvity.class,
                new Intent().putExtra("mall_id", String.valueOf(home.get("girlmall_id")))).setup().get();
        AppDriver.await(() -> texts(closed).contains("主场已关闭"));
        tap(closed.findViewById(R.id.iv_edit));
        menuItem("重启主场");
        AppDriver.await(() -> "主场开启成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, home.get("status"));
    }

    /** The girl invites candidates from her home (interested boys first); an invite made elsewhere meanwhile is told. */
    @Test
    public void girlInvitesCandidatesFromHerHome() throws Exception {
        Map<String, Object> tom = user("13800000004", "阿强", 1);
        Map<String, Object> jack = user("13800000005", "阿杰", 1);
        Map<String, Object> wei = user("13800000007", "阿伟", 1);
        // Only Tom has sent a gift here, and he heads the candidates; the other two follow him.
        homes.sendAtHome(id(tom), home, (String) rose.get("id"), 1, "");
        Activity court = girlOpensHome();
        RecyclerView candidates = court.findViewById(R.id.rec_invitel_list);
        AppDriver.await(() -> names(candidates).size() == 3);
        assertEquals(Arrays.asList("阿强", "阿伟", "阿杰"), names(candidates));

        tap(row(candidates, R.id.tv_user_name, "阿杰").findViewById(R.id.rtv_invite));
        AppDriver.await(() -> "已邀请".equals(inviteButton(candidates, "阿杰").getText().toString()));
        assertEquals(id(jack), server.invites.get(0).get("invited_id"));
        // After a successful invite the button also stops taking taps.
        assertTrue(!inviteButton(candidates, "阿杰").isEnabled());

        Map<String, Object> earlier = new java.util.LinkedHashMap<>();
        earlier.put("girlmall_id", home.get("girlmall_id"));
        earlier.put("girl_id", id(girl));
        earlier.put("invited_id", id(wei));
        // Wei's invite is put straight into the backend while the page is open, as if made
        // elsewhere.
        server.invites.add(earlier);
        tap(inviteButton(candidates, "阿伟"));
        AppDriver.await(() -> "你已经邀请过他来这个主场了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已邀请", inviteButton(candidates, "阿伟").getText().toString());
        // The app learns of it only on the tap; the button switches to invited and no second
        // record is stored, so the count stays at two.
        assertEquals(2, server.invites.size());
    }

    /** More than three senders: "see more" opens the full gift ranking and the full unclaimed list; a row opens the sender. */
    @Test
    public void fullGiftRankingAndUnclaimedList() throws Exception {
        String[] boys = {"阿强", "阿杰", "阿伟", "阿明"};
        for (int i = 0; i < boys.length; i++) {
            // Phones run from 13900000000 to 13900000003; boy i sends i+1 roses, so 阿强 sends 1, 阿杰
            // 2, 阿伟 3 and 阿明 4, and both expected lists run from four down to one.
            Map<String, Object> boy = user("1390000000" + i, boys[i], 1);
            homes.sendAtHome(id(boy), home, (String) rose.get("id"), i + 1, "");
        }
        Activity court = girlOpensHome();
        // The unclaimed list's see-more link is the one shown on the default tab.
        AppDriver.await(() -> visibleSeeMore(court) != null);
        tap(visibleSeeMore(court));
        Activity unclaimed = open(started(court));
        RecyclerView all = unclaimed.findViewById(R.id.rec_rank);
        AppDriver.await(() -> names(all).size() == 4);
        assertEquals(Arrays.asList("阿明", "阿伟", "阿杰", "阿强"), names(all));

        // Switching to the ranking tab shows that tab's own see-more link.
        tab(court, "礼物榜");
        AppDriver.await(() -> visibleSeeMore(court) != null);
        tap(visibleSeeMore(court));
        Activity ranking = open(started(court));
        RecyclerView ranked = ranking.findViewById(R.id.rec_rank);
        AppDriver.await(() -> names(ranked).size() == 4);
        assertEquals(Arrays.asList("阿明", "阿伟", "阿杰", "阿强"), names(ranked));
        tap(row(ranked, R.id.tv_user_name, "阿杰"));
        Intent sender = started(ranking);
        assertEquals(GirlSeeBoyInfoActivity.class.getName(), sender.getComponent().getClassName());
        // The sender page receives the home's id under mall_id.
        assertEquals(String.valueOf(home.get("girlmall_id")), sender.getStringExtra("mall_id"));
    }

    /** The girl sees a sender's gifts, collects one and taps its tip away, returns one, then collects the rest and goes on to the meeting, also once nothing is left to collect. */
    @Test
    public void girlCollectsAndReturnsASendersGifts() throws Exception {
        Map<String, Object> tom = user("13800000004", "阿强", 1);
        // The ring is sent with way "coffee", which the page shows as 喝咖啡; three roses follow.
        homes.sendAtHome(id(tom), home, (String) server.gifts.get(1).get("id"), 1, "coffee");
        homes.sendAtHome(id(tom), home, (String) rose.get("id"), 1, "");
        homes.sendAtHome(id(tom), home, (String) rose.get("id"), 1, "");
        homes.sendAtHome(id(tom), home, (String) rose.get("id"), 1, "");
        Activity info = girlOpensSender(tom);
        RecyclerView gifts = info.findViewById(R.id.rec_gift_samll);
        AppDriver.await(() -> gifts.getChildCount() == 4 && texts(info).containsAll(Arrays.asList("阿强", "钻戒", "喝咖啡", "玫瑰", "10知遇币")));

        // Row 1 is a rose: collecting it adds 10 both to her income and to the home's total.
        tap(gifts.getChildAt(1).findViewById(R.id.rtv_receive));
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_goto_pk) != null);
        assertEquals("已领取", ((TextView) gifts.getChildAt(1).findViewById(R.id.rtv_receive)).getText().toString());
        assertEquals(10, girl.get("income"));
        assertEquals(10, home.get("total_income"));
        // A tap's handler that throws reaches the thread's handler, which on this host only prints it.
        Dialog tip = ShadowDialog.getLatestDialog();
        // A throw inside the tap's handler would otherwise only be printed; this handler turns it
        // into a failing assertion, and finally puts back the default.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> { throw new AssertionError("the app died", e); });
        try {
            tap(tip.findViewById(R.id.ll_layout));
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        assertFalse(tip.isShowing());

        // Returning row 2 refunds a rose: Tom's balance reads 10 and the four sent gifts become
        // three.
        tap(gifts.getChildAt(2).findViewById(R.id.rtv_back));
        assertEquals("确定礼物退回吗?", dialogText(R.id.tv_content));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        AppDriver.await(() -> gifts.getAdapter().getItemCount() == 3);
        assertEquals(10, tom.get("baoshi"));
        assertEquals(3, server.sentGifts.size());

        // Agreeing collects the remaining small gift, the last rose: 10 + 10 gives 20, while the
        // 500 ring is not added.
        tap(info.findViewById(R.id.rtv_select));
        Intent meet = started(info);
        assertEquals(MetTimeSetActivity.class.getName(), meet.getComponent().getClassName());
        // The meeting way comes from the ring's coffee text.
        assertEquals("喝咖啡", meet.getStringExtra("meet_way"));
        assertEquals(20, home.get("total_income"));

        // Each of his small gifts is collected now: 同意面基 still goes on to the meeting.
        tap(info.findViewById(R.id.rtv_select));
        // With nothing left to collect the same button still starts the meeting screen, and the
        // total stays 20.
        assertEquals(MetTimeSetActivity.class.getName(), started(info).getComponent().getClassName());
        assertEquals(20, home.get("total_income"));
    }

    /** The girl accepts a meeting: she picks the way and at least two days; the chat opens with her answer. */
    @Test
    public void girlAcceptsAMeetingWithWayAndDays() throws Exception {
        Map<String, Object> tom = user("13800000004", "阿强", 1);
        homes.sendAtHome(id(tom), home, (String) server.gifts.get(1).get("id"), 1, "coffee");
        // The main screen signs her in to the chat service.
        AppDriver.imLogin(girl);
        AppDriver.await(() -> EMClient.getInstance().isConnected());
        Activity info = girlOpensSender(tom);
        // The profile shows, and the ways (the feeling reply, which shows nothing here) have come.
        AppDriver.await(() -> texts(info).containsAll(Arrays.asList("阿强", "钻戒")) && feelingOf(info) != null);
        tap(info.findViewById(R.id.rll_selct));
        // The way dialog lists three ways; committing with none picked only toasts.
        AppDriver.await(() -> dialogList() != null && dialogList().getChildCount() == 3);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit));
        assertEquals("您还未选择面基形式哟~~", ShadowToast.getTextOfLatestToast());
        // The second way carries the value dinner into the next screen.
        tap(dialogList().getChildAt(1));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit));
        Intent days = started(info);
        assertEquals("dinner", days.getStringExtra("meet_way"));

        Activity time = open(days);
        RecyclerView dates = time.findViewById(R.id.rec_met_time);
        // The date screen lays out seven days.
        AppDriver.await(() -> dates.getChildCount() == 7);
        tap(time.findViewById(R.id.tv_confirm));
        assertEquals("面基的时间至少选择2天", ShadowToast.getTextOfLatestToast());
        // One tap is enough for two days, so one date comes picked already: 1 + 1 = 2, as the
        // stored days show.
        tap(dates.getChildAt(2).findViewById(R.id.rl_selecter));
        tap(time.findViewById(R.id.tv_confirm));
        Intent chat = started(time);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens with Tom's chat username.
        assertEquals(tom.get("easemob_username"), chat.getStringExtra("userId"));
        Map<String, Object> meeting = MessageRoutes.of(app.backend).schedules.get(0);
        assertEquals(id(tom), meeting.get("boy_id"));
        assertEquals(2, ((List<?>) meeting.get("days")).size());
        assertEquals("dinner", meeting.get("meet_way"));
        // Her answer is the last message of the local conversation with Tom.
        assertEquals("我同意了你发出的面基邀请，快去确定面基时间吧~",
                ((EMTextMessageBody) EMClient.getInstance().chatManager().getConversation((String) tom.get("easemob_username"))
                        .getLastMessage().getBody()).getMessage());
    }

    /** A new girl's guide lists the malls of her district, keeps at least one picked and opens homes at the picked ones. */
    @Test
    public void girlGuidePicksHomesOfHerDistrict() throws Exception {
        server.addMall("大悦城", "", "1", "11", "");
        server.addMall("来福士", "", "1", "11", "");
        // Two more malls share district 11 and one lies in 12; with her defaults of city 1 and
        // district 11 the guide lists three and leaves out 国贸.
        server.addMall("国贸", "", "1", "12", "");
        Map<String, Object> me = user("13800000007", "小雪", 0);
        login(me);
        Share.get().saveDefaultCityId("1");
        Share.get().saveDefaultDisId("11");
        Activity guide = AppDriver.launch(GirlGuideActivity.class);
        ((ViewPager) ((ViewGroup) guide.findViewById(R.id.banner_main_alpha)).getChildAt(0)).setCurrentItem(4);
        AppDriver.see(guide, "万达广场", "大悦城", "来福士");
        assertFalse(texts(guide).contains("国贸"));

        // The first mall comes picked, and the only pick cannot be dropped.
        AppDriver.click(guide, "万达广场");
        assertEquals("请至少选择一个主场", ShadowToast.getTextOfLatestToast());
        AppDriver.click(guide, "大悦城");
        AppDriver.click(guide, "完成");
        // Homes open only at the two picked malls, in order: the first mall and server.malls index
        // 1; 来福士 stays unpicked.
        AppDriver.await(() -> server.homes.stream().filter(h -> id(me).equals(h.get("girl_id"))).count() == 2);
        assertEquals(Arrays.asList(home.get("mall_id"), server.malls.get(1).get("mall_id")), server.homes.stream()
                .filter(h -> id(me).equals(h.get("girl_id"))).map(h -> h.get("mall_id")).collect(Collectors.toList()));
        assertTrue(guide.isFinishing());
    }

    /** Picking 拉黑 and cancelling leaves the girl followed; confirming blocks and unfollows her. */
    @Test
    public void cancellingABlockKeepsTheFollow() throws Exception {
        Map<String, Object> me = user("13800000006", "小明", 1);
        me.put("follows", new ArrayList<>(Arrays.asList(id(girl))));
        Activity page = boyOpensHome(me);
        AppDriver.await(() -> texts(page).contains("小美") && "已关注".equals(AppDriver.text(page, R.id.tv_follow)));
        answerBlock(page, R.id.tv_cancel);
        // Checking that nothing changes cannot use await, so about a second passes first: 20 turns
        // of 100 ms looper idling plus a 50 ms sleep.
        for (int i = 0; i < 20; i++) { // time for a request to come back
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertEquals(Arrays.asList(id(girl)), me.get("follows"));
        assertEquals("已关注", AppDriver.text(page, R.id.tv_follow));

        answerBlock(page, R.id.tv_confirm);
        AppDriver.await(() -> "关注".equals(AppDriver.text(page, R.id.tv_follow)));
        assertTrue(((List<?>) me.get("follows")).isEmpty());
        // Confirming both unfollows her and puts her on his blacklist.
        assertEquals(Arrays.asList(id(girl)), me.get("blacks"));
    }

    /** Two girls' homes open at once: following or blocking from one page acts on its own girl alone. */
    @Test
    public void twoOpenHomesKeepTheirOwnGirl() throws Exception {
        Map<String, Object> lily = user("13800000002", "小丽", 0);
        String joy = (String) server.addMall("大悦城", "", "1", "11", "").get("mall_id");
        // A second girl with her own home at another mall, so two home pages can be open at once.
        Map<String, Object> lilyHome = server.openHome(id(lily), joy);
        Map<String, Object> me = user("13800000006", "小明", 1);
        Activity first = boyOpensHome(me);
        AppDriver.await(() -> texts(first).contains("小美") && "关注".equals(AppDriver.text(first, R.id.tv_follow)));
        Activity second = Robolectric.buildActivity(BoySeeGirlHomeActivity.class,
                new Intent().putExtra("girlmall_id", String.valueOf(lilyHome.get("girlmall_id")))).setup().get();
        AppDriver.await(() -> texts(second).contains("小丽") && "关注".equals(AppDriver.text(second, R.id.tv_follow)));
        tap(first.findViewById(R.id.rrl_follow));
        AppDriver.await(() -> "已关注".equals(AppDriver.text(first, R.id.tv_follow)));
        assertEquals(Arrays.asList(id(girl)), me.get("follows"));
        // Following on the first page leaves the second girl's button untouched.
        assertEquals("关注", AppDriver.text(second, R.id.tv_follow));

        answerBlock(first, R.id.tv_confirm);
        AppDriver.await(() -> me.get("blacks") != null && !((List<?>) me.get("blacks")).isEmpty());
        // Blocking from the first page blacklists its own girl only.
        assertEquals(Arrays.asList(id(girl)), me.get("blacks"));
    }

    // ---- helpers ----

    private Map<String, Object> user(String phone, String nickname, int gender) {
        // Sets status 1 on each user and returns the backend record, which tests then change in
        // place.
        Map<String, Object> user = app.backend.userByPhone(phone);
        user.put("nickname", nickname);
        user.put("gender", gender);
        user.put("status", 1);
        return user;
    }

    private static void login(Map<String, Object> me) {
        AppDriver.signIn(me);
        // Also saves the nickname in Share, next to what AppDriver.signIn stores.
        Share.get().saveUserNickname((String) me.get("nickname"));
    }

    /** The home page as a card or list opens it for a boy (extra girlmall_id). */
    private Activity boyOpensHome(Map<String, Object> me) {
        login(me);
        // The boy's page takes the home's id as a string under girlmall_id.
        Intent intent = new Intent().putExtra("girlmall_id", String.valueOf(home.get("girlmall_id")));
        return Robolectric.buildActivity(BoySeeGirlHomeActivity.class, intent).setup().get();
    }

    /** The girl opens her home from her list of homes (extra mall_id). */
    private Activity girlOpensHome() {
        login(girl);
        // The girl's page takes the same id under the extra mall_id.
        Intent intent = new Intent().putExtra("mall_id", String.valueOf(home.get("girlmall_id")));
        return Robolectric.buildActivity(HomeCourtActvity.class, intent).setup().get();
    }

    /** The girl opens a sender from her home's unclaimed list. */
    private Activity girlOpensSender(Map<String, Object> boy) throws Exception {
        Activity court = girlOpensHome();
        RecyclerView unclaimed = unclaimedList(court);
        // Waits for the boy's row in the unclaimed list, taps it and opens the page that tap
        // started.
        AppDriver.await(() -> names(unclaimed).contains(boy.get("nickname")));
        tap(row(unclaimed, R.id.tv_user_name, (String) boy.get("nickname")));
        return open(started(court));
    }

    /** The unclaimed-gift list of the girl's home page. */
    private static RecyclerView unclaimedList(Activity court) {
        // Looks through the page's fragments and takes rec_rank from inside the unclaimed-list
        // fragment's own view, so the lookup is limited to that fragment.
        for (android.support.v4.app.Fragment fragment : ((android.support.v4.app.FragmentActivity) court).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.bradatix.zhiyu.ui.blockfragment.LikeBillFragment) {
                return fragment.getView().findViewById(R.id.rec_rank);
            }
        }
        // Fails when no such fragment is attached to the page.
        throw new AssertionError("no unclaimed list");
    }

    private static View visibleSeeMore(Activity screen) {
        ArrayList<View> found = new ArrayList<>();
        // Collects every view showing the see-more text, read from the first tv_see_more, and
        // keeps one with that id that is shown; findViewById alone returns the first match in the
        // tree, which can belong to a hidden tab.
        screen.getWindow().getDecorView().findViewsWithText(found, ((TextView) screen.findViewById(R.id.tv_see_more)).getText(), View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.getId() == R.id.tv_see_more && view.isShown()) {
                return view;
            }
        }
        // Null while none is shown, so await can poll it.
        return null;
    }

    private static TextView inviteButton(RecyclerView list, String name) {
        return row(list, R.id.tv_user_name, name).findViewById(R.id.rtv_invite);
    }

    /** The home page's menu › 拉黑, then the given button of the dialog that asks to confirm. */
    private static void answerBlock(Activity page, int button) {
        tap(page.findViewById(R.id.iv_edit));
        menuItem("拉黑");
        // Waits until the confirm dialog has the requested button before tapping it.
        AppDriver.await(() -> dialogText(button) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(button));
    }

    /** Taps an entry of the open list dialog (menu). */
    private static void menuItem(String name) {
        // A non-null cancel text means the list dialog is up.
        AppDriver.await(() -> dialogText(R.id.rtv_cancel) != null);
        ListView items = ShadowDialog.getLatestDialog().findViewById(R.id.lv_item);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Builds each entry through the adapter, so entries not laid out as children are found
            // too; the built view is the one tapped.
            View item = items.getAdapter().getView(i, null, items);
            if (name.equals(((TextView) item.findViewById(R.id.rtv_name)).getText().toString())) {
                tap(item);
                return;
            }
        }
        throw new AssertionError("no menu entry " + name);
    }

    private static RecyclerView dialogList() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null while no dialog exists or after it is dismissed, so await can poll it.
        return dialog == null || !dialog.isShowing() ? null : (RecyclerView) dialog.findViewById(R.id.rec_data);
    }

    private static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            // contentEquals compares against any CharSequence, styled text included.
            if (view != null && text.contentEquals(view.getText())) {
                return list.getChildAt(i);
            }
        }
        // Only laid-out children are searched; a row scrolled out or not yet bound makes this
        // fail.
        throw new AssertionError("no row " + text);
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without the view are skipped.
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    private Map<String, Object> lastMessage() {
        // The newest stored message; an empty list throws, so callers wait for a message first.
        return app.backend.messages.get(app.backend.messages.size() - 1);
    }

    /** The grid of the open gift picker, null until it shows. */
    private static GridView giftGrid() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Also null while the dialog lacks the scroll layout; the first child of that layout is
        // the grid taken here.
        return dialog == null || !dialog.isShowing() || dialog.findViewById(R.id.gift_scrolllayout) == null ? null
                : (GridView) ((ViewGroup) dialog.findViewById(R.id.gift_scrolllayout)).getChildAt(0);
    }

    private static void pickGift(int position) {
        GridView grid = giftGrid();
        // Clicks the item through a freshly built view, with the position also passed as its id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    /** A user's tap, and the main loop turn after it (bound clicks ignore a second tap until then). */
    private static final java.util.Map<View, Long> tapped = new java.util.WeakHashMap<>();

    /**
     * The tapped map is static with weak keys, so it is shared by every test of the class, and
     * views of finished screens can be dropped from it.
     */
    private static void tap(View view) {
        // Bound clicks drop a second tap on the same view within a second of real time.
        Long last = tapped.get(view);
        // For example, a tap 300 ms ago leads to 800 ms more of sleep.
        if (last != null && System.currentTimeMillis() - last < 1100) {
            try {
                Thread.sleep(1100 - (System.currentTimeMillis() - last));
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // The time is recorded before the click, so the next tap's wait is measured from here.
        tapped.put(view, System.currentTimeMillis());
        view.performClick();
        // Runs what the click posted, for up to one second of looper time.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The sender page's feeling reply, once it has come. */
    private static Object feelingOf(Activity info) {
        try {
            // Reads the private field feelingBean by reflection; it stays null until the reply has
            // come.
            java.lang.reflect.Field feeling = info.getClass().getDeclaredField("feelingBean");
            feeling.setAccessible(true);
            return feeling.get(info);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps a tab of the page's indicator. */
    private static void tab(Activity page, String title) {
        ArrayList<View> found = new ArrayList<>();
        page.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first view with that text; a missing title throws here.
        View tab = found.get(0);
        // Climbs until the parent is the indicator view, so the tab item itself gets the tap
        // rather than its inner text view.
        while (!(tab.getParent() instanceof com.shizhefei.view.indicator.FixedIndicatorView)) {
            tab = (View) tab.getParent();
        }
        tap(tab);
    }

    private static Activity open(Intent intent) throws Exception {
        // Resolves the activity class the intent names; an intent without a component fails here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static List<String> texts(Activity screen) {
        return AppDriver.texts(screen);
    }

    /** The user names of a list's rows, in order. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without a user name are skipped.
            TextView name = list.getChildAt(i).findViewById(R.id.tv_user_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }
}
