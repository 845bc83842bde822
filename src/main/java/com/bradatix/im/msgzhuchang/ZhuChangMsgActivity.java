/*
 * Shows the person messages of category "2", reloaded from the server on each resume, and opens
 * the home court screen for the tapped message. The base class runs injection, layout and
 * initViewsAndEvents before onResume fetches the list. The list callback and the row click handler
 * share dataList and mAdapter, so a tap reads the rows from the latest load. It uses the same
 * layout and row layout as YaoYueMsgActivity but has no tv_next field.
 */
package com.bradatix.im.msgzhuchang;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.PersonMsgData;
import com.zenviren.network.share.Share;
import com.hyphenate.chat.EMClient;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.PersonMsgAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.girlmodule.homecourt.HomeCourtActvity;
import com.bradatix.zhiyu.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ZhuChangMsgActivity extends BaseActivity {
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

    private PersonMsgAdapter mAdapter;
    private List<PersonMsgData> dataList;
    /**
     * Never changed in this class, so only the first page is ever requested.
     */
    private int page = 1;
    private String msg_category = "2";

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
        tv_title.setText("主场消息");
        eventClick(iv_back).subscribe(o -> {
            close();
        });

        // Clears the new flag on the tapped message and redraws it, then passes both the message's
        // girlmall_id, under "mall_id", and its sender under "user_id". The index i is used
        // directly on dataList, the list the adapter was built with.
        lv_msg.setOnItemClickListener((adapterView, view, i, l) -> {
            dataList.get(i).setIs_new(0);
            mAdapter.notifyDataSetChanged();
            Bundle bundle = new Bundle();
            bundle.putString("mall_id", dataList.get(i).getGirlmall_id());
            bundle.putString("user_id", dataList.get(i).getMsg_user_id());
            startActivity(HomeCourtActvity.class, bundle);
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats on every resume, so read flags come back from the server after returning from
        // the home court screen; the request replaces the one in subscription.
        subscription = api.messagePersonlist(msg_category, page, new HttpOnNextListener2<List<PersonMsgData>>() {
            @Override
            public void onNext(List<PersonMsgData> personMsgDataList) {
                // A null or empty result shows the empty image and clears dataList and existing
                // rows.
                if (personMsgDataList != null && personMsgDataList.size() > 0) {
                    dataList = personMsgDataList;
                    // The adapter is created only on the first non-empty result and reused through
                    // replaceAll afterwards.
                    if (mAdapter == null) {
                        mAdapter = new PersonMsgAdapter(mContext, dataList, R.layout.item_xitong_msg_lv);
                        lv_msg.setAdapter(mAdapter);
                    } else {
                        mAdapter.replaceAll(dataList);
                    }
                    iv_data_null.setVisibility(View.GONE);
                } else {
                    // Before the first adapter exists there are no rows to clear, so dataList
                    // keeps its previous value.
                    if (mAdapter != null) {
                        dataList = new ArrayList<>();
                        mAdapter.replaceAll(dataList);
                    }
                    iv_data_null.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(BaseResponse response) {
                // This result code ends the session: clear local state and go back to login
                if (response.getResult() == 18001004) {
                    Share.clear();
                    // Logout runs on its own thread, so starting the login screen does not wait
                    // for it.
                    new Thread(() -> EMClient.getInstance().logout(true)).start();
                    startActivity(LoginActivity.class);
                    finish();
                }
            }
        });
    }
}
