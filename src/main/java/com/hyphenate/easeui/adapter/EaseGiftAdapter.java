/*
 * Shows one page of gifts for a paged picker. The constructor copies only that page's slice out of
 * the full gift list. getView then binds each gift's icon, coin value and name into a row. Each
 * row caches its widgets in a GiftItem holder on the view's tag. Callers can fetch that holder
 * through getTag to switch the row between its selected and unselected look.
 */
package com.hyphenate.easeui.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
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
import com.hyphenate.easeui.R;
import com.bradatix.bean.EaseGiftBean;

import java.util.ArrayList;
import java.util.List;

public class EaseGiftAdapter extends BaseAdapter {
	private Context mContext;
	private List<EaseGiftBean> mList;
	private PackageManager pm;

	/**
	 * @param cont
	 *            上下文内容
	 * @param imgs
	 *            需要显示的实例集合
	 * @param curpage
	 *            当前页
	 * @param pagesize
	 *            每页显示的礼物个数
	 */
	public EaseGiftAdapter(Context cont, List<EaseGiftBean> imgs, int curpage, int pagesize) {
		mContext = cont;
		pm = cont.getPackageManager();
		mList = new ArrayList<EaseGiftBean>();

		// The slice runs from curpage*pagesize up to but not including the next page's start,
		// clipped to the list's end. For example, with curpage 2, pagesize 8 and 20 gifts, pos is
		// 16 and endpos is 24, so only indices 16 to 19 are copied. A page past the end yields an
		// empty adapter.
		int pos = curpage * pagesize;
		int endpos = pagesize + pos;
		while (pos < imgs.size() && pos < endpos) {
			mList.add(imgs.get(pos));
			pos++;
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
	public View getView(final int position, View view, ViewGroup parent) {
		final GiftItem giftItem;
		EaseGiftBean bean = mList.get(position);
		// A new row is inflated and its widgets looked up only once. Reused rows get them back
		// from the tag.
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.item_ease_gift, null);
			giftItem = new GiftItem();
			giftItem.rtv_item = (RelativeLayout) view.findViewById(R.id.rtv_item);
			giftItem.iv_gift_pic = (ImageView) view.findViewById(R.id.iv_gift_pic);
			giftItem.iv_select = (ImageView) view.findViewById(R.id.iv_select);
			giftItem.tv_gift_value = (TextView) view.findViewById(R.id.tv_gift_value);
			giftItem.tv_gift_name = (TextView) view.findViewById(R.id.tv_gift_name);
			view.setTag(giftItem);
		} else {
			giftItem = (GiftItem) view.getTag();
		}

		// The icon is cached on disk in every form, scaled to fit inside its view, and shows the
		// default image while loading.
		RequestOptions options = new RequestOptions();
		options.diskCacheStrategy(DiskCacheStrategy.ALL);
		options.centerInside();
		options.placeholder(R.drawable.ease_default_image);

		Glide.with(mContext).load(bean.getIcon()).apply(options).into(giftItem.iv_gift_pic);
		// The coin count is shown with a fixed unit suffix appended.
		giftItem.tv_gift_value.setText(bean.getCoin() + "宝石");
		giftItem.tv_gift_name.setText(bean.getName());

		return view;
	}

	/**
	 * Holds a row's widgets so they are looked up once. It also toggles the selection look.
	 */
	public class GiftItem {
		RelativeLayout rtv_item;
		ImageView iv_gift_pic;
		ImageView iv_select;
		TextView tv_gift_value;
		TextView tv_gift_name;
		/**
		 * Marks the row as selected by showing the check image and setting the ring background
		 * drawable.
		 */
		public void setSelectBackgrountColor(){
			iv_select.setVisibility(View.VISIBLE);
			rtv_item.setBackgroundResource(R.drawable.ease_gift_bg_rang_cir);
		}
		public void setUnSelectBackgrountColor(){
			// A color of 0 is fully transparent, clearing the ring. GONE also frees the check
			// image's space.
			rtv_item.setBackgroundColor(0);
			iv_select.setVisibility(View.GONE);
		}
	}

}
