// Stand-in for CameraView (com.cjt2325.cameralibrary) VCameraView: camera recording cannot run here, so it shows a black preview area with the tip and a close button, and never reports a capture.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

public class VCameraView extends FrameLayout {

    private final TextView tipView;
    private String saveVideoPath;
    private int features;
    private int mediaQuality;
    private JCameraListener cameraListener;
    private ClickListener leftClickListener;

    public VCameraView(Context context) {
        this(context, null);
    }

    public VCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        tipView = new TextView(context);
        tipView.setTextColor(Color.WHITE);
        tipView.setGravity(Gravity.CENTER);
        addView(tipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("\u2715");
        close.setTextColor(Color.WHITE);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        close.setPadding(pad, pad, pad, pad);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClickListener != null) {
                    leftClickListener.onClick();
                }
            }
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    /** Where a recording would be saved. */
    public void setSaveVideoPath(String path) {
        // The path is stored but never read here, and so are the features and the media quality;
        // CameraView's view uses them when it takes a photo or records.
        this.saveVideoPath = path;
    }

    /** Photo only, video only or both (the library's feature codes). */
    public void setFeatures(int state) {
        this.features = state;
    }

    /** Video bit rate. */
    public void setMediaQuality(int quality) {
        this.mediaQuality = quality;
    }

    public void setTip(String tip) {
        tipView.setText(tip);
    }

    public void setJCameraLisenter(JCameraListener listener) {
        this.cameraListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        this.leftClickListener = listener;
    }

    /**
     * This and onPause do nothing here, while in CameraView they start and stop the camera preview
     * along with the activity.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        cameraListener = null;
        leftClickListener = null;
    }
}
