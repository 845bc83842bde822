/*
 * Drives the verification centre and its ID, education, profession, car and video screens end to
 * end under Robolectric, against an in-process backend whose submitted records the test reads and
 * reviews through VerifyRoutes. Each test signs in the same user, opens a screen, and feeds it
 * gallery results by calling its onActivityResult directly. It then waits for each upload to land
 * before taking the next step. The asserts show verify_type standing for the kind of verification:
 * 1 ID, 2 education, 3 video, 4 profession and 5 car. review with a type and a pass flag turns the
 * centre's row to passed or failed.
 */
package com.bradatix.zhiyu.ui.common.verify;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.ui.main.MainNewV180Activity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenviren.network.share.Share;
import com.zenviren.widget.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.VerifyRoutes;

import static com.bradatix.zhiyu.AppDriver.text;
import static com.bradatix.zhiyu.AppDriver.cell;
import static com.bradatix.zhiyu.AppDriver.clickTab;
import static com.bradatix.zhiyu.AppDriver.click;
import static com.bradatix.zhiyu.AppDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The verification centre; ID, education, profession, car and video verification. */
@RunWith(RobolectricTestRunner.class)
public class VerifyTest {
    /**
     * Built anew in setUp and stopped in tearDown, so each test starts from its own backend.
     */
    private AppDriver app;
    /**
     * Its verifies list holds submitted records in submission order, so index 0 is the test's
     * first submission.
     */
    private VerifyRoutes verify;
    /**
     * The signed-in user's backend record; its user_id keys that user's uploads, photo URLs and
     * reviews.
     */
    private Map<String, Object> me;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        verify = VerifyRoutes.of(app.backend);
        me = app.backend.userByPhone("13800000031");
        // Nickname and gender go into the record before signIn, so the stored login carries them.
        me.put("nickname", "小雅");
        me.put("gender", 0);
        AppDriver.signIn(me);
        Share.get().saveUserDongdong((String) me.get("user_id"));
        // Storage, camera and audio are granted up front, so permission checks on the picker and
        // recorder paths pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Mine › 认证中心 lists every verification; ID photos are both required, then reviewed. */
    @Test
    public void centreThenIdVerification() throws Exception {
        Activity main = AppDriver.mainScreen().get();
        assertEquals(MainNewV180Activity.class, main.getClass());
        clickTab(main, "我的");
        // Waits until the Mine tab has drawn its content, seen through the wallet entry, before
        // looking for the centre row.
        AppDriver.await(() -> AppDriver.texts(main).contains("我的钱包"));
        // The centre entry sits in a list row, so tapRow scrolls the lists until that row is
        // bound.
        tapRow(main.getWindow().getDecorView(), "认证中心");
        Activity centre = AppDriver.next(main);
        assertEquals(UserVerifyActivty.class, centre.getClass());
        // tv_mobile is filled only once the centre has its data, so the states below are read
        // after loading and not from the empty layout.
        AppDriver.await(() -> text(centre, R.id.tv_mobile).length() > 0);
        // A new user: the five verification rows read unverified, while the phone row already
        // reads verified.
        assertEquals(Arrays.asList("未认证", "未认证", "未认证", "未认证", "未认证", "已认证"), Arrays.asList(
                text(centre, R.id.tv_state1), text(centre, R.id.tv_state2), text(centre, R.id.tv_state3),
                text(centre, R.id.tv_zhiye_state), text(centre, R.id.tv_cheliang_state), text(centre, R.id.tv_mobile)));

        centre.findViewById(R.id.ll_2).performClick();
        IDverifyActivity id = (IDverifyActivity) AppDriver.next(centre);
        // The commit button shows only while the screen accepts new photos; the read-only check
        // further down tests the same view.
        assertTrue(id.findViewById(R.id.rtv_commit).isShown());
        id.findViewById(R.id.iv_1).performClick();
        pick(id, "front");
        // Only the front photo is in, so the submit is refused and asks for the back.
        id.findViewById(R.id.rtv_commit).performClick();
        assertEquals("请提交身份证反面照", ShadowToast.getTextOfLatestToast());
        id.findViewById(R.id.iv_2).performClick();
        pick(id, "back");
        id.findViewById(R.id.rtv_commit).performClick();
        // The screen finishes once the submission succeeds, and only then is the success toast
        // checked.
        AppDriver.await(id::isFinishing);
        assertEquals("提交申请成功", ShadowToast.getTextOfLatestToast());
        // The single record is type 1, status 0 (pending), with both photos stored as URLs that
        // begin with the user's id and an underscore.
        Map<String, Object> record = verify.verifies.get(0);
        assertEquals(1, record.get("verify_type"));
        assertEquals(0, record.get("verify_status"));
        assertEquals(2, ((List<?>) record.get("verify_photo")).size());
        assertTrue(String.valueOf(record.get("verify_photo")).contains(app.backend.fileUrl(me.get("user_id") + "_")));

        // Back at the centre: under review, and the ID screen no longer takes new photos.
        Activity again = AppDriver.launch(UserVerifyActivty.class);
        // A freshly launched centre reads the pending record and shows the ID row as under review.
        AppDriver.await(() -> text(again, R.id.tv_state2).equals("审核中"));
        again.findViewById(R.id.ll_2).performClick();
        Activity readOnly = AppDriver.next(again);
        assertFalse(readOnly.findViewById(R.id.rtv_commit).isShown());

        // Passing the user's type 1 record makes a new centre show the ID row as verified.
        verify.review((String) me.get("user_id"), 1, true);
        Activity passed = AppDriver.launch(UserVerifyActivty.class);
        AppDriver.await(() -> text(passed, R.id.tv_state2).equals("已认证"));
    }

