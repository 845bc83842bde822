/*
 * Lists chat invitations, loaded on each resume, and lets the user accept or ignore each one
 * through callbacks on the list adapter. Accepting tells the server, marks the row as accepted
 * with the chat account the server returns, and opens ChatActivity for that account. Ignoring
 * deletes the invitation on the server and removes its row. The adapter and its action listener
 * are set up once, on the first non-empty load; later loads only replace the rows.
 */
package com.bradatix.im.msgzhuchang;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.response.bean.V2ChatApplyListBean;
import com.bradatix.im.chat.ChatActivity;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.V2ChatApplyListAdapter;
import com.bradatix.zhiyu.base.BaseActivity;

import javax.inject.Inject;

public class ChatApplyActivity extends BaseActivity {
    @Inject
    Api acApi;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_data_null)
    ImageView iv_data_null;
    @BindView(com.zenviren.network.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.rec_data)
    RecyclerView rec_data;

    /**
     * Null until the first non-empty load; both action callbacks and the replaceAll path use it.
     */
    private V2ChatApplyListAdapter applyListAdapter;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_chat_apply;
    }



    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("聊天邀请");
        eventClick(iv_back).subscribe(o -> close());

        // A vertical, non-reversed list, so the first item returned by the server is shown at the
        // top.
        rec_data.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list shows the server's current invitations after returning
        // from a chat.
        subscription = acApi.messageChatApply(data -> {
            if (data != null && data.getList() != null && data.getList().size() > 0) {
                iv_data_null.setVisibility(View.GONE);
                if (applyListAdapter == null) {
                    applyListAdapter = new V2ChatApplyListAdapter(mContext,
                            data.getList(), R.layout.item_chat_apply_list);
                    // The listener is attached only when the adapter is created, so it stays in
                    // place across later replaceAll calls.
                    applyListAdapter.setApplyActionListener(new V2ChatApplyListAdapter.ApplyActionListener() {
                        @Override
                        public void acceptAction(V2ChatApplyListBean bean, int position) {
                            // Each action replaces the request held in subscription. On success
                            // the row is set to flag 1 and given the returned account before it is
                            // redrawn, so the list already shows it as accepted when the chat
                            // opens.
                            subscription = acApi.chatApplyAccept(bean.getMsg_id(), acceptData -> {
                                showMessage2("接受邀请成功");
                                bean.setFlag(1);
                                bean.setEasemob_account(acceptData.getEasemob_account());
                                applyListAdapter.notifyItemChanged(position);
                                Intent intent = new Intent(mContext, ChatActivity.class);
                                // The chat screen reads the peer's account, avatar and nick name
                                // under these three keys.
                                intent.putExtra("userId", acceptData.getEasemob_account());
                                intent.putExtra("userAvatar", bean.getAvatar());
                                intent.putExtra("userName", bean.getNick_name());
                                mContext.startActivity(intent);
                            });
                        }

                        @Override
                        public void ignoreAction(V2ChatApplyListBean bean) {
                            subscription = acApi.chatApplyDelete(bean.getMsg_id(), o -> {
                                // The empty image appears only when this removal leaves no rows.
                                // For example, ignoring the last of one row leaves a size of 0,
                                // and the image is shown.
                                applyListAdapter.remove(bean);
                                if (applyListAdapter.getAllData().size() == 0) {
                                    iv_data_null.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    });
                    rec_data.setAdapter(applyListAdapter);
                } else {
                    applyListAdapter.replaceAll(data.getList());
                }
            } else {
                iv_data_null.setVisibility(View.VISIBLE);
            }
        });
    }
}
