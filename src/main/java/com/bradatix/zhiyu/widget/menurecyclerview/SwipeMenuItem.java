/*
 * A builder-style value holder for one swipe-menu button. Each setter stores one field and returns
 * the same item, so calls can be chained. Callers read the values back through the getters.
 */
package com.bradatix.zhiyu.widget.menurecyclerview;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/**
 * One swipe-menu button: text, text colour, background colour and size (-1 = match parent).
 */
public class SwipeMenuItem {
    /**
     * Kept only so setBackgroundColorResource can resolve a colour resource when it is called.
     */
    private final Context context;
    private String text;
    private int textColor;
    private int backgroundColor;
    /**
     * Width and height stay -2 until set.
     */
    private int width = -2;
    private int height = -2;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    /**
     * Resolves the resource to a colour int right away, so getBackgroundColor returns a colour,
     * not a resource id. setTextColor instead expects a colour int from the caller.
     */
    public SwipeMenuItem setBackgroundColorResource(int colorRes) {
        this.backgroundColor = ContextCompat.getColor(context, colorRes);
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
