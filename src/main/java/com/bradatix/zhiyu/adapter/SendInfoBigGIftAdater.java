/*
 * Binds big gifts in the send-info list: icon, name, coin value, expire detail tip, meet-way label
 * and a back button. Back taps go to the BackListener type declared in SendInfoSmallGIftAdater, so
 * one handler can serve both adapters.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenviren.network.response.bean.GiftBean;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.RoundTextView;
import com.jakewharton.rxbinding.view.RxView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SendInfoBigGIftAdater extends SuperAdapter<GiftBean> {
    public SendInfoBigGIftAdater(Context context, List<GiftBean> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    @Override
    public void onBind(int viewType, final BaseViewHolder holder, int position, final GiftBean value) {
        ImageView iv_gift_pic = holder.getView(R.id.iv_gift_pic);
        GlideUtils.setUrlImage(mContext, value.getIcon(), iv_gift_pic);
        holder.setText(R.id.tv_gift_name, value.getGift_name());
        holder.setText(R.id.tv_gift_value, value.getCoin() + "知遇币");
        TextView tv_gift_tip = holder.getView(R.id.tv_gift_tip);
        RoundTextView rtv_receive = holder.getView(R.id.rtv_receive);
        // This row never offers receiving. Receive is always hidden while back, the tip and the
        // meet label are always shown, and all are set on every bind so recycled rows match.
        rtv_receive.setVisibility(View.GONE);
        RoundTextView rtv_back = holder.getView(R.id.rtv_back);
        rtv_back.setVisibility(View.VISIBLE);
        tv_gift_tip.setText(value.getExpire_detail() + "");
        tv_gift_tip.setVisibility(View.VISIBLE);
        RoundTextView rtv_meet = holder.getView(R.id.rtv_meet);
        rtv_meet.setVisibility(View.VISIBLE);
        rtv_meet.setText(value.getMeet_way());
        // Back taps are throttled to one per 1000 ms. The position passed is the one captured at
        // bind time, not one looked up at tap time.
        RxView.clicks(rtv_back).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> {
            if (backClick != null) backClick.backClick(value, position);
        });

    }

    /**
     * The listener is read at tap time; while it is null, back taps do nothing.
     */
    private SendInfoSmallGIftAdater.BackListener backClick;

    public void setBackListener(SendInfoSmallGIftAdater.BackListener backClick) {
        this.backClick = backClick;
    }
}
