/*
 * Binds an invitation list row. The cover image is the video poster or the avatar, falling back to
 * a default drawable. The row also shows the avatar, name and age, optional star-sign and VIP
 * badges, and a tag flow. Four tap targets (invite button, play icon, whole row and chat icon) are
 * throttled with RxBinding to the first tap per second and forwarded to an optional
 * InvitedListener. The invite button is live only when the item's invited flag is 0, and the play
 * icon is wired only when the item has a video.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenviren.network.response.data.V2InviteListData;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.RoundTextView;
import com.zenviren.widget.flowlayout.FlowLayout;
import com.zenviren.widget.flowlayout.TagAdapter;
import com.zenviren.widget.flowlayout.TagFlowLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainInvitatAdapter extends SuperAdapter<V2InviteListData> {
    /**
     * Optional callbacks. Every tap handler checks for null, so taps do nothing until a listener
     * is set.
     */
    private MainInvitatAdapter.InvitedListener listener;

    public MainInvitatAdapter(Context context, List<V2InviteListData> list, int itemID) {
        super(context, list, itemID);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, final int position, final V2InviteListData item) {

        ImageView spiv_main_chart = holder.getView(R.id.spiv_main_chart);
        ImageView iv_play = holder.getView(R.id.iv_play);
        ImageView iv_yaoqing = holder.getView(R.id.iv_yaoqing);
        ImageView iv_tochat = holder.getView(R.id.iv_tochat);

        // An invited value of 0 enables the button and subscribes its click. Any other value
        // disables it, swaps its icon and adds no subscription.
        if (item.getInvited() == 0) {//未邀约
            iv_yaoqing.setEnabled(true);
            iv_yaoqing.setImageResource(R.drawable.ic_ivbtn_yaoqing);
            // throttleFirst keeps the first click and drops any others for 1000 ms. For example,
            // taps at 0, 300 and 1200 ms deliver only the ones at 0 and 1200.
            RxView.clicks(iv_yaoqing)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> {
                        if (listener != null) {
                            // Of the four callbacks, only this one also receives the adapter
                            // position.
                            listener.clickInvited(item, position);
                        }
                    });
        } else {
            iv_yaoqing.setEnabled(false);
            iv_yaoqing.setImageResource(R.drawable.iv_yaoqing_normol);
        }
        // Corner radius in pixels, read from the x30 dimension and shared by every cover load
        // below.
        int corner = mContext.getResources().getDimensionPixelSize(R.dimen.x30);
        // A "video" item shows its poster and the play icon. Any other type shows the avatar and
        // hides the icon. An empty image source falls back to deer_default_image.
        if (item.getType().equals("video")) {
            if (!TextUtils.isEmpty(item.getVideo().getPoster())) {
                Glide.with(mContext).load(item.getVideo().getPoster())
                        .apply(GlideUtils.getRoundeCorners(corner)).into(spiv_main_chart);
            } else {
                Glide.with(mContext).load(R.drawable.deer_default_image)
                        .apply(GlideUtils.getRoundeCorners(corner)).into(spiv_main_chart);
            }
            iv_play.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(item.getAvatar())) {
                Glide.with(mContext).load(item.getAvatar())
                        .apply(GlideUtils.getRoundeCorners(corner)).into(spiv_main_chart);
            } else {
                Glide.with(mContext).load(R.drawable.deer_default_image)
                        .apply(GlideUtils.getRoundeCorners(corner)).into(spiv_main_chart);
            }
            iv_play.setVisibility(View.GONE);
        }
        CircleImageView iv_user_icon = holder.getView(R.id.iv_user_icon);
        GlideUtils.setUrlUserImage(mContext, item.getAvatar(), iv_user_icon);

        holder.setText(R.id.tv_user_name, item.getNickname());

        // The int age is concatenated with an empty string so that the text setter receives a
        // String.
        holder.setText(R.id.rtv_age, item.getAge() + "");

        RoundTextView rtv_xingzuo = holder.getView(R.id.rtv_xingzuo);
        // The star-sign badge is hidden for a null or empty value and shown with the text
        // otherwise.
        if (TextUtils.isEmpty(item.getXingzuo())) {
            rtv_xingzuo.setVisibility(View.GONE);
        } else {
            rtv_xingzuo.setVisibility(View.VISIBLE);
            holder.setText(R.id.rtv_xingzuo, item.getXingzuo());
        }

        RoundTextView rtv_vip = holder.getView(R.id.rtv_vip);
        // A VIP level above 0 shows, for example, "VIP3" for level 3. A level of 0 or below hides
        // the badge.
        if (item.getVip() > 0) {
            rtv_vip.setVisibility(View.VISIBLE);
            rtv_vip.setText("VIP" + item.getVip());
        } else {
            rtv_vip.setVisibility(View.GONE);
        }
        TagFlowLayout tfl_user_tag = holder.getView(R.id.tfl_user_tag);
        // Tags are bound only when the list is non-null. Each tag inflates tag_item_round into a
        // TextView holding that tag's text.
        if (item.getTags() != null) {
            tfl_user_tag.setAdapter(new TagAdapter<String>(item.getTags()) {
                @Override
                public View getView(FlowLayout parent, int position, String t) {
                    // Inflating with attachToRoot false leaves adding the returned view to the
                    // flow layout.
                    TextView tv = (TextView) ((BaseActivity) mContext).getLayoutInflater().inflate(R.layout.tag_item_round, tfl_user_tag, false);
                    tv.setText(t);
                    return tv;
                }
            });
        }
        // Play taps are wired whenever a video object exists, independently of the type check that
        // sets the play icon's visibility.
        if (item.getVideo() != null) {
            RxView.clicks(iv_play)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(aVoid -> {
                        if (listener != null) {
                            listener.clickPlay(item);
                        }
                    });
        }

        // The whole-row tap and the chat tap are wired on every bind, each throttled to the first
        // tap per second.
        RxView.clicks(holder.getItemView())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (listener != null) {
                        listener.clickItem(item);
                    }
                });
        RxView.clicks(iv_tochat)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    if (listener != null) {
                        listener.clickChat(item);
                    }
                });

    }

    /**
     * Replaces any earlier listener; passing null turns all four callbacks off.
     */
    public void setInvitedListener(MainInvitatAdapter.InvitedListener listener) {
        this.listener = listener;
    }


    /**
     * Callbacks for the invite button, play icon, whole row and chat icon.
     */
    public interface InvitedListener {
        void clickInvited(V2InviteListData item, int position);

        void clickPlay(V2InviteListData item);

        void clickItem(V2InviteListData item);

        void clickChat(V2InviteListData item);

    }
}
