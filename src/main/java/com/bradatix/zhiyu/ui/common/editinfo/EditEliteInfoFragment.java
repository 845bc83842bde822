/*
 * Shows five profile sections with their verification status and opens the matching editing screen
 * when a row is tapped. Each onResume fetches per-section codes from the API, rebuilds mDataList
 * in the fixed order given by resArr and name, then chains a second request that folds the user's
 * passed verification types into a flag value on the last row. mDataList is shared by both
 * callbacks and the adapter, so the rows must exist before getVerify writes index 4. If the first
 * request fails, the rows are rebuilt with code -1 and the chain still continues.
 */
package com.bradatix.zhiyu.ui.common.editinfo;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.bean.UserVerifyBean;
import com.zenviren.network.response.data.EliteInfoData;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.EditeEliteUserAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.base.BaseFragment;
import com.bradatix.zhiyu.data.entity.EditeLiteUserInfoBean;
import com.bradatix.zhiyu.ui.common.verify.UserVerifyActivty;
import com.bradatix.zhiyu.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditEliteInfoFragment extends BaseFragment {

    /**
     * Filled in during initDagger through the activity component; both requests in onResume depend
     * on it.
     */
    @Inject
    Api acApi;

    @BindView(R.id.list)
    RecyclerView list;

    private EditeEliteUserAdapter mAdapter;

    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place, and
     * the adapter only redraws after notifyDataSetChanged.
     */
    private List<EditeLiteUserInfoBean> mDataList = new ArrayList<>();

    /**
     * resArr and name are parallel arrays indexed by row position; the onError loop runs to
     * resArr.length and reads name[i], so both must keep the same length.
     */
    private int resArr[] = {R.drawable.elite_userinfo, R.drawable.elite_video, R.drawable.elite_pictrue, R.drawable.elite_voice, R.drawable.elite_meili};
    private String name[] = {"填写基础个人信息", "上传介绍视频", "上传本人照片", "上传本人录音", "魅力认证"};

    /**
     * Casts mContext to BaseActivity, so the host activity must be one.
     */
    @Override
    protected void initDagger() {
        ((BaseActivity) mContext).activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        mAdapter = new EditeEliteUserAdapter(mDataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        list.setLayoutManager(layoutManager);
        list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions match the order rows are added in onNext and onError. Rows 0 to 3 open
                // their screen only when canIsVerity accepts that row's code, while row 4 opens
                // the verify screen with no check.
                switch (position) {
                    case 0:
                        boolean isBasVerity = CommonUtils.canIsVerity(mDataList.get(position).getVerifyCode());
                        if (isBasVerity) {
                            Intent intent = new Intent(mContext, EditUserInfoAct.class);
                            // REORDER_TO_FRONT brings an already running EditUserInfoAct forward
                            // instead of stacking a new one.
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(intent);
                        }
                        break;

                    case 1:
                        boolean isVideoVerity = CommonUtils.canIsVerity(mDataList.get(position).getVerifyCode());
                        if (isVideoVerity) {
                            startActivity(UserVideoAct.class);
                        }
                        break;

                    case 2:
                        boolean isPictureVerity = CommonUtils.canIsVerity(mDataList.get(position).getVerifyCode());
                        if (isPictureVerity) {
                            startActivity(UserPictureAct.class);
                        }
                        break;

                    case 3:
                        boolean isVoiceVerity = CommonUtils.canIsVerity(mDataList.get(position).getVerifyCode());
                        if (isVoiceVerity) {
                            startActivity(UserVoiceAct.class);
                        }
                        break;

                    case 4:
                        startActivity(UserVerifyActivty.class);
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume so statuses reflect changes made in the screens opened from
        // this list.
        getverityInfo();
    }

    private void getverityInfo() {
        subscription = acApi.veifyList(new HttpOnNextListener2<EliteInfoData>() {
            @Override
            public void onNext(EliteInfoData eliteInfoData) {
                // A null result leaves the previous rows untouched, but getVerify is still called
                // below.
                if (null != eliteInfoData) {
                    mDataList.clear();
                    //基础信息类对象
                    EditeLiteUserInfoBean baseBean = new EditeLiteUserInfoBean();
                    baseBean.setName(name[0]);
                    baseBean.setResId(resArr[0]);
                    // This default is replaced a few lines later by the text getVerity derives
                    // from the server code.
                    baseBean.setStatus("未认证");
                    // Rows 0 to 3 use type 0; only the last row uses type 1.
                    baseBean.setType(0);
                    int baseVerifyno = eliteInfoData.getProfile();
                    baseBean.setVerifyCode(baseVerifyno);
                    baseBean.setStatus(CommonUtils.getVerity(baseVerifyno));

                    mDataList.add(baseBean);

                    //视频实体类对象
                    EditeLiteUserInfoBean videoBean = new EditeLiteUserInfoBean();
                    videoBean.setName(name[1]);
                    videoBean.setResId(resArr[1]);
                    videoBean.setStatus("未认证");
                    videoBean.setType(0);
                    int videoVerifyNo = eliteInfoData.getVideo();
                    videoBean.setVerifyCode(videoVerifyNo);
                    videoBean.setStatus(CommonUtils.getVerity(videoVerifyNo));
                    mDataList.add(videoBean);

                    //图片实体类
                    EditeLiteUserInfoBean photoBean = new EditeLiteUserInfoBean();
                    photoBean.setName(name[2]);
                    photoBean.setResId(resArr[2]);
                    photoBean.setStatus("未认证");
                    photoBean.setType(0);
                    int photoNo = eliteInfoData.getPhoto();
                    photoBean.setVerifyCode(photoNo);
                    photoBean.setStatus(CommonUtils.getVerity(photoNo));
                    mDataList.add(photoBean);

                    //录音实体类
                    EditeLiteUserInfoBean audioBean = new EditeLiteUserInfoBean();
                    audioBean.setName(name[3]);
                    audioBean.setResId(resArr[3]);
                    audioBean.setStatus("未认证");
                    audioBean.setType(0);
                    int audioVerifyno = eliteInfoData.getAudio();
                    audioBean.setVerifyCode(audioVerifyno);
                    audioBean.setStatus(CommonUtils.getVerity(audioVerifyno));
                    mDataList.add(audioBean);

                    //魅力认证
                    EditeLiteUserInfoBean veriftInfoBean = new EditeLiteUserInfoBean();
                    veriftInfoBean.setName(name[4]);
                    veriftInfoBean.setResId(resArr[4]);
                    veriftInfoBean.setStatus("未认证");
                    veriftInfoBean.setType(1);
                    // Starts at 0; getVerify later replaces it with the combined flag value.
                    veriftInfoBean.setVerityId(0);
                    mDataList.add(veriftInfoBean);

                    mAdapter.notifyDataSetChanged();
                }
                getVerify();
            }

            @Override
            public void onError(Throwable e) {
                // Rebuilds the same five rows in the same order, each with code -1, so the click
                // switch still finds a row at every position.
                super.onError(e);
                mDataList.clear();
                for (int i = 0; i < resArr.length; i++) {

                    EditeLiteUserInfoBean editeLiteUserInfoBean = new EditeLiteUserInfoBean();
                    editeLiteUserInfoBean.setName(name[i]);
                    editeLiteUserInfoBean.setResId(resArr[i]);
                    editeLiteUserInfoBean.setStatus("未认证");
                    editeLiteUserInfoBean.setType(0);
                    editeLiteUserInfoBean.setVerifyCode(-1);
                    // Index 4 gets type 1 and verityId 0, matching the success path.
                    if (i == 4) {
                        editeLiteUserInfoBean.setType(1);
                        editeLiteUserInfoBean.setVerityId(0);
                    }
                    mDataList.add(editeLiteUserInfoBean);
                }
                mAdapter.notifyDataSetChanged();
                getVerify();
            }
        });
    }

    private void getVerify() {
        subscription = acApi.getUserVerifyInfo(new HttpOnNextListener<UserVerifyBean>() {
            @Override
            public void onNext(UserVerifyBean userVerifyBean) {
                // each passed verify type sets its own bit
                int vertifyId = 0;
                List<UserVerifyBean.ListBean> list = userVerifyBean.getList();
                for (UserVerifyBean.ListBean listBean : list) {
                    int verify_type = listBean.getVerify_type();
                    switch (verify_type) {
                        case 1:
                            if (listBean.getVerify_status() > 0) {
                                vertifyId += 1;
                            }
                            break;

                        case 2:
                            if (listBean.getVerify_status() > 0) {
                                vertifyId += 2;
                            }
                            break;

                        case 3:
                            if (listBean.getVerify_status() > 0) {
                                vertifyId += 4;
                            }
                            break;

                        case 4:
                            if (listBean.getVerify_status() > 0) {
                                vertifyId += 8;
                            }
                            break;

                        case 5:
                            if (listBean.getVerify_status() > 0) {
                                vertifyId += 16;
                            }
                            break;

                        // Type 10 maps to 32; any type not listed in the switch adds nothing.
                        case 10:
                            if (listBean.getVerify_status() > 0) {
                                vertifyId += 32;
                            }
                            break;
                    }
                    // The size check guards index 4, which is missing when the first callback has
                    // not built the list. The write happens on each pass, so after the loop the
                    // row holds the full sum.
                    if (mDataList.size() > 4) {
                        mDataList.get(4).setVerityId(vertifyId);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_editelite_info;
    }
}
