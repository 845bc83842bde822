package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zenviren.network.response.bean.PhotoItemBean;
import com.bradatix.zhiyu.util.GlideUtils;

/**
 * The photo grid of the elite materials: position 0 is the avatar slot, which shows the add
 * picture while its content is empty; verified photos are marked "已认证".
 */
public class GridVerifyPictureAdapter extends GridPictureAdapter {

    public GridVerifyPictureAdapter(Context context, onAddPicClickListener addListener) {
        super(context, addListener);
    }

    @Override
    protected void bindItem(ViewHolder holder, int position, PhotoItemBean item) {
        if (TextUtils.isEmpty(item.getContent())) {
            holder.iv_picture.setImageResource(addIconRes());
            return;
        }
        GlideUtils.setUrlImage(mContext, item.getContent(), holder.iv_picture);
        if (item.getVerified() == 1) {
            holder.tv_label.setText("已认证");
            holder.tv_label.setVisibility(View.VISIBLE);
        }
    }
}
