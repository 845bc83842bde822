/*
 * A settings row with an optional left icon, main text, a red marker, right-hand text, a trailing
 * arrow and top and bottom dividers. Neither constructor inflates anything, so one of the init
 * overloads must run before any other method, since every setter dereferences child views that
 * init() looks up. The overloads layer presets on top of init(): the text-only form hides the
 * icon, the icon form hides the top divider and shows the arrow, and initMine then sets right text
 * and arrow choice. Each setter returns this so calls can be chained.
 */
package com.bradatix.zhiyu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenviren.widget.RoundTextView;
import com.hyphenate.util.DensityUtil;
import com.bradatix.zhiyu.R;

/**
 * Description:带有文字和图标的选择列表样式,其中，图标和右边的小箭头可显示和隐藏
 */
public class MySettingLine extends LinearLayout {

    private LinearLayout llRoot;
    private View dividerTop;
    private View dividerBottom;

    private ImageView ivLeftIcon;
    private TextView tvTextContent;
    private RoundTextView rtvRed;
    private TextView tvRightText;
    private ImageView ivRightIcon;

    public MySettingLine(Context context) {
        super(context);
    }

    public MySettingLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflates the row layout attached to this view and caches its children; every other init
     * overload calls this first.
     */
    public MySettingLine init(){
        LayoutInflater.from(getContext()).inflate(R.layout.layout_my_setting_line,this,true);
        llRoot = findViewById(R.id.ll_root);

        dividerTop = findViewById(R.id.divider_top);
        dividerBottom  = findViewById(R.id.divider_bottom);

        ivLeftIcon = findViewById(R.id.iv_left_icon);
        tvTextContent = findViewById(R.id.tv_text_content);
        rtvRed = findViewById(R.id.rtv_red);
        tvRightText = findViewById(R.id.tv_right_text);
        ivRightIcon = findViewById(R.id.iv_right_icon);
        return this;
    }

    /**
     * Preset for a plain text row: right text cleared to an empty string and left icon gone;
     * dividers and arrow keep whatever the layout defines.
     */
    public MySettingLine init(String textContent){
        init();
        setTextContent(textContent);
        setRightText("");
        showLeftIcon(false);
        return this;
    }

    /**
     * Preset for an icon row: top divider gone, bottom divider shown, arrow visible and right text
     * empty.
     */
    public MySettingLine init(int leftIconId,String textContent){
        init();
        showDivider(false,true);
        setLeftIcon(leftIconId);
        setTextContent(textContent);
        setRightText("");
        showArrow(true);
        return this;
    }

    /**
     * Runs the icon preset and then overrides its right text and arrow, so passing false here
     * hides the arrow that init(leftIconId, textContent) just showed.
     */
    public MySettingLine initMine(int leftIconId,String textContent,String rightText,boolean showArrow){
        init(leftIconId,textContent);
        setRightText(rightText);
        showArrow(showArrow);
        return this;
    }

    /**
     * Left and right padding are fixed at 20dp and only top and bottom vary, all converted from dp
     * to pixels; because all four values are replaced, an earlier setRootPaddingLeftRight loses
     * its left and right values.
     */
    public MySettingLine setRootPaddingTopBottom(int top,int bottom){
        llRoot.setPadding(DensityUtil.dip2px(getContext(),20),
                DensityUtil.dip2px(getContext(),top),
                DensityUtil.dip2px(getContext(),20),
                DensityUtil.dip2px(getContext(),bottom));
        return this;
    }

    /**
     * Top and bottom are fixed at 15dp here, so this overwrites any top and bottom set by
     * setRootPaddingTopBottom; call order decides which survives.
     */
    public MySettingLine setRootPaddingLeftRight(int left,int right){
        llRoot.setPadding(DensityUtil.dip2px(getContext(),left),
                DensityUtil.dip2px(getContext(),15),
                DensityUtil.dip2px(getContext(),right),
                DensityUtil.dip2px(getContext(),15));
        return this;
    }

    /**
     * The parameters are boxed Booleans, so passing null throws NullPointerException on unboxing;
     * GONE also removes the divider's space from the layout.
     */
    public MySettingLine showDivider(Boolean showTop,Boolean showBottom){
        if (showTop){
            dividerTop.setVisibility(VISIBLE);
        }else {
            dividerTop.setVisibility(GONE);
        }

        if (showBottom){
            dividerBottom.setVisibility(VISIBLE);
        }else {
            dividerBottom.setVisibility(GONE);
        }
        return this;
    }

