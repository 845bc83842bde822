/*
 * Hides the soft keyboard for an activity by passing one of its window tokens to the input method
 * manager.
 */
package com.zenviren.network.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘
 */
public class InputMethodUtils {

    /**
     * 收起 Activity 当前焦点处的软键盘
     */
    public static void hide(Context context) {
        // A non-Activity context has no window to take a token from, so the call does nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        View view = ((Activity) context).getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view still supplies the window token, so the
            // keyboard can still be hidden.
            view = ((Activity) context).getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
