/*
 * Shows the user's blacklist and lets them remove entries. On setup it fills the adapter from the
 * userBlacklist call and shows a placeholder image when no rows come back. A long press on a row
 * opens a confirmation dialog. Confirming calls userBlacklistOp with "del"; on success it removes
 * that row and checks again whether the list is now empty. The Api field is filled through
 * injectDagger.
 */
package com.bradatix.zhiyu.ui.common.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.response.data.BackUser;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.BackListAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.DelBackDialog;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 黑名单
 */
public class BackListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv_back_bill)
    ListView lv_back_bill;
    @BindView(R.id.iv_data_null)
    ImageView iv_data_null;

    @Inject
    Api acApi;
    /**
     * Starts empty; rows are added only when the first fetch returns.
     */
    private BackListAdapter mAdapter;
    /**
     * Created on the first long press and reused for every later one.
     */
    private DelBackDialog delBackDialog;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_back_list;
    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("黑名单");
        eventClick(iv_back).subscribe(o -> close());

        ArrayList<BackUser> arrayList = new ArrayList<>();
        mAdapter = new BackListAdapter(mContext, arrayList, R.layout.item_back_list);
        mAdapter.setLongClick(backUser -> {
            if (delBackDialog == null) {
                delBackDialog = new DelBackDialog(mContext);
            }
            // The listener is replaced on every long press, so the confirm action always deletes
            // the row pressed most recently, not the one from the first press.
            delBackDialog.setClickListener(() ->
                    subscription = acApi.userBlacklistOp(backUser.getUser_id(), "del", data -> {
                        mAdapter.remove(backUser);
                        showMessage2("移除成功");

                        // The placeholder follows the adapter's remaining size. Removing the only
                        // row leaves a size of 0, so the image shows again.
                        if (mAdapter.getAllData().size() == 0) {
                            iv_data_null.setVisibility(View.VISIBLE);
                        } else {
                            iv_data_null.setVisibility(View.GONE);
                        }

                    }));

            delBackDialog.show();
        });
        lv_back_bill.setAdapter(mAdapter);

        subscription = acApi.userBlacklist(data -> {
            // A null response, a null list and an empty list all count as no data and show the
            // placeholder. Rows are only appended, so anything already in the adapter stays.
            if (data != null && data.getList() != null && data.getList().size() > 0) {
                iv_data_null.setVisibility(View.GONE);
                mAdapter.addAll(data.getList());
            } else {
                iv_data_null.setVisibility(View.VISIBLE);
            }
        });
    }
}
