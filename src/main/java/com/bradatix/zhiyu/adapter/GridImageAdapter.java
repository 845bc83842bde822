/*
 * Shows PhotoItemBean videos in the shared add grid. Each cell loads the bean's poster and, when a
 * duration string is present, shows it in the bottom label. The add cell uses a video add picture.
 * A tap on a video hands only the bean to the listener set through setOnItemClickListener.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zenviren.network.response.bean.PhotoItemBean;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

/**
 * Grid of my videos (poster and length) with an add cell; a tap gives the video.
 */
public class GridImageAdapter extends GridAddAdapter<PhotoItemBean> {
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(PhotoItemBean bean);
    }

    public GridImageAdapter(Context context, onAddPicClickListener addListener) {
        super(context, addListener);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int addIconRes() {
        // The video add picture replaces the default add icon.
        return R.drawable.bg_video_add;
    }

    @Override
    protected void bindItem(ViewHolder holder, int position, PhotoItemBean item) {
        GlideUtils.setUrlImage(mContext, item.getPoster(), holder.iv_picture);
        // An empty duration leaves the label hidden, because the base class hides it before every
        // bind.
        if (!TextUtils.isEmpty(item.getDuration())) {
            holder.tv_label.setText(item.getDuration());
            holder.tv_label.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onItemClick(int position, PhotoItemBean item, View v) {
        // Until a listener is set, taps on videos are ignored.
        if (listener != null) listener.onItemClick(item);
    }
}
