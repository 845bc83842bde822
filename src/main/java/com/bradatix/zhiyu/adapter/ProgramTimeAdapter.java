/*
 * Lists calendar days as selectable chips and styles each one by its select flag.
 */
package com.bradatix.zhiyu.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.data.entity.CalenderBean;

import java.util.List;

public class ProgramTimeAdapter extends BaseQuickAdapter<CalenderBean, BaseViewHolder> {
    public ProgramTimeAdapter(@Nullable List<CalenderBean> data) {
        super(R.layout.item_program_time_layout, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CalenderBean item) {
        helper.setText(R.id.tv_content, item.getDay());
        // Only select equal to 1 counts as chosen and gets white text on program_bg. Any other
        // value gets grey text on a transparent background. Both text color and background are
        // reset in each branch because rows are recycled.
        if (item.getSelect() == 1) {
            helper.setTextColor(R.id.tv_content,  Color.parseColor("#ffffff"));
            helper.setBackgroundRes(R.id.tv_content, R.drawable.program_bg);
        } else {
            helper.setTextColor(R.id.tv_content,  Color.parseColor("#ff9a9a9a"));
            helper.setBackgroundRes(R.id.tv_content, R.color.transparent);
        }
    }
}
