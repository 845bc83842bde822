/*
 * Binds one gift-ranking row for each RankGiftData item. Each row shows a medal image or a "NO.n"
 * label taken from the row position, the avatar, a gender icon, a gift icon, the nickname, a
 * constellation tag and a gift-count and coin summary. Navigation depends on shared state: the
 * current user's gender and uid from Share decide whether the whole row opens a profile page. The
 * chat button opens a page that carries mall_id, which the host sets through setMall_id; the tap
 * handler reads that field only when tapped, so it may be set after binding.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenviren.network.response.data.RankGiftData;
import com.zenviren.network.share.Share;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundTextView;
import com.jakewharton.rxbinding.view.RxView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.girlmodule.girlseeboy.GirlSeeBoyInfoActivity;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Description:排行礼物
 */
public class RankGiftAdapter extends SuperAdapter<RankGiftData> {

    /**
     * Sent as "mall_id" by the chat button. It is read at tap time, so the value is null if
     * setMall_id was never called.
     */
    private String mall_id;

    public RankGiftAdapter(Context context, List<RankGiftData> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBind(int i, BaseViewHolder baseViewHolder, int position, RankGiftData rankGiftData) {
        // These views come from recycled holders, so each visibility below is set in both
        // branches; otherwise a row would keep the state of the item it showed last.
        RelativeLayout rll_rank = baseViewHolder.getView(R.id.rll_rank);
        RelativeLayout ll_bottom = baseViewHolder.getView(R.id.ll_bottom);
        ImageView iv_rank_img = baseViewHolder.getView(R.id.iv_rank_img);
        TextView iv_rank_text = baseViewHolder.getView(R.id.tv_rank_text);
        RoundTextView tv_to_chat = baseViewHolder.getView(R.id.tv_to_chat);
        rll_rank.setVisibility(View.VISIBLE);
        // A show_chat of 1 shows the bottom bar with the chat button and hides the divider. Any
        // other value hides the bar and shows the divider, so only one of the two is visible at a
        // time.
        if (rankGiftData.getShow_chat() == 1) {
            baseViewHolder.getView(R.id.v_line).setVisibility(View.GONE);
            ll_bottom.setVisibility(View.VISIBLE);
        } else {
            ll_bottom.setVisibility(View.GONE);
            baseViewHolder.getView(R.id.v_line).setVisibility(View.VISIBLE);
        }
        CircleImageView civ_user_icon = baseViewHolder.getView(R.id.civ_user_icon);
        ImageView iv_picture = baseViewHolder.getView(R.id.iv_picture);
        ImageView iv_user_sex = baseViewHolder.getView(R.id.iv_user_sex);

        // Positions 0 to 2 get the medal drawables. From position 3 on, the text label shows the
        // 1-based rank: position 3 shows "NO.4" and position 9 shows "NO.10".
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
        // Gender 0 selects the girl icon; any other value, including an unexpected one, selects
        // the boy icon.
        iv_user_sex.setImageResource(rankGiftData.getGender() == 0 ? R.drawable.ic_sex_stroke_girl_0301 : R.drawable.ic_sex_stroke_boy_0301);
        GlideUtils.setUrlImageNull(mContext, rankGiftData.getWait_gift_icon(), iv_picture);

        baseViewHolder.setText(R.id.tv_user_name, rankGiftData.getNickname());

        RoundTextView rtv_xinzuo = baseViewHolder.getView(R.id.rtv_xinzuo);
        // An empty or null constellation hides the tag instead of showing an empty pill.
        if (TextUtils.isEmpty(rankGiftData.getXingzuo())) {
            rtv_xinzuo.setVisibility(View.GONE);
        } else {
            rtv_xinzuo.setVisibility(View.VISIBLE);
            rtv_xinzuo.setText(rankGiftData.getXingzuo());
        }
        // With num 3, coin 120 and an empty wait_receive, this gives "3份礼物，价值120知遇币". A non-empty
        // wait_receive is appended on a second line.
        baseViewHolder.setText(R.id.tv_tip, rankGiftData.getNum() + "份礼物，" + "价值" + rankGiftData.getCoin() + "知遇币" + (TextUtils.isEmpty(rankGiftData.getWait_receive()) ? "" : "\n" + rankGiftData.getWait_receive()));

        // The row opens the profile page only if the current user's gender is 0 or the row is the
        // user's own entry. Otherwise any row click left from a previous row is cleared.
        if (Share.get().getUserGender() == 0 || Share.get().getUserUid().equals("" + rankGiftData.getUser_id())) {
            ((BaseActivity) mContext).eventClick(baseViewHolder.getItemView()).subscribe(aVoid -> {
                Bundle bundle = new Bundle();
                // The numeric id becomes text by concatenation with "", so 42 is sent as "42". The
                // same form is compared against the current uid in the check above.
                bundle.putString("user_id", "" + rankGiftData.getUser_id());
                ((BaseActivity) mContext).startActivity(ShowMainActivity2.class, bundle);
            });
        } else {
            baseViewHolder.getItemView().setOnClickListener(null);
        }

        // throttleFirst lets through only the first tap in each one-second window, so a double tap
        // opens one page. The bundle is built at tap time from the item captured in this bind.
        RxView.clicks(tv_to_chat).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            Bundle bundle = new Bundle();
            bundle.putString("user_id", "" + rankGiftData.getUser_id());
            bundle.putString("user_name", "" + rankGiftData.getNickname());
            bundle.putString("user_avatar", "" + rankGiftData.getAvatar());
            // Reads the field when tapped, not when bound, so later setMall_id calls take effect
            // on rows already shown.
            bundle.putString("mall_id", mall_id);
            ((BaseActivity) mContext).startActivity(GirlSeeBoyInfoActivity.class, bundle);
        });
    }

    /**
     * Only stores the value; no row is rebound, and the next chat tap picks it up.
     */
    public void setMall_id(String mall_id) {
        this.mall_id = mall_id;
    }
}