    /** The school is required; a rejected education verification can be sent again with its data shown. */
    @Test
    public void educationVerification() throws Exception {
        StuActivity stu = (StuActivity) open(R.id.ll_3);
        // With the form empty, the school-name check is the one that fires.
        stu.findViewById(R.id.rtv_commit).performClick();
        assertEquals("请输入学校名称", ShadowToast.getTextOfLatestToast());
        ((TextView) stu.findViewById(R.id.et_name)).setText("北京大学");
        stu.findViewById(R.id.tv_data).performClick();
        // Confirming the date picker untouched keeps its default, 1990-01-01, which is then sent
        // as school_time.
        click(stu, "确定");
        assertEquals("1990-01-01", text(stu, R.id.tv_data));
        stu.findViewById(R.id.iv_pic).performClick();
        pick(stu, "card");
        stu.findViewById(R.id.rtv_commit).performClick();
        AppDriver.await(stu::isFinishing);
        Map<String, Object> record = verify.verifies.get(0);
        assertEquals("北京大学", record.get("school"));
        assertEquals("1990-01-01", record.get("school_time"));

        // Rejecting the type 2 record makes the reopened screen show the school that was sent and
        // offer commit again, and makes the centre read failed.
        verify.review((String) me.get("user_id"), 2, false);
        StuActivity retry = (StuActivity) open(R.id.ll_3);
        AppDriver.await(() -> text(retry, R.id.et_name).equals("北京大学"));
        assertTrue(retry.findViewById(R.id.rtv_commit).isShown());
        Activity centre = AppDriver.launch(UserVerifyActivty.class);
        AppDriver.await(() -> text(centre, R.id.tv_state3).equals("未通过"));
    }

    /** Professions picked from the operator's list; both photos of each are required. */
    @Test
    public void professionVerification() throws Exception {
        // Three professions are added in order; the tag layout lists them in that order, so tags 0
        // and 1 are the first two.
        verify.addProfession("医生");
        verify.addProfession("律师");
        verify.addProfession("教师");
        ProfessionNewActivity screen = (ProfessionNewActivity) open(R.id.ll_zhiye);
        // The ButterKnife debounce is reset before every tap on a view it binds.
        allowButterKnifeClick();
        screen.findViewById(R.id.tv_name).performClick();
        Activity jobs = AppDriver.next(screen);
        TagFlowLayout tags = (TagFlowLayout) jobs.findViewById(R.id.tfl_tags);
        // The tags load from the backend; waiting for all three keeps the indexes below pointing
        // at the right professions.
        AppDriver.await(() -> tags.getChildCount() == 3);
        ((ViewGroup) tags).getChildAt(0).performClick();
        ((ViewGroup) tags).getChildAt(1).performClick();
        allowButterKnifeClick();
        jobs.findViewById(R.id.tv_edit).performClick();
        // Runs the queued main-looper work so the picked names reach the first screen, joined by a
        // comma in tag order.
        ShadowLooper.idleMainLooper();
        assertEquals("医生,律师", text(screen, R.id.tv_name));

        RecyclerView rows = (RecyclerView) screen.findViewById(R.id.recyclerView);
        // The list has one row per picked profession, and each row takes a profession photo and
        // another photo.
        AppDriver.await(() -> rows.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 2; i++) {
            cell(screen, rows, i).findViewById(R.id.img_profess).performClick();
            pick(screen, "p" + i);
            // After only the first row's profession photo, submit is refused, so every row's
            // photos are needed.
            if (i == 0) {
                screen.findViewById(R.id.rtv_commit).performClick();
                ShadowLooper.idleMainLooper();
                assertEquals("认证图片是必须的", ShadowToast.getTextOfLatestToast());
            }
            cell(screen, rows, i).findViewById(R.id.img_other).performClick();
            pick(screen, "o" + i);
        }
        // Waits out the screens' one-second guard against a second tap, which the refused submit
        // above started.
        Thread.sleep(1100);
        screen.findViewById(R.id.rtv_commit).performClick();
        AppDriver.await(screen::isFinishing);
        // One record is made per profession, in the order the professions were picked.
        assertEquals(2, verify.verifies.size());
        assertEquals("医生", verify.verifies.get(0).get("profession"));
        assertEquals("律师", verify.verifies.get(1).get("profession"));

        // One passed profession makes the profession row verified.
        verify.review((String) me.get("user_id"), 4, true);
        Activity centre = AppDriver.launch(UserVerifyActivty.class);
        AppDriver.await(() -> text(centre, R.id.tv_zhiye_state).equals("已认证"));
    }

