/*
 * Binds sent gifts with icon, name and coin value, plus a count badge that appears only when the
 * same gift was sent more than once.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenviren.network.response.bean.GiftBean;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class SendSmallGIftAdater extends SuperAdapter<GiftBean> {
    public SendSmallGIftAdater(Context context, List<GiftBean> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    @Override
    public void onBind(int viewType, final BaseViewHolder holder, int position, final GiftBean value) {
        ImageView iv_gift_pic = holder.getView(R.id.iv_gift_pic);
        TextView tv_gift_num = holder.getView(R.id.tv_gift_num);
        GlideUtils.setUrlImage(mContext, value.getIcon(), iv_gift_pic);
        holder.setText(R.id.tv_gift_name, value.getGift_name());
        holder.setText(R.id.tv_gift_value, value.getCoin() + "宝石");
        // A num of 3 shows "3", while 1 or less hides the badge. Both branches set visibility, so
        // a recycled row never keeps an old count.
        if (value.getNum() > 1) {
            tv_gift_num.setText("" + value.getNum());
            tv_gift_num.setVisibility(View.VISIBLE);
        } else {
            tv_gift_num.setVisibility(View.GONE);
        }


    }
}
