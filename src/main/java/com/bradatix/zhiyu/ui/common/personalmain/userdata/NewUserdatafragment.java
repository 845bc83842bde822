/*
 * Shows one user's profile as a header above a list of that user's comments. getInstance stores
 * the user id in the arguments. Once the views are set up, two independent requests run through
 * the injected Api: one fills the header rows and one fills the comment list. Pull-to-refresh and
 * load-more are both turned off, so each view setup loads page 1 once. The header's empty label
 * serves as both the loading message and the no-comments message.
 */
package com.bradatix.zhiyu.ui.common.personalmain.userdata;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.UserCommentData;
import com.zenviren.network.response.data.UserInfoData;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.UserCommentAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewUserdatafragment extends BaseFragment {

    @BindView(R.id.rec_data)
    RecyclerView rec_data;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    @Inject
    Api fgApi;
    /**
     * Backing list handed to the adapter; it is refilled in place so the adapter keeps the same
     * reference.
     */
    private List<UserCommentData.ListBean> list = new ArrayList<>();
    /**
     * Nothing in this class changes it, so every comment request asks for page 1.
     */
    private int page = 1;
    private View headerview;
    private String userId;
    private UserCommentAdapter mAdapter;
    private TextView tv_empty;
    private TextView tv_id;
    private RelativeLayout rll_introduce;
    private TextView tv_introduce;
    private RelativeLayout rll_address;
    private TextView tv_address;
    private RelativeLayout rll_dongdong;
    private TextView tv_dongdong;
    private RelativeLayout rll_height;
    private TextView tv_height;
    private RelativeLayout rll_zhiye;
    private TextView tv_zhiye;


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_main_follow;
    }

    /**
     * Factory that stores the id under "userId", the key initViewsAndEvents reads back.
     */
    public static NewUserdatafragment getInstance(String id) {
        NewUserdatafragment betaFragment = new NewUserdatafragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId",id);
        betaFragment.setArguments(bundle);
        return betaFragment;
    }

    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        userId=getArguments().getString("userId");
        // Inflated with no parent; the adapter attaches it as its header.
        headerview = LayoutInflater.from(mContext).inflate(R.layout.view_header_user_data, null);
        tv_empty = headerview.findViewById(R.id.tv_empty);
        //用户id
        tv_id = headerview.findViewById(R.id.tv_id);
        rll_introduce = headerview.findViewById(R.id.rll_introduce);
        tv_introduce = headerview.findViewById(R.id.tv_introduce);
        rll_address = headerview.findViewById(R.id.rll_address);
        tv_address = headerview.findViewById(R.id.tv_address);
        rll_dongdong = headerview.findViewById(R.id.rll_dongdong);
        tv_dongdong = headerview.findViewById(R.id.tv_dongdong);
        rll_height = headerview.findViewById(R.id.rll_height);
        tv_height = headerview.findViewById(R.id.tv_height);
        rll_zhiye = headerview.findViewById(R.id.rll_zhiye);
        tv_zhiye = headerview.findViewById(R.id.tv_zhiye);


        // Shows a loading message until the comment response arrives.
        tv_empty.setText("加载中...");
        mAdapter = new UserCommentAdapter(list);
        mAdapter.addHeaderView(headerview);

        rec_data.setLayoutManager(new LinearLayoutManager(mContext));
        rec_data.setAdapter(mAdapter);
        // Both pull gestures are off, so the two requests below are the only loads.
        smartrefresh.setEnableRefresh(false);
        smartrefresh.setEnableLoadMore(false);
        // Both calls return at once; the profile and comment callbacks may arrive in either order,
        // since they touch different views.
        getUserInfo();
        getComment();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getComment() {
        fgApi.getUserComment(userId, page, new HttpOnNextListener2<UserCommentData>() {
            @Override
            public void onNext(UserCommentData userCommentData) {
                Logger.e("评论=userId="+userId);
                Logger.e("评论=page="+page);
                // Old comments are dropped first so that a repeated response does not append
                // duplicates.
                if(!list.isEmpty()){
                    list.clear();
                }
                if (userCommentData.getComment() != null && !userCommentData.getComment().isEmpty()) {
                    list.addAll(userCommentData.getComment());
                    Logger.e("评论=Size="+list.size());
                    mAdapter.notifyDataSetChanged();
                }
                // An empty result switches the label to the no-comments text; otherwise the label
                // is hidden and only the list shows.
                if (list.isEmpty()) {
                            tv_empty.setVisibility(View.VISIBLE);
                            tv_empty.setText("暂无评论");
                        } else {
                            tv_empty.setVisibility(View.GONE);
                }
            }
        });

    }

    private void getUserInfo() {
        fgApi.getUserProfile(userId, new HttpOnNextListener<UserInfoData>() {
            @Override
            public void onNext(UserInfoData userInfoData) {
                // A null response leaves the header as it was inflated.
                if (userInfoData!=null) {
                    tv_id.setText(userInfoData.getDongdong());
                    // Each optional field follows one rule: a non-empty value is shown and its row
                    // made visible, while an empty one gets placeholder text and its row is
                    // hidden.
                    if(!TextUtils.isEmpty(userInfoData.getSelf_intro())){
                        tv_introduce.setText(userInfoData.getSelf_intro());
                        rll_introduce.setVisibility(View.VISIBLE);
                    }else{
                        tv_introduce.setText("陪你一起虚度时光");
                        rll_introduce.setVisibility(View.GONE);
                    }
                    if(!TextUtils.isEmpty(userInfoData.getCity())){
                        tv_address.setText(userInfoData.getCity());
                        rll_address.setVisibility(View.VISIBLE);
                    }else{
                        tv_address.setText("未知");
                        rll_address.setVisibility(View.GONE);
                    }
                    // Age is the exception: an empty value or "0" shows the private label, and the
                    // row stays visible in both branches, e.g. age "0" shows the private label
                    // while "25" shows 25.
                    if(TextUtils.isEmpty(userInfoData.getAge())|| TextUtils.equals("0",userInfoData.getAge())){
                        tv_dongdong.setText("保密");
                        rll_dongdong.setVisibility(View.VISIBLE);
                    }else{
                        tv_dongdong.setText(userInfoData.getAge());
                        rll_dongdong.setVisibility(View.VISIBLE);
                    }
                    if(!TextUtils.isEmpty(userInfoData.getHeight())){
                        tv_height.setText(userInfoData.getHeight());
                        rll_height.setVisibility(View.VISIBLE);
                    }else{
                        tv_height.setText("未知");
                        rll_height.setVisibility(View.GONE);
                    }
                    if(!TextUtils.isEmpty(userInfoData.getProfession())){
                        tv_zhiye.setText(userInfoData.getProfession());
                        rll_zhiye.setVisibility(View.VISIBLE);
                    }else{
                        tv_zhiye.setText("未知");
                        rll_zhiye.setVisibility(View.GONE);
                    }

                }
            }
        });
    }
}
