/*
 * Binds sign-up rows for RankSignupBean items. Each row shows the avatar, a gift picture, a gender
 * icon, the nickname, a constellation tag and a two-line tip. A bottom bar holds a meet button and
 * a chat button. The meet button opens the time-setting page with the user's details and mall_id,
 * which the host sets through setMall_id. The chat button opens the IM chat page keyed by
 * getEasemob_account(). Both buttons pass at most one tap per second.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenviren.network.response.bean.RankSignupBean;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundTextView;
import com.jakewharton.rxbinding.view.RxView;
import com.bradatix.im.chat.ChatActivity;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.girlmodule.timeselect.MetTimeSetActivity;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RankSignupAdapter extends SuperAdapter<RankSignupBean> {

    /**
     * Read when the meet button is tapped, so a setMall_id call after binding still takes effect.
     */
    private String mall_id;//按钮跳转使用

    public RankSignupAdapter(Context context, List<RankSignupBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBind(int i, BaseViewHolder baseViewHolder, int position, RankSignupBean rankSignupBean) {
        CircleImageView civ_user_icon = baseViewHolder.getView(R.id.civ_user_icon);
        ImageView iv_picture = baseViewHolder.getView(R.id.iv_picture);
        ImageView iv_user_sex = baseViewHolder.getView(R.id.iv_user_sex);
        RoundTextView tv_to_meet = baseViewHolder.getView(R.id.tv_to_meet);
        RoundTextView tv_to_chat = baseViewHolder.getView(R.id.tv_to_chat);
        LinearLayout ll_bottom = baseViewHolder.getView(R.id.ll_bottom);

        GlideUtils.setUrlUserImage(mContext, rankSignupBean.getAvatar(), civ_user_icon);
        GlideUtils.setUrlImage(mContext, rankSignupBean.getGift_pic(), iv_picture);
        // Gender 0 picks the girl icon; every other value picks the boy icon.
        iv_user_sex.setImageResource(rankSignupBean.getGender() == 0 ? R.drawable.ic_sex_stroke_girl_0301 : R.drawable.ic_sex_stroke_boy_0301);

        baseViewHolder.setText(R.id.tv_user_name, rankSignupBean.getNickname());

        RoundTextView rtv_xinzuo = baseViewHolder.getView(R.id.rtv_xinzuo);
        // Null or empty hides the tag, so recycled rows do not show stale text.
        if (TextUtils.isEmpty(rankSignupBean.getXingzuo())) {
            rtv_xinzuo.setVisibility(View.GONE);
        } else {
            rtv_xinzuo.setVisibility(View.VISIBLE);
            rtv_xinzuo.setText(rankSignupBean.getXingzuo());
        }

        // tip_detail goes on the first line and expire_detail on the second, joined by "\n".
        baseViewHolder.setText(R.id.tv_tip, rankSignupBean.getTip_detail() + "\n" + rankSignupBean.getExpire_detail());

        // The bar is hidden only when both flags are 0. Otherwise each button shows only when its
        // own flag is 1: show_chat 1 with show_choose 0 shows just the chat button.
        if (rankSignupBean.getShow_chat() == 0 && rankSignupBean.getShow_choose() == 0) {
            ll_bottom.setVisibility(View.GONE);
        } else {
            ll_bottom.setVisibility(View.VISIBLE);

            tv_to_chat.setVisibility(rankSignupBean.getShow_chat() == 1 ? View.VISIBLE : View.GONE);
            tv_to_meet.setVisibility(rankSignupBean.getShow_choose() == 1 ? View.VISIBLE : View.GONE);
        }

        // The id, name and avatar are turned into Strings with "" for the time-setting page.
        // mall_id is sent as the field holds it at tap time.
        RxView.clicks(tv_to_meet).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            Bundle bundle = new Bundle();
            bundle.putString("user_id", "" + rankSignupBean.getUser_id());
            bundle.putString("mall_id", mall_id);
            bundle.putString("user_name", "" + rankSignupBean.getNickname());
            bundle.putString("user_avatar", "" + rankSignupBean.getAvatar());
            ((BaseActivity) mContext).startActivity(MetTimeSetActivity.class, bundle);
        });

        RxView.clicks(tv_to_chat).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            // With an empty or null account the tap does nothing. Otherwise the account becomes
            // the "userId" extra, with avatar and name sent as Strings.
            if (!TextUtils.isEmpty(rankSignupBean.getEasemob_account())) {
                // 进入聊天页面
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("userId", rankSignupBean.getEasemob_account());
                intent.putExtra("userAvatar", "" + rankSignupBean.getAvatar());
                intent.putExtra("userName", "" + rankSignupBean.getNickname());
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Only stores the value; existing rows pick it up on their next meet tap.
     */
    public void setMall_id(String mall_id) {
        this.mall_id = mall_id;
    }
}
