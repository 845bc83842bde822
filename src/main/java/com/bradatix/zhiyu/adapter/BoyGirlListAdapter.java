/*
 * Lays out nearby-user cards in three ways: widths depend on the view type, backgrounds on a color
 * index, and cards whose viewType % 6 is 4 add gender, age and sign details. Each card fades,
 * scales and slides in the first time its adapter position exceeds the highest one seen so far,
 * which mLastPosition tracks. Cards bound again at or below that position are reset to a plain
 * state. Taps on the background and calls to performClick both report the item to the
 * ClickGirlListener.
 */
package com.bradatix.zhiyu.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.zenviren.network.response.bean.V3MallNearbyBean;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.IMultiItemViewType;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundTextView;
import com.hyphenate.util.DensityUtil;
import com.jakewharton.rxbinding.view.RxView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BoyGirlListAdapter extends SuperAdapter<V3MallNearbyBean> {
    private ClickGirlListener listener;
    /**
     * Screen width in pixels, read once in the constructor through the window manager, so the
     * context must be an Activity.
     */
    private int screenWidth;
    /**
     * The highest adapter position that has run the entry animation. It starts at -1 so that
     * position 0 animates on its first bind.
     */
    private int mLastPosition = -1;
    public BoyGirlListAdapter(Context context, List<V3MallNearbyBean> dates, IMultiItemViewType<V3MallNearbyBean> multiItemViewType) {
        super(context, dates, multiItemViewType);

        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, V3MallNearbyBean item) {
        CircleImageView circleImageView = holder.getView(R.id.civ_home_icon);
        ImageView backGroundImage = holder.getView(R.id.iv_item_bg);
        ViewGroup.LayoutParams params = holder.getItemView().getLayoutParams();
        // All widths share the screen width minus 20dp: type 4 gets half, types 3 and 5 a quarter,
        // and all other types a third. Example: a screen 1080 px wide at density 3 gives 1080 - 60
        // = 1020, so 510, 255 or 340 px, with integer division.
        if (getItemViewType(position) == 4) {
            params.width = (screenWidth - DensityUtil.dip2px(mContext, 20)) / 2;
        }else if (getItemViewType(position) == 3 || getItemViewType(position) == 5) {
            params.width = (screenWidth - DensityUtil.dip2px(mContext, 20)) / 4;
        }else {
            params.width = (screenWidth - DensityUtil.dip2px(mContext, 20)) / 3;
        }
        // Color indices 0 to 4 each pick their own background; any other index, negatives
        // included, uses the sixth.
        switch (item.getColor_idx()) {
            case 0:
                backGroundImage.setImageResource(R.drawable.bg_girl_type_one);
                break;
            case 1:
                backGroundImage.setImageResource(R.drawable.bg_girl_type_two);
                break;
            case 2:
                backGroundImage.setImageResource(R.drawable.bg_girl_type_three);
                break;
            case 3:
                backGroundImage.setImageResource(R.drawable.bg_girl_type_four);
                break;
            case 4:
                backGroundImage.setImageResource(R.drawable.bg_girl_type_five);
                break;
            default:
                backGroundImage.setImageResource(R.drawable.bg_girl_type_six);
                break;
        }
        GlideUtils.setUrlUserImage(mContext, item.getAvatar(), circleImageView);
        // A null or empty online time is shown as an empty string.
        holder.setText(R.id.tv_time, TextUtils.isEmpty(item.getOnline_time()) ? "" : item.getOnline_time());

        // Gender 0 shows the female icon and any other value shows the male icon. The sign badge
        // is hidden when its text is empty.
        if (viewType % 6 == 4){
            ImageView ivGender = holder.getView(R.id.iv_gender);
            ivGender.setImageResource(item.getGender() == 0 ? R.drawable.ic_female : R.drawable.ic_male);
            holder.setText(R.id.tv_age, item.getAge());
            RoundTextView xingzuo = holder.getView(R.id.rtv_xinzuo);
            xingzuo.setText(item.getXingzuo());
            xingzuo.setVisibility(TextUtils.isEmpty(item.getXingzuo()) ? View.GONE : View.VISIBLE);
        }
        // getAdapterPosition is used, so the animation runs only when binding moves forward into
        // new positions. Binds at or below the mark, such as when scrolling back, go through reset
        // instead.
        int currentPosition = holder.getAdapterPosition();
        if (currentPosition > mLastPosition) {
            initAnim(holder.getItemView());
            mLastPosition = currentPosition;
        } else {
            reset(holder.getItemView());
        }
        // Taps on the background within 1000 ms of the last accepted one are ignored.
        RxView.clicks(backGroundImage).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(nothing -> {
            if (listener != null){
                listener.clickGirl(item);
            }
        });
    }

    /**
     * Starts four linear 1000 ms animators together: alpha from 0 to 1, scaleX and scaleY from 0.1
     * to 1, and translationY from the view's measured height to 0. Each update listener cancels
     * its animator once the end value is reached.
     */
    private void initAnim(View itemView) {
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(itemView, "alpha", 0f, 1f);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            if (value == 1) {
                animation.cancel();
            }
        });
        alphaAnimator.setDuration(1000);
        alphaAnimator.start();

        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(itemView, "scaleX", 0.10f, 1f);
        scaleXAnimator.setInterpolator(new LinearInterpolator());
        scaleXAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            if (value == 1) {
                animation.cancel();
            }
        });
        scaleXAnimator.setDuration(1000);
        scaleXAnimator.start();
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(itemView, "scaleY", 0.10f, 1f);
        scaleYAnimator.setInterpolator(new LinearInterpolator());
        scaleYAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            if (value == 1) {
                animation.cancel();
            }
        });
        scaleYAnimator.setDuration(1000);
        scaleYAnimator.start();

        // A view that has not been measured yet has a measured height of 0, so such a card fades
        // and scales without sliding.
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(itemView, "translationY", itemView.getMeasuredHeight(), 0);
        translationYAnimator.setInterpolator(new LinearInterpolator());
        translationYAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            if (value == 0) {
                animation.cancel();
            }
        });
        translationYAnimator.setDuration(1000);
        translationYAnimator.start();
    }

    /**
     * Returns every transform property to identity and moves the pivot to the view's centre. A
     * recycled card that was mid-animation, or animated earlier, then shows at full size and
     * opacity.
     */
    private void reset(View itemView) {
        ViewCompat.setAlpha(itemView,1);
        ViewCompat.setScaleY(itemView,1);
        ViewCompat.setScaleX(itemView,1);
        ViewCompat.setTranslationY(itemView,0);
        ViewCompat.setTranslationX(itemView,0);
        ViewCompat.setRotation(itemView,0);
        ViewCompat.setRotationY(itemView,0);
        ViewCompat.setRotationX(itemView,0);
        ViewCompat.setPivotY(itemView,itemView.getMeasuredHeight() / 2);
        ViewCompat.setPivotX(itemView,itemView.getMeasuredWidth() / 2);
        // Clears the interpolator and the start delay on the view's property animator, so later
        // animate calls start from defaults.
        ViewCompat.animate(itemView).setInterpolator(null).setStartDelay(0);
    }

    /**
     * Lets the host move the animation mark; setting it to -1 makes every position animate again
     * on its next bind.
     */
    public void setmLastPosition(int mLastPosition) {
        this.mLastPosition = mLastPosition;
    }

    public void setClickGirlListener(ClickGirlListener listener){
        this.listener = listener;
    }
    /**
     * Reports the item at this position to the listener as a tap would, without the tap throttle;
     * the position must lie within getAllData's bounds.
     */
    public void performClick(int position) {
        if (listener != null){
            listener.clickGirl(getAllData().get(position));
        }
    }

    public interface ClickGirlListener {
        void clickGirl(V3MallNearbyBean mallNearby);
    }
}
