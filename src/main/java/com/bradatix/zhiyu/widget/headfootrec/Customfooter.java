package com.bradatix.zhiyu.widget.headfootrec;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenviren.network.response.data.DongTaiData;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.widget.UPMarqueeView;

import java.util.List;

/**
 * Footer of the girls' home list: the gift news ticker and, while the list is short, a picture
 * inviting her to open more homes.
 */
public class Customfooter extends LinearLayout {
    private final UPMarqueeView upview;
    private final ImageView iv_tip;

    public Customfooter(Context context) {
        super(context);
        setOrientation(VERTICAL);
        upview = new UPMarqueeView(context, null);
        addView(upview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        iv_tip = new ImageView(context);
        iv_tip.setAdjustViewBounds(true);
        iv_tip.setImageResource(R.drawable.bg_home_footer_tip);
        iv_tip.setVisibility(GONE);
        addView(iv_tip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setImg(boolean show) {
        iv_tip.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Three news lines per page, in the same rows as the other tickers (BaseActivity). */
    public void setMarqueeView(List<DongTaiData> news) {
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).setMarqueeView(upview, news);
        }
    }
}
