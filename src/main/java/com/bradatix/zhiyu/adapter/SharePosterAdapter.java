/*
 * Shows share poster choices as rounded images loaded from each item's link. A frame background on
 * each image marks which poster is selected.
 */
package com.bradatix.zhiyu.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenviren.widget.RoundImageView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.data.SharePosterBean;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class SharePosterAdapter extends BaseQuickAdapter<SharePosterBean, BaseViewHolder> {
    public SharePosterAdapter(@Nullable List<SharePosterBean> data) {
        super(R.layout.item_share_poster, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SharePosterBean item) {

        GlideUtils.setUrlImage2(mContext, item.getLink(), (RoundImageView) helper.getView(R.id.img_bg));
        // Only select equal to 1 counts as selected; any other value gets the normal frame. The
        // frame is set on every bind, so recycled rows reset.
        if (item.getSelect() == 1) {
            helper.setBackgroundRes(R.id.poster_select, R.drawable.share_poster_selected);
        } else {
            helper.setBackgroundRes(R.id.poster_select, R.drawable.share_poster_normal);
        }

    }
}
