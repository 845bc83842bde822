/*
 * Records a video with a VCameraView and hands the finished file to PlayVideoActivity. Supplying
 * the layout also switches the window to fullscreen. Setup then builds a save path from getSDPath
 * and a timestamped name, configures the camera and registers listeners. A finished recording
 * opens PlayVideoActivity with the file path under "videoPath" and closes this screen, while the
 * left button only closes it. The lifecycle overrides forward resume, pause and destroy to the
 * camera view.
 */
package com.bradatix.zhiyu.ui.common.verify;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;

import com.cjt2325.cameralibrary.VCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描述: 视频录制
 */
public class VideoNewActivity extends BaseActivity {

    /**
     * Assigned by VideoNewActivity_ViewBinding; the lifecycle methods null-check it in case it is
     * not bound.
     */
    @BindView(R.id.vCamera)
    VCameraView jCameraView;

    /**
     * The fullscreen flag is set as a side effect of supplying the layout id.
     */
    @Override
    protected int getContentViewId() {
        //全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_new_video;
    }

    /**
     * Left empty because this screen injects nothing.
     */
    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        //设置视频保存路径
        String sdPath = getSDPath(mContext);
        // getSDPath returns null after showing a toast when storage is not mounted, so the screen
        // closes instead of recording with no path.
        if (sdPath == null) {
            finish();
            return;
        }
        // The directory already ends in a slash, so plain concatenation gives a path ending in
        // VID_yyyyMMdd_HHmmss.mp4.
        jCameraView.setSaveVideoPath(sdPath + getVideoName());

        //设置只能录像或只能拍照或两种都可以
        jCameraView.setFeatures(258);

        jCameraView.setTip("");

        //设置视频质量
        jCameraView.setMediaQuality(1600000);

        //JCameraView监听
        jCameraView.setJCameraLisenter(new JCameraListener() {
            // Still captures are ignored; only a recording leads on.
            @Override
            public void captureSuccess(Bitmap bitmap) {

            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                // The recorded file path travels as the "videoPath" extra; finish() takes the
                // recorder off the back stack, so going back from playback does not return here.
                Intent intent = new Intent(mContext, PlayVideoActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("videoPath", url);
                intent.putExtras(mBundle);
                startActivity(intent);
                finish();

            }
        });

        //左边按钮监听
        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        if (jCameraView != null) {
            jCameraView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (jCameraView != null) {
            jCameraView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (jCameraView != null) {
            jCameraView.onDestroy();
        }
    }

    /**
     * Returns the app's storage directory with a trailing slash, or null after a toast when
     * external storage is not mounted.
     */
    public static String getSDPath(Context context) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            Toast.makeText(context, "请查看您的SD卡是否存在！", Toast.LENGTH_SHORT).show();
            return null;
        }

        File sdDir = Environment.getExternalStorageDirectory();
        File dir = new File(sdDir.toString() + "/com.bradatix.tiantianquan/");
        // Creates only the last directory level; the returned string is rebuilt from sdDir and
        // equals dir's path plus a slash.
        if (!dir.exists())
            dir.mkdir();
        return sdDir.toString() + "/com.bradatix.tiantianquan/";
    }

    private String getVideoName(){
        // The timestamp has second resolution and is taken when setup runs, not when recording
        // starts.
        SimpleDateFormat   df   =   new SimpleDateFormat("yyyyMMdd_HHmmss");// 设置日期格式
        String time = df.format(new Date());
        return "VID_" + time + ".mp4";
    }
}
