/*
 * Drives the meetings screens end to end under Robolectric. Each test seeds the fake backend
 * through the route helpers, signs a user in, walks from the main screen's mine tab to an entry,
 * and then checks both the rendered lists and the backend maps the app changes. setUp builds one
 * boy and two girls, each girl with a home at a different mall. It also adds a gift priced 100,
 * the boy's signup to both homes and the rating tags. Every test starts from that state on a new
 * AppDriver, which tearDown stops. As the assertions use them, meeting status 0 is unconfirmed, 1
 * is to meet, 2 is met and 3 is cancelled.
 */
package com.bradatix.zhiyu.ui.common.meettrip;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.ui.boymodule.seegirllist.SeeGirlListActivity;
import com.bradatix.zhiyu.ui.common.cancelmet.CancelMetActivity;
import com.bradatix.zhiyu.ui.common.evaluate.EvaluateActivity;
import com.bradatix.zhiyu.ui.common.meettrip.cancelmet.CannelMetFragment;
import com.bradatix.zhiyu.ui.common.meettrip.havemet.HaveMetFragment;
import com.bradatix.zhiyu.ui.common.meettrip.tomeet.ToMeetFragment;
import com.bradatix.zhiyu.ui.common.meettrip.unconfirmed.UnConfirmedFragment;
import com.bradatix.zhiyu.ui.main.MainNewV180Activity;
import com.hyphenate.chat.EMClient;
import com.zenviren.network.share.Share;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.CallMeetRoutes;
import backend.DiscoverRoutes;
import backend.MessageRoutes;
import backend.ProfileRoutes;

