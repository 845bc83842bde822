/*
 * Screen where the user rates a meeting with another user and submits a free-text message. It
 * fills a header from the launch bundle, loads selectable comment tags from the server, and tracks
 * a 0–5 star score and the chosen tags. initViewsAndEvents wires everything. The tag-select
 * listener reads tagList, which is set only when the tag request returns. The submit handler reads
 * star, tagSelectList and the text field at click time. Only a non-null submit response posts a
 * refresh event on the default EventBus and closes the screen.
 */
package com.bradatix.zhiyu.ui.common.evaluate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.bean.TagBean;
import com.zenviren.network.response.data.CommentData;
import com.zenviren.network.share.Event;
import com.zenviren.widget.CircleImageView;
import com.zenviren.widget.FilterEditText;
import com.zenviren.widget.flowlayout.FlowLayout;
import com.zenviren.widget.flowlayout.TagAdapter;
import com.zenviren.widget.flowlayout.TagFlowLayout;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.util.GlideUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.functions.Action1;

public class EvaluateActivity extends BaseActivity {

    /**
     * Must be injected before initViewsAndEvents, which uses it straight away for the tag request
     * and later for the submission.
     */
    @Inject
    Api api;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_next)
    TextView tv_next;

    @BindView(R.id.civ_user_icon)
    CircleImageView civ_user_icon;

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @BindView(R.id.iv_user_sex)
    ImageView iv_user_sex;

    @BindView(R.id.room_ratingbar)
    RatingBar room_ratingbar;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.fet_evaluate_msg)
    FilterEditText fet_evaluate_msg;

    @BindView(R.id.tv_text_amount)
    TextView tv_text_amount;

    @BindView(R.id.tfl_tags)
    TagFlowLayout tfl_tags;

    @BindView(R.id.iv_grade)
    ImageView iv_grade;

    /**
     * Created at the start of initViewsAndEvents and used by the tag adapter to inflate one
     * TextView per tag.
     */
    private LayoutInflater mInflater;

    /**
     * schedule_id is the only bundle value sent with the comment; name, avatar and gender only
     * fill the header.
     */
    private String schedule_id;
    private String msg_user_id;
    private String user_name;
    private String user_avatar;
    /**
     * 0 selects the female icon and any other value the male one; Bundle.getInt returns 0 for a
     * missing key, so a missing gender also shows the female icon.
     */
    private int user_gender;

    // 星星评星数量,默认4星
    private int star = 4;

    // 所有标签
    private List<String> tagList;
    // 已选择标签
    private List<String> tagSelectList;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void injectDagger() {
        // Assigns api through the activity component; initViewsAndEvents depends on it being set.
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        mInflater = LayoutInflater.from(mContext);

        tv_title.setText("发表评价");
        tv_next.setText("提交");

        schedule_id = getBundle().getString("schedule_id");
        msg_user_id = getBundle().getString("user_id");
        user_name = getBundle().getString("user_name");
        user_avatar = getBundle().getString("user_avatar");
        user_gender = getBundle().getInt("user_gender");
        String weekTime = getBundle().getString("weekTime") + "";

        tv_time.setText("面基时间："+weekTime);

        tv_user_name.setText(user_name);
        GlideUtils.setUrlUserImage(mContext, user_avatar, civ_user_icon);
        if (user_gender == 0) {
            iv_user_sex.setImageResource(R.drawable.ic_fen_nv);
        } else {
            iv_user_sex.setImageResource(R.drawable.ic_lan_nan);
        }

        fet_evaluate_msg.isSupportChinese(true);

        tagSelectList = new ArrayList<>();

        // Stores the request handle in the inherited subscription field; the submit request later
        // reuses the same field, replacing this handle.
        subscription = api.getIndexTagList("comment", new HttpOnNextListener2<TagBean>() {
            @Override
            public void onNext(TagBean tagBean) {
                tagList = tagBean.getComment();
                // The adapter wraps this same list object, so selected positions match indexes
                // into tagList.
                TagAdapter tagAdapter = new TagAdapter<String>(tagList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // Passing the parent with attachToRoot false lets the item take layout
                        // params from tag_item_tv without being added to tfl_tags here.
                        TextView tv_tag = (TextView) mInflater.inflate(R.layout.tag_item_tv,
                                tfl_tags, false);

                        tv_tag.setText(s);

                        return tv_tag;
                    }
                };

                tfl_tags.setAdapter(tagAdapter);
            }
        });

        // Recomputes the counter from the field's full text after each edit; for example, 12
        // characters shows 12/200. The 200 is only displayed; nothing in this class enforces it.
        RxTextView.afterTextChangeEvents(fet_evaluate_msg)
                .subscribe(new Action1<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void call(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                        tv_text_amount.setText(fet_evaluate_msg.getText().toString().length() + "/200");
                    }
                });

        room_ratingbar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The float rating is truncated, so 3.5 becomes 3. The switch hides the grade
                // image at 0, shows the matching image for 1–5, and leaves it unchanged for any
                // other value.
                star = (int) rating;
                switch (star) {
                    case 0:
                        iv_grade.setVisibility(View.GONE);
                        break;
                    case 1:
                        iv_grade.setVisibility(View.VISIBLE);
                        iv_grade.setImageResource(R.drawable.ic_grade_one);
                        break;
                    case 2:
                        iv_grade.setVisibility(View.VISIBLE);
                        iv_grade.setImageResource(R.drawable.ic_grade_two);
                        break;
                    case 3:
                        iv_grade.setVisibility(View.VISIBLE);
                        iv_grade.setImageResource(R.drawable.ic_grade_three);
                        break;
                    case 4:
                        iv_grade.setVisibility(View.VISIBLE);
                        iv_grade.setImageResource(R.drawable.ic_grade_four);
                        break;
                    case 5:
                        iv_grade.setVisibility(View.VISIBLE);
                        iv_grade.setImageResource(R.drawable.ic_grade_five);
                        break;
                }
            }
        });

        tfl_tags.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Each selected position is mapped back through tagList. The adapter that reports
                // selections is created in the same callback that sets tagList.
                tagSelectList.clear();

                for (Integer itemId : selectPosSet) {
                    tagSelectList.add(tagList.get(itemId));
                }
            }
        });

        eventClick(iv_back).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                close();
            }
        });

        eventClick(tv_next).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // A score is required first; then text and tags decide. Empty text with no tags is
                // rejected. Text of 4 characters such as "good" with no tags is rejected for being
                // under 5. Any selected tag lets short or empty text through.
                if (star == 0) {
                    showMessage2("请给本次面基打个分吧！");
                } else {
                    // trim drops surrounding whitespace, so whitespace-only text counts as empty.
                    String msg = fet_evaluate_msg.getText().toString().trim() + "";
                    String tag = "";
                    if (tagSelectList.size() != 0) {
                        // Called only with a non-empty list, which getTagStr requires.
                        tag = getTagStr(tagSelectList);
                    }

                    if (TextUtils.isEmpty(msg) && TextUtils.isEmpty(tag)) {
                        showMessage2("评价内容不能为空！");
                    } else if (TextUtils.isEmpty(tag) && !TextUtils.isEmpty(msg) && msg.length() < 5){
                        showMessage2("面基感受不能低于5个字");
                    } else {
                        // Sends schedule_id, the truncated star count, the trimmed text and the
                        // comma-joined tags. Only a non-null response shows the server message,
                        // posts the refresh event and closes the screen.
                        subscription = api.scheduleComment(schedule_id, star, msg, tag, new HttpOnNextListener2<CommentData>() {
                            @Override
                            public void onNext(CommentData commentData) {
                                if (commentData != null) {
                                    showMessage2(commentData.getMsg());

                                    EventBus.getDefault().post(new Event.RfreshMetMsg());

                                    close();
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Joins the tags with commas and drops the last comma, e.g. [a, b] gives "a,b". With an empty
     * list tag stays "" and substring(0, -1) throws, so callers must pass at least one tag.
     */
    private String getTagStr(List<String> tagList){
        String tag = "";
        for (String s : tagList) {
            tag += s + ",";
        }

        return tag.substring(0, tag.length() - 1);
    }
}
