/*
 * Renders agent-tier price rows and chooses each row's action button by comparing the row's level
 * with the user's current agent level. The host supplies that level through setAgent_level before
 * binding. Each row also shows or hides a detail block from the item's show flag. It registers
 * child clicks on the button and on rl_show, and the host handles them through the adapter's
 * child-click listener.
 */
package com.bradatix.zhiyu.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenviren.network.response.data.AgentItemData;
import com.bradatix.zhiyu.R;

import java.util.List;

public class AgentItemAdapter extends BaseQuickAdapter<AgentItemData.AgentListBean, BaseViewHolder> {
    /**
     * The user's current agent level stays 0 until setAgent_level is called. A value of 0 or below
     * counts as having no tier, so rows with a different level then offer the open label.
     */
    private int agent_level;
    public AgentItemAdapter(@Nullable List<AgentItemData.AgentListBean> data) {
        super(R.layout.item_daili_price_layout, data);
    }

    public void setAgent_level(int agent_level) {
        this.agent_level = agent_level;
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentItemData.AgentListBean item) {

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_yunys_price, item.getDesc());

        // Subject ids 20, 21 and 22 each pick a badge image and a level image; any other id leaves
        // both images untouched.
        switch (item.getSubject_id()) {
            case 20:
                helper.setBackgroundRes(R.id.img_vip, R.drawable.partener_shezhang_2);
                helper.setBackgroundRes(R.id.img_daili_level, R.drawable.daili_level_3);
                break;
            case 21:
                helper.setBackgroundRes(R.id.img_vip, R.drawable.partner_shezhang);
                helper.setBackgroundRes(R.id.img_daili_level, R.drawable.daili_level_2);
                break;
            case 22:
                helper.setBackgroundRes(R.id.img_vip, R.drawable.partner_hg_icon);
                helper.setBackgroundRes(R.id.img_daili_level, R.drawable.daili_level_1);

                break;
        }

        //按钮逻辑
        int level = item.getLevel();
        // A row whose level equals the user's level gets a plain label on white, and no click is
        // registered on its button.
        if (level == agent_level){
            helper.setText(R.id.tv_yunys_btn, "已开通");
            helper.setBackgroundColor(R.id.tv_yunys_btn, Color.parseColor("#ffffff"));
            helper.setTextColor(R.id.tv_yunys_btn, Color.parseColor("#F59000"));
        }else {

            if (agent_level > 0){

                // Example: with user level 2, a row of level 1 gets the dash on a transparent
                // background, and a row of level 3 gets the upgrade label on the filled
                // background. Both register the button click, so the host receives taps on either.
                if (agent_level > level){
                    helper.addOnClickListener(R.id.tv_yunys_btn);
                    helper.setText(R.id.tv_yunys_btn, "—");
                    helper.setBackgroundRes(R.id.tv_yunys_btn, R.color.transparent);
                    helper.setTextColor(R.id.tv_yunys_btn, Color.parseColor("#ff2e2e2e"));
                }else {
                    helper.addOnClickListener(R.id.tv_yunys_btn);
                    helper.setText(R.id.tv_yunys_btn, "升级");
                    helper.setBackgroundRes(R.id.tv_yunys_btn, R.drawable.partener_kaitong_bg);
                    helper.setTextColor(R.id.tv_yunys_btn, Color.parseColor("#ffffff"));
                }

            }else {

                // This branch is reached only when the user has no positive level and the row's
                // level differs from it; the button then offers to open the tier.
                helper.addOnClickListener(R.id.tv_yunys_btn);
                helper.setText(R.id.tv_yunys_btn, "开通");
                helper.setBackgroundRes(R.id.tv_yunys_btn, R.drawable.partener_kaitong_bg);
                helper.setTextColor(R.id.tv_yunys_btn, Color.parseColor("#ffffff"));
            }

        }

        // 中间区域显示逻辑
        int show = item.getShow();
        TextView textView = helper.getView(R.id.tv_yunys);
        // The flag passed to setGone means visible. A show value of 1 expands ll_yunys and points
        // the arrow up; any other value collapses it and uses the plain arrow.
        if (show == 1){
            helper.setGone(R.id.ll_yunys, true);
            //改变图片
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.daili_row_up);
            if (drawable != null) {
                //必须设置图片大小，否则不显示
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(null, null, drawable, null);
            }
        }else {
            helper.setGone(R.id.ll_yunys, false);
            //改变图片
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.daili_row);
            if (drawable != null) {
                //必须设置图片大小，否则不显示
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(null, null, drawable, null);
            }
        }

        // This is registered on every bind, so taps on rl_show reach the host's item-child click
        // listener whatever the row's state.
        helper.addOnClickListener(R.id.rl_show);

    }

}
