/*
 * Presenter that holds its view between attachView and detachView and turns getCheckOtherList into
 * an api call, then passes the result to the view.
 */
package com.bradatix.zhiyu.ui.girlmodule.homeother;

import android.content.Context;

import com.zenviren.network.base.ActivityContext;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.BaseResponse;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.CheckOtherData;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class HomeOtherListPresent implements HomeOtherListContract.Presenter {
  private HomeOtherListContract.View mView;
  private Context mContext;
  @Inject Api api;
  @Inject public HomeOtherListPresent(@ActivityContext Context context) {
    mContext = context;
  }

  @Override public void attachView(HomeOtherListContract.View view) {
    mView = view;
  }

  @Override public void detachView() {
    mView = null;
  }

  @Override public Subscription getCheckOtherList(int page, boolean isRefresh) {
    // The page number is sent as text. The flag given to checkOtherListCallBack is true with the
    // list on success and false with null on failure; it is not the isRefresh argument.
    return api.getCheckOtherList(page+"",isRefresh,new HttpOnNextListener2<List<CheckOtherData>>(){
      @Override public void onNext(List<CheckOtherData> o) {
        mView.checkOtherListCallBack(o,true);
      }

      @Override public void onFail(BaseResponse response) {
        mView.checkOtherListCallBack(null,false);
      }
    });
  }
}
