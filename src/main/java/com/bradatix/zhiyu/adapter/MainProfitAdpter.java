/*
 * Shows a row of ranking avatars. A tap on any row is forwarded to the ProfitListener that the
 * screen sets.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;

import com.zenviren.network.response.data.V2MainRankData;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class MainProfitAdpter extends SuperAdapter<V2MainRankData.ShowListBean> {
    /**
     * Read when a click happens, not at bind time, so it may be set after the rows are bound.
     * While it is null, clicks do nothing.
     */
    private ProfitListener listener;
    public MainProfitAdpter(Context context, List<V2MainRankData.ShowListBean> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    /**
     * mContext must be a BaseActivity, or the cast throws ClassCastException. Every row makes the
     * same callback, whatever its position.
     */
    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, V2MainRankData.ShowListBean item) {

        CircleImageView civ = holder.getView(R.id.iv_user_icon);
        GlideUtils.setUrlUserImage(mContext, item.getAvatar(), civ);

        //榜单跳转
        ((BaseActivity) mContext).eventClick(holder.getItemView()).subscribe(aVoid -> {
            if(listener!=null){
                listener.toGiftRankFace();
            }
        });
    }

    public void setProfitListener(ProfitListener listener){
        this.listener = listener;
    }

    public interface ProfitListener {
        void toGiftRankFace();
    }
}
