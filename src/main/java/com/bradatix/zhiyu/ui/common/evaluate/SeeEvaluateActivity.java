/*
 * Shows a read-only view of one review. initViewsAndEvents reads the reviewer's name, avatar and
 * gender, plus a serialized CommentBean, from the launch bundle. It then fills the header, the
 * star bar, a quality label, the comment text and a tag flow from that bean. Every step writes to
 * a bound view field, so those fields must be bound before initViewsAndEvents runs. Tapping back
 * closes the screen.
 */
package com.bradatix.zhiyu.ui.common.evaluate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.response.bean.CommentBean;
import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.flowlayout.FlowLayout;
import com.zenviren.widget.flowlayout.TagAdapter;
import com.zenviren.widget.flowlayout.TagFlowLayout;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.util.GlideUtils;

public class SeeEvaluateActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.civ_user_icon)
    CircleImageView civ_user_icon;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.iv_user_sex)
    ImageView iv_user_sex;
    @BindView(R.id.room_ratingbar)
    RatingBar room_ratingbar;
    @BindView(R.id.tv_quality)
    TextView tv_quality;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tfl_tags)
    TagFlowLayout tfl_tags;

    private String msg_user_id;
    private String user_name;
    private String user_avatar;
    private int user_gender;
    private CommentBean comment_detail;
    private float star;
    /**
     * Kept in a field because the tag adapter's getView runs later, each time the flow layout asks
     * it for a tag view.
     */
    private LayoutInflater mInflater;

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        mInflater = LayoutInflater.from(mContext);

        tv_title.setText("查看评价");
        msg_user_id = getBundle().getString("user_id");
        user_name = getBundle().getString("user_name");
        user_avatar = getBundle().getString("user_avatar");
        // Bundle.getInt returns 0 when the key is absent, so a missing gender falls into the
        // female-icon branch below.
        user_gender = getBundle().getInt("user_gender");
        comment_detail = (CommentBean) getBundle().getSerializable("comment_detail");

        tv_user_name.setText(user_name);
        GlideUtils.setUrlUserImage(mContext, user_avatar, civ_user_icon);
        // gender 0 shows the female icon, anything else the male one
        if (user_gender == 0) {
            iv_user_sex.setImageResource(R.drawable.ic_fen_nv);
        } else {
            iv_user_sex.setImageResource(R.drawable.ic_lan_nan);
        }

        // Without a comment bean, the rating, label, comment and tags keep whatever the layout
        // defines.
        if (comment_detail != null) {
            star = comment_detail.getStar();
            room_ratingbar.setRating(star);
            // The label uses the star value truncated to an int, while the bar keeps the fraction:
            // 3.5 shows three and a half stars but gets the label for case 3. Values outside 0 to
            // 5 match no case and leave the label as it was.
            switch ((int) star) {
                case 0:
                    tv_quality.setText("");
                    break;
                case 1:
                    tv_quality.setText("非常差");
                    break;
                case 2:
                    tv_quality.setText("差");
                    break;
                case 3:
                    tv_quality.setText("一般");
                    break;
                case 4:
                    tv_quality.setText("好");
                    break;
                case 5:
                    tv_quality.setText("非常好");
                    break;
            }
            // A null or empty comment still shows the prefix, with nothing after it.
            tv_comment.setText("评论：" + (TextUtils.isEmpty(comment_detail.getComment()) ? "" : comment_detail.getComment()));
            TagAdapter<String> tagAdapter = new TagAdapter<String>(comment_detail.getTags()) {
                @Override
                public View getView(FlowLayout parent, int position, String pos) {
                    // Inflated with tfl_tags as parent so its layout params apply, but not
                    // attached, because the flow layout adds the returned view itself.
                    TextView tv = (TextView) mInflater.inflate(R.layout.tag_item_tv,
                            tfl_tags, false);
                    tv.setText(pos);
                    return tv;
                }
            };
            tfl_tags.setAdapter(tagAdapter);
        }

        eventClick(iv_back).subscribe(o -> close());
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_see_evaluate;
    }
}
