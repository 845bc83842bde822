/*
 * Fills one nearby-person card for each MyFollowBean.ListBean, using BaseQuickAdapter's single
 * layout. Each field of the bean maps to one view. An empty or sentinel value either clears that
 * view or hides it.
 */
package com.bradatix.zhiyu.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenviren.network.response.data.MyFollowBean;
import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundLinearLayout;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class MainNearPersonAdapter extends BaseQuickAdapter<MyFollowBean.ListBean, BaseViewHolder> {
    public MainNearPersonAdapter(@Nullable List<MyFollowBean.ListBean> data) {
        super(R.layout.item_main_near_person, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFollowBean.ListBean item) {

        CircleImageView civ = helper.getView(R.id.iv_avatar);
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

        if (!TextUtils.isEmpty(item.getXingzuo())) {
            helper.setText(R.id.rtv_xingzuo, item.getXingzuo());
            // In BaseQuickAdapter, setGone(id, true) makes the view visible and false makes it
            // GONE. The tag shows only when xingzuo is non-empty.
            helper.setGone(R.id.rtv_xingzuo, true);
        } else {
            helper.setGone(R.id.rtv_xingzuo, false);
        }

        if (!TextUtils.isEmpty(item.getSignature())) {
            helper.setText(R.id.tv_info, item.getSignature());
        } else {
            helper.setText(R.id.tv_info, "");
        }
        // A distance of "-1" means the distance is left out and only the online time is shown.
        // Otherwise the text reads like "1.2km · online time".
        if (!TextUtils.equals(item.getDistance(), "-1")) {
            helper.setText(R.id.tv_distance, item.getDistance() + " · " + item.getOnline_time());
        } else {
            helper.setText(R.id.tv_distance, item.getOnline_time());
        }

        // The verified badge shows only when verified is exactly 1.
        if (item.getVerified() == 1) {
            helper.setGone(R.id.iv_verified, true);
        } else {
            helper.setGone(R.id.iv_verified, false);
        }
    }
}
