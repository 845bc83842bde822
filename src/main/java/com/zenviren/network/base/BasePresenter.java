/*
 * Presenter contract: attachView binds a BaseView, detachView releases it.
 */
package com.zenviren.network.base;

public interface BasePresenter<T extends BaseView> {
    void attachView(T view);

    void detachView();
}