    /** The older profession screen: a profession typed in and one photo of proof, sent as one profession with one photo. */
    @Test
    public void olderProfessionScreenSendsOnePhoto() throws Exception {
        // Launched directly, because the centre's profession row opens the newer screen.
        Activity screen = AppDriver.launch(ProfessionActivity.class);
        screen.findViewById(R.id.rtv_commit).performClick();
        assertEquals("请输入职业", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.et_name)).setText("摄影师");
        // The photo is handed over without waiting for an upload count, and the submit sends it as
        // the only photo.
        hand(screen, "studio");
        screen.findViewById(R.id.rtv_commit).performClick();
        AppDriver.await(screen::isFinishing);
        assertEquals("提交申请成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> record = verify.verifies.get(0);
        assertEquals(4, record.get("verify_type"));
        assertEquals("摄影师", record.get("profession"));
        assertEquals(1, ((List<?>) record.get("verify_photo")).size());
    }

    /** The car photo and the licence are both required. */
    @Test
    public void carVerification() throws Exception {
        MyCarActivity car = (MyCarActivity) open(R.id.ll_cheliang);
        car.findViewById(R.id.rtv_commit).performClick();
        // Without the car photo the first check fails, and the licence is never reached.
        assertEquals("上传您的人车合影靓照", ShadowToast.getTextOfLatestToast());
        car.findViewById(R.id.iv_1).performClick();
        pick(car, "car");
        car.findViewById(R.id.iv_2).performClick();
        pick(car, "licence");
        car.findViewById(R.id.rtv_commit).performClick();
        AppDriver.await(car::isFinishing);
        // Type 5 is the car record; a new centre shows the car row as under review.
        assertEquals(5, verify.verifies.get(0).get("verify_type"));
        Activity centre = AppDriver.launch(UserVerifyActivty.class);
        AppDriver.await(() -> text(centre, R.id.tv_cheliang_state).equals("审核中"));
    }

    /** The video screen leads to the recorder; a recorded file is uploaded and put under review. */
    @Test
    public void videoVerification() throws Exception {
        VideoVerifyActivity screen = (VideoVerifyActivity) open(R.id.ll_1);
        // Waits for the server's status before tapping record.
        AppDriver.await(() -> text(screen, R.id.tv_status).equals("未认证"));
        screen.findViewById(R.id.rtv_record).performClick();
        // The record button only starts the recorder activity, which the test never runs.
        Intent recorder = AppDriver.started(screen);
        assertEquals(VideoActivity.class.getName(), recorder.getComponent().getClassName());

        // The camera stand-in records nothing: the recorder's result, a file, is handed to the player.
        File video = File.createTempFile("verify", ".mp4");
        // Eight bytes are enough to put a file on disk at the path the player receives.
        write(video, new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        Intent play = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class);
        play.putExtra("videoPath", video.getPath());
        // The player is built directly, with the file in the videoPath extra that the recorder's
        // result would carry.
        PlayVideoActivity player = Robolectric.buildActivity(PlayVideoActivity.class, play).setup().get();
        // ll_right confirms the video; the upload and submit then finish the player.
        player.findViewById(R.id.ll_right).performClick();
        AppDriver.await(player::isFinishing);
        Map<String, Object> record = verify.verifies.get(0);
        assertEquals(3, record.get("verify_type"));
        // Type 3 is the video record, and its stored name ends in _video.mp4.
        assertTrue(String.valueOf(record.get("video")).endsWith("_video.mp4"));

        Activity again = AppDriver.launch(VideoVerifyActivity.class);
        AppDriver.await(() -> text(again, R.id.tv_status).equals("审核中"));
        // While under review, the record button is disabled.
        assertFalse(again.findViewById(R.id.rtv_record).isEnabled());
    }

