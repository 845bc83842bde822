/*
 * Backs one page of a paged gift grid. The constructor copies only the slice of gifts for the
 * given page index. getView inflates or reuses a row, loads the icon with Glide and shows the gem
 * price and name. Row views are cached in a GiftItem holder stored as the view's tag, and that
 * holder also exposes methods to switch a row between selected and unselected looks.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zenviren.network.response.bean.HomeGiftInfoBean;
import com.bradatix.zhiyu.R;

import java.util.ArrayList;
import java.util.List;

public class NewSendGiftAdapter extends BaseAdapter {

    private Context mContext;
    private List<HomeGiftInfoBean.MeetWayGiftBean.ListBean> mList;

    /**
     * The slice starts at page * pageSize and holds up to pageSize items, clipped to the list end.
     * For example, page 2 with pageSize 8 copies indices 16 to 23, and a start past the end gives
     * an empty page.
     */
    public NewSendGiftAdapter(Context context, List<HomeGiftInfoBean.MeetWayGiftBean.ListBean> objects, int page, int pageSize) {
        this.mContext = context;
        mList = new ArrayList<>();
        int begin = page * pageSize;
        int end = pageSize + begin;
        for (int i = begin; i < objects.size() && i < end; i++) {
            mList.add(objects.get(i));
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Item ids are simply positions within this page.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        HomeGiftInfoBean.MeetWayGiftBean.ListBean giftBean = mList.get(i);
        GiftItem item;
        // A null convertView means there is no recycled row, so a new one is inflated and its
        // child views are looked up once. Otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_new_send_gift, null);
            item = new GiftItem();
            item.rtv_item = (RelativeLayout) convertView.findViewById(R.id.rtv_item);
            item.iv_gift_pic = (ImageView) convertView.findViewById(R.id.iv_gift_pic);
            item.iv_select = (ImageView) convertView.findViewById(R.id.iv_select);
            item.tv_gift_value = (TextView) convertView.findViewById(R.id.tv_gift_value);
            item.tv_gift_name = (TextView) convertView.findViewById(R.id.tv_gift_name);
            convertView.setTag(item);
        } else {
            item = (GiftItem) convertView.getTag();
        }

        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.centerInside();
        options.placeholder(R.drawable.ease_default_image);
        Glide.with(mContext)
                .load(giftBean.getIcon())
                .apply(options)
                .into(item.iv_gift_pic);
        item.tv_gift_value.setText(giftBean.getCoin() + "宝石");
        item.tv_gift_name.setText(giftBean.getName());
        return convertView;
    }

    //礼物选项
    public class GiftItem {
        RelativeLayout rtv_item;
        ImageView iv_gift_pic;
        ImageView iv_select;
        TextView tv_gift_value;
        TextView tv_gift_name;

        public void setSelectBackgrountColor() {
            iv_select.setVisibility(View.VISIBLE);
            rtv_item.setBackgroundResource(R.drawable.new_send_gift_bg);
        }

        public void setUnSelectBackgrountColor() {
            // Color.alpha(0) yields 0, a fully transparent color, which clears the selected
            // background.
            rtv_item.setBackgroundColor(Color.alpha(0));
            iv_select.setVisibility(View.GONE);
        }
    }
}
