/*
 * Shows a list of user cards headed by a banner row, choosing the layout for each row through the
 * supplied view-type mapping. Rows with a positive type get avatar, name, age, an optional
 * constellation and tag text. Other rows count as the banner, whose view is kept for getBanner.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zenviren.network.response.bean.NewGirlBean;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.IMultiItemViewType;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class NewGirlListAdapter extends SuperAdapter<NewGirlBean.GirlBean>{
	private BGABanner banner;
	public NewGirlListAdapter(Context context, List<NewGirlBean.GirlBean> data,
			IMultiItemViewType<NewGirlBean.GirlBean> multiItemViewType) {
		super(context, data, multiItemViewType);
	}

	@Override
	public void onBind(int viewtype, BaseViewHolder holder, int position, NewGirlBean.GirlBean item) {
		if (viewtype > 0) {
			GlideUtils.setUrlImage(mContext, item.getAvatar(), (ImageView)holder.getView(R.id.riv_avatar));
			holder.setText(R.id.tv_name, item.getNickname());
			holder.setText(R.id.tv_age, item.getAge());

			if(!TextUtils.isEmpty(item.getXingzuo())){
				holder.getView(R.id.tv_xingzuo).setVisibility(View.VISIBLE);
				holder.setText(R.id.tv_xingzuo, item.getXingzuo());
			}else{
				holder.getView(R.id.tv_xingzuo).setVisibility(View.GONE);
			}

			holder.setText(R.id.tv_tip, item.getTag_desc());

		} else {
			// The banner view is captured when its row binds, so getBanner returns null until such
			// a row has been bound.
			banner = (BGABanner) holder.getView(R.id.banner);
		}
	}

	/**
	 * Inserts an empty GirlBean at index 0 of the caller's own list before adding it, so the first
	 * row holds a bean with no data; e.g. 20 cards become 21 rows.
	 */
	public void replaceAllList(List<NewGirlBean.GirlBean> list) {
		clear();
		list.add(0, new NewGirlBean.GirlBean());
		this.addAll(list);
	}

	public BGABanner getBanner() {
		return banner;
	}
}
