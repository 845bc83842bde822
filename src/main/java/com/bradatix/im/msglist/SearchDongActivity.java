/*
 * Searches users by an entered id and shows matches in a list whose rows open that user's profile.
 * The search button, wired through eventClick with 300, and the keyboard search action both call
 * search. search checks the input locally before calling userSearch. A non-empty result replaces
 * the list and shows it; an empty or null result hides the list and shows the no-data image.
 */
package com.bradatix.im.msglist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.response.bean.ChatBean;
import com.zenviren.superAdapter.recycler.IMultiItemViewType;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchDongActivity extends BaseActivity {

    @BindView(R.id.rec_data)
    RecyclerView rec_data;
    @BindView(R.id.iv_back)
    RelativeLayout iv_back;
    @BindView(R.id.et_dongdong)
    EditText et_dongdong;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.iv_data_null)
    ImageView iv_data_null;

    @Inject
    Api acApi;

    private DongListAdapter dongAdapter;

    private List<ChatBean> mFriendList;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_dong;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mFriendList = new ArrayList<>();
        // Every row reports view type 1 and the item_msg_dong layout, so the multi-type adapter
        // shows a single row type.
        dongAdapter = new DongListAdapter(mContext, mFriendList, new IMultiItemViewType<ChatBean>() {
            @Override
            public int getItemViewType(int position, ChatBean chatBean) {
                return 1;
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.item_msg_dong;
            }
        });
        rec_data.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rec_data.setAdapter(dongAdapter);

        // Opens ShowMainActivity2 with the tapped row's user id under user_id.
        dongAdapter.setItemListener(itemBean ->{
            Bundle bundle = new Bundle();
            bundle.putString("user_id",itemBean.getUser_id());
            startActivity(ShowMainActivity2.class,bundle);
        });


        eventClick(iv_back).subscribe(aVoid -> close());

        eventClick(tv_search, 300).subscribe(aVoid -> search());

        et_dongdong.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed and hides the keyboard. Other editor actions
                // return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    KeyboardUtils.hideSoftInput(et_dongdong);
                    return true;
                }
                return false;
            }
        });


    }

    private void search() {
        // The input is trimmed before it is checked. Empty input, or fewer than 6 characters,
        // shows a message and sends nothing; for example, " 12345 " trims to 5 characters and is
        // rejected.
        String key = et_dongdong.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            showMessage2("请输入知遇号");
            return;
        }
        if (key.length() < 6) {
            showMessage2("知遇号不少于6位");
            return;
        }
        subscription = acApi.userSearch(key, data -> {
            if (data != null) {
                if (data.getList() != null && data.getList().size() > 0) {
                    rec_data.setVisibility(View.VISIBLE);
                    iv_data_null.setVisibility(View.GONE);
                    // The list is cleared and refilled, then passed to replaceAll, so rows from
                    // the previous search are dropped.
                    mFriendList.clear();
                    mFriendList.addAll(data.getList());
                    dongAdapter.replaceAll(mFriendList);
                }else {
                    // With no matches, the earlier results stay in mFriendList, but the list view
                    // is hidden.
                    iv_data_null.setVisibility(View.VISIBLE);
                    rec_data.setVisibility(View.GONE);
                }
            }else {
                iv_data_null.setVisibility(View.VISIBLE);
                rec_data.setVisibility(View.GONE);
            }
        });

    }

}
