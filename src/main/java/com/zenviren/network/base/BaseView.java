/*
 * Callbacks a presenter uses to drive a screen's progress display, messages, error messages and
 * closing.
 */
package com.zenviren.network.base;

public interface BaseView {

    void showProgress(String hint);

    void showProgress(String hint, int percent);

    void hideProgress();

    void showMessage(String text, double duration);

    void showErrorMessage(String title, String message);

    void close();
}
