/*
 * Robolectric tests drive the message tab through clicks, waits and dialogs, then check started
 * intents, shown texts and the state kept by the backend's ChatRoutes and the IM client. Each test
 * starts with the same signed-in user whose IM conversations have been wiped, then seeds other
 * users, friend requests or incoming messages before opening a screen. The user helper builds the
 * other people, while askToBeFriends and receive feed them into the backend or the IM. Rows are
 * found by exact text through row and contains, and awaitRow waits for one to appear and explains
 * the failure if it never does.
 */
package com.bradatix.im.msglist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bradatix.im.chat.ChatActivity;
import com.bradatix.im.chat.CustomerActivity;
import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.zenviren.network.share.Share;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.ChatRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message tab: the conversation list (open, delete), friends (requests, search, delete), customer service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class MsgTabTest {
    /**
     * Made fresh for every test and stopped in tearDown, so no test sees another's app state.
     */
    private AppDriver app;
    /**
     * The signed-in user; its user_id and easemob_username are what requests and messages are
     * addressed to.
     */
    private Map<String, Object> me;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        me = user("13900000001", "阿明", 1);
        AppDriver.signIn(me);
        // Share gets the nickname and IM credentials before imLogin is called with the same user.
        Share.get().saveUserNickname("阿明");
        Share.get().saveEaseMobUserName((String) me.get("easemob_username"));
        Share.get().saveEaseMobPassWord((String) me.get("easemob_password"));
        AppDriver.imLogin(me);
        // Wipes every conversation left in the IM so the conversation list starts with only what
        // this test sends.
        for (String id : EMClient.getInstance().chatManager().getAllConversations().keySet()) {
            EMClient.getInstance().chatManager().deleteConversation(id, true);
        }
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Changes the map returned by userByPhone, setting the shown name, the gender and a number of
     * "8" plus the user_id; for user_id "12" that gives "812".
     */
    private Map<String, Object> user(String phone, String name, int gender) {
        Map<String, Object> user = app.backend.userByPhone(phone);
        user.put("nickname", name);
        user.put("gender", gender);
        user.put("dongdong", "8" + user.get("user_id"));
        return user;
    }

    /** The other user asks me to be friends. */
    private void askToBeFriends(ChatRoutes chats, Map<String, Object> from) {
        // A pending request (status 0) from the other user to me, stamped with the current time,
        // added straight to the backend's request list.
        Map<String, Object> request = new java.util.LinkedHashMap<>();
        request.put("from", from.get("user_id"));
        request.put("to", me.get("user_id"));
        request.put("status", 0);
        request.put("time", System.currentTimeMillis());
        chats.requests.add(request);
    }

    /** The other user sends me a text over the IM. */
    private void receive(Map<String, Object> from, String text) {
        EMMessage message = EMMessage.createTxtSendMessage(text, (String) me.get("easemob_username"));
        message.setFrom((String) from.get("easemob_username"));
        message.setAttribute("userName", (String) from.get("nickname"));
        message.setAttribute("friendsName", "阿明");
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Opens the 消息 tab and waits until 好友 is among its texts.
     */
    private static Activity messageTab() throws Exception {
        Activity main = AppDriver.mainScreen().get();
        AppDriver.clickTab(main, "消息");
        AppDriver.await(() -> AppDriver.texts(main).contains("好友"));
        return main;
    }

    /** The shown view (in a list or a recycler) whose texts include this one. */
    private static View row(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if ((group instanceof ListView || group instanceof RecyclerView) && child.isShown() && contains(child, text)) {
                    return child;
                }
                View found = row(child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Matches on the whole text, not a substring, and does not check visibility; row checks that.
     */
    private static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * If the wait fails, the error lists the screen's texts and the latest toast; since await
     * returns nothing, the row is looked up once more.
     */
    private static View awaitRow(Activity screen, String text) {
        try {
            AppDriver.await(() -> row(screen.getWindow().getDecorView(), text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no row " + text + " in " + AppDriver.texts(screen) + " " + ShadowToast.getTextOfLatestToast());
        }
        return row(screen.getWindow().getDecorView(), text);
    }

    @Test
    public void theMessagesPageListsChatsThatOpenAndCanBeDeleted() throws Exception {
        Map<String, Object> lily = user("13900000002", "Lily", 0);
        Map<String, Object> rose = user("13900000003", "Rose", 0);
        receive(lily, "你好呀");
        receive(rose, "在吗");

        Activity main = messageTab();
        View lilyRow = awaitRow(main, "Lily");
        // Besides both senders and their last texts, the list must also show the 系统通知 row.
        AppDriver.await(() -> AppDriver.texts(main).containsAll(java.util.Arrays.asList("Rose", "在吗", "你好呀", "系统通知")));

        lilyRow.performClick();
        // The intent the click started gives the chat screen, the sender's IM id and the name to
        // show.
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(lily.get("easemob_username"), chat.getStringExtra("userId"));
        assertEquals("Lily", chat.getStringExtra("userName"));

        // Long press, 删除: the chat leaves the list and the IM.
        row(main.getWindow().getDecorView(), "Rose").performLongClick();
        // The long press opens the delete dialog, which is the most recent dialog.
        Dialog delete = ShadowDialog.getLatestDialog();
        delete.findViewById(R.id.tv_del).performClick();
        AppDriver.await(() -> row(main.getWindow().getDecorView(), "Rose") == null);
        // Deleting removes the conversation from the IM client as well as from the list.
        assertNull(EMClient.getInstance().chatManager().getConversation((String) rose.get("easemob_username")));
        assertTrue(AppDriver.texts(main).contains("Lily"));
    }

    /** The requests are gone on the server: pulling 新的朋友 down empties it. */
    @Test
    public void refreshedFriendRequestsDropTheOldRows() throws Exception {
        ChatRoutes chats = ChatRoutes.of(app.backend);
        askToBeFriends(chats, user("13900000002", "Lily", 0));
        NewFriendListAct requests = AppDriver.launch(NewFriendListAct.class);
        awaitRow(requests, "Lily");
        // The request is gone on the server before the refresh, so the refreshed page shows only
        // the empty-list text.
        chats.requests.clear();
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) requests.findViewById(R.id.smartrefresh)).autoRefresh();
        AppDriver.await(() -> AppDriver.texts(requests).contains("亲，你还没有新朋友哦"));
        assertFalse(AppDriver.texts(requests).contains("Lily"));
    }

    @Test
    public void friendRequestsAreAnsweredAndFriendsFoundListedAndDeleted() throws Exception {
        ChatRoutes chats = ChatRoutes.of(app.backend);
        Map<String, Object> lily = user("13900000002", "Lily", 0);
        Map<String, Object> rose = user("13900000003", "Rose", 0);
        Map<String, Object> tom = user("13900000004", "Tom", 1);
        askToBeFriends(chats, lily);
        askToBeFriends(chats, rose);

        Activity main = messageTab();
        main.findViewById(R.id.tv_friend).performClick();
        View newFriends = awaitRow(main, "新的朋友");
        // The red mark stays visible while a request is pending.
        AppDriver.await(() -> main.findViewById(R.id.image_red).getVisibility() == View.VISIBLE);

        // 新的朋友: agree to Lily, ignore Rose.
        newFriends.performClick();
        Activity requests = AppDriver.next(main);
        assertEquals(NewFriendListAct.class, requests.getClass());
        // Each answer turns its row's text into 已同意 or 已忽略, and only agreeing makes the two users
        // friends on the server.
        awaitRow(requests, "Lily").findViewById(R.id.tv_agree).performClick();
        AppDriver.await(() -> AppDriver.texts(requests).contains("已同意"));
        awaitRow(requests, "Rose").findViewById(R.id.tv_reject).performClick();
        AppDriver.await(() -> AppDriver.texts(requests).contains("已忽略"));
        assertTrue(chats.friends((String) me.get("user_id"), (String) lily.get("user_id")));
        assertFalse(chats.friends((String) me.get("user_id"), (String) rose.get("user_id")));

        // Back on the friends page: Lily is a friend, no request is new.
        Thread.sleep(1100); // a tab title takes one tap a second
        main.findViewById(R.id.tv_friend).performClick();
        View lilyRow = awaitRow(main, "Lily");
        AppDriver.await(() -> main.findViewById(R.id.image_red).getVisibility() == View.GONE);
        // A friend row shows the 知遇号 label followed by the number set in user.
        assertTrue(AppDriver.texts(main).contains("知遇号：" + lily.get("dongdong")));

        // Search by number: too short, then Tom's.
        main.findViewById(R.id.ll_search).performClick();
        Activity search = AppDriver.next(main);
        EditText number = search.findViewById(R.id.et_dongdong);
        // Three digits is fewer than six, so the search gives a toast and no row.
        number.setText("123");
        search.findViewById(R.id.tv_search).performClick();
        AppDriver.await(() -> "知遇号不少于6位".equals(ShadowToast.getTextOfLatestToast()));
        Thread.sleep(400); // the search button takes one tap per 300 ms
        // Tom's number is "8" plus his user_id, as set in user.
        number.setText((String) tom.get("dongdong"));
        search.findViewById(R.id.tv_search).performClick();
        awaitRow(search, "Tom").performClick();
        // Tapping the found row opens the profile screen with Tom's user_id in its extras.
        Intent profile = shadowOf(search).getNextStartedActivity();
        assertEquals(ShowMainActivity2.class.getName(), profile.getComponent().getClassName());
        assertEquals(tom.get("user_id"), profile.getExtras().getString("user_id"));

        // Long press Lily, confirm: no longer friends, the row goes.
        lilyRow.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppDriver.await(() -> row(main.getWindow().getDecorView(), "Lily") == null);
        assertFalse(chats.friends((String) me.get("user_id"), (String) lily.get("user_id")));
    }

    @Test
    public void theCustomerServiceRowOpensItsChat() throws Exception {
        Map<String, Object> kefu = user("13900000009", "知遇客服", 0);
        // The backend names this user as customer service, so its conversation and its
        // friends-page row both lead to the service chat.
        ChatRoutes.of(app.backend).kefu = kefu;
        // The start-up screen names the service's account, so its conversation opens the service's chat.
        receive(kefu, "有什么可以帮您");

        Activity main = messageTab();
        // The conversation row opens CustomerActivity instead of ChatActivity.
        awaitRow(main, "知遇客服").performClick();
        assertEquals(CustomerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The friends page also lists the service; its intent is checked for the service's IM id.
        main.findViewById(R.id.tv_friend).performClick();
        awaitRow(main, "知遇客服").performClick();
        Intent customer = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomerActivity.class.getName(), customer.getComponent().getClassName());
        assertEquals(kefu.get("easemob_username"), customer.getStringExtra("userId"));
        // The service chat is built from that intent, and the assertion message prints its texts
        // when 知遇客服 is not among them.
        Activity chat = Robolectric.buildActivity(CustomerActivity.class, customer).setup().get();
        assertTrue(AppDriver.texts(chat).toString(), AppDriver.texts(chat).contains("知遇客服"));
    }
}
