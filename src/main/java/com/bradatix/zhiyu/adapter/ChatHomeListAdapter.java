/*
 * Shows one shopping-center entry per row, with its picture and name, and opens a screen when a
 * row is tapped. Which screen opens depends on the stored user gender. A value of 1 opens
 * BoySeeGirlHomeActivity with the row's girlmall_id. Any other value opens HomeCourtActvity with
 * the same id under the key mall_id. Both paths pass the id as a String in a Bundle and ask
 * Android to reuse an open instance of the target screen.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenviren.network.manage.AppManager;
import com.zenviren.network.response.data.HomeListData;
import com.zenviren.network.share.Share;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.jakewharton.rxbinding.view.RxView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.ui.boymodule.boyseegirl.BoySeeGirlHomeActivity;
import com.bradatix.zhiyu.ui.girlmodule.homecourt.HomeCourtActvity;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 *聊天界面 购物中心之麦合列表
 */
public class ChatHomeListAdapter extends SuperAdapter<HomeListData> {
    public ChatHomeListAdapter(Context context, List<HomeListData> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(int position, BaseViewHolder viewHolder, int type, HomeListData item) {
        CircleImageView iv_mall_icon = viewHolder.getView(R.id.iv_mall_icon);
        GlideUtils.setUrlUserImage(mContext, item.getMall_pic(), iv_mall_icon);
        viewHolder.setText(R.id.tv_mall_name, item.getMall());

        // throttleFirst passes the first tap and drops further taps for the next 1000 ms, so a
        // quick double tap starts the target screen only once.
        RxView.clicks(viewHolder.getItemView())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    if (Share.get().getUserGender() == 1) {//男生进入购物中心，获取的是女生合与女生合相关的数据
                        // This runs before the new intent is sent, so whatever AppManager finishes
                        // for this class is closed before the new start.
                        AppManager.get().finishActivity(BoySeeGirlHomeActivity.class);
                        Bundle bundle = new Bundle();
                        // Joining with an empty string turns the id into the String that putString
                        // needs; the receiver must look it up under girlmall_id.
                        bundle.putString("girlmall_id", "" + item.getGirlmall_id());
                        Intent intent = new Intent(mContext, BoySeeGirlHomeActivity.class);
                        intent.putExtras(bundle);
                        // REORDER_TO_FRONT brings an instance already in the task to the front
                        // instead of stacking a second copy.
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        mContext.startActivity(intent);
                    } else {
                        //女生则进入自己的麦合
                        Bundle bundle = new Bundle();
                        // This is the same id as in the other branch, but stored under mall_id, so
                        // HomeCourtActvity's side must read that key.
                        bundle.putString("mall_id", "" + item.getGirlmall_id());
                        Intent intent = new Intent(mContext, HomeCourtActvity.class);
                        intent.putExtras(bundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        mContext.startActivity(intent);
                    }
                });
    }
}
