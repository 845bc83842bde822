package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zenviren.network.response.bean.MyMenuBean;
import com.zenviren.network.share.Event;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.util.SpanUtils;
import com.bradatix.zhiyu.widget.PileAvertView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:发现fragment 页面
 */
public class MainDiscoverAdapter extends SuperAdapter<MyMenuBean.ListBean> {
    /**
     * One-based positions that end a group. The row at index i - 1 shows the gap view and hides
     * its divider; for example, [3, 5] marks indexes 2 and 4. Must not be null, since it is
     * iterated on every bind.
     */
    private List<Integer> listSpace;

    public MainDiscoverAdapter(Context context, List<MyMenuBean.ListBean> list, List<Integer> listSpace, int itemID) {
        super(context, list, itemID);
        this.listSpace = listSpace;
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, final int position, final MyMenuBean.ListBean item) {
        ImageView iv_left_icon = holder.getView(R.id.iv_left_icon);

        holder.setText(R.id.tv_text_content, item.getTitle());
        // extra_new is appended after extra in red. Without extra_new, extra goes through
        // Html.fromHtml, so markup in it is rendered. An empty extra leaves tv_right_text
        // untouched.
        if (!TextUtils.isEmpty(item.getExtra())) {
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(item.getExtra());
            if (!TextUtils.isEmpty(item.getExtra_new())) {
                spanUtils.append(item.getExtra_new()).setForegroundColor(mContext.getResources().getColor(R.color.holo_red_light));
                holder.setText(R.id.tv_right_text, spanUtils.create());
            } else {
                holder.setText(R.id.tv_right_text, Html.fromHtml(spanUtils.create().toString()));
            }
        }

        RoundTextView rtv_red = holder.getView(R.id.rtv_red);
        rtv_red.setText(item.getNew_msg_num());
        // The red badge shows only when new_notice is 1.
        rtv_red.setVisibility(item.getNew_notice() == 1 ? View.VISIBLE : View.GONE);

        // The avatar pile starts hidden on every bind. Only "rank_list" with avatars or "moment"
        // with extra turns it back on.
        holder.getView(R.id.pileavertview).setVisibility(View.GONE);
        for (Integer i : listSpace) {
            if (position == i - 1) {
                holder.getView(R.id.bottom_view).setVisibility(View.VISIBLE);
                holder.getView(R.id.bottom_line).setVisibility(View.GONE);
            }
        }
        itemView.setTag(item.getKey());
        // Unknown or null keys keep whatever icon the view already had.
        switch (item.getKey() == null ? "" : item.getKey()) {
            case "rank_list":
                if (item.getExtra_avatar() != null && item.getExtra_avatar().size() > 0) {
                    PileAvertView pileavertview = holder.getView(R.id.pileavertview);
                    pileavertview.setVisibility(View.VISIBLE);
                    pileavertview.setAvertImages(item.getExtra_avatar());
                }
                GlideUtils.setResUserImage(mContext, R.drawable.find_ddb, iv_left_icon);
                break;
            case "match":
                GlideUtils.setResUserImage(mContext, R.drawable.find_xzpd, iv_left_icon);
                break;
            case "box":
                GlideUtils.setResUserImage(mContext, R.drawable.find_flbx, iv_left_icon);
                break;
            case "act_center":
                GlideUtils.setResUserImage(mContext, R.drawable.find_hdzx, iv_left_icon);
                break;
            // For "moment", the right text is hidden and extra is used as a single image for the
            // pile instead.
            case "moment":
                GlideUtils.setResUserImage(mContext, R.drawable.find_dt, iv_left_icon);
                holder.getView(R.id.tv_right_text).setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getExtra())) {
                    List<String> images = new ArrayList<>();
                    images.add(item.getExtra());
                    PileAvertView pileavertview = holder.getView(R.id.pileavertview);
                    pileavertview.setVisibility(View.VISIBLE);
                    pileavertview.setAvertImages(images);
                }
                break;
        }
    }

    /**
     * Replaces the gap positions together with the list so the indexes match the new rows.
     */
    public void replace(List<MyMenuBean.ListBean> list, List<Integer> listSpace) {
        this.listSpace = listSpace;
        replaceAll(list);
    }

    /**
     * Posts MainMsg(1, 1) if any item has new_notice == 1, otherwise MainMsg(1, 0). An empty list
     * posts 0.
     */
    public void hasRed() {
        boolean result = false;
        for (MyMenuBean.ListBean bean : mList) {
            if (bean.getNew_notice() == 1) {
                result = true;
                break;
            }
        }
        EventBus.getDefault().post(new Event.MainMsg(1, result ? 1 : 0));
    }
}
