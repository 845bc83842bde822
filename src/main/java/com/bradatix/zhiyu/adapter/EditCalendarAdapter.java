/*
 * Draws one cell per CalenderBean day in a date grid. A selected day (select 1) always wins: it
 * shows the check mark and white text and stays clickable. Otherwise isShow decides the cell: 0
 * makes its contents invisible while it still takes space, 1 shows a dark, clickable day, and 2
 * shows a grey day with its click removed. Clicks on ll_root go through the adapter's child-click
 * mechanism.
 */
package com.bradatix.zhiyu.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.data.entity.CalenderBean;

import java.util.List;

public class EditCalendarAdapter extends BaseQuickAdapter<CalenderBean, BaseViewHolder> {

    public EditCalendarAdapter(@Nullable List<CalenderBean> data) {
        super(R.layout.item_program_date, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CalenderBean item) {
        int selectStatus = item.getSelect();
        helper.setText(R.id.tv_time, item.getDay());
        // Returns early so the isShow rules below never apply to a selected day.
        if (selectStatus == 1) { //选择了哪天
            helper.setVisible(R.id.fr_root, true);
            helper.setGone(R.id.iv_select, true);
            helper.setTextColor(R.id.tv_time, Color.parseColor("#ffffff"));
            helper.addOnClickListener(R.id.ll_root);
            return;
        }
        int isShow = item.getIsShow();
        // Hidden here for every unselected cell, so a recycled cell that was selected loses its
        // check mark.
        helper.setGone(R.id.iv_select, false); //没选是否显示√ 默认不显示
        // Values other than 0, 1 and 2 match no case, so the cell keeps whatever state the holder
        // already had.
        switch (isShow) {
            case 0:
                helper.setVisible(R.id.fr_root, false);
                break;
            case 1:
                helper.setVisible(R.id.fr_root, true);
                helper.setGone(R.id.tv_time, true);
                helper.setText(R.id.tv_time, item.getDay());
                helper.setTextColor(R.id.tv_time, Color.parseColor("#181830"));
                helper.addOnClickListener(R.id.ll_root);
                break;
            case 2:
                helper.setVisible(R.id.fr_root, true);
                helper.setGone(R.id.tv_time, true);
                helper.setText(R.id.tv_time, item.getDay());
                helper.setTextColor(R.id.tv_time, Color.parseColor("#D9D9D9"));
                // The listener is removed directly so a recycled cell that was once bound as
                // clickable stops responding.
                helper.getView(R.id.ll_root).setOnClickListener(null);
                break;
        }
    }
}
