/*
 * A row of circular avatars held in a PileView inflated from a layout. Each set method clears the
 * pile, inflates one circular image per entry and loads it through GlideUtils; URL lists are
 * capped, three by default, while resource lists are shown in full. setMargin writes a negated
 * pixel size into the pile's pileWidth field.
 */
package com.bradatix.zhiyu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

/**
 * Description:多个头像叠加显示的Veiw，目前是展示3个头像
 */

public class PileAvertView extends LinearLayout {
    private PileView pileView;
    private Context context = null;

    public static final int VISIBLE_COUNT = 3;

    public PileAvertView(Context context) {
        // Delegates to the attribute constructor, which already stores the context and inflates
        // the pile, so the assignment after it sets the same value again.
        this(context, null);
        this.context = context;
    }

    public PileAvertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        pileView = (PileView) LayoutInflater.from(context).inflate(R.layout.layout_group_pile_avert, this).findViewById(R.id.pile_view);
    }

    public void setMargin(int dimen) {
        // Stores the negated pixel size of the dimension resource, e.g. a dimension of 16px gives
        // pileWidth -16.
        pileView.pileWidth = -getResources().getDimensionPixelSize(dimen);
    }

    public void setAvertImages(List<String> data){
        setAvertImages(data,VISIBLE_COUNT);
    }

    /**
     * borderSize caps how many avatars appear: the loop stops at the smaller of list size and cap,
     * so five URLs with the default cap of three show the first three, and an empty list leaves
     * the pile empty.
     */
    public void setAvertImages(List<String> data,int borderSize){
        pileView.removeAllViews();

        for (int i = 0; i < data.size() && i < borderSize; i++) {
            // Inflated with attachToRoot false so the item gets layout params from pileView
            // without being added twice; it is added explicitly after the image load is started.
            CircleImageView imageView = (CircleImageView) LayoutInflater.from(context).inflate(R.layout.item_group_round_avert, pileView, false);
            GlideUtils.setUrlImage(context, data.get(i), imageView);
            pileView.addView(imageView);
        }
    }

    /**
     * Shows every resource id in the list with no cap, using the same item layout as the URL
     * avatars.
     */
    public void setResImages(List<Integer> data){
        pileView.removeAllViews();

        for (int i = 0; i < data.size(); i++) {
            CircleImageView imageView = (CircleImageView) LayoutInflater.from(context).inflate(R.layout.item_group_round_avert, pileView, false);
            GlideUtils.setResUserImage(context, data.get(i), imageView);
            pileView.addView(imageView);
        }


    }



    /**
     * Same as setResImages but inflates the item_verity_round_avert layout for each image.
     */
    public void setVerityImages(List<Integer> data){
        pileView.removeAllViews();

        for (int i = 0; i < data.size(); i++) {
            CircleImageView imageView = (CircleImageView) LayoutInflater.from(context).inflate(R.layout.item_verity_round_avert, pileView, false);
            GlideUtils.setResUserImage(context, data.get(i), imageView);
            pileView.addView(imageView);
        }
    }
}
