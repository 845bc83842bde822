/*
 * Shows the user's custom professions as a list, lets them attach a professional and an "other"
 * certificate image to each row, uploads each image to Qiniu and submits the result for review. On
 * start, getVerifyDeatail fills prolist from the server, and prolist is the same list the adapter
 * displays. Tapping a row image records selectPosition and type, asks for camera and storage
 * permission, then opens the album. The picked file then goes through getToken and upQiniu, whose
 * callback writes the new path and key back into that row. Choosing professions in JobListAct
 * comes back as a ServiceAuth event that rebuilds prolist, and the commit button validates every
 * row and sends names plus keys through updateInfo.
 */
package com.bradatix.zhiyu.ui.common.verify;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.data.VerifyDetailData;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.DateUtils;
import com.zenviren.network.util.ToastSimple;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.ProfessionNewAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.data.entity.JobServiceBean;
import com.bradatix.zhiyu.dialog.UpdataDialog;
import com.bradatix.zhiyu.util.BindEventBus;
import com.bradatix.zhiyu.util.MainLooper;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 自定义的认证类别的 活动
 */
@BindEventBus
public class ProfessionNewActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rtv_commit)
    TextView rtv_commit;
    @BindView(R.id.ll_select_pro)
    LinearLayout ll_select_pro;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * Set by the members injector before initViewsAndEvents runs; it serves the token, detail and
     * submit calls.
     */
    @Inject
    Api acApi;
    /**
     * The upload callback writes into prolist at this index. It is set on every image tap, so the
     * list must not shrink before that upload finishes.
     */
    private int selectPosition;//修改（点击）的是第几条职业
    /**
     * Compressed path of the first picked image. It supplies the file extension of the upload key
     * and is stored on the row as the image to display.
     */
    private String picPath = "";
    /**
     * 2 for the row's img_profess and 1 for img_other. The upload callback writes the other fields
     * when this is 1 and the profess fields otherwise.
     */
    private int type;//修改的专业证书还是其他证书
    private UpdataDialog updataDialog;
    /**
     * The first pick replaces this list; later picks are appended to it.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * One JobServiceBean per profession. It is shared with the adapter, so it is only changed in
     * place and each change is followed by notifyDataSetChanged.
     */
    private List<JobServiceBean> prolist = new ArrayList<>();
    private ProfessionNewAdapter mAdapter;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_profession_new;
    }

    @Override
    protected void initViewsAndEvents() {
        iv_back.setOnClickListener(this);
        tv_title.setText("服务认证");
        setStatus(R.color.title_background);
        setStatusBar(R.color.title_background);
        // The adapter holds prolist itself, so serviceRefresh refills it with clear and addAll
        // instead of assigning a new list.
        mAdapter = new ProfessionNewAdapter(prolist);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // 设置布局管理器
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setHasFixedSize(true);
        // 禁止嵌套滑动
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the asynchronous permission, album and upload steps, so that the
                // final callback knows which row to update.
                selectPosition = position;
                switch (view.getId()) {
                    case R.id.img_profess:
                        type = 2;
                        // Both image buttons use request code 1001, and only type tells the two
                        // apart once onPermissionSuccess opens the album.
                        getPermission(1001, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                        break;
                    case R.id.img_other:
                        type = 1;
                        getPermission(1001, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                        break;
                    default:
                        break;
                }
            }
        });
        // Each click emitted by eventClick runs one validate-and-submit pass.
        eventClick(rtv_commit)//提交审核
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        updateInfo();
                    }
                });
        // Loads verification category 4, the same category that updateInfo submits.
        getVerifyDeatail();//获取自定义认证职业信息
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                close();
                break;
            case R.id.tv_name:
                // buffer collects every name and builder only names whose verity is 1, each
                // followed by a comma that is trimmed after the loop. For rows A (verity 1) and B
                // (verity 0), names is "A,B" and pass is "A"; an empty prolist sends two empty
                // strings.
                StringBuilder buffer = new StringBuilder();
                StringBuilder builder = new StringBuilder();
                if (!prolist.isEmpty()) {
                    for (JobServiceBean bean : prolist) {
                        String name = bean.getName();
                        buffer.append(name).append(",");
                        if (bean.getVerity() == 1) {
                            builder.append(name).append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(buffer.toString()))
                        buffer.delete(buffer.length() - 1, buffer.length());
                    // builder can still be empty when no row is verified, so it is trimmed only
                    // when it holds text.
                    if (!TextUtils.isEmpty(builder.toString()))
                        builder.delete(builder.length() - 1, builder.length());
                }
                /*带有参数跳转页面*/
                Bundle bundle = new Bundle();
                bundle.putString("names", buffer.toString());
                bundle.putString("pass", builder.toString());
                Intent intent = new Intent(mContext, JobListAct.class);
                intent.putExtras(bundle);
                // If a JobListAct is already in the task, it is brought forward instead of a
                // second one being created.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                mContext.startActivity(intent);
                ProfessionNewActivity.this.overridePendingTransition(R.anim.translate_dialog_in, R.anim.tranlate_dialog_out);
                break;
            default:
                break;
        }

    }

    @Override
    public void onPermissionSuccess(int requestCode) {
        super.onPermissionSuccess(requestCode);
        // Only request 1001 is handled; any other granted request code does nothing here.
        switch (requestCode) {
            case 1001:
                openAlbum();//打开相册
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionFail(int requestCode) {
        super.onPermissionFail(requestCode);
        ToastSimple.show2("缺少相应权限");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    if (list.size() > 0) {
                        list.addAll(PictureSelector.obtainMultipleResult(data));
                    } else {
                        list = PictureSelector.obtainMultipleResult(data);
                    }
                    // Only the first selected item's compressed path is uploaded, and the upload
                    // starts right away.
                    picPath = PictureSelector.obtainMultipleResult(data).get(0).getCompressPath();
                    getToken();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Delivered on the main thread because it changes views and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void serviceRefresh(Event.ServiceAuth event) {
        // Rebuilds prolist from the comma-separated names and ids in the event, pairing them by
        // position, so ids needs at least as many entries as names. A row whose name already
        // exists keeps its images and verity. For example, with A holding images, content "A,C"
        // and ids "5,9" give A (id 5, old images) and C (id 9, empty).
        if (!TextUtils.isEmpty(event.content)) {
            tv_name.setText(event.content);
            ll_bottom.setVisibility(View.VISIBLE);
            List<JobServiceBean> templist = new ArrayList<>();
            if (event.content.length() > 0) {
                String[] temp = event.content.split(",");
                String[] ids = event.getIds().split(",");
                for (int i = 0; i < temp.length; i++) {
                    if (!prolist.isEmpty()) {
                        boolean isHave = false;
                        // There is no break here, so every existing row with a matching name adds
                        // its own copy to templist.
                        for (JobServiceBean bean : prolist) {
                            if (bean.getName().equals(temp[i])) {
                                JobServiceBean mBean = new JobServiceBean();
                                mBean.setIds(ids[i]);
                                mBean.setName(temp[i]);
                                mBean.setProfess(bean.getProfess());
                                mBean.setWother(bean.getWother());
                                mBean.setWprofess(bean.getWprofess());
                                mBean.setOther(bean.getOther());
                                mBean.setVerity(bean.getVerity());
                                templist.add(mBean);
                                isHave = true;
                            }
                        }
                        if (!isHave) {
                            JobServiceBean bean = new JobServiceBean();
                            bean.setIds(ids[i]);
                            bean.setName(temp[i]);
                            templist.add(bean);
                        }
                    } else {
                        JobServiceBean bean = new JobServiceBean();
                        bean.setIds(ids[i]);
                        bean.setName(temp[i]);
                        templist.add(bean);
                    }
                }
                prolist.clear();
                prolist.addAll(templist);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 获取七牛token
     */
    private void getToken() {
        // Requests an upload token for "verify"; the callback starts the upload with it.
        subscription = acApi.getUploadToken("verify", token -> upQiniu(token));
    }

    /**
     * 上传七牛
     *
     * @param token 上传凭证
     */
    private void upQiniu(String token) {
        updataDialog = new UpdataDialog(mContext);
        updataDialog.setTextContent("上传中...");
        updataDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("x:upload_type", "verify");
        // The key is the user's id, "_", the current timestamp, "_00" and the extension taken from
        // the last dot. For "/x/a.jpg" it ends in ".jpg", so picPath must contain a dot.
        final String upFileName = Share.get().getUserDongdong() + "_" + DateUtils.currentTimeStamp() + "_00" + picPath.substring(picPath.lastIndexOf("."));
        //最后一个参数是将x类型的信息传回到回调方法的complete中
        UploadManager uploadManager = new UploadManager();
        final String filePath = picPath;//正常这里是文件路径,
        Logger.e("上传成功=filePath=" + filePath);
        uploadManager.put(filePath, upFileName, token,
                (key, info, res) -> {//info信息类 res返回值 json
                    // On success, the row change is posted to the main looper so that prolist and
                    // the adapter are only touched on the UI thread.
                    if (info.isOK()) {
                        if (updataDialog != null) {
                            updataDialog.dismiss();
                        }
                        Logger.e("上传成功==" + String.valueOf(res));
                        Logger.e("上传成功=upFileName=" + upFileName);
                        Logger.e("上传成功=selectPosition=" + selectPosition);
                        Logger.e("上传成功=type=" + type);
                        MainLooper.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                // The local path goes into other or profess for display, and the
                                // uploaded key goes into wother or wprofess, which is what
                                // updateInfo submits.
                                if (type == 1) {
                                    prolist.get(selectPosition).setOther(picPath);
                                    prolist.get(selectPosition).setWother(upFileName);
                                } else {
                                    prolist.get(selectPosition).setProfess(picPath);
                                    prolist.get(selectPosition).setWprofess(upFileName);
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        // On failure the dialog is dismissed and the row keeps its old
                        // image.
                        if (updataDialog != null) {
                            updataDialog.dismiss();
                        }
                        showMessage2("上传失败");
                        Logger.e(info.error);
                    }
                }, new UploadOptions(params, null, false,
                        (key, percent) -> {
                            //这里可以获取进度
                            Logger.e("上传进度：" + percent);
                            if (updataDialog != null)
                                updataDialog.setProgressBar(percent);
                        }, null));
    }

    /**
     * 上传信息
     */
    private void updateInfo() {
        // Stops at the first row missing either image. Otherwise it joins the names of rows whose
        // verity is not 1, with commas, and their "wprofess,wother" pairs, with "--". With
        // unverified rows A (p1, o1) and C (p3, o3), names is "A,C" and images is "p1,o1--p3,o3".
        StringBuilder buffer = new StringBuilder();
        StringBuilder builder = new StringBuilder();
        boolean isNull = false;
        for (JobServiceBean bean : prolist) {
            if (TextUtils.isEmpty(bean.getOther()) || TextUtils.isEmpty(bean.getProfess())) {
                isNull = true;
                break;
            } else {
                if (bean.getVerity() != 1) {
                    buffer.append(bean.getName()).append(",");
                    builder.append(bean.getWprofess()).append(",").append(bean.getWother()).append("--");
                }
            }
        }
        // Both builders get text together, so checking buffer is enough before trimming the last
        // comma from the names and the last two characters ("--") from the images.
        if (!TextUtils.isEmpty(buffer.toString())) {
            buffer.delete(buffer.length() - 1, buffer.length());
            builder.delete(builder.length() - 2, builder.length());
        }
        Logger.e("上传成功=buffer=" + buffer.toString());
        Logger.e("上传成功=buffer_img=" + builder.toString());
        if (isNull) {
            ToastSimple.show2("认证图片是必须的");
        } else {
            // Submits category "4". If every row is already verified, both strings are empty;
            // success closes the screen.
            subscription = acApi.upUserIDVerifyInfo("4", builder.toString(), buffer.toString(), new HttpOnNextListener() {
                @Override
                public void onNext(Object o) {
                    showMessage2("提交申请成功");
                    finish();
                }
            });
        }
    }

    /**
     * 获取自定义的职业认证
     */
    private void getVerifyDeatail() {
        // Rows are appended without clearing, since this is called once from initViewsAndEvents.
        subscription = acApi.getVerifyDeatail(4, new HttpOnNextListener2<List<VerifyDetailData>>() {
            @Override
            public void onNext(List<VerifyDetailData> result) {
                if (result != null && !result.isEmpty()) {
                    StringBuilder buffer = new StringBuilder();
                    for (int i = 0; i < result.size(); i++) {
                        VerifyDetailData data = result.get(i);
                        if (i == 0) {
                            buffer.append(data.getProfession());
                        } else {
                            buffer.append(",").append(data.getProfession());
                        }
                        JobServiceBean bean = new JobServiceBean();
                        bean.setName(data.getProfession());
                        bean.setIds(data.getId() + "");
                        bean.setVerity(data.getVerify_status());
                        // The first photo fills both profess fields and the second fills both
                        // other fields. Rows left untouched therefore resubmit the server's stored
                        // values as their keys.
                        List<String> photos = data.getVerify_photo();
                        if (photos != null && !photos.isEmpty()) {
                            bean.setProfess(photos.get(0));
                            bean.setWprofess(photos.get(0));
                            if (photos.size() > 1) {
                                bean.setOther(photos.get(1));
                                bean.setWother(photos.get(1));
                            }
                        }
                        prolist.add(bean);
                    }
                    tv_name.setText(buffer.toString());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

}
