/*
 * Binds a numbered list of video pairs: an official sample video and, if one exists, the user's
 * own recording on the same topic. The official poster and title are always shown. The user's
 * cover, title and duration are shown only when getSelf() is non-null; otherwise a placeholder
 * image is shown and the title and length are hidden. Taps on the play icon and on the cover are
 * both reported to the VideoIntroduceItemClick callback, and its boolean tells which one was
 * tapped.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenviren.network.response.bean.OffiSelfBean;
import com.zenviren.network.response.bean.PhotoItemBean;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;

import rx.functions.Action1;

public class IntroduceVideoAdapter extends SuperAdapter<OffiSelfBean>
{
    private VideoIntroduceItemClick videoClick;
    public interface VideoIntroduceItemClick{
        /**
         * intro is true for the official video and false for the user's own; in the false case
         * item can be null when the user has none.
         */
        void itemClick(int position, boolean intro, PhotoItemBean item);
    }

    public IntroduceVideoAdapter(Context context, List<OffiSelfBean> list, int layout)
    {
        super(context, list, layout);

    }

    @Override
    public void onBind(int viewtype, BaseViewHolder holder,  final int position,  final OffiSelfBean bean)
    {
        // Numbering starts at 1, so position 0 shows "1、" followed by the title.
        holder.setText(R.id.tv_video_item,(position+1)+"、"+bean.getTitle());
        holder.setText(R.id.tv_offi_title,"#"+bean.getOfficial().getTitle()+"#");
        ImageView ivIntroduce = holder.getView(R.id.iv_introduce);
        ImageView ivPlay = holder.getView(R.id.iv_play);
        ImageView ivCover = holder.getView(R.id.iv_cover);
        TextView tvVideoTitle = holder.getView(R.id.tv_video_title);
        RoundTextView rtvLength = holder.getView(R.id.tv_video_length);

        GlideUtils.setUrlImage(mContext,bean.getOfficial().getPoster(),ivIntroduce);

        if (null!=bean.getSelf()) {
            GlideUtils.setUrlImage(mContext, bean.getSelf().getPoster(), ivCover);
            // An empty or null own title clears the text instead of showing a bare "##".
            if(!TextUtils.isEmpty(bean.getSelf().getTitle())){
                tvVideoTitle.setText("#"+bean.getSelf().getTitle()+"#");
            }else{
                tvVideoTitle.setText("");
            }
            rtvLength.setText(bean.getSelf().getDuration());
            tvVideoTitle.setVisibility(View.VISIBLE);
            rtvLength.setVisibility(View.VISIBLE);
        }else{
            ivCover.setImageResource(R.drawable.bg_video_add);
            tvVideoTitle.setVisibility(View.GONE);
            rtvLength.setVisibility(View.GONE);
        }

        ((BaseActivity)mContext).eventClick(ivPlay).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid)
            {
                if(videoClick!=null){
                    videoClick.itemClick(position,true, bean.getOfficial());
                }
            }
        });
        ((BaseActivity)mContext).eventClick(ivCover).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid)
            {
                if(videoClick!=null){
                    // getSelf() is passed as is, so the callback receives null when the row has no
                    // own video.
                    videoClick.itemClick(position,false, bean.getSelf());
                }
            }
        });

    }

    public void setItemClick(VideoIntroduceItemClick videoIntroduceItemClick){
        this.videoClick = videoIntroduceItemClick;
    }
}
