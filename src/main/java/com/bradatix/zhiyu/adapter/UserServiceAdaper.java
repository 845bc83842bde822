/*
 * Inflates item_user_service_layout for each string in the list; convert writes nothing, so every
 * row shows the layout exactly as inflated.
 */
package com.bradatix.zhiyu.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradatix.zhiyu.R;

import java.util.List;

public class UserServiceAdaper extends BaseQuickAdapter<String, BaseViewHolder> {

    public UserServiceAdaper(@Nullable List<String> data) {
        super(R.layout.item_user_service_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
