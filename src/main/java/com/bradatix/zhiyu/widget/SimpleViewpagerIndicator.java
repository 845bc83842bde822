/*
 * Wraps the inherited tab-strip fields with setters that return this, so calls can be chained.
 * Each setter converts its unit where needed. Those that change text styling call updateTabStyles,
 * or applyColors for colours, so the change shows at once. The normal and selected text colours
 * are kept in two fields and rebuilt together into one ColorStateList whenever either changes.
 */
package com.bradatix.zhiyu.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.bradatix.zhiyu.widget.pageIndicator.TitleIndicator;

/**
 * The TitleIndicator tab strip with chainable setters: sizes in sp, indicator height in dp,
 * padding and scroll offset in pixels, plain colours for normal and selected titles.
 */
public class SimpleViewpagerIndicator extends TitleIndicator {
    /**
     * Colour for titles that are not selected. It is the catch-all entry of the list built in
     * applyColors.
     */
    private int tabTextColor = 0xFF868686;
    private int selectedTabTextColor = 0xFF30D9C4;

    public SimpleViewpagerIndicator(Context context) {
        this(context, null);
    }

    public SimpleViewpagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Builds the first colour list from the default field values once the superclass
        // constructor has finished.
        applyColors();
    }

    private float sp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private void applyColors() {
        // The selected-state entry must come first. A ColorStateList uses the first state set that
        // matches, and the empty set matches every state, so putting it first would hide the
        // selected colour.
        textColors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{selectedTabTextColor, tabTextColor});
        updateTabStyles();
    }

    /**
     * This setter, like setIndicatorWrapText, setTabPadding and setScrollOffset, only stores the
     * field. It calls neither updateTabStyles nor invalidate.
     */
    public SimpleViewpagerIndicator setExpand(boolean expand) {
        allInScreen = expand;
        return this;
    }

    public SimpleViewpagerIndicator setIndicatorWrapText(boolean wrapText) {
        lineWrapText = wrapText;
        return this;
    }

    public SimpleViewpagerIndicator setIndicatorColor(int color) {
        setItemUnderColor(color);
        return this;
    }

    public SimpleViewpagerIndicator setIndicatorHeight(int dp) {
        // Converts dp to pixels and truncates the result. Example: 2 dp at density 1.5 gives 3 px.
        setItemUnderHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
        return this;
    }

    public SimpleViewpagerIndicator setShowIndicator(boolean show) {
        showUnderLine = show;
        invalidate();
        return this;
    }

    public SimpleViewpagerIndicator setTabTextSize(int sp) {
        // The sp conversion includes the user's font scale. The stored size is in pixels.
        textSizePx = sp(sp);
        updateTabStyles();
        return this;
    }

    public SimpleViewpagerIndicator setTabTextColor(int color) {
        tabTextColor = color;
        applyColors();
        return this;
    }

    public SimpleViewpagerIndicator setTabTypeface(Typeface typeface) {
        this.typeface = typeface;
        updateTabStyles();
        return this;
    }

    public SimpleViewpagerIndicator setTabTypefaceStyle(int style) {
        typefaceStyle = style;
        updateTabStyles();
        return this;
    }

    /**
     * Sets the same pixel value on both sides of every tab.
     */
    public SimpleViewpagerIndicator setTabPadding(int px) {
        itemPaddingLeft = px;
        itemPaddingRight = px;
        return this;
    }

    public SimpleViewpagerIndicator setSelectedTabTextSize(int sp) {
        selectedTextSizePx = sp(sp);
        updateTabStyles();
        return this;
    }

    public SimpleViewpagerIndicator setSelectedTabTextColor(int color) {
        selectedTabTextColor = color;
        applyColors();
        return this;
    }

    public SimpleViewpagerIndicator setScrollOffset(int px) {
        scrollOffset = px;
        return this;
    }
}
