/*
 * Shows a paged, pull-to-refresh list of mall entries for a stored city and district, with a
 * header holding a nearby list and a footer holding a news marquee. initViewsAndEvents registers
 * for EventBus, builds the row adapter, wraps it in a header/footer adapter and then starts the
 * nearby, list and news requests. The shared field page drives getData: refresh sets it to 1 and
 * replaces the list, and load-more raises it and appends. A SelectCityArea event swaps and saves
 * the area and reloads from page 1. Opening a mall runs mallCheck, then openHome, then shows
 * HomeOpenDialog, and detail screens started with request code 2000 reload the list on an OK
 * result.
 */
package com.bradatix.zhiyu.ui.blockfragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zenviren.network.net.Api;
import com.zenviren.network.response.bean.LuMallListBean;
import com.zenviren.network.response.bean.V2MallBean;
import com.zenviren.network.share.Share;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.dialog.HomeOpenDialog;
import com.bradatix.zhiyu.dialog.TipTitleOneDialog;
import com.bradatix.zhiyu.dialog.TipTitleTwoDialog;
import com.bradatix.zhiyu.share.DoEvent;
import com.bradatix.zhiyu.ui.girlmodule.homecourt.HomeCourtActvity;
import com.bradatix.zhiyu.util.SpanUtils;
import com.bradatix.zhiyu.widget.headfootrec.Customfooter;
import com.bradatix.zhiyu.widget.headfootrec.Customheader;
import com.bradatix.zhiyu.widget.headfootrec.HeaderAndFooterRecyclerViewAdapter;
import com.bradatix.zhiyu.widget.headfootrec.RecyclerViewUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;

