/*
 * Shows a grid of program images in which an entry with an empty URL acts as the add-image cell.
 */
package com.bradatix.zhiyu.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.data.ProgramImgBean;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class ProgramAdapter extends BaseQuickAdapter<ProgramImgBean, BaseViewHolder> {
    public ProgramAdapter(@Nullable List<ProgramImgBean> data) {
        super(R.layout.item_program_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProgramImgBean item) {
        // The image drawable is cleared first so a recycled cell's earlier picture does not cover
        // the add icon set as its background.
        if (TextUtils.isEmpty(item.getUrl())) {//添加图片
            helper.setImageDrawable(R.id.iv_icon, null);
            helper.setBackgroundRes(R.id.iv_icon, R.drawable.icon_add_program);
        } else {
            GlideUtils.setUrlImage(mContext, item.getUrl(), (ImageView)helper.getView(R.id.iv_icon));
        }
    }
}
