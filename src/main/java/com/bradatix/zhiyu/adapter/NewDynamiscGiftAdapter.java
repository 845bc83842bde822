/*
 * Shows one page of a gift grid: the constructor copies out the slice of gifts for the given page,
 * and getView binds each cell's icon, coin value and name. Views are recycled through a GiftItem
 * holder kept in each view's tag. getView applies no selection styling; instead GiftItem offers
 * two helpers, so a caller holding the tag can mark or clear a cell.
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
import com.bradatix.bean.EaseGiftBean;
import com.bradatix.zhiyu.R;

import java.util.ArrayList;
import java.util.List;

public class NewDynamiscGiftAdapter extends BaseAdapter {
	private Context mContext;
	private List<EaseGiftBean> mList;
	public NewDynamiscGiftAdapter(Context mContext, List<EaseGiftBean> mList, int page,int pageSize) {
		this.mContext = mContext;

		this.mList = new ArrayList<>();
		// The slice runs from page*pageSize up to the next page's start and is clipped to the list
		// size; e.g. page 1 with pageSize 8 takes indices 8 to 15, and with only 10 gifts it gets
		// 2. A page that starts past the end stays empty.
		int start = page * pageSize;
		int end = start + pageSize;
		for (int i = start; i < mList.size() && i < end; i++) {
			this.mList.add(mList.get(i));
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
		return position;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		GiftItem mGiftItem;
		EaseGiftBean mList1 = mList.get(pos);
		// On first use the cell is inflated and its child views are cached in a holder; later
		// calls reuse the holder from the tag and skip the lookups.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_new_send_gift, null);
			mGiftItem = new GiftItem();
			mGiftItem.rtv_item = (RelativeLayout) convertView.findViewById(R.id.rtv_item);
			mGiftItem.iv_gift_pic = (ImageView) convertView.findViewById(R.id.iv_gift_pic);
			mGiftItem.iv_select = (ImageView) convertView.findViewById(R.id.iv_select);
			mGiftItem.tv_gift_value = (TextView) convertView.findViewById(R.id.tv_gift_value);
			mGiftItem.tv_gift_name = (TextView) convertView.findViewById(R.id.tv_gift_name);

			convertView.setTag(mGiftItem);
		} else {

			mGiftItem = (GiftItem) convertView.getTag();
		}

		// Icons are cached on disk in all forms, fitted inside the view without cropping, and show
		// the default image while they load.
		RequestOptions options = new RequestOptions();
		options.diskCacheStrategy(DiskCacheStrategy.ALL);//缓存全部
		options.centerInside();
		options.placeholder(R.drawable.ease_default_image);
		Glide.with(mContext).load(mList1.getIcon()).apply(options).into(mGiftItem.iv_gift_pic);

		mGiftItem.tv_gift_value.setText(mList1.getCoin() + "宝石");
		mGiftItem.tv_gift_name.setText(mList1.getName());

		return convertView;
	}

	public class GiftItem {
		RelativeLayout rtv_item;
		ImageView iv_gift_pic;
		ImageView iv_select;
		TextView tv_gift_value;
		TextView tv_gift_name;

		public GiftItem() {
		}

		/**
		 * Marks a cell as chosen by showing the tick and the highlighted background;
		 * setUnSelectBackgrountColor reverses both.
		 */
		public void setSelectBackgrountColor() {
			iv_select.setVisibility(View.VISIBLE);
			rtv_item.setBackgroundResource(R.drawable.new_send_gift_bg);
		}

		public void setUnSelectBackgrountColor() {
			rtv_item.setBackgroundColor(Color.TRANSPARENT);
			iv_select.setVisibility(View.GONE);
		}
	}
}
