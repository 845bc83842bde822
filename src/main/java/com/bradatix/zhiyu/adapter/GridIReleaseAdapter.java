package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.bradatix.zhiyu.util.GlideUtils;

/**
 * Grid of the pictures picked for a complaint, with an add cell up to selectMax; a tap gives the
 * position and the cell.
 */
public class GridIReleaseAdapter extends GridAddAdapter<LocalMedia> {
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridIReleaseAdapter(Context context, onAddPicClickListener addListener) {
        super(context, addListener);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(ViewHolder holder, int position, LocalMedia item) {
        GlideUtils.setUrlImage(mContext, item.getPath(), holder.iv_picture);
    }

    @Override
    protected void onItemClick(int position, LocalMedia item, View v) {
        if (listener != null) listener.onItemClick(position, v);
    }
}
