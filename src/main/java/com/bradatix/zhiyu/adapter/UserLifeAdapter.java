/*
 * Shows life-photo URLs through GlideUtils, one per row. A tap on any photo calls the single
 * LifeItemListener with no argument, so the callback cannot tell which photo was tapped.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;

import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.RoundImageView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

/**
 * 他的生活照
 */
public class UserLifeAdapter extends SuperAdapter<String> {

    /**
     * Read at tap time; while null, taps are ignored.
     */
    private  LifeItemListener listener;

    /**
     * The context must be a BaseActivity, since onBind casts it to attach the click handler.
     */
    public UserLifeAdapter(Context context, List<String> datas, @LayoutRes int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int realPosition, String path) {
        RoundImageView riv_card = holder.getView(R.id.riv_card);
        GlideUtils.setUrlImage(mContext,path,riv_card);
        ((BaseActivity)mContext).eventClick(holder.getItemView()).subscribe(aVoid -> {

            if (listener!=null){
                listener.clickCallBack();
            }

        });

    }

    public void setLifeItemListener(LifeItemListener listener) {
        this.listener = listener;
    }

    public interface LifeItemListener{
        void clickCallBack();
    }
}
