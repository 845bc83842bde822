/*
 * Robolectric tests for the lists on the 首页 page a male user sees: the channel home with its
 * banner, and the nearby, new-girl and hot lists. setUp signs in a male user at 116.40,39.90,
 * seeds two female users and one male user at known positions, and adds one h5 banner to the fake
 * backend. Each test uses homePage to open the main screen and switch its pager to one page type,
 * waits until names reads the expected rows, and checks their order. It then taps a row with
 * clickRow and checks through assertOpensProfileOf that the profile screen opens for the right
 * user id.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;
import com.zenviren.network.share.Share;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The boy's people lists on the main screen's 首页: the channel home, and the nearby,
 * new-girl and hot lists.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeListsTest {
    /**
     * Driver over the fake backend, built fresh in setUp and stopped in tearDown so no state
     * carries into the next test.
     */
    private AppDriver app;
    /**
     * The two women every list is expected to show; the tests compare their user_id with the extra
     * on the profile intent.
     */
    private Map<String, Object> mei, li;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        Map<String, Object> me = app.backend.userByPhone("13800000001");
        me.put("gender", 1);
        me.put("longlat", "116.40,39.90");
        AppDriver.signIn(me);
        // The location is saved on the device as well as on the user record, matching longlat, so
        // distances shown in the lists are measured from 116.40,39.90.
        Share.get().saveLocation("116.40,39.90");
        // 小美 is 0.01° east of the signed-in user and 小丽 is further off in both axes, so 小美 comes
        // first in any nearest-first order.
        mei = person("13800000002", 0, "小美", "116.41,39.90", "教师");
        li = person("13800000003", 0, "小丽", "116.50,39.95", "模特");
        // A male user close by; the new-girl test checks he never shows up, and the hot-list test
        // uses him as a follower.
        person("13800000004", 1, "阿伟", "116.40,39.91", "模特");
        // A LinkedHashMap keeps the keys in insertion order, which matters if the backend writes
        // the map out as JSON unchanged.
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("type", "discover");
        banner.put("pic", app.backend.fileUrl("banner.png"));
        banner.put("link_type", "h5");
        banner.put("link", "http://h5.example/act");
        app.backend.banners.add(banner);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Creates or fetches the backend user for the phone and sets the fields the list rows show;
     * the fixed birthday gives every seeded person the same age.
     */
    private Map<String, Object> person(String phone, int gender, String nickname, String longlat, String profession) {
        Map<String, Object> user = app.backend.userByPhone(phone);
        user.put("gender", gender);
        user.put("nickname", nickname);
        user.put("longlat", longlat);
        user.put("profession", profession);
        user.put("birthday", "2000-01-01");
        return user;
    }

    /**
     * Each channel added here is marked default, so it becomes one page of the channel home
     * without any editing.
     */
    private void channel(int id, String title) {
        Map<String, Object> channel = new LinkedHashMap<>();
        channel.put("id", id);
        channel.put("title", title);
        channel.put("default", true);
        app.backend.channels.add(channel);
    }

    /** Starts the app to the main screen and turns the boy's 首页 to the page of that type. */
    private static <T extends Fragment> T homePage(Class<T> type) throws Exception {
        // Looks the home page up by the fragment tag "首页" and waits until its view exists and a
        // child fragment of the requested type has been added. Only then can the pager be turned
        // to that page.
        FragmentActivity main = (FragmentActivity) AppDriver.mainScreen().get();
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("首页");
        AppDriver.await(() -> home.getView() != null && page(home, type) != null);
        ViewPager pages = home.getView().findViewById(R.id.viewpager);
        // Matches pager items against the child fragment by identity and makes the match current,
        // so that page is laid out and its list is filled. If nothing matches, the current page
        // stays as it was.
        for (int i = 0; i < pages.getAdapter().getCount(); i++) {
            if (((FragmentPagerAdapter) pages.getAdapter()).getItem(i) == page(home, type)) pages.setCurrentItem(i);
        }
        return page(home, type);
    }

    /**
     * Returns the first child fragment of the given type, or null. homePage waits on that null.
     */
    private static <T extends Fragment> T page(Fragment home, Class<T> type) {
        for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    /** The nicknames shown in a list, in order. */
    private static List<String> names(RecyclerView list) {
        // RecyclerView children are only the rows laid out now, so rows off screen are not
        // counted. A row counts only if its name is shown and not empty, which leaves out banners
        // and other rows without a name.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && name.isShown() && name.getText().length() > 0) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /**
     * Unlike names, this does not check visibility; it clicks the first laid-out row whose name
     * matches exactly.
     */
    private static void clickRow(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_name);
            if (text != null && text.getText().toString().equals(name)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        // An AssertionError lists the missing name, which reads better in a failing test than an
        // index error.
        throw new AssertionError("no row " + name);
    }

    private static void assertOpensProfileOf(Activity screen, Map<String, Object> user) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call checks
        // the next screen opened in order. If no screen was started, it returns null and the next
        // line throws.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShowMainActivity2.class.getName(), intent.getComponent().getClassName());
        assertEquals(user.get("user_id"), intent.getStringExtra("user_id"));
    }

    @Test
    public void theChannelHomeListsPeopleNearestFirstWithBannersAndOpensProfiles() throws Exception {
        // Channel 1 and channel 2 become the two pages of the channel home, in the order they are
        // added here.
        channel(1, "附近");
        channel(2, "新人");
        MainLuFragment home = homePage(MainLuFragment.class);
        Activity main = home.getActivity();
        // The test takes the first child fragment as the 附近 page and the second as the 新人 page, in
        // channel order.
        AppDriver.await(() -> home.getChildFragmentManager().getFragments().size() == 2);
        Fragment nearby = home.getChildFragmentManager().getFragments().get(0);
        Fragment newest = home.getChildFragmentManager().getFragments().get(1);
        RecyclerView grid = nearby.getView().findViewById(R.id.rec_girl_list);
        RecyclerView list = newest.getView().findViewById(R.id.rec_girl_list);
        // Both lists load on their own, so the test waits until each shows both women before
        // comparing order.
        AppDriver.await(() -> names(grid).size() == 2 && names(list).size() == 2);

        assertEquals(Arrays.asList("小美", "小丽"), names(grid));
        // The 新人 page is expected newest first; 小丽 is created after 小美 in setUp.
        assertEquals(Arrays.asList("小丽", "小美"), names(list));
        // 0.01° of longitude at latitude 39.90 is about 111.2 km × 0.01 × cos 39.90° ≈ 0.853 km.
        // That is 小美's distance from the signed-in position, shown as 853m.
        assertTrue(AppDriver.texts(main).contains("853m"));
        ViewGroup banner = nearby.getView().findViewById(R.id.banner);
        // The banner's first child holds the slide views; waiting for one slide makes sure the
        // backend banner has been bound before it is clicked.
        AppDriver.await(() -> banner.isShown() && ((ViewGroup) banner.getChildAt(0)).getChildCount() > 0);

        clickRow(grid, "小丽");
        assertOpensProfileOf(main, li);
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        // The profile intent was already taken off the queue above, so the next started activity
        // is the one the banner opened, carrying the banner's link.
        Intent h5 = shadowOf(main).getNextStartedActivity();
        assertEquals(WalletBannerH5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals("http://h5.example/act", h5.getStringExtra("link"));
    }

    @Test
    public void theNearbyListShowsTheChannelsPeopleAndOpensAProfile() throws Exception {
        // With only one channel, homePage still finds the nearby page by its class.
        channel(1, "附近");
        MainLuNearFragment fragment = homePage(MainLuNearFragment.class);
        RecyclerView list = fragment.getView().findViewById(R.id.rec_girl_list);
        AppDriver.await(() -> names(list).size() == 2);

        // Nearest first: 小美 is about 0.85 km away and 小丽 several kilometres. 阿伟 is male and does
        // not appear.
        assertEquals(Arrays.asList("小美", "小丽"), names(list));
        clickRow(list, "小美");
        assertOpensProfileOf(fragment.getActivity(), mei);
    }

    @Test
    public void newGirlsShowNewestFirstInTwoColumnsAndOpenAProfile() throws Exception {
        // No channel is seeded here; the new-girl page is reached through the pager by its class.
        MainLuNewGirlFragment fragment = homePage(MainLuNewGirlFragment.class);
        RecyclerView grid = fragment.getView().findViewById(R.id.item_picker);
        AppDriver.await(() -> names(grid).size() == 2);

        // 小丽 is created after 小美, so newest first puts her on top.
        assertEquals(Arrays.asList("小丽", "小美"), names(grid));
        assertTrue(AppDriver.texts(fragment.getActivity()).contains("新人 · 模特"));
        // Only women are listed, so the nearby male user never shows up here.
        assertFalse(names(grid).contains("阿伟"));
        clickRow(grid, "小美");
        assertOpensProfileOf(fragment.getActivity(), mei);
    }

    @Test
    public void theHotListPutsTheMostFollowedFirstAndOpensAProfile() throws Exception {
        // 阿伟 follows 小丽 and nobody follows 小美, so 小丽 has more followers and is expected first.
        app.backend.userByPhone("13800000004").put("follows", new ArrayList<>(Arrays.asList(li.get("user_id"))));
        MainHotFragment fragment = homePage(MainHotFragment.class);
        RecyclerView list = fragment.getView().findViewById(R.id.rec_data);
        AppDriver.await(() -> names(list).size() == 2);

        assertEquals(Arrays.asList("小丽", "小美"), names(list));
        clickRow(list, "小丽");
        assertOpensProfileOf(fragment.getActivity(), li);
    }
}
