/*
 * Holds gift entries for item_small_gift_new_rec rows; convert binds nothing, so each row shows
 * only the layout's own content.
 */
package com.bradatix.zhiyu.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenviren.network.response.bean.HomeGiftInfoBean;
import com.bradatix.zhiyu.R;

import java.util.List;

public class NewGiftAdapter extends BaseQuickAdapter<HomeGiftInfoBean.MeetWayGiftBean.ListBean, BaseViewHolder> {
    /**
     * Page number passed in by the owner through setPage; only the latest value is kept.
     */
    private int page;

    public void setPage(int page) {
        this.page = page;
    }

    public NewGiftAdapter(@Nullable List<HomeGiftInfoBean.MeetWayGiftBean.ListBean> data) {
        super(R.layout.item_small_gift_new_rec, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGiftInfoBean.MeetWayGiftBean.ListBean item) {
    }
}
