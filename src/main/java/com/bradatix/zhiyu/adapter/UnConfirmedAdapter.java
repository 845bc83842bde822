/*
 * Binds meet-ups awaiting confirmation into rows, filling shared fields first and then wiring
 * buttons by view type. Type 0 rows forward receive and check clicks and type 1 rows forward
 * go-home clicks, all through the UnConfirmedListener set with setUnConfirmedListener, while the
 * avatar in every row opens ShowMainActivity2. The context must be a BaseActivity for the click
 * bindings to work.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zenviren.network.response.data.MetData;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.IMultiItemViewType;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundLinearLayout;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.util.SpanUtils;

import java.util.List;

/**
 * 待确认
 */

public class UnConfirmedAdapter extends SuperAdapter<MetData> {


    public UnConfirmedAdapter(Context mContext, List<MetData> mList, IMultiItemViewType<MetData> type) {
        super(mContext, mList, type);
    }


    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, MetData data) {
        CircleImageView civUserIcon = holder.getView(R.id.civ_user_icon);

        GlideUtils.setUrlUserImage(mContext, data.getAvatar(), civUserIcon);
        holder.setText(R.id.tv_user_name, data.getNickname());
        // A null or empty meet time shows "未确认" after the label instead of a blank, e.g.
        // "面基时间：未确认".
        holder.setText(R.id.tv_met_time, "面基时间：" + (TextUtils.isEmpty(data.getMeet_time()) ? "未确认" : data.getMeet_time()));

        holder.setText(R.id.tv_met_address, "地址：" + data.getMall_name());
        RoundTextView check = holder.getView(R.id.tv_check);
        RoundTextView receive = holder.getView(R.id.tv_receive);

        RoundTextView gohome = holder.getView(R.id.tv_gohome);

        // Gift and age are cleared when absent, so a recycled row does not keep the old
        // values.
        if (data.getGift_info() != null) {
            GlideUtils.setUrlImage(mContext, data.getGift_info().getGift_icon(), (ImageView) holder.getView(R.id.iv_gift));
            holder.setText(R.id.tv_num,
                    new SpanUtils().appendLine(data.getGift_info().getGift_name())
                            .append("价值")
                            .append(data.getGift_info().getGift_coin() + "")
                            .setForegroundColor(mContext.getResources().getColor(R.color.F8B730))
                            .append("知遇币")
                            .create());
        } else {
            ((ImageView) holder.getView(R.id.iv_gift)).setImageDrawable(null);
            holder.setText(R.id.tv_num, "");
        }
        if (!TextUtils.isEmpty(data.getAge())) {
            holder.setText(R.id.tv_user_age, data.getAge());
        } else {
            holder.setText(R.id.tv_user_age, "");
        }
        // Gender 0 selects the girl icon and one badge colour; any other value selects the boy
        // icon and the other colour.
        holder.setImageResource(R.id.iv_gender, data.getGender() == 0 ? R.drawable.ic_girl_3030 : R.drawable.ic_boy_3030);
        RoundLinearLayout rllSex = holder.getView(R.id.rll_sex);
        rllSex.setRvbackgroundColor(mContext.getResources().getColor(data.getGender() == 0 ? R.color.F0A1E3 : R.color.FF65CCFC));
        // A null or empty meet method hides the label; otherwise it is made visible again for
        // recycled rows.
        if (TextUtils.isEmpty(data.getMeet_way())) {
            holder.getView(R.id.tv_meet).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_meet).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_meet, data.getMeet_way());
        }

        holder.setText(R.id.tv_tips, data.getTip());

        // Check, receive and go-home views are fetched for every row, but only those of the row's
        // type get clicks; types other than 0 and 1 wire none of them.
        switch (viewType) {
            case 0:
                ((BaseActivity) mContext).eventClick(receive)
                        .subscribe(aVoid -> {
                            // Each click reads the listener when it happens, so one set after
                            // binding still receives it; with none set, the click is ignored.
                            if (listener != null) {
                                listener.recive(data);

                            }

                        });
                ((BaseActivity) mContext).eventClick(check)
                        .subscribe(aVoid -> {
                            if (listener != null) {
                                listener.checkInfo(data);
                            }
                        });
                break;
            case 1:
                ((BaseActivity) mContext).eventClick(gohome)
                        .subscribe(aVoid -> {
                            if (listener != null) {
                                listener.goHome(data);
                            }
                        });
                break;
        }

        ((BaseActivity) mContext).eventClick(civUserIcon)
                .subscribe(aVoid -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("user_id", data.getUser_id());
                    ((BaseActivity) mContext).startActivity(ShowMainActivity2.class, bundle);
                });

    }

    /**
     * Callbacks for the row buttons: checkInfo and recive come from type-0 rows, goHome from
     * type-1 rows, each given the bound MetData.
     */
    public interface UnConfirmedListener {
        void checkInfo(MetData data);

        void recive(MetData itemData);

        void goHome(MetData itemData);
    }

    /**
     * Null until setUnConfirmedListener is called; every button click checks it before forwarding.
     */
    private UnConfirmedListener listener;

    public void setUnConfirmedListener(UnConfirmedListener listener) {
        this.listener = listener;
    }
}
