/*
 * Shows a row of location avatars with names and one highlighted choice, enlarged to 1.1 times its
 * size with a yellow border. The first position takes its image from a local resource instead of a
 * poster URL. A click marks that item selected in the data and updates the highlighted views
 * directly, without a data refresh. It then reports the item's id to the SelectMallListener.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.zenviren.network.response.data.GirlMainData;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.jakewharton.rxbinding.view.RxView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BoyAddressAdapter extends SuperAdapter<GirlMainData> {
    private SelectMallListener listener;
    public BoyAddressAdapter(Context context, List<GirlMainData> dates, int layoutRes) {
        super(context, dates, layoutRes);
    }

    /**
     * The image view currently drawn as selected. It is set during bind for a selected item and on
     * each click, so the next click can shrink it back and restore the grey border.
     */
    CircleImageView lastImage;
    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, GirlMainData item) {
        CircleImageView imageView = holder.getView(R.id.civ_addres_icon);
        // Position 0 takes its image from getResImgId; every other position loads getPoster as a
        // URL.
        if (position == 0) {
            GlideUtils.setResUserImage(mContext,item.getResImgId(), imageView);
        }else {
            GlideUtils.setUrlUserImage(mContext,item.getPoster(), imageView);
        }
        holder.setText(R.id.tv_address_name, item.getName());
        // Both branches set the scale and the border, so a recycled view always matches its item's
        // selected flag.
        if (item.isSelected()) {
            lastImage = imageView;
            imageView.setScaleX(1.1f);
            imageView.setScaleY(1.1f);
            imageView.setBorderColor(ContextCompat.getColor(mContext,R.color.FFCE00));
        }else {
            imageView.setScaleX(1.0f);
            imageView.setScaleY(1.0f);
            imageView.setBorderColor(ContextCompat.getColor(mContext,R.color.F0F0F1));
        }

        // Clicks within 500 ms of the previous accepted one are dropped. Every item's flag is
        // cleared before the clicked one is set, so at most one item stays selected in the data.
        RxView.clicks(imageView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            for (GirlMainData girlMainData : mList) {
                girlMainData.setSelected(false);
            }
            item.setSelected(true);

            if (lastImage != null){
                lastImage.setScaleX(1.0f);
                lastImage.setScaleY(1.0f);
                lastImage.setBorderColor(ContextCompat.getColor(mContext,R.color.F0F0F1));
            }
            imageView.setScaleX(1.1f);
            imageView.setScaleY(1.1f);
            imageView.setBorderColor(ContextCompat.getColor(mContext,R.color.FFCE00));
            // The clicked view is remembered so that the next click on a different avatar can
            // return it to normal.
            lastImage = imageView;
            if (listener != null){
                listener.selectMallId(item.getId());
            }
        });
    }
    public void setSelectMallListener(SelectMallListener listener){
        this.listener = listener;
    }
    public interface SelectMallListener {
        void selectMallId(String mallId);
    }
}
