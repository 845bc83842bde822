/*
 * Fills a ranked list of gift rows, one per UnfetchedGiftBean.ListBean, where the row's index
 * decides its rank badge. The host sets user_id to highlight its own row and registers an
 * ItemClickListener, which gets the row's bean on a tap, throttled to one tap per second. A second
 * handler on the same row opens ShowMainActivity2 for that row's user. It is attached only when
 * the signed-in gender is 0 or the row is the signed-in user's own. Every row shows the same
 * yellow "立即领取" button, and shows the waiting text and gift icon only when the bean supplies them.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenviren.network.response.bean.UnfetchedGiftBean;
import com.zenviren.network.share.Share;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundTextView;
import com.jakewharton.rxbinding.view.RxView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class UnfetchGiftAdapter extends SuperAdapter<UnfetchedGiftBean.ListBean> {


    /**
     * Read at tap time, so it can be set after rows are bound; while null, the throttled row tap
     * does nothing.
     */
    private ItemClickListener listener;

    /**
     * Matched against each bean's user id with TextUtils.equals, so if this stays null, only rows
     * whose id is also null get highlighted.
     */
    private String user_id;

    private String mall_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }


    public void setItemClick(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setMall_id(String mall_id) {
        this.mall_id = mall_id;
    }

    /**
     * The context must be a BaseActivity, because onBind casts mContext to it for click handling
     * and navigation.
     */
    public UnfetchGiftAdapter(Context context, List<UnfetchedGiftBean.ListBean> datas, @LayoutRes int layoutId) {
        super(context, datas, layoutId);
    }


    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, final UnfetchedGiftBean.ListBean listBean) {

        ImageView iv_rank_img = holder.getView(R.id.iv_rank_img);
        TextView tv_rank_text = holder.getView(R.id.tv_rank_text);
        TextView tv_met_time = holder.getView(R.id.tv_met_time);
        CircleImageView civ_user_icon = holder.getView(R.id.civ_user_icon);
        RoundTextView rtv_met_base = holder.getView(R.id.rtv_met_base);
        ImageView iv_gift_tip = holder.getView(R.id.iv_gift_tip);

        // Only positions 0, 1 and 2 get a medal drawable in place of the text rank. Position 3 and
        // above show the text rank.
        if (position == 0) {
            iv_rank_img.setImageResource(R.drawable.zc_1);
            iv_rank_img.setVisibility(View.VISIBLE);
            tv_rank_text.setVisibility(View.GONE);
        } else if (position == 1) {
            iv_rank_img.setImageResource(R.drawable.zc_2);
            iv_rank_img.setVisibility(View.VISIBLE);
            tv_rank_text.setVisibility(View.GONE);
        } else if (position == 2) {
            iv_rank_img.setImageResource(R.drawable.zc_3);
            iv_rank_img.setVisibility(View.VISIBLE);
            tv_rank_text.setVisibility(View.GONE);
        } else {
            iv_rank_img.setVisibility(View.GONE);
            tv_rank_text.setVisibility(View.VISIBLE);
            tv_rank_text.setText(String.valueOf(position + 1));
        }


        // Both branches set the background, so a recycled row that was highlighted goes back to
        // transparent.
        if (TextUtils.equals(user_id, listBean.getUser_id())) {
            //高亮与 user_id 相同的条目
            holder.getItemView().setBackgroundColor(Color.parseColor("#FFFAE4"));

        } else {
            holder.getItemView().setBackgroundColor(Color.TRANSPARENT);
        }
        GlideUtils.setUrlUserImage(mContext, listBean.getAvatar(), civ_user_icon);
        holder.setText(R.id.tv_user_name, listBean.getNickname());

        // Gender 0 short-circuits the test, so the uid comparison runs only for other genders; +
        // "" turns the bean's id into its string form, e.g. 42 becomes "42".
        if (Share.get().getUserGender() == 0 || Share.get().getUserUid().equals(listBean.getUser_id()+"")){
            ((BaseActivity)mContext).eventClick(holder.getItemView()).subscribe(aVoid -> {
                Bundle bundle=new Bundle();
                bundle.putString("user_id",listBean.getUser_id()+"");
                ((BaseActivity)mContext).startActivity(ShowMainActivity2.class,bundle);

            });
        }

        holder.setText(R.id.tv_met_time, listBean.getTip());
        // Visibility, stroke, text colour and label are set on every bind, so a recycled row never
        // keeps another row's button styling.
        rtv_met_base.setVisibility(View.VISIBLE);
        rtv_met_base.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.FFCE00));

        rtv_met_base.setTextColor(mContext.getResources().getColor(R.color.FFCE00));
        rtv_met_base.setText("立即领取");

        // A null or empty wait_receive hides rtv_tips; GONE also frees the space it took.
        if (!TextUtils.isEmpty(listBean.getWait_receive())) {
            holder.getView(R.id.rtv_tips).setVisibility(View.VISIBLE);
            holder.setText(R.id.rtv_tips, listBean.getWait_receive());

        } else {
            holder.getView(R.id.rtv_tips).setVisibility(View.GONE);
        }

        // The gift icon follows the same rule: it is loaded through GlideUtils only when a URL is
        // present, and hidden otherwise.
        if (!TextUtils.isEmpty(listBean.getWait_gift_icon())) {
            iv_gift_tip.setVisibility(View.VISIBLE);
            GlideUtils.setUrlUserImage(mContext, listBean.getWait_gift_icon(), iv_gift_tip);
        } else {
            iv_gift_tip.setVisibility(View.GONE);
        }

        //防止重复点击
        RxView.clicks(holder.getItemView())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {

                    if (listener!=null){
                        listener.itemClickBack(listBean);
                    }

                });

    }


    public interface ItemClickListener {
        void itemClickBack(UnfetchedGiftBean.ListBean   listBean);

    }

}
