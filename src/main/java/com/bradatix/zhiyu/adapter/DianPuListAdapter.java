/*
 * Lists shops, one per row, with title, average price per person, category, star rating and cover
 * image. Tapping a row passes that shop's DianPuData to the ItemClick set through
 * setClickListener.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.zenviren.network.response.data.DianPuData;
import com.zenviren.network.util.NumberFormat;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class DianPuListAdapter extends SuperAdapter<DianPuData> {

    private ItemClick itemClick;

    public DianPuListAdapter(Context context, List<DianPuData> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(int position, BaseViewHolder viewHolder, int type, DianPuData item) {
        // mContext must be a BaseActivity, since the click wiring below casts it.
        viewHolder.setText(R.id.tv_dianpu_name, item.getTitle());
        // The average price is formatted by NumberFormat.dTs2 and prefixed with a per-person label
        // and the yuan sign.
        viewHolder.setText(R.id.tv_renqi, "人均：" + "¥" + NumberFormat.dTs2(item.getAvgPrice()));
        viewHolder.setText(R.id.tv_dianpu_type, item.getCatName2());
        RatingBar room_ratingbar = viewHolder.getView(R.id.room_ratingbar);
        // RatingBar.setRating takes a float, so the rating is cast down.
        room_ratingbar.setRating((float) item.getRating());
        ImageView iv_dianpu_icon = viewHolder.getView(R.id.iv_dianpu_icon);
        GlideUtils.setUrlImage(mContext, item.getCoverUrl(), iv_dianpu_icon);
        ((BaseActivity) mContext).eventClick(viewHolder.getItemView())
                .subscribe(aVoid -> {
                    // The listener is checked at tap time: with none set, taps are ignored, and
                    // one set later also serves rows already bound.
                    if (itemClick != null)
                        itemClick.clickCallBack(item);
                });
    }

    public void setClickListener(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Receives the shop of the tapped row.
     */
    public interface ItemClick {
        void clickCallBack(DianPuData itemData);
    }
}
