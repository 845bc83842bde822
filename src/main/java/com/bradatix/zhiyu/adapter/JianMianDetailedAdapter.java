/*
 * Binds each meeting-detail message row by its view type. Every row shows the message time. Types
 * 411 to 416 each fill their own text views, and several also wire a click that opens another
 * screen. Type 411 parses the item's content as a JSON array of strings and lays them out in a
 * nested two-column grid. Type 415 styles its button from the item's commented flag; when the item
 * is not yet commented, a click reports to an optional SelectItem callback and then opens the
 * evaluation screen. Clicks go through the host BaseActivity's eventClick, so the adapter's
 * context must be a BaseActivity.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenviren.network.response.data.JianMianDetailData;
import com.zenviren.superAdapter.list.BaseViewHolder;
import com.zenviren.superAdapter.list.IMultiItemViewType;
import com.zenviren.superAdapter.list.SuperAdapter;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.common.evaluate.EvaluateActivity;
import com.bradatix.zhiyu.ui.common.meettrip.MeetTripActivity;
import com.bradatix.zhiyu.ui.girlmodule.homecourt.HomeCourtActvity;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;

import java.util.List;

public class JianMianDetailedAdapter extends SuperAdapter<JianMianDetailData> {
    /**
     * Optional callback set through setSelectItem. Only the type 415 evaluate click reads it, and
     * when it is null that click skips the callback.
     */
    private SelectItem selectItem;

    public JianMianDetailedAdapter(Context context, List<JianMianDetailData> list, IMultiItemViewType<JianMianDetailData> multiItemView) {
        super(context, list, multiItemView);
    }

    @Override
    protected void onBind(int viewType, BaseViewHolder holder, int position, JianMianDetailData item) {
        // The message time is set before the switch, so every view type shows it, including any
        // type the switch does not handle.
        holder.setText(R.id.tv_msg_time, item.getMsg_time());
        switch (viewType) {
            case 411:
                holder.setText(R.id.tv_met_title, item.getExtra_msg().getTitle());
                holder.setText(R.id.tv_met_content, item.getExtra_msg().getContent());
                holder.setText(R.id.tv_person_title, item.getTitle());
                holder.setText(R.id.tv_person_met_tip, item.getMark());
                RecyclerView rec_met_time = holder.getView(R.id.rec_met_time);
                MetTimeListAdapter adapter;
                // The item content must be a JSON array of strings; for example ["a","b"] becomes
                // two grid cells. The parsed list backs the nested MetTimeListAdapter.
                List<String> list = JSON.parseArray(item.getContent(), String.class);
                // With nested scrolling off and a layout manager that refuses vertical scrolling,
                // the inner grid lays out every cell and the outer list does all the scrolling.
                rec_met_time.setNestedScrollingEnabled(false);
                // Two vertical spans, so five time strings, for example, fill three rows, with the
                // last row half full.
                StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                rec_met_time.setLayoutManager(mLayoutManager);
                // A new layout manager and adapter are built on every bind, so a recycled row
                // shows only the current item's list.
                adapter = new MetTimeListAdapter(mContext, list, R.layout.item_rv_item_met_time_girl);
                rec_met_time.setAdapter(adapter);
                break;
            case 412:
                holder.setText(R.id.tv_person_title, item.getTitle());
                holder.setText(R.id.tv_met_time, item.getMark());
                holder.setText(R.id.tv_person_met_tip, item.getContent());
                TextView tvZhinan = holder.getView(R.id.tv_zhinan);
                ((BaseActivity) mContext).eventClick(tvZhinan).subscribe(o -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("link", "http://app.example/manner.html");
                    ((BaseActivity) mContext).startActivity(WalletBannerH5Activity.class, bundle);
                });
                break;
            case 413:
                holder.setText(R.id.tv_met_title, item.getTitle());
                holder.setText(R.id.tv_met_content, item.getContent());
                break;
            case 414:
                holder.setText(R.id.tv_met_title, item.getTitle());
                holder.setText(R.id.tv_met_content, item.getContent());
                RoundTextView rtvGotoSeeOther = holder.getView(R.id.rtv_goto_see_other);
                ((BaseActivity) mContext).eventClick(rtvGotoSeeOther).subscribe(o -> {
                    ((BaseActivity) mContext).startActivity(MeetTripActivity.class);
                });
                break;
            case 415:
                holder.setText(R.id.tv_met_title, item.getTitle());
                holder.setText(R.id.tv_met_content, item.getContent());
                RoundTextView rtv_goto_pingjia = holder.getView(R.id.rtv_goto_pingjia);
                // An is_commented value of 1 puts the button in a disabled grey state. Any other
                // value leaves it enabled with the evaluate styling and a click handler.
                if (item.getExtra_param().getIs_commented() == 1) {
                    rtv_goto_pingjia.setEnabled(false);
                    rtv_goto_pingjia.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.EBEBEB));
                    rtv_goto_pingjia.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.EBEBEB));
                    rtv_goto_pingjia.setText("已评价");
                    rtv_goto_pingjia.setTextColor(mContext.getResources().getColor(R.color.FFFFFF));
                } else {
                    // Enabled state, text and colours are all set again here because a recycled
                    // holder may arrive in the disabled grey state of an earlier item.
                    rtv_goto_pingjia.setEnabled(true);
                    rtv_goto_pingjia.setText("去评价");
                    rtv_goto_pingjia.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.FFFFFF));
                    rtv_goto_pingjia.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.D8D8D8));
                    rtv_goto_pingjia.setTextColor(mContext.getResources().getColor(R.color.FF323653));
                    ((BaseActivity) mContext).eventClick(rtv_goto_pingjia).subscribe(o -> {
                        if (selectItem != null) {
                            // The callback receives the message time as a string, the schedule id
                            // and the fixed type 415. It runs before the evaluation screen is
                            // launched.
                            selectItem.timeCallBack(item.getMsg_time() + "", item.getExtra_param().getSchedule_id(), 415);
                        }
                        Bundle bundle = new Bundle();
                        // EvaluateActivity receives the schedule id under the "schedule_id" key.
                        bundle.putString("schedule_id", item.getExtra_param().getSchedule_id());
                        ((BaseActivity) mContext).startActivity(EvaluateActivity.class, bundle);
                    });
                }
                break;
            case 416:
                holder.setText(R.id.tv_met_title, item.getTitle());
                holder.setText(R.id.tv_met_content, item.getContent());
                RoundTextView rtv_goto_home = holder.getView(R.id.rtv_goto_home);
                ((BaseActivity) mContext).eventClick(rtv_goto_home).subscribe(o -> {
                    Bundle bundle = new Bundle();
                    // The item's girlmall_id is passed to HomeCourtActvity under the "mall_id"
                    // key.
                    bundle.putString("mall_id", item.getExtra_param().getGirlmall_id());
                    ((BaseActivity) mContext).startActivity(HomeCourtActvity.class, bundle);
                });
                break;
        }
    }

    /**
     * Replaces any earlier callback; passing null turns the evaluate callback off.
     */
    public void setSelectItem(JianMianDetailedAdapter.SelectItem selectItem) {
        this.selectItem = selectItem;
    }

    /**
     * Called with the message time, schedule id and view type when an evaluate button is clicked.
     */
    public interface SelectItem {
        void timeCallBack(String msg_time, String schedule_id, int type);
    }
}
