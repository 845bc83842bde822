/*
 * Shows invited users as rows with an avatar, a nickname, the invite time and the reward earned,
 * and has no click handling at all.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;

import com.zenviren.network.response.data.InvitUserData;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class InviteListAdapter extends SuperAdapter<InvitUserData>
{

    public InviteListAdapter(Context context, List<InvitUserData> list, int layout)
    {
        super(context, list, layout);
    }

    @Override
    public void onBind(int viewtype, BaseViewHolder holder,  int position, InvitUserData data)
    {
        CircleImageView civUser = holder.getView(R.id.civ_user_icon);
        GlideUtils.setUrlUserImage(mContext,data.getAvatar(),civUser);
        holder.setText(R.id.tv_user_name,data.getNickname());
        holder.setText(R.id.tv_invite_time,data.getInvite_time());
        // The reward is shown with a leading plus and a trailing unit, e.g. baoshi 5 gives "+5"
        // followed by the unit text.
        holder.setText(R.id.tv_baoshi_num,"+"+data.getBaoshi()+"宝石");

    }
}
