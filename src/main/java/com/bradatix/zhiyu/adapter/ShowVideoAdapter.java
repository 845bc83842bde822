/*
 * Binds video entries: a cover image, a title wrapped in # marks and an optional duration label. A
 * tap on the cover reports the entry to ClickItemPlayListener.itemPlay.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zenviren.network.response.bean.PhotoItemBean;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class ShowVideoAdapter extends SuperAdapter<PhotoItemBean> {
    public ShowVideoAdapter(Context context, List<PhotoItemBean> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    @Override
    public void onBind(int viewType, final BaseViewHolder holder, int position, final PhotoItemBean value) {

        ImageView iv_cover = holder.getView(R.id.iv_cover);
        GlideUtils.setUrlImage(mContext, value.getPoster(), iv_cover);
        // A title "travel" shows as "#travel#". An empty or null title shows nothing rather than a
        // bare pair of marks.
        holder.setText(R.id.tv_video_title, TextUtils.isEmpty(value.getTitle()) ? "" : "#" + value.getTitle() + "#");
        // The duration label is shown only for a non-empty duration, and visibility is set in both
        // branches for recycled rows.
        if (!TextUtils.isEmpty(value.getDuration())) {
            holder.getView(R.id.tv_video_length).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_video_length, value.getDuration());
        } else {
            holder.getView(R.id.tv_video_length).setVisibility(View.GONE);
        }


        ((BaseActivity) mContext).eventClick(iv_cover).subscribe(o -> {
            if (listener != null) {
                listener.itemPlay(value);
            }

        });


    }

    private ClickItemPlayListener listener;

    public void setPlayListener(ClickItemPlayListener listener) {
        this.listener = listener;
    }

    public interface ClickItemPlayListener {
        void itemPlay(PhotoItemBean info);
    }
}
