/*
 * Shows a paged list of nearby entries for one channel id, with a banner inside a header row, a
 * background image, an empty-state image and an error layout with a retry button. newInstance
 * stores the channel id in the arguments, and initViewsAndEvents reads it, builds the list adapter
 * and issues the first list and banner requests. getData serves refresh, load-more and retry
 * through the shared page field. After a response it requests the banner again unless the views
 * are gone. setBanner fills the banner view that the adapter exposes, and onStart/onStop start and
 * stop its auto-play.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.bean.BannerBean;
import com.zenviren.network.response.bean.V3MallNearbyBean;
import com.zenviren.network.response.data.V3MallNearbyData;
import com.zenviren.superAdapter.recycler.IMultiItemViewType;
import com.zenviren.widget.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.BoyAddressAdapter;
import com.bradatix.zhiyu.adapter.BoyGirlListAdapter2;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.ui.common.editinfo.EditEliteInfoAct;
import com.bradatix.zhiyu.ui.common.showmain.ShowMainActivity2;
import com.bradatix.zhiyu.ui.webface.WalletBannerH5Activity;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainLuNearFragment extends BaseFragment {

    @BindView(R.id.rec_girl_list)
    RecyclerView rec_girl_list;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @BindView(R.id.rec_area_list)
    RecyclerView rec_area_list;
    @BindView(R.id.iv_data_null)
    ImageView iv_data_null;
    @BindView(R.id.iv_home_background)
    ImageView iv_home_background;
    @BindView(R.id.ll_error_layout)
    LinearLayout ll_error_layout;
    @BindView(R.id.rtv_restart)
    RoundTextView rtv_restart;
    @BindView(R.id.dscor_layout)
    LinearLayout dscor_layout;
    /**
     * 1-based page number shared by refresh, load-more and getData. A failed load of a later page
     * steps it back.
     */
    public int page = 1;
    private BoyAddressAdapter addressAdapter;
    private BoyGirlListAdapter2 mBoyGirlListAdapter2;
    @Inject
    Api fgApi;
    /**
     * Channel id from the arguments, sent as text with every list request. It stays 0 when no
     * arguments were given.
     */
    private int mChannelId;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_main_dong_near;
    }

    /**
     * Passing the id through arguments lets it survive when the system re-creates the fragment.
     */
    public static MainLuNearFragment newInstance(int id) {
        MainLuNearFragment f = new MainLuNearFragment();
        Bundle b = new Bundle();
        b.putInt("id", id);
        f.setArguments(b);
        return f;
    }

    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        if (getArguments() != null) {
            mChannelId = getArguments().getInt("id");
        }

        // The horizontal list is set up but kept hidden, with nested scrolling turned off so it
        // does not take scroll events from the outer layout.
        rec_area_list.setNestedScrollingEnabled(false);
        rec_area_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rec_area_list.setVisibility(View.GONE);

        rec_area_list.setAdapter(addressAdapter);
        page = 1;
        // placeholder item at position 0 holds the header
        List<V3MallNearbyBean> hsitem = new ArrayList<>();
        hsitem.add(new V3MallNearbyBean());
        // Position 0 gets view type 0 and the header layout. Every later position gets type 1 and
        // the entry row layout, so the list needs the placeholder bean at index 0.
        mBoyGirlListAdapter2 = new BoyGirlListAdapter2(mContext, hsitem, new IMultiItemViewType<V3MallNearbyBean>() {
            @Override
            public int getItemViewType(int position, V3MallNearbyBean v3MallNearbyBean) {
                return position>0? 1:0;
            }

            @Override
            public int getLayoutId(int viewType) {
                return (viewType > 0) ? R.layout.item_index_new_home : R.layout.item_movie_header;
            }
        });
        mBoyGirlListAdapter2.setClickGirlListener(new BoyGirlListAdapter2.ClickGirlListener() {
            @Override
            public void clickGirl(V3MallNearbyBean v3MallNearbyBean) {
                Bundle bundle = new Bundle();
                bundle.putString("user_id", v3MallNearbyBean.getUser_id());
                startActivity(ShowMainActivity2.class, bundle);
            }
        });
        rec_girl_list.setAdapter(mBoyGirlListAdapter2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rec_girl_list.setLayoutManager(layoutManager);

        // The first load is started directly here, unlike the other fragment. The list and banner
        // requests are both asynchronous.
        getData(false);
        getBanner();

        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Resetting to page 1 makes getData replace the list. Load-more is turned back
                    // on because an empty page may have turned it off.
                    page = 1;
                    getData(false);
                    getBanner();
                    smartrefresh.setEnableLoadMore(true);
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advance first. If getData fails on this page, its error handlers step page back.
                page++;
                getData(false);
            }
        });

        // Retry hides the error layout and loads with isSecond set to true, while refresh and
        // load-more pass false. It reuses whatever page value is current.
        eventClick(rtv_restart).subscribe(v -> {
            ll_error_layout.setVisibility(View.GONE);
            getData(true);
        });
    }

    public void getBanner() {
        // A null result leaves the banner as it was.
        subscription = fgApi.getBanner(0, result -> {
            if (result != null) {
                setBanner(result.getList());
            }
        });
    }

    private void setBanner(List<BannerBean.ListBean> mImages) {
        // When the adapter has no banner view, the images are dropped. The adapter, data and click
        // delegate are installed again on each call.
        if (mBoyGirlListAdapter2.getBanner() != null) {
            mBoyGirlListAdapter2.getBanner().setAdapter(new BGABanner.Adapter<ImageView, BannerBean.ListBean>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, BannerBean.ListBean model, int position) {
                    GlideUtils.setUrlRoundImage(mContext, model.getPic(), itemView);
                }
            });
            mBoyGirlListAdapter2.getBanner().setData(mImages, null);
            mBoyGirlListAdapter2.getBanner().setDelegate(new BGABanner.Delegate<ImageView, BannerBean.ListBean>() {
                @Override
                public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable BannerBean.ListBean model, int position) {
                    if (model != null) {
                        // Link type "h5" opens the web screen with the link. Type "native" opens
                        // EditEliteInfoAct only when the link equals "jinyinjihua". Other types
                        // are ignored.
                        if (model.getLink_type().equals("h5")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("link", model.getLink());
                            //钱包banner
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

    private void getData(boolean isSecond) {
        subscription = fgApi.v3GirlmallNewNearby(page, mChannelId + "", isSecond, new HttpOnNextListener2<V3MallNearbyData>() {
            @Override
            public void onNext(V3MallNearbyData mBoyGirlList) {
                // smartrefresh is null once the views are gone; in that case onNext returns below
                // without touching any view or requesting the banner.
                if (smartrefresh != null) {
                    smartrefresh.finishRefresh(true);
                    smartrefresh.finishLoadMore(true);
                    dscor_layout.setVisibility(View.VISIBLE);
                    ll_error_layout.setVisibility(View.GONE);
                }
                if (smartrefresh == null) {
                    return;
                }
                if (mBoyGirlList != null) {
                    // An empty list turns off load-more on any page. A null data object turns it
                    // off only on later pages.
                    if (mBoyGirlList.getList() != null && mBoyGirlList.getList().size() > 0) {
                        smartrefresh.setVisibility(View.VISIBLE);
                        iv_data_null.setVisibility(View.GONE);
                        if (page == 1) {
                            // The background poster is updated only on page 1. The drawable is the
                            // placeholder used until the image loads.
                            GlideUtils.setUrlImage(mContext, mBoyGirlList.getBg_poster(), R.drawable.mall_nearby_bg, iv_home_background);

                            mBoyGirlListAdapter2.replaceList(mBoyGirlList.getList());
                        } else {
                            mBoyGirlListAdapter2.addAll(mBoyGirlList.getList());
                        }
                    } else {
                        if (page == 1) {
                            iv_data_null.setVisibility(View.VISIBLE);
                            smartrefresh.setVisibility(View.GONE);
                            mBoyGirlListAdapter2.clear();
                        }
                        smartrefresh.setEnableLoadMore(false);
                    }
                } else {
                    if (page == 1) {
                        iv_data_null.setVisibility(View.VISIBLE);
                        smartrefresh.setVisibility(View.GONE);
                        mBoyGirlListAdapter2.clear();
                    } else {
                        smartrefresh.setEnableLoadMore(false);
                    }
                }

                getBanner();//刷新banner
            }

            @Override
            public void onError(Throwable e) {
                if (smartrefresh != null) {
                    smartrefresh.finishRefresh(true);
                    smartrefresh.finishLoadMore(true);
                }

                // On page 1 the content is swapped for the error layout. On a later page the
                // increment is undone: a failure on page 3 sets page back to 2, so the next
                // load-more asks for 3 again.
                if (page == 1) {
                    if (dscor_layout != null) {
                        dscor_layout.setVisibility(View.GONE);
                        ll_error_layout.setVisibility(View.VISIBLE);
                    }
                } else {
                    page--;
                }
                getBanner();//刷新banner
            }

            @Override
            public void onFail(BaseResponse e) {
                if (smartrefresh != null) {
                    smartrefresh.finishRefresh(true);
                    smartrefresh.finishLoadMore(true);
                }
                // Server-reported failures get the same handling as transport errors.
                if (page == 1) {
                    if (dscor_layout != null) {
                        dscor_layout.setVisibility(View.GONE);
                        ll_error_layout.setVisibility(View.VISIBLE);
                    }
                } else {
                    page--;
                }
                getBanner();//刷新banner
            }
        });
    }

    /**
     * Banner auto-play follows the fragment's visibility: it runs between onStart and onStop, and
     * only when the banner view exists.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mBoyGirlListAdapter2.getBanner() != null) {
            mBoyGirlListAdapter2.getBanner().startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBoyGirlListAdapter2.getBanner() != null) {
            mBoyGirlListAdapter2.getBanner().stopAutoPlay();
        }
    }

}
