/*
 * Forwards each of the three requests to the injected Api, together with a callback that passes
 * the result list on to the attached view. attachView sets the view and detachView clears it. The
 * callbacks read mView when results arrive, not when the request starts.
 */
package com.bradatix.im.dianpu;

import android.content.Context;

import com.zenviren.network.base.ActivityContext;
import com.zenviren.network.net.Api;

import javax.inject.Inject;

import rx.Subscription;

public class DianPuListPresent implements DianPuListContract.Presenter {
  private DianPuListContract.View mView;
  private Context mContext;

  /**
   * Filled by field injection after the constructor returns, so it cannot be used inside the
   * constructor.
   */
  @Inject
  Api api;

  @Inject
  public DianPuListPresent(@ActivityContext Context context) {
    this.mContext = context;
  }

  @Override
  public void attachView(DianPuListContract.View view) {
    mView = view;
  }

  @Override
  public void detachView() {
    mView = null;
  }

  @Override
  public Subscription getIdataCity() {
    // The returned Subscription comes straight from the Api call, so cancelling it is left to the
    // caller.
    return api.getIdataCity(list ->mView.idataCityCallBack(list));
  }

  @Override
  public Subscription getDpDistrictList(String cityId) {
    return api.getDpDistrictList(cityId,list ->mView.DpDistrictCallBack(list));
  }

  @Override
  public Subscription getRestaurantInfoList(String cityId, String districtId, String longitude, String latitude, int range, int orderType, int page) {
    return api.getRestaurantInfoList(cityId, districtId, longitude, latitude, range, orderType, page,list ->mView.restaurantInfoListCallBack(list));
  }
}
