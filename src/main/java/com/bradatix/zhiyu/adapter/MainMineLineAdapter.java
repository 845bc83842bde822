/*
 * Binds the rows of a menu list. Each row shows a title, an icon chosen by its key, and either
 * right-hand text (view type 0) or a stack of verification badges (view type 1). The list of
 * spacer positions is passed in at construction, and onBind checks it on every bind to decide
 * which rows show a gap below them. parseVerify turns the numeric extra of a type-1 row into badge
 * drawables, one flag bit per badge.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zenviren.network.response.bean.MyMenuBean;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.IMultiItemViewType;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.util.SpanUtils;
import com.bradatix.zhiyu.widget.PileAvertView;

import java.util.ArrayList;
import java.util.List;

public class MainMineLineAdapter extends SuperAdapter<MyMenuBean.ListBean> {
    /**
     * Holds 1-based row numbers. A value n shows the spacer under the row at position n - 1, so 3
     * puts the gap under the third row, and 0 matches no row.
     */
    private List<Integer> listSpace;

    public MainMineLineAdapter(Context context, List<MyMenuBean.ListBean> list, List<Integer> listSpace, IMultiItemViewType<MyMenuBean.ListBean> viewTypeSupport) {
        super(context, list, viewTypeSupport);
        this.listSpace = listSpace;
    }

    /**
     * Sets the title for both view types and then branches on view type. After that it applies the
     * spacer rule and the key-to-icon mapping to every row.
     */
    @Override
    public void onBind(int viewtype, BaseViewHolder holder, int position, MyMenuBean.ListBean item) {
        ImageView iv_icon = holder.getView(R.id.iv_left_icon);
        holder.setText(R.id.tv_text_content, item.getTitle());
        if (viewtype == 0) {
            //普通的item
            holder.getView(R.id.rtv_red).setVisibility(item.getNew_notice() == 1 ? View.VISIBLE : View.GONE);
            // Collects extra as plain text and extra_new in red, in that order. The result is
            // shown only when the key is neither member nor mall.
            SpanUtils spanUtils = new SpanUtils();
            if (!TextUtils.isEmpty(item.getExtra())) {
                spanUtils.append(item.getExtra());
            }
            if (!TextUtils.isEmpty(item.getExtra_new())) {
                spanUtils.append(item.getExtra_new()).setForegroundColor(mContext.getResources().getColor(R.color.holo_red_light));
            }
            // For the member row the right text depends only on extra. Exactly "0" gives "未开通" in
            // gray. Any other value, null included, gives "已开通" in gold.
            if (item.getKey() != null && item.getKey().equals("member")) {
                String is_vip = (String) item.getExtra();
                if (is_vip != null && is_vip.equals("0")) {
                    holder.setText(R.id.tv_right_text, "未开通");
                    holder.setTextColor(R.id.tv_right_text, mContext.getResources().getColor(R.color.B9BBC4));
                } else {
                    holder.setText(R.id.tv_right_text, "已开通");
                    holder.setTextColor(R.id.tv_right_text, Color.parseColor("#FFCB3E"));
                }
            } else if (item.getKey() != null && item.getKey().equals("mall")) {
                //商城不显示右侧文字
                holder.setText(R.id.tv_right_text, "");
            } else {
                // Example: extra "12" and extra_new "+3" give "12+3", with "+3" in red. When both
                // are empty the text is empty.
                holder.setText(R.id.tv_right_text, spanUtils.create());
            }
        } else if (viewtype == 1) {
            //特殊的检验item
            PileAvertView mPileAvertView = holder.getView(R.id.pileavertview);
            mPileAvertView.setVisibility(View.VISIBLE);
            mPileAvertView.setMargin(R.dimen.x6);
            // extra must be a decimal integer string, or Integer.valueOf throws
            // NumberFormatException. The value is read as the bit flags that parseVerify tests.
            mPileAvertView.setResImages(parseVerify(Integer.valueOf(item.getExtra())));
        }
        // Every entry is checked, so duplicate values just repeat the same visibility change.
        for (Integer i : listSpace) {
            if (position == i - 1) {
                holder.getView(R.id.bottom_view).setVisibility(View.VISIBLE);
                holder.getView(R.id.bottom_line).setVisibility(View.GONE);
            }
        }
        itemView.setTag(item.getKey());
        // A null key is mapped to "" because switching on a null String throws
        // NullPointerException. Keys with no case leave the icon as it is.
        switch (item.getKey() == null ? "" : item.getKey()) {
            case "my_moment":
                GlideUtils.setResUserImage(mContext, R.drawable.my_setting_wddt, iv_icon);
                break;
            case "visitor":
                GlideUtils.setResUserImage(mContext, R.drawable.my_setting_skgw, iv_icon);
                break;
            case "plan":
                // Only the plan row makes flag_icon visible here.
                holder.setVisibility(R.id.flag_icon, View.VISIBLE);
                GlideUtils.setResUserImage(mContext, R.drawable.my_elite_plan, iv_icon);
                break;
            case "schedule":
                GlideUtils.setResUserImage(mContext, R.drawable.my_setting_jmxc, iv_icon);
                break;
            case "wallet":
                GlideUtils.setResUserImage(mContext, R.drawable.my_setting_xjk, iv_icon);
                break;
            case "credit":
                GlideUtils.setResUserImage(mContext, R.drawable.my_setting_xyz, iv_icon);
                break;
            case "invite":
                GlideUtils.setResUserImage(mContext, R.drawable.my_setting_yqhy, iv_icon);
                break;
            case "help_center":
                GlideUtils.setResUserImage(mContext, R.drawable.my_setting_bzzx, iv_icon);
                break;
            case "setting":
                GlideUtils.setResUserImage(mContext, R.drawable.my_setting_sz, iv_icon);
                break;
            case "exchange_code":
                GlideUtils.setResUserImage(mContext, R.drawable.my_setting_dhm, iv_icon);
                break;
            case "member":
                GlideUtils.setResUserImage(mContext, R.drawable.my_setting_hy, iv_icon);
                break;
            case "new_task":
                GlideUtils.setResUserImage(mContext, R.drawable.my_setting_xsrw, iv_icon);
                break;
            case "wechat":
                GlideUtils.setResUserImage(mContext, R.drawable.wechat_icon, iv_icon);
                break;
            case "user_verify":
                GlideUtils.setResUserImage(mContext, R.drawable.my_grrz, iv_icon);
                break;
            case "micro":
                GlideUtils.setResUserImage(mContext, R.drawable.my_sfsz, iv_icon);
                break;
            case "oprate":
                GlideUtils.setResUserImage(mContext, R.drawable.my_hhr, iv_icon);
                break;
            case "mall":
                GlideUtils.setResUserImage(mContext, R.drawable.icon_shangc, iv_icon);
                break;
        }
    }

    /**
     * One bit per badge, from bit 5 down to bit 0. parseVerify tests them in this order, so the
     * badges appear in this order.
     */
    private final static int IS_MOBILE = 1 << 5;
    private final static int IS_ZHIYE = 1 << 4;
    private final static int IS_CHELIANG = 1 << 3;
    private final static int IS_SHIPIN = 1 << 2;
    private final static int IS_SHENFEN = 1 << 1;
    private final static int IS_XUELI = 1 << 0;

    /**
     * Adds the mobile badge only when its bit is set. Every other bit always adds one of two
     * drawables, so the list has 6 entries or, without the mobile bit, 5. Example: 35 (binary
     * 100011) gives rz_mobile, zhiyerenzheng_icon, chelianrenzheng_icon, rz_sprz, rz_sfrza and
     * rz_xlrza.
     */
    private List<Integer> parseVerify(int type) {
        List<Integer> list = new ArrayList<>();
        if ((type & IS_MOBILE) == IS_MOBILE) {
            list.add(R.drawable.rz_mobile);
        }
        if ((type & IS_ZHIYE) == IS_ZHIYE) {
            list.add(R.drawable.zhiyerenzheng_ok_icon);
        } else {
            list.add(R.drawable.zhiyerenzheng_icon);
        }
        if ((type & IS_CHELIANG) == IS_CHELIANG) {
            list.add(R.drawable.chelianrenzheng_ok_icon);
        } else {
            list.add(R.drawable.chelianrenzheng_icon);
        }
        if ((type & IS_SHIPIN) == IS_SHIPIN) {
            list.add(R.drawable.rz_sprza);
        } else {
            list.add(R.drawable.rz_sprz);
        }
        if ((type & IS_SHENFEN) == IS_SHENFEN) {
            list.add(R.drawable.rz_sfrza);
        } else {
            list.add(R.drawable.rz_sfrz);
        }
        if ((type & IS_XUELI) == IS_XUELI) {
            list.add(R.drawable.rz_xlrza);
        } else {
            list.add(R.drawable.rz_xlrz);
        }
        return list;
    }

}
