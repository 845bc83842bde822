/*
 * Robolectric tests that drive a caller's and a callee's call screens inside one process, against
 * AppDriver and its backend routes. setUp creates two users, gives the callee call permission and
 * prices and the caller a gem balance, seeds the rating tags, grants runtime permissions and signs
 * in the caller. Each call test starts the caller's screen from callIntent, then logs the callee
 * into IM so her ringing call opens her own screen. The tests then assert on visible texts,
 * started intents, stored call records and the backend's charges and balances. tearDown ends any
 * call under each user's login, deletes all conversations and logs out.
 */
package com.bradatix.im.chat;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.db.DBManager;
import com.bradatix.zhiyu.ui.common.evaluate.NewEvaluateActivity;
import com.bradatix.zhiyu.ui.common.member.MemberTest;
import com.bradatix.zhiyu.ui.common.setting.VideoPriceActivity;
import com.bradatix.zhiyu.ui.common.wallet.recharge.RechargeActivity;
import com.hyphenate.chat.EMClient;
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

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import backend.CallMeetRoutes;
import backend.DiscoverRoutes;
import backend.WalletRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Voice and video calls between two users of this process, charging, rating, call prices. */
@RunWith(RobolectricTestRunner.class)
public class CallTest {
    private AppDriver app;
    /**
     * These user maps are read and written by the backend routes; the price test reads saved
     * settings back from them.
     */
    private Map<String, Object> boy, girl;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        boy = app.user("13900000001", "阿杰", 1);
        girl = app.user("13900000002", "小美", 0);
        // She accepts voice and video calls at 5 and 20 gems a minute. His 100 gems cover a call
        // minute but not the 500-gem gift used later.
        girl.put("voice_accept", 1);
        girl.put("video_accept", 1);
        girl.put("chat_price", 5);
        girl.put("video_price", 20);
        boy.put("baoshi", 100);
        // The rating screen lists these tags, and the first test expects the first two back in
        // this order.
        CallMeetRoutes.of(app.backend).tags.put("comment", Arrays.asList("声音好听", "有礼貌", "健谈"));
        // Granted up front so the call screens' audio, camera and storage permission checks pass.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Only the caller is signed in at first; the callee logs in during each call test, which
        // is what makes her call ring.
        signIn(boy);
    }

    @After
    public void tearDown() {
        for (Map<String, Object> user : Arrays.asList(boy, girl)) {
            AppDriver.imLogin(user);
            try {
                // endCall needs the user's own IM login; an exception means that user has no call
                // left, so it is ignored.
                EMClient.getInstance().callManager().endCall();
            } catch (Exception ignored) {
                // no call left
            }
        }
        // The IM stand-in lives on between test classes: leave no user, call or call record behind.
        for (String id : new java.util.ArrayList<>(EMClient.getInstance().chatManager().getAllConversations().keySet())) {
            EMClient.getInstance().chatManager().deleteConversation(id, true);
        }
        EMClient.getInstance().logout(true);
        app.stop();
    }

    /** The boy calls, the girl's device rings and she answers; mute, speaker, hang up, charge, rate. */
    @Test
    public void aVoiceCallRingsTalksIsChargedPerMinuteAndRated() throws Exception {
        // setup() runs create, start and resume, so the caller's screen is live and dialling.
        ActivityController<VoiceCallActivity> caller = Robolectric.buildActivity(VoiceCallActivity.class, callIntent(VoiceCallActivity.class)).setup();
        VoiceCallActivity out = caller.get();
        List<String> texts = AppDriver.texts(out);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("小美", "已和对方建立连接", "挂断")));
        assertFalse(texts.contains("接听"));

        // The girl's phone: her IM login finds the ringing call and the incoming-call broadcast opens the call screen.
        AppDriver.imLogin(girl);
        // Idling the main looper delivers the incoming-call broadcast; the next activity started
        // from the application is the callee's screen.
        ShadowLooper.idleMainLooper();
        Intent ring = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VoiceCallActivity.class.getName(), ring.getComponent().getClassName());
        assertTrue(ring.getBooleanExtra("isComingCall", false));
        ActivityController<VoiceCallActivity> callee = Robolectric.buildActivity(VoiceCallActivity.class, ring).setup();
        VoiceCallActivity in = callee.get();
        assertTrue(AppDriver.texts(in).toString(), AppDriver.texts(in).containsAll(Arrays.asList("阿杰", "拒绝", "接听")));

        in.findViewById(R.id.btn_answer_call).performClick();
        // After the looper runs, the caller shows the connected state, and a call record exists
        // for the caller's message id.
        ShadowLooper.idleMainLooper();
        assertEquals("通话中", ((TextView) out.findViewById(R.id.tv_call_state)).getText().toString());
        assertTrue(AppDriver.texts(in).contains("挂断"));
        assertNotNull(DBManager.me().getVideoOrVoiceRecord(msgid(out)));

        // Mute and speaker on the caller's side.
        out.findViewById(R.id.iv_mute).performClick();
        assertEquals(R.drawable.ic_yuyin_jinyin_open, shadowOf(((android.widget.ImageView) out.findViewById(R.id.iv_mute)).getDrawable()).getCreatedFromResId());
        out.findViewById(R.id.iv_handsfree).performClick();
        assertTrue(((AudioManager) out.getSystemService(Context.AUDIO_SERVICE)).isSpeakerphoneOn());

        // A gift costs more than is left: the recharge prompt leads to the recharge screen.
        DiscoverRoutes.of(app.backend).addGift("跑车", "http://img/car.png", 500);
        out.findViewById(R.id.img_send_gift).performClick();
        DialogFragment gifts = awaitFragment(out, DialogFragment.class);
        ShadowLooper.idleMainLooper();
        GridView grid = find(gifts.getDialog().getWindow().getDecorView(), GridView.class);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        gifts.getDialog().findViewById(R.id.tv_choose).performClick();
        // Waits until the latest dialog is showing and contains the insufficient-balance text.
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您的宝石余额不够哦~") != null);
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "充值").performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(RechargeActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());
        // The balance is unchanged, so no gift was charged.
        assertEquals(100, ((Number) boy.get("baoshi")).intValue());

        // The caller hangs up: both screens close and the begun minute is charged at her price (5 gems).
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        out.findViewById(R.id.btn_hangup_call).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(out.isFinishing());
        assertTrue(in.isFinishing());
        String msgid = msgid(out);
        caller.pause().stop().destroy();
        callee.pause().stop().destroy();
        // The record's status is read only after the screens are destroyed, by polling until it
        // becomes 1.
        AppDriver.await(() -> DBManager.me().getVideoOrVoiceRecord(msgid).getStatus() == 1);
        assertEquals(1, CallMeetRoutes.of(app.backend).charges.size());
        assertEquals(5, CallMeetRoutes.of(app.backend).charges.get(0).get("coin"));
        assertEquals(1, CallMeetRoutes.of(app.backend).charges.get(0).get("minutes"));
        assertEquals(95, WalletRoutes.of(app.backend).gems(boy));
        assertEquals(5, WalletRoutes.of(app.backend).coins(girl));

        // The caller rates the girl (type 1): a tag is needed.
        // Both sides are asked to rate: the caller with type 1, the girl, who answered, with type 3.
        Intent first = shadowOf(out).getNextStartedActivity(), second = shadowOf(out).getNextStartedActivity();
        // Both rating screens are started from the caller's shadow, in no fixed order, so they are
        // told apart by the type extra.
        Intent rate = first.getIntExtra("type", 0) == 1 ? first : second;
        Intent back = rate == first ? second : first;
        assertEquals(NewEvaluateActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals(1, rate.getIntExtra("type", 0));
        Activity evaluate = Robolectric.buildActivity(NewEvaluateActivity.class, rate).setup().get();
        AppDriver.await(() -> AppDriver.texts(evaluate).contains("有礼貌"));
        // The first confirm has no tag chosen and must show the pick-a-tag toast.
        click(evaluate.findViewById(R.id.sure));
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast());
        ViewGroup tags = evaluate.findViewById(R.id.tag_group);
        // Taps two tags; with no score control touched, the stored score is asserted to be 5.
        tags.getChildAt(0).performClick();
        tags.getChildAt(1).performClick();
        click(evaluate.findViewById(R.id.sure));
        AppDriver.await(evaluate::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> rating = CallMeetRoutes.of(app.backend).callRatings.get(0);
        // The rating type reaches the backend as the string "1", not as a number.
        assertEquals("1", rating.get("type"));
        assertEquals(5, rating.get("score"));
        assertEquals(Arrays.asList("声音好听", "有礼貌"), rating.get("tags"));
        assertEquals(girl.get("user_id"), rating.get("to"));
        assertEquals(3, back.getIntExtra("type", 0));
        assertEquals(boy.get("user_id"), back.getStringExtra("user_id"));
    }

    /** A video call; the callee refuses, so nothing is charged and no one is asked to rate. */
    @Test
    public void aRefusedVideoCallEndsBothScreensWithoutCharge() throws Exception {
        ActivityController<VideoCallActivity> caller = Robolectric.buildActivity(VideoCallActivity.class, callIntent(VideoCallActivity.class)).setup();
        VideoCallActivity out = caller.get();
        assertTrue(AppDriver.texts(out).toString(), AppDriver.texts(out).containsAll(Arrays.asList("小美", "已和对方建立连接", "挂断")));

        AppDriver.imLogin(girl);
        ShadowLooper.idleMainLooper();
        Intent ring = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), ring.getComponent().getClassName());
        ActivityController<VideoCallActivity> callee = Robolectric.buildActivity(VideoCallActivity.class, ring).setup();
        VideoCallActivity in = callee.get();
        assertTrue(AppDriver.texts(in).containsAll(Arrays.asList("阿杰", "拒绝", "接听")));

        // Refusing shows the refused state on her screen and the cancelled state on his; one more
        // second lets both screens finish.
        in.findViewById(R.id.btn_refuse_call).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("已拒绝", ((TextView) in.findViewById(R.id.tv_call_state)).getText().toString());
        assertEquals("已取消", ((TextView) out.findViewById(R.id.tv_call_state)).getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(out.isFinishing() && in.isFinishing());
        caller.pause().stop().destroy();
        callee.pause().stop().destroy();
        // No activity was started from the caller, so no rating screen opened; no charge was
        // recorded and his gems stay at 100.
        assertNull(shadowOf(out).getNextStartedActivity());
        assertTrue(CallMeetRoutes.of(app.backend).charges.isEmpty());
        assertEquals(100, WalletRoutes.of(app.backend).gems(boy));
    }

    /** From Mine › 通话价格 a girl sets her voice price and turns video calls off; a boy may only switch calls on or off. */
    @Test
    public void callPricesAndSwitchesAreSaved() throws Exception {
        signIn(girl);
        girl.put("video_accept", 1);
        Activity main = MemberTest.mine();
        MemberTest.tapRow(main.getWindow().getDecorView(), "通话价格");
        VideoPriceActivity prices = (VideoPriceActivity) AppDriver.next(main);
        // Waits until the prices loaded from the backend show, 5 for voice and 20 for video.
        AppDriver.await(() -> AppDriver.texts(prices).contains("5宝石/分钟"));
        assertTrue(AppDriver.texts(prices).containsAll(Arrays.asList("收费设置", "20宝石/分钟")));

        prices.findViewById(R.id.voice_price_btn).performClick();
        ShadowLooper.idleMainLooper();
        View root = prices.getWindow().getDecorView();
        // The number picker is set directly, then the dialog's confirm button applies the value to
        // the voice price row.
        find(root, NumberPicker.class).setValue(8);
        viewWithText(root, "确定").performClick();
        assertEquals("8宝石/分钟", ((TextView) prices.findViewById(R.id.tv_voice_price)).getText().toString());
        ((android.widget.CompoundButton) prices.findViewById(R.id.video_switchbutton)).setChecked(false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        prices.findViewById(R.id.tv_next).performClick();
        AppDriver.await(prices::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // Saving writes to her user map: voice price 8, video calls off, video price still 20.
        assertEquals(8, girl.get("chat_price"));
        assertEquals(0, girl.get("video_accept"));
        assertEquals(20, girl.get("video_price"));

        // For the male user both price buttons are disabled and his prices show as 0.
        signIn(boy);
        VideoPriceActivity mine = AppDriver.launch(VideoPriceActivity.class);
        AppDriver.await(() -> AppDriver.texts(mine).contains("0宝石/分钟"));
        assertFalse(mine.findViewById(R.id.voice_price_btn).isEnabled());
        assertFalse(mine.findViewById(R.id.video_price_btn).isEnabled());
    }

    // ---- helpers ----

    /** A stored login and the IM login the main screen makes. */
    private static void signIn(Map<String, Object> user) {
        // The nickname is also saved locally, and the IM login comes last, as the main screen
        // would do it.
        AppDriver.signIn(user);
        Share.get().saveUserNickname((String) user.get("nickname"));
        AppDriver.imLogin(user);
    }

    /** The intent the chat page and the profile page start a call with, after micro/call allowed it (minutes). */
    private Intent callIntent(Class<? extends Activity> screen) {
        // The extras the call screens read: the callee's IM username, avatar, nickname, maximum
        // call time, receiver id, and an outgoing flag.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("username", (String) girl.get("easemob_username"))
                .putExtra("avatar", "").putExtra("nick", "小美").putExtra("maxtime", 20)
                .putExtra("receive_user_id", (String) girl.get("user_id")).putExtra("isComingCall", false);
    }

    /** A tap on a view whose clicks the screen throttles (one a second). */
    private static void click(View view) throws InterruptedException {
        // Sleeps in real time, longer than the one-second throttle, so the tap is not dropped;
        // each call adds over a second to the test.
        Thread.sleep(1100);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String msgid(CallActivity call) {
        return call.msgid;
    }

    private static <T extends Fragment> T awaitFragment(FragmentActivity screen, Class<T> type) {
        Fragment[] found = new Fragment[1];
        // Polls until a fragment of the type is attached; if several match, the last one in the
        // list is kept.
        AppDriver.await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f)) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first search that includes the root itself; returns the first match in child
        // order, or null.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View viewWithText(View root, String text) {
        // Needs an exact text match on a shown view, so hidden views with the same text are
        // skipped.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
