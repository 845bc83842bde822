/*
 * Builds the input bar in code: an input line with a text field of up to four lines and a send
 * button, and below it a row of icon items that share the width equally. The send button passes
 * the typed text, and each item tap passes its id, to the PrimaryMenuListener set by the input
 * menu; each item then also calls its own listener.
 */
package com.hyphenate.easeui.widget.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.widget.EaseChatExtendMenu;
import com.hyphenate.util.DensityUtil;

/**
 * The always visible part of the chat input menu: the text field with its send button, and below
 * it a bar of registered icon items.
 */
public class CustomChatPrimaryMenu extends LinearLayout {
    private final EditText editText;
    private final LinearLayout itemBar;
    /**
     * Null until setPrimaryMenuListener is called. Until then, taps on send and on items reach no
     * bar listener, though send still clears the field.
     */
    private PrimaryMenuListener listener;

    /** Set by the input menu that holds this bar. */
    public interface PrimaryMenuListener {
        void onSendBtnClicked(String content);

        /** Called before the item's own listener. */
        void onMenuItemClicked(int itemId, View view);
    }

    public CustomChatPrimaryMenu(Context context) {
        this(context, null);
    }

    public CustomChatPrimaryMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = dp(6);

        LinearLayout inputLine = new LinearLayout(context);
        inputLine.setGravity(Gravity.CENTER_VERTICAL);
        inputLine.setPadding(pad, pad, pad, pad);
        editText = new EditText(context);
        editText.setMaxLines(4);
        editText.setTextSize(15);
        // Zero width with weight 1 lets the field take all the width left of the send button.
        inputLine.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView send = new TextView(context);
        send.setText("发送");
        send.setTextSize(15);
        send.setTextColor(0xFF30D9C4);
        send.setPadding(dp(12), pad, dp(6), pad);
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString();
                // Text made only of whitespace is not sent and stays in the field. Any other text
                // is sent exactly as typed, without trimming.
                if (TextUtils.isEmpty(content.trim())) {
                    return;
                }
                // The field is cleared before the listener runs, so the listener receives the text
                // while the field is already empty.
                editText.setText("");
                if (listener != null) {
                    listener.onSendBtnClicked(content);
                }
            }
        });
        inputLine.addView(send);
        addView(inputLine, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        itemBar = new LinearLayout(context);
        itemBar.setGravity(Gravity.CENTER_VERTICAL);
        itemBar.setPadding(pad, 0, pad, pad);
        addView(itemBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(float value) {
        return DensityUtil.dip2px(getContext(), value);
    }

    public void setPrimaryMenuListener(PrimaryMenuListener listener) {
        this.listener = listener;
    }

    /** Adds an icon to the item bar; a tap goes to the input menu, then to listener with itemId. */
    public void registerExtendMenuItem(String name, int drawableRes, final int itemId,
                                       final EaseChatExtendMenu.EaseChatExtendMenuItemClickListener itemListener) {
        ImageView item = new ImageView(getContext());
        item.setImageResource(drawableRes);
        item.setContentDescription(name);
        item.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bar's listener runs first, then the item's own listener. Either may be null.
                if (listener != null) {
                    listener.onMenuItemClicked(itemId, v);
                }
                if (itemListener != null) {
                    itemListener.onClick(itemId, v);
                }
            }
        });
        // Each item gets zero width with weight 1, so n items each take 1/n of the bar: four items
        // on a 360 dp bar get about 90 dp each, less the padding.
        itemBar.addView(item, new LayoutParams(0, dp(36), 1));
    }

    public EditText getEditText() {
        return editText;
    }
}
