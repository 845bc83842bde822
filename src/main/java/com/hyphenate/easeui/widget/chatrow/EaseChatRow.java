package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.util.DateUtils;

import java.util.Date;

/**
 * One row of the chat message list. A subclass inflates its layout into this view
 * ({@link #onInflateView}), finds its own views, fills them from {@link #message} and shows the
 * send status. The base looks up the shared views by id: timestamp (a TextView shows the time),
 * iv_userhead (ImageView), bubble, progress_bar, msg_status and tv_ack (a layout without one of
 * them gets a detached stand-in, so rows never fail on a missing view).
 */
public abstract class EaseChatRow extends LinearLayout {
    protected LayoutInflater inflater;
    protected Context context;
    protected BaseAdapter adapter;
    protected EMMessage message;
    protected int position;

    /** Shows the message time when it is a TextView. */
    protected View timeStampView;
    protected ImageView userAvatarView;
    protected View bubbleLayout;
    protected View progressBar;
    protected View statusView;
    protected View ackedView;

    protected EaseChatMessageList.MessageListItemClickListener itemClickListener;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        this.inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        initView();
    }

    private void initView() {
        onInflateView();
        timeStampView = find(R.id.timestamp, View.class);
        userAvatarView = find(R.id.iv_userhead, ImageView.class);
        bubbleLayout = find(R.id.bubble, View.class);
        progressBar = find(R.id.progress_bar, View.class);
        statusView = find(R.id.msg_status, View.class);
        ackedView = find(R.id.tv_ack, View.class);
        onFindViewById();
    }

    /** The view with this id, or a detached stand-in when the layout has no such view. */
    private <V extends View> V find(int id, Class<V> type) {
        View view = findViewById(id);
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        return type == ImageView.class ? type.cast(new ImageView(context)) : type.cast(new View(context));
    }

    /** Fills the row for message at position and wires its clicks to itemClickListener. */
    public void setUpView(EMMessage message, int position, EaseChatMessageList.MessageListItemClickListener itemClickListener) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        setUpBaseView();
        onSetUpView();
        setClickListener();
        onViewUpdate(message);
    }

    private void setUpBaseView() {
        // the time shows on the first row and wherever the previous message is not close in time
        Object previous = position > 0 && adapter != null && position - 1 < adapter.getCount() ? adapter.getItem(position - 1) : null;
        if (previous instanceof EMMessage && DateUtils.isCloseEnough(message.getMsgTime(), ((EMMessage) previous).getMsgTime())) {
            timeStampView.setVisibility(GONE);
        } else {
            if (timeStampView instanceof TextView) {
                ((TextView) timeStampView).setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
            }
            timeStampView.setVisibility(VISIBLE);
        }
        // the sender puts its own avatar on every message it sends
        String avatar = message.getStringAttribute("userAvatar", "");
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ease_default_image).circleCrop();
        Glide.with(context).load(avatar).apply(options).into(userAvatarView);
        if (message.direct() == EMMessage.Direct.SEND) {
            ackedView.setVisibility(message.isAcked() ? VISIBLE : GONE);
        } else {
            ackedView.setVisibility(GONE);
        }
    }

    private void setClickListener() {
        bubbleLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleClick(message);
                }
            }
        });
        bubbleLayout.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleLongClick(message);
                }
                return true;
            }
        });
        userAvatarView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onUserAvatarClick(message.getFrom());
                }
            }
        });
        userAvatarView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onUserAvatarLongClick(message.getFrom());
                }
                return true;
            }
        });
    }

    /** Inflates the row's layout into this view. */
    protected abstract void onInflateView();

    /** Finds the row's own views. */
    protected abstract void onFindViewById();

    /** Fills the row's views from {@link #message}. */
    protected abstract void onSetUpView();

    /** Shows the send status of msg. */
    protected abstract void onViewUpdate(EMMessage msg);
}
