/*
 * Shows one page of a gift list through a BaseAdapter. The constructor copies only the gifts that
 * belong to the requested page. getView binds each gift's icon, coin value and name into a row,
 * caching the child views in a GiftItem kept in the row's tag. Binding leaves the selection look
 * untouched; callers change it through a row's GiftItem.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenviren.network.response.bean.GiftBean;
import com.zenviren.widget.RoundRelativeLayout;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SamllGiftAdapter extends BaseAdapter {

    private List<GiftBean> mList;
    private Context mContext;
    private PackageManager pm;

    public SamllGiftAdapter(Context mContext, List<GiftBean> list, int pageCount, int selectItem) {
        this.mContext = mContext;
        this.pm = mContext.getPackageManager();
        this.mList = new ArrayList<>();

        // Takes indices from selectItem*pageCount up to but not including
        // (selectItem+1)*pageCount, and stops early at the end of list. With pageCount 8,
        // selectItem 1 and 12 gifts, it copies indices 8 to 11, four items. A page past the end
        // leaves the adapter empty.
        for (int i = selectItem * pageCount; i < list.size() && i < pageCount * (selectItem + 1); i++) {
            mList.add(list.get(i));
        }
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position within this page, not within the full gift list.
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        GiftBean giftBean = mList.get(i);
        GiftItem appItem;
        // A new row is inflated and its views are cached in a GiftItem set as the tag. A recycled
        // row reuses that holder, so the tag must always hold a GiftItem.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_samll_gift, null);
            appItem = new GiftItem();
            appItem.rtv_item = (RoundRelativeLayout) convertView.findViewById(R.id.rtv_item);
            appItem.iv_gift_pic = (ImageView) convertView.findViewById(R.id.iv_gift_pic);
            appItem.iv_select = (ImageView) convertView.findViewById(R.id.iv_select);
            appItem.tv_gift_value = (TextView) convertView.findViewById(R.id.tv_gift_value);
            appItem.tv_gift_name = (TextView) convertView.findViewById(R.id.tv_gift_name);

            convertView.setTag(appItem);
        } else {
            appItem = (GiftItem) convertView.getTag();
        }

        GlideUtils.setUrlImage(mContext, giftBean.getIcon(), appItem.iv_gift_pic);
        appItem.tv_gift_value.setText(giftBean.getCoin() + "宝石");
        appItem.tv_gift_name.setText(giftBean.getName());

        return convertView;
    }

    public class GiftItem {
        RoundRelativeLayout rtv_item;
        ImageView iv_gift_pic;
        ImageView iv_select;
        TextView tv_gift_value;//宝石
        TextView tv_gift_name;

        /**
         * Marks the row as chosen with the F8B730 stroke and the visible check icon;
         * setUnSelectBackgrountColor restores the D6D7DC stroke and hides the icon.
         */
        public void setSelectBackgrountColor() {
            rtv_item.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.F8B730));
            iv_select.setVisibility(View.VISIBLE);

        }

        public void setUnSelectBackgrountColor() {
            rtv_item.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.D6D7DC));
            iv_select.setVisibility(View.GONE);
        }
    }
}
