/*
 * Builds a long-press menu in code from the message passed as the message extra. Tapping an item
 * sets its result code and closes the screen, while a touch that reaches the activity closes it
 * with no result set.
 */
package com.bradatix.im.chat;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

/**
 * 消息长按菜单: copy (text messages), delete, and recall (own sent messages younger than two
 * minutes). The choice goes back as the result code: 1 copy, 2 delete, 4 recall.
 */
public class ContextMenuActivity extends Activity {
    public static final int RESULT_CODE_COPY = 1;
    public static final int RESULT_CODE_DELETE = 2;
    public static final int RESULT_CODE_RECALL = 4;
    /**
     * Two minutes in milliseconds: 2 × 60 × 1000 = 120,000.
     */
    private static final long RECALL_LIMIT = 2 * 60 * 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EMMessage message = getIntent().getParcelableExtra("message");
        LinearLayout menu = new LinearLayout(this);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(Color.WHITE);
        // With no message only 删除 is shown.
        if (message != null && message.getType() == EMMessage.Type.TXT) {
            addItem(menu, "复制", RESULT_CODE_COPY);
        }
        addItem(menu, "删除", RESULT_CODE_DELETE);
        // Recall needs a sent message whose sender is the current user and whose age is below the
        // limit; a message sent 90 s ago (90,000 ms) qualifies, one sent 130 s ago does not.
        if (message != null && message.direct() == EMMessage.Direct.SEND
                && message.getFrom() != null && message.getFrom().equals(EMClient.getInstance().getCurrentUser())
                && System.currentTimeMillis() - message.getMsgTime() < RECALL_LIMIT) {
            addItem(menu, "撤回", RESULT_CODE_RECALL);
        }
        setContentView(menu);
    }

    private void addItem(LinearLayout menu, String text, int resultCode) {
        TextView item = new TextView(this);
        item.setText(text);
        item.setTextColor(Color.DKGRAY);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp converted to pixels for this screen; each item gets 32 dp left, 16 dp top and
        // bottom and 64 dp right padding.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        item.setPadding(pad * 2, pad, pad * 4, pad);
        item.setOnClickListener(v -> {
            setResult(resultCode);
            finish();
        });
        menu.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap outside the menu closes it without a choice.
        finish();
        return true;
    }
}
