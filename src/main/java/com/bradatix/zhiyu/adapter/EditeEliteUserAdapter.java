/*
 * Lists profile rows of two kinds, registered in the constructor. Both kinds show an icon
 * background and a name. Type 0 rows add a status text. Type 1 rows show a stacked PileAvertView
 * of verification badges, which parseVerify builds from the item's bitmask.
 */
package com.bradatix.zhiyu.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.data.entity.EditeLiteUserInfoBean;
import com.bradatix.zhiyu.widget.PileAvertView;

import java.util.ArrayList;
import java.util.List;

public class EditeEliteUserAdapter extends BaseMultiItemQuickAdapter<EditeLiteUserInfoBean,BaseViewHolder> {
    //1显示学历验证，2显示身份验证，4显示视频认证,8显示职业认证,16显示车辆认证,32显示手机认证
    private final int IS_XUELI = 1;
    private final int IS_SHENFEN = 2;
    private final int IS_SHIPIN = 4;
    private final int IS_ZHIYE = 8;
    private final int IS_CHELIANG= 16;
    private final int IS_MOBILE= 32;

    public EditeEliteUserAdapter(@Nullable List<EditeLiteUserInfoBean> data) {
        super(data);
        // Item type 0 uses the plain info layout and type 1 the badge layout; convert branches on
        // the same values.
        addItemType(0,R.layout.item_elite_userinfo);
        addItemType(1,R.layout.item_elite_userinfo_meili);
    }

    @Override
    protected void convert(BaseViewHolder helper, EditeLiteUserInfoBean item) {
        helper.setBackgroundRes(R.id.resid,item.getResId());
        helper.setText(R.id.name,item.getName());

       // Only type 1 rows read getVerityId; other rows use getStatus instead.
       if(item.getItemType()==1){
           PileAvertView pileAvertView = helper.getView(R.id.pileavertview);
           pileAvertView.setVisibility(View.VISIBLE);
           pileAvertView.setMargin(R.dimen.x5);
           pileAvertView.setVerityImages(parseVerify(item.getVerityId()));

       }else{
           helper.setText(R.id.status,item.getStatus());
       }



    }

    /**
     * Badges are added in a fixed order: mobile, job, car, video, identity, education. Mobile is
     * added only when its bit is set, and each other check adds either its done or its not-done
     * icon, so the list holds 5 or 6 entries. For example, verity 9 (1 + 8) gives job done, car
     * not done, video not done, identity not done and education done, with no mobile badge: 5
     * icons.
     */
    private List<Integer> parseVerify(int verity) {
        List<Integer> integers = new ArrayList<>();
        if((verity & IS_MOBILE)==IS_MOBILE){//显示手机认证
            integers.add(R.drawable.rz_mobile);
        }
        if((verity & IS_ZHIYE)==IS_ZHIYE){//显示职业认证
            integers.add(R.drawable.zhiyerenzheng_ok_icon);
        }else{
            integers.add(R.drawable.zhiyerenzheng_icon);
        }
        if((verity & IS_CHELIANG)==IS_CHELIANG){//显示车辆验证
            integers.add(R.drawable.chelianrenzheng_ok_icon);
        }else{
            integers.add(R.drawable.chelianrenzheng_icon);
        }
        if((verity & IS_SHIPIN)==IS_SHIPIN){//显示视频认证
            integers.add(R.drawable.rz_sprza);
        }else{
            integers.add(R.drawable.rz_sprz);
        }
        if((verity & IS_SHENFEN)==IS_SHENFEN){//显示身份证明
            integers.add(R.drawable.rz_sfrza);
        }else{
            integers.add(R.drawable.rz_sfrz);
        }
        if((verity & IS_XUELI)==IS_XUELI){//显示学历验证
            integers.add(R.drawable.rz_xlrza);
        }else{
            integers.add(R.drawable.rz_xlrz);
        }


        return integers;
    }
}
