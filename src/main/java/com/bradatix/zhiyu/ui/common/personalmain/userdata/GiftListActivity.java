/*
 * Shows a four-column grid of gifts passed in through the bundle. A SendGiftBean supplies the
 * screen title and the list, and each cell shows a gift's name, count and icon. The back button
 * just finishes the activity.
 */
package com.bradatix.zhiyu.ui.common.personalmain.userdata;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.response.bean.SendGiftBean;
import com.zenviren.network.response.data.UserInfoData;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.util.GlideUtils;

public class GiftListActivity extends BaseActivity {


    @BindView(R.id.rv_giftlist)
    RecyclerView rv_giftlist;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    private SendGiftBean gitflist;
    private UserInfoData userInfo;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_gift_list;
    }


    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        Bundle bundle = getBundle();
        // Both extras are cast straight from the bundle; the gift bean must be present, since its
        // title and list are read right after.
        gitflist = (SendGiftBean) bundle.getSerializable("giftlist");
        userInfo = (UserInfoData) bundle.getSerializable("userinfo");
        tv_title.setText(gitflist.getTitle());
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Four gifts per row.
        rv_giftlist.setLayoutManager(new GridLayoutManager(mContext, 4));
        rv_giftlist.setAdapter(new SuperAdapter<SendGiftBean.ListBean>(mContext, gitflist.getList(), R.layout.item_gift_list_new) {
            @Override
            public void onBind(int viewType, BaseViewHolder holder, int position, SendGiftBean.ListBean item) {
                holder.setText(R.id.tv_gift_name, item.getGift_name());
                // Appending "" turns the numeric count into text for the label.
                holder.setText(R.id.tv_gift_value, item.getNum() + "");
                // GlideUtils loads the icon from the item's address into the cell's image view.
                GlideUtils.setUrlImage(mContext, item.getIcon(), (ImageView) holder.getView(R.id.iv_gift_pic));
            }
        });
    }

}
