/*
 * Shows a paged list of nearby entries for one type, with a banner and an empty-state message
 * above the list, plus pull-to-refresh and load-more. getGirlList requests the page held in
 * `page`. Each successful response writes into indexList, which the adapter reads, advances `page`
 * when items arrive, and then calls getBanner to fill the banner. `page` and `offset_id` are
 * shared by the refresh, load-more and retry handlers and the response callback: refresh sets them
 * back to 1 and "0" before fetching, and a page-1 response clears the list before adding items. A
 * failure while `page` is still 1 replaces the list with an error layout whose retry button
 * fetches again with a loading indicator.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.bean.BannerBean;
import com.zenviren.network.response.bean.V3MallNearbyBean;
import com.zenviren.network.response.data.V3MallNearbyData;
import com.zenviren.widget.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.NewPersonAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.ui.common.editinfo.EditEliteInfoAct;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 新人区入口
 */
public class MainNewPersonFragment extends BaseFragment {
    /**
     * Set by initDagger through the activity component; every request in this fragment goes
     * through it.
     */
    @Inject
    Api fgApi;
    @BindView(R.id.rec_girl_list)
    RecyclerView rec_girl_list;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.ll_error_layout)
    LinearLayout ll_error_layout;
    @BindView(R.id.rtv_restart)
    RoundTextView rtv_restart;

    /**
     * Backing list given to mAdapter; it is cleared and refilled in place, so the adapter keeps
     * reading the same list object.
     */
    private List<V3MallNearbyBean> indexList;
    private NewPersonAdapter mAdapter;
    /**
     * Set back to "0" on refresh and on page-1 responses, then overwritten by each non-null
     * response.
     */
    private String offset_id = "0";
    /**
     * 1-based page sent with each request. It is incremented only when a response brings a
     * non-empty list, so an empty page leaves it unchanged and turns load-more off instead.
     */
    private int page = 1;
    /**
     * Read from the arguments and passed unchanged to every list request; it stays null when no
     * arguments were set.
     */
    private String type;

    /**
     * Stores the type in the arguments bundle, which the platform keeps when it recreates the
     * fragment, rather than in a field.
     */
    public static MainNewPersonFragment getInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        MainNewPersonFragment fragment = new MainNewPersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Casts the hosting context to BaseActivity, so this fragment must be hosted by one.
     */
    @Override
    protected void initDagger() {//dagger注入
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    /**
     * Header view added to the adapter. It holds both the banner and the empty-state layout, so
     * the empty message appears above an empty list.
     */
    private View mBannerView;
    private BGABanner banner;
    public LinearLayout mEmptyLayout;
    public TextView mEmptyText;

    @Override
    protected void initViewsAndEvents(View view) {
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        /*---------------------------------init 数据---------------------------------*/
        //Banner广告
        mBannerView = View.inflate(getContext(), R.layout.view_index_banner_layout, null);
        banner = mBannerView.findViewById(R.id.banner);
        mEmptyLayout = mBannerView.findViewById(R.id.empty_layout);
        mEmptyText = mBannerView.findViewById(R.id.tv_empty);
        // Initial empty text, set before any data arrives; a response with an empty list sets it
        // again.
        mEmptyText.setText("亲，你还没有内容哦～");
        indexList = new ArrayList<>();
        page = 1;
        mAdapter = new NewPersonAdapter(indexList);
        // The header is attached before the adapter is set on the list.
        mAdapter.addHeaderView(mBannerView);
        rec_girl_list.setLayoutManager(new LinearLayoutManager(mContext));
        rec_girl_list.setNestedScrollingEnabled(false);

        rec_girl_list.setAdapter(mAdapter);
        // The click position is used directly as an index into indexList, and that entry's user_id
        // is passed to ShowMainActivity2.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("user_id", indexList.get(position).getUser_id());
                startActivity(ShowMainActivity2.class, bundle);
            }
        });

        // First load runs without a loading indicator; the refresh layout's own indicator is used
        // for later pulls.
        getGirlList(false);

        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts over from page 1 and turns load-more back on, because an
                // earlier empty page may have turned it off.
                page = 1;
                offset_id = "0";
                getGirlList(false);
                smartrefresh.setEnableLoadMore(true);
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests whatever `page` currently holds, which the last successful response
                // already advanced to the next page.
                getGirlList(false);
            }
        });
        //点击加载
        eventClick(rtv_restart).subscribe(o -> {
            // Retry hides the error layout and requests the same page that failed, this time with
            // a loading indicator.
            ll_error_layout.setVisibility(View.GONE);
            getGirlList(true);
        });
    }


    /**
     * Replaces the fragment's subscription reference with this request. Example: after a refresh,
     * page is 1, so the list is cleared, the first page's items are added, and page becomes 2 for
     * the next load-more.
     */
    private void getGirlList(boolean showLoad) {
        subscription = fgApi.v3GirlmallNewNearby(page, type, showLoad, new HttpOnNextListener2<V3MallNearbyData>() {
            @Override
            public void onNext(V3MallNearbyData data) {
                // Both indicators are finished whichever one started this request, because refresh
                // and load-more share this callback.
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                smartrefresh.setVisibility(View.VISIBLE);
                ll_error_layout.setVisibility(View.GONE);
                // A page-1 response drops the old items first, so a refresh does not add items to
                // stale ones.
                if (page == 1) {
                    indexList.clear();
                    offset_id = "0";
                }
                if (data != null) {
                    offset_id = data.getOffset_id();
                    if (data.getList() != null && data.getList().size() > 0) {
                        indexList.addAll(data.getList());
                        mAdapter.notifyDataSetChanged();
                        page++;
                    } else {
                        // An empty or missing list turns load-more off until the next refresh
                        // turns it on again.
                        smartrefresh.setEnableLoadMore(false);
                    }
                }
                // The empty state also switches the background: white with the empty message, and
                // light gray behind list items.
                if (indexList.isEmpty()) {
                    mEmptyText.setText("亲，你还没有内容哦～");
                    mEmptyLayout.setVisibility(View.VISIBLE);
                    smartrefresh.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    mEmptyLayout.setVisibility(View.GONE);
                    smartrefresh.setBackgroundColor(Color.parseColor("#f4f4f4"));
                }
                // The banner is requested again after every successful list response, including
                // load-more pages.
                getBanner();
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                // Later pages keep their items on failure. While page is still 1 the whole list is
                // hidden, even after a failed refresh that still has older items loaded.
                if (page == 1) {
                    smartrefresh.setVisibility(View.GONE);
                    ll_error_layout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Same handling as onFail, for errors that arrive as exceptions.
                super.onError(e);
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                if (page == 1) {
                    smartrefresh.setVisibility(View.GONE);
                    ll_error_layout.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Requests the banner list with the argument 0; a null result leaves the banner as it was.
     */
    public void getBanner() {
        subscription = fgApi.getBanner(0, (BannerBean bean) -> {
            if (bean != null) {
                setBanner(bean.getList());
            }
        });
    }

    /**
     * Needs a bound banner view and a non-empty list. Otherwise nothing changes, and the banner
     * keeps its current visibility and content.
     */
    private void setBanner(List<BannerBean.ListBean> banners) {
        if (banner != null && banners != null && !banners.isEmpty()) {
            banner.setVisibility(View.VISIBLE);
            banner.setAdapter(new BGABanner.Adapter<ImageView, BannerBean.ListBean>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, BannerBean.ListBean model, int position) {
                    // Each slide loads its item's picture with rounded corners.
                    GlideUtils.setUrlRoundImage(mContext, model.getPic(), itemView);
                }
            });
            // Slides are set without tip texts.
            banner.setData(banners, null);
            banner.setDelegate(new BGABanner.Delegate<ImageView, BannerBean.ListBean>() {
                @Override
                public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable BannerBean.ListBean model, int position) {
                    // An "h5" item opens its link in WalletBannerH5Activity. A "native" item opens
                    // EditEliteInfoAct only for one specific link value. Every other type or link
                    // does nothing when tapped.
                    if (model != null) {
                        if (model.getLink_type().equals("h5")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("link", model.getLink());
                            startActivity(WalletBannerH5Activity.class, bundle);
                        } else if (model.getLink_type().equals("native")) {
                            if (model.getLink().equals("jinyinjihua")) {
                                startActivity(EditEliteInfoAct.class);
                            }
                        }
                    }
                }
            });
        }

    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_main_new_person;
    }

}
