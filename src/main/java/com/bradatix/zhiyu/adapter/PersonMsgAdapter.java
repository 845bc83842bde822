/*
 * Binds personal-message entries into list rows showing a title, time, content, avatar and an
 * unread marker. The list adapter calls onBind once per row with that row's data item.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.view.View;

import com.zenviren.network.response.data.PersonMsgData;
import com.zenviren.superAdapter.list.BaseViewHolder;
import com.zenviren.superAdapter.list.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class PersonMsgAdapter extends SuperAdapter<PersonMsgData> {

    public PersonMsgAdapter(Context context, List<PersonMsgData> list, int resLayout) {
        super(context, list, resLayout);
    }

    @Override
    protected void onBind(int viewType, BaseViewHolder holder, int position, PersonMsgData item) {
        //1. 拿到控件
        CircleImageView iv_icon = holder.getView(R.id.iv_icon);
        CircleImageView iv_msg_tip = holder.getView(R.id.iv_msg_tip);

        //2. 设置参数
        holder.setText(R.id.tv_msg_ame, item.getTitle());
        holder.setText(R.id.tv_msg_time, item.getMsg_time());
        holder.setText(R.id.tv_con_msg, item.getMsg_content());

        GlideUtils.setUrlUserImage(mContext, item.getAvatar(), iv_icon);

        // Only is_new equal to 1 shows the unread marker, and every other value hides it. Both
        // branches run, so a recycled row never keeps a stale marker.
        if (item.getIs_new() == 1) {
            iv_msg_tip.setVisibility(View.VISIBLE);
        } else {
            iv_msg_tip.setVisibility(View.GONE);
        }
    }
}
