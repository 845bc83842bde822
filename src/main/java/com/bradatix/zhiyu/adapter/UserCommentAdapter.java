/*
 * Binds each comment entry to item_user_commnet: nickname, avatar and up to three comment tags in
 * a TagFlowLayout. Each tag gets one of two ColorUtils backgrounds, chosen by whether its text is
 * one of four fixed labels.
 */
package com.bradatix.zhiyu.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenviren.network.response.data.UserCommentData;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.data.entity.TagEvaluateBean;
import com.bradatix.zhiyu.util.ColorUtils;
import com.bradatix.zhiyu.util.GlideUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class UserCommentAdapter extends BaseQuickAdapter<UserCommentData.ListBean, BaseViewHolder> {
    public UserCommentAdapter(@Nullable List<UserCommentData.ListBean> data) {
        super(R.layout.item_user_commnet, data);

    }


    @Override
    protected void convert(BaseViewHolder helper, UserCommentData.ListBean item) {
        helper.setText(R.id.name,item.getNickname());
        GlideUtils.setUrlImage(mContext,item.getAvatar(),(ImageView) helper.getView(R.id.avatar));

        // Tags are built only for a non-null, non-empty comment list. Otherwise tag_group is
        // given an empty tag list in this bind.
        if (item.getComment()!=null&&!item.getComment().isEmpty()){
            List<TagEvaluateBean> list=new ArrayList<>();
            int size=item.getComment().size();
            // Caps the tags at three: a list of 5 gives tags for indices 0, 1 and 2, and a list of
            // 2 gives both.
            if (item.getComment().size()>3){
                size=3;
            }
            for (int i=0;i<size;i++){
                TagEvaluateBean tagEvaluateBean = new TagEvaluateBean();
                String name=item.getComment().get(i);
                tagEvaluateBean.setName(name);
                // Elements must be non-null, since equals is called on each one; any text outside
                // these four labels gets the select background.
                if (name.equals("没话聊")||name.equals("不会聊")||name.equals("黑屏")||name.equals("网络卡")){
                    tagEvaluateBean.setResId(ColorUtils.getColoXiaojiRes());
                }else {
                    tagEvaluateBean.setResId(ColorUtils.getColoSelectRes());
                }
                list.add(tagEvaluateBean);
            }

            TagUserCommentAdapter tagEvaluateAdapter = new TagUserCommentAdapter(mContext,list);
            ((TagFlowLayout)helper.getView(R.id.tag_group)).setAdapter(tagEvaluateAdapter);
            ((TagFlowLayout)helper.getView(R.id.tag_group)).setMaxSelectCount(0);
        }else {
            ((TagFlowLayout)helper.getView(R.id.tag_group)).setAdapter(new TagUserCommentAdapter(mContext,new ArrayList<TagEvaluateBean>()));
        }

    }
}
