/*
 * A bottom navigation tab that inflates an icon and a label into itself and switches both between
 * a normal and a pressed colour pair. Colours and label text are read once from XML attributes
 * while the view is built. selectButton and unSelectButton then flip between the stored pairs, and
 * setTextConten replaces the label at runtime.
 */
package com.bradatix.zhiyu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradatix.zhiyu.R;

public class BottomLineTab extends LinearLayout {

    private ImageView iv_icon;
    private TextView tv_text;

    private int img_normal_color;
    private int img_press_color;
    private String text_str;
    private int text_normal_color;
    private int text_press_color;

    /**
     * This constructor inflates nothing, so the icon and label stay null; the select, unselect and
     * text methods rely on the attribute constructor instead.
     */
    public BottomLineTab(Context context) {
        super(context);
    }

    public BottomLineTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);

    }

    private void initView(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the layout's children directly under this
        // LinearLayout, so they can be found through the returned view.
        View view = View.inflate(context, R.layout.bottom_line_tab_layout, this);
        tv_text = view.findViewById(R.id.tv_text);
        iv_icon = view.findViewById(R.id.iv_icon);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BottomLineTab);
        // Each colour falls back to a resource colour when its attribute is absent from the XML,
        // while the label text has no fallback and is null then.
        img_normal_color = array.getColor(R.styleable.BottomLineTab_img_normal_color, context.getResources().getColor(R.color.F9F9F9));

        img_press_color = array.getColor(R.styleable.BottomLineTab_img_press_color, context.getResources().getColor(R.color.FF323653));

        text_str = array.getString(R.styleable.BottomLineTab_text_str);
        text_normal_color = array.getColor(R.styleable.BottomLineTab_text_normal_color, context.getResources().getColor(R.color.FF8B8E9C));

        text_press_color = array.getColor(R.styleable.BottomLineTab_text_press_color, context.getResources().getColor(R.color.FF323653));

        iv_icon.setBackgroundColor(img_normal_color);
        tv_text.setText(text_str);
        tv_text.setTextColor(text_normal_color);


    }

    public void selectButton() {
        iv_icon.setBackgroundColor(img_press_color);
        tv_text.setTextColor(text_press_color);
    }

    public void unSelectButton() {
        iv_icon.setBackgroundColor(img_normal_color);
        tv_text.setTextColor(text_normal_color);
    }

    public void setTextConten(String text){
        tv_text.setText(text);
    }

}
