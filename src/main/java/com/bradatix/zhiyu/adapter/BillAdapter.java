/*
 * Binds billing records: title, creation time, description and a signed amount. The sign and color
 * of the amount come from the consume type, and its unit suffix comes from the coin type.
 */
package com.bradatix.zhiyu.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenviren.network.response.data.BillData;
import com.bradatix.zhiyu.R;

import java.util.List;

public class BillAdapter extends BaseQuickAdapter<BillData, BaseViewHolder> {
    private ItemClick listener;
    public BillAdapter(int layoutResId, @Nullable List<BillData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillData item) {

        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_time, item.getCreated_at());
        helper.setText(R.id.tv_explain, item.getDesc());

        // Consume type 1 is shown as income, with a plus sign and teal text; every other value is
        // shown as spending, with a minus sign and pink text. Example: consume type 1, coin type 2
        // and coin 50 give +50宝石 in teal.
        if (item.getConsume_type() == 1){

            // Coin types 1, 2 and 3 choose the unit. Any other coin type sets no amount text,
            // though the color is still applied below.
            if (item.getCoin_type() == 1){
                helper.setText(R.id.tv_value, "+"+ item.getCoin()+"知遇币");
            }else if (item.getCoin_type() == 2){
                helper.setText(R.id.tv_value, "+"+ item.getCoin()+"宝石");
            }else if (item.getCoin_type() == 3){
                helper.setText(R.id.tv_value, "+"+ item.getCoin()+"元");
            }
            helper.setTextColor(R.id.tv_value, Color.parseColor("#30D8C3"));

        }else {

            if (item.getCoin_type() == 1){
                helper.setText(R.id.tv_value, "-"+ item.getCoin()+"知遇币");
            }else if (item.getCoin_type() == 2){
                helper.setText(R.id.tv_value, "-"+ item.getCoin()+"宝石");
            }else if (item.getCoin_type() == 3){
                helper.setText(R.id.tv_value, "-"+ item.getCoin()+"元");
            }

            helper.setTextColor(R.id.tv_value, Color.parseColor("#FE5A88"));
        }

    }

    public void setItemClick(ItemClick itemClick){
        this.listener = itemClick;
    }
    public interface ItemClick {
        void  clickBack(BillData billData);
    }

}
