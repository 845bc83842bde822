/*
 * Covers the settings screen reached from the Mine tab's menu. The tests cover changing the bound
 * phone, the privacy switches and blacklist, cache, feedback, about and debug, the update check
 * and download, and logout. Each test signs in through the signIn helper and then walks splash,
 * main, Mine and 设置 with fromMine. Taps repeated on a screen within a second go through again,
 * which sleeps past the screens' double-tap guard. The fake backend's maps and the local stores
 * are read to confirm every change.
 */
package com.bradatix.zhiyu.ui.common.setting;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.BuildConfig;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.ui.common.aboutus.AboutUsActivity;
import com.bradatix.zhiyu.ui.common.aboutus.DebugActivity;
import com.bradatix.zhiyu.ui.common.feedback.FeedBackActivity;
import com.bradatix.zhiyu.ui.login.LoginActivity;
import com.bradatix.zhiyu.ui.main.MainNewV180Activity;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;
import com.bradatix.zhiyu.util.SPUtils;
import com.hyphenate.chat.EMClient;
import com.kyleduo.switchbutton.SwitchButton;
import com.zenviren.network.share.Share;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import backend.SettingRoutes;

import static com.bradatix.zhiyu.AppDriver.started;
import static com.bradatix.zhiyu.AppDriver.clickTab;
import static com.bradatix.zhiyu.AppDriver.click;
import static com.bradatix.zhiyu.AppDriver.see;
import static com.bradatix.zhiyu.AppDriver.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings from Mine › 设置: phone, privacy, blacklist, cache, updates, feedback, logout, about. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private AppDriver app;
    /**
     * Gives the tests the backend's feedback, release and red packet records.
     */
    private SettingRoutes settings;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        settings = SettingRoutes.of(app.backend);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The old phone's code (a wrong one first), then a new phone (a bad number first) is bound. */
    @Test
    public void changeTheBoundPhone() throws Exception {
        Map<String, Object> me = signIn("13800000001", "小明");
        Activity setting = fromMine();
        // The bound phone is shown with its middle four digits masked.
        see(setting, "更改绑定手机", "138****0001");

        setting.findViewById(R.id.rll_phone_item).performClick();
        Activity old = AppDriver.next(setting);
        assertEquals(PhoneOldActivity.class, old.getClass());
        see(old, "请输入手机138****0001收到的验证码");
        old.findViewById(R.id.tv_get_code).performClick();
        // The code appears in the backend's smsCodes once the request arrives, so the test waits
        // for it.
        AppDriver.await(() -> app.backend.smsCodes.containsKey("13800000001"));
        String code = app.backend.smsCodes.get("13800000001");
        // Picks a six-digit code that cannot equal the real one.
        type(old, R.id.fet_code, code.equals("000000") ? "111111" : "000000");
        old.findViewById(R.id.rtv_ok).performClick();
        AppDriver.await(() -> ShadowToast.shownToastCount() > 0);
        // The wrong code gives a toast and opens no next screen.
        assertNull(shadowOf(old).peekNextStartedActivity());
        type(old, R.id.fet_code, code);
        // Uses again because rtv_ok was tapped less than a second earlier.
        again(old.findViewById(R.id.rtv_ok));
        Activity bind = AppDriver.next(old);
        assertEquals(PhoneBindActivity.class, bind.getClass());

        // A 7-digit number is refused with a toast.
        type(bind, R.id.fet_phone, "1390000");
        bind.findViewById(R.id.rtv_get_code).performClick();
        toast("请正确输入手机号");
        type(bind, R.id.fet_phone, "13900000009");
        again(bind.findViewById(R.id.rtv_get_code));
        AppDriver.await(() -> app.backend.smsCodes.containsKey("13900000009"));
        type(bind, R.id.fet_code, app.backend.smsCodes.get("13900000009"));
        bind.findViewById(R.id.rtv_to_next).performClick();
        toast("绑定成功");
        // The new phone reaches both the backend record and the local store, and the bind screen
        // closes.
        assertEquals("13900000009", me.get("phone"));
        assertEquals("13900000009", Share.get().getUserPhone());
        assertTrue(bind.isFinishing());
    }

    /** Privacy switches are stored; the blacklist lists blocked people and removes one. */
    @Test
    public void privacySwitchesAndBlacklist() throws Exception {
        Map<String, Object> me = signIn("13800000001", "小明");
        // giftwall_status 0 loads the gift switch checked, and tapping it stores 1. The rank
        // switch starts unchecked, and tapping it stores rank_status 0.
        me.put("giftwall_status", 0);
        Map<String, Object> lily = app.user("13800000002", "莉莉", 0);
        Map<String, Object> amy = app.user("13800000003", "艾米", 0);
        // The blacklist order puts 莉莉 in row 0, which the long click removes.
        me.put("blacks", new ArrayList<>(Arrays.asList(lily.get("user_id"), amy.get("user_id"))));

        Activity setting = fromMine();
        setting.findViewById(R.id.rl_privacy).performClick();
        Activity privacy = AppDriver.next(setting);
        assertEquals(PrivacySetActivity.class, privacy.getClass());
        SwitchButton gift = privacy.findViewById(R.id.sb_hide_gift);
        SwitchButton rank = privacy.findViewById(R.id.sb_hide_rank);
        AppDriver.await(gift::isChecked);
        assertFalse(rank.isChecked());
        rank.performClick();
        AppDriver.await(() -> Integer.valueOf(0).equals(me.get("rank_status")));
        gift.performClick();
        AppDriver.await(() -> Integer.valueOf(1).equals(me.get("giftwall_status")));

        click(privacy, "黑名单");
        Activity list = AppDriver.next(privacy);
        assertEquals(BackListActivity.class, list.getClass());
        see(list, "黑名单", "莉莉", "艾米");
        ListView rows = list.findViewById(R.id.lv_back_bill);
        // A long click on row 0 opens the remove dialog, and its tv_del removes 莉莉.
        rows.getChildAt(0).performLongClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tv_del).performClick();
        toast("移除成功");
        assertEquals(Arrays.asList(amy.get("user_id")), me.get("blacks"));
        assertFalse(AppDriver.texts(list).contains("莉莉"));
        assertTrue(AppDriver.texts(list).contains("艾米"));
    }

    /** Clear the cache, send feedback (an empty one first), about us and debug switches. */
    @Test
    public void cacheFeedbackAndAbout() throws Exception {
        Map<String, Object> me = signIn("13800000001", "小明");
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache");
        // 3072 zero bytes are 3072 / 1024 = 3.00KB of cache; after clearing, the screen shows
        // 0.00KB and the file is gone.
        Files.write(cached.toPath(), new byte[3072]);
        Activity setting = fromMine();
        see(setting, "3.00KB");
        click(setting, "清除缓存");
        see(setting, "0.00KB");
        assertFalse(cached.exists());

        click(setting, "意见反馈");
        Activity feedback = AppDriver.next(setting);
        assertEquals(FeedBackActivity.class, feedback.getClass());
        // An empty opinion is refused with a toast.
        click(feedback, "提交");
        toast("意见不能为空");
        type(feedback, R.id.fet_feed_back, "希望增加夜间模式");
        type(feedback, R.id.fet_contact_way, "qq12345");
        // Uses again because 提交 was tapped less than a second earlier.
        again(feedback.findViewById(R.id.tv_next));
        toast("提交成功");
        assertEquals(1, settings.feedbacks.size());
        assertEquals("希望增加夜间模式", settings.feedbacks.get(0).get("detail"));
        // The feedback record holds the detail text and the signed-in user's id.
        assertEquals(me.get("user_id"), settings.feedbacks.get(0).get("user_id"));

        // Uses again because the settings screen was tapped moments ago.
        again(setting.findViewById(R.id.rl_about_us));
        Activity about = AppDriver.next(setting);
        assertEquals(AboutUsActivity.class, about.getClass());
        see(about, "关于我们", "版本 " + BuildConfig.VERSION_NAME);
        about.findViewById(R.id.rl_agreement).performClick();
        Intent agreement = started(about);
        assertEquals(WalletBannerH5Activity.class.getName(), agreement.getComponent().getClassName());

        // The debug row shows only with highest_vip set; its switches are stored.
        assertFalse(setting.findViewById(R.id.rl_highest_vip).isShown());
        // Sets the flag and then opens a new settings screen; its debug row is the one tapped.
        SPUtils.getInstance().put("highest_vip", true);
        Activity again = fromMine();
        again.findViewById(R.id.rl_highest_vip).performClick();
        Activity debug = AppDriver.next(again);
        assertEquals(DebugActivity.class, debug.getClass());
        debug.findViewById(R.id.sb_lock).performClick();
        // One tap on sb_lock stores app_lock as true.
        assertTrue(SPUtils.getInstance().getBoolean("app_lock"));
    }

    /** Up to date first; then the operator's release is offered, downloaded from the server and installed. */
    @Test
    public void checkDownloadAndInstallAnUpdate() throws Exception {
        signIn("13800000001", "小明");
        Activity setting = fromMine();
        click(setting, "检查更新");
        toast("已是最新版本");
        // When up to date, the new-version tip is hidden.
        AppDriver.await(() -> !setting.findViewById(R.id.rtv_new_tip).isShown());

        // Places the release file in the backend's upload dir, and the release record names it
        // with version 9.0.0.
        byte[] apk = "PK-new-release".getBytes(StandardCharsets.UTF_8);
        Files.write(new File(app.backend.uploadDir, "zhiyu-9.0.0.apk").toPath(), apk);
        settings.release.put("version", "9.0.0");
        settings.release.put("desc", "修复若干问题");
        settings.release.put("file", "zhiyu-9.0.0.apk");
        // Grants storage access and package installs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        again(setting.findViewById(R.id.rl_version));
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("V9.0.0", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("修复若干问题", ((TextView) dialog.findViewById(R.id.tv_update_info)).getText().toString());
        dialog.findViewById(R.id.rtv_ok).performClick();

        // The install intent uses ACTION_VIEW with the APK MIME type. The file saved under
        // download/deerdong must match the uploaded bytes exactly.
        Intent install = started(setting);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "download/deerdong/zhiyu-9.0.0.apk");
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        assertTrue(install.getData().toString().endsWith("zhiyu-9.0.0.apk"));
    }

    /** Logging out leaves IM, drops the server token and returns to login. */
    @Test
    public void logOut() throws Exception {
        Map<String, Object> me = signIn("13800000001", "小明");
        Activity setting = fromMine();
        // Waits until the IM login finishes, so there is an IM user for logout to leave.
        AppDriver.await(() -> EMClient.getInstance().getCurrentUser() != null);
        click(setting, "退出登录");
        Intent login = started(setting);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // No backend token maps to this user any more.
        assertFalse(app.backend.tokens.containsValue(me.get("user_id")));
        assertNull(EMClient.getInstance().getCurrentUser());
        // The local access token is emptied.
        assertEquals("", Share.get().getAccessToken());
    }

    // ---- helpers ----

    /** Splash → main → Mine tab → 设置. */
    private static Activity fromMine() throws Exception {
        Activity main = AppDriver.mainScreen().get();
        assertEquals(MainNewV180Activity.class, main.getClass());
        clickTab(main, "我的");
        see(main, "我的钱包");
        // The menu's groups scroll; 设置 is in the last one.
        android.support.v7.widget.RecyclerView menu = main.findViewById(R.id.rec_setting_line);
        // Each retry scrolls to the menu's last item until 设置 is among the texts.
        AppDriver.await(() -> {
            menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
            return AppDriver.texts(main).contains("设置");
        });
        click(main, "设置");
        Activity setting = AppDriver.next(main);
        assertEquals(SettingActivity.class, setting.getClass());
        return setting;
    }

    /** A stored login as LoginActivity leaves it. */
    private Map<String, Object> signIn(String phone, String nickname) {
        // Signs a boy in and also stores the phone and IM credentials locally.
        Map<String, Object> me = app.user(phone, nickname, 1);
        AppDriver.signIn(me);
        Share.get().saveUserPhone(phone);
        Share.get().saveEaseMobUserName((String) me.get("easemob_username"));
        Share.get().saveEaseMobPassWord((String) me.get("easemob_password"));
        return me;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A tap after the screens' one-second guard against double taps. */
    private static void again(View view) throws InterruptedException {
        // 1100 ms clears the one-second guard with 100 ms to spare.
        Thread.sleep(1100);
        view.performClick();
    }

}
