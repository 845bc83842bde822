/*
 * Robolectric tests for the profile editing screens of a signed-in woman: avatar, photo and voice;
 * birthday, height, city, hometown and food tags; the profile-video page and its player; and the
 * WeChat id with its price. Each test drives the screens by clicks, feeds the picker results in
 * directly, and then checks both the UI and the fake backend's records. The helpers at the end
 * read the backend under its lock (media, uploads), stand in for the gallery (pick, file), and tap
 * options in dialogs (choose, clickInDialog). Backend routes for tags, media and video slots are
 * reached through CallMeetRoutes, ProfileRoutes and VerifyRoutes.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.dialog.SelectDialog;
import com.bradatix.zhiyu.ui.common.changenickname.ChangeNicknameActivity;
import com.bradatix.zhiyu.ui.common.member.MemberTest;
import com.bradatix.zhiyu.ui.common.personalmain.uservideo.UserVideoFragment;
import com.bradatix.zhiyu.ui.common.tag.TagActivity;
import com.bradatix.zhiyu.ui.common.video.playupdata.PlaybackActivity;
import com.bradatix.zhiyu.ui.main.MainNewV180Activity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenviren.network.share.Share;
import com.zenviren.widget.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.CallMeetRoutes;
import backend.ProfileRoutes;
import backend.VerifyRoutes;

import static com.bradatix.zhiyu.AppDriver.text;
import static com.bradatix.zhiyu.AppDriver.cell;
import static com.bradatix.zhiyu.AppDriver.clickTab;
import static com.bradatix.zhiyu.AppDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing my photos, voice and profile fields; profile videos; my WeChat id and price. */
@RunWith(RobolectricTestRunner.class)
public class EditInfoTest {
    /**
     * Driver over the fake backend, created per test and stopped in tearDown.
     */
    private AppDriver app;
    /**
     * The backend record of the signed-in user; the tests assert on the fields the app saves into
     * it.
     */
    private Map<String, Object> me;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        me = app.backend.userByPhone("13800000041");
        me.put("nickname", "小雅");
        me.put("gender", 0);
        AppDriver.signIn(me);
        // The user id and nickname are also stored on the device, so screens that read them
        // locally agree with the backend record.
        Share.get().saveUserDongdong((String) me.get("user_id"));
        Share.get().saveUserNickname("小雅");
        // Storage, camera and audio are granted on the application shadow before any screen
        // starts, so the picker and recorder paths run without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Mine › 编辑 shows the tip; avatar and two photos are uploaded, a photo and the voice deleted. */
    @Test
    public void avatarPhotosAndVoice() throws Exception {
        // A voice URL is set up front so the editor shows the "has voice" row that the end of this
        // test deletes.
        me.put("voice", "http://127.0.0.1/files/old.amr");
        Activity main = AppDriver.mainScreen().get();
        assertEquals(MainNewV180Activity.class, main.getClass());
        clickTab(main, "我的");
        AppDriver.await(() -> AppDriver.texts(main).contains("我的钱包"));
        main.findViewById(R.id.tv_edit).performClick();
        // AppDriver.next opens the screen started by the 编辑 tap; the cast fails the test if it is
        // not the profile editor.
        EditInfoActivity edit = (EditInfoActivity) AppDriver.next(main);
        AppDriver.await(() -> edit.findViewById(R.id.rll_info_tip).isShown() && "上传头像和照片，让更多人认识你".equals(text(edit, R.id.tv_tip_msg)));

        edit.findViewById(R.id.iv_avatar_pc).performClick();
        choose(R.id.rtv_select_phone);
        pick(edit, 188, "avatar");
        // An uploaded avatar gets a file URL starting with the user id and an underscore, which
        // shows the new avatar came from this upload and not from seed data.
        AppDriver.await(() -> String.valueOf(me.get("avatar")).startsWith(app.backend.fileUrl(me.get("user_id") + "_")));
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());

        // The last cell of the photo grid is the add cell; each upload adds one cell in front of
        // it.
        RecyclerView grid = (RecyclerView) edit.findViewById(R.id.rec_user_pics);
        for (int i = 0; i < 2; i++) {
            int cells = grid.getAdapter().getItemCount();
            Thread.sleep(1100);
            // The add cell is taken from the current count each time, since the first upload moves
            // it one place right.
            cell(edit, grid, cells - 1).performClick();
            choose(R.id.rtv_select_phone);
            pick(edit, 188, "photo" + i);
            AppDriver.await(() -> grid.getAdapter().getItemCount() == cells + 1);
        }
        // The grid starts with only the add cell: two uploads make three cells, and the delete
        // below leaves two.
        assertEquals(2, photos().size());

