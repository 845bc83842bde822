package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zenviren.network.response.bean.MsgTipBean;
import com.zenviren.network.share.Event;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.RoundTextView;
import com.jakewharton.rxbinding.view.RxView;
import com.bradatix.zhiyu.R;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

/**
 * System message list, where each row's icon and title depend on msg_type.
 */
public class SysMsgAdapter extends SuperAdapter<MsgTipBean> {

    public SysMsgAdapter(Context mContext, List<MsgTipBean> mList, int layoutId) {
        super(mContext, mList, layoutId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, MsgTipBean itemData) {
        ImageView ivPicture = holder.getView(R.id.iv_picture);
        RoundTextView roundTextView = holder.getView(R.id.rt_point);
        // The red dot shows only when has_new is exactly 1.
        if (itemData.getHas_new() == 1) {
            roundTextView.setVisibility(View.VISIBLE);
        } else roundTextView.setVisibility(View.GONE);
        // A null msg_type throws NullPointerException in this switch. An unknown type leaves the
        // icon and title as the recycled view last showed them.
        switch (itemData.getMsg_type()) {
            //面基
            case "meet_tmp":
                // The normal and red images are the same in every case, so the icon does not
                // change with has_new.
                setContent(holder, itemData, ivPicture,
                        R.drawable.news_jm, R.drawable.news_jm, "面基消息");
                break;
            //配对
            case "match_tmp":
                setContent(holder, itemData, ivPicture,
                        R.drawable.news_pd, R.drawable.news_pd, "配对消息");
                break;
            //系统公告
            case "sys":
                setContent(holder, itemData, ivPicture,
                        R.drawable.news_xt, R.drawable.news_xt, "系统通知");
                break;
            //主场
            case "girlmall_tmp":
                setContent(holder, itemData, ivPicture,
                        R.drawable.news_yq, R.drawable.news_yq, "主场消息");
                break;
            //邀约
            case "invite_tmp":
                setContent(holder, itemData, ivPicture,
                        R.drawable.news_yq, R.drawable.news_yq, "邀约消息");
                break;
            //聊天邀请
            case "chat_apply_tmp":
                setContent(holder, itemData, ivPicture,
                        R.drawable.news_pd, R.drawable.news_pd, "聊天邀请");
                break;
        }

        //按钮1s防抖
        RxView.clicks(holder.getItemView())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    // hasRed reads has_new from the data, which this click does not change. The
                    // posted flag can therefore still be 1 after the dot is hidden.
                    hasRed();
                    // Only a msg_type exactly equal to "meet" keeps its dot on click.
                    if (!TextUtils.equals("meet", itemData.getMsg_type())) {
                        roundTextView.setVisibility(View.GONE);
                    }
                    // With no listener set, the click still hides the dot and posts the event.
                    if (listener != null)
                        listener.onItemClick(itemData.getMsg_type(), position);
                });
    }

    /**
     * Posts 1 if any item has has_new == 1, else 0, one second later. delay runs on RxJava's
     * computation scheduler, so the post comes from a background thread.
     */
    public void hasRed() {
        boolean hasRed = false;
        for (MsgTipBean tipBean : getAllData()) {
            if (tipBean.getHas_new() == 1) {
                hasRed = true;
                break;
            }
        }
        boolean finalHasRed = hasRed;
        //延时1s执行
        Observable.just(finalHasRed)
                .delay(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        EventBus.getDefault().post(new Event.MainMsg(2, aBoolean ? 1 : 0));
                    }
                });
    }

    private void setContent(BaseViewHolder holder, MsgTipBean itemData, ImageView imageView, int normalImage, int hasRedImage, String defaultTitle) {
        //设置头像
        if (itemData.getHas_new() == 1) {
            imageView.setImageResource(hasRedImage);
        } else {
            imageView.setImageResource(normalImage);
        }
        //设置标题
        if (TextUtils.isEmpty(itemData.getMsg_type_name())) {
            holder.setText(R.id.tv_name, defaultTitle);
        } else {
            holder.setText(R.id.tv_name, itemData.getMsg_type_name());
        }
    }

    private ItemListener listener;

    public void setItemListener(ItemListener listener) {
        this.listener = listener;
    }

    /**
     * 点击事件回调
     */
    public interface ItemListener {
        void onItemClick(String type, int pos);
    }
}
