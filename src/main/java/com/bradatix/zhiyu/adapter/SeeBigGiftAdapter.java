/*
 * Binds gift entries into a recycler row whose layout id comes from the caller. Each row shows the
 * icon, the gift name, the coin value inside parentheses and the expire detail text.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.zenviren.network.response.bean.GiftBean;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class SeeBigGiftAdapter extends SuperAdapter<GiftBean> {
    public SeeBigGiftAdapter(Context context, List<GiftBean> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    @Override
    public void onBind(int viewType, final BaseViewHolder holder, int position, final GiftBean value) {
        ImageView iv_gift_pic = holder.getView(R.id.iv_gift_pic);
        GlideUtils.setUrlImage(mContext, value.getIcon(), iv_gift_pic);

        holder.setText(R.id.tv_gift_name, value.getGift_name());
        // A coin value of 50 shows as an opening parenthesis, 50, the unit and a closing
        // parenthesis.
        holder.setText(R.id.tv_gift_value, "(" + value.getCoin() + "宝石)");
        holder.setText(R.id.tv_gift_value, "(" + value.getCoin() + "宝石)");
        // Appending an empty string turns the expire detail value into text, whatever its type.
        holder.setText(R.id.tv_gift_tip, value.getExpire_detail()+"");

    }
}
