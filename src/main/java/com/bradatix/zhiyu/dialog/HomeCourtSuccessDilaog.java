/*
 * Defines a BaseDialog subclass that applies the MyZenvirenAlertDialog theme in its constructor;
 * its layout-id hook returns 0 and its other two hooks are empty.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;

public class HomeCourtSuccessDilaog extends BaseDialog {
    @Override
    protected int getContentViewId() {
        return 0;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {

    }

    public HomeCourtSuccessDilaog(Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
    }
}
