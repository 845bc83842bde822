/*
 * Robolectric tests for the gender-choice screen and the profile-completion screen of a newly
 * signed-in account. They drive both screens by clicking views, then check the intent each screen
 * starts and the user record held by AppDriver's in-process backend. setUp logs the user in
 * through AuthRoutes and stores the token, uid and dongdong in Share, so every screen opens with a
 * signed-in session. open records each ActivityController so that tearDown can wind it down. The
 * step helpers return only once the backend record or the upload folder shows the change, so the
 * tests can check the confirm button straight after them.
 */
package com.bradatix.zhiyu.ui.common.sex;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.dialog.AvatarTipDialog;
import com.bradatix.zhiyu.dialog.ShowSexDialog;
import com.bradatix.zhiyu.ui.login.InvitationCodeAct;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.AuthRoutes;

import static com.bradatix.zhiyu.AppDriver.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Picking the gender, completing the profile; the confirm lock. */
@RunWith(RobolectricTestRunner.class)
public class SexTest {

    /**
     * Created fresh for each test and stopped in tearDown after every opened screen has been
     * destroyed.
     */
    private AppDriver app;
    /**
     * The backend's live record of the signed-in account, which the screens' updates change in
     * place; the tests read gender, nickname, birthday, xingzuo and avatar from it.
     */
    private Map<String, Object> user;
    /**
     * Every controller opened by open, kept so that tearDown can pause, stop and destroy it.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // A new account just signed in (as LoginActivity stores it), gender not chosen yet.
        user = app.backend.userByPhone("13900000020");
        // The login answer supplies the token, user id and dongdong, which are saved the way
        // LoginActivity saves them.
        Map<String, Object> data = AuthRoutes.login(app.backend, user);
        Share.get().saveAccessToken((String) data.get("access_token"));
        Share.get().saveUserUid((String) data.get("user_id"));
        Share.get().saveUserDongdong((String) data.get("dongdong"));
        Share.get().saveIsAgent("0");
        // Storage and camera are granted before any screen opens, so the avatar steps never reach
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // A screen that has already finished, through back or a confirmed choice, may throw while
        // it is torn down; that is ignored so the remaining controllers and app.stop still run.
        for (ActivityController<?> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        app.stop();
    }

    @Test
    public void pickGenderOrGoBack() throws Exception {
        // Back leaves the half-made login behind.
        SexActivity back = open(SexActivity.class, null);
        // Back finishes the gender screen and clears the stored access token, which the
        // empty-string check below confirms.
        click(back.findViewById(R.id.ll_back));
        assertTrue(back.isFinishing());
        assertEquals("", Share.get().getAccessToken());

        // The cleared token and uid are restored from the user record, so the second gender screen
        // opens signed in.
        Share.get().saveAccessToken((String) user.get("access_token"));
        Share.get().saveUserUid((String) user.get("user_id"));
        SexActivity screen = open(SexActivity.class, null);
        click(screen.findViewById(R.id.ll_girl));
        ShowSexDialog dialog = dialog(ShowSexDialog.class);
        assertTrue(dialogTexts(dialog).contains("我是女孩"));
        // Closing the dialog without confirming must leave the record's gender at -1, its unset
        // value here.
        click(dialog.findViewById(R.id.iv_close));
        assertFalse(dialog.isShowing());
        assertEquals(-1, user.get("gender"));

        // Waits more than a second before tapping the girl row again, so the repeat tap is not
        // dropped as a double tap.
        Thread.sleep(1100);
        click(screen.findViewById(R.id.ll_girl));
        // Confirming the girl choice writes gender 0 to the record and passes 0 in the intent to
        // the invitation-code screen.
        click(dialog.findViewById(R.id.tv_confirm));
        Intent next = started(screen);
        assertEquals(InvitationCodeAct.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("gender", -1));
        assertEquals(0, user.get("gender"));
    }

    @Test
    public void completeProfile() throws Exception {
        // The four inputs are set in turn: nickname, avatar, birthday and gender; confirm unlocks
        // only after all four.
        SexInfoActivity screen = openProfile();
        ((TextView) screen.findViewById(R.id.et_nickName)).setText("小鱼");
        pickAvatar(screen);
        pickBirthday(screen);
        pickGender(screen, R.id.ll_boy);
        AppDriver.await(() -> screen.findViewById(R.id.rtv_confrim).isEnabled());
        // The picker's confirmed date shows as the date, two spaces, then the sign that the record
        // also stores as xingzuo.
        assertTrue(AppDriver.texts(screen).contains("1990-01-01  摩羯座"));

        click(screen.findViewById(R.id.rtv_confrim));
        Intent next = started(screen);
        assertEquals(InvitationCodeAct.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("gender", -1));
        assertEquals("小鱼", user.get("nickname"));
        assertEquals(1, user.get("gender"));
        assertEquals("1990-01-01", user.get("birthday"));
        assertEquals("摩羯座", user.get("xingzuo"));
        String avatar = (String) user.get("avatar");
        // The uploaded avatar's URL starts with the backend file URL for "<user_id>_". Its last
        // path segment must name a real file in uploadDir, so the picture's bytes really arrived.
        assertTrue(avatar, avatar.startsWith(app.backend.fileUrl(user.get("user_id") + "_")));
        assertTrue(new File(app.backend.uploadDir, avatar.substring(avatar.lastIndexOf('/') + 1)).isFile());
    }

    @Test
    public void confirmStaysLockedUntilAllFourAreSet() throws Exception {
        SexInfoActivity screen = openProfile();
        View confirm = screen.findViewById(R.id.rtv_confrim);
        // Each step below sets one more input, and confirm must stay disabled until the last one
        // is done.
        assertFalse(confirm.isEnabled());
        pickGender(screen, R.id.ll_girl);
        assertFalse(confirm.isEnabled());
        pickBirthday(screen);
        assertFalse(confirm.isEnabled());
        pickAvatar(screen);
        ((TextView) screen.findViewById(R.id.et_nickName)).setText("   ");
        assertFalse(confirm.isEnabled());
        ((TextView) screen.findViewById(R.id.et_nickName)).setText("小雨");
        assertTrue(confirm.isEnabled());
        ((TextView) screen.findViewById(R.id.et_nickName)).setText("");
        assertFalse(confirm.isEnabled());
    }

    // ---- steps ----

    /** The profile screen as a phone login of a new account opens it. */
    private SexInfoActivity openProfile() {
        // Passes an empty nickname extra; open with null adds no extra at all.
        return open(SexInfoActivity.class, "");
    }

