/*
 * Binds small gifts that the user can receive or send back. A non-empty meet way swaps the receive
 * button for a meet label, and the fetched flag decides whether receive and back are active or the
 * gift shows as already in the wallet. Taps reach ReceiveListener and BackListener with the gift's
 * current index, and a caller can drop a handled row with removePos. The small and big size counts
 * are plain values held for callers.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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

public class SendInfoSmallGIftAdater extends SuperAdapter<GiftBean> {
    /**
     * These counts are only stored and returned by the setters and getters below; binding does not
     * read them.
     */
    private int smallGiftSize;
    private int bigGiftSize;

    public void setSmallSize(int size) {
        this.smallGiftSize = size;
    }

    public void setBigSize(int size) {
        this.bigGiftSize = size;
    }

    public int getSmallGiftSize() {
        return smallGiftSize;
    }

    public int getBigGiftSize() {
        return bigGiftSize;
    }

    public SendInfoSmallGIftAdater(Context context, List<GiftBean> dataList, int layoutId) {
        super(context, dataList, layoutId);
    }

    /**
     * Removes the gift at pos from the backing data and tells the RecyclerView about that removal;
     * pos must be a valid index.
     */
    public void removePos(int pos) {
        notifyItemRemoved(pos);
        getAllData().remove(pos);
    }

    @Override
    public void onBind(int viewType, final BaseViewHolder holder, int position, final GiftBean value) {
        ImageView iv_gift_pic = holder.getView(R.id.iv_gift_pic);
        GlideUtils.setUrlImage(mContext, value.getIcon(), iv_gift_pic);
        holder.setText(R.id.tv_gift_name, value.getGift_name());
        holder.setText(R.id.tv_gift_value, value.getCoin() + "知遇币");
        final TextView tv_gift_tip = holder.getView(R.id.tv_gift_tip);
        final RoundTextView rtv_receive = holder.getView(R.id.rtv_receive);
        final RoundTextView rtv_back = holder.getView(R.id.rtv_back);
        final RoundTextView rtv_meet = holder.getView(R.id.rtv_meet);
        // Receive and meet share one slot. A non-empty meet way shows the meet label and hides
        // receive; an empty or null one shows receive and hides the label.
        if (!TextUtils.isEmpty(value.getMeet_way())) {
            rtv_meet.setVisibility(View.VISIBLE);
            rtv_receive.setVisibility(View.GONE);
            rtv_meet.setText(value.getMeet_way());
        } else {
            rtv_meet.setVisibility(View.GONE);
            rtv_receive.setVisibility(View.VISIBLE);

        }
        // Back is made visible on every bind because the fetched branch below can hide it on a
        // recycled row.
        rtv_back.setVisibility(View.VISIBLE);


        // Fetched 0 means the gift is not yet taken: receive and back are enabled with colored
        // strokes, and the tip is hidden. Any other value hides back, shows the wallet tip, and
        // greys out and disables receive.
        if (value.getFetched() == 0) {
            tv_gift_tip.setVisibility(View.GONE);
            rtv_receive.getDelegate().setStrokeColor(ContextCompat.getColor(mContext, R.color.FF565D));
            rtv_receive.setTextColor(ContextCompat.getColor(mContext, R.color.FF565D));
            rtv_receive.setText("领取");
            rtv_receive.setEnabled(true);

            rtv_back.getDelegate().setStrokeColor(ContextCompat.getColor(mContext, R.color.FFCE00));
            rtv_back.setTextColor(ContextCompat.getColor(mContext, R.color.FFCE00));
            rtv_back.setText("退回");
            rtv_back.setEnabled(true);
        } else {
            rtv_back.setVisibility(View.GONE);
            tv_gift_tip.setVisibility(View.VISIBLE);
            tv_gift_tip.setText("礼物已到我的钱包");
            rtv_receive.getDelegate().setStrokeColor(ContextCompat.getColor(mContext, R.color.D6D7DC));
            rtv_receive.setTextColor(ContextCompat.getColor(mContext, R.color.D6D7DC));
            rtv_receive.setText("已领取");
            rtv_receive.setEnabled(false);
        }


        // Both buttons are throttled to one tap per 1000 ms. Each callback passes the item's
        // current position in the data at the time of the tap.
        RxView.clicks(rtv_receive).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> {
            // indexOf matches by GiftBean.equals. If it returns -1, for example after removePos
            // has dropped the gift, the tap is ignored.
            int pos = getAllData().indexOf(value);
            if (listener != null && pos >= 0) {
                listener.receiveClick(value, pos);
            }
        });
        RxView.clicks(rtv_back).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> {
            int pos = getAllData().indexOf(value);
            if (backListener != null && pos >= 0) {
                backListener.backClick(value, pos);
            }
        });


    }

    /**
     * Both listener fields are read at tap time, so they can be set after binding; while either is
     * null, its taps do nothing.
     */
    private ReceiveListener listener;

    public void setReceiveListener(ReceiveListener listener) {
        this.listener = listener;
    }

    public interface ReceiveListener {
        void receiveClick(GiftBean info, int pos);
    }

    private BackListener backListener;

    public void setBackListener(BackListener backClick) {
        this.backListener = backClick;
    }

    public interface BackListener {
        void backClick(GiftBean info, int pos);
    }
}
