/*
 * Shows a gift grid where at most one gift is marked selected through each entity's select flag.
 * onBind paints the selected gift's border F8B730 and the others D6D7DC, and records the selected
 * gift in selectGift. A tap on an unselected gift clears every flag, marks the tapped one and
 * rebinds the whole list. getSelectGift reads the result.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.widget.ImageView;

import com.zenviren.network.response.entity.V2GiftEntity;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.RoundLinearLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class V2GiftListAdapter extends SuperAdapter<V2GiftEntity> {

    /**
     * Updated both when a selected gift is bound and when one is tapped. A bind with no selected
     * gift leaves the earlier value, and it stays null until a selected gift is bound or tapped.
     */
    private V2GiftEntity selectGift;

    public V2GiftListAdapter(Context context, List<V2GiftEntity> datas, @LayoutRes int layoutId) {
        super(context, datas, layoutId);
    }


    @Override
    public void onBind(int viewType, BaseViewHolder holder, final int realPosition, final V2GiftEntity giftEntity) {
        RoundLinearLayout rll_gift_background = holder.getView(R.id.rll_gift_background);
        ImageView iv_gift_pic = holder.getView(R.id.iv_gift_pic);
        GlideUtils.setUrlImage(mContext, giftEntity.getIcon(), iv_gift_pic);
        holder.setText(R.id.tv_gift_name, giftEntity.getName());
        holder.setText(R.id.tv_gift_value, giftEntity.getCoin() + "宝石");

        // Both branches set the stroke colour, so a recycled cell never keeps another gift's
        // highlight.
        if (giftEntity.isSelect()) {
            selectGift = giftEntity;
            rll_gift_background.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.F8B730));

        } else {
            rll_gift_background.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.D6D7DC));

        }
        //防止重复点击
        RxView.clicks(holder.getItemView())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // Tapping the already selected gift does nothing, so a selection cannot be
                    // cleared by tapping.
                    if (!giftEntity.isSelect()) {
                        for (V2GiftEntity listBean :
                                getAllData()) {
                            listBean.setSelect(false);

                        }
                        giftEntity.setSelect(true);
                        if (selectGift != null) {
                            selectGift.setSelect(false);
                        }
                        selectGift = giftEntity;
                        // A full rebind repaints every border, e.g. with A selected, tapping B
                        // sets A false and B true, and B is drawn F8B730 on the next bind.
                        notifyDataSetChanged();

                    }
                });

    }

    /**
     * Returns null if no gift has been selected or bound as selected yet.
     */
    public V2GiftEntity getSelectGift() {
        return selectGift;
    }

}