    // ---- steps ----

    /** The verification centre, once loaded, and the screen its row opens. */
    private static Activity open(int row) throws Exception {
        // Waits for tv_mobile, so a row is tapped only after the centre has loaded.
        Activity centre = AppDriver.launch(UserVerifyActivty.class);
        AppDriver.await(() -> text(centre, R.id.tv_mobile).length() > 0);
        centre.findViewById(row).performClick();
        return AppDriver.next(centre);
    }

    /** The gallery hands back one picture, which the screen uploads. */
    private void pick(Activity screen, String name) throws Exception {
        // Counted before the hand-over, so the wait below is for exactly this picture's upload.
        int uploads = uploads();
        hand(screen, name);
        // Each picture adds one entry to the user's uploads, and the wait ends once the count has
        // grown by one.
        AppDriver.await(() -> uploads() == uploads + 1);
        // The screen takes the upload in when its progress dialog closes.
        AppDriver.await(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof com.bradatix.zhiyu.dialog.UpdataDialog && d.isShowing()));
        // After the progress dialog closes, the main looper is drained so that the screen has
        // taken in the upload before the next step.
        ShadowLooper.idleMainLooper();
    }

    /** The gallery hands one picture back to the screen. */
    private static void hand(Activity screen, String name) throws Exception {
        // An 8 by 8 PNG in a temp file gives the screen a real image at a real path.
        File picture = File.createTempFile("pick_" + name, ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // Path and compress path both point at the same file, so it is found whichever one the
        // screen reads.
        media.setCompressPath(picture.getPath());
        // PictureSelector wraps the one-item list into the result Intent that the screen unpacks.
        Intent result = PictureSelector.putIntentResult(Collections.singletonList(media));
        // onActivityResult is protected, so it is called by reflection; Method.invoke still
        // dispatches to the screen's override.
        java.lang.reflect.Method handler = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        handler.setAccessible(true);
        // The result is delivered at once on the test thread, not queued as a real activity result
        // would be.
        handler.invoke(screen, 188, Activity.RESULT_OK, result);
    }

    private int uploads() {
        // Reads the backend's uploads map while holding its monitor; a user with no list yet
        // counts as 0.
        synchronized (app.backend) {
            List<?> mine = app.backend.uploads.get(me.get("user_id"));
            return mine == null ? 0 : mine.size();
        }
    }

    private static void write(File file, byte[] bytes) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    // ---- helpers ----

    /**
     * ButterKnife's @OnClick ignores taps until its re-enable runnable ran on the main looper; one
     * left over from an earlier test's looper would never run, so the switch is reset first.
     */
    private static void allowButterKnifeClick() throws Exception {
        // enabled is a static field, so it is set with a null target.
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Taps the list row (of any RecyclerView) that shows this text, scrolling the lists to it. */
    private static void tapRow(View root, String text) {
        // Text already laid out is found at once; the lists are scanned only when it is not.
        View view = find(root, text);
        java.util.List<RecyclerView> lists = new java.util.ArrayList<>();
        lists(root, lists);
        // Goes through each shown list in turn and stops at the first scroll position whose bound
        // rows show the text.
        for (int i = 0; view == null && i < lists.size(); i++) {
            RecyclerView list = lists.get(i);
            for (int p = 0; view == null && list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
                list.scrollToPosition(p);
                // Measuring and laying out the root at its present size makes the list bind rows
                // for the new position; without this, find would still see the old children.
                root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
                root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
                view = find(root, text);
            }
        }
        if (view == null) {
            throw new AssertionError("no " + text);
        }
        // Climbs from the matched text view to the list's direct child, because the row, not its
        // label, handles the click.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static void lists(View view, java.util.List<RecyclerView> lists) {
        // Only shown lists are collected, but the recursion enters every ViewGroup, lists
        // included, so nested lists are found too, in depth-first order.
        if (view instanceof RecyclerView && view.isShown()) {
            lists.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }

}
