/*
 * Covers the red packet flow and WeChat's answer screens. setUp makes the boy 小明 the signed-in
 * local and IM user and adds two accost gifts costing 10 each. An offered packet is opened the way
 * the heartbeat answer opens it. Drawing it leads to SendAccostedGiftAct, whose one tap sends a
 * gift to each offered girl and charges gems. Further tests cover too few gems, a refused gift and
 * WeChat's login and pay answer screens.
 */
package com.bradatix.zhiyu.ui.common.redpackage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.wxapi.WXEntryActivity;
import com.bradatix.zhiyu.wxapi.WXPayEntryActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zenviren.network.share.Share;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.DiscoverRoutes;
import de.greenrobot.event.EventBus;
import backend.SettingRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A red packet after a heartbeat, accost gifts to the people it offers, WeChat's answer screens. */
@RunWith(RobolectricTestRunner.class)
public class RedPackageTest {
    private AppDriver app;
    /**
     * Gives the tests the backend's red packet records.
     */
    private SettingRoutes settings;
    /**
     * Holds the backend record for the signed-in user; tests set its gem balance and read it back.
     */
    private Map<String, Object> me;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        settings = SettingRoutes.of(app.backend);
        me = app.backend.userByPhone("13800000001");
        me.put("gender", 1);
        me.put("nickname", "小明");
        // Stores the token, id and gender locally, as a signed-in app has them, and then logs the
        // IM client in.
        Share.get().saveAccessToken((String) me.get("access_token"));
        Share.get().saveUserUid((String) me.get("user_id"));
        Share.get().saveUserGender(1);
        AppDriver.imLogin(me);
        // Both gifts cost "10", so accosting two girls takes 2 × 10 = 20 gems.
        for (String id : new String[]{"32", "33"}) {
            Map<String, Object> gift = new LinkedHashMap<>();
            gift.put("id", id);
            gift.put("name", "玫瑰" + id);
            gift.put("icon", "");
            gift.put("big_icon", "");
            gift.put("coin", "10");
            DiscoverRoutes.of(app.backend).gifts.add(gift);
        }
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The heartbeat offers the packet; it opens once; the offered girls get accost gifts and IM texts. */
    @Test
    public void openRedPacketThenAccostTheOfferedPeople() throws Exception {
        Map<String, Object> lily = girl("13800000002", "莉莉");
        Map<String, Object> amy = girl("13800000003", "艾米");
        // offerRedPacket returns the type string the red packet screen is opened with; this packet
        // is 20 baoshi.
        String type = settings.offerRedPacket((String) me.get("user_id"), 20, "baoshi");
        me.put("baoshi", 20);

        // The heartbeat answer that EditInfoActivity / PlayVideoActivity turn into the red packet screen.
        Activity packet = open(type);
        packet.findViewById(R.id.iv_red_package).performClick();
        // The content becomes visible only after the tap is answered, so the test waits for it.
        AppDriver.await(() -> packet.findViewById(R.id.ll_content).isShown());
        assertEquals("20", ((TextView) packet.findViewById(R.id.tv_red_content)).getText().toString());
        // The backend marks the first offered packet as drawn.
        assertEquals(Boolean.TRUE, settings.redPackets.get(0).get("drawn"));

        // Drawing the packet moves on to the accost screen.
        Activity accost = AppDriver.next(packet);
        assertEquals(SendAccostedGiftAct.class, accost.getClass());
        RecyclerView people = accost.findViewById(R.id.recyclerView);
        // There are two rows, one per girl seeded in this test.
        assertEquals(2, people.getAdapter().getItemCount());
        accost.findViewById(R.id.ll_gift_a).performClick();
        // One tap on the first gift sends to both girls, so two sends are recorded.
        AppDriver.await(() -> DiscoverRoutes.of(app.backend).sentGifts.size() == 2);
        assertEquals(0, ((Number) me.get("baoshi")).intValue());
        // The test waits for 艾米's conversation so both IM texts have gone out before 莉莉's last
        // message is read.
        AppDriver.await(() -> EMClient.getInstance().chatManager().getConversation((String) amy.get("easemob_username")) != null);
        EMConversation toLily = EMClient.getInstance().chatManager().getConversation((String) lily.get("easemob_username"));
        assertEquals("[搭讪礼物]", ((com.hyphenate.chat.EMTextMessageBody) toLily.getLastMessage().getBody()).getMessage());

        // The same packet cannot be opened twice.
        Activity again = open(type);
        again.findViewById(R.id.iv_red_package).performClick();
        // Opening a drawn packet again shows 红包已领取 and finishes the screen.
        AppDriver.await(again::isFinishing);
        assertEquals("红包已领取", ShadowToast.getTextOfLatestToast());
    }

