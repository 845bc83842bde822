/*
 * Shows one category of person messages in a ListView, reloads it from the server on every resume
 * and opens a detail screen when a row is tapped. initViewsAndEvents sets the title, the back
 * button and the row click handler. onResume fetches the list through the injected Api, then fills
 * or replaces the adapter's rows or shows the empty-state image. personMsgList and mAdapter are
 * shared by the fetch callback and the click handler, so a tap reads whatever list the last fetch
 * stored. A failure with one specific result code clears stored session data, logs the chat client
 * out and returns to the login screen.
 */
package com.bradatix.im.msgjianmian;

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
import com.bradatix.im.jianmiandetailed.JianMianDetailedActivity;
import com.bradatix.im.yaoyuedetailed.YaoYueDetailedActivity;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.PersonMsgAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 面基
 */
public class JianMianMsgActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(com.zenviren.network.R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.lv_msg)
    ListView lv_msg;

    @Inject
    Api api;

    /**
     * Created on the first non-empty result and reused after that, so later fetches only swap its
     * rows.
     */
    private PersonMsgAdapter mAdapter;
    private List<PersonMsgData> personMsgList;
    /**
     * Stays 1 in the code shown, so each resume requests the first page.
     */
    private int page = 1;
    @BindView(R.id.iv_data_null)
    ImageView iv_data_null;
    /**
     * Category sent with each list request, passed as a string because the Api call takes one.
     */
    private String msg_category = "4";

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

        tv_title.setText("面基消息");
        eventClick(iv_back).subscribe(avoid -> close());

        // The position indexes personMsgList, which is set together with the adapter's rows, so rows
        // and the list always match.
        lv_msg.setOnItemClickListener((parent, view, position, id) -> {

            // 标记已读
            personMsgList.get(position).setIs_new(0);
            // Setting is_new to 0 locally and notifying the adapter redraws the row as read
            // without another fetch.
            mAdapter.notifyDataSetChanged();
            // 跳转用户详情
            Bundle bundle = new Bundle();
            bundle.putString("user_id", personMsgList.get(position).getMsg_user_id());
            bundle.putString("user_name", personMsgList.get(position).getTitle());
            bundle.putString("user_avatar", personMsgList.get(position).getAvatar());
            bundle.putInt("user_gender", personMsgList.get(position).getGender());
            // The detail screen depends on the signed-in user's stored gender: 1 opens
            // YaoYueDetailedActivity and any other value opens JianMianDetailedActivity, both with
            // the same bundle.
            if (Share.get().getUserGender() == 1) { // 男性用户
                startActivity(YaoYueDetailedActivity.class,bundle);
            }else {
                startActivity(JianMianDetailedActivity.class,bundle);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 获取数据
        subscription = api.messagePersonlist(msg_category, page, new HttpOnNextListener2<List<PersonMsgData>>() {
            @Override
            public void onNext(List<PersonMsgData> result) {
                // A null or empty result clears the current rows and shows the empty-state image.
                if (result != null && result.size() > 0) {
                    personMsgList = result;
                    if (mAdapter == null) {
                        mAdapter = new PersonMsgAdapter(mContext, personMsgList, R.layout.item_xitong_msg_lv);
                        lv_msg.setAdapter(mAdapter);
                    } else {
                        mAdapter.replaceAll(personMsgList);
                    }
                    iv_data_null.setVisibility(View.GONE);
                } else {
                    // Before any adapter exists there are no rows to clear, so only the empty
                    // image is shown.
                    if (mAdapter != null) {
                        personMsgList = new ArrayList<>();
                        mAdapter.replaceAll(personMsgList);
                    }
                    iv_data_null.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(BaseResponse result) {
                // Any other failure code is ignored and leaves the current rows on screen.
                if (result.getResult() == 18001004) {
                    Share.clear();
                    // The logout runs on its own thread, so the UI thread is not blocked while the
                    // activity opens login and finishes.
                    new Thread(() -> EMClient.getInstance().logout(true)).start();
                    startActivity(LoginActivity.class);
                    finish();
                }
            }
        });
    }
}
