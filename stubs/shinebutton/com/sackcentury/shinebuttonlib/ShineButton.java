// Stand-in for ShineButton (com.sackcentury.shinebuttonlib) ShineButton: an image toggle; a click flips it and tells the listener. No shine animation.
package com.sackcentury.shinebuttonlib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class ShineButton extends ImageView {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(View view, boolean checked);
    }

    private static final int CHECKED_COLOR = 0xFFFF565D;
    private static final int NORMAL_COLOR = Color.GRAY;

    private boolean isChecked;
    private OnCheckedChangeListener listener;

    public ShineButton(Context context) {
        this(context, null);
    }

    public ShineButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isChecked = !isChecked;
                tint();
                if (listener != null) {
                    listener.onCheckedChanged(ShineButton.this, isChecked);
                }
            }
        });
        tint();
    }

    /** Sets the state without telling the listener. */
    public void setChecked(boolean checked) {
        isChecked = checked;
        tint();
    }

    public void setOnCheckStateChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    private void tint() {
        // Checked and unchecked colors are fixed constants in this stub; the library reads them
        // from the btn_color and btn_fill_color attributes.
        setColorFilter(isChecked ? CHECKED_COLOR : NORMAL_COLOR, PorterDuff.Mode.SRC_IN);
    }
}
