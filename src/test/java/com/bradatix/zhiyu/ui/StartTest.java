package com.bradatix.zhiyu.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.ui.login.InvitationCodeAct;
import com.bradatix.zhiyu.ui.login.LoginActivity;
import com.bradatix.zhiyu.ui.main.MainNewV180Activity;
import com.zenviren.network.share.Share;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The splash routes, the guide leads to login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void firstStartStoresThePosterThenShowsTheGuideAfterItsShowTime() {
        app.backend.startPosters.add(app.backend.fileUrl("poster.png"));
        app.backend.showTime = 3;
        SplashActivity splash = AppDriver.launch(SplashActivity.class);
        AppDriver.await(() -> Share.get().getLoading().endsWith("poster.png"));

        // The two idles bracket the 3 s show time: nothing is started after 2800 ms more, and the
        // guide is started once 300 ms more have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2800));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(GuideActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStoredLoginRoutesByTokenGenderAndAgent() {
        // Each routeOf call launches a new splash against what Share holds at that moment, so the
        // order of saves builds the cases: no token gives login, gender -1 gives login, agent "0"
        // gives the invitation code screen, agent "1" gives the main screen.
        Share.get().saveIsFirstStart(false);
        assertEquals(LoginActivity.class, routeOf());

        Share.get().saveAccessToken("token");
        Share.get().saveUserGender(-1);
        assertEquals(LoginActivity.class, routeOf());

        Share.get().saveUserGender(1);
        Share.get().saveIsAgent("0");
        assertEquals(InvitationCodeAct.class, routeOf());

        Share.get().saveIsAgent("1");
        assertEquals(MainNewV180Activity.class, routeOf());
    }

    /**
     * The splash's first started intent is turned into its class, so the assertions can compare
     * classes instead of names.
     */
    private Class<?> routeOf() {
        SplashActivity splash = AppDriver.launch(SplashActivity.class);
        Intent intent = AppDriver.started(splash);
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theGuideShowsNextOnItsLastPageWhichLeadsToLogin() throws Exception {
        Activity guide = AppDriver.next(AppDriver.launch(SplashActivity.class));
        ViewGroup banner = guide.findViewById(R.id.banner_main_alpha);
        // The banner holds the pager among other children; the loop keeps the last ViewPager child
        // it finds.
        ViewPager pager = null;
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i) instanceof ViewPager) {
                pager = (ViewPager) banner.getChildAt(i);
            }
        }
        assertEquals(3, pager.getAdapter().getCount());
        View next = guide.findViewById(R.id.ll_next);
        // With 3 pages, next stays hidden on the middle page (1) and shows only on the last page
        // (2).
        pager.setCurrentItem(1);
        assertEquals(View.GONE, next.getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, next.getVisibility());

        next.performClick();
        Activity login = AppDriver.next(guide);
        assertEquals(LoginActivity.class, login.getClass());
        // Passing through the guide clears the first-start flag, so the next start skips the
        // guide.
        assertFalse(Share.get().getIsFirstStart());
    }
}
