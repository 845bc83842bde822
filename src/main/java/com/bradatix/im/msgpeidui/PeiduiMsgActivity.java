/*
 * Shows a list of pairing messages fetched through the injected Api. initViewsAndEvents sets the
 * title and wires the back button. It then builds a SuperAdapter over an empty list, attaches it
 * to the ListView and calls getData once. getData requests the current page, which starts at 1 and
 * is not changed here. It swaps the adapter's rows for the returned items and toggles the
 * empty-state image. Tapping a row sets its item's is_new to 0. For message type 601 the tap also
 * opens ShowMainActivity2 with the message's user id.
 */
package com.bradatix.im.msgpeidui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.bean.PeiDuiBean;
import com.zenviren.superAdapter.list.BaseViewHolder;
import com.zenviren.superAdapter.list.SuperAdapter;
import com.zenviren.widget.RoundLinearLayout;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PeiduiMsgActivity extends BaseActivity {

    @Inject
    Api api;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(com.zenviren.network.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv_msg)
    ListView lv_msg;
    @BindView(R.id.iv_data_null)
    ImageView iv_data_null;

    /**
     * Created in initViewsAndEvents and read in getData's callback, so getData must not run before
     * the adapter exists.
     */
    private SuperAdapter<PeiDuiBean> mAdapter;
    private int page = 1;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_xitong_msg;
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("配对消息");
        eventClick(iv_back).subscribe(v -> close());

        // Rows start empty; content arrives only through replaceAll in getData.
        mAdapter = new SuperAdapter<PeiDuiBean>(mContext, new ArrayList<>(), R.layout.item_msg_dong) {
            @Override
            protected void onBind(final int position, BaseViewHolder holder, int supertype, final PeiDuiBean result) {
                ImageView ivSex = holder.getView(R.id.iv_user_sex);
                RoundLinearLayout rllSex = holder.getView(R.id.rll_sex);
                TextView tvUserAge = holder.getView(R.id.tv_user_age);
                GlideUtils.setUrlUserImage(mContext, result.getAvatar(), (ImageView) holder.getView(R.id.civ_icon));
                holder.setText(R.id.tv_name, result.getTitle());
                // Gender 0 selects the girl drawable and the F0A1E3 colour; any other value
                // selects the boy drawable and the FF65CCFC colour.
                ivSex.setImageResource(result.getGender() == 0 ? R.drawable.ic_girl_3030 : R.drawable.ic_boy_3030);
                rllSex.setRvbackgroundColor(mContext.getResources().getColor(result.getGender() == 0 ? R.color.F0A1E3 : R.color.FF65CCFC));
                tvUserAge.setText(result.getAge());
                holder.setText(R.id.tv_dongdong, result.getMsg_content());
                holder.setText(R.id.tv_time, result.getMsg_time());
                RoundTextView rtvXinzuo = holder.getView(R.id.rtv_xinzuo);
                // isEmpty treats null and "" alike, so the badge is removed from the layout when
                // there is no text.
                if (!TextUtils.isEmpty(result.getXingzuo())) {
                    rtvXinzuo.setVisibility(View.VISIBLE);
                    rtvXinzuo.setText(result.getXingzuo());
                } else {
                    rtvXinzuo.setVisibility(View.GONE);
                }
                ((BaseActivity) mContext).eventClick(holder.getItemView()).subscribe(v -> {
                    // Only the bound item is updated; the row is not redrawn here, and other
                    // message types do nothing more.
                    result.setIs_new(0);
                    if (result.getMsg_type() == 601) {
                        Bundle bundle = new Bundle();
                        bundle.putString("user_id", result.getMsg_user_id());
                        ((BaseActivity) mContext).startActivity(ShowMainActivity2.class, bundle);
                    }
                });
            }
        };
        lv_msg.setAdapter(mAdapter);
        getData();
    }

    public void getData() {
        // The returned subscription replaces whatever the inherited subscription field held.
        subscription = api.messagePeiDuilist(page, new HttpOnNextListener2<List<PeiDuiBean>>() {
            @Override
            public void onNext(List<PeiDuiBean> list) {
                // A null or empty result leaves the adapter's current rows in place and only shows
                // the empty-state image.
                if (list != null && list.size() > 0) {
                    iv_data_null.setVisibility(View.GONE);
                    mAdapter.replaceAll(list);
                } else iv_data_null.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFail(BaseResponse response) {

            }
        });
    }
}
