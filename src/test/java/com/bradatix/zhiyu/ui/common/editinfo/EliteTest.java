/*
 * Robolectric tests drive the elite-service screens through AppDriver and its backend, then check
 * the screens' texts and toasts and the backend's records: the signed-in user map `me`, and the
 * price lists and materials held by VerifyRoutes. setUp must run before each test: it signs in one
 * fixed user and grants storage and camera permissions. tearDown stops the driver. Each test
 * launches or navigates screens, waits with AppDriver.await for asynchronous loads, then taps
 * views and asserts. The private helpers find the info list inside its fragment, read a row's
 * status, answer the select dialog, and inject a picked photo by calling onActivityResult
 * directly.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.dialog.SelectDialog;
import com.bradatix.zhiyu.ui.main.MainNewV180Activity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenviren.network.share.Share;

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

import backend.VerifyRoutes;

import static com.bradatix.zhiyu.AppDriver.text;
import static com.bradatix.zhiyu.AppDriver.cell;
import static com.bradatix.zhiyu.AppDriver.clickTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The elite service's prices, basic info and photo materials. */
@RunWith(RobolectricTestRunner.class)
public class EliteTest {
    /**
     * Holds the backend whose user and upload records every test reads; it is stopped in tearDown.
     */
    private AppDriver app;
    private VerifyRoutes verify;
    /**
     * The signed-in user's record as a map. Assertions such as chat_price only hold if the app's
     * requests update this same map, so tests read it directly after a submit.
     */
    private Map<String, Object> me;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        verify = VerifyRoutes.of(app.backend);
        me = app.backend.userByPhone("13800000051");
        // Nickname and gender are put on the record before signIn; basicInfo later expects 小雅
        // prefilled as the nickname.
        me.put("nickname", "小雅");
        me.put("gender", 0);
        AppDriver.signIn(me);
        // Stores the user_id through Share.saveUserDongdong, alongside the sign-in.
        Share.get().saveUserDongdong((String) me.get("user_id"));
        // The permissions are granted up front so photo picking in photoMaterials is not stopped
        // by a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Mine › 精英计划 offers the operator's prices; the chosen voice and message prices are kept. */
    @Test
    public void servicePrices() throws Exception {
        // The operator's choices are replaced with voice [3, 6] and message [2, 5]. Tapping 确定
        // without scrolling a picker keeps the first entry, which is why 3 and 2 are expected
        // below.
        verify.voicePrices.clear();
        verify.voicePrices.addAll(Arrays.asList(3, 6));
        verify.messagePrices.clear();
        verify.messagePrices.addAll(Arrays.asList(2, 5));
        Activity main = AppDriver.mainScreen().get();
        assertEquals(MainNewV180Activity.class, main.getClass());
        clickTab(main, "我的");
        AppDriver.await(() -> AppDriver.texts(main).contains("精英计划"));
        clickText(main, "精英计划");
        Activity elite = AppDriver.next(main);
        assertEquals(EditEliteInfoAct.class, elite.getClass());
        // A user with no prices set shows 0 gems per minute, and 免费 for messages.
        AppDriver.await(() -> text(elite, R.id.tv_voice_price).equals("0宝石/分钟"));
        assertEquals("免费", text(elite, R.id.tv_message_price));
        // Tapping 确定 before the choices arrive would leave the picker with nothing to select.
        awaitPriceChoices((EditEliteInfoAct) elite);

        elite.findViewById(R.id.voice_price_btn).performClick();
        clickText(elite, "确定");
        assertEquals("3宝石/分钟", text(elite, R.id.tv_voice_price));
        elite.findViewById(R.id.message_price_btn).performClick();
        clickText(elite, "确定");
        assertEquals("2宝石/每条", text(elite, R.id.tv_message_price));
        // tv_next sends both chosen prices at once; the success toast comes before the user map is
        // checked.
        elite.findViewById(R.id.tv_next).performClick();
        AppDriver.await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, me.get("chat_price"));
        assertEquals(2, me.get("message_price"));
    }

    /** The basic info needs a signature; once sent it is under review and kept in the profile. */
    @Test
    public void basicInfo() throws Exception {
        // Profile fields are seeded before launch so the edit page shows them prefilled. The intro
        // list is shown joined with a comma, as 温柔,爱笑.
        me.put("birthday", "1995-06-01");
        me.put("city", "杭州");
        me.put("height", "165cm");
        me.put("wechat_account", "xiaoya_88");
        me.put("intro", new ArrayList<>(Arrays.asList("温柔", "爱笑")));
        EditEliteInfoAct elite = AppDriver.launch(EditEliteInfoAct.class);
        RecyclerView rows = infoRows(elite);
        // The info list has 5 rows. Row 0 is the basic info, and it starts as 未认证.
        AppDriver.await(() -> rows.getAdapter().getItemCount() == 5 && status(elite, rows, 0).equals("未认证"));
        cell(elite, rows, 0).performClick();
        Activity info = AppDriver.next(elite);
        assertEquals(EditUserInfoAct.class, info.getClass());
        AppDriver.await(() -> text(info, R.id.tv_xingxiang).equals("温柔,爱笑"));
        assertEquals(Arrays.asList("小雅", "1995-06-01", "杭州", "165cm", "xiaoya_88"), Arrays.asList(text(info, R.id.tv_nicheng),
                text(info, R.id.tv_shengri), text(info, R.id.tv_didian), text(info, R.id.tv_height), text(info, R.id.tv_weixin_num)));
        // Submitting with no signature only shows a toast; the page stays open.
        info.findViewById(R.id.sure).performClick();
        AppDriver.await(() -> "请填写个性签名".equals(ShadowToast.getTextOfLatestToast()));

        info.findViewById(R.id.rll_introduce).performClick();
        Activity sign = AppDriver.next(info);
        assertEquals(UserSignAct.class, sign.getClass());
        ((TextView) sign.findViewById(R.id.content)).setText("热爱生活");
        sign.findViewById(R.id.sure).performClick();
        AppDriver.await(sign::isFinishing);
        AppDriver.await(() -> text(info, R.id.tv_introduce).equals("热爱生活"));
        // The app drops a second tap on the same view within 1 s. The sure button was already
        // tapped above, so the test waits before tapping it again.
        Thread.sleep(1100);
        info.findViewById(R.id.sure).performClick();
        AppDriver.await(info::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("热爱生活", me.get("signature"));
        // elite_profile 0 is the value that the reloaded list below shows as 认证中.
        assertEquals(0, me.get("elite_profile"));

        EditEliteInfoAct again = AppDriver.launch(EditEliteInfoAct.class);
        RecyclerView reloaded = infoRows(again);
        AppDriver.await(() -> reloaded.getAdapter().getItemCount() == 5 && status(again, reloaded, 0).equals("认证中"));
        // The profile review is approved in the backend. Only a fresh launch is checked for 认证通过.
        verify.reviewElite((String) me.get("user_id"), "profile", true);
        EditEliteInfoAct passed = AppDriver.launch(EditEliteInfoAct.class);
        RecyclerView passedRows = infoRows(passed);
        AppDriver.await(() -> passedRows.getAdapter().getItemCount() == 5 && status(passed, passedRows, 0).equals("认证通过"));
    }

    /** The basic info's WeChat row: the title bar's 确定 checks the price and keeps it with the id. */
    @Test
    public void wechatIdAndPriceFromTheBasicInfo() throws Exception {
        EditUserInfoAct info = AppDriver.launch(EditUserInfoAct.class);
        info.findViewById(R.id.rl_weixin).performClick();
        Activity wechat = AppDriver.next(info);
        assertEquals("设置微信账号", text(wechat, R.id.tv_title));
        // Waits until the page's pending request, held in BaseActivity.subscription, has ended
        // before typing into the fields.
        AppDriver.await(() -> ((com.bradatix.zhiyu.base.BaseActivity) wechat).subscription.isUnsubscribed());
        ((TextView) wechat.findViewById(R.id.fet_wechat_nickname)).setText("xiaoya_88");
        ((TextView) wechat.findViewById(R.id.fet_wechat_price)).setText("50");
        // The title bar's sure button checks the price and saves the id and price together.
        wechat.findViewById(R.id.sure).performClick();
        AppDriver.await(wechat::isFinishing);
        assertEquals("xiaoya_88", me.get("wechat_account"));
        // The typed text "50" is stored as the integer 50.
        assertEquals(50, me.get("wechat_price"));
    }

    /** Two photos are uploaded as materials and listed under review; one is deleted. */
    @Test
    public void photoMaterials() throws Exception {
        EditEliteInfoAct elite = AppDriver.launch(EditEliteInfoAct.class);
        RecyclerView rows = infoRows(elite);
        AppDriver.await(() -> rows.getAdapter().getItemCount() == 5);
        // Row 2 of the info list opens the photo materials page.
        cell(elite, rows, 2).performClick();
        Activity pictures = AppDriver.next(elite);
        assertEquals(UserPictureAct.class, pictures.getClass());
        RecyclerView grid = (RecyclerView) pictures.findViewById(R.id.rec_user_pics);
        // The grid starts with a single cell, which is tapped as the add cell.
        AppDriver.await(() -> grid.isShown() && grid.getAdapter().getItemCount() == 1);
        // Each round taps the last cell, chooses the phone album in the select dialog, and injects
        // one picture.
        for (int i = 0; i < 2; i++) {
            int cells = grid.getAdapter().getItemCount();
            // The same cell is tapped again in the next round, so the 1 s repeat-tap guard must
            // pass first.
            Thread.sleep(1100);
            cell(pictures, grid, cells - 1).performClick();
            choose(R.id.rtv_select_phone);
            pick(pictures, "material" + i);
            // Round 0 expects 3 cells, starting from 1. Round 1 expects one more than before, for
            // example 3 becomes 4.
            int added = i == 0 ? 3 : cells + 1;
            AppDriver.await(() -> grid.getAdapter().getItemCount() == added);
        }
        assertEquals(2, verify.materials.size());
        // Both uploads are recorded as kind photo with verified 0, meaning not yet reviewed.
        assertTrue(verify.materials.stream().allMatch(m -> "photo".equals(m.get("kind")) && Integer.valueOf(0).equals(m.get("verified"))));

        Thread.sleep(1100);
        // Cell 1 is an uploaded photo; its select dialog offers delete.
        cell(pictures, grid, 1).performClick();
        choose(R.id.ll_delete);
        AppDriver.await(() -> verify.materials.size() == 1);
        EditEliteInfoAct again = AppDriver.launch(EditEliteInfoAct.class);
        RecyclerView reloaded = infoRows(again);
        // One photo is still pending review, so row 2 shows 认证中 after a fresh launch.
        AppDriver.await(() -> reloaded.getAdapter().getItemCount() == 5 && status(again, reloaded, 2).equals("认证中"));
    }

    // ---- steps ----

    /** Waits until the price page has the operator's price choices (its pickers' rows). */
    private static void awaitPriceChoices(EditEliteInfoAct elite) throws Exception {
        EditElitePriceFragment page = null;
        // Keeps the last EditElitePriceFragment found among the activity's fragments.
        for (Fragment f : elite.getSupportFragmentManager().getFragments()) {
            if (f instanceof EditElitePriceFragment) {
                page = (EditElitePriceFragment) f;
            }
        }
        // mVoicePriceEntity is private, so it is read by reflection. Only the voice list is
        // awaited.
        java.lang.reflect.Field choices = EditElitePriceFragment.class.getDeclaredField("mVoicePriceEntity");
        choices.setAccessible(true);
        // The list object is read once. The wait relies on the fragment filling this same list,
        // not assigning a new one.
        List<?> rows = (List<?>) choices.get(page);
        AppDriver.await(() -> !rows.isEmpty());
    }

    private static RecyclerView infoRows(EditEliteInfoAct elite) {
        for (Fragment f : elite.getSupportFragmentManager().getFragments()) {
            if (f instanceof EditEliteInfoFragment) {
                // The info page fragment's R.id.list is the RecyclerView of info rows.
                return (RecyclerView) f.getView().findViewById(R.id.list);
            }
        }
        // Fails the test if the activity has no info page fragment.
        throw new AssertionError("no info page");
    }

    private static String status(Activity screen, RecyclerView rows, int row) {
        return ((TextView) cell(screen, rows, row).findViewById(R.id.status)).getText().toString();
    }

    private void pick(Activity screen, String name) throws Exception {
        // An 8×8 PNG is written to a temp file so the upload has a real image file to read.
        File picture = File.createTempFile("pick_" + name, ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        // The upload count is taken before the result is injected, so the wait below looks for
        // exactly one more.
        int uploads = uploads();
        // onActivityResult is protected on Activity, so it is called by reflection. It gets
        // request code 188, RESULT_OK and the intent built by PictureSelector.putIntentResult, as
        // a real picker would return.
        java.lang.reflect.Method handler = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        handler.setAccessible(true);
        handler.invoke(screen, 188, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
        AppDriver.await(() -> uploads() == uploads + 1);
        // After the upload arrives, the main looper runs the UI updates that depend on it.
        ShadowLooper.idleMainLooper();
    }

    private int uploads() {
        // The uploads map is read under the backend's monitor. A user with no list yet counts as 0
        // uploads.
        synchronized (app.backend) {
            List<?> mine = app.backend.uploads.get(me.get("user_id"));
            return mine == null ? 0 : mine.size();
        }
    }

    private static void choose(int option) {
        // Idles first so a dialog opened by a posted click is already showing.
        ShadowLooper.idleMainLooper();
        // Clicks the option in the first showing SelectDialog, then idles. If none is showing, the
        // test fails.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof SelectDialog && d.isShowing()) {
                d.findViewById(option).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no select dialog");
    }

    private static void clickText(Activity screen, String text) {
        // Idles after the click so the clicked handler's posted work runs before the next
        // assertion.
        AppDriver.click(screen, text);
        ShadowLooper.idleMainLooper();
    }

}
