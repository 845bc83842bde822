/*
 * Comment input bar. The constructor inflates view_keyboard_qq into this vertical LinearLayout,
 * binds its four views and hides the panel area. setAdapter() registers the emoticon panel under
 * FUNC_TYPE_EMOTION, the same key the face button toggles. Callers reach the text field and the
 * send button through the getters, and collapse both keyboards with reset().
 */
package com.bradatix.zhiyu.ui.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.KeyboardUtils;

import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.FuncLayout;

/**
 * 评论输入条：输入框、表情按钮、发送按钮，下面是表情面板
 */
public class QqEmoticonsKeyBoard extends LinearLayout {

    /**
     * The single panel key in lyKvml; addFuncView() and toggleFuncView() must use the same value.
     */
    private static final int FUNC_TYPE_EMOTION = -1;

    @BindView(R.id.et_chat)
    EmoticonsEditText etChat;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.iv_face)
    ImageView iv_face;
    @BindView(R.id.ly_kvml)
    FuncLayout lyKvml;

    public QqEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_keyboard_qq, this);
        // Binding must follow inflation, because the ids are looked up among the inflated
        // children.
        ButterKnife.bind(this);
        // The panel area starts hidden until the face button opens it.
        lyKvml.setVisibility(GONE);
    }

    @OnClick(R.id.iv_face)
    void btn_emoticon() {
        // 打开表情面板时收起软键盘
        KeyboardUtils.hideSoftInput(etChat);
        lyKvml.toggleFuncView(FUNC_TYPE_EMOTION);
    }

    public void setAdapter(ListAdapter adapter) {
        // getCommonAdapter() in SimpleCommonUtils builds an adapter of the kind this panel
        // expects.
        lyKvml.addFuncView(FUNC_TYPE_EMOTION, SimpleCommonUtils.createEmoticonPanel(getContext(), adapter));
    }

    public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener listener) {
        lyKvml.addOnKeyBoardListener(listener);
    }

    /**
     * 收起软键盘和表情面板
     */
    public void reset() {
        KeyboardUtils.hideSoftInput(etChat);
        // Soft input is hidden in every case, but the panels are hidden only when lyKvml is
        // showing.
        if (lyKvml.getVisibility() == VISIBLE) {
            lyKvml.hideAllFuncView();
        }
    }

    public EmoticonsEditText getEtChat() {
        return etChat;
    }

    public Button getBtnSend() {
        return btnSend;
    }
}
