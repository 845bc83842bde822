/*
 * Keeps a filtered copy of the caller's conversation list and rebuilds it, along with the saved
 * profile map, on every notifyDataSetChanged. getCount, getItem and getView all index into the
 * filtered copy. Each row's views are built in code once and reused through the view tag. The name
 * and avatar of a row are worked out on each bind and each filter pass: customer service first,
 * then the saved profile, then the last message, and finally the raw account id.
 */
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradatix.zhiyu.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;
import com.hyphenate.util.DateUtils;
import com.hyphenate.util.DensityUtil;
import com.zenviren.widget.CircleImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Rows of the conversation list: avatar, name, last message, its time and the unread count. The
 * partner's name and avatar come from the profiles saved under "msg_list_info" (by IM account),
 * else from the last message's attributes; the customer-service account uses the chat_kefu_*
 * preferences. An optional filter keeps the rows whose name or account contains it.
 */
public class EaseConversationAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Owned by the caller; it is re-read on each reload, so changes show after
     * notifyDataSetChanged.
     */
    private final List<EMConversation> conversations;
    /**
     * The conversations that pass the filter, in the caller's order.
     */
    private final List<EMConversation> shown = new ArrayList<>();
    /**
     * IM account mapped to {nickname, avatar}, read from the saved profile list.
     */
    private final Map<String, String[]> profiles = new HashMap<>();
    private String filter = "";
    private ListItemClickListener itemClickListener;

    public interface ListItemClickListener {
        /** @return true when handled */
        boolean onShortClick(EMConversation conversation);

        void onLongClick(EMConversation conversation);
    }

    public EaseConversationAdapter(Context context, List<EMConversation> conversations) {
        this.context = context;
        this.conversations = conversations;
        reload();
    }

    public void setItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setFilter(String filter) {
        // Trimmed and lower-cased, so matching ignores case and surrounding spaces; null acts as
        // no filter.
        this.filter = filter == null ? "" : filter.trim().toLowerCase(Locale.ROOT);
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // Reloads before notifying, so the list reads the new count and items.
        reload();
        super.notifyDataSetChanged();
    }

    private void reload() {
        profiles.clear();
        String saved = SPUtils.getInstance().getString("msg_list_info", "");
        if (!TextUtils.isEmpty(saved)) {
            try {
                JSONArray array = new JSONArray(saved);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject profile = array.optJSONObject(i);
                    // Entries without an account are skipped; a later entry with the same account
                    // replaces an earlier one.
                    if (profile != null && !TextUtils.isEmpty(profile.optString("easemob_account"))) {
                        profiles.put(profile.optString("easemob_account"),
                                new String[]{profile.optString("nickname"), profile.optString("avatar")});
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON drops all profiles, so names fall back to message attributes or
                // ids.
                profiles.clear();
            }
        }
        shown.clear();
        for (EMConversation conversation : conversations) {
            // A conversation is shown if the filter is empty, or its account id or resolved name
            // contains the filter.
            if (filter.isEmpty() || conversation.conversationId().toLowerCase(Locale.ROOT).contains(filter)
                    || nameAndAvatar(conversation)[0].toLowerCase(Locale.ROOT).contains(filter)) {
                shown.add(conversation);
            }
        }
    }

    /** {name, avatar} of the conversation's partner. */
    private String[] nameAndAvatar(EMConversation conversation) {
        String id = conversation.conversationId();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The customer-service account is checked before saved profiles, with a default name and
        // an empty avatar.
        if (id.equals(prefs.getString("chat_kefu_easemob", ""))) {
            return new String[]{prefs.getString("chat_kefu_name", "Hi空间客服"), prefs.getString("chat_kefu_avatar", "")};
        }
        String[] profile = profiles.get(id);
        // A saved profile is used only when its nickname is non-empty; its avatar may still be
        // empty.
        if (profile != null && !TextUtils.isEmpty(profile[0])) {
            return profile;
        }
        EMMessage last = conversation.getLastMessage();
        if (last == null) {
            // With no messages the account id serves as the name.
            return new String[]{id, ""};
        }
        // each side puts its own name in userName and the partner's in friendsName
        boolean sentByMe = last.direct() == EMMessage.Direct.SEND
                || TextUtils.equals(last.getFrom(), EMClient.getInstance().getCurrentUser());
        String name = last.getStringAttribute(sentByMe ? "friendsName" : "userName", "");
        String avatar = last.getStringAttribute(sentByMe ? "friendsAvatar" : "userAvatar", "");
        // An empty name attribute falls back to the account id.
        return new String[]{TextUtils.isEmpty(name) ? id : name, avatar};
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public EMConversation getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the filtered list, so it changes when the filter changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if its tag is a Row; otherwise a new row is built.
        Row row = convertView != null && convertView.getTag() instanceof Row ? (Row) convertView.getTag() : new Row();
        final EMConversation conversation = shown.get(position);
        String[] partner = nameAndAvatar(conversation);
        row.name.setText(partner[0]);
        // The default image is shown as a placeholder while the avatar loads.
        Glide.with(context).load(partner[1]).apply(new RequestOptions().placeholder(R.drawable.ease_default_image)).into(row.avatar);
        EMMessage last = conversation.getLastMessage();
        if (last != null) {
            // A last message that is not text leaves the preview blank.
            row.message.setText(last.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) last.getBody()).getMessage() : "");
            row.time.setText(DateUtils.getTimestampString(new Date(last.getMsgTime())));
        } else {
            row.message.setText("");
            row.time.setText("");
        }
        int unread = conversation.getUnreadMsgCount();
        row.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 show as "99+", for example 120; a count of 0 hides the badge.
        row.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        // Click listeners are set again on every bind, so a recycled row acts on its current
        // conversation.
        row.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onShortClick(conversation);
                }
            }
        });
        row.root.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onLongClick(conversation);
                }
                // A long press is always consumed, with or without a listener.
                return true;
            }
        });
        return row.root;
    }

    private int dp(float value) {
        // Converts dp to pixels for the current display.
        return DensityUtil.dip2px(context, value);
    }

    /** The views of one row, built in code and kept in the row's tag. */
    private class Row {
        final LinearLayout root;
        final CircleImageView avatar;
        final TextView name;
        final TextView message;
        final TextView time;
        final TextView unread;

        /**
         * Lays out a 48dp avatar, a middle column for name and message that takes the spare width
         * through weight 1, and a right column with the time above the unread badge.
         */
        Row() {
            root = new LinearLayout(context);
            root.setGravity(Gravity.CENTER_VERTICAL);
            root.setPadding(dp(12), dp(10), dp(12), dp(10));
            root.setBackgroundColor(Color.WHITE);
            avatar = new CircleImageView(context);
            root.addView(avatar, new LinearLayout.LayoutParams(dp(48), dp(48)));

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(dp(10), 0, dp(10), 0);
            name = new TextView(context);
            name.setTextSize(16);
            name.setTextColor(Color.BLACK);
            name.setSingleLine(true);
            texts.addView(name);
            message = new TextView(context);
            message.setTextSize(13);
            message.setTextColor(Color.GRAY);
            message.setSingleLine(true);
            message.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(message);
            root.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            LinearLayout right = new LinearLayout(context);
            right.setOrientation(LinearLayout.VERTICAL);
            right.setGravity(Gravity.END);
            time = new TextView(context);
            time.setTextSize(11);
            time.setTextColor(Color.GRAY);
            right.addView(time);
            unread = new TextView(context);
            unread.setTextSize(11);
            unread.setTextColor(Color.WHITE);
            unread.setGravity(Gravity.CENTER);
            unread.setMinWidth(dp(18));
            unread.setPadding(dp(4), 0, dp(4), 0);
            GradientDrawable badge = new GradientDrawable();
            badge.setColor(Color.RED);
            // A 9dp radius is half the 18dp minimum width, so short counts get fully rounded ends.
            badge.setCornerRadius(dp(9));
            unread.setBackground(badge);
            right.addView(unread);
            root.addView(right);
            // Storing the Row in the tag is what lets getView reuse it.
            root.setTag(this);
        }
    }
}
