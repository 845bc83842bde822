package com.bradatix.zhiyu;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.bradatix.zhiyu.ui.GuideActivity;
import com.bradatix.zhiyu.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): starts the backend stand-in, launches the app at its launcher, lets
 * the splash route, prints each screen the user lands on and saves screenshots under target/.
 * Not a test: run it with `mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppDriver app = new AppDriver();
        System.out.println("backend: " + app.backend.url());
        Activity screen = AppDriver.next(AppDriver.launch(SplashActivity.class));
        show(screen, 1);
        if (screen instanceof GuideActivity) {
            // A first start: the user swipes to the last intro page and taps next.
            ViewGroup banner = screen.findViewById(R.id.banner_main_alpha);
            ViewPager pager = findPager(banner);
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            screen.findViewById(R.id.ll_next).performClick();
            screen = AppDriver.next(screen);
            show(screen, 2);
        }
        app.stop();
    }

    private static ViewPager findPager(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ViewPager) {
                return (ViewPager) group.getChildAt(i);
            }
        }
        throw new IllegalStateException("no pager");
    }

    private static void show(Activity screen, int step) throws Exception {
        File png = new File("target/start-" + step + ".png");
        AppDriver.screenshot(screen, png);
        System.out.println("screen " + step + ": " + screen.getClass().getSimpleName());
        System.out.println("  texts: " + AppDriver.texts(screen));
        System.out.println("  screenshot: " + png.getPath());
    }
}
