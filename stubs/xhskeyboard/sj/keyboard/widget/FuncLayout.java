// Stand-in for XhsEmoticonsKeyboard (sj.keyboard) FuncLayout: holds the keyboard's function panels (emoticons, pictures...) and shows one at a time.
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class FuncLayout extends LinearLayout {

    public static final int DEF_KEY = Integer.MIN_VALUE;

    public interface OnFuncKeyBoardListener {
        /** A panel opened, with this height in pixels. */
        void OnFuncPop(int height);

        void OnFuncClose();
    }

    private final SparseArray<View> panels = new SparseArray<>();
    private final List<OnFuncKeyBoardListener> listeners = new ArrayList<>();
    private int currentKey = DEF_KEY;

    public FuncLayout(Context context) {
        this(context, null);
    }

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addFuncView(int key, View view) {
        if (panels.get(key) != null) {
            return;
        }
        panels.put(key, view);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setVisibility(GONE);
    }

    public void addOnKeyBoardListener(OnFuncKeyBoardListener listener) {
        listeners.add(listener);
    }

    public int getCurrentFuncKey() {
        return currentKey;
    }

    /** Opens the panel for key, or closes it when it is the one open. */
    public void toggleFuncView(int key) {
        // This stub switches panels only, unlike XhsEmoticonsKeyboard, whose toggle also takes
        // whether the soft keyboard is up and the edit text, and closes or opens the soft keyboard
        // as it switches.
        if (currentKey == key && getVisibility() == VISIBLE) {
            hideAllFuncView();
        } else {
            showFuncView(key);
        }
    }

    public void showFuncView(int key) {
        if (panels.get(key) == null) {
            return;
        }
        for (int i = 0; i < panels.size(); i++) {
            panels.valueAt(i).setVisibility(panels.keyAt(i) == key ? VISIBLE : GONE);
        }
        currentKey = key;
        setVisibility(VISIBLE);
        int height = getLayoutParams() != null && getLayoutParams().height > 0 ? getLayoutParams().height : getHeight();
        for (OnFuncKeyBoardListener l : listeners) {
            l.OnFuncPop(height);
        }
    }

    public void hideAllFuncView() {
        for (int i = 0; i < panels.size(); i++) {
            panels.valueAt(i).setVisibility(GONE);
        }
        currentKey = DEF_KEY;
        setVisibility(GONE);
        for (OnFuncKeyBoardListener l : listeners) {
            l.OnFuncClose();
        }
    }

    public boolean isOnlyShowSoftKeyboard() {
        return currentKey == DEF_KEY;
    }
}
