/*
 * Turns each tag entry into a TextView chip for a flow layout, taking its text from the entry's
 * name and its background from the entry's resource id.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.data.entity.TagEvaluateBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * tag评价
 */

public class TagEvaluateAdapter extends TagAdapter<TagEvaluateBean> {
    private Context mContext;
    private List<TagEvaluateBean> mList;

    public TagEvaluateAdapter(Context mContext, List<TagEvaluateBean> mList) {
        super(mList);
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public View getView(FlowLayout parent, int position, TagEvaluateBean o) {
        // Inflating against the parent without attaching lets the root's layout attributes apply,
        // while the returned view is added by the caller. The entry is read from mList by
        // position, the same list given to super.
        TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flowlayout_textview_evaluate, parent, false);
        textView.setText(mList.get(position).getName());
        textView.setBackgroundResource(mList.get(position).getResId());
        return textView;
    }
}
