/*
 * Lists membership price options by title and highlights the one whose level equals the value
 * passed to setPosition. Taps on an option's layout go to the adapter's item-child click listener.
 */
package com.bradatix.zhiyu.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenviren.network.response.data.UserMemberData;
import com.bradatix.zhiyu.R;

import java.util.List;

public class PriceMemberAdapter extends BaseQuickAdapter<UserMemberData.ChargeBean, BaseViewHolder> {

    /**
     * Level to highlight, not a list position. It is 0 until setPosition is called.
     */
    private int level;

    public void setPosition(int level) {
        this.level = level;
    }

    public PriceMemberAdapter(@Nullable List<UserMemberData.ChargeBean> data) {
        super(R.layout.item_price_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMemberData.ChargeBean item) {
        helper.setText(R.id.tv_name, item.getTitle());

        if (level == item.getLevel()) {
            helper.setBackgroundRes(R.id.item_layout, R.drawable.bg_price_member_show);
        } else {
            helper.setBackgroundRes(R.id.item_layout, R.drawable.bg_price_member);
        }

        helper.addOnClickListener(R.id.item_layout);
    }
}
