/*
 * Shows each theme as a row in item_select_program, with the theme text and an icon loaded from
 * its URL by GlideUtils. The adapter adds no click handling of its own.
 */
package com.bradatix.zhiyu.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenviren.network.response.data.ThemeListData;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class SelectProgramAdapter extends BaseQuickAdapter<ThemeListData.ThemeListBean, BaseViewHolder> {
    public SelectProgramAdapter(@Nullable List<ThemeListData.ThemeListBean> data) {
        super(R.layout.item_select_program, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThemeListData.ThemeListBean item) {
        helper.setText(R.id.tv_name, item.getTheme());
        ImageView imageView = helper.getView(R.id.iv_icon);
        GlideUtils.setUrlImage(mContext, item.getIcon(), imageView);
    }


}
