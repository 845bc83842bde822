/*
 * Shows a grid of gifts, each with icon, name and price in gems, and keeps a single selection. The
 * selected gift gets a highlighted stroke and a check mark. A click moves the selected flag onto
 * the clicked gift, redraws every row and reports the gift to the listener set with setItemClick.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zenviren.network.response.bean.GiftBean;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.RoundRelativeLayout;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class BigGiftRecAdapter extends SuperAdapter<GiftBean> {
    private BigGiftItemClickListener itemClickListener;
    /**
     * Holds the gift chosen by the latest click so its flag can be cleared when another gift is
     * chosen. It starts null, so the first click clears nothing.
     */
    private GiftBean lastItem;

    public BigGiftRecAdapter(Context context, List<GiftBean> dates, int layoutRes) {
        super(context, dates, layoutRes);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, GiftBean item) {
        RoundRelativeLayout rtvItem = holder.getView(R.id.rtv_item);
        ImageView ivGiftPic = holder.getView(R.id.iv_gift_pic);
        ImageView ivSelect = holder.getView(R.id.iv_select);
        GlideUtils.setUrlImage(mContext, item.getIcon(), ivGiftPic);
        holder.setText(R.id.tv_gift_name, item.getName());
        holder.setText(R.id.tv_gift_value, "(" + item.getCoin() + "宝石)");
        // Both branches set the stroke color and the check mark's visibility, so a recycled row
        // never keeps another gift's highlight.
        if (item.isSelected()) {
            rtvItem.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.F8B730));
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            rtvItem.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.D6D7DC));
            ivSelect.setVisibility(View.GONE);
        }

        ((BaseActivity) mContext).eventClick(rtvItem).subscribe(nothing -> {
            if (lastItem != null){
                lastItem.setSelected(false);
            }
            item.setSelected(true);
            lastItem = item;
            // A full refresh is used because the previously selected row can be anywhere in the
            // list, not only next to the clicked one.
            notifyDataSetChanged();
            if (itemClickListener != null){
                itemClickListener.itemClick(item);
            }
        });

    }
    public void setItemClick(BigGiftItemClickListener giftItemClick){
        this.itemClickListener = giftItemClick;
    }

    public interface BigGiftItemClickListener {
        void itemClick(GiftBean gift);
    }
}
