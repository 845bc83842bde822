package com.bradatix.zhiyu.ui.blockfragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.ui.DetailPlayer;
import com.bradatix.zhiyu.ui.common.editinfo.EditInfoActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.girlmodule.homecourt.HomeCourtActvity;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDynamicsDetailActivity;
import com.bradatix.zhiyu.ui.main.MainNewV180Activity;
import com.alibaba.fastjson.JSON;
import com.zenviren.network.response.bean.CostellateBean;
import com.zenviren.network.response.data.UserInfoData;
import com.zenviren.network.share.Share;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import backend.DiscoverRoutes;

import static com.bradatix.zhiyu.AppDriver.started;
import static com.bradatix.zhiyu.AppDriver.dialogText;
import static com.bradatix.zhiyu.AppDriver.id;
import static com.bradatix.zhiyu.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rankings, a girl's homes and invites, the radar and the discovery tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DiscoverTest {
    private AppDriver app;
    private DiscoverRoutes server;
    /**
     * Set by startAsMe; the radar test drives its lifecycle to bring the main screen back from the
     * profile editor.
     */
    private ActivityController<MainNewV180Activity> mainScreen;

    /**
     * A new AppDriver per test resets the click debouncer and the default EventBus before a new
     * backend starts.
     */
    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        server = DiscoverRoutes.of(app.backend);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The girls' and boys' gift rankings; a row opens the profile. */
    @Test
    public void rankingsListGirlsAndBoysByGiftsAndOpenProfile() throws Exception {
        // The gift counts: 娜娜 gets 500 + 10 = 510 and 莉莉 gets 10; 阿强 gave 500 and 阿杰 gave 10 + 10
        // = 20.
        Map<String, Object> me = app.user("13800000001", "小美", 0);
        Map<String, Object> lily = app.user("13800000002", "莉莉", 0);
        Map<String, Object> nana = app.user("13800000003", "娜娜", 0);
        Map<String, Object> tom = app.user("13800000004", "阿强", 1);
        Map<String, Object> jack = app.user("13800000005", "阿杰", 1);
        String rose = (String) server.addGift("玫瑰", "", 10).get("id");
        String ring = (String) server.addGift("钻戒", "", 500).get("id");
        server.sendGift(id(tom), id(nana), ring);
        server.sendGift(id(jack), id(lily), rose);
        server.sendGift(id(jack), id(nana), rose);

        Activity main = startAsMe(me);
        ViewPager pages = main.findViewById(R.id.viewpager);
        // Page 2 of the main pager holds the rankings fragment, which childOf then waits for.
        pages.setCurrentItem(2);
        Fragment ranks = childOf(main, MainLuFuckRankFragment.class);
        // weekList is null until the week page has a view, and names of a null list is empty, so
        // the wait just keeps polling.
        AppDriver.await(() -> names(weekList(ranks, 0)).contains("莉莉"));
        // The top giftee stands in the middle of the podium: 莉莉 left, 娜娜 centre.
        assertEquals(Arrays.asList("莉莉", "娜娜"), names(weekList(ranks, 0)));

        // rb_nan switches to the boys' ranking, child fragment 1 of the rankings.
        ranks.getView().findViewById(R.id.rb_nan).performClick();
        AppDriver.await(() -> names(weekList(ranks, 1)).contains("阿杰"));
        RecyclerView boys = weekList(ranks, 1);
        assertTrue(boys.isShown());
        // The same podium order: 阿强, the top giver at 500, stands in the centre, after 阿杰 with 20
        // on the left.
        assertEquals(Arrays.asList("阿杰", "阿强"), names(boys));

        // The first row in layout order is 阿杰's, so the profile must open for jack.
        boys.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent profile = started(main);
        assertEquals(ShowMainActivity2.class.getName(), profile.getComponent().getClassName());
        assertEquals(id(jack), profile.getStringExtra("user_id"));
    }

    /** A girl's homes on the home tab; she opens one at a nearby mall, reopens one, and sees the limit. */
    @Test
    public void girlSeesHerHomesOpensAndReopensUpToTheLimit() throws Exception {
        Map<String, Object> me = app.user("13800000001", "小美", 0);
        me.put("avatar", "http://127.0.0.1/me.png");
        Map<String, Object> tom = app.user("13800000004", "阿强", 1);
        server.addGift("玫瑰", "http://127.0.0.1/rose.png", 10);
        server.sendGift(id(tom), id(me), (String) server.gifts.get(0).get("id"));
        // Four malls in one area; homes open only at the first two, so the other two are left for
        // the nearby-malls header.
        String wanda = (String) server.addMall("万达广场", "", "1", "11", "").get("mall_id");
        String joy = (String) server.addMall("大悦城", "", "1", "11", "").get("mall_id");
        server.addMall("来福士", "", "1", "11", "");
        server.addMall("国贸", "", "1", "11", "");
        Map<String, Object> open = server.openHome(id(me), wanda);
        // Status 2 marks this home as closed, which is what makes its row offer to reopen.
        server.openHome(id(me), joy).put("status", 2);

        Activity main = startAsMe(me);
        MainLuHomeV211Fragment homes = childOf(main, MainLuHomeV211Fragment.class);
        RecyclerView list = homes.getView().findViewById(R.id.rec_data);
        // Waits for the header malls, the gift news from 阿强 and both home rows together, since
        // they may load at different times.
        AppDriver.await(() -> texts(list).containsAll(Arrays.asList("附近商场", "来福士", "国贸", "阿强:", "送给小美一个玫瑰")) && homeRows(list).size() == 2);
        // Open homes first; the closed one offers to reopen; the header lists malls without a home.
        assertEquals(Arrays.asList("万达广场", "大悦城"), homeRows(list));
        // An open home's row still contains the reopen button, but hidden.
        assertEquals(View.GONE, homeRow(list, "万达广场").findViewById(R.id.rtv_reopen).getVisibility());

        headerMall(list, "来福士").performClick();
        AppDriver.await(() -> homeRows(list).size() == 3);
        // Opening a home adds a third record and shows a dialog offering the rose, worth 10 as
        // seeded by addGift.
        assertEquals("送你一颗玫瑰 价值10知遇币", dialogText(R.id.tv_sendmsg));
        assertEquals(3, server.homes.size());

        // Reopening the closed home adds no record, so the count stays at 3 before the limit
        // check.
        homeRow(list, "大悦城").findViewById(R.id.rtv_reopen).performClick();
        Intent court = started(main);
        assertEquals("重开成功", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeCourtActvity.class.getName(), court.getComponent().getClassName());
        assertTrue(court.getBooleanExtra("reOpen", false));

        // A fourth open home is refused with a tip.
        headerMall(list, "国贸").performClick();
        AppDriver.await(() -> "主场已满".equals(dialogText(R.id.tv_title)));
        assertEquals(3, server.homes.size());

        homeRow(list, "万达广场").performClick();
        court = started(main);
        assertEquals(HomeCourtActvity.class.getName(), court.getComponent().getClassName());
        assertEquals(String.valueOf(open.get("girlmall_id")), court.getStringExtra("mall_id"));
    }

    /** A girl invites a boy to one of her homes; without an avatar or a home she is told what to do. */
    @Test
    public void girlInvitesABoyToHerHome() throws Exception {
        Map<String, Object> me = app.user("13800000001", "小美", 0);
        me.put("birthday", "1998-05-01");
        app.user("13800000002", "莉莉", 0);
        app.user("13800000003", "阿强", 1);
        Map<String, Object> jack = app.user("13800000004", "阿杰", 1);
        app.user("13800000005", "阿伟", 1);
        String wanda = (String) server.addMall("万达广场", "", "1", "11", "").get("mall_id");

        Activity main = startAsMe(me);
        ViewPager pages = main.findViewById(R.id.viewpager);
        pages.setCurrentItem(1);
        RecyclerView boys = childOf(main, MainLuInvitatFragment.class).getView().findViewById(R.id.rec_data);
        AppDriver.await(() -> texts(boys).contains("阿强"));
        List<String> shown = texts(boys);
        // The boys must show in the reverse of the order they were created in: 阿伟, then 阿杰, then
        // 阿强.
        assertTrue(shown.indexOf("阿伟") < shown.indexOf("阿杰") && shown.indexOf("阿杰") < shown.indexOf("阿强"));
        // 莉莉 is a girl, so the invite list for a girl must leave her out.
        assertTrue(!shown.contains("莉莉"));

        // No avatar yet: the tip leads to the profile editor.
        boyRow(boys, "阿强").findViewById(R.id.iv_yaoqing).performClick();
        AppDriver.await(() -> "上传头像后才能邀请男生哦".equals(dialogText(R.id.tv_content)));
        // The tip's OK button leads to the profile editor.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals(EditInfoActivity.class.getName(), started(main).getComponent().getClassName());

        // No open home: the tip leads to her homes.
        me.put("avatar", "http://127.0.0.1/me.png");
        // With the avatar now set, the invite gets past the avatar check and stops at the home
        // check.
        boyRow(boys, "阿伟").findViewById(R.id.iv_yaoqing).performClick();
        AppDriver.await(() -> "你还没有开启主场，先去开启一个吧".equals(dialogText(R.id.tv_content)));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Confirming switches the main pager to page 0, where her homes are listed.
        AppDriver.await(() -> pages.getCurrentItem() == 0);

        server.openHome(id(me), wanda);
        pages.setCurrentItem(1);
        AppDriver.await(() -> texts(boys).contains("阿杰"));
        boyRow(boys, "阿杰").findViewById(R.id.iv_yaoqing).performClick();
        AppDriver.await(() -> dialogText(R.id.rtv_title) != null);
        RecyclerView myHomes = ShadowDialog.getLatestDialog().findViewById(R.id.rec_home_list);
        // The home-list dialog fills in after it opens, so the test waits for its rows.
        AppDriver.await(() -> myHomes.getChildCount() > 0);
        assertEquals(Arrays.asList("万达广场"), texts(myHomes));
        myHomes.getChildAt(0).performClick();
        // Picking a home asks for confirmation, naming the chosen mall.
        assertEquals("是否邀请他来万达广场", dialogText(R.id.tv_msg));
        ShadowDialog.getLatestDialog().findViewById(R.id.rtv_right_ok).performClick();
        AppDriver.await(() -> "邀请成功".equals(ShadowToast.getTextOfLatestToast()));
        // Confirming records an invite for 阿杰 and a message addressed to him.
        assertEquals(id(jack), server.invites.get(0).get("invited_id"));
        assertEquals(id(jack), app.backend.messages.get(0).get("msg_user_id"));
        // After the invite his row's invite button is disabled.
        assertTrue(!boyRow(boys, "阿杰").findViewById(R.id.iv_yaoqing).isEnabled());
    }

    /** Without a constellation the radar asks for the profile; with one it shows up to 4 users around me. */
    @Test
    public void radarShowsUpToFourUsersOfTheOtherSex() throws Exception {
        // A boy with five girls, each with a sign.
        Map<String, Object> me = app.user("13800000001", "阿强", 1);
        List<String> girls = new ArrayList<>();
        String[] signs = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座"};
        for (int i = 0; i < signs.length; i++) {
            Map<String, Object> girl = app.user("1390000000" + i, "女生" + i, 0);
            girl.put("xingzuo", signs[i]);
            girls.add(id(girl));
        }
        // Neither a girl without a sign nor a boy with one may appear around me: only the five
        // signed girls may.
        app.user("13900000009", "没填生日", 0);
        app.user("13900000008", "阿杰", 1).put("xingzuo", "天蝎座");

        Activity main = startAsMe(me);
        // Uses the local tab helper, which clicks the bar cell straight away without a loop turn.
        tab(main, "动动");
        // Without a constellation the radar tab shows rtv_go, which leads to the profile editor.
        AppDriver.await(() -> main.findViewById(R.id.rtv_go) != null && main.findViewById(R.id.rtv_go).isShown());
        main.findViewById(R.id.rtv_go).performClick();
        assertEquals(EditInfoActivity.class.getName(), started(main).getComponent().getClassName());

        // The editor stores the profile with its constellation; back on the tab the radar shows.
        UserInfoData info = new UserInfoData();
        // Stores the profile that the editor would leave, now with a constellation.
        info.setUser_id(id(me));
        info.setXingzuo("射手座");
        Share.get().saveUserInfo(JSON.toJSONString(info));
        // Pausing and restarting the main screen, as a return from the editor does, lets the tab
        // reread the stored profile.
        mainScreen.pause().stop().restart().start().resume();
        // The radar's four places, clicked and read in this order.
        int[] slots = {R.id.ll_top_left, R.id.ll_top_right, R.id.ll_bottom_left, R.id.ll_bottom_right};
        AppDriver.await(() -> {
            for (int slot : slots) {
                if (main.findViewById(slot) == null || !main.findViewById(slot).isShown()) {
                    return false;
                }
            }
            return true;
        });
        List<String> around = new ArrayList<>();
        for (int slot : slots) {
            // Each place is tagged with the user it shows, and its first text begins with that
            // user's sign.
            CostellateBean.Costellate user = (CostellateBean.Costellate) main.findViewById(slot).getTag();
            assertTrue(texts(main.findViewById(slot)).get(0).startsWith(user.getXingzuo()));
            around.add(user.getUser_id());
        }
        // Four different users, all among the five signed girls.
        assertEquals(4, new HashSet<>(around).size());
        assertTrue(girls.containsAll(around));

        // Tapping the first place opens the profile of the user shown there.
        main.findViewById(slots[0]).performClick();
        assertEquals(around.get(0), started(main).getStringExtra("user_id"));
    }

    /** People nearby (nearest first) and newly registered (newest first); a row opens the profile. */
    @Test
    public void discoveryListsPeopleNearbyAndNewlyRegistered() throws Exception {
        // Positions for the distances: 0.01° of longitude at latitude 39.9 is about 111.3 × cos
        // 39.9° ≈ 85.4 km × 0.01 ≈ 0.85 km, shown as 0.9km; 0.1° is about 8.5 km.
        Map<String, Object> me = app.user("13800000001", "阿强", 1);
        app.user("13800000002", "远方", 0).put("longlat", "116.50,39.90");
        app.user("13800000003", "邻居", 0).put("longlat", "116.41,39.90");
        Map<String, Object> newest = app.user("13800000004", "神秘", 1);
        // My own position, the origin for the distances.
        Share.get().saveLocation("116.40,39.90");

        Activity main = startAsMe(me);
        tab(main, "发现");
        ViewPager pages = childOf(main, MainDynamicsFragment.class).getView().findViewById(R.id.viewpager);
        RecyclerView nearby = page(pages, 0).findViewById(R.id.rec_girl_list);
        AppDriver.await(() -> names(nearby).size() == 3);
        assertEquals(Arrays.asList("邻居", "远方", "神秘"), names(nearby));
        assertTrue(texts(nearby).containsAll(Arrays.asList("0.9km · ", "8.5km · ")));

        pages.setCurrentItem(1);
        RecyclerView fresh = page(pages, 1).findViewById(R.id.rec_girl_list);
        AppDriver.await(() -> names(fresh).size() == 3);
        // Newest registration first: 神秘 was created last, then 邻居, then 远方.
        assertEquals(Arrays.asList("神秘", "邻居", "远方"), names(fresh));
        fresh.getChildAt(0).performClick();
        Intent profile = started(main);
        assertEquals(ShowMainActivity2.class.getName(), profile.getComponent().getClassName());
        assertEquals(id(newest), profile.getStringExtra("user_id"));
    }

    /** The filter reloads only the current tab; a filter nobody matches shows the empty tip; a city picked on the picker. */
    @Test
    public void filterReloadsTheCurrentDiscoveryTab() throws Exception {
        Map<String, Object> me = app.user("13800000001", "阿强", 1);
        Map<String, Object> lily = app.user("13800000002", "莉莉", 0);
        // Of the three others only 莉莉 is verified, and she lives in 深圳 while both others live in
        // 广州.
        lily.put("verified", 1);
        lily.put("city", "深圳市");
        app.user("13800000003", "娜娜", 0).put("city", "广州市");
        app.user("13800000004", "阿杰", 1).put("city", "广州市");

        Activity main = startAsMe(me);
        tab(main, "发现");
        MainDynamicsFragment discover = childOf(main, MainDynamicsFragment.class);
        ViewPager pages = discover.getView().findViewById(R.id.viewpager);
        RecyclerView nearby = page(pages, 0).findViewById(R.id.rec_girl_list);
        AppDriver.await(() -> names(nearby).size() == 3);

        // The condition line opens the filter screen; open builds the started screen.
        discover.getView().findViewById(R.id.tv_condition_info).performClick();
        Activity filter = open(started(main));
        assertTrue(AppDriver.texts(filter).contains("筛选"));
        // Girls plus the verified switch leave only 莉莉 on the current tab.
        tap(filter.findViewById(R.id.tv_g_girl));
        tap(filter.findViewById(R.id.voice_switchbutton));
        tap(filter.findViewById(R.id.tv_next));
        // Confirming closes the filter.
        assertTrue(filter.isFinishing());
        AppDriver.await(() -> names(nearby).equals(Arrays.asList("莉莉")));
        RecyclerView fresh = page(pages, 1).findViewById(R.id.rec_girl_list);
        // The newly-registered tab keeps all three rows, since only the current tab reloads.
        assertEquals(3, names(fresh).size());

        // The filter opens with the current choice; verified boys: there are none.
        discover.getView().findViewById(R.id.tv_condition_info).performClick();
        Intent again = started(main);
        // The reopened filter receives the previous choice: sex 0 for girls and verified 1.
        assertEquals(0, again.getIntExtra("sex", -1));
        assertEquals(1, again.getIntExtra("is_verified", 0));
        filter = open(again);
        // Switching to boys keeps verified on, and no boy is verified, so nobody matches.
        tap(filter.findViewById(R.id.tv_g_man));
        tap(filter.findViewById(R.id.tv_next));
        AppDriver.await(() -> texts(nearby).contains("该地区没有用户，换个地区试试吧"));
        assertTrue(names(nearby).isEmpty());

        // Any verified state, girls in 广州 (picked from the province and city wheels).
        discover.getView().findViewById(R.id.tv_condition_info).performClick();
        filter = open(started(main));
        // The city starts as 不限 and is not kept from the earlier choices.
        assertEquals("不限", ((TextView) filter.findViewById(R.id.tv_city)).getText().toString());
        // Tapping the switch again turns verified off, so verification no longer filters.
        tap(filter.findViewById(R.id.tv_g_girl));
        tap(filter.findViewById(R.id.voice_switchbutton));
        pickCity(filter, "广东省", "广州市");
        assertEquals("广州市", ((TextView) filter.findViewById(R.id.tv_city)).getText().toString());
        tap(filter.findViewById(R.id.tv_next));
        // Only 娜娜 is a girl in 广州; 莉莉 lives in 深圳 and 阿杰 is a boy.
        AppDriver.await(() -> names(nearby).equals(Arrays.asList("娜娜")));
    }

    /**
     * Moments nearby (nearest authors first, under the new-notice tip) and the square (newest first),
     * with a video, a voice clip, a place and an author who blocked me; a quick turn away and back does not crash.
     */
    @Test
    public void momentsNearbyAndTheSquare() throws Exception {
        Map<String, Object> me = app.user("13800000001", "阿强", 1);
        Map<String, Object> far = app.user("13800000002", "远方", 0);
        far.put("longlat", "116.50,39.90");
        Map<String, Object> near = app.user("13800000003", "邻居", 0);
        near.put("longlat", "116.41,39.90");
        // 邻居 has blocked me, which closes her moments to me further down.
        near.put("blacks", new ArrayList<>(Arrays.asList(id(me))));
        server.addMoment(id(far), 0, "远方的第一条", null);
        server.addMoment(id(near), 0, "今天天气真好", null).put("location", "香山公园");
        // A picture moment with two images; its id is kept to check the detail screen's extra.
        String sea = (String) server.addMoment(id(far), 1, "看海", Arrays.asList("http://127.0.0.1/1.png", "http://127.0.0.1/2.png")).get("moment_id");
        Map<String, Object> video = new HashMap<>();
        video.put("v_link", "http://127.0.0.1/v.mp4");
        video.put("v_poster", "http://127.0.0.1/v.png");
        server.addMoment(id(near), 2, "一段视频", null).put("video", video);
        server.addMoment(id(far), 0, "听我唱歌", null).put("voice", "http://127.0.0.1/song.amr");
        // An unread moment notice for me, which shows as 1条新消息 above the nearby list.
        Map<String, Object> liked = new HashMap<>();
        liked.put("msg_user_id", id(me));
        liked.put("from_user_id", id(near));
        liked.put("msg_category", "moment");
        liked.put("is_new", 1);
        app.backend.messages.add(liked);
        server.addGift("玫瑰", "", 10);
        Share.get().saveLocation("116.40,39.90");

        Activity main = startAsMe(me);
        tab(main, "发现");
        ViewPager pages = childOf(main, MainDynamicsFragment.class).getView().findViewById(R.id.viewpager);
        // 附近动态, at once 新注册 (which drops the square's page before its first refresh has run), and back.
        pages.setCurrentItem(2);
        pages.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        pages.setCurrentItem(2);
        RecyclerView nearby = page(pages, 2).findViewById(R.id.rec_data);
        AppDriver.await(() -> moments(nearby).size() == 5);
        // Nearest author first, newest first within each author: 邻居's two moments, then 远方's
        // three.
        assertEquals(Arrays.asList("一段视频", "今天天气真好", "听我唱歌", "看海", "远方的第一条"), moments(nearby));
        assertTrue(texts(nearby).containsAll(Arrays.asList("1条新消息", "香山公园")));

        // Page 3 is the square.
        pages.setCurrentItem(3);
        RecyclerView square = page(pages, 3).findViewById(R.id.rec_data);
        AppDriver.await(() -> moments(square).size() == 5);
        // The square lists all five in reverse order of creation.
        assertEquals(Arrays.asList("听我唱歌", "一段视频", "看海", "今天天气真好", "远方的第一条"), moments(square));
        // Row 0 is the notice. A row opens its moment; the voice clip shows its player; the video's
        // poster plays it; the moment of an author who blocked me is closed to me.
        AppDriver.cell(main, square, 3).performClick();
        Intent detail = started(main);
        assertEquals(LifeDynamicsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Row 3 is 看海: row 0 is the notice, 1 is 听我唱歌, 2 is 一段视频, 3 is 看海.
        assertEquals(sea, detail.getStringExtra("Moment_id"));
        assertTrue(AppDriver.cell(main, square, 1).findViewById(R.id.ll_voice_click).isShown());
        AppDriver.cell(main, square, 2).findViewById(R.id.iv_picture).performClick();
        Intent player = started(main);
        assertEquals(DetailPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals("http://127.0.0.1/v.mp4", player.getStringExtra("videourl"));
        // Row 4 is 今天天气真好, by 邻居, whose blacks list holds me; it has no voice clip, so its player
        // stays hidden.
        View closed = AppDriver.cell(main, square, 4);
        assertTrue(!closed.findViewById(R.id.ll_voice_click).isShown());
        closed.performClick();
        assertEquals("对方已将你拉黑，无法点赞、评论、打赏对方动态", dialogText(R.id.tv_content));
    }

    // ---- helpers ----

    /** A stored login of this user, then the app's start: the splash opens the main screen. */
    private Activity startAsMe(Map<String, Object> me) throws Exception {
        // signIn stores token, id, gender, agent and first-start as a finished login leaves them;
        // the nickname is stored too.
        AppDriver.signIn(me);
        Share.get().saveUserNickname((String) me.get("nickname"));
        // Kept in the field so a test can drive the main screen's lifecycle later.
        mainScreen = AppDriver.mainScreen();
        return mainScreen.get();
    }

    /** Opens the filter's city picker, spins its province and city wheels as a user does, and confirms. */
    private static void pickCity(Activity filter, String province, String city) {
        tap(filter.findViewById(R.id.ll_city));
        List<NumberPicker> wheels = AppDriver.wheels(filter.getWindow().getDecorView());
        // spin fires the wheel's change listener as a swipe does, so whatever the picker does on a
        // province change happens before the city wheel is spun; wheel 0 is the province, wheel 1
        // the city.
        AppDriver.spin(wheels.get(0), province);
        AppDriver.spin(wheels.get(1), city);
        ArrayList<View> ok = new ArrayList<>();
        // The confirm button is found by its text 确定, and the first match is taken.
        filter.getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        tap(ok.get(0));
    }

    /** The week list of the girls' (0) or boys' (1) rankings, null until it is shown. */
    private static RecyclerView weekList(Fragment ranks, int which) {
        // The rankings' child fragments are the girls' at 0 and the boys' at 1, each with pages
        // told apart by their ARGUMENT.
        Fragment rank = ranks.getChildFragmentManager().getFragments().get(which);
        for (Fragment page : rank.getChildFragmentManager().getFragments()) {
            if ("week".equals(page.getArguments().getString(StartRankFragment.ARGUMENT)) && page.getView() != null) {
                return page.getView().findViewById(R.id.rec_data);
            }
        }
        // No week page has a view yet; names of null reads as an empty list.
        return null;
    }

    /** A user's tap, and the main loop turn after it (bound clicks ignore a second tap until then). */
    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The view of a page of a fragment pager. */
    private static View page(ViewPager pages, int index) {
        // Reads the page through the adapter's getItem, which must return the fragment the pager
        // shows for its view to be laid out.
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(index).getView();
    }

    /** Opens the screen an Intent names. */
    private static Activity open(Intent intent) throws Exception {
        // Like AppDriver.next, but for an intent already taken, with no wait.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps a bottom tab of the main screen. */
    private static void tab(Activity main, String title) {
        // Finds views with the title in tree order and clicks the parent of the last one, which is
        // taken to be the bottom-bar cell.
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(found.size() - 1).getParent()).performClick();
    }

    private static View boyRow(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_user_name);
            // Only laid-out children are searched, so a boy scrolled off screen ends in the
            // AssertionError.
            if (title != null && name.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row of " + name);
    }

    /** The mall names of the home rows (between the nearby-malls header and the news footer). */
    private static List<String> homeRows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            // findViewById still finds a GONE reopen button, so open homes count as rows too; the
            // header and the news footer lack it.
            if (title != null && list.getChildAt(i).findViewById(R.id.rtv_reopen) != null) {
                rows.add(title.getText().toString());
            }
        }
        return rows;
    }

    /**
     * Matches the first laid-out child whose tv_title equals the mall, with no check for the
     * reopen button.
     */
    private static View homeRow(RecyclerView list, String mall) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            if (title != null && mall.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no home at " + mall);
    }

    /** A mall card of the nearby-malls header (the first row of the home list). */
    private static View headerMall(RecyclerView list, String mall) {
        // Child 0 is only the header while the list sits at its top; rows resets it to the top
        // after reading.
        RecyclerView malls = findFirst(list.getChildAt(0), RecyclerView.class);
        for (int i = 0; i < malls.getChildCount(); i++) {
            if (texts(malls.getChildAt(i)).contains(mall)) {
                return malls.getChildAt(i);
            }
        }
        throw new AssertionError("no mall " + mall);
    }

    /**
     * Depth first, the view itself included; null when nothing in the tree matches.
     */
    private static <T extends View> T findFirst(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findFirst(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first fragment of this type anywhere under the screen, once it has its view. */
    private static <T extends Fragment> T childOf(Activity screen, Class<T> type) {
        // Waits up to await's 10 s for the fragment to exist with a view.
        AppDriver.await(() -> find(screen, type) != null);
        return find(screen, type);
    }

    private static <T extends Fragment> T find(Activity screen, Class<T> type) {
        // Breadth first: child managers' fragments are added to the copy while the loop runs, and
        // the growing size lets the index reach them.
        List<Fragment> all = new ArrayList<>(((FragmentActivity) screen).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment fragment = all.get(i);
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
            // Fragments without a view are still searched for children, so a nested match is not
            // missed.
            all.addAll(fragment.getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** The words of the moments a list shows, in order. */
    private static List<String> moments(RecyclerView list) {
        return rows(list, R.id.tv_content);
    }

    /** The names a list shows, in order. */
    private static List<String> names(RecyclerView list) {
        return rows(list, R.id.tv_name);
    }

    /** A text of each row, read off the rows as the user scrolls the list from top to bottom. */
    private static List<String> rows(RecyclerView list, int textId) {
        // A TreeMap keyed by adapter position keeps rows top to bottom; putIfAbsent keeps the
        // first reading of a row seen on several scroll steps. For example, positions 0–5 read
        // first and 3–8 after half a screen give 0–8 once each.
        Map<Integer, String> rows = new TreeMap<>();
        // At most 50 half-screen steps; a null list reads as empty.
        for (int step = 0; list != null && step < 50; step++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(textId);
                if (text != null && text.isShown()) {
                    rows.putIfAbsent(list.getChildAdapterPosition(list.getChildAt(i)), text.getText().toString());
                }
            }
            // Stops once the list cannot scroll further down.
            if (!list.canScrollVertically(1)) {
                break;
            }
            list.scrollBy(0, list.getHeight() / 2);
        }
        if (list != null) {
            // Scrolls far back to the top, so later lookups by laid-out child see the first rows
            // again.
            list.scrollBy(0, -1000000);
        }
        return new ArrayList<>(rows.values());
    }
}
