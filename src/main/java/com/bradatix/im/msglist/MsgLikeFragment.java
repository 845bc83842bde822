/*
 * Shows the "like" tab of the messages as a vertical list whose rows report a string key when
 * tapped, and each key opens the screen that lists that kind of interest. The adapter is created
 * empty in initViewsAndEvents. Every onResume asks fgApi for the current rows and replaces the
 * adapter's contents, so counts refresh each time the tab comes back to the foreground. fgApi is
 * filled in initDagger through the hosting activity's component, so mContext must be a
 * BaseActivity.
 */
package com.bradatix.im.msglist;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenviren.network.net.Api;
import com.bradatix.im.likeinvit.InvitListActivity;
import com.bradatix.im.likeinvit.LikeGirlActivity;
import com.bradatix.im.likeinvit.VisitListActivity;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.ui.boymodule.seegirllist.SeeGirlListActivity;
import com.bradatix.zhiyu.ui.common.meettrip.MeetTripActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * @describe 消息----喜欢: one row per kind of interest in me (likes, sign-ups, visitors, invitations,
 * meetings) with its count and new count; a row opens its list.
 */
public class MsgLikeFragment extends BaseFragment {

    /**
     * Written by MsgLikeFragment_MembersInjector during initDagger; the direct field write is why
     * it is not private.
     */
    @Inject
    Api fgApi;

    /**
     * Created in initViewsAndEvents and used by the onResume callback, so the views must be set up
     * before the first resume.
     */
    private LikeListAdapter adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_msg_like;
    }

    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        RecyclerView rec_data = view.findViewById(R.id.rec_data);
        rec_data.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new LikeListAdapter(mContext, new ArrayList<>(), R.layout.item_msg_like);
        // A key with no case below is ignored, so a new kind of row needs its own case here to
        // open anything.
        adapter.setItemListener(key -> {
            switch (key) {
                case "like":
                    startActivity(LikeGirlActivity.class);
                    break;
                case "signup":
                    startActivity(SeeGirlListActivity.class);
                    break;
                case "visit":
                    startActivity(VisitListActivity.class);
                    break;
                case "invite":
                    startActivity(InvitListActivity.class);
                    break;
                case "schedule":
                    startActivity(MeetTripActivity.class);
                    break;
            }
        });
        rec_data.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The result is kept in the base fragment's subscription field. A null list leaves the
        // rows that are already shown, and a non-null list replaces all of them.
        subscription = fgApi.messageMyinfo(list -> {
            if (list != null) adapter.replaceAll(list);
        });
    }
}
