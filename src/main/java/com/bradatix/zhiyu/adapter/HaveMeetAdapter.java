/*
 * Binds rows of past meetings. It reuses bindUser from CannelMeetAdapter for the user, time and
 * place, then sets one button whose text and target depend on whether the MetData carries a
 * comment_detail. A rated meeting sends the other user's id, name, avatar and gender, plus the
 * comment itself, to SeeEvaluateActivity. An unrated meeting sends only the meeting id, as
 * schedule_id, to EvaluateActivity.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.os.Bundle;

import com.zenviren.network.response.data.MetData;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.common.evaluate.EvaluateActivity;
import com.bradatix.zhiyu.ui.common.evaluate.SeeEvaluateActivity;

import java.util.List;

/**
 * 已面基: the user rows of the cancelled list plus one button, "查看评价" when the meeting has been
 * rated (opens SeeEvaluateActivity with the rating) and "去评价" when not (opens EvaluateActivity).
 */
public class HaveMeetAdapter extends CannelMeetAdapter {

    public HaveMeetAdapter(Context context, List<MetData> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, MetData data) {
        bindUser(holder, data);
        RoundTextView tv_evaluate = holder.getView(R.id.tv_evaluate);
        // Any non-null comment_detail counts as rated, whatever it contains.
        boolean rated = data.getComment_detail() != null;
        tv_evaluate.setText(rated ? "查看评价" : "去评价");
        ((BaseActivity) mContext).eventClick(tv_evaluate).subscribe(aVoid -> {
            // comment_detail is read again at tap time, so the target follows the item's current
            // value rather than the label set at bind.
            Bundle bundle = new Bundle();
            if (data.getComment_detail() != null) {
                bundle.putString("user_id", data.getUser_id());
                bundle.putString("user_name", data.getNickname());
                bundle.putString("user_avatar", data.getAvatar());
                bundle.putInt("user_gender", data.getGender());
                bundle.putSerializable("comment_detail", data.getComment_detail());
                ((BaseActivity) mContext).startActivity(SeeEvaluateActivity.class, bundle);
            } else {
                // EvaluateActivity gets the meeting's own id under the key schedule_id.
                bundle.putString("schedule_id", data.getId());
                ((BaseActivity) mContext).startActivity(EvaluateActivity.class, bundle);
            }
        });
    }
}
