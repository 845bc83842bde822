/*
 * Butter Knife binding for ListItemDialog: it fills the option list and the cancel button from the
 * given view, and unbind clears both fields.
 */
package com.bradatix.zhiyu.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;

public class ListItemDialog_ViewBinding implements Unbinder {
  private ListItemDialog target;

  @UiThread
  public ListItemDialog_ViewBinding(ListItemDialog target) {
    // Binding reads from the decor view, so the content view must exist first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListItemDialog_ViewBinding(ListItemDialog target, View source) {
    this.target = target;

    // Throws if lv_item or rtv_cancel is absent or of another type, naming the field.
    target.lv_item = Utils.findRequiredViewAsType(source, R.id.lv_item, "field 'lv_item'", ListView.class);
    target.rtv_cancel = Utils.findRequiredViewAsType(source, R.id.rtv_cancel, "field 'rtv_cancel'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListItemDialog target = this.target;
    // Unbinding twice throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_item = null;
    target.rtv_cancel = null;
  }
}
