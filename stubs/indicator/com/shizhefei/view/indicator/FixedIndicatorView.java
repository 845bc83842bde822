// Stand-in for shizhefei ViewPagerIndicator (com.shizhefei.view) FixedIndicatorView: tabs sharing the width equally, a bar under the selected one.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public class FixedIndicatorView extends LinearLayout implements Indicator {

    private IndicatorAdapter adapter;
    private ScrollBar scrollBar;
    private OnTransitionListener transitionListener;
    private OnIndicatorItemClickListener itemClickListener;
    private OnItemSelectedListener itemSelectListener;
    private int current;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        this.adapter = adapter;
        adapter.setObserver(new Runnable() {
            @Override
            public void run() {
                rebuild();
            }
        });
        rebuild();
    }

    @Override
    public IndicatorAdapter getIndicatorAdapter() {
        return adapter;
    }

    private void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            View tab = adapter.getView(i, null, this);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null && itemClickListener.onItemClick(v, position)) {
                        return;
                    }
                    setCurrentItem(position, true);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (current >= count) {
            current = Math.max(0, count - 1);
        }
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == current);
            if (transitionListener != null) {
                // Only 0 or 1 is passed, so tab colours switch at once; in the library the
                // transition listener also receives in-between percentages while a page is
                // dragged.
                transitionListener.onTransition(tab, i, i == current ? 1f : 0f);
            }
        }
        invalidate();
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        int count = getChildCount();
        if (count == 0 || item < 0 || item >= count) {
            return;
        }
        int pre = current;
        current = item;
        updateTabs();
        if (pre != item && itemSelectListener != null) {
            itemSelectListener.onItemSelected(getChildAt(item), item, pre);
        }
    }

    @Override
    public int getCurrentItem() {
        return current;
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        this.transitionListener = listener;
        updateTabs();
    }

    @Override
    public void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        this.itemSelectListener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (scrollBar == null || current >= getChildCount()) {
            return;
        }
        View tab = getChildAt(current);
        int width = scrollBar.getWidth(tab.getWidth());
        int height = scrollBar.getHeight(tab.getHeight());
        int left = tab.getLeft() + (tab.getWidth() - width) / 2;
        barPaint.setColor(scrollBar.getColor());
        canvas.drawRect(left, getHeight() - height, left + width, getHeight(), barPaint);
    }
}
