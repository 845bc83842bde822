/*
 * Looks up the search screen's three views by resource id and writes them into the activity's
 * fields, then nulls them again on unbind. The target field records whether the bindings are live,
 * and a second unbind throws IllegalStateException. The single-argument constructor searches the
 * window's decor view, so the activity's content must be set before binding.
 */
package com.bradatix.im.dianpu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.FilterEditText;
import com.bradatix.zhiyu.R;

public class SearchDianPuActivity_ViewBinding implements Unbinder {
  private SearchDianPuActivity target;

  @UiThread
  public SearchDianPuActivity_ViewBinding(SearchDianPuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDianPuActivity_ViewBinding(SearchDianPuActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a FilterEditText, so the layout and the field
    // type must agree.
    target.ft_search = Utils.findRequiredViewAsType(source, R.id.ft_search, "field 'ft_search'", FilterEditText.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.lv_dianpu = Utils.findRequiredViewAsType(source, R.id.lv_dianpu, "field 'lv_dianpu'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDianPuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that runs after unbind must not use
    // them.
    target.ft_search = null;
    target.tv_cancel = null;
    target.lv_dianpu = null;
  }
}
