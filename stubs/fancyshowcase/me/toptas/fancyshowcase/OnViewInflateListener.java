// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase) OnViewInflateListener: gets the inflated custom view.
package me.toptas.fancyshowcase;

import android.view.View;

public interface OnViewInflateListener {
    void onViewInflated(View view);
}
