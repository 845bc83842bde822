/*
 * Runs a three-step guide overlay. Tapping the first icon swaps box 1 for box 2, and tapping the
 * second shows box 3, spins the third icon and starts a two-second timer. When the timer finishes
 * it stops the spin and shows a showcase with an animated finger. Only that showcase's button ends
 * the guide, by closing the activity and posting Event.BoyGuide(2) on the default EventBus. Back
 * presses are swallowed throughout.
 */
package com.bradatix.zhiyu.ui.boymodule.main;

import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zenviren.network.share.Event;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;

import de.greenrobot.event.EventBus;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.OnViewInflateListener;

public class BoyGuideBoxActivity extends BaseActivity {
    @BindView(R.id.rl_box1)
    RelativeLayout rl_box1;
    @BindView(R.id.rl_box2)
    RelativeLayout rl_box2;
    @BindView(R.id.rl_box3)
    RelativeLayout rl_box3;
    @BindView(R.id.iv_click1)
    ImageView iv_click1;
    @BindView(R.id.iv_click2)
    ImageView iv_click2;
    @BindView(R.id.iv_click3)
    ImageView iv_click3;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_boy_guide_box;
    }

    /**
     * Nothing is injected, since this screen uses no injected dependencies.
     */
    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        // Box 1 is made visible here; each handler below hides the current box as it reveals the
        // next, so the steps run in a fixed order.
        rl_box1.setVisibility(View.VISIBLE);
        iv_click1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_box1.setVisibility(View.GONE);
                rl_box2.setVisibility(View.VISIBLE);
            }
        });
        iv_click2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_box2.setVisibility(View.GONE);
                rl_box3.setVisibility(View.VISIBLE);
                countDownTimer.start();
                // The icon makes one full turn about its centre at constant speed in 2000 ms. A
                // repeat count of 1 would play it twice, but the 2000 ms timer clears it near the
                // end of the first turn.
                final RotateAnimation animation = new RotateAnimation(0, 360,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                animation.setInterpolator(new LinearInterpolator());
                animation.setDuration(2000);
                animation.setRepeatCount(1);
                animation.setStartOffset(10);
                iv_click3.setAnimation(animation);
            }
        });
    }

    /**
     * Fires onFinish once, 2000 ms after start(); the 1000 ms tick interval does nothing because
     * onTick is empty.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            iv_click3.clearAnimation();
            // closeOnTouch(false) keeps touches on the overlay from dismissing it, so rtv_click is
            // the only way out.
            new FancyShowCaseView.Builder(BoyGuideBoxActivity.this)
                    .customView(R.layout.view_main_boy_guide5, new OnViewInflateListener() {
                        @Override
                        public void onViewInflated(View view) {
                            RoundTextView rtv_click = view.findViewById(R.id.rtv_click);
                            ImageView iv_finger = view.findViewById(R.id.iv_finger);
                            Animation animation = AnimationUtils.loadAnimation(BoyGuideBoxActivity.this, R.anim.main_boy_finger);
                            iv_finger.startAnimation(animation);
                            rtv_click.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    FancyShowCaseView.hideCurrent(BoyGuideBoxActivity.this);
                                    finish();
                                    EventBus.getDefault().post(new Event.BoyGuide(2));
                                }
                            });
                        }
                    })
                    .closeOnTouch(false)
                    .disableFocusAnimation()
                    .build().show();
        }
    };
    @Override
    public void onDestroy() {
        // Cancelling prevents a pending onFinish from building the overlay on a destroyed
        // activity.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for Back, so the key is consumed and cannot leave the guide; every other
        // key returns false without reaching super.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
