/*
 * Pairs a presenter that requests one page of CheckOtherData, returning a Subscription the caller
 * can cancel, with the view callback that receives the list and a flag.
 */
package com.bradatix.zhiyu.ui.girlmodule.homeother;

import com.zenviren.network.base.BasePresenter;
import com.zenviren.network.base.BaseView;
import com.zenviren.network.response.data.CheckOtherData;

import java.util.List;

import rx.Subscription;

public interface HomeOtherListContract {
  interface View extends BaseView {
    void checkOtherListCallBack(List<CheckOtherData> checkOtherData,boolean isRefresh);
  }

  interface Presenter extends BasePresenter<View> {
    Subscription getCheckOtherList(int page, boolean isRefresh);
  }

}
