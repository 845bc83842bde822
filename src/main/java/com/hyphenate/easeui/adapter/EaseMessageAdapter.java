/*
 * Feeds one IM conversation's messages to a list view and turns each message into a row view.
 * refresh pulls the conversation's current message list and marks it read. getView then picks
 * either a presenter or a plain row from createRow. A presenter comes from the custom row
 * provider, or is the tip presenter for recalled and test-flagged messages. Presenter rows get the
 * click listener through wrap, so bubble clicks the outer listener declines reach the presenter.
 * Plain rows get the outer listener as it is.
 */
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.widget.CardCostant;
import com.hyphenate.easeui.widget.DianPuCostant;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.GiftCostant;
import com.hyphenate.easeui.widget.InviteMsgCostant;
import com.hyphenate.easeui.widget.OpenChatCostant;
import com.hyphenate.easeui.widget.chatrow.CardChatRow;
import com.hyphenate.easeui.widget.chatrow.DianPuChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.chatrow.GiftChatRow;
import com.hyphenate.easeui.widget.chatrow.InviteMsgCard;
import com.hyphenate.easeui.widget.chatrow.OpenChatTipRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.easeui.widget.presenter.TestTipPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one conversation, oldest first. The row of a message is chosen by the
 * provider's custom type first, then by the message's attributes (tip, recall, gift, shop, card,
 * invite), else the text row. Rows are built anew for every bind, since several row layouts
 * depend on the message they were made for.
 */
public class EaseMessageAdapter extends BaseAdapter {
    private final Context context;
    private final EMConversation conversation;
    private final EaseCustomChatRowProvider customRowProvider;
    private EaseChatMessageList.MessageListItemClickListener itemClickListener;
    /**
     * Starts empty, so getCount is 0 until refresh runs. refresh then swaps in whatever list the
     * conversation returns.
     */
    private List<EMMessage> messages = new ArrayList<>();

    public EaseMessageAdapter(Context context, EMConversation conversation, EaseCustomChatRowProvider customRowProvider) {
        this.context = context;
        this.conversation = conversation;
        this.customRowProvider = customRowProvider;
    }

    public void setItemClickListener(EaseChatMessageList.MessageListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /** Reloads the messages (marking them read) and redraws. */
    public void refresh() {
        // With no conversation the list keeps its old content, but the view is still told to
        // redraw.
        if (conversation != null) {
            messages = conversation.getAllMessages();
            conversation.markAllMessagesAsRead();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public EMMessage getItem(int position) {
        // Out-of-range positions give null instead of throwing. For example, position 5 on a
        // 5-message list returns null.
        return position >= 0 && position < messages.size() ? messages.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so a message's id changes when messages before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EMMessage message = messages.get(position);
        EaseChatRowPresenter presenter = null;
        // A custom type of 0 or less means the provider has no row for this message, so
        // getCustomChatRow is not called.
        if (customRowProvider != null && customRowProvider.getCustomChatRowType(message) > 0) {
            presenter = customRowProvider.getCustomChatRow(message, position, this);
        }
        // Only reached when the provider gave no presenter, so a custom row wins over the
        // recall/test tip.
        if (presenter == null && (message.getBooleanAttribute(EaseConstant.MESSAGE_ATTR_RECALL, false)
                || message.getBooleanAttribute(OpenChatCostant.TEST, false))) {
            presenter = new TestTipPresenter();
        }
        if (presenter != null) {
            // createChatRow has to run before setup, and getChatRow returns the view it built.
            presenter.createChatRow(context, message, position, this);
            // setup gets the wrapped listener, not the raw one, so that unhandled bubble clicks
            // reach the presenter.
            presenter.setup(message, position, wrap(presenter));
            return presenter.getChatRow();
        }
        EaseChatRow row = createRow(message, position);
        row.setUpView(message, position, itemClickListener);
        return row;
    }

    /**
     * The flags are checked in a fixed order and the first true one decides. A message flagged as
     * both gift and card becomes a GiftChatRow. A message with none of these flags is shown as
     * text.
     */
    private EaseChatRow createRow(EMMessage message, int position) {
        if (message.getBooleanAttribute(OpenChatCostant.REMINDING, false)) {
            return new OpenChatTipRow(context, message, position, this);
        }
        if (message.getBooleanAttribute(GiftCostant.GIFT_MSG, false)) {
            return new GiftChatRow(context, message, position, this);
        }
        if (message.getBooleanAttribute(DianPuCostant.DIANPUMSG, false)) {
            return new DianPuChatRow(context, message, position, this);
        }
        if (message.getBooleanAttribute(CardCostant.CARD_MSG, false)) {
            return new CardChatRow(context, message, position, this);
        }
        if (message.getBooleanAttribute(InviteMsgCostant.INVITE_MSG, false)) {
            return new InviteMsgCard(context, message, position, this);
        }
        return new EaseChatRowText(context, message, position, this);
    }

    /** Bubble clicks the chat screen leaves unhandled go on to the presenter. */
    private EaseChatMessageList.MessageListItemClickListener wrap(final EaseChatRowPresenter presenter) {
        // Captured at bind time, so a row keeps the listener that was set when it was built, even
        // if setItemClickListener is called again later.
        final EaseChatMessageList.MessageListItemClickListener outer = itemClickListener;
        return new EaseChatMessageList.MessageListItemClickListener() {
            @Override
            public boolean onBubbleClick(EMMessage message) {
                if (outer == null || !outer.onBubbleClick(message)) {
                    presenter.onBubbleClick(message);
                }
                // Reports the click as handled in every case, whether the outer listener or the
                // presenter took it.
                return true;
            }

            // Long clicks, avatar events and gift-tip events go to the outer listener only; the
            // presenter never sees them, and they are dropped when no listener is set.
            @Override
            public void onBubbleLongClick(EMMessage message) {
                if (outer != null) {
                    outer.onBubbleLongClick(message);
                }
            }

            @Override
            public void onUserAvatarClick(String username) {
                if (outer != null) {
                    outer.onUserAvatarClick(username);
                }
            }

            @Override
            public void onUserAvatarLongClick(String username) {
                if (outer != null) {
                    outer.onUserAvatarLongClick(username);
                }
            }

            @Override
            public void onGiftTipClick() {
                if (outer != null) {
                    outer.onGiftTipClick();
                }
            }
        };
    }
}
