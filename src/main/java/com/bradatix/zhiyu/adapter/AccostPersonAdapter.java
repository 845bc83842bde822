/*
 * Binds each chat-up candidate from a list to the item_accost_person row. Each row shows the
 * nickname as text, loads the avatar through GlideUtils into a rounded image, and sets a select
 * marker whose icon reflects the item's select flag.
 */
package com.bradatix.zhiyu.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenviren.network.response.data.RedPackageData;
import com.zenviren.widget.RoundImageView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

public class AccostPersonAdapter extends BaseQuickAdapter<RedPackageData.ChatUpListBean, BaseViewHolder> {
    public AccostPersonAdapter(@Nullable List<RedPackageData.ChatUpListBean> data) {
        super(R.layout.item_accost_person, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPackageData.ChatUpListBean item) {
        helper.setText(R.id.tv_name, item.getNickname());
        RoundImageView imageView = helper.getView(R.id.iv_avatar);
        GlideUtils.setUrlUserImage(mContext, item.getAvatar(), imageView);
        // Only a select value of exactly 1 shows the pressed icon; 0 or any other value falls back
        // to the normal icon, so every bind sets one of the two.
        if (item.getSelect() == 1){
            helper.setBackgroundRes(R.id.iv_select, R.drawable.icon_accost_press);
        }else {
            helper.setBackgroundRes(R.id.iv_select, R.drawable.icon_accost_normal);
        }
    }
}
