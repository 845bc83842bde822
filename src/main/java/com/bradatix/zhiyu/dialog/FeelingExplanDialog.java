/*
 * Shows a count and two titled sections, then runs an optional callback and closes when confirm is
 * tapped. The count comes from the constructor. After the views are set up, the two sections are
 * filled from the first two entries of a JSON list held in Share's match info. The setters let
 * callers override the title, content, content gravity and button text; they write to bound views,
 * so they only work once binding has happened.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.zenviren.network.response.data.AppConfigureData;
import com.zenviren.network.share.Share;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;

import java.util.List;

public class FeelingExplanDialog extends BaseDialog {
    @BindView(R.id.tv_feel_num)
    TextView tv_feel_num;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_content2)
    TextView tv_content2;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    private String num;
    private ClickListener clickListener;

    /**
     * The count is stored before initDialog(), so it is already set when the views are filled.
     */
    public FeelingExplanDialog(Context context, String num) {
        super(context, R.style.MyZenvirenAlertDialog);
        this.num = num;
        initDialog();
    }

    @Override
    protected void initViewsAndEvents() {
        tv_feel_num.setText(num);
        // The callback runs before dismiss(), so it still sees the dialog open.
        this.eventClick(tv_confirm).subscribe(v -> {
            if (clickListener != null) {
                clickListener.clickOk();
            }
            dismiss();
        });
        // If the parsed list is missing or has fewer than two entries, the method returns early.
        // The sections keep their layout text.
        String matchinfo = Share.get().getMatchinfo();
        // Parses the stored JSON into MatchInfo objects with fastjson; only indexes 0 and 1 are
        // used.
        List<AppConfigureData.MatchInfo> matchInfos = JSON.parseArray(matchinfo, AppConfigureData.MatchInfo.class);
        if (matchInfos == null || matchInfos.size() < 2) {
            return;
        }
        AppConfigureData.MatchInfo match_info1 = matchInfos.get(0);
        // A null entry leaves that section's layout text in place.
        if (match_info1 != null) {
            tv_title.setText(match_info1.getTitle());
            tv_content.setText(match_info1.getDesc());
        }
        AppConfigureData.MatchInfo match_info2 = matchInfos.get(1);
        if (match_info2 != null) {
            // Appending "" turns a null title or description into the text "null", while the first
            // section passes its values through unchanged.
            tv_title2.setText(match_info2.getTitle() + "");
            tv_content2.setText(match_info2.getDesc() + "");
        }
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setContent(String content) {
        tv_content.setText(content);
    }

    /**
     * The value is passed straight to TextView.setGravity, so it takes Gravity constants such as
     * Gravity.CENTER.
     */
    public void setContentPosition(int position) {
        tv_content.setGravity(position);
    }

    public void setBtnText(String btn) {
        tv_confirm.setText(btn);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void clickOk();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_feeling_explan;
    }

    @Override
    protected void injectDagger() {

    }
}
