/*
 * Lists rule strings with the item_member_rule layout and prefixes each with its one-based number.
 */
package com.bradatix.zhiyu.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradatix.zhiyu.R;

import java.util.List;

/**
 * Numbered lines of the membership rules.
 */
public class RulesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RulesAdapter(@Nullable List<String> data) {
        super(R.layout.item_member_rule, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Position 0 shows "1." before the rule text, and position 4 shows "5.".
        helper.setText(R.id.tv_rule, (helper.getAdapterPosition() + 1) + "." + item);
    }
}
