/*
 * Shows one liked entry per row (avatar, nickname, mall name and time) and forwards a tap on the
 * whole row to an optional ClickListener.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;

import com.zenviren.network.response.data.LikeGirlData;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class LikeGirlListAdapter extends SuperAdapter<LikeGirlData> {
    private LikeGirlListAdapter.ClickListener listener;

    public LikeGirlListAdapter(Context context, List<LikeGirlData> list, int itemID) {
        super(context, list, itemID);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, final int position, final LikeGirlData item) {
        CircleImageView civ_im_icon = holder.getView(R.id.civ_icon);
        GlideUtils.setUrlUserImage(mContext, item.getAvatar(), civ_im_icon);
        holder.setText(R.id.tv_name, item.getNickname());
        holder.setText(R.id.tv_pk_count_down, item.getMall_name());
        holder.setText(R.id.tv_time, item.getTime());
        ((BaseActivity) mContext).eventClick(holder.getItemView()).subscribe(o -> {
            if (listener != null) {
                listener.clickCallBack(item);
            }
        });

    }

    /**
     * Replaces any earlier listener. clickCallBack receives the tapped row's bound item.
     */
    public void setLikeListener(LikeGirlListAdapter.ClickListener listener) {
        this.listener = listener;
    }


    public interface ClickListener {
        void clickCallBack(LikeGirlData item);
    }
}
