// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase) FancyShowCaseView: a dimmed overlay over the activity, with an optional clear hole on a view or rect and a custom view on top.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FancyShowCaseView extends FrameLayout {

    private static final int OVERLAY_COLOR = 0xB3000000;

    private final Activity activity;
    private final View focusView;
    private final RectF focusRect;
    private final int roundRectRadius;
    private final boolean closeOnTouch;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Runnable onHidden;

    private FancyShowCaseView(Builder b) {
        super(b.activity);
        activity = b.activity;
        focusView = b.focusView;
        focusRect = b.focusRect;
        roundRectRadius = b.roundRectRadius;
        closeOnTouch = b.closeOnTouch;
        setWillNotDraw(false);
        setClickable(true);
        paint.setColor(OVERLAY_COLOR);
        setBackgroundColor(Color.TRANSPARENT);
        if (b.customViewRes != 0) {
            View custom = LayoutInflater.from(activity).inflate(b.customViewRes, this, false);
            addView(custom);
            if (b.viewInflateListener != null) {
                b.viewInflateListener.onViewInflated(custom);
            }
        }
    }

    void setOnHidden(Runnable onHidden) {
        this.onHidden = onHidden;
    }

    private static ViewGroup decorOf(Activity activity) {
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    public void show() {
        if (getParent() != null) {
            return;
        }
        // The overlay is attached to the decor view at once, with no enter animation, while the
        // library's FancyShowCaseView by default plays a circular reveal when it appears and a
        // matching animation when it is hidden.
        decorOf(activity).addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            if (onHidden != null) {
                onHidden.run();
            }
        }
    }

    /** Hides the showcase currently over this activity, if any. */
    public static void hideCurrent(Activity activity) {
        ViewGroup decor = decorOf(activity);
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof FancyShowCaseView) {
                ((FancyShowCaseView) decor.getChildAt(i)).hide();
                return;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (closeOnTouch && event.getActionMasked() == MotionEvent.ACTION_UP) {
            hide();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        RectF hole = hole();
        if (hole != null) {
            path.addRoundRect(hole, roundRectRadius, roundRectRadius, Path.Direction.CW);
        }
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }

    private RectF hole() {
        int[] self = new int[2];
        getLocationOnScreen(self);
        if (focusRect != null) {
            RectF r = new RectF(focusRect);
            r.offset(-self[0], -self[1]);
            return r;
        }
        if (focusView != null && focusView.getWidth() > 0) {
            Rect r = new Rect();
            focusView.getGlobalVisibleRect(r);
            RectF f = new RectF(r);
            f.offset(-self[0], -self[1]);
            return f;
        }
        return null;
    }

    public static class Builder {
        private final Activity activity;
        private View focusView;
        private RectF focusRect;
        private int roundRectRadius;
        private boolean closeOnTouch = true;
        @LayoutRes
        private int customViewRes;
        private OnViewInflateListener viewInflateListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            this.focusView = view;
            return this;
        }

        /** A hole of the given size centred on (x, y) in screen coordinates. */
        public Builder focusRectAtPosition(int positionX, int positionY, int positionWidth, int positionHeight) {
            this.focusRect = new RectF(positionX - positionWidth / 2f, positionY - positionHeight / 2f,
                    positionX + positionWidth / 2f, positionY + positionHeight / 2f);
            return this;
        }

        public Builder roundRectRadius(int roundRectRadius) {
            this.roundRectRadius = roundRectRadius;
            return this;
        }

        public Builder customView(@LayoutRes int layoutResource, OnViewInflateListener listener) {
            this.customViewRes = layoutResource;
            this.viewInflateListener = listener;
            return this;
        }

        public Builder closeOnTouch(boolean closeOnTouch) {
            this.closeOnTouch = closeOnTouch;
            return this;
        }

        /** There is no focus animation here, so this changes nothing. */
        public Builder disableFocusAnimation() {
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
