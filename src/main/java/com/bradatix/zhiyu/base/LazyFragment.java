/*
 * Holds back data loading until the fragment both has a view and is visible to the user, going by
 * setUserVisibleHint. requestData runs once, when the later of the two conditions becomes true.
 * requestDataAutoRefresh runs at that point too, and again each time the fragment becomes visible
 * afterwards. Subclasses override the two empty hooks.
 */
package com.bradatix.zhiyu.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LazyFragment extends BaseFragment {

    private static final String TAG = "LazyFragment";

   /**
     * 是否第一次加载
     */
    private boolean isFirstVisible = true;
    /**
     * Fragment的View加载完毕的标记
     */
    private boolean isViewCreated;

    private boolean isFragmentVisible;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This path runs before super.onCreateView, so the hooks fire before the layout is
        // inflated.
        isViewCreated = true;
        if (isFragmentVisible && isFirstVisible) {
            requestData();
            requestDataAutoRefresh();
            isFirstVisible = false;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isFragmentVisible = isVisibleToUser;
        if (isVisibleToUser && isViewCreated && isFirstVisible) {
            Log.e(TAG, "只有自动请求一次数据  requestData");
            requestData();
            requestDataAutoRefresh();
            isFirstVisible = false;
        } else if (isVisibleToUser && isViewCreated) {
            requestDataAutoRefresh();
        }
    }

    protected void requestData() {

    }



    protected void  requestDataAutoRefresh(){

    }


}
