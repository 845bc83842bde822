/*
 * Customizes the emoticon toolbar's item buttons, inflating each from its own item layout. Each
 * button is mBtnWidth wide and fills the toolbar's height. It shows the page set's icon and is
 * tagged with that page set. A click goes to the caller's listener if one is given. Otherwise the
 * page set is reported to the toolbar's item-click listener.
 */
package com.bradatix.zhiyu.ui.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bradatix.zhiyu.R;

import java.io.IOException;

import sj.keyboard.data.PageSetEntity;
import sj.keyboard.utils.imageloader.ImageLoader;
import sj.keyboard.widget.EmoticonsToolBarView;

/**
 * ToolBarView 自定义ToolBarView类，可自己布局Item样式。
 */
public class QqEmoticonsToolBarView extends EmoticonsToolBarView {

    public QqEmoticonsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QqEmoticonsToolBarView(Context context) {
        super(context);
    }

    /**
     * 默认toolButton
     */
    @Override
    protected View getCommonItemToolBtn() {
        // Returns null when no inflater is available, so the caller gets no button view.
        return mInflater != null ? mInflater.inflate(R.layout.item_toolbtn_qq, null) : null;
    }

    @Override
    protected void initItemToolBtn(View toolBtn, int toolBtnBg, final PageSetEntity pageSetEntity, View.OnClickListener onClickListener) {
        ImageView imageView = toolBtn.findViewById(R.id.iv_icon);
        // Only a positive resource id sets a background. Zero leaves the layout's own background
        // in place.
        if (toolBtnBg > 0) {
            imageView.setBackgroundResource(toolBtnBg);
        }

        imageView.setLayoutParams(new LinearLayout.LayoutParams(mBtnWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        if (pageSetEntity != null) {
            // Stores the page set under id_tag_pageset so that code holding only the view can
            // recover which set it belongs to.
            imageView.setTag(R.id.id_tag_pageset, pageSetEntity);

            try {
                ImageLoader.getInstance(mContext).displayImage(pageSetEntity.getIconUri(), imageView);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // A supplied listener takes precedence. The fallback forwards only when both the
        // item-click listener and the page set are non-null.
        toolBtn.setOnClickListener(onClickListener == null ? new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListeners != null && pageSetEntity != null) {
                    mItemClickListeners.onToolBarItemClick(pageSetEntity);
                }
            }
        } : onClickListener);
    }
}
