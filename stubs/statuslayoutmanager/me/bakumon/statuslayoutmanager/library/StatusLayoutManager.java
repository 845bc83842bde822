// Stand-in for StatusLayoutManager (me.bakumon.statuslayoutmanager.library) StatusLayoutManager: swaps a content view for an empty-state view built in code.
package me.bakumon.statuslayoutmanager.library;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Only the empty state is built here; the library's loading, error and custom layouts have nothing
 * matching them in this stub.
 */
public class StatusLayoutManager {

    private final View contentLayout;
    private final String emptyText;
    private final int emptyImgId;
    private final String emptyClickViewText;
    private final int emptyClickViewTextColor;
    private final boolean emptyClickViewVisible;
    private View emptyLayout;
    private View current;

    private StatusLayoutManager(Builder builder) {
        this.contentLayout = builder.contentLayout;
        this.emptyText = builder.emptyText;
        this.emptyImgId = builder.emptyImgId;
        this.emptyClickViewText = builder.emptyClickViewText;
        this.emptyClickViewTextColor = builder.emptyClickViewTextColor;
        this.emptyClickViewVisible = builder.emptyClickViewVisible;
        this.current = contentLayout;
    }

    /** Puts the empty layout where the content view (or whatever replaced it) is, with the same layout params. */
    public void showEmptyLayout() {
        if (emptyLayout == null) {
            emptyLayout = createEmptyLayout(contentLayout.getContext());
        }
        replace(emptyLayout);
    }

    /** Puts the content view back where the empty layout is. */
    public void showSuccessLayout() {
        replace(contentLayout);
    }

    private void replace(View target) {
        if (current == target) {
            return;
        }
        ViewGroup parent = (ViewGroup) current.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(current);
        ViewGroup.LayoutParams params = current.getLayoutParams();
        parent.removeViewAt(index);
        if (target.getParent() instanceof ViewGroup) {
            ((ViewGroup) target.getParent()).removeView(target);
        }
        parent.addView(target, index, params);
        current = target;
    }

    private View createEmptyLayout(Context context) {
        // The empty view is built in code here, where the library inflates it from its own layout
        // resource.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        if (emptyImgId != 0) {
            ImageView image = new ImageView(context);
            image.setImageResource(emptyImgId);
            layout.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        TextView text = new TextView(context);
        text.setText(emptyText);
        text.setTextColor(0xFF999999);
        text.setPadding(0, pad, 0, 0);
        layout.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The retry view gets no click listener in this stub, so a tap does nothing; in the
        // library a tap reaches the builder's OnStatusChildClickListener.
        TextView click = new TextView(context);
        click.setText(emptyClickViewText);
        click.setTextColor(emptyClickViewTextColor);
        click.setPadding(pad, pad, pad, pad);
        click.setVisibility(emptyClickViewVisible ? View.VISIBLE : View.GONE);
        layout.addView(click, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    public static final class Builder {
        private final View contentLayout;
        private String emptyText = "暂无数据";
        private int emptyImgId;
        private String emptyClickViewText = "重试";
        private int emptyClickViewTextColor = 0xFF333333;
        private boolean emptyClickViewVisible = true;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setDefaultEmptyText(String text) {
            this.emptyText = text;
            return this;
        }

        public Builder setDefaultEmptyImg(@DrawableRes int imgId) {
            this.emptyImgId = imgId;
            return this;
        }

        public Builder setDefaultEmptyClickViewText(String text) {
            this.emptyClickViewText = text;
            return this;
        }

        public Builder setDefaultEmptyClickViewTextColor(@ColorInt int color) {
            this.emptyClickViewTextColor = color;
            return this;
        }

        public Builder setDefaultEmptyClickViewVisible(boolean visible) {
            this.emptyClickViewVisible = visible;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
