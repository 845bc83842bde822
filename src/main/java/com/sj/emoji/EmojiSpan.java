/*
 * Draws one emoji as a square drawable of size pixels, aligned to the bottom of the line. It loads
 * the drawable from the resource id on first use and reuses it for later draws.
 */
package com.sj.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

/**
 * Draws one emoji of the text as its picture, sized square to the given height.
 */
public class EmojiSpan extends DynamicDrawableSpan {
    private final Context context;
    private final int resourceId;
    private final int size;
    private Drawable drawable;

    public EmojiSpan(Context context, int resourceId, int size) {
        super(ALIGN_BOTTOM);
        this.context = context;
        this.resourceId = resourceId;
        this.size = size;
    }

    @Override
    public Drawable getDrawable() {
        if (drawable == null) {
            drawable = context.getResources().getDrawable(resourceId);
            // The bounds make the picture size by size pixels, whatever its own dimensions.
            drawable.setBounds(0, 0, size, size);
        }
        return drawable;
    }
}
