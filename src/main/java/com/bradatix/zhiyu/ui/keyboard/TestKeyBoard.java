/*
 * A vertical toolbar over a FuncLayout of panels: four icon clicks are forwarded to an IVClick
 * listener, while the face icon and the two toggle methods open or close panels in the FuncLayout.
 * Panels are registered under the private integer keys by setAdapter, addFuncView and
 * addFuncVoiceView, and a toggle must use the same key to reach the same panel. Each toggle first
 * hides the soft keyboard so it and a panel do not show together.
 */
package com.bradatix.zhiyu.ui.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.KeyboardUtils;

import sj.keyboard.widget.FuncLayout;

/**
 * 发布动态的工具条：照片、相机、视频、语音、表情，下面是对应的面板
 */
public class TestKeyBoard extends LinearLayout {

    /**
     * Keys that tell the FuncLayout's panels apart; each add call and its matching toggle share
     * one key.
     */
    private static final int FUNC_TYPE_EMOTION = -1;
    private static final int FUNC_TYPE_PICTURE = -2;
    private static final int FUNC_TYPE_VOICE = -3;

    private final FuncLayout lyKvml;
    /**
     * Null until setOnIVClick is called; until then the four click handlers do nothing.
     */
    private IVClick ivClick;

    public interface IVClick {
        void onZhaoPian();

        void onXiangji();

        void onShiPin();

        void onVoice();
    }

    public TestKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_keyboard_test, this);
        lyKvml = (FuncLayout) findViewById(R.id.ly_kvml);
        // Hidden at start, so no panel shows until a toggle opens one.
        lyKvml.setVisibility(GONE);
        findViewById(R.id.iv_zhaopian).setOnClickListener(v -> {
            if (ivClick != null) ivClick.onZhaoPian();
        });
        findViewById(R.id.iv_xiangji).setOnClickListener(v -> {
            if (ivClick != null) ivClick.onXiangji();
        });
        findViewById(R.id.iv_shipin).setOnClickListener(v -> {
            if (ivClick != null) ivClick.onShiPin();
        });
        findViewById(R.id.iv_voice).setOnClickListener(v -> {
            if (ivClick != null) ivClick.onVoice();
        });
        // The face icon has no listener method; it opens or closes the panel that setAdapter
        // registers.
        findViewById(R.id.iv_face).setOnClickListener(v -> toggleFunc(FUNC_TYPE_EMOTION));
    }

    public void setOnIVClick(IVClick ivClick) {
        this.ivClick = ivClick;
    }

    public void setAdapter(ListAdapter adapter) {
        lyKvml.addFuncView(FUNC_TYPE_EMOTION, SimpleCommonUtils.createEmoticonPanel(getContext(), adapter));
    }

    public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener listener) {
        lyKvml.addOnKeyBoardListener(listener);
    }

    /**
     * 图片选择面板
     */
    public void addFuncView(View view) {
        lyKvml.addFuncView(FUNC_TYPE_PICTURE, view);
    }

    /**
     * 录音面板
     */
    public void addFuncVoiceView(View view) {
        lyKvml.addFuncView(FUNC_TYPE_VOICE, view);
    }

    public void toggleFuncPictrue() {
        toggleFunc(FUNC_TYPE_PICTURE);
    }

    public void toggleFuncVoice() {
        toggleFunc(FUNC_TYPE_VOICE);
    }

    private void toggleFunc(int key) {
        // 打开面板时收起软键盘
        KeyboardUtils.hideSoftInput(this);
        lyKvml.toggleFuncView(key);
    }
}
