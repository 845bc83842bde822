/*
 * Checks the gift count on a user's data page and the gift list it opens. The test seeds three
 * gift sends in the backend and opens ShowMainActivity2 for a user. It adds a UserDataFragment
 * over the profile's content and waits for the count to load. For a girl the count is gifts
 * received; for a boy it is gifts sent; a boy with no gifts gets a hidden row and an empty count.
 * The full list groups the sends by gift.
 */
package com.bradatix.zhiyu.ui.common.personalmain.userdata;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;

import backend.DiscoverRoutes;

import static com.bradatix.zhiyu.AppDriver.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A user's data page shows the gifts its user got (a girl) or sent (a boy); the list opens in
 * full. ShowMainActivity2 builds a UserDataFragment but shows NewUserdatafragment instead, so the
 * test puts the data page on the profile screen itself.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftListTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // Each test runs signed in as 小明, a boy.
        Map<String, Object> me = app.user("13800000061", "小明", 1);
        AppDriver.signIn(me);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void giftsGotAndSent() throws Exception {
        Map<String, Object> lily = app.user("13800000062", "莉莉", 0);
        Map<String, Object> jack = app.user("13800000063", "阿杰", 1);
        Map<String, Object> tom = app.user("13800000064", "阿汤", 1);
        DiscoverRoutes discover = DiscoverRoutes.of(app.backend);
        // addGift returns the new gift's record; its id is what sendGift needs. The two gifts are
        // priced at 10 and 150.
        String rose = (String) discover.addGift("玫瑰", "http://127.0.0.1/rose.png", 10).get("id");
        String car = (String) discover.addGift("跑车", "http://127.0.0.1/car.png", 150).get("id");
        // 莉莉 receives the rose twice and the car once: 3 gifts of 2 kinds. 阿杰 sends 2 of them.
        discover.sendGift(id(jack), id(lily), rose);
        discover.sendGift(id(tom), id(lily), rose);
        discover.sendGift(id(jack), id(lily), car);

        // Her profile: the gifts she got, then the full list.
        Activity profile = profile(lily);
        UserDataFragment data = fragment(profile);
        // The count is filled in after a backend request, so an empty text means it has not loaded
        // yet.
        AppDriver.await(() -> ((TextView) data.getView().findViewById(R.id.tv_gift_num)).getText().length() > 0);
        // 3份 counts every send to 莉莉, not the kinds.
        assertEquals("3份", ((TextView) data.getView().findViewById(R.id.tv_gift_num)).getText().toString());
        assertEquals(View.VISIBLE, data.getView().findViewById(R.id.rl_gift_has).getVisibility());
        data.getView().findViewById(R.id.rl_gift_has).performClick();
        Activity list = AppDriver.next(profile);
        assertEquals(GiftListActivity.class, list.getClass());
        assertEquals("收到的礼物（3）", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView grid = (RecyclerView) list.findViewById(R.id.rv_giftlist);
        // There are two items, one per gift kind: the rose with 2 and the car with 1.
        assertEquals(2, grid.getAdapter().getItemCount());
        // The grid's rows are measured and laid out before their texts are read.
        layout(list);
        assertTrue(AppDriver.texts(list).toString(), AppDriver.texts(list).containsAll(Arrays.asList("玫瑰", "2", "跑车", "1")));
        assertTrue(AppDriver.texts(list).indexOf("玫瑰") < AppDriver.texts(list).indexOf("跑车"));

        // His profile: what he sent; a boy who sent nothing shows no gift row.
        Activity jacks = profile(jack);
        UserDataFragment sent = fragment(jacks);
        AppDriver.await(() -> ((TextView) sent.getView().findViewById(R.id.tv_gift_num)).getText().length() > 0);
        // 2份 is 阿杰's rose and car.
        assertEquals("2份", ((TextView) sent.getView().findViewById(R.id.tv_gift_num)).getText().toString());

        Map<String, Object> sam = app.user("13800000065", "阿山", 1);
        Activity sams = profile(sam);
        UserDataFragment none = fragment(sams);
        // A boy with no gifts is detected by the row going GONE, and his count stays empty.
        AppDriver.await(() -> none.getView().findViewById(R.id.rl_gift_has).getVisibility() == View.GONE);
        assertEquals("", ((TextView) none.getView().findViewById(R.id.tv_gift_num)).getText().toString());
    }

    // ---- helpers ----

    private static Activity profile(Map<String, Object> user) {
        // Opens the profile for this user's id, and setup() drives the activity to resumed before
        // it is returned.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShowMainActivity2.class);
        open.putExtra("user_id", id(user));
        return Robolectric.buildActivity(ShowMainActivity2.class, open).setup().get();
    }

    private static UserDataFragment fragment(Activity profile) {
        // Copies the user_id from the profile's intent into a new fragment's arguments. The
        // fragment is added over android.R.id.content, and commitNow is used so its view exists
        // when this returns.
        UserDataFragment page = new UserDataFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("user_id", profile.getIntent().getStringExtra("user_id"));
        page.setArguments(args);
        ((FragmentActivity) profile).getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    private static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // Measures the whole window at exactly 1080 by 1920 and then lays it out at that size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
