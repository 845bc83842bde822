/*
 * Lays out, in a row, a PileAvertView, a tip TextView that takes the remaining width, and a ">"
 * TextView whose click is forwarded to the RightListener if one is set. setData fills the pile and
 * the tip from a FeelingBean. startAnim and stopAnim run and cancel a single repeating alpha
 * animation on the pile.
 */
package com.bradatix.zhiyu.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenviren.network.response.bean.FeelingBean;

/**
 * 好感度栏: the stacked avatars of the users who matched, the match count with the locked or
 * unlocked tip, and a right arrow (reported to the RightListener). startAnim lets the avatars
 * pulse.
 */
public class FeelingLayout extends LinearLayout {
    private final PileAvertView pile;
    private final TextView tv_tip;
    private RightListener rightListener;
    private ObjectAnimator animator;

    public interface RightListener {
        void onClickRight();
    }

    public FeelingLayout(Context context) {
        this(context, null);
    }

    public FeelingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        pile = new PileAvertView(context);
        addView(pile, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tv_tip = new TextView(context);
        tv_tip.setTextColor(Color.GRAY);
        tv_tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // 8dp in pixels, used for the tip's side padding and for the arrow's padding on every
        // side.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        tv_tip.setPadding(pad, 0, pad, 0);
        // A width of 0 with weight 1 lets the tip fill whatever space the pile and the arrow
        // leave.
        addView(tv_tip, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView right = new TextView(context);
        right.setText(">");
        right.setTextColor(Color.GRAY);
        right.setPadding(pad, pad, pad, pad);
        right.setOnClickListener(v -> {
            if (rightListener != null) rightListener.onClickRight();
        });
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(FeelingBean bean) {
        if (bean == null) return;
        // A null avatar list leaves the pile showing whatever it showed before.
        if (bean.getAvatar() != null) {
            pile.setAvertImages(bean.getAvatar());
        }
        // unlocked equal to 1 picks the unlocked tip; any other value picks the locked tip.
        String tip = bean.getUnlocked() == 1 ? bean.getUnlocked_tip() : bean.getLocked_tip();
        StringBuilder text = new StringBuilder();
        // Example: match_num 3 with tip T shows 配对3, then two spaces, then T. Each part is skipped
        // when it is empty, and an empty result clears the text.
        if (!TextUtils.isEmpty(bean.getMatch_num())) text.append("配对").append(bean.getMatch_num()).append("  ");
        if (!TextUtils.isEmpty(tip)) text.append(tip);
        tv_tip.setText(text);
    }

    public void setRightListener(RightListener rightListener) {
        this.rightListener = rightListener;
    }

    public void startAnim() {
        if (animator != null) return;
        // Fades the pile from full to half opacity and back over 1.5 seconds, repeating until
        // stopAnim is called.
        animator = ObjectAnimator.ofFloat(pile, "alpha", 1f, 0.5f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
            // cancel leaves alpha wherever the animation was, so it is set back to fully opaque
            // here.
            pile.setAlpha(1f);
        }
    }
}
