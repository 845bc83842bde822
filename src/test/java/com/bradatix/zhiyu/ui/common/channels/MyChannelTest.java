/*
 * Robolectric test for the channel editor reached from the main screen's 更多 button. setUp signs in
 * a male user and seeds two default channels (附近, 新人) and one recommended channel (模特). The test
 * checks the editor's layout, removes and adds channels in edit mode, and waits for each change to
 * be saved as the user's channel id list. It then closes the editor and resumes the main screen,
 * whose channel row must follow the saved list. The main screen is paused and stopped while the
 * editor is open, and restarted only after the editor is destroyed, to follow a real switch
 * between screens.
 */
package com.bradatix.zhiyu.ui.common.channels;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.bradatix.zhiyu.AppDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Editing the channels of the home tab: 更多 on the main screen opens them; edits are saved at once. */
@RunWith(RobolectricTestRunner.class)
public class MyChannelTest {
    /**
     * Driver over the fake backend, created per test and stopped in tearDown.
     */
    private AppDriver app;
    /**
     * The backend's record of the signed-in user; the app's saved channel list appears on it under
     * "channels".
     */
    private Map<String, Object> me;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        me = app.backend.userByPhone("13800000001");
        me.put("gender", 1);
        AppDriver.signIn(me);
        channel(1, "附近", true);
        channel(2, "新人", true);
        // This channel is not a default, so the editor offers it as a recommended channel labelled
        // "+模特".
        channel(3, "模特", false);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void channel(int id, String title, boolean byDefault) {
        Map<String, Object> channel = new LinkedHashMap<>();
        channel.put("id", id);
        channel.put("title", title);
        channel.put("default", byDefault);
        app.backend.channels.add(channel);
    }

    /** Waits for the screen to start another one and opens it, keeping its controller. */
    private static ActivityController<? extends Activity> next(Activity screen) throws Exception {
        // AppDriver.started waits for the intent; the class named in the intent is then built with
        // that same intent, so the new screen sees the extras it was started with.
        Intent intent = AppDriver.started(screen);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static void tap(Activity screen, String text) {
        // Finds a view by its text anywhere under the window; if none is found, the failure lists
        // every text on screen.
        View view = find(screen.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + AppDriver.texts(screen));
        }
        view.performClick();
    }

    @Test
    public void addingAndRemovingChannelsIsSavedAndTheHomeTabFollows() throws Exception {
        ActivityController<? extends Activity> mainScreen = AppDriver.mainScreen();
        Activity main = mainScreen.get();
        View channelRow = main.findViewById(R.id.ll_title);
        // The channel row must show the default channels before 更多 is tapped, otherwise the editor
        // might open before the channels are loaded.
        AppDriver.await(() -> AppDriver.texts(channelRow).contains("新人"));
        main.findViewById(R.id.tv_more).performClick();
        mainScreen.pause().stop();
        ActivityController<? extends Activity> channelScreen = next(main);
        Activity channels = channelScreen.get();
        AppDriver.await(() -> AppDriver.texts(channels).contains("+模特"));
        // The first eight texts fix the layout: the header and hint, the edit button, the two
        // current channels in order, then the recommended section with 模特 prefixed by "+".
        assertEquals(Arrays.asList("我的频道", "拖拽可以排序", "编辑", "附近", "新人", "推荐频道", "点击添加频道", "+模特"),
                AppDriver.texts(channels).subList(0, 8));

        tap(channels, "编辑");
        // Tapping the first channel in edit mode must not change the saved list, which the next
        // wait shows by expecting [1] after 新人 alone is removed.
        tap(channels, "附近"); // the first channel is fixed: nothing happens
        tap(channels, "新人");
        // Each edit is saved at once, so the backend's list changes without any save button: [1,
        // 2] becomes [1].
        AppDriver.await(() -> Arrays.asList(1).equals(me.get("channels")));
        tap(channels, "+模特");
        // Adding 模特 appends its id 3 after the remaining channel 1.
        AppDriver.await(() -> Arrays.asList(1, 3).equals(me.get("channels")));
        List<String> texts = AppDriver.texts(channels);
        // 模特 has moved above the 推荐频道 header into my channels, and the removed 新人 now appears
        // below it with a "+".
        assertTrue(texts.toString(), texts.indexOf("模特") < texts.indexOf("推荐频道"));
        assertTrue(texts.toString(), texts.indexOf("+新人") > texts.indexOf("推荐频道"));

        channels.findViewById(R.id.img_close).performClick();
        // The editor is destroyed before the main screen restarts, so its resume reads the list
        // already saved.
        channelScreen.pause().stop().destroy();
        mainScreen.start().resume();
        // The channel row is rebuilt from the saved list [1, 3]: 模特 appears and 新人 is gone.
        AppDriver.await(() -> AppDriver.texts(channelRow).contains("模特"));
        assertFalse(AppDriver.texts(channelRow).contains("新人"));
    }
}
