/*
 * Pairs a screen with its presenter: each presenter request delivers its result list through the
 * matching view callback. Each request returns a Subscription the caller can use to cancel it.
 */
package com.bradatix.im.dianpu;

import com.zenviren.network.base.BasePresenter;
import com.zenviren.network.base.BaseView;
import com.zenviren.network.response.data.DPAreaData;
import com.zenviren.network.response.data.DianPuData;
import com.zenviren.network.response.data.IdataCityData;

import java.util.List;

import rx.Subscription;

public interface DianPuListContract {
  /**
   * Implemented by the screen; each method receives the result list of one presenter request.
   */
  interface View extends BaseView {
    void idataCityCallBack(List<IdataCityData> list);
    void DpDistrictCallBack(List<DPAreaData> list);
    void restaurantInfoListCallBack(List<DianPuData> list);

  }

  interface Presenter extends BasePresenter<View> {
    Subscription getIdataCity();
    Subscription getDpDistrictList(String cityId);
    Subscription getRestaurantInfoList(String cityId, String districtId, String longitude, String latitude, int range, int orderType, int page);

  }
}