    /** Too few gems stops the accost and offers a recharge. */
    @Test
    public void accostWithoutGemsOffersRecharge() throws Exception {
        girl("13800000002", "莉莉");
        // This test never sets a gem balance, so the first accost gift cannot be paid for.
        String type = settings.offerRedPacket((String) me.get("user_id"), 5, "cny");
        Activity packet = open(type);
        packet.findViewById(R.id.iv_red_package).performClick();
        Activity accost = AppDriver.next(packet);
        accost.findViewById(R.id.ll_gift_a).performClick();
        // The wait also requires tv_msg, so a different dialog shown first does not satisfy it.
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg) != null);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("您的宝石余额不够哦~", ((TextView) tip.findViewById(R.id.tv_msg)).getText().toString());
        // Nothing reaches the backend when the balance is short.
        assertTrue(DiscoverRoutes.of(app.backend).sentGifts.isEmpty());
    }

    /** A gift the server refuses (the person is gone) stops the accost and closes 搭讪中... */
    @Test
    public void refusedAccostClosesTheLoadingDialog() throws Exception {
        Map<String, Object> lily = girl("13800000002", "莉莉");
        String type = settings.offerRedPacket((String) me.get("user_id"), 20, "baoshi");
        me.put("baoshi", 20);
        Activity packet = open(type);
        packet.findViewById(R.id.iv_red_package).performClick();
        Activity accost = AppDriver.next(packet);
        // 莉莉 is removed after the accost screen lists her, so the send request is refused with
        // 用户不存在.
        app.backend.users.remove(lily.get("user_id"));
        accost.findViewById(R.id.ll_gift_a).performClick();
        AppDriver.await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Every dialog shown must be either closed or not the tv_loading one.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertTrue(!shown.isShowing() || shown.findViewById(R.id.tv_loading) == null);
        }
    }

    /** WeChat's login answer screen closes; its pay answer screen posts the result and closes. */
    @Test
    public void weChatAnswerScreens() {
        // WXEntryActivity finishes during setup.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
        PayResults listener = new PayResults();
        List<Integer> results = listener.results;
        // The listener is on the default bus only while onResp runs, and results are read right
        // after without waiting.
        EventBus.getDefault().register(listener);
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp cancelled = new PayResp();
        // errCode -2 is posted unchanged and shown as 已取消支付 before the pay screen finishes.
        cancelled.errCode = -2;
        pay.onResp(cancelled);
        EventBus.getDefault().unregister(listener);
        assertEquals(-2, (int) results.get(0));
        assertEquals("已取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
    }

    // ---- helpers ----

    /** Collects the pay results posted on the app's event bus. */
    public static class PayResults {
        /**
         * Records each posted errCode in arrival order.
         */
        final List<Integer> results = new ArrayList<>();

        @de.greenrobot.event.Subscribe
        public void onEvent(com.zenviren.network.share.Event.wxPayCallBack event) {
            results.add(event.errCode);
        }
    }

    private Map<String, Object> girl(String phone, String nickname) {
        Map<String, Object> user = app.backend.userByPhone(phone);
        user.put("nickname", nickname);
        user.put("gender", 0);
        return user;
    }

    /** The red packet screen as the heartbeat's answer opens it. */
    private static Activity open(String type) {
        // Opens the packet screen with the from and type extras the heartbeat answer uses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPackageShowAct.class);
        intent.putExtra("from", "MainNewV180Activity");
        intent.putExtra("type", type);
        return Robolectric.buildActivity(RedPackageShowAct.class, intent).setup().get();
    }
}
