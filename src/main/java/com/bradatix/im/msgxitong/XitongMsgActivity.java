/*
 * Shows system messages for category "1", fetched through the injected Api. initViewsAndEvents
 * only sets the title and the back button. The request is sent on every onResume, so returning to
 * the screen reloads the list. Each request's callback creates and attaches an adapter for its
 * first non-empty result, then toggles the empty-state image. A failure with result code 18001004
 * calls Share.clear, logs out of EMClient on a background thread, and switches to LoginActivity.
 */
package com.bradatix.im.msgxitong;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.XiTongMsgData;
import com.zenviren.network.share.Share;
import com.hyphenate.chat.EMClient;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.XitongMsgAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.login.LoginActivity;

import java.util.List;

import javax.inject.Inject;

public class XitongMsgActivity extends BaseActivity {

    @Inject
    Api api;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_data_null)
    ImageView iv_data_null;
    @BindView(com.zenviren.network.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv_msg)
    ListView lv_msg;

    private int page = 1;
    /**
     * Sent with every request and never changed here.
     */
    private String msg_category = "1";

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
        tv_title.setText("系统消息");
        eventClick(iv_back).subscribe(v -> close());
    }

    @Override
    public void onResume() {
        super.onResume();
        subscription = api.messageXiTonglist(msg_category, page, new HttpOnNextListener2<List<XiTongMsgData>>() {
            // Held per listener, and onResume creates a new listener each time, so each request
            // starts with no adapter.
            private XitongMsgAdapter mAdapter;

            @Override
            public void onNext(final List<XiTongMsgData> list) {
                if (list != null && list.size() > 0) {
                    if (mAdapter == null) {
                        mAdapter = new XitongMsgAdapter(mContext, list, R.layout.item_xitong_msg_lv);
                        lv_msg.setAdapter(mAdapter);
                    } else mAdapter.replaceAll(list);
                    iv_data_null.setVisibility(View.GONE);
                } else iv_data_null.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFail(BaseResponse response) {
                if (response.getResult() == 18001004) {
                    Share.clear();
                    // logout(true) runs off the main thread; the activity opens login and finishes
                    // without waiting for it.
                    new Thread(() -> EMClient.getInstance().logout(true)).start();
                    startActivity(LoginActivity.class);
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back uses close(), the same path as the back button.
        close();
    }
}
