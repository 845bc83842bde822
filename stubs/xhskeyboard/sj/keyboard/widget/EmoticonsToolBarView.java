// Stand-in for XhsEmoticonsKeyboard (sj.keyboard) EmoticonsToolBarView: a scrolling row of buttons, one per emoticon set; subclasses make the buttons.
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import sj.keyboard.data.PageSetEntity;

public class EmoticonsToolBarView extends RelativeLayout {

    public interface OnToolBarItemClickListener {
        void onToolBarItemClick(PageSetEntity pageSetEntity);
    }

    protected LayoutInflater mInflater;
    protected Context mContext;
    protected int mBtnWidth;
    protected OnToolBarItemClickListener mItemClickListeners;
    protected LinearLayout mLyTool;

    public EmoticonsToolBarView(Context context) {
        this(context, null);
    }

    public EmoticonsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mBtnWidth = (int) (60 * context.getResources().getDisplayMetrics().density);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        mLyTool = new LinearLayout(context);
        mLyTool.setOrientation(LinearLayout.HORIZONTAL);
        scroll.addView(mLyTool, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The view used for one toolbar button; the default is a plain ImageView. */
    protected View getCommonItemToolBtn() {
        return new android.widget.ImageView(mContext);
    }

    /** Fills a toolbar button for the set and wires its click. */
    protected void initItemToolBtn(View toolBtn, int toolBtnBg, final PageSetEntity pageSetEntity, OnClickListener onClickListener) {
        // The set's icon is never shown on the button in this stub, unlike XhsEmoticonsKeyboard,
        // which loads the set's icon into the button here.
        if (toolBtnBg > 0) {
            toolBtn.setBackgroundResource(toolBtnBg);
        }
        toolBtn.setOnClickListener(onClickListener != null ? onClickListener : new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListeners != null && pageSetEntity != null) {
                    mItemClickListeners.onToolBarItemClick(pageSetEntity);
                }
            }
        });
    }

    /** Adds a button for one emoticon set. */
    public void addToolItemView(PageSetEntity pageSetEntity) {
        View toolBtn = getCommonItemToolBtn();
        if (toolBtn == null) {
            return;
        }
        initItemToolBtn(toolBtn, 0, pageSetEntity, null);
        mLyTool.addView(toolBtn, new LinearLayout.LayoutParams(mBtnWidth, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public void setOnToolBarItemClickListener(OnToolBarItemClickListener listener) {
        mItemClickListeners = listener;
    }
}
