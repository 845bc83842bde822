/*
 * Shows PhotoItemBean photos in the shared add grid, loading each cell from the bean's content
 * field. Item taps go to the listener together with their grid position. GridVerifyPictureAdapter
 * builds on this class and reuses its listener.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.view.View;

import com.zenviren.network.response.bean.PhotoItemBean;
import com.bradatix.zhiyu.util.GlideUtils;

/**
 * Grid of my photos with an add cell; a tap gives the photo and its grid position.
 */
public class GridPictureAdapter extends GridAddAdapter<PhotoItemBean> {
    /**
     * Protected so that subclasses use the same listener; while it is null, taps are ignored.
     */
    protected OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(PhotoItemBean bean, int position);
    }

    public GridPictureAdapter(Context context, onAddPicClickListener addListener) {
        super(context, addListener);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(ViewHolder holder, int position, PhotoItemBean item) {
        // The image source is content, not poster; the label stays hidden because the base class
        // cleared it.
        GlideUtils.setUrlImage(mContext, item.getContent(), holder.iv_picture);
    }

    @Override
    protected void onItemClick(int position, PhotoItemBean item, View v) {
        if (listener != null) listener.onItemClick(item, position);
    }
}
