/*
 * Binds an invite list. Each row shows a user's avatar, gender icon, nickname and an invite button
 * whose look and enabled state follow invited_by_girl. Clicks on the button go to the
 * InviteUserClick set through setItemClick. Clicks on the avatar open ShowMainActivity2 for that
 * user. mContext must be a BaseActivity for the click wiring and navigation casts.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.os.Bundle;

import com.zenviren.network.response.data.MallInviteListData;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class MallInviteAdapter extends SuperAdapter<MallInviteListData> {
    private InviteUserClick inviteClick;

    public MallInviteAdapter(Context context, List<MallInviteListData> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, MallInviteListData item) {
        CircleImageView avatar = holder.getView(R.id.civ_user_icon);
        RoundTextView rtv = holder.getView(R.id.rtv_invite);
        GlideUtils.setUrlUserImage(mContext, item.getAvatar(), avatar);

        // Gender 0 shows the female icon. Any other value shows the male icon.
        if (item.getGender() == 0) {
            holder.setImageResource(R.id.iv_user_sex, R.drawable.ic_female);
        } else {
            holder.setImageResource(R.id.iv_user_sex, R.drawable.ic_male);
        }

        holder.setText(R.id.tv_user_name, item.getNickname());
        // invited_by_girl 1为已邀请
        if (item.getInvited_by_girl() == 1) {
            rtv.setTextColor(mContext.getResources().getColor(R.color.FF979797));
            rtv.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.D8D8D8));
            rtv.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.D8D8D8));
            rtv.setText("已邀请");
            rtv.setEnabled(false);
        } else {
            rtv.setTextColor(mContext.getResources().getColor(R.color.FED101));
            rtv.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.FED101));
            rtv.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.FFFFFF));
            rtv.setText("邀请");
            rtv.setEnabled(true);
        }

        ((BaseActivity) mContext).eventClick(rtv).subscribe(aVoid -> {
            if (inviteClick != null) {
                inviteClick.itemClick(position, item);
            }
        });

        ((BaseActivity) mContext).eventClick(avatar).subscribe(v -> {
            // The profile screen receives the user id under the "user_id" key.
            Bundle bl = new Bundle();
            bl.putString("user_id", item.getUser_id());
            ((BaseActivity) mContext).startActivity(ShowMainActivity2.class, bl);
        });
    }

    public void setItemClick(InviteUserClick i) {
        this.inviteClick = i;
    }

    public interface InviteUserClick {
        void itemClick(int position, MallInviteListData item);
    }

}