        Thread.sleep(1100);
        String first = (String) photos().get(0).get("id");
        // The first cell is a photo; its id is kept so the test can check that this exact photo
        // was removed, not just that the count fell.
        cell(edit, grid, 0).performClick();
        choose(R.id.ll_delete);
        AppDriver.await(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals(1, photos().size());
        assertTrue(photos().stream().noneMatch(p -> p.get("id").equals(first)));

        assertTrue(edit.findViewById(R.id.ll_voice_has).isShown());
        edit.findViewById(R.id.ll_voice_has).performClick();
        // Runs the queued main-thread work so the dialog opened by the click is showing before a
        // text is looked up in it.
        ShadowLooper.idleMainLooper();
        clickInDialog("删除语音");
        AppDriver.await(() -> edit.findViewById(R.id.ll_voice_record).isShown());
        // Deleting the voice removes the field from the user record entirely, and the recording
        // row takes the place of the "has voice" row.
        assertNull(me.get("voice"));
    }

    /** Birthday gives the constellation; height, city, hometown (required) and food tags are kept. */
    @Test
    public void profileFields() throws Exception {
        // Seeds three food tags so the tag screen shows exactly three choices, in this order.
        CallMeetRoutes.of(app.backend).tags.put("food", new ArrayList<>(Arrays.asList("火锅", "寿司", "烧烤")));
        EditInfoActivity edit = AppDriver.launch(EditInfoActivity.class);
        // "未填写" shows the profile has loaded with no birthday yet, so the picker below starts from
        // its default.
        AppDriver.await(() -> text(edit, R.id.tv_shengri).equals("未填写"));
        assertEquals("小雅", text(edit, R.id.tv_nicheng));

        edit.findViewById(R.id.ll_shengri).performClick();
        clickText(edit, "确定");
        // Confirming the picker without changing it saves 1990-01-01; 1 January falls in 摩羯座
        // (Capricorn, about 22 December to 19 January).
        AppDriver.await(() -> text(edit, R.id.tv_xingzuo).equals("摩羯座"));
        assertEquals("1990-01-01", me.get("birthday"));

        edit.findViewById(R.id.ll_height).performClick();
        clickText(edit, "确定");
        // The height picker's default, confirmed, is saved as the string "165cm".
        AppDriver.await(() -> "165cm".equals(me.get("height")));

        edit.findViewById(R.id.ll_didian).performClick();
        clickText(edit, "确定");
        // The city's actual value is not fixed here, only that what is saved matches what the row
        // shows.
        AppDriver.await(() -> me.get("city") != null && text(edit, R.id.tv_didian).equals(me.get("city")));

        edit.findViewById(R.id.ll_hometown).performClick();
        Activity hometown = AppDriver.next(edit);
        // The hometown is edited on the nickname-change screen, and an empty entry is refused with
        // a toast before anything is saved.
        assertEquals(ChangeNicknameActivity.class, hometown.getClass());
        hometown.findViewById(R.id.tv_next).performClick();
        AppDriver.await(() -> "请输入家乡名称".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) hometown.findViewById(R.id.fet_nickname)).setText("杭州");
        Thread.sleep(1100);
        hometown.findViewById(R.id.tv_next).performClick();
        AppDriver.await(() -> "杭州".equals(me.get("hometown")) && text(edit, R.id.tv_hometown).equals("杭州"));

        edit.findViewById(R.id.rll_my_food).performClick();
        Activity tags = AppDriver.next(edit);
        assertEquals(TagActivity.class, tags.getClass());
        TagFlowLayout flow = (TagFlowLayout) tags.findViewById(R.id.tfl_tags);
        AppDriver.await(() -> flow.getChildCount() == 3);
        // Taps tags 0 and 2, so 火锅 and 烧烤 are selected and 寿司 is not, in the order they appear.
        flow.getChildAt(0).performClick();
        flow.getChildAt(2).performClick();
        tags.findViewById(R.id.tv_next).performClick();
        AppDriver.await(() -> Arrays.asList("火锅", "烧烤").equals(me.get("tag_food")));
        AppDriver.await(() -> ((ViewGroup) edit.findViewById(R.id.tfl_food_tag)).getChildCount() == 2);

