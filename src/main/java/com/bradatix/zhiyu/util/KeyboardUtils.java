/*
 * Shows, hides or toggles the soft keyboard through InputMethodManager; showing first focuses a
 * view, hiding uses the view's window token.
 */
package com.bradatix.zhiyu.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bradatix.zhiyu.base.BaseApp;

/**
 * 软键盘显示/隐藏
 */
public class KeyboardUtils {

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showSoftInput(View view) {
        // requestFocus does nothing on a view that cannot take focus, and the keyboard attaches to
        // the focused view.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public static void showSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view stands in.
            view = activity.getWindow().getDecorView();
        }
        showSoftInput(view);
    }

    public static void hideSoftInput(View view) {
        imm(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void toggleSoftInput() {
        // No view is passed, so the service comes from the application context.
        imm(BaseApp.getInstance()).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
