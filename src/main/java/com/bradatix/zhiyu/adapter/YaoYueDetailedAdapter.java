/*
 * Every row first sets its message time, then branches on its view type. Types 401, 402 and 405
 * build their own controls; all other types show only a title and a text. For 401, the content
 * becomes a nested two-column grid of days. The tapped day is held in a one-slot array shared by
 * the grid and the confirm button, and confirm sends that day with the schedule id. For 405, the
 * button sends the message time, unless extra_param marks the meeting as commented.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenviren.network.response.data.JianMianDetailData;
import com.zenviren.network.util.DateUtils;
import com.zenviren.superAdapter.list.BaseViewHolder;
import com.zenviren.superAdapter.list.IMultiItemViewType;
import com.zenviren.superAdapter.list.SuperAdapter;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;

import java.util.List;

/**
 * Binds invitation-detail messages (the boy's side of JianMianDetailedAdapter). The view type
 * (401 to 406, 414) decides the fields: 401 lets him pick one of the offered days and confirm it,
 * 405 asks for an evaluation; both report through getTime. mContext must be a BaseActivity.
 */
public class YaoYueDetailedAdapter extends SuperAdapter<JianMianDetailData> {
    /**
     * Null until setTime is called; while it is null, the 401 confirm and the 405 button do
     * nothing.
     */
    private getTime time;

    public YaoYueDetailedAdapter(Context context, List<JianMianDetailData> list, IMultiItemViewType<JianMianDetailData> multiItemView) {
        super(context, list, multiItemView);
    }

    @Override
    protected void onBind(int viewType, BaseViewHolder holder, int position, JianMianDetailData item) {
        // Set for every view type before the switch.
        holder.setText(R.id.tv_msg_time, item.getMsg_time());
        switch (viewType) {
            case 401:
                // Without extra_msg, the meeting title and content are not set for this row.
                if (item.getExtra_msg() != null) {
                    holder.setText(R.id.tv_met_title, item.getExtra_msg().getTitle());
                    holder.setText(R.id.tv_met_content, item.getExtra_msg().getContent());
                }
                holder.setText(R.id.tv_person_title, item.getTitle());
                holder.setText(R.id.tv_person_met_tip, item.getMark());
                // content holds a JSON array of the offered days; one of them is picked.
                List<String> days = JSON.parseArray(item.getContent(), String.class);
                // A one-slot array lets the lambdas below change the choice. It is reset to null
                // on every bind, so rebinding the row clears any picked day.
                final String[] picked = {null};
                RecyclerView rec_met_time = holder.getView(R.id.rec_met_time);
                rec_met_time.setNestedScrollingEnabled(false);
                // Vertical scrolling is switched off so the nested grid does not scroll by itself
                // inside the message row.
                rec_met_time.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                // A new nested adapter is made on each bind of this row, over the list parsed from
                // content.
                rec_met_time.setAdapter(new com.zenviren.superAdapter.recycler.SuperAdapter<String>(mContext, days, R.layout.item_rv_item_met_time_girl) {
                    @Override
                    public void onBind(int type, com.zenviren.superAdapter.recycler.BaseViewHolder h, int p, String day) {
                        TextView tv_time = h.getView(R.id.tv_time);
                        tv_time.setText(DateUtils.dateToWeek(day));
                        // The highlight follows picked[0]. A tap stores the day and redraws the
                        // whole nested grid, so only that day stays selected.
                        tv_time.setSelected(day.equals(picked[0]));
                        h.getItemView().setOnClickListener(v -> {
                            picked[0] = day;
                            notifyDataSetChanged();
                        });
                    }
                });
                RoundTextView rtv_confirm = holder.getView(R.id.rtv_confirm);
                ((BaseActivity) mContext).eventClick(rtv_confirm).subscribe(o -> {
                    // With no day picked, the user is asked to choose one. With a day picked but
                    // no callback or no extra_param, the tap does nothing. Otherwise the day, the
                    // schedule id and 401 go to the callback.
                    if (picked[0] == null) {
                        ((BaseActivity) mContext).showMessage2("请选择约会时间");
                    } else if (time != null && item.getExtra_param() != null) {
                        time.setTimes(picked[0], item.getExtra_param().getSchedule_id(), 401);
                    }
                });
                break;
            case 402:
                holder.setText(R.id.tv_person_title, item.getTitle());
                // Here the mark fills the meeting-time field and the content fills the tip, unlike
                // 401, where the mark is the tip.
                holder.setText(R.id.tv_met_time, item.getMark());
                holder.setText(R.id.tv_person_met_tip, item.getContent());
                TextView tvZhinan = holder.getView(R.id.tv_zhinan);
                ((BaseActivity) mContext).eventClick(tvZhinan).subscribe(o -> {
                    // The guide page opens in WalletBannerH5Activity, which reads the address
                    // under the key link.
                    Bundle bundle = new Bundle();
                    bundle.putString("link", "http://app.example/manner.html");
                    ((BaseActivity) mContext).startActivity(WalletBannerH5Activity.class, bundle);
                });
                break;
            case 405:
                holder.setText(R.id.tv_met_title, item.getTitle());
                holder.setText(R.id.tv_met_content, item.getContent());
                RoundTextView rtv_goto_pingjia = holder.getView(R.id.rtv_goto_pingjia);
                // The meeting counts as commented only when extra_param exists and is_commented is
                // 1. Any other value, or no extra_param, leaves the button enabled and labelled
                // "去评价".
                boolean commented = item.getExtra_param() != null && item.getExtra_param().getIs_commented() == 1;
                rtv_goto_pingjia.setEnabled(!commented);
                rtv_goto_pingjia.setText(commented ? "已评价" : "去评价");
                // A commented meeting gets no click binding at all, besides the disabled button.
                if (!commented) {
                    ((BaseActivity) mContext).eventClick(rtv_goto_pingjia).subscribe(o -> {
                        if (time != null && item.getExtra_param() != null) {
                            // The message time is turned into text and sent as the time argument,
                            // with type 405 so the receiver can tell it from a 401 day choice.
                            time.setTimes(item.getMsg_time() + "", item.getExtra_param().getSchedule_id(), 405);
                        }
                    });
                }
                break;
            default:
                // 403, 404, 406 and 414: a title and a text.
                holder.setText(R.id.tv_met_title, item.getTitle());
                holder.setText(R.id.tv_met_content, item.getContent());
                break;
        }
    }

    /** Read when tapped, so it can be set after binding. */
    public void setTime(getTime time) {
        this.time = time;
    }

    /** Receives the chosen day (401) or the message time (405), the schedule id and the type. */
    public interface getTime {
        void setTimes(String time, String scheduleId, int type);
    }
}
