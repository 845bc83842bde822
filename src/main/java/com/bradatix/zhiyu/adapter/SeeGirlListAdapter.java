/*
 * Lists users with avatar, nickname and pk detail text. A tap on a whole row is passed to
 * ClickListener.toPk with that row's SeeGirlData.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;

import com.zenviren.network.response.data.SeeGirlData;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class SeeGirlListAdapter extends SuperAdapter<SeeGirlData> {
    public SeeGirlListAdapter(Context context, List<SeeGirlData> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    @Override
    public void onBind(int viewType, final BaseViewHolder holder, int position, final SeeGirlData value) {
        CircleImageView ci_img = holder.getView(R.id.civ_icon);
        GlideUtils.setUrlUserImage(mContext, value.getAvatar(), ci_img);


        holder.setText(R.id.tv_name, value.getNickname());
        holder.setText(R.id.tv_pk_count_down, value.getPk_detail());


        ((BaseActivity) mContext).eventClick(holder.getItemView()).subscribe(o -> {
            if (listener != null) {
                listener.toPk(value);
            }

        });


    }

    /**
     * The listener is read when a tap arrives, so it may be set after binding. While it is null,
     * taps do nothing.
     */
    private ClickListener listener;

    public void setPlayListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void toPk(SeeGirlData info);
    }
}