import javax.inject.Inject;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MainLuHomeV211Fragment extends BaseFragment {

    @BindView(R.id.rec_data)
    RecyclerView rec_data;

    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    /**
     * Both tip dialogs are built on first use in mallCheck and reused after that.
     */
    private TipTitleOneDialog oneDialog;
    private TipTitleTwoDialog twoDialog;
    @Inject
    Api fgApi;
    /**
     * One-based page number sent to v2MallList; refresh, load-more, city change and activity
     * results all read or set it.
     */
    private int page = 1;
    /**
     * Never changed here, so getNearBy always asks for page 1.
     */
    private int top_page = 1;
    private SuperAdapter<V2MallBean> adapter;
    private HomeOpenDialog homeOpenDialog;
    private Customheader customheader;
    private Customfooter customfooter;
    /**
     * Read from Share at start, replaced by SelectCityArea events, and sent with every list
     * request.
     */
    private String district_id, city_id;
    /**
     * Holds "longitude,latitude" when a longitude is stored, otherwise stays empty.
     */
    private String longlat = "";

    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // The check keeps the fragment from being registered twice, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and turns load-more back on, since getData turns it
                // off once a later page comes back without a list.
                page = 1;
                getData();
                smartrefresh.setEnableLoadMore(true);
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request and is not lowered again if the response
                // is empty.
                page += 1;
                getData();
            }
        });
        district_id = Share.get().getDefaultDisId();
        city_id = Share.get().getDefaultCityId();
        rec_data.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SuperAdapter<V2MallBean>(mContext, new ArrayList<>(), R.layout.item_lu_mall_list2_item) {
            @Override
            public void onBind(int viewType, BaseViewHolder holder, int position, V2MallBean item) {
                // Rows whose girlmall_info is null are skipped, so their views keep whatever they
                // showed before.
                if (item != null && item.getGirlmall_info() != null) {
                    // selet is true only for status 1 and picks the highlight color for both
                    // amount texts.
                    boolean selet = false;
                    // Status 2 offers the reopen button in place of the gift button.
                    if (item.getStatus() == 2) {
                        holder.getView(R.id.tv_get_gift).setVisibility(View.GONE);
                        holder.getView(R.id.rtv_reopen).setVisibility(View.VISIBLE);
                    }
                    if (item.getStatus() == 1) {
                        selet = true;
                        // With status 1, the gift button shows only when has_unfetched is 1;
                        // otherwise both buttons are hidden.
                        if (item.getGirlmall_info().getHas_unfetched() == 1) {
                            holder.getView(R.id.rtv_reopen).setVisibility(View.GONE);
                            holder.getView(R.id.tv_get_gift).setVisibility(View.VISIBLE);
                        } else {
                            holder.getView(R.id.tv_get_gift).setVisibility(View.GONE);
                            holder.getView(R.id.rtv_reopen).setVisibility(View.GONE);
                        }

                    }
                    boolean finalSelet = selet;
                    holder.getView(R.id.rtv_reopen).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // mall_info's mall_id goes to homeBegin, and the girlmall id is what
                            // the detail screen receives.
                            reStartMall(item.getMall_info().getMall_id(), item.getGirlmall_info().getGirlmall_id());
                        }
                    });
                    holder.getView(R.id.tv_get_gift).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The gift button forwards to the row click, so it opens the same
                            // detail screen as tapping the row.
                            holder.getItemView().performClick();
                        }
                    });
                    // The built text is the label, then the amount in the highlight or grey color
                    // at text_size40, then the unit text.
                    holder.setText(R.id.tv_earnings, new SpanUtils().append("收益")
                            .append(item.getGirlmall_info().getTotal_income())
                            .setForegroundColor(finalSelet ? getResources().getColor(R.color.F8B730) : Color.parseColor("#B9BBC4"))
                            .setFontSize(getResources().getDimensionPixelSize(R.dimen.text_size40))
                            .append("知遇币").create());

                    holder.setText(R.id.tv_gift, new SpanUtils().append("待领礼物")
                            .append(item.getGirlmall_info().getWait_fetch_coin())
                            .setForegroundColor(finalSelet ? getResources().getColor(R.color.F8B730) : Color.parseColor("#B9BBC4"))
                            .setFontSize(getResources().getDimensionPixelSize(R.dimen.text_size40))
                            .append("知遇币").create());
                    holder.setText(R.id.tv_km, item.getDist());
                    holder.setText(R.id.tv_title, item.getMall_info().getMall_name());
                    //数据处理
                    ImageView iv_bg = holder.getView(R.id.iv_bg);
                    new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(iv_bg.getDrawable())//暂位图
                            .dontAnimate();
                    // The poster is center-cropped first and then given rounded corners with the
                    // x20 radius on all four corners.
                    MultiTransformation multi = new MultiTransformation(new CenterCrop(),
                            new RoundedCornersTransformation(mContext.getResources().getDimensionPixelSize(R.dimen.x20), 0, RoundedCornersTransformation.CornerType.ALL));
                    RequestOptions options = RequestOptions.bitmapTransform(multi);
                    Glide.with(mContext)
                            .load(item.getMall_info().getMall_poster()).apply(options).into(iv_bg);
                }

            }
        };
        adapter.setHasStableIds(true);
        adapter.setOnItemClickListener(new SuperAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, int position) {
                Intent intent;
                intent = new Intent(mContext, HomeCourtActvity.class);
                Bundle bundle = new Bundle();
                // The clicked position is lowered by one before the data list is read, so position
                // 1 reads item 0; the girlmall id travels under the key "mall_id".
                bundle.putString("mall_id", adapter.getAllData().get(position - 1).getGirlmall_info().getGirlmall_id());
                intent.putExtras(bundle);
                // Request code 2000 is the one onActivityResult checks before reloading.
                startActivityForResult(intent, 2000);
            }
        });
        customheader = new Customheader(mContext);
        // Tapping an item in the header starts mallCheck with that item's mall id.
        customheader.setLeftRefreshListener(new Customheader.ItemListener() {
            @Override
            public void OnItemClick(LuMallListBean.ListBean item) {
                mallCheck(item.getMall_info().getMall_id());
            }
        });
        customfooter = new Customfooter(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        customfooter.setLayoutParams(layoutParams);
        // This local wrapper shadows the field; the RecyclerView gets the wrapper, while
        // this.adapter still holds the row data that getData changes.
        HeaderAndFooterRecyclerViewAdapter adapter = new HeaderAndFooterRecyclerViewAdapter(this.adapter);
        rec_data.setAdapter(adapter);
        //Adapter是否存在变化
        ((SimpleItemAnimator) rec_data.getItemAnimator()).setSupportsChangeAnimations(false);

        rec_data.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        //绑定头footer
        RecyclerViewUtils.setHeaderView(rec_data, customheader);
        RecyclerViewUtils.setFooterView(rec_data, customfooter);

        // Without a stored longitude, longlat stays empty for all list requests.
        if (!TextUtils.isEmpty(Share.get().getLongitude())) {
            longlat = Share.get().getLongitude() + "," + Share.get().getLatitude();
        }
        // The three requests run independently, and each fills its own part: header, rows, footer.
        getNearBy();
        getData();
        getGiftNews();
    }

    @Override
    public void onResume() {
        super.onResume();
        TextUtils.isEmpty(district_id);
    }

    private void getData() {
        subscription = fgApi.v2MallList(city_id, district_id, page, longlat, data -> {
            // Both indicators are finished on every response, whatever the result, so neither
            // spinner is left running.
            smartrefresh.finishRefresh(true);
            smartrefresh.finishLoadMore(true);
            if (data != null && data.getList() != null) {
                // Page 1 replaces all rows; any later page appends to them.
                if (page == 1) {
                    guideStart();
                    //加载数据
                    adapter.replaceAll(data.getList());
                } else {
                    adapter.addAll(data.getList());
                }
                int size = adapter.getAllData().size();
                // The header gets 3 - size when fewer than three rows exist, e.g. 1 row gives 2;
                // with three or more rows it is left unchanged.
                if (size < 3) {
                    customheader.setRedNum(3 - size);
                }
                if (size < 2) {
                    // The footer image flag is on only while fewer than two rows exist.
                    customfooter.setImg(true);
                } else {
                    customfooter.setImg(false);
                }
            } else {
                // A missing list on a later page ends paging; on page 1 the current rows and
                // paging state are kept.
                if (page != 1) {
                    smartrefresh.setEnableLoadMore(false);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register call in initViewsAndEvents.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // Called when a SelectCityArea event is posted
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void freshData(DoEvent.SelectCityArea event) {
        district_id = event.district_id;
        // The new area is saved so it becomes the default read at the next start.
        Share.get().saveDefaultDisId(district_id);
        city_id = event.city_id;
        Share.get().saveDefaultCityId(city_id);
        // The response replaces the list from the first page, and scrolls back to the top when it
        // has items.
        page = 1;
        smartrefresh.setEnableLoadMore(true);
        // This request is made inline rather than through getData, so it does not finish the
        // refresh indicators or update the header and footer.
        subscription = fgApi.v2MallList(city_id, district_id, page, longlat, data -> {
            if (data != null && data.getList() != null) {
                adapter.replaceAll(data.getList());
            }
            // The list scrolls back to the top only when the new list has at least one row.
            if (data != null && data.getList() != null && data.getList().size() > 0) {
                rec_data.smoothScrollToPosition(0);
            }
        });
    }

    //开启一家
    private void mallCheck(String mall_id) {
        // The check result picks the path: a null result opens without refresh, show_tip other
        // than 1 opens and then reloads, show_tip 1 with show_btn 1 only shows the info dialog,
        // and show_tip 1 with any other show_btn asks for confirmation before opening without
        // refresh.
        subscription = fgApi.v2GirlmallCheck(data -> {
            if (data != null) {
                if (data.getShow_tip() == 1) {
                    if (data.getShow_btn() == 1) {
                        if (oneDialog == null) {
                            oneDialog = new TipTitleOneDialog(mContext);
                        }
                        oneDialog.setTitle(data.getTitle());
                        oneDialog.setContent(data.getTip_msg());
                        oneDialog.show();
                    } else {
                        if (twoDialog == null) {
                            twoDialog = new TipTitleTwoDialog(mContext);
                            twoDialog.setClickListener(new TipTitleTwoDialog.ClickListener() {
                                @Override
                                public void clickOk() {

                                    openHome(false, mall_id);
                                }
                            });
                        }
                        twoDialog.setTitle(data.getTitle());
                        twoDialog.setContent(data.getTip_msg());
                        twoDialog.show();
                    }
                } else {
                    openHome(true, mall_id);
                }

            } else {
                openHome(false, mall_id);
            }
        });
    }

    private void reStartMall(String innermall_id, String mall_id) {
        // On success it shows a message and starts the detail screen with reOpen set to true,
        // passing the second argument as "mall_id".
        subscription = fgApi.homeBegin(Share.get().getUserUid(), innermall_id,
                data -> {
                    showMessage2("重开成功");
                    Intent intent = new Intent(mContext, HomeCourtActvity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("mall_id", mall_id);
                    bundle.putBoolean("reOpen", true);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 2000);
                });
    }


    private void openHome(boolean isRefresh, String mall_id) {
        // A null response does nothing; otherwise the reopen listener is replaced on each call,
        // the gift details are shown, and the list reloads only when isRefresh is true.
        subscription = fgApi.homeBegin(Share.get().getUserUid(), mall_id,
                data -> {
                    if (data != null) {
                        if (homeOpenDialog == null) {
                            homeOpenDialog = new HomeOpenDialog(mContext);
                        }
                        homeOpenDialog.setReListener(new HomeOpenDialog.ReListener() {
                            @Override
                            public void reOpen() {
                                Intent intent;
                                intent = new Intent(mContext, HomeCourtActvity.class);
                                Bundle bundle = new Bundle();
                                // Appending "" turns the girlmall id into the string the bundle
                                // key expects.
                                bundle.putString("mall_id", data.getGirlmall_id() + "");
                                intent.putExtras(bundle);
                                startActivityForResult(intent, 2000);
                            }
                        });
                        //赋值
                        homeOpenDialog.setGiftImg(data.getGift_icon(), data.getGift_name(),
                                data.getCoin(), data.getSlogan());
                        homeOpenDialog.
                                show();
                        if (isRefresh) {
                            getData();
                        }
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2000 with RESULT_OK reloads, and it uses whatever page currently
        // holds; only page 1 replaces the rows.
        switch (requestCode) {
            case 2000:
                if (resultCode == Activity.RESULT_OK) {
                    getData();
                }
        }
    }


    private void guideStart() {
    }

    public void getNearBy() {
        // The nearby list goes to the header and is asked for with top_page and the current
        // district.
        subscription = fgApi.getNearByMallList(top_page, district_id, data -> customheader.setRec_data(data.getList()));
    }

    public void getGiftNews() {
        subscription = fgApi.giftNews(data -> {
            // The marquee is set only when news is non-empty, so an empty reply keeps what the
            // footer already shows.
            if (data != null && data.getNews() != null && data.getNews().size() > 0) {
                customfooter.setMarqueeView(data.getNews());
            }
        });
    }
}
