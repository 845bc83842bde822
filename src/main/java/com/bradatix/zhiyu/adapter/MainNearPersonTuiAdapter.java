/*
 * Fills one recommended nearby-user card for each V3MallNearbyBean. It shows avatar, nickname, a
 * gender-coloured age badge and distance, and writes an empty string where a value is missing.
 */
package com.bradatix.zhiyu.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenviren.network.response.bean.V3MallNearbyBean;
import com.zenviren.widget.RoundImageView;
import com.zenviren.widget.RoundLinearLayout;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class MainNearPersonTuiAdapter extends BaseQuickAdapter<V3MallNearbyBean, BaseViewHolder> {
    public MainNearPersonTuiAdapter(@Nullable List<V3MallNearbyBean> data) {
        super(R.layout.item_main_near_man_tuijian, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, V3MallNearbyBean item) {

        RoundImageView civ = helper.getView(R.id.iv_avatar);
        GlideUtils.setUrlUserImage(mContext, item.getAvatar(), civ);
        helper.setText(R.id.tv_name, item.getNickname());

        RoundLinearLayout rll = helper.getView(R.id.rll_age);
        //性别
        helper.setImageResource(R.id.iv_sex, item.getGender() == 0 ? R.drawable.ic_girl_3030 : R.drawable.ic_boy_3030);
        rll.setRvbackgroundColor(mContext.getResources().getColor(item.getGender() == 0 ? R.color.F0A1E3 : R.color.FF65CCFC));
        //年龄
        if (!TextUtils.equals(item.getAge() + "", "0")) {
            helper.setText(R.id.tv_age, item.getAge() + "");
        } else {
            helper.setText(R.id.tv_age, "");
        }

        // Writes "" for an empty or null distance, so no text is left over in the view.
        if (!TextUtils.isEmpty(item.getDistance())) {
            helper.setText(R.id.tv_distance, item.getDistance());
        } else {
            helper.setText(R.id.tv_distance, "");
        }
    }
}
