/*
 * Shows views one at a time as a vertical marquee on top of ViewFlipper. The constructor sets the
 * flip interval and the in and out animations. setViews then replaces the children, attaches click
 * handlers that report the position to the listener, and starts flipping.
 */
package com.bradatix.zhiyu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.bradatix.zhiyu.R;

import java.util.List;

/**
 * 文字轮播控件
 */
public class UPMarqueeView extends ViewFlipper {

    /**
     * 上下文实例
     */
    private Context mContext;
    /**
     * 是否设置了动画时长
     */
    private boolean isSetAnimDuration = false;
    /**
     * 动画时长
     */
    private int animDuration = 500;
    /**
     * 轮播文字的点击事件
     */
    private OnItemClickListener onItemClickListener;
    /**
     * 轮播间隔
     */
    private int interval = 3000;

    /**
     * Only the XML-inflation constructor exists, so code must inflate this view from a layout or
     * pass attrs.
     */
    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    /**
     * isSetAnimDuration is always false here, so both animations keep the durations from their
     * anim resources.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        setFlipInterval(interval);
        Animation animIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in);
        if (isSetAnimDuration) {
            animIn.setDuration(animDuration);
        }
        setInAnimation(animIn);
        Animation animOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
        if (isSetAnimDuration) {
            animOut.setDuration(animDuration);
        }
        setOutAnimation(animOut);
    }

    public void setViews(final List<View> views) {
        // A null or empty list returns at once, so the current children stay and flipping is not
        // restarted.
        if (views == null || views.size() == 0) return;
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // The index is copied into a final local so each lambda reports its own position.
            final int position = i;
            views.get(i).setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, views.get(position));
                }
            });
            // A view that already has a parent can't be added again. Clearing that parent removes
            // all of its children, not only this view.
            final ViewGroup child = (ViewGroup) views.get(i).getParent();
            if (child != null) {
                child.removeAllViews();
            }
            addView(views.get(i));
        }
        startFlipping();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
