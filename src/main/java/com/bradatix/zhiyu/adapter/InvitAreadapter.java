/*
 * Displays mall entries as a round picture with a name and forwards a tapped entry to an optional
 * ItemClickListener. Taps pass through RxView.clicks with throttleFirst, so within any one-second
 * window only the first tap reaches the listener. The adapter does not navigate by itself; what a
 * tap does is left to whoever sets the listener through setItemListener.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;

import com.zenviren.network.response.data.HomeListData;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.jakewharton.rxbinding.view.RxView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class InvitAreadapter extends SuperAdapter<HomeListData> {
    public interface ItemClickListener {
        void clickCallBack(HomeListData bean);
    }

    private ItemClickListener listener;

    public InvitAreadapter(Context context, List<HomeListData> list, int layout) {
        super(context, list, layout);
    }

    @Override
    public void onBind(int viewtype, BaseViewHolder holder, int position, final HomeListData item) {
        CircleImageView cicImage = holder.getView(R.id.civ_home_icon);
        GlideUtils.setUrlImage(mContext, item.getMall_pic(), cicImage);
        holder.setText(R.id.tv_home_name, item.getMall());
        RxView.clicks(holder.getItemView())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // If no listener has been set, throttled taps are simply dropped.
                        if (listener != null) {
                            listener.clickCallBack(item);
                        }
                    }
                });
    }

    public void setItemListener(ItemClickListener listener) {
        this.listener = listener;
    }

}
