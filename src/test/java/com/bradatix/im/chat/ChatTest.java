/*
 * Robolectric tests that open ChatActivity for a signed-in male user talking to a female user
 * whose messages cost 10 gems, act on its views, and check the result on screen, in the backend
 * route objects (balances, gifts, friend requests, restaurants) and in the IM client's local
 * conversation. setUp stores the user's session in Share, logs into IM and empties every local
 * conversation, so texts() sees only the current test's messages. The static helpers find views by
 * exact text, climb to list rows, locate the "more" grid and type into the chat's input. Each test
 * seeds its data before opening the chat.
 */
package com.bradatix.im.chat;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.bradatix.im.dianpu.DianPuInfoActivity;
import com.bradatix.im.dianpu.DianPuListActivity;
import com.bradatix.zhiyu.AppDriver;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.ui.boymodule.boyseegirl.BoySeeGirlHomeActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.common.member.NewmemberActivity;
import com.bradatix.zhiyu.ui.common.wallet.recharge.RechargeActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.zenviren.network.share.Share;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.ChatRoutes;
import backend.DiscoverRoutes;
import backend.StartRoutes;

import static com.bradatix.zhiyu.AppDriver.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A chat: paid messages, gifts, restaurant cards, adding a friend, the meeting banner, cards, affinity, copy and recall. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class ChatTest {
    /**
     * Created fresh for each test and stopped in tearDown; its backend holds the route objects
     * that the tests seed and later inspect.
     */
    private AppDriver app;
    /**
     * The signed-in user (gender 1); tests set gems or the vip flag on this map before opening a
     * chat.
     */
    private Map<String, Object> me;
    /**
     * The chat partner (gender 0); her message_price of 10 is what each non-member message is
     * expected to cost.
     */
    private Map<String, Object> lily;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        lily = app.user("13700000002", "Lily", 0);
        // Price used by the first test: 15 gems pay for one message and leave 5, which is too few
        // for a second.
        lily.put("message_price", 10);
        me = app.user("13700000001", "阿明", 1);
        Share.get().saveAccessToken((String) me.get("access_token"));
        Share.get().saveUserUid((String) me.get("user_id"));
        Share.get().saveUserNickname("阿明");
        Share.get().saveEaseMobUserName((String) me.get("easemob_username"));
        Share.get().saveUserGender(1);
        Share.get().saveChatDuration(0);
        // Logs the IM client in as me, so messages sent from the chat land in my local
        // conversations.
        AppDriver.imLogin(me);
        // Deletes every stored conversation, with its messages because of the true flag, so one
        // test's messages never appear in the next test's texts() or chat rows.
        for (String id : EMClient.getInstance().chatManager().getAllConversations().keySet()) {
            EMClient.getInstance().chatManager().deleteConversation(id, true);
        }
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The chat as the conversation list opens it. */
    private Activity openChat(Map<String, Object> with) {
        // The extras mirror what the conversation list passes: the partner's IM username as
        // userId, her nickname as userName, and an empty avatar.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("userId", (String) with.get("easemob_username"));
        intent.putExtra("userName", (String) with.get("nickname"));
        intent.putExtra("userAvatar", "");
        // setup() takes the activity through its start-up lifecycle and makes it visible, so its
        // views can be searched and clicked.
        Activity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // The send button's text appearing shows that the input panel is laid out, which send()
        // and click() depend on.
        AppDriver.await(() -> find(chat.getWindow().getDecorView(), "发送") != null);
        return chat;
    }

    /**
     * Depth-first search in child order that returns the first view whose TextView text or content
     * description equals text exactly, or null. A view with no description gives "null" through
     * String.valueOf, so in practice only its text can match.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View click(Activity screen, String text) {
        View view = find(screen.getWindow().getDecorView(), text);
        // The failure message lists the screen's texts, so a missing label is easy to spot.
        assertNotNull(text + " in " + AppDriver.texts(screen), view);
        view.performClick();
        return view;
    }

    /**
     * Precondition: the input EditText must be a direct sibling of the send button, because
     * findEdit searches only that parent's children.
     */
    private static void send(Activity chat, String text) {
        findEdit((ViewGroup) find(chat.getWindow().getDecorView(), "发送").getParent()).setText(text);
        click(chat, "发送");
    }

    /**
     * Looks only at direct children, with no recursion, and returns null when none of them is an
     * EditText.
     */
    private static EditText findEdit(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof EditText) {
                return (EditText) group.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Reads the local IM conversation for that username. Every message in it must have a text
     * body, or the cast fails. A missing conversation gives an empty list.
     */
    private List<String> texts(String with) {
        List<String> texts = new ArrayList<>();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(with);
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                texts.add(((EMTextMessageBody) message.getBody()).getMessage());
            }
        }
        return texts;
    }

    /**
     * The tests treat the dialog's tv_msg text as its title.
     */
    private static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString();
    }

    @Test
    public void aMessageCostsHerPriceAndWithoutGemsTheVipOfferComes() throws Exception {
        me.put("baoshi", 15);
        Activity chat = openChat(lily);
        // Not a member: the VIP offer shows once, and leads to the membership screen.
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Tapping the offer's message text is what starts the membership screen, as the next
        // assertion checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg).performClick();
        assertEquals(NewmemberActivity.class.getName(), started(chat).getComponent().getClassName());
        // The one-second pause keeps the first send clear of the send-rate limit that the second
        // send is meant to hit.
        Thread.sleep(1000);

        send(chat, "你好");
        // 15 − 10 = 5: the backend charged exactly the partner's price for this message.
        AppDriver.await(() -> ChatRoutes.balance(me) == 5);
        assertTrue(texts((String) lily.get("easemob_username")).contains("你好"));
        assertNotNull(find(chat.getWindow().getDecorView(), "你好"));

        // Too fast: the app refuses to check it.
        send(chat, "在吗");
        AppDriver.await(() -> "消息发送太频繁".equals(ShadowToast.getTextOfLatestToast()));

        // 5 gems left for a 10-gem message: the member offer.
        Thread.sleep(1000);
        send(chat, "回我一下");
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && "开通VIP免费聊~".equals(title(ShadowDialog.getLatestDialog())));
        // The balance is still 5, so the refused message was not charged.
        assertEquals(5, ChatRoutes.balance(me));
        // rtv_right_ok is the dialog's confirm button; here it leads to the membership screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.rtv_right_ok).performClick();
        assertEquals(NewmemberActivity.class.getName(), started(chat).getComponent().getClassName());
    }

    @Test
    public void aMemberChatsFreeAndAffinityLevelsUp() throws Exception {
        me.put("vip", 1);
        // The operator's chat timer reaches the app through the start-up screen.
        StartRoutes.of(app.backend).conf.put("chat", java.util.Collections.singletonMap("chat_callback_duration", 1));
        AppDriver.signIn(me);
        AppDriver.mainScreen();
        // The key has the form "partner id>my id". Nine earlier messages are on record, so one
        // more send makes 10.
        ChatRoutes.of(app.backend).sentCounts.put(lily.get("user_id") + ">" + me.get("user_id"), 9);
        Activity chat = openChat(lily);
        Thread.sleep(1000);
        send(chat, "你好");
        // The next report makes 10 messages between us: level 1.
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_heart_num) != null);
        Dialog feeling = ShadowDialog.getLatestDialog();
        // The heart count shows the total reported after the send: 9 + 1 = 10.
        assertEquals("10", ((TextView) feeling.findViewById(R.id.tv_heart_num)).getText().toString());
        assertTrue(((TextView) feeling.findViewById(R.id.tv_content)).getText().toString().contains("好感度已达10"));
        // No gems were ever set for me and the balance is still 0, so the member's message cost
        // nothing.
        assertEquals(0, ChatRoutes.balance(me));
        assertTrue(texts((String) lily.get("easemob_username")).contains("你好"));
    }

    @Test
    public void aSmallGiftIsPaidAndSentAndTooDearOneAsksToRecharge() throws Exception {
        me.put("vip", 1);
        // 20 gems: the 5-gem gift is affordable and the 100-gem gift is not.
        me.put("baoshi", 20);
        DiscoverRoutes.of(app.backend).addGift("玫瑰", "", 5);
        DiscoverRoutes.of(app.backend).addGift("跑车", "", 100);
        Activity chat = openChat(lily);
        // Waits for the balance label before opening the gift panel, so the panel starts from the
        // loaded balance.
        AppDriver.await(() -> find(chat.getWindow().getDecorView(), "宝石余额：20") != null);
        click(chat, "送礼物");
        AppDriver.await(() -> AppDriver.texts(chat).contains("玫瑰"));
        // The rose label's grandparent is the GridView that holds the gift cells.
        GridView gifts = (GridView) find(chat.getWindow().getDecorView(), "玫瑰").getParent().getParent();
        // Position 0 selects the rose; the 赠送 button then sends whichever gift is selected.
        gifts.performItemClick(gifts.getChildAt(0), 0, 0);
        click(chat, "赠送");
        AppDriver.await(() -> texts((String) lily.get("easemob_username")).contains("[小礼物]"));
        // 20 − 5 = 15 left, and exactly one gift is recorded.
        assertEquals(15, ChatRoutes.balance(me));
        assertEquals(1, DiscoverRoutes.of(app.backend).sentGifts.size());
        AppDriver.await(() -> find(chat.getWindow().getDecorView(), "宝石余额：15") != null);

        // Position 1 is the 100-gem gift, more than the 15 gems that remain.
        gifts.performItemClick(gifts.getChildAt(1), 1, 1);
        click(chat, "赠送");
        // The dialog is read straight after the click without waiting, so it has to show
        // synchronously.
        Dialog low = ShadowDialog.getLatestDialog();
        assertEquals("您的宝石余额不够哦~", title(low));
        low.findViewById(R.id.rtv_right_ok).performClick();
        assertEquals(RechargeActivity.class.getName(), started(chat).getComponent().getClassName());
        // The balance is still 15: the refused gift was not charged.
        assertEquals(15, ChatRoutes.balance(me));
    }

    @Test
    public void aRestaurantIsPickedAndSentAsACard() throws Exception {
        me.put("vip", 1);
        ChatRoutes chats = ChatRoutes.of(app.backend);
        // The first two restaurants share district 11. The third is in district 12, and the list
        // below is expected to leave it out.
        chats.addRestaurant("1", "深圳市", "11", "南山区", "海底捞", 120, 4.5, 900);
        chats.addRestaurant("1", "深圳市", "11", "南山区", "喜茶", 30, 4.8, 2000);
        chats.addRestaurant("1", "深圳市", "12", "福田区", "八合里", 80, 4.6, 500);
        Activity chat = openChat(lily);
        // The last icon under the text field opens the "more" grid.
        ((ViewGroup) find(chat.getWindow().getDecorView(), "送礼物").getParent()).getChildAt(3).performClick();
        // Its items, in id order: 礼物 (3), 店铺 (11).
        AppDriver.await(() -> grid(chat.getWindow().getDecorView()) != null && grid(chat.getWindow().getDecorView()).getChildCount() == 2);
        // Child 1 is the shop item, following the id order noted above; tapping it starts the
        // restaurant list.
        grid(chat.getWindow().getDecorView()).getChildAt(1).performClick();
        // AppDriver.next returns the activity that the chat screen started.
        Activity list = AppDriver.next(chat);
        assertEquals(DianPuListActivity.class, list.getClass());
        AppDriver.await(() -> AppDriver.texts(list).contains("喜茶"));
        assertTrue(AppDriver.texts(list).contains("海底捞"));
        assertFalse(AppDriver.texts(list).contains("八合里"));

        View shop = find(list.getWindow().getDecorView(), "喜茶");
        // Climbs from the name's TextView up to the row that is the RecyclerView's direct child,
        // because the test clicks the row rather than the text.
        while (!(shop.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            shop = (View) shop.getParent();
        }
        shop.performClick();
        Activity info = AppDriver.next(list);
        assertEquals(DianPuInfoActivity.class, info.getClass());
        // tv_send_dianpu sends the chosen restaurant into the chat as a card message.
        info.findViewById(R.id.tv_send_dianpu).performClick();
        AppDriver.await(() -> texts((String) lily.get("easemob_username")).contains("[店铺信息]"));
        // The card is the conversation's last message, and its title attribute carries the
        // restaurant's name.
        EMMessage card = EMClient.getInstance().chatManager().getConversation((String) lily.get("easemob_username")).getLastMessage();
        assertEquals("喜茶", card.getStringAttribute("title", ""));
        // Back in the chat, the card's title must also appear on screen.
        AppDriver.await(() -> AppDriver.texts(chat).contains("喜茶"));
    }

    /** A shop card from the partner without a title still shows in the chat. */
    @Test
    public void aShopCardWithoutATitleStillShows() throws Exception {
        me.put("vip", 1);
        // Created as addressed to me, then setFrom makes it come from Lily. The message has no
        // "title" attribute.
        EMMessage shop = EMMessage.createTxtSendMessage("[店铺信息]", (String) me.get("easemob_username"));
        shop.setFrom((String) lily.get("easemob_username"));
        shop.setAttribute("dianpumsg", true);
        shop.setAttribute("address", "南山区科技园");
        shop.setAttribute("avgPrice", "30");
        // sendMessage puts the message into the local conversation before the chat opens, so the
        // chat shows it when it loads.
        EMClient.getInstance().chatManager().sendMessage(shop);
        Activity chat = openChat(lily);
        // Seeing the address attribute on screen shows that the untitled card row was rendered.
        AppDriver.await(() -> AppDriver.texts(chat).contains("南山区科技园"));
    }

    /** Scrolling about at the bottom while the next page loads asks for that page once. */
    @Test
    public void theShopListLoadsEachPageOnce() throws Exception {
        ChatRoutes chats = ChatRoutes.of(app.backend);
        // 45 restaurants make two full pages of 20 and a third page of 5.
        for (int i = 1; i <= 45; i++) {
            chats.addRestaurant("1", "深圳市", "11", "南山区", "店" + i, 50, 4.5, 100);
        }
        DianPuListActivity list = AppDriver.launch(DianPuListActivity.class);
        android.support.v7.widget.RecyclerView shops = list.findViewById(R.id.rec_dianpu_list);
        // isUnsubscribed marks the first page's request as finished, so the scrolls below start
        // from an idle list.
        AppDriver.await(() -> shops.getAdapter().getItemCount() == 20 && list.subscription.isUnsubscribed());
        // The large scroll reaches the end of the list. The small scrolls back up and down fire
        // more bottom-of-list events while the next page may still be loading.
        shops.scrollBy(0, 100000);
        shops.scrollBy(0, -1);
        shops.scrollBy(0, 1);
        AppDriver.await(() -> shops.getAdapter().getItemCount() >= 40 && list.subscription.isUnsubscribed());
        // Exactly 40 = 20 + 20: the second page arrived once. A repeated second page would give
        // 60, and fetching the third page as well would give 45.
        assertEquals(40, shops.getAdapter().getItemCount());
    }

    /** Restaurants in no city named 深圳: the city popup still lists the cities. */
    @Test
    public void theCityPopupListsCitiesWhenNoneIsShenzhen() throws Exception {
        ChatRoutes.of(app.backend).addRestaurant("2", "广州市", "21", "天河区", "陶陶居", 90, 4.7, 800);
        DianPuListActivity list = AppDriver.launch(DianPuListActivity.class);
        // idataCitys is private, so reflection reads it. The wait ends once the list of cities has
        // loaded.
        java.lang.reflect.Field cities = DianPuListActivity.class.getDeclaredField("idataCitys");
        cities.setAccessible(true);
        AppDriver.await(() -> {
            try {
                return !((List<?>) cities.get(list)).isEmpty();
            } catch (IllegalAccessException e) {
                // Rethrown unchecked so that the lambda can throw it.
                throw new IllegalStateException(e);
            }
        });
        list.findViewById(R.id.tv_city).performClick();
        ShadowApplication shadow = shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        // The popup must list the only city present, even though it is not 深圳.
        AppDriver.await(() -> shadow.getLatestPopupWindow() != null
                && find(shadow.getLatestPopupWindow().getContentView(), "广州市") != null);
    }

    @Test
    public void thePartnerIsAskedToBeAFriend() throws Exception {
        me.put("vip", 1);
        Activity chat = openChat(lily);
        TextView add = chat.findViewById(R.id.tv_add_friend);
        // The add-friend button only becomes visible after the chat has loaded.
        AppDriver.await(() -> add.getVisibility() == View.VISIBLE);
        add.performClick();
        AppDriver.await(() -> "好友请求已经发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the request is sent, the button is disabled and the backend holds exactly one
        // request.
        assertFalse(add.isEnabled());
        assertEquals(1, ChatRoutes.of(app.backend).requests.size());

        // Asked already: the button stays off when the chat opens again.
        chat.finish();
        // The second chat screen with the same partner must show the button disabled as well.
        Activity again = openChat(lily);
        AppDriver.await(() -> !again.findViewById(R.id.tv_add_friend).isEnabled());
    }

    @Test
    public void theBannerShowsTheMeetingStateAndCardsOpenTheirScreens() throws Exception {
        me.put("vip", 1);
        EMMessage card = EMMessage.createTxtSendMessage("[名片]", (String) me.get("easemob_username"));
        card.setFrom((String) lily.get("easemob_username"));
        // card_msg marks this as a contact card; userId and userName are the person it shows.
        card.setAttribute("card_msg", true);
        card.setAttribute("userId", (String) lily.get("user_id"));
        card.setAttribute("userName", "Lily的名片");
        EMClient.getInstance().chatManager().sendMessage(card);
        EMMessage invite = EMMessage.createTxtSendMessage("[邀请消息]", (String) me.get("easemob_username"));
        invite.setFrom((String) lily.get("easemob_username"));
        // girlmall_msg marks this as an invitation; its mall id and mall name are read back in the
        // checks below.
        invite.setAttribute("girlmall_msg", true);
        invite.setAttribute("girlmall_id", "77");
        invite.setAttribute("mall_name", "万象城");
        EMClient.getInstance().chatManager().sendMessage(invite);

        Activity chat = openChat(lily);
        // With both messages in the conversation, the banner offers to set up a meeting.
        AppDriver.await(() -> "约Ta出来面基吧".equals(((TextView) chat.findViewById(R.id.tv_top)).getText().toString()));
        chat.findViewById(R.id.rtv_top).performClick();
        // getNextStartedActivity consumes started intents in order, so each check reads the intent
        // that its own click started.
        Intent meet = shadowOf(chat).getNextStartedActivity();
        // The meeting screen is named by a string here; it must receive Lily's id as girl_id.
        assertEquals("com.bradatix.zhiyu.ui.boymodule.boyseegirl.ChooseMeetActivity", meet.getComponent().getClassName());
        assertEquals(lily.get("user_id"), meet.getExtras().getString("girl_id"));

        // The card row is found by its userName text, and tapping its bubble opens that user's
        // profile.
        View bubble = rowOf(chat, "Lily的名片").findViewById(R.id.bubble);
        bubble.performClick();
        Intent profile = shadowOf(chat).getNextStartedActivity();
        assertEquals(ShowMainActivity2.class.getName(), profile.getComponent().getClassName());
        assertEquals(lily.get("user_id"), profile.getExtras().getString("user_id"));

        // tv_ok in the invitation row opens the home carrying the message's mall id, 77.
        rowOf(chat, "万象城").findViewById(R.id.tv_ok).performClick();
        Intent home = shadowOf(chat).getNextStartedActivity();
        assertEquals(BoySeeGirlHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("77", home.getExtras().getString("girlmall_id"));
    }

    /**
     * Depth-first search for the CustomExtendMenu1 that holds the "more" items. It returns null
     * until that menu is in the view tree.
     */
    private static ViewGroup grid(View view) {
        if (view instanceof com.hyphenate.easeui.widget.custom.CustomExtendMenu1) {
            return (ViewGroup) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewGroup found = grid(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The message row (a child of the chat's list) holding this text. */
    private static View rowOf(Activity chat, String text) {
        View view = find(chat.getWindow().getDecorView(), text);
        // Precondition: the text must lie inside the chat's ListView. The loop climbs until the
        // parent is that list.
        while (!(view.getParent() instanceof ListView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void aLongPressCopiesOrRecallsAMessage() throws Exception {
        me.put("vip", 1);
        Activity chat = openChat(lily);
        // The pause keeps this send clear of the send-rate limit.
        Thread.sleep(1000);
        send(chat, "撤回我");
        AppDriver.await(() -> find(chat.getWindow().getDecorView(), "撤回我") != null);

        // A long press on the bubble starts ContextMenuActivity for a result instead of showing a
        // popup.
        rowOf(chat, "撤回我").findViewById(R.id.bubble).performLongClick();
        Intent menu = shadowOf(chat).getNextStartedActivity();
        assertEquals(ContextMenuActivity.class.getName(), menu.getComponent().getClassName());
        // The menu is built only to check its three options; the choice itself is fed back below.
        Activity options = Robolectric.buildActivity(ContextMenuActivity.class, menu).setup().get();
        assertTrue(AppDriver.texts(options).containsAll(java.util.Arrays.asList("复制", "删除", "撤回")));

        // receiveResult hands the result code straight to the chat, as if "copy" had been chosen
        // in the menu.
        shadowOf(chat).receiveResult(menu, ContextMenuActivity.RESULT_CODE_COPY, null);
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("撤回我", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // A new long press is needed because the previous menu intent was already consumed.
        rowOf(chat, "撤回我").findViewById(R.id.bubble).performLongClick();
        menu = shadowOf(chat).getNextStartedActivity();
        shadowOf(chat).receiveResult(menu, ContextMenuActivity.RESULT_CODE_RECALL, null);
        AppDriver.await(() -> find(chat.getWindow().getDecorView(), "您撤回了一条消息") != null);
        // The recalled text is gone from the local conversation, and the recall notice shows in
        // its place.
        assertFalse(texts((String) lily.get("easemob_username")).contains("撤回我"));
    }
}
