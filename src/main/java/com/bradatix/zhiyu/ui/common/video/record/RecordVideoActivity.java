/*
 * Shows a fullscreen screen built from the activity_record_video layout; nothing is injected and
 * no views or events are set up.
 */
package com.bradatix.zhiyu.ui.common.video.record;

import android.view.WindowManager;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;

/**
 * 录制视频
 */
public class RecordVideoActivity extends BaseActivity {



    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {

    }


    @Override
    protected int getContentViewId() {
        // Fullscreen is applied as a side effect of returning the layout id.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_record_video;
    }


}
