/*
 * Renders one membership-plan card per charge entry, with level name, total and daily price, an
 * optional tip, an optional discount strip, a crown icon per level and an action button. setMember
 * stores the caller's current level and should be called before binding, so the matching plan's
 * button reads as a renewal instead of a new purchase. Taps on that button go to the adapter's
 * item-child click listener.
 */
package com.bradatix.zhiyu.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenviren.network.response.data.UserMemberData;
import com.bradatix.zhiyu.R;

import java.util.List;

//会员中心适配器（新）
public class NewMemberAdapter extends BaseQuickAdapter<UserMemberData.ChargeBean, BaseViewHolder> {
    /**
     * Current member level, compared with each plan's level. It is 0 until setMember is called.
     */
    private int member;

    public void setMember(int member) {
        this.member = member;
    }

    public NewMemberAdapter(@Nullable List<UserMemberData.ChargeBean> data) {
        super(R.layout.item_new_member_center, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMemberData.ChargeBean item) {
        //会员等级名称
        helper.setText(R.id.tv_level_name, item.getType());
        //会员价格
        helper.setText(R.id.tv_current_price, "￥" + item.getCost());
        //每日价格
        helper.setText(R.id.tv_day_price, "￥" + item.getDaily());
        //会员提示
        String tip = item.getTips();
        // setVisible(false) makes the tip INVISIBLE, so it keeps its space, unlike setGone, which
        // removes the view from layout.
        if (TextUtils.isEmpty(tip)) {
            helper.setVisible(R.id.tv_level_tip, false);
        } else {
            helper.setVisible(R.id.tv_level_tip, true);
            helper.setText(R.id.tv_level_tip, tip);
        }

        if (TextUtils.isEmpty(item.getDiscount())) {
            helper.setVisible(R.id.ll_discount, false);
        } else {
            helper.setVisible(R.id.ll_discount, true);
            helper.setText(R.id.tv_price, item.getValue());
            helper.setText(R.id.tv_pt_price, "限时" + item.getDiscount() + "折");

            // The original value gets a strike-through so it reads as the pre-discount price
            // beside the discount label. For example, discount "8" shows "限时8折".
            TextView originalText = helper.getView(R.id.tv_price);
            TextPaint paint = originalText.getPaint();
            paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            paint.setAntiAlias(true);
        }

        if (member == item.getLevel()) {
            helper.setText(R.id.kaitong_btn, "续费");
        } else {
            helper.setText(R.id.kaitong_btn, "开通");
        }

        // Levels 1 to 4 each pick their own crown drawable. Any other level leaves hg_img's
        // background as the recycled row had it.
        switch (item.getLevel()) {
            case 1:
                helper.setBackgroundRes(R.id.hg_img, R.drawable.member_center_hg_icon);
                break;
            case 2:
                helper.setBackgroundRes(R.id.hg_img, R.drawable.member_center_hg_2_icon);
                break;
            case 3:
                helper.setBackgroundRes(R.id.hg_img, R.drawable.member_center_hg_3_icon);
                break;
            case 4:
                helper.setBackgroundRes(R.id.hg_img, R.drawable.member_center_hg_4_icon);
                break;
        }

        helper.addOnClickListener(R.id.kaitong_btn);
    }
}
