/*
 * Binds paid exchange options: each row shows the coin amount from getCoin() and a button with the
 * price after a "￥" sign, e.g. a price of 6 reads "￥6". Tapping the button passes that row's
 * ExchangeData to the listener set by setDuiHuanListener, and does nothing while none is set.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.view.View;

import com.zenviren.network.response.data.ExchangeData;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;

import java.util.List;

import rx.functions.Action1;

public class DuiHuanPartnerAdapter extends SuperAdapter<ExchangeData> {
    private DuiHuanListener listener;


    public DuiHuanPartnerAdapter(Context context, List<ExchangeData> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(int viewholder, BaseViewHolder holder, int position, final ExchangeData item) {
        // Appending "" turns the coin amount into text for the label.
        holder.setText(R.id.tv_gemstone_num,item.getCoin()+"");

        RoundTextView rtv_cif = holder.getView(R.id.tv_duihuan_cif);
        rtv_cif.setText("￥"+item.getPrice());
        ((BaseActivity)mContext).eventClick(rtv_cif).subscribe(new Action1<Void>() {
            @Override
            public void call(Void view) {
                if (listener != null)
                    listener.selectDuiHuanItem(item);
            }
        });
    }

    /**
     * A separate interface from the one in DuiHuanAdapter despite the same name, because this one
     * receives ExchangeData.
     */
    public interface DuiHuanListener{
        void selectDuiHuanItem(ExchangeData bean);
    }

    public void setDuiHuanListener(DuiHuanListener listener){
        this.listener = listener;
    }
}
