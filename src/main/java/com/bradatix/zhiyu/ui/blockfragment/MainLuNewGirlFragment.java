/*
 * Fragment showing a two-column grid of profiles fetched page by page, below one full-width header
 * row that holds a banner. initViewsAndEvents wires pull-to-refresh and load-more to the shared
 * page counter, builds the adapter around a placeholder first row and requests the banner and
 * first page. Each network callback stores its handle in subscription and updates the adapter or
 * the refresh layout. Page 1 replaces the list, later pages append, and an empty page switches
 * load-more off. Banner auto-play is started and stopped with the fragment's onStart and onStop.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zenviren.network.net.Api;
import com.zenviren.network.response.bean.BannerBean;
import com.zenviren.network.response.bean.NewGirlBean;
import com.zenviren.network.share.Share;
import com.zenviren.superAdapter.recycler.IMultiItemViewType;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.NewGirlListAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainLuNewGirlFragment extends BaseFragment{
    /**
     * Set by initDagger through the activity's component, and must be present before
     * initViewsAndEvents calls getBanner and getGirlList.
     */
    @Inject Api fgApi;

    @BindView(R.id.item_picker)
    RecyclerView item_picker;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;

    /**
     * Page number sent to getNewGirl, starting at 1. Refresh resets it to 1 and load-more raises
     * it before each request.
     */
    private int page = 1;
    private List<NewGirlBean.GirlBean> indexList;
    private NewGirlListAdapter mAdapter;

    // Initialize Fragment with Dagger.
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View rootView){
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to 1 makes the callback replace the list rather than append. Load-more
                // is re-enabled because an earlier empty page may have turned it off.
                page = 1;
                getBanner();
                getGirlList();
                smartrefresh.setEnableLoadMore(true);
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The counter rises before the request, so after three load-mores the fourth
                // request asks for page 5.
                page++;
                getGirlList();
            }
        });

        // Adapter; the first item is a placeholder for the header
        indexList = new ArrayList<>();
        // Empty bean that only reserves position 0 for the header row, so real profiles start at
        // position 1.
        indexList.add(new NewGirlBean.GirlBean());
        mAdapter = new NewGirlListAdapter(mContext, indexList, new IMultiItemViewType<NewGirlBean.GirlBean>() {
            @Override
            public int getItemViewType(int position, NewGirlBean.GirlBean movieNearByBean) {
                // Position 0 gets type 0 (header layout) and every later position type 1 (profile
                // layout). getLayoutId below maps these two types back to layouts.
                return position > 0 ? 1 : 0;
            }
            @Override
            public int getLayoutId(int viewType) {
                return viewType > 0 ? R.layout.item_new_girl : R.layout.item_movie_header;
            }
        });
        mAdapter.setOnItemClickListener(new SuperAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int headOff, int position) {
                Bundle bundle = new Bundle();
                // The tapped position indexes straight into the adapter's full data list, and that
                // bean's user id goes to the profile screen.
                bundle.putString("user_id", mAdapter.getAllData().get(position).getUser_id());
                startActivity(ShowMainActivity2.class, bundle);
            }
        });

        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 2);
        // The header spans both columns. For example, position 0 fills row one, positions 1 and 2
        // share row two, and 3 and 4 share row three.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if(position == 0){
                    return 2;
                }else{
                    return 1;
                }
            }
        });
        item_picker.setLayoutManager(mLayoutManager);
        // Nested scrolling is turned off for the list, leaving scroll handling to the enclosing
        // refresh layout.
        item_picker.setNestedScrollingEnabled(false);
        item_picker.setAdapter(mAdapter);

        getBanner();
        getGirlList();
    }

    public void getBanner(){
        // Requests banner type 0. A null response is ignored, so the banner keeps whatever it
        // showed before.
        subscription = fgApi.getBanner(0, bean -> {
            if(bean != null) setBanner(bean.getList());
        });
    }

    private void setBanner(List<BannerBean.ListBean> bannerData){
        // The banner view comes from the adapter's header row. If the adapter has not created it
        // yet, this banner data is dropped without retry.
        if(null != mAdapter.getBanner()){
            mAdapter.getBanner().setAdapter(new BGABanner.Adapter<ImageView, BannerBean.ListBean>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, BannerBean.ListBean listBean, int position) {
                    GlideUtils.setUrlRoundImage(getActivity(), listBean.getPic(), itemView);
                }
            });

            mAdapter.getBanner().setData(bannerData, null);
            mAdapter.getBanner().setDelegate(new BGABanner.Delegate<ImageView, BannerBean.ListBean>() {
                @Override
                public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable BannerBean.ListBean listBean, int position) {
                    // Only a link type of "h5" opens the web page with the item's link. Every
                    // other type ignores the click.
                    if(listBean.getLink_type().equals("h5")){
                        Bundle b = new Bundle();
                        b.putString("link", listBean.getLink());
                        startActivity(WalletBannerH5Activity.class, b);
                    }
                }
            });
        }
    }

    private void getGirlList(){
        // Both finish calls run on every response, so whichever indicator (refresh or load-more)
        // is showing is stopped.
        subscription = fgApi.getNewGirl(Share.get().getDefaultCityId(), page, bean -> {
            smartrefresh.finishRefresh(true);
            smartrefresh.finishLoadMore(true);
            // An empty page is treated as the end of the list. Load-more stays off until the next
            // pull-to-refresh re-enables it, and the adapter is left unchanged.
            if(bean.getList().size() == 0){
                smartrefresh.setEnableLoadMore(false);
            }else{
                if(page == 1){
                    mAdapter.replaceAllList(bean.getList());
                }else{
                    mAdapter.addAll(bean.getList());
                }
            }


        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner may not exist yet if the header row has not been bound, so auto-play is
        // started only when it does.
        if(mAdapter.getBanner() != null) {
            mAdapter.getBanner().startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping auto-play while the fragment is not visible; the same null guard as onStart
        // applies.
        if(mAdapter.getBanner() != null) {
            mAdapter.getBanner().stopAutoPlay();
        }
    }

    @Override
    protected int getContentViewId(){
        return R.layout.fragment_main_lu_new_girl;
    }
}
