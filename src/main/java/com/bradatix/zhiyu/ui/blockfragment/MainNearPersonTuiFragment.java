/*
 * Shows a three-column grid of nearby users from fgApi.v3GirlmallNearby, topped by a banner
 * header, with pull-to-refresh and load-more. As with the list fragment, page is reset to 1 on
 * refresh and advanced only by a non-empty reply. A missing or empty list switches load-more off
 * until the next pull to refresh. After each successful list reply, getBanner fetches banner items
 * and setBanner fills the header and routes taps to a web page or an in-app screen. The empty
 * message lives inside the header view, so it is shown or hidden by visibility instead of
 * replacing the grid.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.zenviren.network.share.Share;
import com.zenviren.widget.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.MainNearPersonTuiAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.ui.common.editinfo.EditEliteInfoAct;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainNearPersonTuiFragment extends BaseFragment {

    @BindView(R.id.rec_girl_list)
    RecyclerView rec_girl_list;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    private MainNearPersonTuiAdapter mAdapter;
    /**
     * The adapter is built on this list, so the click handler and the empty check read the same
     * items the grid shows.
     */
    private List<V3MallNearbyBean>indexList;
    private String type;
    @Inject
    Api fgApi;
    private int sex = -1;
    private int is_verified = 0;
    /**
     * Next page to request, starting at 1; only a non-empty reply advances it.
     */
    private int page = 1;

    /**
     * Header view holding the banner, the empty layout and its text; it is inflated once and added
     * to the adapter.
     */
    private View mBannerView;
    private BGABanner banner;
    public  LinearLayout mEmptyLayout;
    public TextView mEmptyText;
    
    @BindView(R.id.ll_error_layout)
    LinearLayout ll_error_layout;
    @BindView(R.id.rtv_restart)
    RoundTextView rtv_restart;
    private String city;
    /**
     * The type goes into the arguments under "type" and is read back in initViewsAndEvents;
     * without arguments type stays null.
     */
    public static MainNearPersonTuiFragment getInstance(String type){
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        MainNearPersonTuiFragment fragment = new MainNearPersonTuiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initDagger() {
        ((BaseActivity)mContext).activityComponent().inject(MainNearPersonTuiFragment.this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_main_new_person_tui;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        if (getArguments()!=null) {
            type = getArguments().getString("type");
        }
        indexList = new ArrayList<>();
        page = 1;
        mBannerView = View.inflate(getContext(), R.layout.view_index_banner_layout, null);
        banner = (BGABanner) mBannerView.findViewById(R.id.banner);
        // The empty layout and text come from the header, so the message sits above the grid
        // instead of being set as the adapter's empty view.
        mEmptyLayout = (LinearLayout) mBannerView.findViewById(R.id.empty_layout);
        mEmptyText = (TextView) mBannerView.findViewById(R.id.tv_empty);
        mEmptyText.setText("亲，你还没有内容哦～");
        mAdapter = new MainNearPersonTuiAdapter(indexList);
        mAdapter.addHeaderView(mBannerView);
        // Three columns per row.
        rec_girl_list.setLayoutManager(new GridLayoutManager(mContext,3));
        rec_girl_list.setNestedScrollingEnabled(false);
        rec_girl_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Bundle bundle = new Bundle();
                // The user id is sent as a string, so 42 becomes "42".
                bundle.putString("user_id",indexList.get(i).getUser_id()+"");
                startActivity(ShowMainActivity2.class,bundle);
            }
        });

        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                //下拉刷新
                page = 1;
                getGirlList();
                // Clears the no-more-data flag and undoes setEnableLoadMore(false) from an
                // earlier empty page.
                smartrefresh.setNoMoreData(false);
                smartrefresh.setEnableLoadMore(true);
            }
        });

        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                //上拉加载
                getGirlList();
            }
        });
        eventClick(rtv_restart)
                .subscribe(o -> {
                    // Retry hides the error layout and asks again for the unchanged page.
                    ll_error_layout.setVisibility(View.GONE);   
                    getGirlList();
                });

        // First load on setup, through the same refresh path.
        smartrefresh.autoRefresh();
    }

    private void getGirlList() {
        final String location = Share.get().getLocation();
        // Location is read on each call.
        subscription = fgApi.v3GirlmallNearby(page,type,location, false, new HttpOnNextListener2<V3MallNearbyData>() {
            @Override
            public void onNext(V3MallNearbyData data) {
                // Both indicators are finished whichever gesture started the request.
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                smartrefresh.setVisibility(View.VISIBLE);
                ll_error_layout.setVisibility(View.GONE);
                //请求成功
                if (page==1){
                    indexList.clear();
                    mAdapter.notifyDataSetChanged();
                }
                if (data!=null){
                    if (data.getList() != null && data.getList().size() > 0){
                        indexList.addAll(data.getList());
                        mAdapter.notifyDataSetChanged();
                        page++;
                    }else {
                        // An empty or missing list switches load-more off. A pull to refresh
                        // switches it back on.
                        smartrefresh.setEnableLoadMore(false);
                    }
                }
                // For example, a refresh that returns nothing leaves the list empty and load-more
                // off, and shows the message on a white background; any items bring back the grey
                // background and hide the message.
                if (indexList.isEmpty()) {
                    mEmptyText.setText("亲，你还没有内容哦～");
                    mEmptyLayout.setVisibility(View.VISIBLE);
                    smartrefresh.setBackgroundColor(Color.parseColor("#ffffff"));
                }else{
                    mEmptyLayout.setVisibility(View.GONE);
                    smartrefresh.setBackgroundColor(Color.parseColor("#f4f4f4"));
                }
                // Requested after every successful reply, including load-more pages; getBanner
                // stores its own request in subscription.
                getBanner();
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                smartrefresh.finishRefresh(true);
                smartrefresh.finishLoadMore(true);
                // Only a first-page failure swaps the grid for the error layout; a failed
                // load-more keeps the items and page for retry.
                if (page == 1) {
                    smartrefresh.setVisibility(View.GONE);
                    ll_error_layout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Thrown errors get the same handling as onFail.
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
     * A null response leaves the banner as it was; otherwise its list goes to setBanner.
     */
    public void getBanner(){
        subscription = fgApi.getBanner(0, bean -> {
            if (bean != null){
                setBanner(bean.getList());
            }
        });
    }

    /**
     * With a null or empty list, or no banner view, nothing changes, so the banner keeps its
     * earlier visibility and items. Otherwise it is shown, each item's pic is loaded as a rounded
     * image, and taps are handled by the delegate.
     */
    private void setBanner(final List<BannerBean.ListBean>banners){
        if (banner!=null && (banners != null && !banners.isEmpty())){
            banner.setVisibility(View.VISIBLE);
            banner.setAdapter(new BGABanner.Adapter<ImageView, BannerBean.ListBean>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, BannerBean.ListBean model, int position) {
                    GlideUtils.setUrlRoundImage(mContext,model.getPic(),itemView);
                }
            });
            // Passes no per-item tips.
            banner.setData(banners,null);
            banner.setDelegate(new BGABanner.Delegate<ImageView, BannerBean.ListBean>(){
                @Override
                public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable BannerBean.ListBean model, int position) {
                    // Link type "h5" opens WalletBannerH5Activity with the link under "link". Link
                    // type "native" with link "jinyinjihua" opens EditEliteInfoAct. Any other pair
                    // does nothing.
                    if (model!=null){
                        if (model.getLink_type().equals("h5")){
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("link", model.getLink());
                            startActivity(WalletBannerH5Activity.class, bundle2);
                        }else if (model.getLink_type().equals("native")&& model.getLink().equals("jinyinjihua")){//表示弹出金银认证页面
                            startActivity(EditEliteInfoAct.class);
                        }
                    }
                }
            });
        }
    }

}
