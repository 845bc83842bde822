/*
 * Shows mall tiles with a picture and a name, and opens that mall's page when a tile is tapped.
 * Taps pass through RxView.clicks with throttleFirst, so only the first tap in each one-second
 * window gets through. The navigation only happens when Share reports a user gender of 1; for any
 * other value a tap does nothing.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.os.Bundle;

import com.zenviren.network.manage.AppManager;
import com.zenviren.network.response.data.HomeListData;
import com.zenviren.network.share.Share;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.jakewharton.rxbinding.view.RxView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.boymodule.boyseegirl.BoySeeGirlHomeActivity;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.widget.shapeimage.PorterShapeImageView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class InfiHomeListAdapter extends SuperAdapter<HomeListData>
{

    public InfiHomeListAdapter(Context context, List<HomeListData> list, int layout)
    {
        super(context, list, layout);
    }

    @Override
    public void onBind(int viewtype, BaseViewHolder holder,  int position, final HomeListData homeCourt)
    {
        final PorterShapeImageView imageview = holder.getView(R.id.tv_mall_pic);
        GlideUtils.setUrlImage(mContext, homeCourt.getMall_pic(), imageview);
        holder.setText(R.id.tv_mall_name,homeCourt.getMall());
        RxView.clicks(holder.getItemView())
                .throttleFirst(1000 , TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>()
        {
            @Override
            public void call(Void aVoid)
            {
                if(Share.get().getUserGender() == 1){
                    // Asks AppManager to finish any open BoySeeGirlHomeActivity before starting a
                    // new one, so that screen is not stacked on top of itself.
                    AppManager.get().finishActivity(BoySeeGirlHomeActivity.class);
                    Bundle bundle11 = new Bundle();
                    // The id is passed as a string under "girlmall_id", which differs from the
                    // "mall_id" key used when opening HomeCourtActvity.
                    bundle11.putString("girlmall_id",homeCourt.getGirlmall_id()+"");
                    ((BaseActivity)mContext).startActivity(BoySeeGirlHomeActivity.class,bundle11);
                }
            }
        });
    }

}
