/*
 * Lets the user choose up to four image tags from a list fetched from the server. Tags already
 * held, passed in as a comma-separated "intro" extra, are preselected. The "from" extra decides
 * how the choice is delivered. From "EditInfoActivity", updateTag saves it on the server and then
 * posts event 14. From anywhere else, event 13 is posted directly with no server call. In both
 * cases the selection travels as one comma-joined string of tag names.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.TagCommentBean;
import com.zenviren.network.share.Event;
import com.zenviren.network.util.ToastSimple;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.TagEvaluateAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.data.entity.TagEvaluateBean;
import com.bradatix.zhiyu.util.ColorUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 个人形象标签（最多选4个）
 */
public class UserXinxiangAct extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.tag_group)
    TagFlowLayout mTagFlowLayout;
    private TagEvaluateAdapter tagAdapter;
    private List<TagEvaluateBean> tags = new ArrayList<>();
    @Inject
    Api acApi;
    /**
     * The caller's name from the intent. Only "EditInfoActivity" routes the result through
     * updateTag.
     */
    private String from;
    private String intro;
    /**
     * Names that should start out selected. For example, intro "A,B" gives ["A","B"]. It stays
     * empty when intro is empty, and stays null if there was no intent.
     */
    private List<String> normolTagList;

    @Override
    protected void injectDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        if (null != getIntent()) {
            normolTagList = new ArrayList<>();
            from = getIntent().getStringExtra("from");
            intro = getIntent().getStringExtra("intro");
            if (!TextUtils.isEmpty(intro)) {
                List<String> str_array = Arrays.asList(intro.split(","));
                normolTagList.addAll(str_array);
            }
        }
        eventClick(iv_back).subscribe(v -> close());
        tv_title.setText("选择形象标签");
        mTagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // The button background follows whether anything is selected; the choice doesn't
                // change how a click is handled.
                if (selectPosSet.isEmpty()) {
                    sure.setBackgroundResource(R.drawable.btn_auth_bg);
                } else {
                    sure.setBackgroundResource(R.drawable.shape_gradient_22f4da_83f1ff);
                }
            }
        });
        eventClick(sure).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The tap is rejected with a centered toast when nothing is selected.
                if (mTagFlowLayout.getSelectedList().size() == 0) {
                    ToastSimple.show3("至少选择一个形象标签", Gravity.CENTER);
                    return;
                }
                // Each selected position is mapped to its tag name with a trailing comma, and the
                // last comma is removed. For example, positions {0,2} over tags A, B, C give
                // "A,C".
                StringBuilder sb = new StringBuilder();
                for (Integer i : mTagFlowLayout.getSelectedList()) {
                    sb.append(tags.get(i).getName());
                    sb.append(",");
                }
                sb.deleteCharAt(sb.length() - 1);
                // Only "EditInfoActivity" waits for a server save. Other callers get the event
                // right away, and the screen closes.
                if (!TextUtils.isEmpty(from) && from.equals("EditInfoActivity")) {
                    updateUserSign(sb.toString());
                } else {
                    EventBus.getDefault().post(new Event.ChangInfos(sb.toString(), 13));
                    close();
                }
            }
        });
        getTagList();
    }

    private void getTagList() {
        // Each reply adds its names to tags and gives each a color resource from ColorUtils. The
        // adapter and the limit of four are set up only on the first non-empty reply.
        subscription = acApi.getTagList("intro", new HttpOnNextListener2<TagCommentBean>() {
            @Override
            public void onNext(TagCommentBean o) {
                if (o != null) {
                    List<String> intro = o.getIntro();
                    if (intro != null && !intro.isEmpty()) {
                        for (int i = 0; i < intro.size(); i++) {
                            TagEvaluateBean sx = new TagEvaluateBean();
                            sx.setName(intro.get(i));
                            sx.setResId(ColorUtils.getColorPassionRes());
                            tags.add(sx);
                        }
                        if (null == tagAdapter) {
                            tagAdapter = new TagEvaluateAdapter(mContext, tags);
                            mTagFlowLayout.setAdapter(tagAdapter);
                            mTagFlowLayout.setMaxSelectCount(4);
                        }
                        // Preselection matches names exactly. A name missing from the server list
                        // selects nothing, and a name that appears twice in tags selects each
                        // matching position.
                        if (normolTagList != null && normolTagList.size() > 0) {
                            Set<Integer> selectSet = new HashSet<Integer>();
                            for (String str : normolTagList) {
                                for (int i = 0; i < tags.size(); i++) {
                                    if (tags.get(i).getName().equals(str)) {
                                        selectSet.add(i);
                                    }
                                }
                            }
                            tagAdapter.setSelectedList(selectSet);
                            // The button shows the selected background because preselected tags
                            // don't go through the select listener.
                            sure.setBackgroundResource(R.drawable.shape_gradient_22f4da_83f1ff);
                        }
                    }
                }
            }
        });
    }

    /**
     * Called only for the "EditInfoActivity" path. Event 14 is posted, and the screen closes, only
     * after the server reports success.
     */
    private void updateUserSign(String info) {
        acApi.updateTag(info, new HttpOnNextListener2<Integer>() {
            @Override
            public void onNext(Integer o) {
                EventBus.getDefault().post(new Event.ChangInfos(info, 14));
                close();
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_xinxiang;
    }
}
