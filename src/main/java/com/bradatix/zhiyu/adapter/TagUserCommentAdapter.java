/*
 * Renders each comment entry as a TextView chip in a flow layout, using its name as text and its
 * resource id as background.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.data.entity.TagEvaluateBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 个人评价
 */

public class TagUserCommentAdapter extends TagAdapter<TagEvaluateBean> {
    private List<TagEvaluateBean> mList;
    private Context mContext;

    public TagUserCommentAdapter(Context mContext, List<TagEvaluateBean> mList) {
        super(mList);
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public View getView(FlowLayout parent, int position, TagEvaluateBean s) {
        // Inflated without a parent, so root layout attributes are ignored; the entry is read from
        // mList, the same list given to super, at the chip's position.
        TextView textView = (TextView) View.inflate(mContext, R.layout.flowlayout_user_comment, null);
        textView.setText(mList.get(position).getName());
        textView.setBackgroundResource(mList.get(position).getResId());
        return textView;
    }
}
