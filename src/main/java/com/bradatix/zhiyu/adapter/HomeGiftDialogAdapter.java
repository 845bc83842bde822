/*
 * Shows a grid of gifts, each with an icon, a name and a coin price, and lets the user pick one at
 * a time. The current pick is remembered in lastItem instead of being found by scanning the list.
 * A tap unflags the previous pick, flags the tapped item, redraws the list and then hands the item
 * to the registered GiftItemClickListener. replaceAll drops the remembered pick before new data
 * arrives, and callers can seed or read the pick through setLastItem and getLastItem.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zenviren.network.response.bean.HomeGiftInfoBean;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.RoundRelativeLayout;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

import rx.functions.Action1;

public class HomeGiftDialogAdapter extends SuperAdapter<HomeGiftInfoBean.MeetWayGiftBean.ListBean>
{
    public interface GiftItemClickListener {
        void itemClick(HomeGiftInfoBean.MeetWayGiftBean.ListBean item);
    }

    private GiftItemClickListener itemClickListener;

    /**
     * Only reference to the selected element; its select flag is what onBind reads to draw the
     * highlight.
     */
    private HomeGiftInfoBean.MeetWayGiftBean.ListBean lastItem;

    public HomeGiftDialogAdapter(Context context, List<HomeGiftInfoBean.MeetWayGiftBean.ListBean> list, int layout)
    {
        super(context, list, layout);
    }

    @Override
    public void onBind(int viewtype, BaseViewHolder holder,  int position, final HomeGiftInfoBean.MeetWayGiftBean.ListBean homeCourt)
    {
        RoundRelativeLayout rll = holder.getView(R.id.rtv_item);
        ImageView cicImage = holder.getView(R.id.iv_gift_pic);
        ImageView selectImage = holder.getView(R.id.iv_select);
        GlideUtils.setUrlImage(mContext, homeCourt.getIcon(), cicImage);
        holder.setText(R.id.tv_gift_name,homeCourt.getName());
        // Price label wraps the coin count in parentheses followed by the unit text, e.g. coin 10
        // gives "(10" plus the unit and ")".
        holder.setText(R.id.tv_gift_value,"("+homeCourt.getCoin()+"宝石)");
        // Both branches set the stroke colour and tick visibility, so a recycled view never shows
        // a stale selection.
        if (homeCourt.select) {
            rll.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.F8B730));
            selectImage.setVisibility(View.VISIBLE);
        }else{
            rll.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.D6D7DC));
            selectImage.setVisibility(View.GONE);
        }
        ((BaseActivity)mContext).eventClick(rll).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid)
            {
                // Only the previous pick is cleared, not the whole list, so this relies on
                // lastItem being the one flagged item; an item flagged any other way stays
                // highlighted.
                if (lastItem != null) {
                    lastItem.select = false;
                }
                homeCourt.select = true;
                lastItem = homeCourt;
                notifyDataSetChanged();
                // The listener is called even when the tapped item was already selected, so
                // repeated taps fire repeated callbacks.
                if (itemClickListener != null) {
                    itemClickListener.itemClick(homeCourt);
                }
            }
        });

    }

    /**
     * Seeds the remembered pick without changing any select flag; the caller must set the flag
     * itself for the highlight to appear.
     */
    public void setLastItem(HomeGiftInfoBean.MeetWayGiftBean.ListBean item) {
        lastItem = item;
    }

    public HomeGiftInfoBean.MeetWayGiftBean.ListBean  getLastItem() {
        return lastItem;
    }

    @Override
    public void replaceAll(List<HomeGiftInfoBean.MeetWayGiftBean.ListBean> list)
    {
        // Unflags and forgets the old pick so that a reference into the previous list is not
        // carried over to the new one.
        if (null != lastItem) {
            lastItem.select = false;
            lastItem = null;
        }
        super.replaceAll(list);
    }

    public void setItemClick(GiftItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
