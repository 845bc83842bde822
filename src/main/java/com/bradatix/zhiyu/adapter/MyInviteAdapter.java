/*
 * Binds invited-partner rows from PartnerData.ListBean items into item_invite_list: nickname, user
 * id, reward amount and avatar, with no click handling of its own.
 */
package com.bradatix.zhiyu.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenviren.network.response.data.PartnerData;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class MyInviteAdapter  extends BaseQuickAdapter<PartnerData.ListBean, BaseViewHolder> {


    public MyInviteAdapter(@Nullable List<PartnerData.ListBean> data) {
        super(R.layout.item_invite_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerData.ListBean item) {
        helper.setText(R.id.tv_nick,item.getNick_name());
        helper.setText(R.id.tv_dongdong,item.getUser_id());
        // The profit is wrapped in the "+奖励…元" text, e.g. a profit of 5 shows "+奖励5元".
        helper.setText(R.id.tv_reward,"+奖励"+item.getProfit()+"元");
        GlideUtils.setUrlImage(mContext,item.getAvatar(),(ImageView)helper.getView(R.id.avatar));
    }
}
