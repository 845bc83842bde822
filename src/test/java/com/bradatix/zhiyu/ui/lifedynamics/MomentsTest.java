/*
 * Robolectric tests for the moments screens: another user's feed, my own feed, a moment's detail
 * with its comments and gifts, publishing moments and programs, and moment news. Each test builds
 * a fresh AppDriver, seeds users, moments, gifts and themes through DiscoverRoutes and
 * MomentRoutes, signs a user in and opens an activity by intent. It then taps views and idles the
 * main looper. It waits through AppDriver.await until the backend records or the views reach the
 * expected state, then asserts on both. The helpers at the end find list rows by scrolling a
 * RecyclerView, and they find dialog entries by building each adapter view.
 */
package com.bradatix.zhiyu.ui.lifedynamics;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.ui.DetailPlayer;
import com.bradatix.zhiyu.ui.common.redpackage.RedPackageShowAct;
import com.bradatix.zhiyu.ui.keyboard.QqEmoticonsKeyBoard;
import com.bradatix.zhiyu.ui.program.addProgramAct;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenviren.network.share.Share;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.DiscoverRoutes;
import backend.MomentRoutes;
import backend.SettingRoutes;

import static com.bradatix.zhiyu.AppDriver.started;
import static com.bradatix.zhiyu.AppDriver.id;
import static com.bradatix.zhiyu.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Moments: feeds, likes, gifts, deleting, reports, media, detail and comments, gifts on a moment, publishing, news. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MomentsTest {
    /**
     * Driver for the app and its backend; setUp replaces it before each test, so no users, moments
     * or toasts carry over between tests.
     */
    private AppDriver app;
    /**
     * DiscoverRoutes and MomentRoutes are both built from the same app.backend, so a test can seed
     * data through one and read what the screens sent through either.
     */
    private DiscoverRoutes discover;
    private MomentRoutes server;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        discover = DiscoverRoutes.of(app.backend);
        server = MomentRoutes.of(app.backend);
    }

    @After
    public void tearDown() {
        // Stops the driver after each test, whether the test passed or failed.
        app.stop();
    }

    /** Another user's feed; like and unlike, report, gift with too few and then enough gems. */
    @Test
    public void othersFeedLikeReportAndGift() throws Exception {
        Map<String, Object> me = app.user("13800000001", "阿强", 1);
        Map<String, Object> lily = app.user("13800000002", "莉莉", 0);
        discover.addMoment(id(lily), 0, "今天天气真好", null);
        // A moment of type 1 with two image links; the returned map's moment_id is kept to match
        // likes, reports and gifts against this moment.
        String sea = (String) discover.addMoment(id(lily), 1, "看海", Arrays.asList("http://127.0.0.1/1.png", "http://127.0.0.1/2.png")).get("moment_id");
        discover.addGift("玫瑰", "", 10);
        signIn(me);

        // SHOW_USER opens the feed of the user whose id is given, here another user's; the title
        // checked below confirms it.
        Activity feed = open(LifeDynamicsActivity.class, "user_id", id(lily), LifeDynamicsActivity.SHOW_USER);
        RecyclerView list = feed.findViewById(R.id.rec_data);
        // Waits until both rows are shown before checking order; the moment added second comes
        // first in the list.
        AppDriver.await(() -> words(list).size() == 2);
        assertEquals(Arrays.asList("看海", "今天天气真好"), words(list));
        assertTrue(AppDriver.texts(feed).contains("Ta的动态"));

        View row = row(list, "看海");
        tap(row.findViewById(R.id.ll_zan));
        AppDriver.await(() -> likers(sea).contains(id(me)));
        // The row is looked up again instead of reusing the earlier view reference, and its like
        // count must read 1 after the first tap.
        assertEquals("1", text(row(list, "看海"), R.id.tv_thumbs_num));
        // Leaves more than a second between the like and the unlike taps on the same control; the
        // test relies on that gap before the second tap.
        Thread.sleep(1100);
        tap(row(list, "看海").findViewById(R.id.ll_zan));
        AppDriver.await(() -> likers(sea).isEmpty());

        tap(row(list, "看海").findViewById(R.id.iv_more));
        clickListItem("举报");
        AppDriver.await(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        // The report stored by the backend must name the reported moment.
        assertEquals(sea, server.reports.get(0).get("moment_id"));

        // No gems: the gift is refused and a recharge is offered.
        tap(row(list, "看海").findViewById(R.id.ll_gift));
        // The gift dialog is recognised by containing tv_send; dialogWith returns null until such
        // a dialog is showing.
        AppDriver.await(() -> dialogWith(R.id.tv_send) != null);
        Dialog gifts = dialogWith(R.id.tv_send);
        assertTrue(((TextView) gifts.findViewById(R.id.tv_baoshi)).getText().toString().contains("剩余:0宝石"));
        pickFirstGift(gifts);
        gifts.findViewById(R.id.tv_send).performClick();
        // With a balance of 0 and a gift costing 10, a dialog with tv_msg appears, and sentGifts
        // stays empty, so no gift reached the backend.
        AppDriver.await(() -> dialogText(R.id.tv_msg) != null);
        assertEquals("您的宝石余额不够哦~", dialogText(R.id.tv_msg));
        assertTrue(discover.sentGifts.isEmpty());

        // Raises the balance on the map app.user returned; the test expects the backend to read
        // this same map when the gift is sent again.
        me.put("baoshi", 25);
        // The same dialog is reused, so the gift picked before is still selected.
        gifts.findViewById(R.id.tv_send).performClick();
        AppDriver.await(() -> "送给莉莉一个玫瑰".equals(dialogText(R.id.tv_sendmsg)));
        assertEquals(sea, discover.sentGifts.get(0).get("moment_id"));
        // The balance goes from 25 down by the gift's price of 10, which leaves 15.
        assertEquals(15, me.get("baoshi"));
    }

    /** My moments; deleting one after the confirm; a video plays in the player. */
    @Test
    public void myMomentsDeleteAndPlayVideo() throws Exception {
        Map<String, Object> me = app.user("13800000001", "小美", 0);
        discover.addMoment(id(me), 0, "第一条", null);
        String second = (String) discover.addMoment(id(me), 0, "第二条", null).get("moment_id");
        // A moment of type 2; the test then puts a video map on the map addMoment returned and
        // expects the feed to serve that video link and poster.
        Map<String, Object> clip = discover.addMoment(id(me), 2, "一段视频", null);
        Map<String, Object> video = new LinkedHashMap<>();
        video.put("v_link", "http://127.0.0.1/v.mp4");
        video.put("v_poster", "http://127.0.0.1/v.png");
        clip.put("video", video);
        signIn(me);

        // As the mine tab's "my moments" entry opens it.
        Activity mine = open(LifeDongDynamicsActivity.class, "user_id", id(me), 0);
        RecyclerView list = mine.findViewById(R.id.rec_data);
        AppDriver.await(() -> words(list).size() == 3);
        // The three moments come newest first, the reverse of the order they were added.
        assertEquals(Arrays.asList("一段视频", "第二条", "第一条"), words(list));
        assertTrue(AppDriver.texts(mine).contains("我的动态"));

        // On my own row, tapping tv_time asks for confirmation before deleting.
        tap(row(list, "第二条").findViewById(R.id.tv_time));
        assertEquals("确定删除吗？", dialogText(R.id.tv_content));
        // Confirms in the latest dialog; the row goes away and the backend no longer holds that
        // moment.
        ShadowDialog.getLatestDialog().findViewById(R.id.rtv_ok).performClick();
        AppDriver.await(() -> words(list).size() == 2);
        assertEquals(Arrays.asList("一段视频", "第一条"), words(list));
        assertTrue(discover.moments.stream().noneMatch(m -> second.equals(m.get("moment_id"))));

        // Tapping the picture of a video moment starts DetailPlayer, and v_link is passed as the
        // "videourl" extra.
        tap(row(list, "一段视频").findViewById(R.id.iv_picture));
        Intent player = started(mine);
        assertEquals(DetailPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals("http://127.0.0.1/v.mp4", player.getStringExtra("videourl"));
    }

    /** A moment's detail from the feed; an empty comment is not sent; comment, reply, delete; its gifts. */
    @Test
    public void detailCommentReplyDeleteAndGifts() throws Exception {
        Map<String, Object> me = app.user("13800000001", "阿强", 1);
        Map<String, Object> lily = app.user("13800000002", "莉莉", 0);
        Map<String, Object> jack = app.user("13800000003", "阿杰", 1);
        String sea = (String) discover.addMoment(id(lily), 0, "看海", null).get("moment_id");
        String rose = (String) discover.addGift("玫瑰", "", 10).get("id");
        // Two gifts of 10 are tied to the moment by moment_id; together they give "2份礼物" on the
        // detail screen and a total value of 20 on the gifts screen.
        discover.sendGift(id(jack), id(lily), rose).put("moment_id", sea);
        discover.sendGift(id(me), id(lily), rose).put("moment_id", sea);
        signIn(me);

        Activity feed = open(LifeDynamicsActivity.class, "user_id", id(lily), LifeDynamicsActivity.SHOW_USER);
        RecyclerView list = feed.findViewById(R.id.rec_data);
        AppDriver.await(() -> words(list).size() == 1);
        // Clicking a feed row opens the moment's detail; AppDriver.next returns the activity
        // started from the feed.
        row(list, "看海").performClick();
        Activity detail = AppDriver.next(feed);
        AppDriver.await(() -> "2份礼物".equals(text(detail.getWindow().getDecorView(), R.id.tv_gift_num)));
        // With no comments yet, iv_moment_null shows the invitation to comment.
        assertEquals("快发表评论", text(detail.getWindow().getDecorView(), R.id.iv_moment_null));

        QqEmoticonsKeyBoard bar = detail.findViewById(R.id.ek_bar);
        // The first send has empty text; since server.comments ends up with exactly 1 entry, only
        // the second send, with text, reached the backend.
        bar.getBtnSend().performClick();
        bar.getEtChat().setText("真美");
        bar.getBtnSend().performClick();
        RecyclerView comments = detail.findViewById(R.id.rec_comment);
        AppDriver.await(() -> server.comments.size() == 1 && comments.getChildCount() == 1);
        assertEquals("真美", server.comments.get(0).get("comment"));
        // The stored moment's comment_num counts the new comment.
        assertEquals("1", String.valueOf(discover.moments.get(0).get("comment_num")));

        // A comment row answers from its second tap on.
        tap(comments.getChildAt(0));
        // The second tap on the comment row brings up the list dialog with "回复".
        tap(comments.getChildAt(0));
        clickListItem("回复");
        bar.getEtChat().setText("再看一次");
        bar.getBtnSend().performClick();
        // A reply shows as "回复 <name>: text", naming the author of the comment it answers.
        AppDriver.await(() -> server.comments.size() == 2 && texts(comments).contains("回复 阿强: 再看一次"));
        // The reply's parent_id is the first comment's comment_id.
        assertEquals(server.comments.get(0).get("comment_id"), server.comments.get(1).get("parent_id"));

        // Leaves more than a second after the last taps on the comment row before tapping it
        // again.
        Thread.sleep(1100);
        // Deleting the first comment leaves server.comments empty, so its reply goes with it; the
        // placeholder then shows "暂时无评论" and the list is hidden.
        tap(comments.getChildAt(0));
        tap(comments.getChildAt(0));
        clickListItem("删除");
        AppDriver.await(() -> server.comments.isEmpty());
        AppDriver.await(() -> "暂时无评论".equals(text(detail.getWindow().getDecorView(), R.id.iv_moment_null)));
        assertEquals(View.GONE, comments.getVisibility());

        // The gifts strip under the moment (the moment row has its own ll_gift, the send button).
        ((View) detail.findViewById(R.id.tv_gift_num).getParent()).performClick();
        // Clicking the parent of tv_gift_num opens the gifts screen, which totals 2 gifts × 10 =
        // 20.
        Activity gifts = AppDriver.next(detail);
        AppDriver.await(() -> AppDriver.texts(gifts).contains("共收到2份礼物,价值20知遇币"));
        RecyclerView senders = gifts.findViewById(R.id.rec_gift);
        AppDriver.await(() -> senders.getChildCount() == 2);
        // Senders are listed with the latest sender first: the signed-in user sent after the third
        // user.
        assertEquals(Arrays.asList("阿强", "阿杰"), Arrays.asList(text(senders.getChildAt(0), R.id.tv_name), text(senders.getChildAt(1), R.id.tv_name)));
    }

    /** Publishing from my feed: empty content is refused; text and two pictures with a place are uploaded; a waiting red packet opens. */
    @Test
    public void publishTextAndPicturesWithAPlace() throws Exception {
        Map<String, Object> me = app.user("13800000001", "小美", 0);
        SettingRoutes settings = SettingRoutes.of(app.backend);
        // Leaves a red packet of 20 baoshi waiting for the user; it opens after the moment is
        // published.
        settings.offerRedPacket(id(me), 20, "baoshi");
        signIn(me);
        // SHOW_MINE opens my own feed, which holds the release button.
        Activity feed = open(LifeDynamicsActivity.class, "user_id", id(me), LifeDynamicsActivity.SHOW_MINE);
        tap(feed.findViewById(R.id.iv_release));
        Activity release = AppDriver.next(feed);

        // With empty content, publishing is refused with a toast and no moment is stored.
        tap(release.findViewById(R.id.tv_next));
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(discover.moments.isEmpty());

        ((TextView) release.findViewById(R.id.et_content)).setText("周末去爬山");
        List<LocalMedia> pictures = Arrays.asList(picture("a.png"), picture("b.png"));
        // Hands the screen two real PNG files as if the picture picker had returned them.
        shadowOf(release).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(pictures));
        // Delivers a result with request code 2001 carrying "des" and "loa"; the screen then shows
        // "des" as the place.
        shadowOf(release).callOnActivityResult(2001, Activity.RESULT_OK, new Intent().putExtra("des", "香山公园").putExtra("loa", "116.19,39.99"));
        assertEquals("香山公园", ((TextView) release.findViewById(R.id.tv_location)).getText().toString());
        // Leaves more than a second before the second tap on tv_next.
        Thread.sleep(1100);
        tap(release.findViewById(R.id.tv_next));
        AppDriver.await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful publish shows a toast and finishes the release screen.
        assertTrue(release.isFinishing());

        Map<String, Object> moment = discover.moments.get(0);
        assertEquals("周末去爬山", moment.get("words"));
        assertEquals("香山公园", moment.get("location"));
        assertEquals(2, ((List<?>) moment.get("images")).size());
        // Uploads are kept per user id; each of the two must carry the new moment's id, the type
        // "photo" and a url found in the moment's images.
        List<Map<String, String>> uploads = app.backend.uploads.get(id(me));
        assertEquals(2, uploads.size());
        for (Map<String, String> upload : uploads) {
            assertEquals(moment.get("moment_id"), upload.get("moment_id"));
            assertEquals("photo", upload.get("moment_type"));
            assertTrue(((List<?>) moment.get("images")).contains(upload.get("url")));
        }

        // The waiting red packet screen opens after publishing; tapping it shows the amount of 20
        // and marks the packet as drawn in the backend.
        Activity packet = AppDriver.next(release);
        assertEquals(RedPackageShowAct.class, packet.getClass());
        packet.findViewById(R.id.iv_red_package).performClick();
        AppDriver.await(() -> packet.findViewById(R.id.ll_content).isShown());
        assertEquals("20", ((TextView) packet.findViewById(R.id.tv_red_content)).getText().toString());
        assertEquals(Boolean.TRUE, settings.redPackets.get(0).get("drawn"));
    }

    /** A program: the theme is required, picked from the operator's themes; with a time, what and where it is stored as my moment. */
    @Test
    public void publishProgramWithThemeTimeAndPlace() throws Exception {
        Map<String, Object> me = app.user("13800000001", "小美", 0);
        signIn(me);
        // Three themes to pick from; a program cannot be published without one.
        server.addTheme("看电影", "");
        server.addTheme("吃火锅", "");
        server.addTheme("唱K", "");
        Activity add = AppDriver.launch(addProgramAct.class);
        tap(add.findViewById(R.id.rtv_publish));
        assertEquals("请选择节目", ShadowToast.getTextOfLatestToast());

        tap(add.findViewById(R.id.rl_theme));
        Activity themes = AppDriver.next(add);
        // The theme screen lists all three themes; picking one closes it and puts its name in
        // tv_theme.
        AppDriver.see(themes, "看电影", "吃火锅", "唱K");
        AppDriver.click(themes, "吃火锅");
        AppDriver.await(() -> "吃火锅".equals(text(add.getWindow().getDecorView(), R.id.tv_theme)));
        assertTrue(themes.isFinishing());
        tap(add.findViewById(R.id.rl_time));
        // Answers the time picker started by the rl_time tap with the "result" extra, which is
        // stored as program_time.
        shadowOf(add).receiveResult(started(add), Activity.RESULT_OK, new Intent().putExtra("result", "不限日期·晚上"));
        ((TextView) add.findViewById(R.id.et_content)).setText("周五一起吃火锅");
        ((TextView) add.findViewById(R.id.et_address)).setText("春熙路");
        // Checking cb_hidden makes the stored is_hidden 1.
        add.findViewById(R.id.cb_hidden).performClick();
        Thread.sleep(1100);
        tap(add.findViewById(R.id.rtv_publish));
        AppDriver.await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isFinishing());

        Map<String, Object> program = discover.moments.get(0);
        // All fields are compared as one list, so a single mismatch shows every stored field at
        // once.
        assertEquals(Arrays.asList(id(me), MomentRoutes.PROGRAM, "吃火锅", "不限日期·晚上", "周五一起吃火锅", "春熙路", 1),
                Arrays.asList(program.get("user_id"), program.get("moment_type"), program.get("theme"), program.get("program_time"),
                        program.get("desc"), program.get("address"), program.get("is_hidden")));
    }

    /** A like and a comment on my moment reach me as moment news; a row opens the moment. */
    @Test
    public void momentNewsListLikesAndComments() throws Exception {
        Map<String, Object> me = app.user("13800000001", "小美", 0);
        Map<String, Object> tom = app.user("13800000002", "阿强", 1);
        String walk = (String) discover.addMoment(id(me), 0, "散步", null).get("moment_id");
        // 阿强 likes and comments through the app.
        signIn(tom);
        // Opens the detail directly by Moment_id; open puts -1 as "position" for this screen.
        Activity detail = open(LifeDynamicsDetailActivity.class, "Moment_id", walk, -1);
        RecyclerView head = detail.findViewById(R.id.rec_data);
        AppDriver.await(() -> head.getChildCount() == 1);
        tap(head.getChildAt(0).findViewById(R.id.ll_zan));
        QqEmoticonsKeyBoard bar = detail.findViewById(R.id.ek_bar);
        bar.getEtChat().setText("一起去");
        bar.getBtnSend().performClick();
        // The like and the comment each give the moment's author one message, so two are expected.
        AppDriver.await(() -> app.backend.messages.size() == 2);

        signIn(me);
        Activity feed = open(LifeDynamicsActivity.class, "user_id", id(me), LifeDynamicsActivity.SHOW_MINE);
        RecyclerView list = feed.findViewById(R.id.rec_data);
        AppDriver.await(() -> words(list).size() == 1);
        // rl_msg on the feed row opens the moment news list.
        tap(list.getChildAt(0).findViewById(R.id.rl_msg));
        Activity news = AppDriver.next(feed);
        RecyclerView rows = news.findViewById(R.id.rec_data);
        AppDriver.await(() -> rows.getChildCount() == 2);
        // The comment comes first, with its author, its text and the moment's words; the like
        // comes second and shows iv_zan.
        View comment = rows.getChildAt(0);
        assertEquals(Arrays.asList("阿强", "一起去", "散步"),
                Arrays.asList(text(comment, R.id.tv_name), text(comment, R.id.tv_content), text(comment, R.id.tv_original)));
        assertTrue(rows.getChildAt(1).findViewById(R.id.iv_zan).isShown());
        // After the news list has opened, no message still has is_new equal to 1.
        assertFalse(app.backend.messages.stream().anyMatch(m -> Integer.valueOf(1).equals(m.get("is_new"))));

        // Clicking a news row opens the moment's detail with its Moment_id.
        rows.getChildAt(0).performClick();
        Intent open = started(news);
        assertEquals(LifeDynamicsDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(walk, open.getStringExtra("Moment_id"));
    }

    // ---- helpers ----

    private static void signIn(Map<String, Object> me) {
        AppDriver.signIn(me);
        // Besides AppDriver.signIn, also saves the user's nickname through Share, so screens that
        // read it from there see the signed-in user's name.
        Share.get().saveUserNickname((String) me.get("nickname"));
    }

    /** Opens a screen with the extras its callers give it: a string and showInfo / position. */
    private static <T extends Activity> T open(Class<T> type, String key, String value, int number) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra(key, value);
        // The detail screen reads the number as "position"; every other screen opened here reads
        // it as "showInfo".
        intent.putExtra(type == LifeDynamicsDetailActivity.class ? "position" : "showInfo", number);
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private List<?> likers(String momentId) {
        for (Map<String, Object> m : discover.moments) {
            if (momentId.equals(m.get("moment_id"))) {
                return (List<?>) m.get("likers");
            }
        }
        // Throws instead of returning null when no moment has this id, so a wrong id fails with a
        // clear message.
        throw new AssertionError("no moment " + momentId);
    }

    /** A picture in the phone's storage, as the picker hands it back. */
    private static LocalMedia picture(String name) throws Exception {
        // Writes a real 40×40 PNG into the cache directory, so the picked path points to a file
        // that exists when the screen reads it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setPictureType("image/png");
        media.setMimeType(1);
        return media;
    }

    private static void tap(View view) {
        view.performClick();
        // Runs the work posted to the main looper, so the effects of the click are in place before
        // the next step.
        ShadowLooper.idleMainLooper();
    }

    /** Picks the first gift of the gift dialog's grid. */
    private static void pickFirstGift(Dialog dialog) {
        // Searches depth-first under gift_scrolllayout for the first GridView, then builds the
        // view for position 0 and clicks that item.
        GridView grid = findFirst(dialog.findViewById(R.id.gift_scrolllayout), GridView.class);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
    }

    /** Taps the entry of the shown list dialog that says this. */
    private static void clickListItem(String name) {
        // Waits until the latest dialog holds lv_item. Each entry view is then built fresh from
        // the adapter with no convert view, so tapping it triggers only listeners the adapter set
        // on that view itself.
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.lv_item) != null);
        ListView items = ShadowDialog.getLatestDialog().findViewById(R.id.lv_item);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            View entry = items.getAdapter().getView(i, null, items);
            if (texts(entry).contains(name)) {
                tap(entry);
                return;
            }
        }
        // Fails when no entry's texts contain the name.
        throw new AssertionError("no entry " + name);
    }

    private static Dialog dialogWith(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null unless the latest dialog is showing and contains the id, which makes it
        // usable as an await condition.
        return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null ? dialog : null;
    }

    private static String dialogText(int id) {
        Dialog dialog = dialogWith(id);
        return dialog == null ? null : ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // Returns null when the view has no such child, rather than failing.
        return view == null ? null : view.getText().toString();
    }

    /** The moment row saying these words, scrolled into view. */
    private static View row(RecyclerView list, String words) {
        // Scrolls to the top first, then checks the shown rows and moves down by half the list
        // height, up to 50 times. It stops when the list can no longer scroll down. Only an exact
        // match on a visible tv_content counts.
        list.scrollBy(0, -1000000);
        for (int step = 0; step < 50; step++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView content = list.getChildAt(i).findViewById(R.id.tv_content);
                if (content != null && content.isShown() && words.contentEquals(content.getText())) {
                    return list.getChildAt(i);
                }
            }
            if (!list.canScrollVertically(1)) {
                break;
            }
            list.scrollBy(0, list.getHeight() / 2);
        }
        throw new AssertionError("no row " + words);
    }

    /** The words of the moment rows, in order, read off as the user scrolls the list down. */
    private static List<String> words(RecyclerView list) {
        // The TreeMap is keyed by adapter position, so a row seen again after a scroll is counted
        // once, and the values come out in list order. putIfAbsent keeps the first text read, and
        // empty texts are skipped.
        Map<Integer, String> rows = new java.util.TreeMap<>();
        for (int step = 0; step < 50; step++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView content = list.getChildAt(i).findViewById(R.id.tv_content);
                if (content != null && content.isShown() && content.getText().length() > 0) {
                    rows.putIfAbsent(list.getChildAdapterPosition(list.getChildAt(i)), content.getText().toString());
                }
            }
            if (!list.canScrollVertically(1)) {
                break;
            }
            list.scrollBy(0, list.getHeight() / 2);
        }
        // Scrolls back to the top, so the views are positioned from the top again before the
        // caller goes on.
        list.scrollBy(0, -1000000);
        return new ArrayList<>(rows.values());
    }

    private static <T extends View> T findFirst(View view, Class<T> type) {
        // Checks the view itself before its children; returns null when nothing in the tree is of
        // the type.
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

}
