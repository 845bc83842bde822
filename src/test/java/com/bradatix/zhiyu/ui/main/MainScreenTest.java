/*
 * Robolectric tests that start the app's main screen from a stored login, using the backend held
 * by a fresh AppDriver, and check its tabs, IM login, push alias and tags, tab dots, the promotion
 * dialog, the home tab for each gender, and the city picked on the start-up screen. Each test
 * first seeds the backend's lists, then signs in through signIn, and only then starts a screen. It
 * waits with AppDriver.await on the texts or dialogs that arrive later before it asserts anything.
 * Every test gets two default channels from setUp, and its driver is stopped in tearDown.
 */
package com.bradatix.zhiyu.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.ui.SplashActivity;
import com.bradatix.zhiyu.ui.locatonac.LocationActivity;
import com.hyphenate.chat.EMClient;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;
import backend.StartRoutes;
import cn.jpush.android.api.JPushInterface;

import static com.bradatix.zhiyu.AppDriver.clickTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen from a stored login: tabs, IM login, push alias, badges, the promotion pop-up. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Created anew in each setUp and stopped in tearDown; tests fill its backend's lists and maps
     * before any screen starts.
     */
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // Logging out first means the IM user checked later can only come from this test's own
        // sign-in.
        EMClient.getInstance().logout(true);
        // Both channels are flagged default; the home-tab assertions look for these two titles
        // among the screen's texts.
        channel(1, "附近");
        channel(2, "新人");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void channel(int id, String title) {
        // LinkedHashMap keeps the keys in the order id, title, default; each call appends one
        // channel to the backend's list.
        Map<String, Object> channel = new LinkedHashMap<>();
        channel.put("id", id);
        channel.put("title", title);
        channel.put("default", true);
        app.backend.channels.add(channel);
    }

    /** A stored login as LoginActivity leaves it; the splash then routes to the main screen. */
    private Map<String, Object> signIn(String phone, int gender) {
        // Gender and the dongdong id are written into the map the backend returned. The dongdong
        // is "8" followed by the user id, so a user_id of "42" gives "842".
        Map<String, Object> me = app.backend.userByPhone(phone);
        me.put("gender", gender);
        me.put("dongdong", "8" + me.get("user_id"));
        // AppDriver.signIn stores the login. The three Share saves add the dongdong and the
        // easemob name and password, which the first test later expects as the push alias and the
        // IM user.
        AppDriver.signIn(me);
        Share.get().saveUserDongdong((String) me.get("dongdong"));
        Share.get().saveEaseMobUserName((String) me.get("easemob_username"));
        Share.get().saveEaseMobPassWord((String) me.get("easemob_password"));
        // Returns the same map, so tests can compare its user_id, dongdong and easemob_username
        // with what the app shows or sends.
        return me;
    }

    private static Activity start() throws Exception {
        Activity main = AppDriver.mainScreen().get();
        // Fails at once if the stored login routes anywhere other than MainNewV180Activity.
        assertEquals(MainNewV180Activity.class, main.getClass());
        return main;
    }

    /** Whether the red dot on the named bottom tab shows. */
    private static boolean dot(Activity main, String tab) {
        // The tab's second child is taken as the dot. Only VISIBLE counts, so INVISIBLE and GONE
        // both give false.
        return AppDriver.tab(main, tab).getChildAt(1).getVisibility() == View.VISIBLE;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a phone's 1080x1920 screen
    public void storedLoginOpensTheMainScreenSignedInWithBadgesAndThePromotion() throws Exception {
        // Gender 1 is what the later assertion expects to come out as the single push tag "male".
        Map<String, Object> me = signIn("13800000001", 1);
        // One new notice of category 1 for this user; the test expects it to light the dot on the
        // "消息" tab and leave "发现" dark.
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("msg_user_id", me.get("user_id"));
        notice.put("msg_category", 1);
        notice.put("is_new", 1);
        app.backend.messages.add(notice);
        // The pop-up is later found by its tv_tip view, and its text must match this tip.
        app.backend.promotion.put("tip", "新人登录礼");
        app.backend.promotion.put("button_text", "知道了");

        Activity main = start();
        // Waits for two things that both arrive later: the "新人" channel title inside ll_title, and
        // a shown dialog holding tv_tip.
        AppDriver.await(() -> AppDriver.texts(main.findViewById(R.id.ll_title)).contains("新人") && promotion() != null);

        List<String> texts = AppDriver.texts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("首页", "动动", "发现", "关注", "消息", "我的", "附近", "新人")));
        assertEquals(me.get("easemob_username"), EMClient.getInstance().getCurrentUser());
        assertEquals(me.get("dongdong"), JPushInterface.getAlias());
        // The tags are compared as a list, so there must be exactly one tag, and it must be
        // "male".
        assertEquals(Arrays.asList("male"), Arrays.asList(JPushInterface.getTags().toArray()));
        assertTrue(dot(main, "消息"));
        assertFalse(dot(main, "发现"));
        Dialog promotion = promotion();
        assertTrue(promotion.isShowing());
        assertEquals("新人登录礼", ((TextView) promotion.findViewById(R.id.tv_tip)).getText().toString());
        // Expects that no toast was shown at all; the message carries the latest toast's text, so
        // a failure shows which refusal appeared.
        assertEquals("no server refusals at start: " + ShadowToast.getTextOfLatestToast(), 0, ShadowToast.shownToastCount());

        // The mine tab shows the server's menu, its first rows on screen without a scroll.
        clickTab(main, "我的");
        // Waits for the wallet row first, then checks that the other menu rows are among the texts
        // too.
        AppDriver.await(() -> AppDriver.texts(main).contains("我的钱包"));
        assertTrue(AppDriver.texts(main).toString(), AppDriver.texts(main).containsAll(Arrays.asList("我的报名", "粉丝", "精英计划", "我的动态", "谁看过我", "我的行程", "认证中心")));
    }

    /** The start-up screen: no location fix, so the user picks a city once; the next start keeps it, and the home lists send it. */
    @Test
    public void theStartUpScreenTakesTheCityOnceAndTheHomeListsSendIt() throws Exception {
        // Each city gets a district "全城" with id+"0" and one named district with id+"1", so 广州
        // (37) has districts 370 and 371.
        StartRoutes start = StartRoutes.of(app.backend);
        start.cities.add(city("36", "深圳", "南山区"));
        start.cities.add(city("37", "广州", "天河区"));
        // Records "city_id/district_id" for every mall-list request the app makes.
        List<String> sent = new ArrayList<>();
        // Keeps the existing handler so that each wrapped request still gets its normal answer.
        Backend.Route homes = app.backend.routeOf("v2/mall/list");
        app.backend.route("v2/mall/list", r -> {
            sent.add(r.get("city_id") + "/" + r.get("district_id"));
            return homes.handle(r);
        });
        // Gender 0, because the home tab of a gender-0 user shows "主场" and its list, which is
        // where the city is sent.
        signIn("13800000004", 0);

        // The callback gets the location screen. It waits until the latest dialog has two wheels,
        // city then district, turns them to 广州 and 天河区, and taps "完成".
        Activity main = AppDriver.mainScreen(location -> {
            AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && AppDriver.wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView()).size() == 2);
            List<NumberPicker> wheels = AppDriver.wheels(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            AppDriver.spin(wheels.get(0), "广州");
            AppDriver.spin(wheels.get(1), "天河区");
            AppDriver.click(location, "完成");
        }).get();
        // "37/371" is 广州's id with its second district, 天河区, as built by city("37", "广州", "天河区").
        AppDriver.await(() -> sent.contains("37/371"));
        assertTrue(AppDriver.texts(main).contains("主场"));

        // The next start takes the stored city without asking.
        Activity next = AppDriver.launch(LocationActivity.class);
        // On the second launch, LocationActivity goes straight to the main screen without showing
        // the picker.
        assertEquals(MainNewV180Activity.class.getName(), AppDriver.started(next).getComponent().getClassName());
        assertEquals("广州", Share.get().getDefaultCity());
        assertEquals("371", Share.get().getDefaultDisId());
    }

    /** Back on the start-up screen leaves the app: the main screen waiting beneath it closes too. */
    @Test
    public void backOnTheStartUpScreenLeavesTheApp() throws Exception {
        signIn("13800000004", 0);
        // The splash screen's started intent is reused to build the main screen, as the app itself
        // would start it.
        Intent start = AppDriver.started(AppDriver.launch(SplashActivity.class));
        ActivityController<MainNewV180Activity> main = Robolectric.buildActivity(MainNewV180Activity.class, start).setup();
        // Setting up the main screen starts the location screen; that intent builds it.
        Intent first = shadowOf(main.get()).getNextStartedActivity();
        ActivityController<LocationActivity> location = Robolectric.buildActivity(LocationActivity.class, first).setup();
        // The main screen is paused and stopped, as it would be beneath the location screen.
        main.pause().stop();
        location.get().onBackPressed();
        assertTrue(location.get().isFinishing());
        location.pause().stop().destroy();
        // After the location screen is gone, the main screen must be finishing as soon as it comes
        // back, so back left the whole app.
        main.restart().resume();
        assertTrue(main.get().isFinishing());
    }

    /** An operator's city: the whole city first, then one district. */
    private static Map<String, Object> city(String id, String name, String district) {
        // Builds a city with id, city and district keys. For example, "36" gives districts "360"
        // 全城 and "361" 南山区, in that order.
        Map<String, Object> city = new LinkedHashMap<>();
        city.put("id", id);
        city.put("city", name);
        city.put("district", Arrays.asList(place(id + "0", "全城"), place(id + "1", district)));
        return city;
    }

    private static Map<String, Object> place(String id, String name) {
        Map<String, Object> place = new LinkedHashMap<>();
        place.put("id", id);
        place.put("name", name);
        return place;
    }

    /**
     * Returns the first shown dialog that holds R.id.tv_tip, or null while none has shown; the
     * await in the first test polls it.
     */
    private static Dialog promotion() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.tv_tip) != null) return dialog;
        }
        return null;
    }

    @Test
    public void theHomeTabHoldsChannelsAndListsForBoysAndHomesForGirls() throws Exception {
        // Gender 1 is expected to get the channel bar, with "频道", "更多" and the seeded channels,
        // but no "主场".
        signIn("13800000002", 1);
        Activity boy = start();
        AppDriver.await(() -> AppDriver.texts(boy).contains("更多"));
        assertTrue(AppDriver.texts(boy).containsAll(Arrays.asList("频道", "附近", "新人", "热门", "榜单")));
        assertFalse(AppDriver.texts(boy).contains("主场"));
        // Finishes the first user's screen before a second user signs in within the same test and
        // backend.
        boy.finish();

        // Gender 0 is expected to get homes in place of the channels, "热门" and "更多".
        signIn("13800000003", 0);
        Activity girl = start();
        AppDriver.await(() -> AppDriver.texts(girl).contains("主场"));
        List<String> texts = AppDriver.texts(girl);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("主场", "帅哥", "榜单")));
        assertFalse(texts.contains("附近"));
        assertFalse(texts.contains("热门"));
        assertFalse(texts.contains("更多"));
    }
}
