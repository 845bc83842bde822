/*
 * Lists invited users through BaseQuickAdapter with the fixed layout item_new_invite_man. It shows
 * each user's nickname, last login, id, profession, and today's and total earnings. Clicks on the
 * avatar and on the row body are not handled here; they are registered as child clicks, so the
 * hosting screen receives them through the adapter's child-click listener.
 */
package com.bradatix.zhiyu.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenviren.network.response.data.AgentListData;
import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class InviteNewManAdapter extends BaseQuickAdapter<AgentListData.ListBean, BaseViewHolder> {


    public InviteNewManAdapter(@Nullable List<AgentListData.ListBean> data) {
        super(R.layout.item_new_invite_man, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentListData.ListBean item) {
        // addOnClickListener routes taps on these two views to the adapter's
        // OnItemChildClickListener, so the caller can tell an avatar tap from a row tap by view
        // id.
        helper.addOnClickListener(R.id.image_avatar);
        helper.addOnClickListener(R.id.ll_item);

        helper.setText(R.id.tv_nick, item.getNickname());
        helper.setText(R.id.tv_last_login_time, item.getLast_login_time());
        helper.setText(R.id.tv_dongdong, "知遇号：" + item.getDodo_id());
        helper.setText(R.id.tv_pro, item.getProfession());
        // Both amounts are shown as the raw coin value with a unit suffix, and no conversion is
        // applied.
        helper.setText(R.id.tv_today, item.getDay_coin() + "元");
        helper.setText(R.id.tv_total, item.getTotal_coin() + "元");

        // The cast requires the layout's image_avatar view to be a CircleImageView, or binding
        // throws ClassCastException.
        GlideUtils.setUrlImage(mContext, item.getAvatar(), (CircleImageView) helper.getView(R.id.image_avatar));

    }


}
