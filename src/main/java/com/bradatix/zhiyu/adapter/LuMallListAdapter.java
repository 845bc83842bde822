/*
 * Binds a restaurant list row. It loads the poster with rounded corners through Glide and sets the
 * mall name. It shows a distance badge only when a distance is present. It shows a red dot on the
 * first redPoint positions.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenviren.network.response.bean.LuMallListBean;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.bradatix.zhiyu.R;

import java.util.List;

/**
 * describe:用户侧餐厅列表
 */

public class LuMallListAdapter extends SuperAdapter<LuMallListBean.ListBean> {

    /**
     * Number of leading rows that show the red dot. A value of 0 hides the dot on every row; a
     * value of 3 shows it at positions 0, 1 and 2.
     */
    private int redPoint = 0;

    public LuMallListAdapter(Context context, List<LuMallListBean.ListBean> list, int itemID) {
        super(context, list, itemID);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder baseViewHolder, int i, LuMallListBean.ListBean item) {
        // The corner radius is the x20 dimension resource converted to pixels. The poster load
        // below applies it.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(itemView.getContext().getResources()
                .getDimensionPixelSize(R.dimen.x20)));
        baseViewHolder.setText(R.id.tv_name, item.getMall_info().getMall_name());
        Glide.with(mContext).load(item.getMall_info().getMall_poster()).apply(requestOptions).into((ImageView) baseViewHolder.getView(R.id.iv_bg));
        // The badge is hidden when the distance string is null or empty and shown otherwise. Both
        // branches set visibility, so a recycled row never keeps the previous item's badge state.
        if (!TextUtils.isEmpty(item.getDist())) {
            baseViewHolder.getView(R.id.rtv_distance).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.rtv_distance, item.getDist());
        } else {
            baseViewHolder.getView(R.id.rtv_distance).setVisibility(View.GONE);
        }
        // Rows with a position below redPoint show the dot and all others hide it.
        if (i < redPoint) {
            baseViewHolder.getView(R.id.rtv_red).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.rtv_red).setVisibility(View.GONE);
        }
    }

    /**
     * The new count applies only to rows bound after this call, because this method does not
     * itself refresh the list.
     */
    public void setRedPoint(int redPoint) {
        this.redPoint = redPoint;
    }
}
