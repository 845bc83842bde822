/*
 * Lists the user's home courts, showing a mall picture, a name, an expiry text, and three counters
 * for today and three for the running total. Tapping a row opens HomeCourtActvity with the court's
 * girlmall_id passed under the key "mall_id". A separate reopen label is shown only for qualifying
 * courts, and tapping it hands the item and its bound position to the ReSetBeginHomeListener. The
 * context must be a BaseActivity, because both clicks are wired through its eventClick and
 * startActivity.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenviren.network.response.data.HomeListData;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.girlmodule.homecourt.HomeCourtActvity;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

import rx.functions.Action1;

public class HomeListAdapter extends SuperAdapter<HomeListData>
{
    /**
     * Optional callback for the reopen label; while it is unset, taps on that label are ignored.
     */
    private ReSetBeginHomeListener listener;
    public interface  ReSetBeginHomeListener{
        void reSetClick(HomeListData bean,int position);
    }
    public void setReSetListener(ReSetBeginHomeListener listener){
        this.listener = listener;
    }

    public HomeListAdapter(Context context, List<HomeListData> list, int layout)
    {
        super(context, list, layout);
    }

    @Override
    public void onBind(int viewtype, BaseViewHolder holder, final int position,  final HomeListData homeCourt)
    {
        CircleImageView cicImage = holder.getView(R.id.civ_girl_icon);
        final TextView tvReset = holder.getView(R.id.tv_reset_open);
        GlideUtils.setUrlImage(mContext, homeCourt.getMall_pic(), cicImage);
        holder.setText(R.id.tv_home_name,homeCourt.getMall());
        TextView tv = holder.getView(R.id.tv_home_tip);
        tv.setText(homeCourt.getExpired_detail()+"");
        // The reopen label appears only when status is 0 and show_reopen is 1; for example status
        // 0 with show_reopen 0, or status 1 with show_reopen 1, hides it.
        if(homeCourt.getStatus()==0&&homeCourt.getShow_reopen()==1){
            tvReset.setVisibility(View.VISIBLE);
        }else{
            tvReset.setVisibility(View.GONE);
        }
        // Binding requires getToday() and getTotal() to be non-null, because their counters are
        // read directly; each number is turned into text by appending an empty string.
        holder.setText(R.id.tv_person_num_today,homeCourt.getToday().getSign_num()+"");
        holder.setText(R.id.tv_dongbi_num_today,homeCourt.getToday().getReceived()+"");
        holder.setText(R.id.tv_huimou_num_today,homeCourt.getToday().getLike_num()+"");
        holder.setText(R.id.tv_person_num_total,homeCourt.getTotal().getSign_num()+"");
        holder.setText(R.id.tv_dongbi_num_total,homeCourt.getTotal().getReceived()+"");
        holder.setText(R.id.tv_huimou_num_total,homeCourt.getTotal().getLike_num()+"");
        ((BaseActivity)mContext).eventClick(holder.getItemView()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Bundle bundle = new Bundle();
                // The id is sent as a string, so the receiving screen must read "mall_id" with a
                // String getter.
                bundle.putString("mall_id",homeCourt.getGirlmall_id()+"");
                ((BaseActivity)mContext).startActivity(HomeCourtActvity.class,bundle);
            }
        });

        ((BaseActivity)mContext).eventClick(tvReset).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
               if(listener!=null){
                  listener.reSetClick(homeCourt,position);
               }
            }
        });

    }
}