    /**
     * colorId is a colour resource id, not a colour value; it is resolved through
     * getResources().getColor.
     */
    public MySettingLine setDividerTopColor(int colorId){
        dividerTop.setBackgroundColor(getResources().getColor(colorId));
        return this;
    }

    /**
     * Only the height of the divider's existing layout params changes, given in dp and converted
     * to pixels; it relies on params already set by the inflated layout.
     */
    public MySettingLine setDividerTopHigiht(int hightDp){
        ViewGroup.LayoutParams params = dividerTop.getLayoutParams();
        params.height = DensityUtil.dip2px(getContext(),hightDp);
        dividerTop.setLayoutParams(params);
        return this;
    }

    public MySettingLine setDividerBottomColor(int colorId){
        dividerBottom.setBackgroundColor(getResources().getColor(colorId));
        return this;
    }

    public MySettingLine setDividerBottomHigiht(int hightDp){
        ViewGroup.LayoutParams params = dividerBottom.getLayoutParams();
        params.height = DensityUtil.dip2px(getContext(),hightDp);
        dividerBottom.setLayoutParams(params);
        return this;
    }

    public MySettingLine setLeftIcon(int resId){
        ivLeftIcon.setImageResource(resId);
        return this;
    }

    public MySettingLine showLeftIcon(boolean show){
        if (show){
            ivLeftIcon.setVisibility(VISIBLE);
        }else {
            ivLeftIcon.setVisibility(GONE);
        }
        return this;
    }

    /**
     * Both sizes are in dp and converted to pixels before being written into the icon's existing
     * layout params.
     */
    public MySettingLine setLeftIconSize(int widthDp,int heightDp){
        ViewGroup.LayoutParams params = ivLeftIcon.getLayoutParams();
        params.width = DensityUtil.dip2px(getContext(),widthDp);
        params.height = DensityUtil.dip2px(getContext(),heightDp);
        ivLeftIcon.setLayoutParams(params);
        return this;
    }

    public MySettingLine setTextContent(String text){
        tvTextContent.setText(text);
        return this;
    }

    public MySettingLine setTextContentColor(int colorId){
        tvTextContent.setTextColor(getResources().getColor(colorId));
        return this;
    }

    /**
     * The single-argument setTextSize interprets the number as sp.
     */
    public MySettingLine setTextContentSize(int sizeSp){
        tvTextContent.setTextSize(sizeSp);
        return this;
    }

    public MySettingLine setRightText(String text){
        tvRightText.setText(text);
        return this;
    }

    public MySettingLine setRightTextColor(int colorId){
        tvRightText.setTextColor(getResources().getColor(colorId));
        return this;
    }

    public MySettingLine setRightTextSize(int sizeSp){
        tvRightText.setTextSize(sizeSp);
        return this;
    }

    public MySettingLine showArrow(boolean show){
        if (show){
            ivRightIcon.setVisibility(VISIBLE);
        }else {
            ivRightIcon.setVisibility(GONE);
        }
        return this;
    }

    public MySettingLine setIvRightIcon(int resId){
        ivRightIcon.setImageResource(resId);
        return this;
    }

    /**
     * Exposes the arrow view itself so callers can change it beyond the setters offered here.
     */
    public ImageView getIvRightIcon() {
        return ivRightIcon;
    }

    public MySettingLine setRedShow(boolean show){
        rtvRed.setVisibility(show ? VISIBLE : GONE);
        return this;
    }


    public interface OnRootClickListener{
        void onRootClick(View view);
    }

    /**
     * The tag is captured when registering and written onto the root at each click, so the
     * listener receives the root carrying this registration's tag; registering again replaces both
     * listener and tag.
     */
    public MySettingLine setOnRootClickListener(final OnRootClickListener onRootClickListener,int tag){
        llRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                llRoot.setTag(tag);
                onRootClickListener.onRootClick(llRoot);
            }
        });
        return this;
    }

    public interface OnArrowClickListener{
        void onArrowClick(View view);
    }

    /**
     * Same pattern as the root listener, on the arrow; while showArrow(false) keeps the arrow GONE
     * it receives no clicks.
     */
    public MySettingLine setOnArrowClickListener(final OnArrowClickListener onArrowClickListener,int tag){
        ivRightIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ivRightIcon.setTag(tag);
                onArrowClickListener.onArrowClick(ivRightIcon);
            }
        });
        return this;
    }
}
