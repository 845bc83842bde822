/*
 * Shows recharge packages as tiles with one highlighted selection. The selection is kept in
 * selectedPosition, which starts at 0, and in the last* fields, which hold the views of the
 * highlighted tile. Binding the selected position paints it and records its views. Tapping another
 * tile paints that tile, restores the recorded views to the normal style, records the new views
 * and position, and then notifies PayInfoClick. Tapping the tile that is already highlighted does
 * nothing.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.zenviren.network.response.data.PayInfoData;
import com.zenviren.network.util.NumberFormat;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.RoundLinearLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.bradatix.zhiyu.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RechargeAdapter extends SuperAdapter<PayInfoData> {

    /**
     * These hold the views of the highlighted tile, so they can be restored when a different tile
     * is tapped. They are written only when the selected position is bound or a new tile is
     * tapped.
     */
    private RoundLinearLayout lastItemView;
    private TextView lastIbaoshi;
    private TextView lastImoney;
    private TextView lastSend;
    Context mContext;
    private PayInfoClick payInfoClick;
    /**
     * Index of the highlighted package. Starting at 0 preselects the first package; it is updated
     * on tap so that rebinding keeps the highlight on the chosen row.
     */
    private int selectedPosition = 0;

    public RechargeAdapter(Context context, List<PayInfoData> list, int layoutId) {
        super(context, list, layoutId);
        this.mContext = context;
    }

    @Override
    public void onBind(int i, BaseViewHolder baseViewHolder, int position, PayInfoData payInfoData) {
        RoundLinearLayout root = baseViewHolder.getView(R.id.rll_item);
        TextView tvMoney = baseViewHolder.getView(R.id.tv_money);
        TextView tvBaoshi = baseViewHolder.getView(R.id.tv_baoshi);
        TextView tvSend = baseViewHolder.getView(R.id.tv_send);

        // The selected row (position 0 by default) is highlighted on bind and recorded in the last*
        // fields, so the next tap on another row has views to restore.
        if (position == selectedPosition) {
            //设置默认
            root.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_30D9C4));
            root.getDelegate().setStrokeColor(ContextCompat.getColor(mContext, R.color.color_30D9C4));
            tvBaoshi.setTextColor(ContextCompat.getColor(mContext, R.color.FFFFFF));
            tvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.FFFFFF));
            tvSend.setTextColor(ContextCompat.getColor(mContext, R.color.FFFFFF));
            lastItemView = root;
            lastIbaoshi = tvBaoshi;
            lastImoney = tvMoney;
            lastSend = tvSend;

        } else {
            // The normal style is FFFFFF fill, B9BBC4 stroke, FF323653 text, and color_30D9C4 for
            // the bonus. The tap handler restores the same values on the previous tile, so the two
            // places must change together.
            root.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.FFFFFF));
            root.getDelegate().setStrokeColor(ContextCompat.getColor(mContext, R.color.B9BBC4));
            tvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.FF323653));
            tvBaoshi.setTextColor(ContextCompat.getColor(mContext, R.color.FF323653));
            tvSend.setTextColor(ContextCompat.getColor(mContext, R.color.color_30D9C4));
        }
        // The price goes through Double.valueOf and NumberFormat.dTs, and the result is prefixed
        // with "¥".
        tvMoney.setText("¥" + NumberFormat.dTs(Double.valueOf(payInfoData.getPrice())));
        tvBaoshi.setText(payInfoData.getCoin() + "宝石");
        // A send of 10 gives "（赠送10宝石）". Zero or less writes "", so a recycled tile drops an old
        // bonus.
        if (payInfoData.getSend() > 0) {
            tvSend.setText("（赠送" + payInfoData.getSend() + "宝石" + "）");
        } else {
            tvSend.setText("");
        }
        // Taps are throttled to one per 500 ms. The check compares view identity, so tapping the
        // highlighted tile changes nothing and sends no callback.
        RxView.clicks(root).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(v -> {
            if (lastItemView != root) {
                //点击高亮显示
                root.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_30D9C4));
                root.getDelegate().setStrokeColor(ContextCompat.getColor(mContext, R.color.color_30D9C4));
                tvBaoshi.setTextColor(ContextCompat.getColor(mContext, R.color.FFFFFF));
                tvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.FFFFFF));
                tvSend.setTextColor(ContextCompat.getColor(mContext, R.color.FFFFFF));
                //还原上次点击Item样式
                lastItemView.getDelegate().setBackgroundColor(ContextCompat.getColor(mContext, R.color.FFFFFF));
                lastItemView.getDelegate().setStrokeColor(ContextCompat.getColor(mContext, R.color.B9BBC4));
                lastImoney.setTextColor(ContextCompat.getColor(mContext, R.color.FF323653));
                lastIbaoshi.setTextColor(ContextCompat.getColor(mContext, R.color.FF323653));
                lastSend.setTextColor(ContextCompat.getColor(mContext, R.color.color_30D9C4));
                //记录本次点击Item的控件
                lastItemView = root;
                lastIbaoshi = tvBaoshi;
                lastImoney = tvMoney;
                lastSend = tvSend;
                // Records the new position so a later rebind highlights this row rather than the
                // old one.
                selectedPosition = position;
                // The callback fires only when the selection changes, after the repaint, and only
                // if a listener was set.
                if (payInfoClick != null) {
                    payInfoClick.clickCallcack(payInfoData);
                }
            }
        });

    }

    /**
     * Receives the newly selected package; it is not called for the default selection at position
     * 0.
     */
    public interface PayInfoClick {
        void clickCallcack(PayInfoData payInfoData);
    }

    public void setPayInfoClick(PayInfoClick payInfoClick) {
        this.payInfoClick = payInfoClick;
    }
}
