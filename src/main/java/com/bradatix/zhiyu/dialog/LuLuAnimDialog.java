/*
 * Full-screen dialog that grows iv_gift from a fifth of its size to full size over 800 ms each
 * time it is shown. A touch outside it dismisses it.
 */
package com.bradatix.zhiyu.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;

/**
 * 撸一下成功的全屏动画，由调用方倒计时后关闭
 */
public class LuLuAnimDialog extends BaseDialog {

    @BindView(R.id.iv_gift)
    ImageView iv_gift;

    public LuLuAnimDialog(Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        setCanceledOnTouchOutside(true);
        initSetMATCHMATCH();
        initDialog();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_lulu_anim;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        // 显示时图片从小放大
        setOnShowListener(dialog -> {
            // A new AnimatorSet is built on every show, so showing the same dialog again replays
            // the zoom.
            AnimatorSet set = new AnimatorSet();
            // play().with() runs scaleX and scaleY together with the same range and duration, so
            // the image keeps its proportions while growing from 0.2 to 1.
            set.play(ObjectAnimator.ofFloat(iv_gift, "scaleX", 0.2f, 1f))
                    .with(ObjectAnimator.ofFloat(iv_gift, "scaleY", 0.2f, 1f));
            set.setDuration(800);
            set.start();
        });
    }
}
