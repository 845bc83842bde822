/*
 * Binds rows of cancelled meetings from MetData. bindUser fills the avatar, name, age, gender
 * icon, meeting time and mall name, and makes the avatar open ShowMainActivity2. onBind then adds
 * the cancel reason. HaveMeetAdapter extends this class and calls the same bindUser, so any change
 * to bindUser shows up in both lists.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenviren.network.response.data.MetData;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

/**
 * 已取消的面基: the other user (avatar opens the profile), meeting time, place and the reason it
 * was cancelled. mContext must be a BaseActivity.
 */
public class CannelMeetAdapter extends SuperAdapter<MetData> {

    public CannelMeetAdapter(Context context, List<MetData> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, MetData data) {
        bindUser(holder, data);
        // A null or empty reason still shows the "取消原因：" prefix, with nothing after it.
        holder.setText(R.id.tv_cancel_reason, "取消原因：" + (TextUtils.isEmpty(data.getCancel_reason()) ? "" : data.getCancel_reason()));
    }

    /** The rows shared with the met list: user, gender, time and place. */
    protected void bindUser(BaseViewHolder holder, MetData data) {
        // The view is looked up once because it is used both for the image load and for the click
        // below.
        CircleImageView civUserIcon = holder.getView(R.id.civ_user_icon);
        GlideUtils.setUrlUserImage(mContext, data.getAvatar(), civUserIcon);
        holder.setText(R.id.tv_user_name, data.getNickname());
        // Age is a string here; a null or empty value shows as an empty field.
        holder.setText(R.id.tv_user_age, TextUtils.isEmpty(data.getAge()) ? "" : data.getAge());
        // Gender 0 gets the girl icon, and every other value gets the boy icon.
        holder.setImageResource(R.id.iv_gender, data.getGender() == 0 ? R.drawable.ic_girl_3030 : R.drawable.ic_boy_3030);
        holder.setText(R.id.tv_met_time, "面基时间：" + data.getMeet_time());
        holder.setText(R.id.tv_met_address, "地址：" + data.getMall_name());
        ((BaseActivity) mContext).eventClick(civUserIcon).subscribe(aVoid -> {
            // user_id is the only key ShowMainActivity2 receives from this row, and it comes from
            // the item of this bind.
            Bundle bundle = new Bundle();
            bundle.putString("user_id", data.getUser_id());
            ((BaseActivity) mContext).startActivity(ShowMainActivity2.class, bundle);
        });
    }
}
