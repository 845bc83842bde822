/*
 * Shows the meeting-message history with one other user and lets the viewer open a chat or an
 * evaluation from it. The other user's id, name, avatar and gender come from the launch bundle,
 * and the name and avatar are shown at once. The id is then sent to the presenter, whose answer
 * arrives in messageDetailListCallBack. That callback stores the chat account, shows or hides the
 * chat button, and fills the list with an adapter that picks a layout for each item by its type. A
 * refresh event from the event bus repeats the same request. The presenter must be injected and
 * attached before initViewsAndEvents sends the first request.
 */
package com.bradatix.im.jianmiandetailed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.response.data.ConfirmData;
import com.zenviren.network.response.data.JianMianDetailData;
import com.zenviren.network.response.data.JianMianDetailNewData;
import com.zenviren.network.share.Event;
import com.zenviren.superAdapter.list.IMultiItemViewType;
import com.zenviren.widget.CircleImageView;
import com.bradatix.im.chat.ChatActivity;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.JianMianDetailedAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.ui.common.evaluate.EvaluateActivity;
import com.bradatix.zhiyu.util.BindEventBus;
import com.bradatix.zhiyu.util.GlideUtils;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import javax.inject.Inject;

@BindEventBus
public class JianMianDetailedActivity extends BaseActivity implements JianMianMsgContract.View {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @Inject
    JianMianMsgPresent present;
    @BindView(R.id.iv_girl_icon)
    CircleImageView iv_girl_icon;
    @BindView(R.id.tv_girl_name)
    TextView tv_girl_name;
    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.lv_msg)
    ListView lv_msg;
    /**
     * Read once from the launch bundle, then reused by the refresh request and by the bundle built
     * for the evaluation screen.
     */
    private String msg_user_id;
    private String user_name;
    private String user_avatar;
    private int user_gender;
    @BindView(R.id.tv_to_chat)
    TextView tv_to_chat;
    /**
     * Set only by messageDetailListCallBack, so it stays null until the first non-null response
     * arrives.
     */
    private String easemob_account;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_jian_mian_detailed;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
        // Attaching here lets the presenter's callbacks reach this activity when a response
        // arrives.
        present.attachView(this);
    }


    @Override
    protected void initViewsAndEvents() {
        eventClick(iv_back).subscribe(v -> {
            close();
        });
        // A missing key gives null for the strings and 0 for user_gender.
        msg_user_id = getBundle().getString("user_id");
        user_name = getBundle().getString("user_name");
        user_avatar = getBundle().getString("user_avatar");
        user_gender = getBundle().getInt("user_gender");
        tv_girl_name.setText(user_name);
        GlideUtils.setUrlUserImage(mContext, user_avatar, iv_girl_icon);
        // The reference goes into the inherited subscription field, and the result comes back
        // through messageDetailListCallBack.
        subscription = present.messageDetailList(msg_user_id, "4", 1);
        eventClick(tv_to_chat).subscribe(integer -> {
            Intent intent = new Intent(mContext, ChatActivity.class);
            // If tapped before the first response, easemob_account is still null and ChatActivity
            // gets a null userId.
            intent.putExtra("userId", easemob_account);
            intent.putExtra("userAvatar", user_avatar);
            intent.putExtra("userName", user_name);
            mContext.startActivity(intent);
        });
    }

    @Override
    public void messageDetailListCallBack(JianMianDetailNewData response) {
        // A null response is ignored, so the views keep their current state.
        if (response != null) {
            easemob_account=response.getEasemob_account();
            // Only the value 1 shows the chat button; any other value, such as 0 or 2, hides it.
            if(response.getSchedule_confirmed() ==1){
                tv_to_chat.setVisibility(View.VISIBLE);
            }
            else {
                tv_to_chat.setVisibility(View.GONE);
            }
            // With a null or empty list no adapter is set, so rows from an earlier response stay
            // on screen.
            if (response.getList() != null && response.getList().size() > 0) {
                // Each non-empty response builds a new adapter, which replaces the one from any
                // previous response.
                JianMianDetailedAdapter mAdapter = new JianMianDetailedAdapter(mContext, response.getList(), new IMultiItemViewType<JianMianDetailData>() {
                    @Override
                    public int getViewTypeCount() {
                        // Every type code handled below (411 to 416) is smaller than this count.
                        return 10000;
                    }

                    @Override
                    public int getItemViewType(int position, JianMianDetailData item) {
                        return item.getType();
                    }

                    // Message types 411-416 map to their item layouts
                    @Override
                    public int getLayoutId(int viewType) {
                        // A type outside 411 to 416, such as 417, falls through and returns layout
                        // 0.
                        int layout = 0;
                        switch (viewType) {

                            case 411:
                                layout = R.layout.item_jianmian_type_time;
                                break;
                            case 413:
                                layout = R.layout.item_yaoyue_type_met_time_tip;
                                break;
                            case 412:
                                layout = R.layout.item_yaoyue_type_met_reach;
                                break;
                            case 415:
                                layout = R.layout.item_yaoyue_type_evaluate;
                                break;
                            case 414:
                                layout = R.layout.item_yaoyue_type_cancel;
                                break;

                            case 416:
                                layout = R.layout.item_jianmian_type_tip_gift;
                                break;
                        }
                        return layout;

                    }

                });

                // The listener receives the week time, schedule id and item type, but only type
                // 415 opens another screen.
                mAdapter.setSelectItem((weekTime,scheduleId, type) -> {
                    switch (type) {
                        case 415:
                            // The evaluation screen gets the schedule id and week time from the
                            // tapped item, plus the other user's details from this activity's
                            // fields.
                            Bundle bundle = new Bundle();
                            bundle.putString("schedule_id", scheduleId);
                            bundle.putString("msg_user_id", msg_user_id);
                            bundle.putString("user_name", user_name);
                            bundle.putString("user_avatar", user_avatar);
                            bundle.putInt("user_gender", user_gender);
                            bundle.putString("weekTime",weekTime);
                            ((BaseActivity) mContext).startActivity(EvaluateActivity.class, bundle);
                            break;
                    }

                });
                lv_msg.setAdapter(mAdapter);

            }
        }
    }

    @Override
    public void scheduleConfirmCallBack(ConfirmData response) {

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void freshData(Event.RfreshMetMsg event) {
        // Repeats the first request with the same arguments and replaces the stored subscription
        // reference.
        subscription = present.messageDetailList(msg_user_id, "4", 1);
    }
}
