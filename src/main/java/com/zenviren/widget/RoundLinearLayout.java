package com.zenviren.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout with a rounded, stroked background (rv_* attributes), changeable through {@link #getDelegate()}.
 */
public class RoundLinearLayout extends LinearLayout {
    private final RoundViewDelegate delegate;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
        delegate.refresh();
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // a half-height radius needs the measured height
        if (changed && delegate.isRadiusHalfHeight()) {
            delegate.refresh();
        }
    }

    /** Sets the fill colour of the rounded background. */
    public void setRvbackgroundColor(int color) {
        delegate.setBackgroundColor(color);
    }
}
