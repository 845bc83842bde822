/*
 * Fills one gift card per GiftBean with its icon, name, coin value, an optional type tag, expiry
 * text and a count badge. Each optional view gets its visibility set in both branches, so a
 * recycled card never keeps another gift's tag or badge.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zenviren.network.response.bean.GiftBean;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class MyRankGIftAdater extends SuperAdapter<GiftBean> {
    public MyRankGIftAdater(Context context, List<GiftBean> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, GiftBean item) {
        ImageView imageView=holder.getView(R.id.iv_gift_pic);
        RoundTextView numTv=holder.getView(R.id.tv_gift_num);
        RoundTextView typeTv=holder.getView(R.id.rtv_gift_type);
        GlideUtils.setUrlImage(mContext,item.getIcon(),imageView);
        holder.setText(R.id.tv_gift_name,item.getGift_name());
        holder.setText(R.id.tv_gift_value,item.getCoin()+"宝石");
        // An empty or null type hides the tag entirely instead of showing a blank chip.
        if(TextUtils.isEmpty(item.getGift_type())){
            typeTv.setVisibility(View.GONE);
        }else{
            typeTv.setText(item.getGift_type());
            typeTv.setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_detail,item.getExpire_detail()+"");
        // The badge appears only for two or more of a gift, e.g. num 1 hides it and num 3 shows
        // "3".
        if(item.getNum()>1){
            numTv.setText(item.getNum()+"");
            numTv.setVisibility(View.VISIBLE);
        }else{
            numTv.setVisibility(View.GONE);
        }
    }
}
