// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary) ImmersionBar: collects status/navigation bar settings for an activity and applies them to its window on init().
package com.gyf.barlibrary;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.FloatRange;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * init() calls the Lollipop window color methods with no version check, while ImmersionBar also
 * serves Android 4.4 through translucent bar flags.
 */
public class ImmersionBar {

    private final Activity activity;
    private final Window window;
    private boolean fitsSystemWindows;
    private Integer statusBarColor;
    private boolean statusBarDarkFont;
    private float statusBarAlpha;
    private Integer navigationBarColor;
    private boolean navigationBarEnable = true;
    private BarHide barHide = BarHide.FLAG_SHOW_BAR;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
        this.window = activity.getWindow();
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** Dark status-bar icons need Android 6.0. */
    public static boolean isSupportStatusBarDarkFont() {
        // Only the API level counts here, while ImmersionBar also reports dark icons as supported
        // on some vendor systems below Android 6.0 that offer their own switch for them.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** True when the screen's real height is larger than the app's, i.e. on-screen navigation keys take space. */
    public static boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        return real.widthPixels - usable.widthPixels > 0 || real.heightPixels - usable.heightPixels > 0;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.fitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar statusBarColor(@ColorRes int statusBarColor) {
        this.statusBarColor = ContextCompat.getColor(activity, statusBarColor);
        return this;
    }

    /** Dark icons where supported; otherwise the status bar is darkened by the given alpha instead. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, @FloatRange(from = 0f, to = 1f) float statusAlpha) {
        this.statusBarDarkFont = isDarkFont;
        this.statusBarAlpha = isDarkFont && !isSupportStatusBarDarkFont() ? statusAlpha : 0f;
        return this;
    }

    public ImmersionBar navigationBarColor(@ColorRes int navigationBarColor) {
        this.navigationBarColor = ContextCompat.getColor(activity, navigationBarColor);
        return this;
    }

    public ImmersionBar navigationBarEnable(boolean enable) {
        this.navigationBarEnable = enable;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        this.barHide = barHide;
        return this;
    }

    public void init() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int color = statusBarColor != null ? statusBarColor : 0x00000000;
        if (statusBarAlpha > 0f) {
            color = blendBlack(color, statusBarAlpha);
        }
        window.setStatusBarColor(color);
        if (statusBarDarkFont && isSupportStatusBarDarkFont()) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (navigationBarEnable && navigationBarColor != null) {
            window.setNavigationBarColor(navigationBarColor);
        }
        if (barHide == BarHide.FLAG_HIDE_NAVIGATION_BAR) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        ViewGroup content = (ViewGroup) window.getDecorView().findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            View root = content.getChildAt(0);
            root.setFitsSystemWindows(fitsSystemWindows);
            root.requestApplyInsets();
        }
    }

    private static int blendBlack(int color, float alpha) {
        int a = Math.max((color >>> 24) & 0xff, (int) (alpha * 255));
        int r = (int) (((color >> 16) & 0xff) * (1 - alpha));
        int g = (int) (((color >> 8) & 0xff) * (1 - alpha));
        int b = (int) ((color & 0xff) * (1 - alpha));
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    /** Nothing is held beyond this object, so dropping it is enough. */
    public void destroy() {
    }
}