    /** The avatar tip, then the gallery hands back one picture, which is uploaded. */
    private void pickAvatar(SexInfoActivity screen) throws Exception {
        // The avatar tip must be acknowledged before the picker path continues.
        click(screen.findViewById(R.id.riv_avatar));
        AvatarTipDialog tip = dialog(AvatarTipDialog.class);
        click(tip.findViewById(R.id.rtv_ok));
        assertFalse(tip.isShowing());

        // An 8x8 PNG is written to a temp file so the upload carries real image bytes.
        File picture = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // Both the path and the compress path point at the same file, so the screen finds a
        // picture whichever path it reads.
        media.setCompressPath(picture.getPath());
        // The folder size before the upload lets the wait below detect exactly one new file.
        int files = count(app.backend.uploadDir);
        // The gallery's answer is delivered straight to onActivityResult, built by
        // PictureSelector's own result helper.
        screen.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
        AppDriver.await(() -> count(app.backend.uploadDir) == files + 1);
        // Runs the main-thread work posted after the upload, so the screen's state is current
        // before the next step.
        ShadowLooper.idleMainLooper();
    }

    private void pickBirthday(SexInfoActivity screen) {
        click(screen.findViewById(R.id.rll_shengri));
        // The picker's confirm button is looked up by its text in the window; the last shown match
        // is clicked.
        click(find(screen.getWindow().getDecorView(), "确定"));
        // The step ends only when the record holds the date and the time field shows text, so
        // callers may check confirm at once.
        AppDriver.await(() -> "1990-01-01".equals(user.get("birthday"))
                && ((TextView) screen.findViewById(R.id.tv_time)).getText().length() > 0);
    }

    private void pickGender(SexInfoActivity screen, int choice) {
        click(screen.findViewById(choice));
        ShowSexDialog dialog = dialog(ShowSexDialog.class);
        click(dialog.findViewById(R.id.tv_confirm));
        // Any id other than ll_girl maps to 1; for example, ll_boy gives 1 and ll_girl gives 0.
        int gender = choice == R.id.ll_girl ? 0 : 1;
        // The boxed Integer is compared with equals because the record's value is an Integer
        // object.
        AppDriver.await(() -> Integer.valueOf(gender).equals(user.get("gender")));
        ShadowLooper.idleMainLooper();
    }

    // ---- helpers ----

    private static int count(File dir) {
        String[] names = dir.list();
        // File.list returns null for a missing folder or a non-folder, which counts as 0.
        return names == null ? 0 : names.length;
    }

    private static <T extends Dialog> T dialog(Class<T> type) {
        // The shown dialogs include ones already dismissed, so only one still showing is returned;
        // the first such match wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static List<String> dialogTexts(Dialog dialog) {
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Depth-first walk that adds each TextView's text, including text from buttons and other
     * TextView subclasses.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The last shown view with this text. */
    private static View find(View view, String text) {
        View found = null;
        // Hidden views are skipped, so a text in a closed or covered part of the window never
        // matches.
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found = view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = find(((ViewGroup) view).getChildAt(i), text);
                if (child != null) {
                    // A later match overwrites an earlier one, so the last shown match in
                    // depth-first order is returned.
                    found = child;
                }
            }
        }
        return found;
    }

    private static void click(View view) {
        view.performClick();
        // Runs the main-thread work the click posted, such as showing a dialog, before the caller
        // looks for it.
        ShadowLooper.idleMainLooper();
    }

    private <T extends Activity> T open(Class<T> type, String nickname) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Null adds no nickname extra, which is how the gender screen is opened.
        if (nickname != null) {
            intent.putExtra("nickname", nickname);
        }
        // setup takes the activity through create, start and resume; the controller is kept for
        // tearDown.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }
}
