/*
 * A full-screen camera surface for a call that adds only constructors. Each constructor passes its
 * arguments unchanged to the EMCallSurfaceView superclass.
 */
package com.bradatix.zhiyu.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.hyphenate.media.EMCallSurfaceView;

/**
 * description:全屏摄像头
 */
public class VideioFullScreenView extends EMCallSurfaceView {

    public VideioFullScreenView(Context context) {
        super(context);
    }

    public VideioFullScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideioFullScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
