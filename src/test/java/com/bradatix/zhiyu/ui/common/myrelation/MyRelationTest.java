/*
 * Covers the relation screen reached from the mine tab's 关注 counter. Each test gets a fresh
 * AppDriver, and tearDown stops it. The test signs in and shapes the backend: two follows of mine,
 * one follower, and an accepted friend request. It then checks the screen's title, the people on
 * each page and the profile a row opens. The names helper finds a page fragment by its type
 * argument and reads the three known nicknames from its views.
 */
package com.bradatix.zhiyu.ui.common.myrelation;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.ChatRoutes;

import static com.bradatix.zhiyu.AppDriver.see;
import static com.bradatix.zhiyu.ui.common.member.MemberTest.mine;
import static com.bradatix.zhiyu.ui.common.member.MemberTest.signIn;
import static com.bradatix.zhiyu.ui.common.member.MemberTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My relations (friends, following, fans), from the mine counters. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MyRelationTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // Logs the IM client out first, so each test starts with no IM user signed in.
        EMClient.getInstance().logout(true);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Gives the backend record for this phone gender 0 and the nickname, and returns that same map
     * so the test can add follow lists to it.
     */
    private Map<String, Object> user(String phone, String nickname) {
        Map<String, Object> user = app.backend.userByPhone(phone);
        user.put("gender", 0);
        user.put("nickname", nickname);
        return user;
    }

    /** The people listed by the relation page of this type (1 following, 0 fans). */
    private static List<String> names(Activity page, int type) {
        // Casts the activity to FragmentActivity, so passing a plain Activity fails with a
        // ClassCastException.
        for (android.support.v4.app.Fragment fragment : ((android.support.v4.app.FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.bradatix.zhiyu.ui.blockfragment.MyRelationFragment && fragment.getArguments().getInt("type") == type) {
                List<String> names = com.bradatix.zhiyu.AppDriver.texts(fragment.getView());
                // Keeps only the three seeded nicknames, in the order the views give them, so
                // titles, counts and other labels drop out.
                names.retainAll(Arrays.asList("小兰", "小红", "小青"));
                return names;
            }
        }
        // No fragment has this type argument, so the caller's expectation fails here.
        throw new AssertionError("no page " + type);
    }

    @Test
    public void followingAndFansFromTheMineCountersOpenProfiles() throws Exception {
        Map<String, Object> me = signIn(app, "13800000401", 1, "阿明");
        Map<String, Object> lan = user("13800000402", "小兰");
        Map<String, Object> hong = user("13800000403", "小红");
        Map<String, Object> qing = user("13800000404", "小青");
        me.put("follows", new ArrayList<>(Arrays.asList(lan.get("user_id"), hong.get("user_id"))));
        // 小青 follows me, so she is my one fan.
        qing.put("follows", new ArrayList<>(Arrays.asList(me.get("user_id"))));
        // 小青 and I are friends: she agreed to my request.
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("from", me.get("user_id"));
        request.put("to", qing.get("user_id"));
        request.put("status", 1);
        request.put("time", System.currentTimeMillis());
        ChatRoutes.of(app.backend).requests.add(request);

        Activity main = mine();
        tapRow(main.getWindow().getDecorView(), "关注");
        Activity page = AppDriver.next(main);
        assertEquals(MyRelationActivity.class, page.getClass());
        // The 2 is the two entries in my follows list.
        assertEquals("关注(2)", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // Following (page 1): newest follow first; fans (page 2): who follows me.
        see(page, "小红", "小兰", "小青");
        // The order is the reverse of the follows list: 小红 was added after 小兰.
        assertEquals(Arrays.asList("小红", "小兰"), names(page, 1));
        // Only 小青 appears on the page whose type argument is 0.
        assertEquals(Arrays.asList("小青"), names(page, 0));

        ViewPager pager = page.findViewById(R.id.vp_infos);
        // With smoothScroll off, the page switch applies at once, so the tab title can be checked
        // straight away: item 2 shows 粉丝(1) and item 0 shows 好友(1).
        pager.setCurrentItem(2, false);
        see(page, "粉丝(1)");
        pager.setCurrentItem(0, false);
        see(page, "好友(1)");

        // 小青 is tapped while item 0 is current, and the started intent must target her profile by
        // user_id.
        tapRow(page.getWindow().getDecorView(), "小青");
        Intent profile = shadowOf(page).getNextStartedActivity();
        assertEquals(ShowMainActivity2.class.getName(), profile.getComponent().getClassName());
        assertEquals(qing.get("user_id"), profile.getStringExtra("user_id"));
    }
}
