/*
 * Binds the keyboard's child views to the target's fields by resource id and gives the face icon a
 * debounced click handler that calls btn_emoticon. The constructor must run before those fields
 * are read. unbind clears every bound field and the icon's listener. A second unbind throws.
 */
package com.bradatix.zhiyu.ui.keyboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradatix.zhiyu.R;

import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.FuncLayout;

public class QqEmoticonsKeyBoard_ViewBinding implements Unbinder {
  private QqEmoticonsKeyBoard target;

  private View ivFaceView;

  @UiThread
  public QqEmoticonsKeyBoard_ViewBinding(QqEmoticonsKeyBoard target) {
    // Searches the target itself as the source view, so the keyboard must already contain every id
    // looked up below.
    this(target, target);
  }

  @UiThread
  public QqEmoticonsKeyBoard_ViewBinding(final QqEmoticonsKeyBoard target, View source) {
    this.target = target;

    target.etChat = Utils.findRequiredViewAsType(source, R.id.et_chat, "field 'etChat'", EmoticonsEditText.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_face, "field 'iv_face' and method 'btn_emoticon'");
    target.iv_face = Utils.castView(view, R.id.iv_face, "field 'iv_face'", ImageView.class);
    // The face view is kept so that unbind can detach its click listener after the target's fields
    // are cleared.
    ivFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_emoticon();
      }
    });
    target.lyKvml = Utils.findRequiredViewAsType(source, R.id.ly_kvml, "field 'lyKvml'", FuncLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QqEmoticonsKeyBoard target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etChat = null;
    target.btnSend = null;
    target.iv_face = null;
    target.lyKvml = null;

    // Detaching the anonymous listener drops its reference to the target, so the view no longer
    // keeps the keyboard alive.
    ivFaceView.setOnClickListener(null);
    ivFaceView = null;
  }
}
