/*
 * Shows each date string in a list row, as the weekday text that DateUtils.dateToWeek gives for
 * it.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;

import com.zenviren.network.util.DateUtils;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.bradatix.zhiyu.R;

import java.util.List;

public class MetTimeListAdapter extends SuperAdapter<String> {
    public MetTimeListAdapter(Context context, List<String> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, String item) {
        holder.setText(R.id.tv_time, DateUtils.dateToWeek(item));
    }
}
