/*
 * Shows a paged list of shops filtered by city, district or distance range, and sort order, with
 * one drop-down popup for each filter. Loading runs as a chain through the presenter:
 * idataCityCallBack gets the city list and asks for that city's areas, DpDistrictCallBack picks a
 * default district and asks for page one, and restaurantInfoListCallBack fills the list. The inner
 * adapters read and write the activity's shared selection fields (cityid, district_id, range,
 * order_type, lon, lat, page). Each filter change resets page to 1 before a new request, while
 * scrolling to the bottom asks for the next page with the same fields.
 */
package com.bradatix.im.dianpu;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.response.bean.ChildrenBean;
import com.zenviren.network.response.data.DPAreaData;
import com.zenviren.network.response.data.DianPuData;
import com.zenviren.network.response.data.IdataCityData;
import com.zenviren.network.share.Share;
import com.zenviren.superAdapter.list.BaseViewHolder;
import com.zenviren.superAdapter.list.SuperAdapter;
import com.zenviren.widget.RoundLinearLayout;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.DianPuListAdapter;
import com.bradatix.zhiyu.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DianPuListActivity extends BaseActivity implements DianPuListContract.View {

    private ClazzListAdapter clazzListAdapter;
    private ClazzItemAdapter clazzItemAdapter;
    private DianPuListAdapter dianPuListAdapter;

    @Inject
    DianPuListPresent present;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_xun_name)
    TextView tv_xun_name;
    @BindView(R.id.tv_quan_select)
    TextView tv_quan_select;
    @BindView(R.id.rec_dianpu_list)
    RecyclerView rec_dianpu_list;
    @BindView(R.id.ll_all_clazz)
    LinearLayout ll_all_clazz;
    @BindView(R.id.ll_ting)
    LinearLayout ll_ting;
    @BindView(R.id.ll_xun)
    LinearLayout ll_xun;
    @BindView(R.id.ll_quan)
    LinearLayout ll_quan;
    @BindView(R.id.tv_ting_name)
    TextView tv_ting_name;
    @BindView(R.id.rll_search)
    RoundLinearLayout rll_search;
    @BindView(R.id.tv_beijing)
    TextView tv_beijing;
    @BindView(R.id.v_line_tit)
    View v_line_tit;
    @BindView(R.id.iv_xun_tip)
    ImageView iv_xun_tip;
    @BindView(R.id.iv_quan_tip)
    ImageView iv_quan_tip;
    @BindView(R.id.iv_ting_tip)
    ImageView iv_ting_tip;
    @BindView(R.id.tv_quanbu)
    RoundTextView tv_quanbu;
    @BindView(R.id.rtv_coffee)
    RoundTextView rtv_coffee;
    @BindView(R.id.rtv_chanting)
    RoundTextView rtv_chanting;

    private List<IdataCityData> idataCitys;
    /**
     * Name matched against each row in CityItemAdapter to highlight the current city, and compared
     * on a city tap to skip a reload of the same city.
     */
    private String cityName;
    private String cityid;
    private List<DPAreaData> dpAreas;
    private List<ChildrenBean> childrenList;
    /**
     * Name of the chosen child district; ClazzItemAdapter highlights the row with this name and
     * ignores taps on it.
     */
    private String districtName;
    private String district_id;
    /**
     * Text shown in tv_quan_select: the district name, or "附近" when a distance range was picked.
     */
    private String showQuan;
    /**
     * Both null while filtering by district; set from Share, or from fixed fallback values when
     * Share has none, once a range or a sort order is picked.
     */
    private String lon, lat;
    /**
     * range is 0 to 4, taken from the dashed ids in ClazzItemAdapter; order_type is the row index
     * in the sort popup, 0 to 5, where 0 is the first row.
     */
    private int range = 0, order_type = 0;
    private PopupWindow quanPopup, xunPopup, cityPopup;
    private List<DianPuData> dianPuDatas;
    /**
     * One-based page number sent with every shop request; restaurantInfoListCallBack clears the
     * list only when it is 1.
     */
    private int page = 1;
    /**
     * Area whose district is applied; differs from undueAreaName, which only tracks the area
     * highlighted while the popup is open.
     */
    private String areaName;
    /**
     * Area whose children the district list shows; a district tap copies its name and children
     * into the applied fields.
     */
    private DPAreaData selectDpArea;
    /**
     * Area highlighted in the left list of the area popup; it is reset to areaName each time the
     * popup opens, so browsing without picking a district is discarded.
     */
    private String undueAreaName;
    private boolean isCityFirst = true;//city申请过定位 则是true

    @Override
    protected void injectDagger() {
        // present must be injected before attachView is called on it, so these two steps keep this
        // order.
        activityComponent().inject(this);
        present.attachView(this);//绑定
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_dian_pu_list;
    }

    @Override
    protected void initViewsAndEvents() {
        eventClick(iv_back)
                .subscribe(o -> close());
        idataCitys = new ArrayList<>();
        dpAreas = new ArrayList<>();
        childrenList = new ArrayList<>();

        // First step of the loading chain; the result arrives in idataCityCallBack. Keeping the
        // subscription lets the scroll listener tell whether a request is still running.
        subscription = present.getIdataCity();

        rec_dianpu_list.setLayoutManager(new LinearLayoutManager(mContext, 1, false));
        dianPuDatas = new ArrayList<>();
        dianPuListAdapter = new DianPuListAdapter(mContext, dianPuDatas, R.layout.item_dianpu_rec);
        rec_dianpu_list.setAdapter(dianPuListAdapter);

        // A tapped shop is passed to the detail screen as a serialized item together with a "from"
        // tag.
        dianPuListAdapter.setClickListener(data -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("dianpu", data);
            bundle.putString("from", "dianpuList");
            startActivity(DianPuInfoActivity.class, bundle);
        });

        eventClick(ll_quan)
                .subscribe(o -> {
                    iv_quan_tip.setImageResource(R.drawable.ic_e_sanjiao_up);
                    if (xunPopup != null && xunPopup.isShowing()) {
                        xunPopup.dismiss();
                    }
                    // Built once on first tap and reused; both adapters start on the lists held at
                    // that time and are refreshed with replaceAll on each opening.
                    if (quanPopup == null) {
                        View contentView = getLayoutInflater().inflate(R.layout.popup_list, null, false);//对空间进行填充
                        quanPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        quanPopup.setOutsideTouchable(true);//允许外点击
                        // Not focusable, so key presses keep reaching the activity and onKeyDown
                        // can close the popup.
                        quanPopup.setFocusable(false);
                        ListView lv_list_clazz = contentView.findViewById(R.id.lv_list_clazz);
                        ListView iv_clazz_item = contentView.findViewById(R.id.iv_clazz_item);
                        clazzListAdapter = new ClazzListAdapter(mContext, dpAreas, R.layout.item_clazz_list);
                        lv_list_clazz.setAdapter(clazzListAdapter);
                        clazzItemAdapter = new ClazzItemAdapter(mContext, childrenList, R.layout.item_clazz_list_item);
                        iv_clazz_item.setAdapter(clazzItemAdapter);
                        // tv_beijing is shown while a popup is open and hidden again here on every
                        // kind of dismissal.
                        quanPopup.setOnDismissListener(() -> {
                            iv_quan_tip.setImageResource(R.drawable.ic_e_sanjiao_down);
                            tv_beijing.setVisibility(View.GONE);
                        });
                    }
                    if (quanPopup.isShowing()) {
                        quanPopup.dismiss();
                    } else {
                        // Restores the pending highlight and the browsed area to the applied area;
                        // if no name matches, selectDpArea keeps its previous value.
                        undueAreaName = areaName;
                        if (dpAreas != null) {
                            for (DPAreaData area : dpAreas) {
                                if (TextUtils.equals(area.getName(), areaName)) {
                                    selectDpArea = area;
                                    break;
                                }
                            }
                        }
                        // Refilling both lists undoes any area browsed but not applied during the
                        // last opening.
                        clazzListAdapter.replaceAll(dpAreas);
                        clazzItemAdapter.replaceAll(childrenList);
                        tv_beijing.setVisibility(View.VISIBLE);
                        // Drops below the filter bar, offset by the y2 dimension; the city popup
                        // below uses v_line_tit as its anchor instead.
                        quanPopup.showAsDropDown(ll_all_clazz, 0, getResources().getDimensionPixelSize(com.zenviren.network.R.dimen.y2));
                    }
                });
        eventClick(ll_xun)
                .subscribe(o -> {
                    if (quanPopup != null && quanPopup.isShowing()) {
                        quanPopup.dismiss();
                    }
                    iv_xun_tip.setImageResource(R.drawable.ic_e_sanjiao_up);
                    if (xunPopup == null) {
                        View contentView = getLayoutInflater().inflate(R.layout.popup_list_xun, null, false);//对空间进行填充
                        xunPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        xunPopup.setOutsideTouchable(true);//允许外点击
                        xunPopup.setFocusable(false);
                        ListView lv_xun_list = contentView.findViewById(R.id.lv_xun_list);
                        // Row order matters: the tapped row's index becomes order_type, so moving
                        // a row changes the sort sent to the server.
                        List<String> datas = new ArrayList<>();
                        datas.add("智能(默认)");
                        datas.add("最近");
                        datas.add("人气最高");
                        datas.add("评价最高");
                        datas.add("人均最低");
                        datas.add("人均最高");
                        XunItemAdapter xunItemAdapter = new XunItemAdapter(mContext, datas, R.layout.item_clazz_list);
                        lv_xun_list.setAdapter(xunItemAdapter);
                        xunPopup.setOnDismissListener(() -> {
                            iv_xun_tip.setImageResource(R.drawable.ic_e_sanjiao_down);
                            tv_beijing.setVisibility(View.GONE);
                        });
                    }
                    if (xunPopup.isShowing()) {
                        xunPopup.dismiss();
                    } else {
                        tv_beijing.setVisibility(View.VISIBLE);
                        xunPopup.showAsDropDown(ll_all_clazz, 0, getResources().getDimensionPixelSize(com.zenviren.network.R.dimen.y2));
                    }
                });
        eventClick(tv_city)
                .subscribe(o -> {
                    // Same build-once pattern as the other popups; CityItemAdapter shares the
                    // idataCitys list assigned when the popup is first built.
                    if (cityPopup == null) {
                        View contentView = getLayoutInflater().inflate(R.layout.popup_list_city, null, false);//对空间进行填充
                        cityPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        cityPopup.setOutsideTouchable(true);//允许外点击
                        cityPopup.setFocusable(false);
                        ListView lv_dp_city = contentView.findViewById(R.id.lv_dp_city);
                        CityItemAdapter cityItemAdapter = new CityItemAdapter(mContext, idataCitys, R.layout.item_clazz_list_item);
                        lv_dp_city.setAdapter(cityItemAdapter);
                        cityPopup.setOnDismissListener(() -> {
                            tv_beijing.setVisibility(View.GONE);
                        });
                    }
                    if (cityPopup.isShowing()) {
                        cityPopup.dismiss();
                    } else {
                        tv_beijing.setVisibility(View.VISIBLE);
                        cityPopup.showAsDropDown(v_line_tit, 0, getResources().getDimensionPixelSize(com.zenviren.network.R.dimen.y2));
                    }
                });

        eventClick(rll_search)
                .subscribe(o -> {
                    startActivity(SearchDianPuActivity.class);
                });
        rec_dianpu_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滚动到底部
                // Only once the first page has been asked for, and not while any request of the
                // chain is still running: each callback at the bottom would skip a page.
                if (isSlideToBottom(recyclerView) && district_id != null && (subscription == null || subscription.isUnsubscribed())) {
                    // page is raised before the request and is not lowered if the request returns
                    // nothing.
                    page++;
                    subscription = present.getRestaurantInfoList(cityid, district_id, lon, lat, range, order_type, page);
                }
            }
        });
    }

    @Override
    public void idataCityCallBack(List<IdataCityData> idataCitys) {
        // Picks the first city whose name contains "深圳" as the default; if none matches, cityid
        // stays unset and no area request is made.
        this.idataCitys = idataCitys;
        for (IdataCityData idataCityData : idataCitys) {
            if (idataCityData.getCity().contains("深圳")) {
                cityName = "深圳";
                tv_city.setText("深圳");
                cityid = idataCityData.getId();
                break;
            }
        }
        if (cityid != null) {
            subscription = present.getDpDistrictList(cityid);
        }
    }


    @Override
    public void DpDistrictCallBack(List<DPAreaData> dpAreas) {
        // A new district list always starts with the district filter, so any stored coordinates
        // are cleared.
        lon = null;
        lat = null;
        this.dpAreas = dpAreas;
        if (this.dpAreas != null && this.dpAreas.size() > 0) {
            // Defaults to the first child of the first area; this reads childrenList.get(0), so
            // that area needs at least one child. The request uses the current page, which a city
            // tap has already set to 1.
            areaName = this.dpAreas.get(0).getName();
            selectDpArea = this.dpAreas.get(0);
            childrenList = this.dpAreas.get(0).getChildren();
            districtName = childrenList.get(0).getName();
            showQuan = districtName;
            district_id = childrenList.get(0).getId();
            undueAreaName = areaName;
            tv_quan_select.setText(showQuan);
            subscription = present.getRestaurantInfoList(cityid, district_id, lon, lat, range, order_type, page);
        }
    }

    @Override
    public void restaurantInfoListCallBack(List<DianPuData> restaurantInfoList) {
        // Coordinates are kept, so later pages are requested with the same filters.
        if (page == 1) {
            // A fresh filter replaces the list; later pages append. Null or empty results add
            // nothing but still refresh the adapter.
            dianPuDatas.clear();
        }
        if (restaurantInfoList != null && restaurantInfoList.size() > 0) {
            dianPuDatas.addAll(restaurantInfoList);
        }
        dianPuListAdapter.replaceAll(dianPuDatas);
    }

    @Override
    public void onDestroy() {
        // Popups are dismissed before super.onDestroy so none stays attached to the window after
        // the activity is gone.
        if (cityPopup != null) {
            cityPopup.dismiss();
        }
        if (xunPopup != null) {
            xunPopup.dismiss();
        }
        if (quanPopup != null) {
            quanPopup.dismiss();
        }
        super.onDestroy();
    }


    /**
     * Left column of the area popup: tapping an area only browses it, highlighting it and showing
     * its children on the right, without reloading shops.
     */
    public class ClazzListAdapter extends SuperAdapter<DPAreaData> {

        public ClazzListAdapter(Context context, List<DPAreaData> list, int layoutResId) {
            super(context, list, layoutResId);
        }

        @Override
        protected void onBind(int viewType, BaseViewHolder holder, int position, DPAreaData item) {
            TextView tv_name = holder.getView(R.id.tv_quan_name);

            // Compares against the pending area rather than areaName, so the highlight follows
            // browsing inside the open popup.
            if (undueAreaName.equals(item.getName())) {
                tv_name.setBackgroundResource(R.color.FFFFFF);
                tv_name.setTextColor(getResources().getColor(R.color.FF027BFF));
            } else {
                tv_name.setBackgroundResource(R.color.FF00000000);
                tv_name.setTextColor(getResources().getColor(R.color.FF323653));
            }
            tv_name.setText(item.getName());

            tv_name.setOnClickListener(view -> {
                undueAreaName = item.getName();
                clazzListAdapter.notifyDataSetChanged();
                clazzItemAdapter.replaceAll(item.getChildren());
                selectDpArea = item;//记录选中的区域
            });
        }
    }


    /**
     * Right column of the area popup; a tap on a different district applies the browsed area and
     * reloads page one.
     */
    public class ClazzItemAdapter extends SuperAdapter<ChildrenBean> {

        public ClazzItemAdapter(Context context, List<ChildrenBean> list, int layoutResId) {
            super(context, list, layoutResId);
        }

        @Override
        protected void onBind(int viewType, BaseViewHolder holder, int position, ChildrenBean item) {
            TextView tv_quan_name = holder.getView(R.id.tv_quan_name);
            if (districtName.equals(item.getName())) {
                tv_quan_name.setBackgroundResource(R.color.FFFFFF);
                tv_quan_name.setTextColor(getResources().getColor(R.color.FF027BFF));
            } else {
                tv_quan_name.setBackgroundResource(R.color.FF00000000);
                tv_quan_name.setTextColor(getResources().getColor(R.color.FF323653));
            }
            tv_quan_name.setText(item.getName());
            eventClick(tv_quan_name)
                    .subscribe(o -> {
                        quanPopup.dismiss();
                        // Tapping the already applied district only closes the popup.
                        if (!districtName.equals(item.getName())) {
                            areaName = selectDpArea.getName();
                            undueAreaName = areaName;
                            districtName = item.getName();
                            childrenList = selectDpArea.getChildren();
                            showQuan = districtName;
                            district_id = item.getId();
                            // Ids containing "-" are distance choices, not districts: "-1" to "-5"
                            // map to range 0 to 4, e.g. "-3" gives range 2; other dashed ids leave
                            // range unchanged.
                            if (district_id.contains("-")) {//点击附近 选id 经纬度 没有district_id
                                switch (district_id) {
                                    case "-1":
                                        range = 0;
                                        break;
                                    case "-2":
                                        range = 1;
                                        break;
                                    case "-3":
                                        range = 2;
                                        break;
                                    case "-4":
                                        range = 3;
                                        break;
                                    case "-5":
                                        range = 4;
                                        break;
                                }
                                lon = TextUtils.isEmpty(Share.get().getLongitude()) ? "113.942631" : Share.get().getLongitude();
                                lat = TextUtils.isEmpty(Share.get().getLatitude()) ? "22.522699" : Share.get().getLatitude();
                                // With district_id null the scroll listener no longer loads
                                // further pages, since it requires a district id.
                                district_id = null;
                                showQuan = "附近";
                            } else {
                                // A real district drops the coordinates; range keeps its last
                                // value.
                                lon = null;
                                lat = null;
                            }
                            tv_quan_select.setText(showQuan);
                            page = 1;
                            subscription = present.getRestaurantInfoList(cityid, district_id, lon, lat, range, order_type, page);
                        }
                    });
        }
    }


    /**
     * Sort popup rows; the row position itself is the order_type value.
     */
    public class XunItemAdapter extends SuperAdapter<String> {

        public XunItemAdapter(Context context, List<String> list, int layoutResId) {
            super(context, list, layoutResId);
        }

        @Override
        protected void onBind(int viewType, BaseViewHolder holder, int position, String item) {
            TextView tv_quan_name = holder.getView(R.id.tv_quan_name);
            if (order_type == position) {
                tv_quan_name.setBackgroundResource(R.color.FFFFFF);
                tv_quan_name.setTextColor(getResources().getColor(R.color.FF027BFF));
            } else {
                tv_quan_name.setBackgroundResource(R.color.FF00000000);
                tv_quan_name.setTextColor(getResources().getColor(R.color.FF323653));
            }
            tv_quan_name.setText(item);
            eventClick(tv_quan_name)
                    .subscribe(o -> {
                        xunPopup.dismiss();
                        // Picking a new sort also fills lon and lat, so a sorted request always
                        // carries coordinates; the same row only closes the popup.
                        if (order_type != position) {
                            order_type = position;
                            tv_xun_name.setText(item);
                            lon = TextUtils.isEmpty(Share.get().getLongitude()) ? "113.942631" : Share.get().getLongitude();
                            lat = TextUtils.isEmpty(Share.get().getLatitude()) ? "22.522699" : Share.get().getLatitude();
                            page = 1;
                            subscription = present.getRestaurantInfoList(cityid, district_id, lon, lat, range, order_type, page);
                        }
                    });
        }
    }

    /**
     * City popup rows; a tap on a different city restarts the chain at the area request.
     */
    public class CityItemAdapter extends SuperAdapter<IdataCityData> {

        public CityItemAdapter(Context context, List<IdataCityData> list, int layoutResId) {
            super(context, list, layoutResId);
        }

        @Override
        protected void onBind(int viewType, BaseViewHolder holder, int position, IdataCityData item) {
            TextView tv_quan_name = holder.getView(R.id.tv_quan_name);
            // cityName may be null until it is set by the "深圳" match or by a city click.
            if (TextUtils.equals(cityName, item.getCity())) {
                tv_quan_name.setBackgroundResource(R.color.FFFFFF);
                tv_quan_name.setTextColor(getResources().getColor(R.color.FF027BFF));
            } else {
                tv_quan_name.setBackgroundResource(R.color.FF00000000);
                tv_quan_name.setTextColor(getResources().getColor(R.color.FF323653));
            }
            tv_quan_name.setText(item.getCity());
            eventClick(tv_quan_name)
                    .subscribe(o -> {
                        if (Share.get().getBaiduCity().contains(item.getCity())){
                            isCityFirst = true;
                        }
                        cityPopup.dismiss();
                        // The city name is the key: tapping the current city closes the popup
                        // without a reload.
                        if (!TextUtils.equals(cityName, item.getCity())) {
                            cityName = item.getCity();
                            tv_city.setText(cityName);
                            cityid = item.getId();
                            // Set before the area request because DpDistrictCallBack sends the
                            // first shop request with the current page.
                            page = 1;
                            subscription = present.getDpDistrictList(cityid);
                        }
                    });
        }

    }


    /**
     * At the bottom when visible height plus scrolled offset reaches total content height, e.g.
     * extent 800 plus offset 1200 against range 2000 gives true.
     */
    protected boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (cityPopup != null && cityPopup.isShowing()) {
            cityPopup.dismiss();
            return true;
        } else if (xunPopup != null && xunPopup.isShowing()) {
            xunPopup.dismiss();
            return true;
        } else if (quanPopup != null && quanPopup.isShowing()) {
            quanPopup.dismiss();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
