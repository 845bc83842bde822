/*
 * Alternative rating screen that shows the other user's avatar, loads comment tags for that user,
 * and lets the user pick up to three tags and a score before submitting. The launch intent's type
 * selects the request: 3 posts through commentFeed, and any other value goes through sendComment
 * with the type passed along. Both submit paths share the same empty-selection check and
 * comma-joining of the selected tag names, and both read rb_evaluate set by the rating listener.
 * Each finishes the screen only when the server returns 1.
 */
package com.bradatix.zhiyu.ui.common.evaluate;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.TagCommentBean;
import com.zenviren.network.util.ToastSimple;
import com.zenviren.widget.CircleImageView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.TagEvaluateAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.data.entity.TagEvaluateBean;
import com.bradatix.zhiyu.util.ColorUtils;
import com.bradatix.zhiyu.util.GlideUtils;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.functions.Action1;

public class NewEvaluateActivity extends BaseActivity {

    @Inject
    Api api;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.tag_group)
    TagFlowLayout mTagFlowLayout;
    @BindView(R.id.avatar)
    CircleImageView avatarImg;
    @BindView(R.id.tv_length)
    TextView tv_length;
    @BindView(R.id.rb_evaluate)
    ScaleRatingBar mScaleRatingBar;

    private String avatar;
    /**
     * Created once; a non-null value stops later responses from creating a new adapter, though
     * their tags are still appended to tags.
     */
    private TagEvaluateAdapter tagAdapter;
    /**
     * Filled in server order by getTagList; selected positions from the flow layout index into
     * this list, so the two must stay in step.
     */
    private List<TagEvaluateBean> tags = new ArrayList<>();
    private String user_id;
    /**
     * Starts at 5 to match setRating(5) below; afterwards it is changed only by the rating
     * listener.
     */
    private int rb_evaluate = 5;
    /**
     * Read from the intent with default 0; only the value 3 routes submission to commentFeed.
     */
    private int type = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_new_evalute_send;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        user_id = getIntent().getStringExtra("user_id");
        avatar = getIntent().getStringExtra("avatar");
        type = getIntent().getIntExtra("type", 0);

        GlideUtils.setUrlImage(mContext, avatar, avatarImg);

        eventClick(iv_back).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                close();
            }
        });

        tv_title.setText("评价");
        // Tag loading starts before the listeners are attached; the adapter appears only when the
        // response arrives.
        getTagList();
        mTagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Three is the maximum set by setMaxSelectCount, so tv_length shows once the
                // selection is full and hides below that.
                if (selectPosSet.size() >= 3) {
                    tv_length.setVisibility(View.VISIBLE);
                } else {
                    tv_length.setVisibility(View.GONE);
                }

                // The button turns grey with no selection and takes the gradient background
                // otherwise. It stays clickable either way; both submit paths reject an empty
                // selection themselves.
                if (selectPosSet.isEmpty()) {
                    sure.setBackgroundColor(Color.parseColor("#E2E2E2"));
                } else {
                    sure.setBackgroundResource(R.drawable.shape_gradient_22f4da_83f1ff_bg);
                }
            }
        });
        mScaleRatingBar.setRating(5);
        mScaleRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {

            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                // Truncated to int, so a rating of 4.5 is sent as 4.
                rb_evaluate = (int) rating;
            }
        });


        eventClick(sure).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (type == 3) {
                    commentFeed();
                } else {
                    sendComment();
                }
            }
        });

    }


    private void getTagList() {

        // Unlike the submit calls, this request's handle is not stored in subscription.
        api.getTagList("comment", user_id, new HttpOnNextListener2<TagCommentBean>() {
            @Override
            public void onNext(TagCommentBean tagBean) {
                if (tagBean != null) {
                    List<String> tagList = tagBean.getComment();
                    if (!tagList.isEmpty()) {
                        for (int i = 0; i < tagList.size(); i++) {
                            TagEvaluateBean tagEvaluateBean = new TagEvaluateBean();
                            tagEvaluateBean.setName(tagList.get(i));
                            // Each tag gets a color resource from ColorUtils.getColorPassionRes
                            // for the adapter to render.
                            tagEvaluateBean.setResId(ColorUtils.getColorPassionRes());
                            tags.add(tagEvaluateBean);
                        }
                        if (tagAdapter == null) {
                            tagAdapter = new TagEvaluateAdapter(mContext, tags);
                            mTagFlowLayout.setAdapter(tagAdapter);

                            // Caps selection at three, the same threshold the select listener uses
                            // for tv_length.
                            mTagFlowLayout.setMaxSelectCount(3);
                        }
                    }
                }
            }
        });
    }

    private void sendComment() {
        // Returns with a toast when nothing is selected. This also ensures the builder below ends
        // with a comma for deleteCharAt to remove.
        if (mTagFlowLayout.getSelectedList().isEmpty()) {
            ToastSimple.show2("请选择标签");
            return;
        }
        // Joins the selected names with commas; positions {0, 2} over tags [A, B, C] give "A,C".
        // Order follows the selected set's iteration.
        StringBuilder stringBuilder = new StringBuilder();
        for (Integer itemId : mTagFlowLayout.getSelectedList()) {
            TagEvaluateBean tagEvaluateBean = tags.get(itemId);
            stringBuilder.append(tagEvaluateBean.getName());
            stringBuilder.append(",");
        }
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);


        // Sends type, the integer score, the tag string and user_id. A result of 1 finishes the
        // screen; any other value or an error shows the failure toast and keeps it open.
        subscription = api.sendComment(type, rb_evaluate, stringBuilder.toString(), user_id, new HttpOnNextListener2<Integer>() {
            @Override
            public void onNext(Integer integer) {

                if (integer == 1) {
                    ToastSimple.show2("评价成功");
                    finish();
                } else {
                    ToastSimple.show2("评价失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Calls the listener's own error handling first, then adds this screen's failure
                // toast.
                super.onError(e);
                ToastSimple.show2("评价失败");
            }
        });
    }

    /**
     * Same validation and joining as sendComment. The request differs: no type is sent, and the
     * score goes as a string.
     */
    private void commentFeed() {
        if (mTagFlowLayout.getSelectedList().isEmpty()) {
            ToastSimple.show2("请选择标签");
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (Integer itemId : mTagFlowLayout.getSelectedList()) {
            TagEvaluateBean tagEvaluateBean = tags.get(itemId);
            stringBuilder.append(tagEvaluateBean.getName());
            stringBuilder.append(",");
        }
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);


        // The score is turned into text by concatenation, so 4 is sent as "4".
        subscription = api.commentFeed(rb_evaluate + "", stringBuilder.toString(), user_id, new HttpOnNextListener2<Integer>() {
            @Override
            public void onNext(Integer integer) {

                if (integer == 1) {
                    ToastSimple.show2("评价成功");
                    finish();
                } else {
                    ToastSimple.show2("评价失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastSimple.show2("评价失败");
            }
        });
    }
}