        // Opened again, the screen shows what the server kept.
        EditInfoActivity again = AppDriver.launch(EditInfoActivity.class);
        // A fresh editor has no state carried over, so these values can only come from the
        // backend.
        AppDriver.await(() -> text(again, R.id.tv_hometown).equals("杭州"));
        assertEquals(Arrays.asList("1990-01-01", "165cm", "杭州"),
                Arrays.asList(text(again, R.id.tv_shengri), text(again, R.id.tv_height), text(again, R.id.tv_hometown)));
        AppDriver.await(() -> ((ViewGroup) again.findViewById(R.id.tfl_food_tag)).getChildCount() == 2);
    }

    /** The video page uploads two videos, which are listed, and deletes one. */
    @Test
    public void profileVideos() throws Exception {
        // Two seeded video slots make the introduce list hold two items, which is checked after
        // the uploads.
        VerifyRoutes.of(app.backend).addVideoSlot("自我介绍", "大家好", app.backend.fileUrl("hello.mp4"), "");
        VerifyRoutes.of(app.backend).addVideoSlot("我的爱好", "我喜欢", app.backend.fileUrl("hobby.mp4"), "");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EditInfoActivity.class);
        // With this extra, the editor is expected to host UserVideoFragment, which fragment()
        // finds or fails on.
        open.putExtra("video", 1);
        EditInfoActivity edit = org.robolectric.Robolectric.buildActivity(EditInfoActivity.class, open).setup().get();
        UserVideoFragment videos = fragment(edit, UserVideoFragment.class);
        RecyclerView more = (RecyclerView) videos.getView().findViewById(R.id.rec_video_more);
        // The more-videos list starts with just its add cell, so one item means it is loaded and
        // empty.
        AppDriver.await(() -> more.getAdapter() != null && more.getAdapter().getItemCount() == 1);
        for (int i = 0; i < 2; i++) {
            int cells = more.getAdapter().getItemCount();
            Thread.sleep(1100);
            cell(edit, more, cells - 1).performClick();
            choose(R.id.rtv_select_phone);
            File video = file("clip" + i, ".mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
            LocalMedia media = new LocalMedia();
            media.setPath(video.getPath());
            // The fragment's onActivityResult is called directly with the picked file, as if the
            // picker had returned; this opens the playback screen.
            videos.onActivityResult(190, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
            Activity playback = AppDriver.next(edit);
            assertEquals(PlaybackActivity.class, playback.getClass());
            // Uploading from the playback screen closes it with a toast; the new video then adds
            // one cell to the list.
            playback.findViewById(R.id.iv_updata).performClick();
            AppDriver.await(playback::isFinishing);
            assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
            AppDriver.await(() -> more.getAdapter().getItemCount() == cells + 1);
        }
        RecyclerView slots = (RecyclerView) videos.getView().findViewById(R.id.rec_introduce);
        assertEquals(2, slots.getAdapter().getItemCount());
        // Both uploads are stored as this user's "video" media in the backend.
        List<Map<String, Object>> mine = media("video");
        assertEquals(2, mine.size());

        Thread.sleep(1100);
        cell(edit, more, 0).performClick();
        choose(R.id.ll_delete);
        // Deleting the first cell leaves one video plus the add cell.
        AppDriver.await(() -> more.getAdapter().getItemCount() == 2);
        assertEquals(1, media("video").size());
    }

    /** A screen on top pauses the player without stopping it; back on the video, it plays again. */
    @Test
    public void theVideoPlaysAgainAfterAPause() throws Exception {
        // A small file is written as the clip; the player is only checked for its playing state,
        // not for any frames.
        File video = file("clip", ".mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PlaybackActivity.class);
        open.putExtra("filePath", video.getPath());
        open.putExtra("type", "v_1");
        org.robolectric.android.controller.ActivityController<PlaybackActivity> playback =
                org.robolectric.Robolectric.buildActivity(PlaybackActivity.class, open).setup();
        android.widget.VideoView view = playback.get().findViewById(R.id.video_view);
        assertTrue(view.isPlaying());
        // Pausing and resuming the screen, as when another screen is on top, must leave the
        // VideoView playing.
        playback.pause().resume();
        assertTrue(view.isPlaying());
    }

    /** The WeChat id and its price; an empty id is refused; the page from Mine shows what was kept. */
    @Test
    public void wechatIdAndPrice() throws Exception {
        EditInfoActivity edit = AppDriver.launch(EditInfoActivity.class);
        // This hint in the WeChat row shows that no id is saved yet.
        AppDriver.await(() -> text(edit, R.id.tv_weixin_num).equals("填写微信，赢现金奖励，参与线下活动"));
        edit.findViewById(R.id.rl_weixin).performClick();
        Activity wechat = AppDriver.next(edit);
        assertEquals("微信号", text(wechat, R.id.tv_title));
        // Confirming with an empty id is refused with a toast and the page stays open.
        wechat.findViewById(R.id.rtv_confrim).performClick();
        AppDriver.await(() -> "微信号不能为空".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) wechat.findViewById(R.id.fet_wechat_nickname)).setText("xiaoya_88");
        ((TextView) wechat.findViewById(R.id.fet_wechat_price)).setText("50");
        Thread.sleep(1100);
        wechat.findViewById(R.id.rtv_confrim).performClick();
        AppDriver.await(wechat::isFinishing);
        assertEquals("xiaoya_88", me.get("wechat_account"));
        // The price typed as the text "50" is saved as the integer 50.
        assertEquals(50, me.get("wechat_price"));
        AppDriver.await(() -> text(edit, R.id.tv_weixin_num).equals("xiaoya_88"));

        // Mine › 我的微信 opens the same page, with what was kept.
        Activity main = MemberTest.mine();
        MemberTest.tapRow(main.getWindow().getDecorView(), "我的微信");
        Activity reopened = AppDriver.next(main);
        assertEquals(ChangeNicknameActivity.class, reopened.getClass());
        AppDriver.await(() -> text(reopened, R.id.fet_wechat_price).equals("50"));
        assertEquals("xiaoya_88", text(reopened, R.id.fet_wechat_nickname));
    }

    // ---- steps ----

    private List<Map<String, Object>> photos() {
        // Photos are this user's backend media of type "image".
        return media("image");
    }

    /**
     * Holds the backend's lock while it scans the shared media list, then returns a separate list
     * of this user's items of the given type, in backend order.
     */
    private List<Map<String, Object>> media(String type) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (app.backend) {
            for (Map<String, Object> item : ProfileRoutes.of(app.backend).media) {
                if (item.get("user_id").equals(me.get("user_id")) && item.get("type").equals(type)) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    /** The gallery hands back one picture (request code), which the screen uploads. */
    private void pick(Activity screen, int request, String name) throws Exception {
        // A real 8×8 PNG is written so the screen can read it as an image; it serves as both the
        // original and the compressed path.
        File picture = File.createTempFile("pick_" + name, ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        // The upload count is taken before the result is sent, so the wait below detects exactly
        // one new upload.
        int uploads = uploads();
        // onActivityResult is protected on Activity, so it is called through reflection; the call
        // still runs the screen's own override.
        java.lang.reflect.Method handler = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        handler.setAccessible(true);
        handler.invoke(screen, request, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
        AppDriver.await(() -> uploads() == uploads + 1);
        // Runs the main-thread callbacks that follow the upload, such as toasts and list
        // refreshes, before the caller checks them.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Counts this user's uploads under the backend's lock; a user with no entry yet counts as 0.
     */
    private int uploads() {
        synchronized (app.backend) {
            List<?> mine = app.backend.uploads.get(me.get("user_id"));
            return mine == null ? 0 : mine.size();
        }
    }

    /**
     * Writes the given bytes to a new temp file with the suffix and returns it; the file is not
     * deleted here.
     */
    private static File file(String name, String suffix, byte[] bytes) throws Exception {
        File file = File.createTempFile("pick_" + name, suffix);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /** Taps an option of the shown select dialog. */
    private static void choose(int option) {
        // Idles first so a dialog opened by the previous click is showing.
        ShadowLooper.idleMainLooper();
        SelectDialog dialog = null;
        // If several select dialogs are showing, the last one in the shown list wins.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof SelectDialog && d.isShowing()) {
                dialog = (SelectDialog) d;
            }
        }
        if (dialog == null) {
            throw new AssertionError("no select dialog");
        }
        dialog.findViewById(option).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Looks only at the screen's top-level fragments, and fails the test if none has the type
     * instead of returning null.
     */
    private static <T extends Fragment> T fragment(EditInfoActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void clickText(Activity screen, String text) {
        View view = find(screen.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + AppDriver.texts(screen));
        }
        view.performClick();
        // Idles after the click so the dialog or screen change it causes has happened before the
        // next step.
        ShadowLooper.idleMainLooper();
    }

    private static void clickInDialog(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
            if (view != null) {
                // The matched text is often a label inside a clickable row, so this walks up to
                // the nearest ancestor with a click listener. If none has one, it stops at the top
                // view and clicks that.
                while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no dialog with " + text);
    }

}
