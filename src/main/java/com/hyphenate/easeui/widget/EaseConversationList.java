/*
 * Shows a list of conversations in a ListView through one EaseConversationAdapter that init
 * creates over the caller's list. refresh and filter pass on to that adapter and do nothing until
 * init has run.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.adapter.EaseConversationAdapter;

import java.util.List;

/**
 * ListView of conversations through an {@link EaseConversationAdapter}.
 */
public class EaseConversationList extends ListView {
    private EaseConversationAdapter adapter;

    public EaseConversationList(Context context) {
        this(context, null);
    }

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows this list (held by reference, so later changes show after {@link #refresh()}). */
    public void init(List<EMConversation> conversationList) {
        // Each call builds a new adapter, so a filter set through filter before this call is not
        // carried over to it.
        adapter = new EaseConversationAdapter(getContext(), conversationList);
        setAdapter(adapter);
    }

    @Override
    public EaseConversationAdapter getAdapter() {
        return adapter;
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void filter(CharSequence text) {
        if (adapter != null) {
            // A null text is passed on as an empty string, so the adapter always gets a non-null
            // filter.
            adapter.setFilter(text == null ? "" : text.toString());
        }
    }
}
