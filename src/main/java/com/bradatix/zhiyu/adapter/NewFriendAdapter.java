/*
 * Lists friend requests with avatar and nickname and picks the row controls by request status:
 * pending rows show accept and reject buttons, and handled rows show a colored status label.
 * Clicks on the avatar, and on both buttons of a pending row, go to the adapter's child-click
 * callback.
 */
package com.bradatix.zhiyu.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenviren.network.response.bean.ChatBean;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class NewFriendAdapter extends BaseQuickAdapter<ChatBean, BaseViewHolder> {


    public NewFriendAdapter(@Nullable List<ChatBean> data) {
        super(R.layout.item_new_friend_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatBean item) {
        helper.setText(R.id.tv_nick,item.getNick_name());
        GlideUtils.setUrlImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.new_friend_icon));
        int status = item.getStatus();
        helper.addOnClickListener(R.id.new_friend_icon);
        // Here setGone(id, true) makes a view visible, so status 0 shows the two buttons and hides
        // the label.
        if(status == 0){
            helper.setGone(R.id.tv_agree,true);
            helper.setGone(R.id.tv_reject,true);
            helper.setGone(R.id.tv_status,false);
            helper.addOnClickListener(R.id.tv_agree);
            helper.addOnClickListener(R.id.tv_reject);
        }else if(status ==1){
            helper.setGone(R.id.tv_agree,false);
            helper.setGone(R.id.tv_reject,false);
            helper.setGone(R.id.tv_status,true);
            helper.setText(R.id.tv_status,"已同意");
            helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_30D9C4));
        }else if(status==2){
            helper.setGone(R.id.tv_agree,false);
            helper.setGone(R.id.tv_reject,false);
            helper.setGone(R.id.tv_status,true);
            helper.setText(R.id.tv_status,"已忽略");
            helper.setTextColor(R.id.tv_status,mContext.getResources().getColor(R.color.color_bababa));
        }
    }
}
