/*
 * Draws a wave strip made of two copies of the same drawable placed side by side and scrolls the
 * view's content across one drawable width in a loop. init sizes both copies from the drawable's
 * minimum size; onMeasure defers to the parent only when both dimensions are exact. startPlay1 and
 * startPlay2 run an endless five-second linear animation in opposite directions, and stopPlay
 * cancels it.
 */
package com.bradatix.zhiyu.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.luck.picture.lib.tools.ScreenUtils;
import com.bradatix.zhiyu.R;

/**
 * Description:自定义播放波纹
 */

public class RipplePlayView extends View{

    Drawable mDrawableLeft;
    Drawable mDrawableRight;
    int drawableWidth;
    int drawableHeight;

    ValueAnimator valueAnimator;

    /**
     * Only this constructor calls init; the three-argument one leaves both drawables unset even
     * though onDraw dereferences them.
     */
    public RipplePlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RipplePlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init() {
        mDrawableLeft = this.getResources().getDrawable(R.drawable.zc_bowen);
        drawableWidth =  mDrawableLeft.getMinimumWidth();
        drawableHeight =  mDrawableLeft.getMinimumHeight();
        // The left copy spans x from 0 to the drawable width; e.g. with a width of 300 it covers 0
        // to 300 and the right copy 300 to 600.
        mDrawableLeft.setBounds(0, 0, drawableWidth, drawableHeight);

        mDrawableRight = this.getResources().getDrawable(R.drawable.zc_bowen);
        mDrawableRight.setBounds(drawableWidth, 0, drawableWidth*2, drawableHeight);
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode (widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode (heightMeasureSpec);
        // The parent's specs are used only when both modes are EXACTLY; AT_MOST or UNSPECIFIED on
        // either axis takes the branch built from screen width and drawable height.
        if(widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }else {
            setMeasuredDimension(MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(getContext()), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(drawableHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Both copies are drawn at fixed content coordinates; the animation moves them only
        // through the view's scroll offset.
        mDrawableLeft.draw(canvas);
        mDrawableRight.draw(canvas);
    }

    public void startPlay1(){
        // Scroll x rises from 0 to the drawable width, e.g. 0 to 300 over five seconds, then
        // restarts; at 300 the right copy sits where the left one started, and both show the same
        // drawable, so the jump back to 0 shows the same picture.
        valueAnimator = ValueAnimator.ofInt(0, drawableWidth);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setDuration(5000);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt produces Integer values, so the cast to int is exact.
                int left = (int) animation.getAnimatedValue();
                scrollTo(left, 0);
            }
        });
        valueAnimator.start();
    }

    public void startPlay2(){
        // Runs the opposite way, from the drawable width down to 0, so the waves move in the other
        // direction.
        valueAnimator = ValueAnimator.ofInt(drawableWidth, 0);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setDuration(5000);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int left = (int) animation.getAnimatedValue();
                scrollTo(left, 0);
            }
        });
        valueAnimator.start();
    }

    public void stopPlay(){
        // Does nothing before any start call, while valueAnimator is still null; cancel leaves the
        // scroll offset where the animation stopped.
        if (valueAnimator!=null&&valueAnimator.isRunning()&&valueAnimator.isStarted()){
            valueAnimator.cancel();
        }
    }
}
