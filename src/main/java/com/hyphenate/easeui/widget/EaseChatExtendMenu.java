package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.hyphenate.easeui.widget.custom.CustomExtendMenu1;

/**
 * The "more" panel of the chat input menu: a grid of registered items (icon, id, click listener),
 * shown in id order. Register the items, then call {@link #init()} once.
 */
public class EaseChatExtendMenu extends FrameLayout {
    private final CustomExtendMenu1 grid;

    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    public EaseChatExtendMenu(Context context) {
        this(context, null);
    }

    public EaseChatExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new CustomExtendMenu1(context);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void registerMenuItem(String name, int drawableRes, int itemId, EaseChatExtendMenuItemClickListener listener) {
        grid.registerMenuItem(name, drawableRes, itemId, listener);
    }

    public void init() {
        grid.init();
    }
}
