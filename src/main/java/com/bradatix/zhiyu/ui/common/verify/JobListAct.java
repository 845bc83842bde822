/*
 * Shows a pickable grid of professions fetched from the server and reports the user's choice to
 * other screens. initViewsAndEvents splits the comma-separated "names" and "pass" extras into
 * lists, then starts the request. The response handler fills recommend_list: professions found in
 * the pass list get select 1 and are drawn disabled and checked, and professions found in the
 * names list are preselected. On confirm, the chosen positions index back into recommend_list, and
 * their ids and profession names are posted as one Event.ServiceAuth before the screen finishes.
 */
package com.bradatix.zhiyu.ui.common.verify;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.ProfessionData;
import com.zenviren.network.share.Event;
import com.zenviren.network.util.ToastSimple;
import com.zenviren.widget.flowlayout.FlowLayout;
import com.zenviren.widget.flowlayout.TagAdapter;
import com.zenviren.widget.flowlayout.TagFlowLayout;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class JobListAct extends BaseActivity {

    @Inject
    Api api;

    /**
     * Filled by JobListAct_ViewBinding; its tag positions are indexes into recommend_list.
     */
    @BindView(R.id.tfl_tags)
    TagFlowLayout tfl_tags;
    /**
     * Holds every bean from the response in server order, so a tag position n is
     * recommend_list.get(n).
     */
    private List<ProfessionData.ProfessBean> recommend_list;
    /**
     * Profession names from the "names" extra that start out selected; stays null when the extra
     * is missing or empty.
     */
    private List<String> idList;
    /**
     * Profession names from the "pass" extra; a match sets select to 1 and the tag is drawn
     * disabled.
     */
    private List<String> passList;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_jobs_list;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Created before the request so that the click handler and the response callback never see
        // null.
        recommend_list = new ArrayList<>();

        if (getIntent() != null && getIntent().getExtras() != null) {
            String list = getIntent().getExtras().getString("names");
            if (!TextUtils.isEmpty(list)) {
                // split drops trailing empty strings, so "A,B," gives two entries and "," gives
                // none, in which case the length check leaves idList null.
                String[] stringList = list.split(",");
                if (stringList.length > 0) {
                    // Arrays.asList returns a fixed-size view, which is fine here because the
                    // lists are only read.
                    idList = Arrays.asList(stringList);
                }
            }
            String pas = getIntent().getExtras().getString("pass");
            if (!TextUtils.isEmpty(pas)) {
                String[] stringList = pas.split(",");
                if (stringList.length > 0) {
                    passList = Arrays.asList(stringList);
                }
            }
        }

        // Started after both extras are parsed so the response callback can compare against them.
        getMyChannels();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles back the same way as the close button, with the same slide animations; returning
        // true keeps the default back handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(
                    R.anim.translate_dialog_in,
                    R.anim.tranlate_dialog_out
            );
            return true;
        }
        // Other keys go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.img_close, R.id.tv_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                close();
                overridePendingTransition(
                        R.anim.translate_dialog_in,
                        R.anim.tranlate_dialog_out
                );
                break;
            case R.id.tv_edit:
                // Holds the positions of the tags the user has checked in the flow layout.
                Set<Integer> selectPos = tfl_tags.getSelectedList();
                if (selectPos.isEmpty()) {
                    ToastSimple.show2("请选择服务认证");
                } else {
                    StringBuffer buffer = new StringBuffer();
                    StringBuffer professionBuffer = new StringBuffer();
                    for (Integer pos : selectPos) {
                        // Skips any position that has no matching bean in recommend_list.
                        if (pos < recommend_list.size()) {
                            ProfessionData.ProfessBean recommend = recommend_list.get(pos);
                            buffer.append(recommend.getId()).append(",");
                            professionBuffer.append(recommend.getProfession()).append(",");
                        }
                    }
                    // Drops the trailing comma from both strings, since each selected bean appends
                    // to both in step, e.g. ids 3 and 7 give "3,7," and then "3,7"; if no position
                    // matched, both are left empty and posted as empty strings.
                    if (!TextUtils.isEmpty(buffer.toString())) {
                        buffer.delete(buffer.length() - 1, buffer.length());
                        professionBuffer.delete(professionBuffer.length() - 1, professionBuffer.length());
                    }
                    Event.ServiceAuth event = new Event.ServiceAuth();
                    event.setContent(professionBuffer.toString());
                    event.setIds(buffer.toString());

                    // Receivers subscribe through the default EventBus; this path finishes without
                    // overriding the transition animation.
                    EventBus.getDefault().post(event);
                    finish();
                }

                break;
        }
    }

    private void getMyChannels() {
        // The subscription is kept in the field shared with the base class; the listener runs only
        // on a successful response.
        subscription = api.getProfessionList(new HttpOnNextListener2<ProfessionData>() {
            @Override
            public void onNext(ProfessionData professionDatas) {
                try {
                    if (professionDatas.getList() != null && !professionDatas.getList().isEmpty()) {
                        for (ProfessionData.ProfessBean user : professionDatas.getList()) {
                            // Without a pass list, each bean keeps the select value the server
                            // sent.
                            if (passList != null && !passList.isEmpty()) {
                                String userAge = user.getProfession();
                                boolean isShow = false;
                                for (String str : passList) {
                                    // Concatenating with "" turns a null profession into the text
                                    // "null" rather than passing null to equals.
                                    if (str.equals("" + userAge)) {
                                        isShow = true;
                                        break;
                                    }
                                }
                                if (isShow) {
                                    user.setSelect(1);
                                } else {
                                    user.setSelect(0);
                                }
                                recommend_list.add(user);
                            } else {
                                recommend_list.add(user);
                            }
                        }
                        TagAdapter<ProfessionData.ProfessBean> adapter = new TagAdapter<ProfessionData.ProfessBean>(recommend_list) {
                            @Override
                            public View getView(FlowLayout parent, int position, ProfessionData.ProfessBean s) {
                                // Each tag is inflated fresh from tag_item_tv, and its look
                                // depends only on select.
                                final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_item_tv,
                                        tfl_tags, false);
                                if (s.getSelect() == 1) {
                                    tv.setEnabled(false);
                                    tv.setBackgroundResource(R.drawable.checked_bg_tag);
                                    tv.setTextColor(Color.parseColor("#FFFFFF"));
                                } else {
                                    tv.setEnabled(true);
                                    tv.setBackgroundResource(R.drawable.tag_view_bg);
                                    tv.setTextColor(Color.parseColor("#FF323653"));
                                }
                                tv.setText(s.getProfession());
                                return tv;
                            }
                        };
                        // The adapter is set before the selection so that the preselected
                        // positions refer to this adapter's items.
                        tfl_tags.setAdapter(adapter);
                        if (!recommend_list.isEmpty()) {
                            Set<Integer> selectPos = new HashSet<>();
                            for (int i = 0; i < recommend_list.size(); i++) {
                                // Preselection matches by profession name, e.g. idList ["A"] with
                                // professions [X, A] selects position {1}.
                                if (idList != null && !idList.isEmpty()) {
                                    String userAge = recommend_list.get(i).getProfession();
                                    boolean isShow = false;
                                    for (String str : idList) {
                                        if (str.equals("" + userAge)) {
                                            isShow = true;
                                            break;
                                        }
                                    }
                                    if (isShow) {
                                        selectPos.add(i);
                                    }
                                }
                            }
                            adapter.setSelectedList(selectPos);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
