/*
 * A tab made of a main label, a tip label and an underline, whose colours switch between a normal
 * and a pressed look. The attribute constructor reads texts, colours and sizes from the
 * MyRadioButton styleable, falling back to app resources when an attribute is absent, and starts
 * in the normal look. selectButton and unSelectButton then swap both labels' colour and the line's
 * background, while the two text setters change wording without touching that state.
 */
package com.bradatix.zhiyu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradatix.zhiyu.R;

public class MyTabButton extends LinearLayout{
    private View text_line;
    private TextView tv_text, tv_tip_text;
    private int normal_color, press_color;
    private int line_normal, line_press;
    private int str_Size, tip_Size;
    private String text_str;
    private String text_tip;

    /**
     * Does not call initView, so the labels and line stay null; only the attribute constructor
     * prepares the view for the other methods.
     */
    public MyTabButton(Context context) {
        super(context);
    }

    public MyTabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = View.inflate(context, R.layout.layout_my_tab_button, this);
        tv_tip_text = view.findViewById(R.id.tv_tip_text);
        tv_text = view.findViewById(R.id.tv_text);
        text_line = view.findViewById(R.id.text_line);

        // Reuses the MyRadioButton styleable: indexes 5, 6 and 7 match that class, and 2, 3, 4, 8
        // and 9 add line colours, text size, tip text and tip size.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyRadioButton);
        text_str = typedArray.getString(7);
        text_tip = typedArray.getString(8);

        press_color = typedArray.getColor(6,
                ContextCompat.getColor(context, R.color.FF323653));
        normal_color = typedArray.getColor(5,
                ContextCompat.getColor(context, R.color.FF737686));

        // Sizes are read in pixels, falling back to the text_size32 and text_size22 dimension
        // resources when the attribute is missing.
        str_Size = typedArray.getDimensionPixelSize(4,
                context.getResources().getDimensionPixelSize(R.dimen.text_size32));
        tip_Size = typedArray.getDimensionPixelSize(9,
                context.getResources().getDimensionPixelSize(R.dimen.text_size22));

        line_press = typedArray.getColor(3,
                ContextCompat.getColor(context, R.color.F8B730));
        line_normal = typedArray.getColor(2,
                ContextCompat.getColor(context, R.color.FF00000000));
        typedArray.recycle();

        // The pixel unit keeps the already-converted sizes from being scaled a second time as sp.
        tv_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, str_Size);
        tv_tip_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, tip_Size);
        tv_text.setText(text_str);
        tv_tip_text.setText(text_tip);

        // Both labels always share one colour, and the view starts unselected until selectButton
        // is called.
        tv_text.setTextColor(normal_color);
        tv_tip_text.setTextColor(normal_color);
        text_line.setBackgroundColor(line_normal);
    }

    public void selectButton() {
        tv_text.setTextColor(press_color);
        tv_tip_text.setTextColor(press_color);
        text_line.setBackgroundColor(line_press);
    }

    public void unSelectButton() {
        tv_text.setTextColor(normal_color);
        tv_tip_text.setTextColor(normal_color);
        text_line.setBackgroundColor(line_normal);
    }

    public void setTvTextStr(String text) {
        tv_text.setText(text);
    }

    public void setTvTipStr(String text) {
        tv_tip_text.setText(text);
    }
}
