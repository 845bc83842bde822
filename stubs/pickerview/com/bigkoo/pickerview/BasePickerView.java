// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview) BasePickerView: the sheet (title bar + wheels) shown at the bottom of a decor view or in a dialog.
package com.bigkoo.pickerview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

/**
 * Builds a white sheet, either a title bar with cancel and submit or an inflated custom layout,
 * stacked over a 200 dp row of wheels, and shows it in a Dialog or as a dimmed overlay on the
 * Activity's content frame. Subclasses add wheels with newWheel and report the positions in
 * returnData, which submit calls just before dismiss.
 */
abstract class BasePickerView {

    protected final Context context;
    protected final LinearLayout wheelsRow;
    private final LinearLayout content;
    private final FrameLayout overlay;
    private ViewGroup decorView;
    private Dialog dialog;
    private boolean isDialog;
    private boolean outSideCancelable = true;
    private boolean keyBackCancelable = true;
    protected View clickView;
    protected int contentTextSize = 18;

    protected BasePickerView(BaseParams p) {
        context = p.context;
        isDialog = p.isDialog;
        contentTextSize = p.contentSize;
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setClickable(true);
        wheelsRow = new LinearLayout(context);
        wheelsRow.setOrientation(LinearLayout.HORIZONTAL);
        wheelsRow.setGravity(Gravity.CENTER);
        if (p.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(p.layoutRes, content, false);
            content.addView(custom);
            if (p.customListener != null) {
                p.customListener.customLayout(custom);
            }
        } else {
            content.addView(buildTitleBar(p));
        }
        content.addView(wheelsRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(200)));

        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setClickable(true);
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (outSideCancelable) {
                    dismiss();
                }
            }
        });
        if (!isDialog) {
            overlay.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            decorView = p.decorView != null ? p.decorView : findDecorView(context);
        }
        overlay.setFocusableInTouchMode(true);
        overlay.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && isShowing()) {
                    if (keyBackCancelable) {
                        dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private View buildTitleBar(final BaseParams p) {
        RelativeLayout bar = new RelativeLayout(context);
        bar.setBackgroundColor(p.titleBgColor);
        TextView cancel = titleButton(p.textCancel, p.cancelColor, p.titleSize);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView submit = titleButton(p.textSubmit, p.submitColor, p.titleSize);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });
        TextView title = titleButton(p.textTitle, p.titleColor, p.titleSize);
        RelativeLayout.LayoutParams lpCancel = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lpCancel.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        RelativeLayout.LayoutParams lpSubmit = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lpSubmit.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        RelativeLayout.LayoutParams lpTitle = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lpTitle.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(cancel, lpCancel);
        bar.addView(title, lpTitle);
        bar.addView(submit, lpSubmit);
        bar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        return bar;
    }

    private TextView titleButton(String text, int color, int size) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(15), 0, dp(15), 0);
        return tv;
    }

    protected int dp(int v) {
        return (int) (v * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static ViewGroup findDecorView(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Wheels here are platform NumberPickers, unlike Android-PickerView, which draws its own wheel
     * views, so their look follows the system NumberPicker style.
     */
    protected NumberPicker newWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheelsRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Puts the given texts on a wheel, keeping the selection in range; an empty list shows one blank row. */
    protected static void setWheelItems(NumberPicker wheel, String[] items, int select) {
        if (items.length == 0) {
            items = new String[]{""};
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(items.length - 1);
        wheel.setDisplayedValues(items);
        wheel.setValue(Math.max(0, Math.min(select, items.length - 1)));
    }

    /** Calls the select listener with the wheels' current positions. */
    public abstract void returnData();

    public void show(View v) {
        this.clickView = v;
        show();
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        if (isDialog) {
            if (dialog == null) {
                dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(content);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
            dialog.setCanceledOnTouchOutside(outSideCancelable);
            dialog.setCancelable(keyBackCancelable);
            dialog.show();
        } else if (decorView != null) {
            decorView.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            overlay.requestFocus();
        }
    }

    public boolean isShowing() {
        if (isDialog) {
            return dialog != null && dialog.isShowing();
        }
        return overlay.getParent() != null;
    }

    public void dismiss() {
        if (isDialog) {
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    public void setDialogOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    public void setKeyBackCancelable(boolean cancelable) {
        this.keyBackCancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    /** Settings shared by both pickers' builders. */
    static class BaseParams {
        final Context context;
        int layoutRes;
        CustomListener customListener;
        ViewGroup decorView;
        boolean isDialog;
        String textSubmit = "确定";
        String textCancel = "取消";
        String textTitle = "";
        int submitColor = 0xFF057DFF;
        int cancelColor = 0xFF057DFF;
        int titleColor = Color.BLACK;
        int titleBgColor = 0xFFF5F5F5;
        int titleSize = 18;
        int contentSize = 18;
        int textColorCenter = 0xFF2A2A2A;
        /**
         * dividerColor and centerLabel are stored but never read in this stub, unlike the library,
         * whose wheels draw their dividers in this color and can show the label only on the centre
         * row.
         */
        int dividerColor = 0xFFD5D5D5;
        boolean centerLabel = true;

        BaseParams(Context context) {
            this.context = context;
        }
    }
}
