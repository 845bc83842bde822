/*
 * Tells the tab indicator's text transition which TextView in each tab view to act on: the child
 * with id tv_name, whatever the position.
 */
package com.bradatix.zhiyu.listener;

import android.view.View;
import android.widget.TextView;

import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.bradatix.zhiyu.R;

public class MOnTransitionTextListener extends OnTransitionTextListener {

    @Override
    public TextView getTextView(View tabView, int position) {
        return (TextView) tabView.findViewById(R.id.tv_name);
    }
}
