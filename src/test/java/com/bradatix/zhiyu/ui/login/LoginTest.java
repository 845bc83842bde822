/*
 * Drives the login screens through Robolectric against the backend held by an AppDriver, whose
 * user records and sent SMS codes the tests seed and read back directly. Each test opens screens
 * with open(), which records every controller in opened so that closeAll and tearDown can destroy
 * them. Navigation is checked by taking the Intent a screen started (started) and, where the next
 * screen matters, opening it too (next). Login results are read from the Share store, which holds
 * the token, user id, gender and agent flag that signIn also writes when a test skips the UI.
 */
package com.bradatix.zhiyu.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bradatix.jpush.JpushReceiver;
import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseApp;
import com.bradatix.zhiyu.dialog.TipTitleOneDialog;
import com.bradatix.zhiyu.ui.SplashActivity;
import com.bradatix.zhiyu.ui.common.sex.SexActivity;
import com.bradatix.zhiyu.ui.common.sex.SexInfoActivity;
import com.bradatix.zhiyu.ui.common.verify.VideoVerifyActivity;
import com.bradatix.zhiyu.ui.main.MainNewV180Activity;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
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
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.AuthRoutes;
import backend.ChatRoutes;

import static com.bradatix.zhiyu.AppDriver.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Phone and social login, binding a phone, the invitation code, the agreement, forced re-login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Built fresh for each test in setUp; its backend maps are the state every test edits in place
     * before logging in.
     */
    private AppDriver app;
    /**
     * Holds every controller built by open(Intent); closeAll empties it, so a test can reset all
     * screens mid-way and start again.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Marks the app as already started, so the splash screen's next screen is expected to be
     * LoginActivity, as the first test's cast requires.
     */
    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        Share.get().saveIsFirstStart(false);
    }

    /**
     * Screens are destroyed before the driver is stopped.
     */
    @After
    public void tearDown() {
        closeAll();
        app.stop();
    }

    @Test
    public void phoneLoginCountsDownAndRoutesByGenderAndAgent() throws Exception {
        // The returned maps are edited in place, and the later logins are expected to answer with
        // these edited fields.
        Map<String, Object> girl = app.backend.userByPhone("13900000002");
        girl.put("gender", 0);
        Map<String, Object> agent = app.backend.userByPhone("13900000003");
        agent.put("gender", 1);
        agent.put("is_agent", "1");

        // A new phone: the code button counts down, the profile comes next.
        LoginActivity login = (LoginActivity) next(open(SplashActivity.class));
        TextView getCode = login.findViewById(R.id.tv_get_code);
        typePhoneAndRequestCode(login, "13900000001");
        // Right after the request the button reads a two-digit count starting with 5 and a space
        // and S, e.g. "59 S"; the first argument puts the actual text in a failure message.
        assertTrue(getCode.getText().toString(), getCode.getText().toString().matches("5\\d S"));
        assertFalse(getCode.isEnabled());
        typeAndLogin(login, app.backend.smsCodes.get("13900000001"));
        Intent profile = started(login);
        assertEquals(SexInfoActivity.class.getName(), profile.getComponent().getClassName());
        // Success means the backend's token for this phone was saved into Share.
        assertEquals(app.backend.userByPhone("13900000001").get("access_token"), Share.get().getAccessToken());

        // Known users: a girl without an inviter goes to the invitation code, an agent to the main screen.
        Intent invitation = phoneLogin("13900000002");
        assertEquals(InvitationCodeAct.class.getName(), invitation.getComponent().getClassName());
        // The default -1 makes a missing gender extra fail instead of passing as 0.
        assertEquals(0, invitation.getIntExtra("gender", -1));
        assertEquals(MainNewV180Activity.class.getName(), phoneLogin("13900000003").getComponent().getClassName());
    }

    @Test
    public void wrongSmsCodeIsRefusedAndShown() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        typePhoneAndRequestCode(login, "13900000004");
        String code = app.backend.smsCodes.get("13900000004");

        // A five-digit code is refused at once, so the toast is checked without waiting.
        typeAndLogin(login, "12345");
        assertEquals("请正确输入验证码", ShadowToast.getTextOfLatestToast());

        // Each login try below is kept more than a second after the one before.
        Thread.sleep(1100);
        // Picks a six-digit code that cannot be the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        typeAndLogin(login, code.equals("000000") ? "111111" : "000000");
        awaitToast("验证码错误");
        assertEquals("确认登录", ((TextView) login.findViewById(R.id.rtv_login)).getText().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        // A refused code stores no token, leaving the empty string.
        assertEquals("", Share.get().getAccessToken());

        // The refused try leaves the sent code usable.
        Thread.sleep(1100);
        typeAndLogin(login, code);
        assertEquals(SexInfoActivity.class.getName(), started(login).getComponent().getClassName());
    }

    @Test
    public void socialLoginSendsNewAccountToBindingAndKnownAccountOn() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        // Each platform's button is a shape a user can see and tap.
        for (int id : new int[]{R.id.iv_qq_login, R.id.iv_weixin_login, R.id.iv_weibo_login}) {
            // A drawable with a positive intrinsic width shows the button has a real image.
            assertTrue(((android.widget.ImageView) login.findViewById(id)).getDrawable().getIntrinsicWidth() > 0);
        }
        click(login.findViewById(R.id.iv_qq_login));
        Intent bind = started(login);
        assertEquals(Login2Activity.class.getName(), bind.getComponent().getClassName());
        assertEquals(1, bind.getIntExtra("plat_type", 0));
        assertTrue(bind.getStringExtra("name").startsWith("QQ用户"));
        // The fake QQ account gives a generated nickname and a unionid with the qq_ prefix, both
        // passed on to the binding screen.
        assertTrue(bind.getStringExtra("unionid").startsWith("qq_"));

        // This install's WeChat account already belongs to a user.
        String install = login.getSharedPreferences("umeng_socialize", Context.MODE_PRIVATE).getString("install_id", "");
        Map<String, Object> known = app.backend.userByPhone("13900000005");
        known.put("social_2", "weixin_" + install);
        known.put("gender", 1);
        known.put("is_agent", "1");
        click(login.findViewById(R.id.iv_weixin_login));
        assertEquals(MainNewV180Activity.class.getName(), started(login).getComponent().getClassName());
        assertEquals(known.get("user_id"), Share.get().getUserUid());
    }

    @Test
    public void newSocialAccountBindsPhone() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        click(login.findViewById(R.id.iv_qq_login));
        Login2Activity bind = (Login2Activity) next(login);
        assertTrue(AppDriver.texts(bind).contains("绑定手机号"));

        ((TextView) bind.findViewById(R.id.et_phone)).setText("13900000006");
        click(bind.findViewById(R.id.rtv_get_code));
        // Waits until the backend has recorded a code for this phone, so it can be read on the
        // next line.
        AppDriver.await(() -> app.backend.smsCodes.containsKey("13900000006"));
        String code = app.backend.smsCodes.get("13900000006");
        ((TextView) bind.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        // With both phone and code filled, the login button must be enabled.
        assertTrue(bind.findViewById(R.id.rtv_login).isEnabled());
        click(bind.findViewById(R.id.rtv_login));
        awaitToast("验证码错误");

        Thread.sleep(1100);
        ((TextView) bind.findViewById(R.id.et_code)).setText(code);
        click(bind.findViewById(R.id.rtv_login));
        assertEquals(SexActivity.class.getName(), started(bind).getComponent().getClassName());
        Map<String, Object> user = app.backend.userByPhone("13900000006");
        // Binding stores the social unionid under social_1 and the social nickname as the user's
        // nickname.
        assertEquals(bind.getIntent().getStringExtra("unionid"), user.get("social_1"));
        assertEquals(bind.getIntent().getStringExtra("name"), user.get("nickname"));
        assertEquals(user.get("access_token"), Share.get().getAccessToken());
    }

    @Test
    public void invitationCodeIsCheckedOrSkipped() throws Exception {
        Map<String, Object> inviter = app.backend.userByPhone("13900000007");
        inviter.put("nickname", "阿杰");
        Map<String, Object> kefu = app.backend.userByPhone("13900000010");
        kefu.put("wechat_account", "zhiyu_kefu");
        // The chat routes' service user supplies the account name shown on the invitation screen.
        ChatRoutes.of(app.backend).kefu = kefu;
        Map<String, Object> boy = app.backend.userByPhone("13900000008");
        boy.put("gender", 1);
        // The boy logs in; the invitation screen offers the operator's service account.
        InvitationCodeAct screen = (InvitationCodeAct) open(phoneLogin("13900000008"));
        assertEquals("zhiyu_kefu", ((TextView) screen.findViewById(R.id.tv_wechat)).getText().toString());
        assertTrue(AppDriver.texts(screen).contains("跳过"));

        // Confirming with an empty code field only shows a toast.
        click(screen.findViewById(R.id.tv_sure));
        assertEquals("输入邀请码，找推荐人获取", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.edt_code)).setText("99999");
        click(screen.findViewById(R.id.tv_sure));
        awaitToast("邀请码不存在");
        assertNull(shadowOf(screen).getNextStartedActivity());

        ((TextView) screen.findViewById(R.id.edt_code)).setText((String) inviter.get("user_id"));
        click(screen.findViewById(R.id.tv_sure));
        assertEquals(MainNewV180Activity.class.getName(), started(screen).getComponent().getClassName());
        assertEquals("已绑定推荐人 阿杰", ShadowToast.getTextOfLatestToast());
        assertEquals(inviter.get("user_id"), boy.get("inviter"));

        // A girl skips: the video verification comes next.
        Map<String, Object> girl = app.backend.userByPhone("13900000009");
        girl.put("gender", 0);
        // Signs in without the UI and opens the invitation screen directly with gender 0.
        signIn(girl);
        screen = openInvitation(0);
        assertEquals(View.GONE, screen.findViewById(R.id.ll_vip).getVisibility());
        click(screen.findViewById(R.id.tv_jump));
        Intent verify = started(screen);
        assertEquals(VideoVerifyActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals("已跳过邀请码", ShadowToast.getTextOfLatestToast());
        // Skipping sets the girl's is_agent to "1" and records no inviter.
        assertEquals("1", girl.get("is_agent"));
        assertEquals(null, girl.get("inviter"));
    }

    @Test
    public void agreementOpensItsPage() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        click(login.findViewById(R.id.tv_agreement));
        Activity page = next(login);
        assertTrue(page instanceof WalletBannerH5Activity);
        String link = page.getIntent().getStringExtra("link");
        assertEquals("http://docs.example/user_protocol.html", link);
        // The page's web view loads exactly the link it was given.
        assertEquals(link, shadowOf((WebView) page.findViewById(R.id.wallet_webView)).getLastLoadedUrl());
    }

    @Test
    public void loginElsewherePushOrImSendsBackToLogin() throws Exception {
        Map<String, Object> user = app.backend.userByPhone("13900000010");
        user.put("gender", 1);
        user.put("is_agent", "1");
        signIn(user);
        // The same account signs in on another device: this one's token is refused with 18001004.
        AuthRoutes.login(app.backend, user);
        Activity main = AppDriver.mainScreen().get();
        assertLoggedOutToLogin(main);

        // Push message 10002 does the same.
        closeAll();
        signIn(user);
        main = open(MainNewV180Activity.class);
        Intent push = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.EXTRA", "{\"msg_type\":10002}");
        // The push is handed straight to the receiver, with the main screen as its context.
        new JpushReceiver().onReceive(main, push);
        assertLoggedOutToLogin(main);

        // So does the IM connection when it reports the account logged in on another device.
        closeAll();
        signIn(user);
        main = open(MainNewV180Activity.class);
        // Reads BaseApp's private static connection listener by reflection and reports a login on
        // another device to it.
        Field listener = BaseApp.class.getDeclaredField("CONNECTION_LISTENER");
        listener.setAccessible(true);
        ((EMConnectionListener) listener.get(null)).onDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE);
        assertLoggedOutToLogin(main);
    }

    /**
     * A forced logout must open LoginActivity, clear the token to "", and show a TipTitleOneDialog
     * containing the notice.
     */
    private void assertLoggedOutToLogin(Activity main) throws Exception {
        Activity login = next(main);
        assertTrue(login instanceof LoginActivity);
        assertEquals("", Share.get().getAccessToken());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TipTitleOneDialog && dialog.isShowing());
        assertTrue(dialogTexts(dialog).contains("你的账号在其他设备登录"));
    }

    // ---- helpers ----

    /** Stores a login as LoginActivity does after the server answered. */
    private void signIn(Map<String, Object> user) {
        // Copies the login answer into Share the way the screen would; String.valueOf turns any
        // is_agent value, null included, into a string ("null" when it is missing).
        Map<String, Object> data = AuthRoutes.login(app.backend, user);
        Share.get().saveAccessToken((String) data.get("access_token"));
        Share.get().saveUserUid((String) data.get("user_id"));
        Share.get().saveUserDongdong((String) data.get("dongdong"));
        Share.get().saveUserGender((Integer) data.get("gender"));
        Share.get().saveIsAgent(String.valueOf(data.get("is_agent")));
        Share.get().saveSkip((String) data.get("is_show_skip"));
    }

    private InvitationCodeAct openInvitation(int gender) {
        // Opens the invitation screen without any login flow, so the caller must have signed in
        // already.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvitationCodeAct.class).putExtra("gender", gender);
        return (InvitationCodeAct) open(intent);
    }

    private void typePhoneAndRequestCode(LoginActivity login, String phone) {
        ((TextView) login.findViewById(R.id.fet_phone)).setText(phone);
        click(login.findViewById(R.id.tv_get_code));
        // The backend's code map is filled when the request arrives, so the caller can read the
        // code after this returns.
        AppDriver.await(() -> app.backend.smsCodes.containsKey(phone));
    }

    private void typeAndLogin(LoginActivity login, String code) {
        ((TextView) login.findViewById(R.id.fet_code)).setText(code);
        click(login.findViewById(R.id.rtv_login));
    }

    /** A whole phone login on a fresh login screen; the Intent it starts. */
    private Intent phoneLogin(String phone) {
        LoginActivity login = open(LoginActivity.class);
        typePhoneAndRequestCode(login, phone);
        typeAndLogin(login, app.backend.smsCodes.get(phone));
        return started(login);
    }

    private static void click(View view) {
        // The click's posted main-thread work runs before the caller asserts anything.
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void awaitToast(String text) {
        // Used where the toast follows a backend answer, not the click itself.
        AppDriver.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static List<String> dialogTexts(Dialog dialog) {
        List<String> texts = new ArrayList<>();
        // Collects every text in the dialog's window.
        collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Depth-first walk that adds a view's text before its children's; Button and EditText count
     * too, since they extend TextView.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Wraps the class in an Intent aimed at the test application and casts the opened screen back
     * to that class.
     */
    private <T extends Activity> T open(Class<T> type) {
        return type.cast(open(new Intent(RuntimeEnvironment.getApplication(), type)));
    }

    private Activity open(Intent intent) {
        try {
            // The class comes from the Intent's component, so an Intent built with only an action
            // fails here with a NullPointerException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the screen through create, start, resume and visible before it is
            // returned.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            opened.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            // Thrown only when the started component names a class missing from the test
            // classpath.
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the screen to start another one, then opens that one. */
    private Activity next(Activity screen) {
        // Only works if the screen has started another one; the started Intent is opened as a new
        // screen.
        return open(started(screen));
    }

    /** Destroys the opened screens, so none stays subscribed to the event bus. */
    private void closeAll() {
        for (ActivityController<?> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        // Already destroyed controllers are dropped, so a later closeAll does not process them
        // again.
        opened.clear();
    }
}