import static com.bradatix.zhiyu.AppDriver.id;
import static com.bradatix.zhiyu.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My meetings in four tabs, marking one met, rating it, cancelling one, the girls I signed up for. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MeetTest {
    /**
     * A new driver each test; its backend holds every map seeded below.
     */
    private AppDriver app;
    /**
     * User maps from the backend; tests pass them to id() and read fields such as credit after the
     * app acts.
     */
    private Map<String, Object> boy, mei, xue;
    /**
     * The girls' homes; gid() turns their girlmall_id into the string that meetings and intents
     * carry.
     */
    private Map<String, Object> homeMei, homeXue;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // Logs the chat client out so it starts without a session before fromMine signs someone
        // in.
        EMClient.getInstance().logout(true);
        // The last argument is the gender: 1 for the boy, 0 for the girls. The cancel test relies
        // on a girl's rows lacking the confirm action.
        boy = app.user("13700000001", "阿杰", 1);
        mei = app.user("13700000002", "小美", 0);
        xue = app.user("13700000003", "小雪", 0);
        DiscoverRoutes d = DiscoverRoutes.of(app.backend);
        // Each girl's home is opened at a different mall, so to-meet rows can be told apart by
        // address.
        Map<String, Object> wanda = d.addMall("万达广场", "", "1", "1", "104.06,30.67");
        Map<String, Object> taikoo = d.addMall("太古里", "", "1", "2", "104.08,30.65");
        homeMei = d.openHome(id(mei), (String) wanda.get("mall_id"));
        homeXue = d.openHome(id(xue), (String) taikoo.get("mall_id"));
        // A price of 100 is what the cancel test expects back as refund; kind big marks it as the
        // meeting gift the cancel screen warns about.
        Map<String, Object> rose = d.addGift("玫瑰", "http://img/rose.png", 100);
        rose.put("kind", "big");
        // The meet ways differ per home; the to-meet list is expected to show the dinner way for
        // the second girl's meeting.
        signup(homeMei, rose, "coffee");
        signup(homeXue, rose, "dinner");
        // The rating screen lists these tags in order; the first test taps index 1, the second
        // tag, and expects exactly that one stored.
        CallMeetRoutes.of(app.backend).tags.put("comment", Arrays.asList("守时", "健谈", "颜值高"));
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The boy's four tabs; he marks a meeting met and rates it. */
    @Test
    public void myMeetingsAreListedByStateAndOneIsMarkedMetAndRated() throws Exception {
        MessageRoutes m = MessageRoutes.of(app.backend);
        // Four meetings, all offered by the girls to the boy. The first stays unconfirmed, the
        // next two are confirmed, and the last is set cancelled directly in its map.
        Map<String, Object> waiting = m.offerMeeting(id(mei), id(boy), gid(homeMei), Collections.singletonList("2030-01-02 19:00"));
        Map<String, Object> withMei = m.offerMeeting(id(mei), id(boy), gid(homeMei), Collections.singletonList("2030-01-03 19:00"));
        confirm(withMei, "2030-01-03 19:00");
        Map<String, Object> withXue = m.offerMeeting(id(xue), id(boy), gid(homeXue), Collections.singletonList("2030-01-04 12:00"));
        confirm(withXue, "2030-01-04 12:00");
        Map<String, Object> gone = m.offerMeeting(id(xue), id(boy), gid(homeXue), Collections.singletonList("2030-01-05 12:00"));
        // Status 3 with a reason is a stored cancellation; the cancelled tab later shows the
        // reason after its prefix.
        gone.put("status", 3);
        gone.put("cancel_reason", "临时有事去不了了");

        Activity trip = fromMine(boy, "我的行程");
        assertEquals(MeetTripActivity.class, trip.getClass());
        ToMeetFragment toMeet = fragment(trip, ToMeetFragment.class);
        RecyclerView toMeetList = toMeet.getView().findViewById(R.id.rec_meeting);
        // rows() returns a count only once every adapter item is laid out, so this waits for both
        // confirmed meetings, not just the first bound row.
        AppDriver.await(() -> rows(toMeetList) == 2);
        List<String> texts = texts(toMeet.getView());
        // Time and address come from different meetings: the time is the second girl's slot, the
        // mall is the first girl's home.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("小雪", "小美", "面基时间：2030-01-04 12:00", "地址：万达广场", "吃晚餐", "确认面基", "取消面基")));
        RecyclerView unconfirmed = fragment(trip, UnConfirmedFragment.class).getView().findViewById(R.id.rec_meeting);
        AppDriver.await(() -> rows(unconfirmed) == 1);
        assertTrue(texts(unconfirmed).contains("小美"));
        RecyclerView metList = fragment(trip, HaveMetFragment.class).getView().findViewById(R.id.rec_meeting);
        assertEquals(0, rows(metList));
        // The unconfirmed meeting keeps status 0; opening the tabs changes nothing in the backend.
        assertEquals(0, waiting.get("status"));

        // He met 小美: confirm in the dialog, then the rating screen opens for that meeting.
        row(toMeetList, "小美").findViewById(R.id.tv_confrim_met).performClick();
        // Runs the click's posted work so the confirm dialog exists before getLatestDialog is
        // read.
        ShadowLooper.idleMainLooper();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        AppDriver.await(() -> "确认面基成功".equals(ShadowToast.getTextOfLatestToast()));
        // The backend now holds status 2, and both lists refresh: one row leaves to-meet, and the
        // met tab gains one with the rate action.
        assertEquals(2, withMei.get("status"));
        AppDriver.await(() -> rows(toMeetList) == 1);
        AppDriver.await(() -> rows(metList) == 1 && texts(metList).contains("去评价"));

        // Confirming opens the rating screen for this meeting as the next started activity.
        Activity rate = AppDriver.next(trip);
        assertEquals(EvaluateActivity.class, rate.getClass());
        AppDriver.await(() -> AppDriver.texts(rate).contains("健谈"));
        ((EditText) rate.findViewById(R.id.fet_evaluate_msg)).setText("");
        // Each submit goes through click(), which waits past the throttle, so all three validation
        // attempts are handled.
        click(rate.findViewById(R.id.tv_next));
        assertEquals("评价内容不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) rate.findViewById(R.id.fet_evaluate_msg)).setText("很好");
        click(rate.findViewById(R.id.tv_next));
        // Two characters is below the five-character minimum; the final text has eight.
        assertEquals("面基感受不能低于5个字", ShadowToast.getTextOfLatestToast());
        ((EditText) rate.findViewById(R.id.fet_evaluate_msg)).setText("很愉快的一次面基");
        ((ViewGroup) rate.findViewById(R.id.tfl_tags)).getChildAt(1).performClick();
        click(rate.findViewById(R.id.tv_next));
        // Success finishes the screen; only then are the toast and the stored comment read.
        AppDriver.await(rate::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // Comments are stored per meeting, keyed by the rater's id.
        Map<?, ?> comment = (Map<?, ?>) ((Map<?, ?>) withMei.get("comments")).get(id(boy));
        // The test sets no star, yet 4 is expected stored.
        assertEquals(4, comment.get("star"));
        assertEquals(Collections.singletonList("健谈"), comment.get("tags"));
        assertEquals("很愉快的一次面基", comment.get("comment"));

        // The cancelled tab shows the reason.
        swipeTo(trip, 3);
        // Page 3 of the pager is the cancelled tab; swipeTo lets its fragment's view be created
        // before fragment() polls.
        RecyclerView cancelled = fragment(trip, CannelMetFragment.class).getView().findViewById(R.id.rec_meeting);
        AppDriver.await(() -> rows(cancelled) == 1);
        assertTrue(texts(cancelled).contains("取消原因：临时有事去不了了"));
    }

    /** The girl cancels a meeting with a reason; the boy's gift is returned and she loses credit. */
    @Test
    public void aGirlCancelsAMeetingWithAReason() throws Exception {
        MessageRoutes m = MessageRoutes.of(app.backend);
        // Both meetings are hers, with different boys and both confirmed, so cancelling one must
        // leave the other.
        Map<String, Object> first = m.offerMeeting(id(mei), id(boy), gid(homeMei), Collections.singletonList("2030-02-01 19:00"));
        confirm(first, "2030-02-01 19:00");
        Map<String, Object> other = app.user("13700000004", "大伟", 1);
        Map<String, Object> second = m.offerMeeting(id(mei), id(other), gid(homeMei), Collections.singletonList("2030-02-02 19:00"));
        confirm(second, "2030-02-02 19:00");

        Activity trip = fromMine(mei, "我的行程");
        RecyclerView list = fragment(trip, ToMeetFragment.class).getView().findViewById(R.id.rec_meeting);
        AppDriver.await(() -> rows(list) == 2);
        // As a girl she gets the cancel action on each row but not the confirm-met one.
        assertFalse(texts(list).contains("确认面基"));
        row(list, "阿杰").findViewById(R.id.tv_cancel_met).performClick();
        ShadowLooper.idleMainLooper();
        Activity cancel = AppDriver.next(trip);
        assertEquals(CancelMetActivity.class, cancel.getClass());
        assertTrue(((TextView) cancel.findViewById(R.id.tv_tips)).getText().toString().startsWith("取消面基后将退回对方赠送的面基大礼"));

        ((EditText) cancel.findViewById(R.id.fet_cancel_msg)).setText("有事");
        click(cancel.findViewById(R.id.tv_next));
        // Two characters fail the five-character minimum for a reason.
        assertEquals("取消面基原因不能少于5个字", ShadowToast.getTextOfLatestToast());
        ((EditText) cancel.findViewById(R.id.fet_cancel_msg)).setText("那天要加班去不了");
        click(cancel.findViewById(R.id.tv_next));
        // A valid reason brings up a confirm dialog; the cancellation is stored only after its OK.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        AppDriver.await(cancel::isFinishing);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, first.get("status"));
        assertEquals("那天要加班去不了", first.get("cancel_reason"));
        // The refund equals the gift price of 100 from setUp, and her credit is expected to be 100
        // minus the routes' cancel penalty.
        assertEquals(100, first.get("refund"));
        assertEquals(100 - CallMeetRoutes.CANCEL_CREDIT, mei.get("credit"));
        // The other boy's meeting stays at status 1 and remains the only row.
        assertEquals(1, second.get("status"));
        AppDriver.await(() -> rows(list) == 1);
        assertTrue(texts(list).contains("大伟"));
    }

    /** The homes the boy signed up to, latest first; a row opens the girl's home. */
    @Test
    public void theGirlsISignedUpForAreListed() throws Exception {
        Activity girls = fromMine(boy, "我的报名");
        assertEquals(SeeGirlListActivity.class, girls.getClass());
        RecyclerView list = girls.findViewById(R.id.rec_data);
        AppDriver.await(() -> rows(list) == 2);
        List<String> texts = texts(list);
        // Exact order: the home signed up second comes first, each row showing the girl and the
        // signup label with the gift name.
        assertEquals(Arrays.asList("小雪", "已送玫瑰报名", "小美", "已送玫瑰报名"), texts);
        assertTrue(AppDriver.texts(girls).contains("想见的女孩"));
        row(list, "小美").performClick();
        ShadowLooper.idleMainLooper();
        // The tapped row starts an activity carrying that home's girlmall_id as an extra.
        Intent home = shadowOf(girls).getNextStartedActivity();
        assertEquals(gid(homeMei), home.getExtras().getString("girlmall_id"));

        // Someone who signed up nowhere sees the empty picture.
        Map<String, Object> nobody = app.user("13700000009", "路人", 1);
        // fromMine signs the new user in and starts the main screen again within the same test.
        Activity empty = fromMine(nobody, "我的报名");
        AppDriver.await(() -> empty.findViewById(R.id.iv_data_null).getVisibility() == View.VISIBLE);
    }

    // ---- helpers ----

    private static String gid(Map<String, Object> home) {
        // String.valueOf turns whatever type the backend stored into the string compared with
        // extras; a missing id becomes the text null.
        return String.valueOf(home.get("girlmall_id"));
    }

    /** The boy signed up to the home with a big gift (as v2/gift/send with a meet way stores it). */
    private void signup(Map<String, Object> home, Map<String, Object> gift, String way) {
        // LinkedHashMap keeps fields in insertion order; the record is appended to the signup list
        // that the sign-up test expects to see listed.
        Map<String, Object> signup = new LinkedHashMap<>();
        signup.put("girlmall_id", gid(home));
        signup.put("boy_id", id(boy));
        signup.put("gift_id", gift.get("id"));
        signup.put("meet_way", way);
        signup.put("time", System.currentTimeMillis());
        ProfileRoutes.of(app.backend).signups.add(signup);
    }

    /** The boy picked the day (as schedule/confirm stores it). */
    private static void confirm(Map<String, Object> schedule, String time) {
        // Status 1 moves a meeting from the unconfirmed tab to the to-meet tab.
        schedule.put("meet_time", time);
        schedule.put("status", 1);
    }

    /** A stored login, the app's start, the mine tab, and a tap on one of its entries. */
    private static Activity fromMine(Map<String, Object> user, String entry) throws Exception {
        // Stores the login, and saves the chat credentials where the app reads them from Share.
        AppDriver.signIn(user);
        Share.get().saveEaseMobUserName((String) user.get("easemob_username"));
        Share.get().saveEaseMobPassWord((String) user.get("easemob_password"));
        Activity main = AppDriver.mainScreen().get();
        assertEquals(MainNewV180Activity.class, main.getClass());
        AppDriver.clickTab(main, "我的");
        try {
            AppDriver.await(() -> {
                // A RecyclerView only creates rows that fit its measured height, so each poll lays
                // every list out up to 4000 pixels before searching, letting entries below the
                // fold be found.
                layOutLists(main.getWindow().getDecorView());
                return withText(main.getWindow().getDecorView(), entry) != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no " + entry + " in " + AppDriver.texts(main));
        }
        View view = withText(main.getWindow().getDecorView(), entry);
        // The label itself may have no listener; the loop climbs to the nearest clickable
        // ancestor, the menu row.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        return AppDriver.next(main);
    }

    /** A tap on a view whose clicks the screen throttles (one a second). */
    private static void click(View view) throws InterruptedException {
        // 1100 ms clears the one-second throttle window with a margin; idling the looper
        // afterwards lets the click's posted results appear.
        Thread.sleep(1100);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static <T extends Fragment> T fragment(Activity screen, Class<T> type) {
        // A one-element array lets the lambda record the match, since locals it captures must be
        // effectively final.
        Object[] found = new Object[1];
        AppDriver.await(() -> {
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                // Only fragments with a created view count, because callers call getView() at
                // once; if several match, the last in the manager's list wins.
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    private static void swipeTo(Activity trip, int page) {
        ((android.support.v4.view.ViewPager) trip.findViewById(R.id.vp_infos)).setCurrentItem(page, false);
        // Switching without smooth scroll is immediate; idling the looper runs the pending
        // fragment creation for that page.
        ShadowLooper.idleMainLooper();
    }

    /** Lays every list out at full height, so rows below the fold exist (the mine tab's menu). */
    private static void layOutLists(View view) {
        if (view instanceof RecyclerView) {
            // Called only for its measure and layout; the returned count is ignored.
            rows((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layOutLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static int rows(RecyclerView list) {
        // Width fixed at 1080 and height up to 4000, tall enough for every row these tests expect
        // to be laid out as a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // An adapter of 2 with 2 children gives 2; with 1 laid-out child it gives -1, so awaiting
        // 2 keeps polling. No adapter gives 0, which also meets an empty-list check.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount() == list.getChildCount() ? list.getChildCount() : -1;
    }

    private static View row(RecyclerView list, String name) {
        // Searches laid-out children only, so call it after rows() has laid the list out.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static View withText(View root, String text) {
        // Only an exact, shown match counts; hidden views with the same text, as in another tab,
        // are skipped.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Depth-first, returning the first match in child order.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

}
