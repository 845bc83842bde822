/*
 * Binds one like-ranking row for each RankLikeData item, in the same shape as the gift ranking.
 * Each row shows a rank medal or "NO.n" label, the avatar, a gender icon, the nickname, a
 * constellation tag, and a like count followed by a formatted time. The same Share-based check
 * decides whether the row opens a profile page. The open-chat button is hidden only when show_chat
 * is 0, and it sends mall_id, set through setMall_id, to the chat-info page.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenviren.network.response.data.RankLikeData;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.DateUtils;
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

public class RankLikeAdapter extends SuperAdapter<RankLikeData> {

    /**
     * Read when the open-chat button is tapped; it stays null until setMall_id is called.
     */
    private String mall_id;

    public RankLikeAdapter(Context context, List<RankLikeData> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBind(int i, BaseViewHolder baseViewHolder, int position, RankLikeData rankLikeData) {
        RelativeLayout rll_rank = baseViewHolder.getView(R.id.rll_rank);
        ImageView iv_rank_img = baseViewHolder.getView(R.id.iv_rank_img);
        TextView iv_rank_text = baseViewHolder.getView(R.id.tv_rank_text);
        // The rank area and divider are shown on every bind here, whatever show_chat holds.
        rll_rank.setVisibility(View.VISIBLE);
        baseViewHolder.getView(R.id.v_line).setVisibility(View.VISIBLE);

        CircleImageView civ_user_icon = baseViewHolder.getView(R.id.civ_user_icon);
        ImageView iv_user_sex = baseViewHolder.getView(R.id.iv_user_sex);
        RoundTextView tv_open_chat = baseViewHolder.getView(R.id.tv_open_chat);

        // Only a show_chat of 0 hides the button; every other value shows it.
        if (rankLikeData.getShow_chat() == 0) {
            tv_open_chat.setVisibility(View.GONE);
        } else {
            tv_open_chat.setVisibility(View.VISIBLE);
        }

        // Positions 0, 1 and 2 get medal drawables. Later rows show the 1-based rank as text, so
        // position 4 shows "NO.5".
        if (position == 0) {
            iv_rank_img.setImageResource(R.drawable.ic_rank_one);
            iv_rank_img.setVisibility(View.VISIBLE);
            iv_rank_text.setVisibility(View.GONE);
        } else if (position == 1) {
            iv_rank_img.setImageResource(R.drawable.ic_rank_two);
            iv_rank_img.setVisibility(View.VISIBLE);
            iv_rank_text.setVisibility(View.GONE);
        } else if (position == 2) {
            iv_rank_img.setImageResource(R.drawable.ic_rank_three);
            iv_rank_img.setVisibility(View.VISIBLE);
            iv_rank_text.setVisibility(View.GONE);
        } else {
            iv_rank_text.setText("NO." + (position + 1));
            iv_rank_img.setVisibility(View.GONE);
            iv_rank_text.setVisibility(View.VISIBLE);
        }

        GlideUtils.setUrlUserImage(mContext, rankLikeData.getAvatar(), civ_user_icon);
        // Gender 0 picks the girl icon; any other value picks the boy icon.
        iv_user_sex.setImageResource(rankLikeData.getGender() == 0 ? R.drawable.ic_sex_stroke_girl_0301 : R.drawable.ic_sex_stroke_boy_0301);

        baseViewHolder.setText(R.id.tv_user_name, rankLikeData.getNickname());

        RoundTextView rtv_xinzuo = baseViewHolder.getView(R.id.rtv_xinzuo);
        // A null or empty constellation hides the tag, so a recycled row does not keep the
        // previous item's text.
        if (TextUtils.isEmpty(rankLikeData.getXingzuo())) {
            rtv_xinzuo.setVisibility(View.GONE);
        } else {
            rtv_xinzuo.setVisibility(View.VISIBLE);
            rtv_xinzuo.setText(rankLikeData.getXingzuo());
        }

        // The time is multiplied by 1000L before formatting because DateUtils.format takes
        // milliseconds. The long literal keeps the product in long arithmetic. With like_num 5 the
        // text is "回眸5次" followed by three spaces and the date in "MM月dd日 HH:mm" form.
        baseViewHolder.setText(R.id.tv_tip, "回眸" + rankLikeData.getLike_num() + "次" + "   " + DateUtils.format(rankLikeData.getTime() * 1000L, "MM月dd日 HH:mm"));

        // The row opens the profile only when the current user's gender is 0 or the row's user_id,
        // as a string, equals the current uid. In every other case the item view's click listener
        // is cleared.
        if (Share.get().getUserGender() == 0 || Share.get().getUserUid().equals("" + rankLikeData.getUser_id())) {
            ((BaseActivity) mContext).eventClick(baseViewHolder.getItemView()).subscribe(aVoid -> {
                Bundle bundle = new Bundle();
                // The id is concatenated with "" so the target page receives it as a String.
                bundle.putString("user_id", "" + rankLikeData.getUser_id());
                ((BaseActivity) mContext).startActivity(ShowMainActivity2.class, bundle);
            });
        } else {
            baseViewHolder.getItemView().setOnClickListener(null);
        }

        // The throttle passes one tap per second. Nickname and avatar are concatenated with "", so
        // a null value arrives as the text "null".
        RxView.clicks(tv_open_chat).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            Bundle bundle = new Bundle();
            bundle.putString("user_id", "" + rankLikeData.getUser_id());
            bundle.putString("user_name", "" + rankLikeData.getNickname());
            bundle.putString("user_avatar", "" + rankLikeData.getAvatar());
            bundle.putString("mall_id", mall_id);
            ((BaseActivity) mContext).startActivity(GirlSeeBoyInfoActivity.class, bundle);
        });
    }

    public void setMall_id(String mall_id) {
        this.mall_id = mall_id;
    }
}
