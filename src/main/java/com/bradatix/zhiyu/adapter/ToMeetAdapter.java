/*
 * Binds pending meet-up entries into rows whose buttons depend on the view type chosen by the
 * supplied IMultiItemViewType. onBind first fills the shared fields (avatar, name, time, place,
 * gift, age, gender badge, meet method), then wires the buttons of the row's type, and finally the
 * chat and avatar clicks that every row has. Clicks either open another screen with values from
 * the bound MetData or report back through the MeetingDoListener set with setMeetAction. The
 * adapter's context must be a BaseActivity, since every click binding casts to it.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zenviren.network.response.data.MetData;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.IMultiItemViewType;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundLinearLayout;
import com.zenviren.widget.RoundTextView;
import com.bradatix.im.chat.ChatActivity;
import com.bradatix.im.yaoyuedetailed.YaoYueDetailedActivity;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.common.cancelmet.CancelMetActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.util.SpanUtils;

import java.util.List;

/**
 * 待面基
 */

public class ToMeetAdapter extends SuperAdapter<MetData> {

    public ToMeetAdapter(Context mContext, List<MetData> mList, IMultiItemViewType<MetData> type) {
        super(mContext, mList, type);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, MetData data) {
        CircleImageView civUserIcon = holder.getView(R.id.civ_user_icon);
        GlideUtils.setUrlUserImage(mContext, data.getAvatar(), civUserIcon);
        holder.setText(R.id.tv_user_name, data.getNickname());
        holder.setText(R.id.tv_met_time, "面基时间：" + data.getMeet_time());
        holder.setText(R.id.tv_met_address, "地址：" + data.getMall_name());
        RoundTextView openChat = holder.getView(R.id.tv_open_chat);
        // Without gift_info the gift image and text are cleared, so a recycled row shows no gift.
        if (data.getGift_info() != null) {
            GlideUtils.setUrlImage(mContext, data.getGift_info().getGift_icon(), (ImageView) holder.getView(R.id.iv_gift));
            holder.setText(R.id.tv_num,
                    new SpanUtils().appendLine(data.getGift_info().getGift_name())
                            .append("价值")
                            .append(data.getGift_info().getGift_coin() + "")
                            .setForegroundColor(mContext.getResources().getColor(R.color.F8B730))
                            .append("知遇币")
                            .create());
        } else {
            ((ImageView) holder.getView(R.id.iv_gift)).setImageDrawable(null);
            holder.setText(R.id.tv_num, "");
        }
        // An empty age clears the age text.
        if (!TextUtils.isEmpty(data.getAge())) {
            holder.setText(R.id.tv_user_age, data.getAge());
        } else {
            holder.setText(R.id.tv_user_age, "");
        }

        // Gender 0 selects the girl icon and one badge colour; any other value selects the boy
        // icon and the other colour.
        holder.setImageResource(R.id.iv_gender, data.getGender() == 0 ? R.drawable.ic_girl_3030 : R.drawable.ic_boy_3030);
        RoundLinearLayout rllSex = holder.getView(R.id.rll_sex);
        rllSex.setRvbackgroundColor(mContext.getResources().getColor(data.getGender() == 0 ? R.color.F0A1E3 : R.color.FF65CCFC));
        // A null or empty meet method hides the label; otherwise it is made visible again, since a
        // recycled row may have hidden it.
        if (TextUtils.isEmpty(data.getMeet_way())) {
            holder.getView(R.id.tv_meet).setVisibility(View.GONE);

        } else {
            holder.getView(R.id.tv_meet).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_meet, data.getMeet_way());
        }
        // Types other than 0 and 1 get only the shared fields plus the chat and avatar clicks.
        switch (viewType) {
            case 0:
                // Type 0 always offers cancelling: the click opens CancelMetActivity with the
                // schedule id and the gender passed under "type".
                RoundTextView roundTextView = holder.getView(R.id.tv_cancel_met);
                ((BaseActivity) mContext).eventClick(roundTextView)
                        .subscribe(aVoid -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("schedule_id", data.getId());
                            bundle.putInt("type", data.getGender());
                            ((BaseActivity) mContext).startActivity(CancelMetActivity.class, bundle);
                        });
                break;
            case 1:
                RoundTextView confrim = holder.getView(R.id.tv_confrim_met);
                RoundTextView selectTime = holder.getView(R.id.tv_select_time);
                RoundTextView tv_cancel = holder.getView(R.id.tv_cancel);

                // In type 1 the flag picks the action: flag 3 shows confirm, flag 0 shows
                // choose-time, and any other flag hides both.
                if (data.getFlag() == 3) {
                    confrim.setVisibility(View.VISIBLE);
                } else confrim.setVisibility(View.GONE);

                if (data.getFlag() == 0) {
                    selectTime.setVisibility(View.VISIBLE);
                } else {
                    selectTime.setVisibility(View.GONE);
                }

                // TextUtils.equals treats a null show_cancel as not "1", so the cancel button is
                // then hidden.
                if (TextUtils.equals("1", data.getShow_cancel())) {
                    tv_cancel.setVisibility(View.VISIBLE);
                    ((BaseActivity) mContext).eventClick(tv_cancel)
                            .subscribe(aVoid -> {
                                Bundle bundle = new Bundle();
                                bundle.putString("schedule_id", data.getId());
                                bundle.putInt("type", data.getGender());
                                ((BaseActivity) mContext).startActivity(CancelMetActivity.class, bundle);
                            });
                } else {
                    tv_cancel.setVisibility(View.GONE);
                }

                ((BaseActivity) mContext).eventClick(confrim)
                        .subscribe(aVoid -> {
                            if (listener != null) {
                                listener.meetingAction(data, true);
                            }
                        });
                ((BaseActivity) mContext).eventClick(selectTime)
                        .subscribe(aVoid -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("user_id", data.getUser_id());
                            //昵称
                            bundle.putString("user_name", data.getNickname());
                            //头像
                            bundle.putString("user_avatar", data.getAvatar());
                            bundle.putInt("user_gender", data.getGender());
                            ((BaseActivity) mContext).startActivity(YaoYueDetailedActivity.class, bundle);

                        });
                break;
        }

        ((BaseActivity) mContext).eventClick(openChat)
                .subscribe(aVoid -> {
                    Intent intent = new Intent(mContext, ChatActivity.class);
                    intent.putExtra("userId", data.getEasemob_account());
                    intent.putExtra("userAvatar", data.getAvatar());
                    intent.putExtra("userName", data.getNickname());
                    mContext.startActivity(intent);
                });
        ((BaseActivity) mContext).eventClick(civUserIcon)
                .subscribe(aVoid -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("user_id", data.getUser_id());
                    ((BaseActivity) mContext).startActivity(ShowMainActivity2.class, bundle);
                });
    }

    /**
     * Callback for the confirm button of type-1 rows; the shown code only ever passes isConfirm as
     * true.
     */
    public interface MeetingDoListener {
        void meetingAction(MetData itemData, boolean isConfirm);
    }

    /**
     * Null until setMeetAction is called; the click lambdas read this field when clicked, so a
     * listener set after binding still receives clicks.
     */
    private MeetingDoListener listener;

    public void setMeetAction(MeetingDoListener listener) {
        this.listener = listener;
    }
}
