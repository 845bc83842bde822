/*
 * A search screen that looks up entries by keyword through the injected Api and lists them page by
 * page. Before any search it shows a panel of past searches from the local database and
 * recommended terms from the server. Searching from the keyboard or from either tag list hides
 * that panel and shows the results, and clearing the box brings the panel back. The shared page
 * counter decides whether a response replaces or extends indexList, which the adapter shows
 * directly. User-started searches pass isSave true, while refresh and load-more pass false.
 */
package com.bradatix.zhiyu.ui.common.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.IndexSearchData;
import com.zenviren.network.response.data.IndexSearchReCData;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.ToastSimple;
import com.zenviren.widget.flowlayout.FlowLayout;
import com.zenviren.widget.flowlayout.TagAdapter;
import com.zenviren.widget.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.SearchAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.db.DBManager;
import com.bradatix.zhiyu.db.SearchHistoryBean;
import com.bradatix.zhiyu.dialog.TipTitleTwoDialog;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IndexSearchAct extends BaseActivity {


    /**
     * Filled by the generated members injector when injectDagger runs.
     */
    @Inject
    Api api;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.rec_girl_list)
    RecyclerView rec_girl_list;
    @BindView(R.id.tag_history_list)
    TagFlowLayout tag_history;
    @BindView(R.id.tag_recommend_list)
    TagFlowLayout tag_recommend;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.search_ll)
    ScrollView search_ll;
    @BindView(R.id.rl_history)
    RelativeLayout rl_history;


    /**
     * Inflated once, then given to the adapter as its empty view the first time a search ends with
     * nothing to show.
     */
    public View mEmptyLayout;
    public TextView mEmptyText;
    private SearchAdapter mAdapter;
    /**
     * Backs the adapter directly, so each change needs notifyDataSetChanged. Item clicks index
     * into it by position.
     */
    private List<IndexSearchData.ListBean> indexList;

    /**
     * Starts at 1. It resets to 1 for each new query or refresh and goes up by one for load-more.
     * A response reads it on arrival to decide between replacing and appending.
     */
    private int page = 1;

    /**
     * Grows with each recommendation response. Tag click positions index into it.
     */
    private List<IndexSearchReCData.ListBean> recommend_list;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_search_index;
    }

    @Override
    protected void initViewsAndEvents() {
        mEmptyLayout = View.inflate(mContext, R.layout.view_main_follow_empty, null);
        mEmptyText = (TextView) mEmptyLayout.findViewById(R.id.tv_empty);
        mEmptyText.setText("\u4eb2\uff0c\u6c92\u6709\u641c\u5230\u54e6\uff5e");
        indexList = new ArrayList<>();
        mAdapter = new SearchAdapter(indexList);
        rec_girl_list.setLayoutManager(new LinearLayoutManager(mContext));
        rec_girl_list.setNestedScrollingEnabled(false);
        rec_girl_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                Bundle bundle = new Bundle();
                // Passes the clicked entry's user id as a string extra to the profile screen.
                bundle.putString("user_id", "" + indexList.get(pos).getUser_id());
                startActivity(ShowMainActivity2.class, bundle);
            }
        });
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts again at page 1 and turns load-more back on, since an empty
                // page turns it off.
                page = 1;
                String text = edt_search.getText().toString();
                smartrefresh.setEnableLoadMore(true);
                search(text, false);
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page of whatever text is in the box now.
                page++;
                String text = edt_search.getText().toString();
                search(text, false);
            }
        });
        recommend_list = new ArrayList<>();
        tag_recommend.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                page = 1;
                String text = recommend_list.get(position).getProfession();
                // An empty recommendation leaves the box as it was, but the search still runs with
                // the empty keyword.
                if (!TextUtils.isEmpty(text)) {
                    // setText fires afterTextChanged. With non-empty text that listener leaves the
                    // results alone.
                    edt_search.setText(text);
                    edt_search.setSelection(text.length());
                }
                search(text, true);
                String uid = Share.get().getUserUid();
                KeyboardUtils.hideSoftInput(edt_search);
                // Saved to history with the current user's uid and time, then the history tags are
                // rebuilt to include it.
                SearchHistoryBean bean = new SearchHistoryBean();
                bean.setContent(text);
                bean.setStart_time(System.currentTimeMillis());
                bean.setUuid(uid);
                DBManager.me().saveHistory(bean);
                getHistory();
                return false;
            }
        });
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Only an empty box gets a response here: the list and adapter are cleared and the
            // history panel replaces the results. Typing alone never starts a search.
            @Override
            public void afterTextChanged(Editable s) {
                /**
                 *清空文本时候显示，隐藏列表
                 */
                if (TextUtils.isEmpty(s.toString())) {
                    indexList.clear();
                    mAdapter.notifyDataSetChanged();
                    search_ll.setVisibility(ViewGroup.VISIBLE);
                    smartrefresh.setVisibility(ViewGroup.GONE);
                }
            }
        });
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and other actions return false for
                // default handling. Empty input shows a prompt and uses up the action without
                // searching.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String text = edt_search.getText().toString();
                    if (TextUtils.isEmpty(text)) {
                        ToastSimple.show2("请输入内容");
                        return true;
                    }
                    String uid = Share.get().getUserUid();
                    KeyboardUtils.hideSoftInput(edt_search);
                    SearchHistoryBean bean = new SearchHistoryBean();
                    bean.setContent(text);
                    bean.setStart_time(System.currentTimeMillis());
                    bean.setUuid(uid);
                    // History is written and redrawn before the request, so the term shows in the
                    // panel even if the search fails.
                    DBManager.me().saveHistory(bean);
                    getHistory();
                    // page must be reset before search, because both the request and its callback
                    // read it.
                    page = 1;
                    search(text, true);
                    return true;
                }
                return false;
            }
        });
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for confirmation. Only OK clears the table, after which getHistory finds no
                // rows and hides the history section.
                TipTitleTwoDialog dialog = new TipTitleTwoDialog(mContext);
                dialog.setBtnText("取消", "确定");
                dialog.setContent("确定清空历史记录?");
                dialog.setClickListener(new TipTitleTwoDialog.ClickListener() {
                    @Override
                    public void clickOk() {
                        DBManager.me().clearHistory();
                        getHistory();
                    }
                });
                dialog.show();
            }
        });
        // Fills the history panel from the database and asks for recommendations once when the
        // screen opens.
        getHistory();
        getMyChannels();
    }

    @OnClick({R.id.tv_cancel})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    //获取数据库历史记录
    private void getHistory() {
        List<SearchHistoryBean> list = DBManager.me().getHistory();
        // The adapter and click listener are rebuilt on each call. The listener captures this
        // list, so positions match the tags shown. A null or empty result hides both the header
        // and the tags.
        if (list != null && list.size() > 0) {
            TagAdapter tagMyChannelAdapter = new TagAdapter<SearchHistoryBean>(list) {
                @Override
                public View getView(FlowLayout parent, int position, SearchHistoryBean bean) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout
                            .flowlayout_index_search_textview, tag_history, false);
                    tv.setText(bean.getContent());
                    return tv;
                }
            };
            tag_history.setAdapter(tagMyChannelAdapter);
            tag_history.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Clicking a past term searches again with isSave true but adds no new history
                    // row.
                    String text = list.get(position).getContent();
                    page = 1;
                    search(text, true);
                    KeyboardUtils.hideSoftInput(edt_search);
                    if (!TextUtils.isEmpty(text)) {
                        edt_search.setText(text);
                        edt_search.setSelection(text.length());
                    }
                    return false;
                }
            });
            rl_history.setVisibility(ViewGroup.VISIBLE);
            tag_history.setVisibility(ViewGroup.VISIBLE);
        } else {
            rl_history.setVisibility(ViewGroup.GONE);
            tag_history.setVisibility(ViewGroup.GONE);
        }
    }

    private void search(String keyword, final boolean isSave) {
        // Each request replaces the inherited subscription field. The callback reads page when the
        // response arrives, not the value that was sent.
        subscription = api.searchFromIndex(keyword, "" + page, isSave, new HttpOnNextListener2<IndexSearchData>() {
            @Override
            public void onNext(IndexSearchData results) {
                // Both finish calls run whatever started the request, which ends any refresh or
                // load-more animation.
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                search_ll.setVisibility(ViewGroup.GONE);
                smartrefresh.setVisibility(ViewGroup.VISIBLE);
                // Page 1 replaces the list. For example, a first page of 10 items shows 10; if
                // page 2 then returns none, load-more is turned off and the 10 stay.
                if (page == 1) {
                    indexList.clear();
                    smartrefresh.setEnableLoadMore(true);
                }
                if (results.getList() != null && results.getList().size() > 0) {
                    indexList.addAll(results.getList());
                    mAdapter.notifyDataSetChanged();
                } else {
                    smartrefresh.setEnableLoadMore(false);
                }
                // The empty view only shows when nothing at all has been found, and the adapter
                // draws it in place of rows.
                if (indexList.isEmpty()) {
                    mAdapter.setEmptyView(mEmptyLayout);
                    mAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    //获取推荐行业
    private void getMyChannels() {
        subscription = api.searchRec(new HttpOnNextListener2<IndexSearchReCData>() {
            @Override
            public void onNext(IndexSearchReCData result) {
                // A null or empty list leaves the recommendation tags as they were.
                if (result.getList() != null && !result.getList().isEmpty()) {
                    // Appends rather than replaces, so the tags build up across responses. The
                    // adapter and the click listener both read recommend_list.
                    recommend_list.addAll(result.getList());
                    TagAdapter tagMyChannelAdapter = new TagAdapter<IndexSearchReCData.ListBean>(recommend_list) {
                        @Override
                        public View getView(FlowLayout parent, int position, IndexSearchReCData.ListBean bean) {
                            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout
                                    .flowlayout_index_search_textview, tag_recommend, false);
                            tv.setText(bean.getProfession());
                            return tv;
                        }
                    };
                    tag_recommend.setAdapter(tagMyChannelAdapter);
                }
            }
        });
    }
}
