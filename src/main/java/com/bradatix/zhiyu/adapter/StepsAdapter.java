/*
 * Binds step texts into rows that cycle through four step icons, hiding the connector line before
 * the first step and after the fourth of each group so the four read as one chain.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.bradatix.zhiyu.R;

import java.util.List;

public class StepsAdapter extends SuperAdapter<String> {

    public StepsAdapter(Context mContext, List<String> list, int layoutId) {
        super(mContext, list, layoutId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, String itemData) {
        View view1 = holder.getView(R.id.v_line_left);
        View view2 = holder.getView(R.id.v_line_right);
        ImageView imageView = holder.getView(R.id.iv_step_icon);
        // Every decision below uses position % 4, so rows repeat in groups of four: position 5
        // gives 1, both lines visible and the step-two icon; position 4 gives 0, hiding the left
        // line.
        switch (position % 4) {
            case 0:
                view1.setVisibility(View.INVISIBLE);
                break;
            default:
                view1.setVisibility(View.VISIBLE);
                break;
        }
        // Remainder 3 is the last step of a group, so no line leads out to the right.
        switch (position % 4) {
            case 3:
                view2.setVisibility(View.INVISIBLE);
                break;
            default:
                view2.setVisibility(View.VISIBLE);
                break;
        }
        switch (position % 4) {
            case 0:
                imageView.setImageResource(R.drawable.icon_step_one);
                break;
            case 1:
                imageView.setImageResource(R.drawable.icon_step_two);
                break;
            case 2:
                imageView.setImageResource(R.drawable.icon_step_three);
                break;
            case 3:
                imageView.setImageResource(R.drawable.icon_step_four);
                break;
        }
        holder.setText(R.id.tv_step_content, itemData);

    }
}
