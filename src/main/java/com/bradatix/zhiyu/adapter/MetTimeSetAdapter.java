/*
 * Binds selectable meeting dates. A tap toggles the row's DateBean selection flag and restyles the
 * row at once. chooseDate preselects a set of dates and rebinds the list. The selection lives in
 * the DateBean objects themselves, so reading the adapter's data gives the current choice.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenviren.network.response.data.DateBean;
import com.zenviren.network.util.DateUtils;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;

import java.util.List;

public class MetTimeSetAdapter extends SuperAdapter<DateBean> {
    public MetTimeSetAdapter(Context context, List<DateBean> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, DateBean item) {
        RelativeLayout rl = holder.getView(R.id.rl_selecter);
        TextView tv_met_time = holder.getView(R.id.tv_met_time);
        // The style is taken from isSelecter on every bind, so recycled rows match their bean.
        if (item.isSelecter()) {
            rl.setBackgroundResource(R.drawable.item_rec_time_select);
            tv_met_time.setTextColor(mContext.getResources().getColor(R.color.F8CC35));
        } else {
            rl.setBackgroundResource(R.drawable.item_rec_time_normol);
            tv_met_time.setTextColor(mContext.getResources().getColor(R.color.FF737686));
        }
        tv_met_time.setText(DateUtils.dateToWeek(item.getDate()));
        ((BaseActivity) mContext).eventClick(rl, 100).subscribe(aVoid -> {
            item.setSelecter(!item.isSelecter());
            if (item.isSelecter()) {
                rl.setBackgroundResource(R.drawable.item_rec_time_select);
                tv_met_time.setTextColor(mContext.getResources().getColor(R.color.F8CC35));
            } else {
                rl.setBackgroundResource(R.drawable.item_rec_time_normol);
                tv_met_time.setTextColor(mContext.getResources().getColor(R.color.FF737686));
            }
        });
    }

    /**
     * Only sets matching dates to selected and never clears the others. Example: rows A, B and C
     * with A selected, then chooseDate([B]), leaves A and B selected. Dates that match no row are
     * ignored.
     */
    public void chooseDate(List<String> dates) {
        List<DateBean> list = getAllData();
        for (DateBean db : list) {
            for (String i : dates) {
                if (TextUtils.equals(i, db.getDate())) {
                    db.setSelecter(true);
                }
            }
        }
        // Rebinds every row so the new flags show.
        notifyDataSetChanged();
    }
}
