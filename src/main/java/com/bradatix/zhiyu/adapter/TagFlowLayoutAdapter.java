/*
 * Renders each string as a TextView chip in a flow layout, using the selected-style layout.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bradatix.zhiyu.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TagFlowLayoutAdapter extends TagAdapter<String> {
    private List<String> mList;
    private Context mContext;

    public TagFlowLayoutAdapter(Context mContext, List<String> mList) {
        super(mList);
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {

        // Inflated with no parent, so the layout_* attributes on the layout's root are not applied
        // to the chip.
        TextView textView = (TextView) View.inflate(mContext, R.layout.flowlayout_textview_selected, null);
        textView.setText(mList.get(position));
        return textView;
    }
}
