/*
 * Shows each image URL of one post in a cell, with the item layout chosen by the caller. Tapping a
 * cell turns every URL in mList, in order, into a LocalMedia entry and opens PictureSelector's
 * full-screen preview at the tapped position.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class DynamicsitemPicAdapter extends SuperAdapter<String> {
    public DynamicsitemPicAdapter(Context context, List<String> list, int layoutResId) {
        super(context, list, layoutResId);
    }


    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, String item) {
        ImageView iv_picture = holder.getView(R.id.iv_picture);
        GlideUtils.setUrlImage(mContext, item, iv_picture);
        ((BaseActivity) mContext).eventClick(iv_picture).subscribe(o -> {
            List<LocalMedia> selectListpic = new ArrayList<>();
            // The list is rebuilt in adapter order on each tap, so the index passed to the preview
            // points at the tapped image.
            for (String path : mList) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(path);
                selectListpic.add(localMedia);
            }

            PictureSelector.create((BaseActivity)mContext).themeStyle(R.style.picture_white_style).openExternalPreview(position, selectListpic);
        });
    }
}
