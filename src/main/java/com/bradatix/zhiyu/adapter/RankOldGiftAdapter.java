/*
 * Binds gift-ranking rows in a second layout that starts no pages itself. A throttled tap on the
 * row passes the item to an ItemClickListener set through setItemClick. Each row shows a rank
 * medal or "NO.n", the avatar, nickname, a gift summary and a gender icon. It also shows an action
 * label chosen from show_chat and has_unfetched_gift, and a pending-gift tip box driven by
 * wait_receive and wait_gift_icon.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenviren.network.response.data.RankGiftData;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundLinearLayout;
import com.zenviren.widget.RoundTextView;
import com.jakewharton.rxbinding.view.RxView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Description:排行礼物
 */
public class RankOldGiftAdapter extends SuperAdapter<RankGiftData> {


    /**
     * Null until setItemClick is called, and taps are ignored while it is null. It is read at tap
     * time, so it can be set after rows are bound.
     */
    private ItemClickListener listener;

    public RankOldGiftAdapter(Context context, List<RankGiftData> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBind(int i, BaseViewHolder baseViewHolder, int position, RankGiftData rankGiftData) {

        ImageView iv_rank_img = baseViewHolder.getView(R.id.iv_rank_img);
        TextView iv_rank_text = baseViewHolder.getView(R.id.tv_rank_text);
        CircleImageView civ_user_icon = baseViewHolder.getView(R.id.civ_user_icon);
        ImageView iv_user_sex = baseViewHolder.getView(R.id.iv_user_sex);
        RoundLinearLayout rll_big_gift_tip = baseViewHolder.getView(R.id.rll_big_gift_tip);
        TextView tv_text_tip = baseViewHolder.getView(R.id.tv_text_tip);
        ImageView iv_gift_tip = baseViewHolder.getView(R.id.iv_gift_tip);
        RoundTextView rtv_met_base = baseViewHolder.getView(R.id.rtv_met_base);


        // With show_chat equal to 1, the label is "领取礼物" when has_unfetched_gift is 1 and "了解他"
        // otherwise. Any other show_chat value hides the label.
        if (rankGiftData.getShow_chat() == 1) {
            rtv_met_base.setVisibility(View.VISIBLE);
            rtv_met_base.setText(rankGiftData.getHas_unfetched_gift() == 1 ? "领取礼物" : "了解他");
        } else {
            rtv_met_base.setVisibility(View.GONE);
        }

        // Positions 0 to 2 show medals; later positions show "NO." plus position + 1, so position
        // 5 shows "NO.6".
        switch (position) {
            case 0:
                iv_rank_img.setImageResource(R.drawable.ic_rank_one);
                iv_rank_img.setVisibility(View.VISIBLE);
                iv_rank_text.setVisibility(View.GONE);
                break;
            case 1:
                iv_rank_img.setImageResource(R.drawable.ic_rank_two);
                iv_rank_img.setVisibility(View.VISIBLE);
                iv_rank_text.setVisibility(View.GONE);
                break;
            case 2:
                iv_rank_img.setImageResource(R.drawable.ic_rank_three);
                iv_rank_img.setVisibility(View.VISIBLE);
                iv_rank_text.setVisibility(View.GONE);
                break;
            default:
                iv_rank_img.setVisibility(View.GONE);
                iv_rank_text.setVisibility(View.VISIBLE);
                iv_rank_text.setText("NO." + (position + 1));
                break;
        }
        GlideUtils.setUrlUserImage(mContext, rankGiftData.getAvatar(), civ_user_icon);
        baseViewHolder.setText(R.id.tv_user_name, rankGiftData.getNickname());
        // With num 2 and coin 50 this gives "2份礼物,价值50知遇币".
        baseViewHolder.setText(R.id.tv_met_time, rankGiftData.getNum() + "份礼物,价值" + rankGiftData.getCoin() + "知遇币");
        iv_user_sex.setImageResource(rankGiftData.getGender() == 0 ? R.drawable.ic_sex_stroke_girl_0301 : R.drawable.ic_sex_stroke_boy_0301);

        // The tip box shows only when wait_receive is non-empty. The icon inside it depends on
        // wait_gift_icon alone, so the box can show text with no icon.
        rll_big_gift_tip.setVisibility(TextUtils.isEmpty(rankGiftData.getWait_receive()) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(rankGiftData.getWait_gift_icon())) {
            iv_gift_tip.setVisibility(View.GONE);
        } else {
            iv_gift_tip.setVisibility(View.VISIBLE);
            GlideUtils.setUrlImageNull(mContext, rankGiftData.getWait_gift_icon(), iv_gift_tip);
        }
        // Writes "" for a null or empty value, so a recycled row drops the previous item's tip
        // text.
        tv_text_tip.setText(TextUtils.isEmpty(rankGiftData.getWait_receive()) ? "" : rankGiftData.getWait_receive());

        // The throttle keeps taps at most one per second. The null check runs at tap time, so a
        // listener set later still receives taps.
        RxView.clicks(baseViewHolder.getItemView()).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            if (listener != null) {
                listener.itemClickBack(rankGiftData);
            }
        });
    }

    public void setItemClick(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped row's item. The host decides what a tap does, since this adapter opens
     * nothing itself.
     */
    public interface ItemClickListener {
        void itemClickBack(RankGiftData rankGiftData);
    }
}
