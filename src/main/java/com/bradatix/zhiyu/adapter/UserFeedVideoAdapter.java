/*
 * Shows video poster thumbnails for one user's feed, and every tile opens the same screen. Which
 * screen depends on girl_id, shared by all items and set with setGirl_id. If it equals the
 * signed-in uid, the tile opens EditInfoActivity; otherwise it opens ShowMainActivity2 with that
 * id and "video" set to 1.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;

import com.zenviren.network.response.bean.PhotoItemBean;
import com.zenviren.network.share.Share;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.RoundImageView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.common.editinfo.EditInfoActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

/**
 * 视频认证
 */
public class UserFeedVideoAdapter extends SuperAdapter<PhotoItemBean> {

    /**
     * The owner of every listed video; it must be set before any tap, because equals is called on
     * it inside the click handler.
     */
    private String girl_id;

    public UserFeedVideoAdapter(Context context, List<PhotoItemBean> datas, @LayoutRes int layoutId) {
        super(context, datas, layoutId);
    }


    @Override
    public void onBind(int viewType, BaseViewHolder holder, int realPosition, PhotoItemBean photoItemBean) {
        RoundImageView iv_video_pc = holder.getView(R.id.iv_video_pc);
        GlideUtils.setUrlImage(mContext,photoItemBean.getPoster(),iv_video_pc);

        ((BaseActivity)mContext).eventClick(holder.getItemView()).subscribe(aVoid -> {

            // The comparison runs at tap time, so a setGirl_id call made after binding still takes
            // effect.
            if (girl_id.equals(Share.get().getUserUid())){
                ((BaseActivity)mContext).startActivity(EditInfoActivity.class);

            }else {
                // The target user is girl_id, not anything from the tapped item, so all tiles lead
                // to the same profile.
                Bundle bundle=new Bundle();
                bundle.putString("user_id",girl_id);
                bundle.putInt("video",1);
                ((BaseActivity)mContext).startActivity(ShowMainActivity2.class,bundle);

            };
        });

    }

    public void setGirl_id(String girl_id) {
        this.girl_id = girl_id;
    }
}
