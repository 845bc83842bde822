/*
 * Builds a compound view of an icon above or beside a label whose image and text colour switch
 * between a normal and a pressed look. The attribute constructor inflates the layout and reads
 * both looks from the MyRadioButton styleable; selectButton and unSelectButton then swap between
 * the stored resources and colours.
 */
package com.bradatix.zhiyu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradatix.zhiyu.R;

public class MyRadioButton extends LinearLayout{

    private int press_id;
    private int normal_id;
    private int normal_color;
    private int press_color;
    private String text_str;
    private ImageView iv_icon;
    private TextView tv_text;

    /**
     * Does not call initView, so the icon and label fields stay null; only the attribute
     * constructor prepares the view for selectButton and unSelectButton.
     */
    public MyRadioButton(Context context) {
        super(context);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = View.inflate(context, R.layout.my_radio_button_layout, this);
        iv_icon = view.findViewById(R.id.iv_icon);
        tv_text = view.findViewById(R.id.tv_text);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton);
        // Attributes are read by index into the styleable array: 0 and 1 are the normal and
        // pressed icons, 5 and 6 the colours, 7 the label; an absent icon yields resource id 0.
        normal_id = typedArray.getResourceId(0, 0);
        press_id = typedArray.getResourceId(1, 0);
        text_str = typedArray.getString(7);

        normal_color = typedArray.getColor(5, Color.BLACK);
        press_color = typedArray.getColor(6, Color.BLACK);
        // The values are copied into fields first, because the TypedArray must not be read after
        // recycle.
        typedArray.recycle();

        iv_icon.setImageResource(normal_id);
        tv_text.setText(text_str);
        tv_text.setTextColor(normal_color);
    }

    public void selectButton(){
        iv_icon.setImageResource(press_id);
        tv_text.setTextColor(press_color);
    }

    public void unSelectButton(){
        iv_icon.setImageResource(normal_id);
        tv_text.setTextColor(normal_color);
    }
}
