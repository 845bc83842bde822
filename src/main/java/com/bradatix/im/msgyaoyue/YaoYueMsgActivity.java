/*
 * Shows the person messages of one category, loaded from the server each time the screen resumes,
 * and opens a detail screen for the tapped row. The base class drives setup: injectDagger fills
 * api, getContentViewId supplies the layout, and initViewsAndEvents wires the clicks. onResume
 * then requests the list and either fills it or empties it. dataList and mAdapter are shared
 * between the load callback and the row click handler, so a tap acts on whatever the latest load
 * stored.
 */
package com.bradatix.im.msgyaoyue;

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
import com.bradatix.zhiyu.ui.boymodule.boyseegirl.BoySeeGirlHomeActivity;
import com.bradatix.zhiyu.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class YaoYueMsgActivity extends BaseActivity {

    @Inject
    Api api;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_data_null)
    ImageView iv_data_null;
    @BindView(com.zenviren.network.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.lv_msg)
    ListView lv_msg;

    private PersonMsgAdapter mAdapter;
    private List<PersonMsgData> dataList;
    /**
     * Never changed in this class, so every request asks for page 1 only.
     */
    private int page = 1;
    /**
     * Category sent with each list request; ZhuChangMsgActivity sends "2" to the same call.
     */
    private String msg_category = "3";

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
        tv_title.setText("邀约消息");
        eventClick(tv_next)
                .subscribe(o -> {
                });
        eventClick(iv_back).subscribe(o -> {
            close();
        });
        // Marks the tapped message as read locally and redraws it, then passes its girlmall_id
        // under the key "girlmall_id". The row index i is used directly on dataList, which is the
        // same list the adapter was given.
        lv_msg.setOnItemClickListener((adapterView, view, i, l) -> {
            dataList.get(i).setIs_new(0);
            mAdapter.notifyDataSetChanged();
            Bundle bundle = new Bundle();
            bundle.putString("girlmall_id", dataList.get(i).getGirlmall_id());
            startActivity(BoySeeGirlHomeActivity.class, bundle);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the detail screen reloads the list and its
        // read flags from the server; the new request replaces the one held in subscription.
        subscription = api.messagePersonlist(msg_category, page, new HttpOnNextListener2<List<PersonMsgData>>() {
            @Override
            public void onNext(List<PersonMsgData> personMsgDataList) {
                // A null or empty result clears the current rows and shows the empty image.
                if (personMsgDataList != null && personMsgDataList.size() > 0) {
                    dataList = personMsgDataList;
                    // The adapter is built once, on the first non-empty result; later results go
                    // through replaceAll, so the ListView keeps the same adapter.
                    if (mAdapter == null) {
                        mAdapter = new PersonMsgAdapter(mContext, dataList, R.layout.item_xitong_msg_lv);
                        lv_msg.setAdapter(mAdapter);
                    } else {
                        mAdapter.replaceAll(dataList);
                    }
                    iv_data_null.setVisibility(View.GONE);
                } else {
                    // With no adapter yet there are no rows to clear, so only the empty image
                    // changes and dataList keeps its old value, null if nothing has loaded.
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
                    // Logout runs on its own thread, so the login screen opens without waiting for
                    // it.
                    new Thread(() -> EMClient.getInstance().logout(true)).start();
                    startActivity(LoginActivity.class);
                    finish();
                }
            }
        });
    }
}
