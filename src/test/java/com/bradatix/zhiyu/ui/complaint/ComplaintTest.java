/*
 * Drives the complaint menu opened against one other user under Robolectric and checks what
 * reaches the AppDriver's backend: a written complaint with photos, a photo upload that fails, a
 * no-show report built from operator texts, and a block. setUp creates two backend users and saves
 * the first one's token, id, chat id and gender in Share so the app acts as that user. Each test
 * opens the menu through menu(), moves to the screen it started with AppDriver.next, and clicks or
 * types through the small helpers. Photo picks are fed in by calling onActivityResult directly
 * with real files written by picture(). tearDown stops the driver after every test.
 */
package com.bradatix.zhiyu.ui.complaint;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenviren.network.share.Share;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.SettingRoutes;

import static com.bradatix.zhiyu.AppDriver.see;
import static com.bradatix.zhiyu.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The complaint menu from a chat: a written complaint with photos, a no-show report, a block. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {
    private AppDriver app;
    /**
     * Route set over the shared backend that records filed complaints and serves the operator's
     * complaint texts.
     */
    private SettingRoutes settings;
    /**
     * Backend record of the signed-in user; tests read its blacks list from it.
     */
    private Map<String, Object> me;
    /**
     * Backend record of the user being complained about.
     */
    private Map<String, Object> lily;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        settings = SettingRoutes.of(app.backend);
        // Lily's record is changed in place; the menu takes her id and chat name from it, and
        // assertions compare against the same map.
        lily = app.backend.userByPhone("13800000002");
        lily.put("nickname", "莉莉");
        lily.put("gender", 0);
        me = app.backend.userByPhone("13800000001");
        me.put("gender", 1);
        // Saving token, id, chat id and gender lets the app treat this user as signed in; the chat
        // id is the user id with "8" in front, so an id of 42 would give "842".
        Share.get().saveAccessToken((String) me.get("access_token"));
        Share.get().saveUserUid((String) me.get("user_id"));
        Share.get().saveUserDongdong("8" + me.get("user_id"));
        Share.get().saveUserGender(1);
    }

    @After
    public void tearDown() {
        // Stops the driver after every test, so no test inherits another's backend.
        app.stop();
    }

    /** A written complaint: too short first, then with two photos, uploaded and stored. */
    @Test
    public void writtenComplaintWithPhotos() throws Exception {
        Activity menu = menu();
        click(menu, R.id.rrl_content);
        Activity content = AppDriver.next(menu);
        assertEquals(ComplaitContentActivity.class, content.getClass());
        click(content, R.id.rl_complait);
        Activity submit = AppDriver.next(content);
        assertEquals(MissSubmitActivity.class, submit.getClass());
        see(submit, "投诉", "提交");

        // The three-character description alone is refused with the toast asking for at least ten
        // characters.
        type(submit, R.id.et_complaint, "她骗人");
        type(submit, R.id.fet_phone, "13800000001");
        click(submit, R.id.tv_next);
        toast("至少要填写10个文字的描述");

        // Delivers a picker result of two real PNG files straight into onActivityResult under
        // request code 188, skipping the picker UI.
        shadowOf(submit).callOnActivityResult(188, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Arrays.asList(picture("a.png"), picture("b.png"))));
        type(submit, R.id.fet_name, "ZhangSan");
        // The description is unchanged, yet with two photos and a name the same text now goes
        // through; again() waits first so the second click on the same button is not dropped.
        again(submit, R.id.tv_next);
        // Submission runs asynchronously, so the test polls until the backend holds exactly one
        // complaint.
        AppDriver.await(() -> settings.complaints.size() == 1);
        Map<String, Object> complaint = settings.complaints.get(0);
        // Type "1" marks a written complaint; the no-show report below files "2".
        assertEquals("1", complaint.get("type"));
        assertEquals(lily.get("user_id"), complaint.get("accused_user_id"));
        assertEquals("她骗人", complaint.get("detail"));
        assertEquals("ZhangSan", complaint.get("real_name"));
        assertEquals(2, ((List<?>) complaint.get("images")).size());
        // Each photo is uploaded separately under the sender's id, so two uploads are expected,
        // tagged with upload type accuse.
        AppDriver.await(() -> app.backend.uploads.containsKey(me.get("user_id")) && app.backend.uploads.get(me.get("user_id")).size() == 2);
        assertEquals("accuse", app.backend.uploads.get(me.get("user_id")).get(0).get("upload_type"));
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("投诉已提交，我们会尽快核实处理", ((TextView) done.findViewById(R.id.tv_content)).getText().toString());
        // Dismissing the success dialog finishes the submit screen.
        done.findViewById(R.id.rtv_ok).performClick();
        AppDriver.await(submit::isFinishing);
    }

    /** A photo that cannot be uploaded stops the complaint; nothing is filed with its key. */
    @Test
    public void failedUploadFilesNoComplaint() throws Exception {
        Activity menu = menu();
        click(menu, R.id.rrl_content);
        Activity content = AppDriver.next(menu);
        click(content, R.id.rl_complait);
        Activity submit = AppDriver.next(content);
        LocalMedia gone = picture("gone.png");
        // Deleting the file behind both its path and its compress path makes the upload fail.
        new File(gone.getCompressPath()).delete();
        shadowOf(submit).callOnActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(Arrays.asList(gone)));
        type(submit, R.id.fet_phone, "13800000001");
        click(submit, R.id.tv_next);
        toast("上传失败");
        // A fixed wait instead of await, because the check is that nothing arrives; half a second
        // gives a late request time to show up.
        Thread.sleep(500);
        assertTrue(settings.complaints.isEmpty());
    }

    /** A no-show report shows the operator's rules; it needs a photo. */
    @Test
    public void noShowReport() throws Exception {
        // The operator texts go into the backend before the menu opens, so both no-show screens
        // render them.
        Map<String, Object> rules = new LinkedHashMap<>();
        rules.put("title", "爽约投诉");
        rules.put("btn_text", "我被爽约了");
        rules.put("rules", Arrays.asList(rule("认定", "约定时间后30分钟未到"), rule("处理", "核实后扣除保证金")));
        settings.accuseTexts.put("standup_rules", rules);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("title", "被爽约");
        detail.put("desc", "请上传聊天记录截图");
        detail.put("tip", "最多4张");
        settings.accuseTexts.put("standup_detail", detail);

        Activity menu = menu();
        click(menu, R.id.rrl_miss_tip);
        Activity miss = AppDriver.next(menu);
        assertEquals(MissComplaintsActivity.class, miss.getClass());
        see(miss, "爽约投诉", "我被爽约了", "认定", "约定时间后30分钟未到", "处理");
        click(miss, R.id.tv_miss);
        Activity submit = AppDriver.next(miss);
        see(submit, "被爽约", "请上传聊天记录截图", "最多4张");
        type(submit, R.id.fet_phone, "13800000001");
        click(submit, R.id.tv_next);
        // Without a photo the no-show report is refused, even with a phone number filled in.
        toast("至少提供一张图片");

        shadowOf(submit).callOnActivityResult(188, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Arrays.asList(picture("c.png"))));
        again(submit, R.id.tv_next);
        AppDriver.await(() -> settings.complaints.size() == 1);
        assertEquals("2", settings.complaints.get(0).get("type"));
        assertEquals(1, ((List<?>) settings.complaints.get(0).get("images")).size());
    }

    /** Block from the complaint menu; the blacklist then shows her. */
    @Test
    public void blockFromTheMenu() throws Exception {
        Activity menu = menu();
        see(menu, "投诉", "被爽约", "拉黑");
        click(menu, R.id.rrl_add_back);
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null);
        // Confirming the dialog adds Lily to my blacklist and finishes the menu screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        toast("拉黑成功");
        assertEquals(Arrays.asList(lily.get("user_id")), me.get("blacks"));
        assertTrue(menu.isFinishing());
    }

    // ---- helpers ----

    /** The complaint menu as ChatActivity's "投诉" opens it. */
    private Activity menu() {
        // Opens the menu with Lily's user id and chat username as extras; setup() runs create,
        // start and resume before returning.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintActivity.class);
        intent.putExtra("user_id", (String) lily.get("user_id"));
        intent.putExtra("ease_userid", (String) lily.get("easemob_username"));
        return Robolectric.buildActivity(ComplaintActivity.class, intent).setup().get();
    }

    /**
     * Builds one rule entry with the title and text keys the no-show rules list holds.
     */
    private static Map<String, Object> rule(String title, String text) {
        Map<String, Object> rule = new LinkedHashMap<>();
        rule.put("title", title);
        rule.put("text", text);
        return rule;
    }

    private static LocalMedia picture(String name) throws Exception {
        // Writes a real 40x40 PNG into the cache dir, so uploads read an actual file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // Path and compress path name one file, so deleting the compress path removes the only
        // copy.
        media.setCompressPath(file.getPath());
        media.setPictureType("image/png");
        media.setMimeType(1);
        return media;
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /**
     * Sleeps 1.1 s of real time before clicking, just past the one-second window in which a bound
     * click drops a repeat tap.
     */
    private static void again(Activity screen, int id) throws InterruptedException {
        Thread.sleep(1100);
        click(screen, id);
    }

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
