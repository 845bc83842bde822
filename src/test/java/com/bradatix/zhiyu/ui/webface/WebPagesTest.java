/*
 * Robolectric tests of the web pages opened from the mine menu: the help page in
 * WalletBannerH5Activity with its "android" JS interface, and the mall page in ShowH5Activity.
 * setUp signs in one user through MemberTest.signIn. Each test then registers the page's address
 * in MemberRoutes.pages, opens the menu with mine() and taps a row. It calls the bridge methods
 * directly and checks, in order, the intent that each call starts. assertSigned checks the common
 * data that both pages give back to the page script.
 */
package com.bradatix.zhiyu.ui.webface;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.ui.common.changenickname.ChangeNicknameActivity;
import com.bradatix.zhiyu.ui.common.redpackage.ShowH5Activity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.common.wallet.MyNewWalletAct;
import com.bradatix.zhiyu.ui.common.wallet.recharge.RechargeActivity;
import com.bradatix.zhiyu.ui.lifedynamics.LifeDynamicsActivity;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.TreeMap;

import backend.Backend;
import backend.MemberRoutes;

import static com.bradatix.zhiyu.AppDriver.find;
import static com.bradatix.zhiyu.ui.common.member.MemberTest.latestDialog;
import static com.bradatix.zhiyu.ui.common.member.MemberTest.mine;
import static com.bradatix.zhiyu.ui.common.member.MemberTest.signIn;
import static com.bradatix.zhiyu.ui.common.member.MemberTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Web pages with the JS bridge, the mall page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WebPagesTest {
    private AppDriver app;
    private MemberRoutes member;
    /**
     * The signed-in user; the pages must give back its access_token and user_id.
     */
    private Map<String, Object> me;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        EMClient.getInstance().logout(true);
        // Wraps the backend; its pages map, from menu key to address, is filled by each test
        // before the menu opens.
        member = MemberRoutes.of(app.backend);
        me = signIn(app, "13800000301", 1, "小李");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The common fields a page gets are signed as the server checks them, plus the access token. */
    @SuppressWarnings("unchecked")
    private void assertSigned(String json) throws Exception {
        // The TreeMap copy keeps the keys sorted. accessToken is removed before Backend.sign sees
        // the fields, and the task_id sent in as "1" must come back unchanged.
        Map<String, String> fields = new TreeMap<>(new ObjectMapper().readValue(json, Map.class));
        assertEquals(me.get("access_token"), fields.remove("accessToken"));
        assertEquals("1", fields.get("task_id"));
        assertEquals(Backend.sign(fields), fields.get("sign"));
    }

    /**
     * Takes the next started intent off the queue. It returns null when there is none, the data
     * string for an intent with no component, such as an outside address, or else the target class
     * name.
     */
    private static String started(Activity page) {
        Intent intent = shadowOf(page).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getClassName();
    }

    @Test
    public void helpPageFromTheMineMenuServesTheBridgeCallsThePageMakes() throws Exception {
        member.pages.put("help_center", "http://127.0.0.1/h5/help");
        // A second user, whose id is passed to toShowUserInfo and must reach the profile screen.
        Map<String, Object> other = app.backend.userByPhone("13800000302");
        Activity main = mine();
        tapRow(main.getWindow().getDecorView(), "帮助中心");
        WalletBannerH5Activity page = (WalletBannerH5Activity) AppDriver.next(main);
        WebView web = page.findViewById(R.id.wallet_webView);
        assertEquals("http://127.0.0.1/h5/help", shadowOf(web).getLastLoadedUrl());
        // The bridge object is the one the WebView holds under the name "android".
        WalletBannerH5Activity.JsInteration js = (WalletBannerH5Activity.JsInteration) shadowOf(web).getJavascriptInterface("android");

        assertSigned(js.getCommonData("{\"task_id\":\"1\"}"));

        // Opens the share dialog. The dialog's root is measured at 1080 wide, up to 1920 tall, and
        // laid out so that its ListView builds its rows before one is clicked.
        js.getShareData("http://127.0.0.1/h5/help", "帮助", "常见问题", "");
        android.view.View root = latestDialog().getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        // Climbs from the "微信好友" label to the view that sits directly in the ListView, then clicks
        // that view.
        android.view.View row = find(root, "微信好友");
        while (!(row.getParent() instanceof android.widget.ListView)) {
            row = (android.view.View) row.getParent();
        }
        row.performClick();
        AppDriver.await(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));

        // Each bridge call starts one intent, and started(page) consumes it, so the checks must
        // follow the order of the calls.
        js.toWalletActivity();
        assertEquals(MyNewWalletAct.class.getName(), started(page));
        js.toShowUserInfo("showmain", (String) other.get("user_id"));
        // Peeks first so the extras can be read; started(page) on the line below then consumes the
        // same intent.
        Intent profile = shadowOf(page).peekNextStartedActivity();
        assertEquals(other.get("user_id"), profile.getStringExtra("user_id"));
        assertEquals(ShowMainActivity2.class.getName(), started(page));
        js.toShowUserInfo("recharge", "");
        assertEquals(RechargeActivity.class.getName(), started(page));
        js.toFinishTask("hometown");
        Intent hometown = shadowOf(page).peekNextStartedActivity();
        // The hometown task opens the nickname screen with index 5.
        assertEquals(5, hometown.getIntExtra("index", 0));
        assertEquals(ChangeNicknameActivity.class.getName(), started(page));
        js.toFinishTask("lifedynamics");
        Intent moments = shadowOf(page).peekNextStartedActivity();
        assertEquals(me.get("user_id"), moments.getStringExtra("user_id"));
        assertEquals(LifeDynamicsActivity.class.getName(), started(page));

        // A WeChat H5 pay address goes to the outside app; the page itself stays.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=M1"));
        // The pay intent has no component, so started returns its address.
        assertEquals("weixin://wap/pay?prepayid=M1", started(page));

        // "girl_main" closes the page for the main screen's homes.
        js.toShowUserInfo("girl_main", "0");
        // The page finishes itself instead of starting another screen.
        assertTrue(page.isFinishing());
    }

    @Test
    public void mallPageFromTheMineMenuOpensTheShopWithSignedData() throws Exception {
        member.pages.put("mall", "http://127.0.0.1/h5/mall");
        Activity main = mine();
        tapRow(main.getWindow().getDecorView(), "知遇商城");
        Activity page = AppDriver.next(main);
        // The mall row opens ShowH5Activity with the address in the "link" extra and the row's
        // name as its title.
        assertEquals(ShowH5Activity.class, page.getClass());
        assertEquals("http://127.0.0.1/h5/mall", page.getIntent().getStringExtra("link"));
        assertEquals("知遇商城", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The inner bridge class is built on this page instance and must return the same signed
        // common data.
        assertSigned(((ShowH5Activity) page).new JsInteration().getCommonData("{\"task_id\":\"1\"}"));
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
