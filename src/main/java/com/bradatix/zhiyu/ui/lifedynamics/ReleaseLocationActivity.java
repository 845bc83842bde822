/*
 * Lets the user pick a place. After location permission is granted, it gets a device fix, saves
 * the fix's city as the default city, and runs a POI search within 5000 m of the fix in that city.
 * The list shows a city row followed by the results. Tapping a row, or choosing a result in
 * SearchAddressActivity (request 2003), finishes with RESULT_OK and the extras "des" (place text)
 * and "loa" ("latitude,longitude"). The progress dialog is shown when the fix is requested and
 * dismissed on a search reply or a failed fix.
 */
package com.bradatix.zhiyu.ui.lifedynamics;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zenviren.network.share.Share;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.hyphenate.easeui.SearchAddressInfo;
import com.hyphenate.easeui.ui.GaoDeMapActivity;
import com.hyphenate.easeui.ui.SearchAddressActivity;
import com.hyphenate.easeui.utils.MapUtils;
import com.orhanobut.logger.Logger;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ReleaseLocationActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rec_data)
    RecyclerView rec_data;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    private PoiSearch poiSearch;// POI搜索
    /**
     * Built over mData itself, so a row's position indexes mData directly in the click listener.
     */
    private SuperAdapter<SearchAddressInfo> mAdapter;
    /**
     * Row 0 is always the city row with a null point, and the POI results follow it.
     */
    private ArrayList<SearchAddressInfo> mData = new ArrayList<>();
    private MapUtils mapUtils;
    private ProgressDialog progressDialog;
    /**
     * The latest query; onPoiSearched ignores replies whose query does not equal it.
     */
    private PoiSearch.Query query;
    private PoiResult poiResult; // poi返回的结果
    private List<PoiItem> poiItems;// poi数据
    /**
     * The device fix. Both stay 0.0 until a location fix arrives.
     */
    private double latitude;
    private double longitude;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_release_location;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        tv_title.setText("选择地点");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        rl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                intent = new Intent(mContext, SearchAddressActivity.class);
                // Passes the current default city, which a successful fix may already have
                // replaced.
                intent.putExtra("city", Share.get().getDefaultCity());
                startActivityForResult(intent, 2003);
            }
        });
        progressDialog = new ProgressDialog(this);
        rec_data.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SuperAdapter<SearchAddressInfo>(mContext, mData, R.layout.address_adapter) {
            @Override
            public void onBind(int viewType, BaseViewHolder holder, int position, SearchAddressInfo item) {
                // The check mark is always hidden. The description line is hidden when addressName
                // is empty, as on the city row.
                holder.getView(R.id.check).setVisibility(View.GONE);
                holder.setText(R.id.address, item.title);
                if (TextUtils.isEmpty(item.addressName)) {
                    holder.getView(R.id.des).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.des).setVisibility(View.VISIBLE);
                    holder.setText(R.id.des, item.addressName);
                }
            }
        };
        mAdapter.setOnItemClickListener(new SuperAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int pos) {
                Intent intent = new Intent();
                // "loa" is the tapped row's own coordinates, or the device fix for the city row.
                SearchAddressInfo info = mData.get(pos);
                intent.putExtra("des", info.title);
                if (info.latLonPoint != null) {
                    intent.putExtra("loa", info.latLonPoint.getLatitude() + "," + info.latLonPoint.getLongitude());
                } else {
                    // Used for the city row. A fix of 31.2, 121.5 gives "31.2,121.5", while a tap
                    // before any fix gives "0.0,0.0".
                    intent.putExtra("loa", latitude + "," + longitude);
                }
                setResult(RESULT_OK, intent);
                close();
            }
        });
        rec_data.setAdapter(mAdapter);
        // Request code 1001 matches the check in onPermissionSuccess, so locating starts only
        // after the grant.
        getPermission(1001, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    public void onPermissionSuccess(int action) {
        if (action == 1001) {
            if (progressDialog != null) {
                mapUtils = new MapUtils();
                mapUtils.getLonLat(mContext, new StartLatListener());
                progressDialog.setMessage("搜索中...");
                progressDialog.show();
            }
        }
    }

    @Override
    public void onPermissionFail(int action) {

    }

    /**
     * Searches with an empty keyword over the listed categories, joined by '|', in the default
     * city. It asks for the first page (number 0) of up to 100 items, limited to that city and
     * bounded by a 5000 m circle around latLng. If the point converts to null, no search is
     * started.
     */
    protected void doSearchQueryByKeyWord(LatLng latLng) {
        query = new PoiSearch.Query("", "餐饮服务|购物服务|体育休闲服务|风景名胜|商务住宅|科教文化服务|交通设施服务|公司企业", Share.get().getDefaultCity());
        query.setPageSize(100);
        query.setPageNum(0);
        query.setCityLimit(true);
        poiSearch = new PoiSearch(this, query);
        LatLonPoint target = GaoDeMapActivity.convertToLatLonPoint(latLng);
        if (target != null) {
            poiSearch.setBound(new PoiSearch.SearchBound(target, 5000, true));
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Dismissed first, so every reply path, whether results or a toast, hides the dialog.
        progressDialog.dismiss();
        // Only rCode 1000 is handled as a result; any other code shows the no-data toast.
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) {
                // Drops replies that belong to any query other than the latest one.
                if (result.getQuery().equals(query)) {
                    poiResult = result;
                    poiItems = poiResult.getPois();
                    poiResult.getSearchSuggestionCitys();
                    // An empty result keeps the previous list on screen and only shows the toast.
                    if (poiItems.size() == 0) {
                        Toast.makeText(this, "对不起，没有搜索到相关数据！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mData.clear();
                    // The city row has the default city as its title, an empty description and no
                    // point, so tapping it returns the device fix.
                    mData.add(new SearchAddressInfo(Share.get().getDefaultCity(), "", false,
                            null));
                    for (int i = 0; i < poiItems.size(); i++) {
                        PoiItem item = poiItems.get(i);
                        SearchAddressInfo info;
                        // Only the first POI gets a true flag. Every row's description joins
                        // province, city, direction and snippet with no separators.
                        if (i == 0) {
                            info = new SearchAddressInfo(item.getTitle(), item.getProvinceName() + item.getCityName() + item.getDirection() + item.getSnippet(), true, item.getLatLonPoint());
                        } else {

                            info = new SearchAddressInfo(item.getTitle(), item.getProvinceName() + item.getCityName() + item.getDirection() + item.getSnippet(), false, item.getLatLonPoint());
                        }
                        mData.add(info);
                    }
                    mAdapter.replaceAll(mData);
                }
            } else {
                Toast.makeText(this, "对不起，没有搜索到相关数据！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "对不起，没有搜索到相关数据！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Receives the fix. Error code 0 stores the coordinates, saves the city and starts the POI
     * search; a null fix or any other code only dismisses the dialog.
     */
    class StartLatListener implements MapUtils.LonLatListener {


        @Override
        public void getLonLat(AMapLocation aMapLocation) {
            Logger.e("location " + aMapLocation);
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    aMapLocation.getLocationType();//获取当前定位结果来源
                    // "loa" is built from these in this order.
                    latitude = aMapLocation.getLatitude();//获取纬度
                    longitude = aMapLocation.getLongitude();//获取经度
                    aMapLocation.getAccuracy();//获取精度信息
                    // Must come before doSearchQueryByKeyWord, which reads the default city for
                    // the query.
                    Share.get().saveDefaultCity(aMapLocation.getCity());
                    LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    doSearchQueryByKeyWord(latLng);
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息
                    Logger.e("location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    progressDialog.dismiss();
                }
            } else {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 2003 is handled. Here "des" carries the address name, not
        // the title used for list taps.
        if (requestCode == 2003 && resultCode == RESULT_OK) {
            SearchAddressInfo info = data.getParcelableExtra("position");
            if (info != null) {
                Intent intent = new Intent();
                intent.putExtra("des", info.addressName);
                intent.putExtra("loa", info.latLonPoint.getLatitude() + "," + info.latLonPoint.getLongitude());
                setResult(RESULT_OK, intent);
                close();
            }
        }
    }
}
