/*
 * Composes and publishes a social post ("moment") made of text with emoticons, an optional
 * location, and at most one kind of media: pictures, one video, or a voice recording. The media
 * choices are mutually exclusive, kept so by the toolbar callbacks, which read `selectList`,
 * `isHasVoice` and the static `hasVideo`. Submitting first sends the post's metadata through
 * `acApi.momentsPub`, with the object names it will upload under. When media exist it then fetches
 * an upload token and sends each file with the Qiniu `UploadManager`, deleting the moment if a
 * file fails. `upStep` must fill `fileNames` before its upload thread reads them by index.
 */
package com.bradatix.zhiyu.ui.lifedynamics;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.FileTools;
import com.zenviren.network.util.StringUtil;
import com.zenviren.network.util.ToastSimple;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.RoundImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.compress.OnCompressListener;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.orhanobut.logger.Logger;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.sj.emoji.EmojiBean;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.dialog.LoadingDialog;
import com.bradatix.zhiyu.dialog.TipDialog;
import com.bradatix.zhiyu.dialog.TipTitleTwoDialog;
import com.bradatix.zhiyu.dialog.UpdataDialog;
import com.bradatix.zhiyu.ui.common.redpackage.RedPackageShowAct;
import com.bradatix.zhiyu.ui.keyboard.SimpleCommonUtils;
import com.bradatix.zhiyu.ui.keyboard.SimpleDynamicsPicGridView;
import com.bradatix.zhiyu.ui.keyboard.TestKeyBoard;
import com.bradatix.zhiyu.util.BindEventBus;
import com.bradatix.zhiyu.util.DateTimeUtils;
import com.bradatix.zhiyu.util.GlideUtils;
import com.bradatix.zhiyu.util.MainLooper;
import com.bradatix.zhiyu.widget.record.RecordAudioView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import sj.keyboard.data.EmoticonEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.FuncLayout;

@BindEventBus
public class ReleaseDynamicsActivity extends BaseActivity implements FuncLayout.OnFuncKeyBoardListener, TestKeyBoard.IVClick {
    @BindView(R.id.rec_data)
    RecyclerView rec_data;
    @BindView(R.id.tv_voice_time)
    TextView tv_voice_time;
    @BindView(R.id.record_delete)
    ImageView record_delete;
    @BindView(R.id.ll_voice_click)
    LinearLayout ll_voice_click;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    @BindView(R.id.iv_location)
    ImageView iv_location;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.ek_bar)
    TestKeyBoard ekBar;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.et_content)
    EmoticonsEditText et_content;
    @BindView(R.id.ll_record)
    LinearLayout ll_record;

    /**
     * Grid adapter showing the chosen media. It is rebuilt from `selectList` through `replaceAll`
     * whenever a picker returns.
     */
    private SuperAdapter<LocalMedia> mAdapter;
    /**
     * Current media selection. Several callbacks reassign this field instead of mutating it, so
     * code must read the field at the moment of use rather than keep an earlier reference.
     */
    public List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Recording length limits, in timer ticks of one second each. Shorter recordings are discarded
     * in `onRecordStop`, and reaching past the maximum forces a stop in `updateTimerUI`.
     */
    public final static int DEFAULT_MIN_RECORD_TIME = 5;
    public final static int DEFAULT_MAX_RECORD_TIME = 600;
    /**
     * Static, so it outlives any one activity instance; `onDestroy` clears it.
     */
    public static SparseBooleanArray mCheckStates = new SparseBooleanArray();
    private SimpleDynamicsPicGridView picGridView;
    private View mView;
    private RecordAudioView iv_record;
    private TextView tv_record_tip;
    private TextView tv_time;
    /**
     * Seconds recorded so far. It is reset to -1 before each recording because the first timer
     * tick fires immediately and raises it to 0.
     */
    private int recordTotalTime;
    private Timer timer;
    private TimerTask timerTask;
    private String audioFileName;
    /**
     * Upload object keys built by `upStep`, one per media entry and in the same order as its list,
     * so the upload loop can pair `fileNames.get(i)` with `list.get(i)`.
     */
    private List<String> fileNames = new ArrayList<>();
    private TipDialog doubleBtnTipDialog;
    @Inject
    Api acApi;
    MediaPlayer mediaPlayer = null;
    private boolean playing = false;
    private String loa;
    /**
     * Static flag set when the video picker (request 189) returns. It is cleared when an item with
     * mime type 2 is deleted and in `onDestroy`. It makes submit skip image compression.
     */
    public static boolean hasVideo = false;
    private UpdataDialog updataDialog;
    /**
     * File size of the first selected entry, compared with the server-configured maximum from
     * `Share`.
     */
    private double size;
    /**
     * Becomes true only after a recording of at least the minimum length stops, and
     * `deleteTempFile` resets it. While it is true, the picture, camera and video buttons refuse
     * to open.
     */
    private boolean isHasVoice = false;
    public static final int PERMISSIONS_REQUEST_AUDIO = 2;

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_release_dynamics;
    }

    @Override
    protected void initViewsAndEvents() {
        // Nested scrolling is turned off so the grid scrolls along with its parent layout instead
        // of handling scroll gestures itself.
        rec_data.setNestedScrollingEnabled(false);
        
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        tv_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1001: whether location permission is granted or denied,
                // `onPermissionSuccess`/`onPermissionFail` still open the location picker with
                // result code 2001.
                getPermission(1001, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        });
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the place text also clears what `upStep`/`uploadVoice` send as the
                // location description, because they read `tv_location` at publish time.
                tv_location.setText("");
                iv_del.setVisibility(View.GONE);
                iv_location.setVisibility(View.GONE);
            }
        });

        mAdapter = new SuperAdapter<LocalMedia>(mContext, selectList, R.layout.item_release_select_image) {
            @Override
            public void onBind(int viewType, BaseViewHolder holder, final int position, final LocalMedia item) {

                // Entries with mime type 2 get a duration label and a play icon; other entries
                // show only the thumbnail.
                if (item.getMimeType() == 2) {
                    holder.getView(R.id.tv_duration).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_duration, DateUtils.timeParse(item.getDuration()));
                    holder.getView(R.id.iv_play).setVisibility(View.VISIBLE);
                }

                RoundImageView view = holder.getView(R.id.fiv);
                view.setShape(1);
                GlideUtils.setUrlImage(ReleaseDynamicsActivity.this, item.getPath(), view);
                itemView.setTag(position);
                // `position` and `item` are captured at bind time. The entry is removed from both
                // the adapter and `selectList`, and `picGridView.reSelect` keeps the picker grid's
                // checked state in step with what remains.
                holder.getView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAdapter.remove(position);
                        selectList.remove(position);
                        picGridView.reSelect(item, selectList);
                        if (item.getMimeType() == 2) hasVideo = false;
                    }
                });
            }


        };
        mAdapter.setOnItemClickListener(new SuperAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int viewType, int position) {
                // Tapping a video entry plays it in the external player. Tapping anything else
                // opens the image preview at that index over the whole selection.
                if (mAdapter.getAllData().get(position).getMimeType() == PictureMimeType.ofVideo())
                    PictureSelector.create(ReleaseDynamicsActivity.this).externalPictureVideo(mAdapter.getAllData().get(position).getPath());
                else
                    PictureSelector.create(ReleaseDynamicsActivity.this).themeStyle(R.style.picture_white_style).maxSelectNum(9).openExternalPreview(position, selectList);
            }
        });

        // Three thumbnails per row.
        rec_data.setLayoutManager(new GridLayoutManager(mContext, 3));
        rec_data.setAdapter(mAdapter);
        // These calls must run in this order. `initEmoticonsKeyBoardBar` creates `picGridView`,
        // which the delete handler above uses later. `initRecordView` needs the keyboard bar's
        // voice panel.
        initEmoticonsEditText();
        initEmoticonsKeyBoardBar();
        initRecordView();

        // Submit flow: check the video size limit, require text or media, show the loading dialog,
        // then pick a route. With a video, the selection goes to `upStep` uncompressed. With
        // pictures, it goes through `luban` before `upStep`. With a recording, `uploadVoice` runs.
        // With text only, `upStep` gets an empty list and publishes without uploading.
        eventClick(tv_next).subscribe(view -> {
            // 判断视频大小
            if (selectList.size() > 0 && selectList.get(0).getMimeType() == 2) {
                File videoToUpload = new File(selectList.get(0).getPath());
                size = FileTools.getFileSize(videoToUpload);
                if (size > Share.get().getMomentMaxSize()) {
                    ToastSimple.show2("上传视频不能大于" + Share.get().getMomentMaxSize() + "MB");
                    return;
                }
            }
            // Cleared on every submit so keys from an earlier attempt are not uploaded again.
            fileNames.clear();

            if (TextUtils.isEmpty(et_content.getText().toString().trim()) && selectList.size() < 1) {
                ToastSimple.show2("内容不能为空");
                return;
            }

            // `dialog` is an inherited field, created once and reused on later submits.
            if (dialog == null) {
                dialog = new LoadingDialog(this, "玩命加载中...");
            }
            dialog.show();

            if (selectList.size() > 0) {
                if (hasVideo) upStep(selectList);
                else luban(selectList);
            } else {
                if (isHasVoice) {
                    uploadVoice();
                } else upStep(new ArrayList<>());
            }
        });


        // The GPS prompt runs only when the formatted current time differs from the saved value.
        // The new value is saved before prompting, so reopening the screen within the same
        // formatted period skips the check entirely.
        String lastTime = DateTimeUtils.format(System.currentTimeMillis(), DateTimeUtils.FORMAT_SHORT);
        if (!TextUtils.equals(lastTime, Share.get().getShowLocation())) {
            Share.get().saveShowLocation(lastTime);

            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationManager !=null){
                boolean ok = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
                Logger.e("GPS已经打开了 =="+"ok=="+ok);
                // With GPS on, only permission is requested (code 1002, which
                // `onPermissionSuccess` ignores). With GPS off, a dialog offers the location
                // settings screen. `isFinishing` prevents showing a dialog on a closing activity.
                if (ok) {//已经打开了gps
                    getPermission(1002, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                } else if (!isFinishing()) {
                    TipTitleTwoDialog tipTitleTwoDialog = new TipTitleTwoDialog(mContext);
                    tipTitleTwoDialog.show();
                    tipTitleTwoDialog.setContent("请打开GPS，否则影响APP使用");
                    tipTitleTwoDialog.setTitle("提示");
                    tipTitleTwoDialog.setBtnText("暂不", "打开");
                    tipTitleTwoDialog.setClickListener(new TipTitleTwoDialog.ClickListener() {
                        @Override
                        public void clickOk() {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 2003);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onPermissionSuccess(int requestCode) {
        // Only the location button's request is acted on here; the startup GPS request 1002 needs
        // nothing further once granted.
        if (requestCode == 1001)
            startActivityForResult(new Intent(this, ReleaseLocationActivity.class), 2001);
    }

    @Override
    public void onPermissionFail(int requestCode) {
        // A denied 1001 still opens the location picker. A denied 1002 explains the need for
        // location and offers the settings screen, as the startup check does.
        if (requestCode == 1001) {
            startActivityForResult(new Intent(this, ReleaseLocationActivity.class), 2001);

        } else if (requestCode == 1002) {

            TipTitleTwoDialog tipTitleTwoDialog = new TipTitleTwoDialog(mContext);
            tipTitleTwoDialog.show();
            tipTitleTwoDialog.setContent("请打开GPS，否则影响APP使用");
            tipTitleTwoDialog.setTitle("提示");
            tipTitleTwoDialog.setBtnText("取消", "确定");
            tipTitleTwoDialog.setClickListener(new TipTitleTwoDialog.ClickListener() {
                @Override
                public void clickOk() {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 2003);
                }
            });

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 2002 re-requests location permission whatever the result code was, and returns
        // before the `RESULT_OK` filter.
        if (requestCode == 2002) {
            getPermission(1001, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            return;
        }

        if (resultCode == RESULT_OK)
            switch (requestCode) {
                // Camera shots are appended to an existing selection. With nothing selected, the
                // returned list becomes the selection itself.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    if (selectList.size() > 0) {
                        selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    } else {
                        selectList = PictureSelector.obtainMultipleResult(data);
                    }

                    Logger.e(selectList.toString());
                    mAdapter.replaceAll(selectList);
                    break;
                // The video picker (single mode) replaces the whole selection and marks it as
                // video so submit skips compression.
                case 189:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    hasVideo = true;
                    mAdapter.replaceAll(selectList);
                    break;

                case 2001:
                    // `des` is shown to the user. `loa` is kept and sent with the publish call as
                    // the location value.
                    String des = data.getStringExtra("des");
                    loa = data.getStringExtra("loa");
                    iv_location.setVisibility(View.VISIBLE);
                    iv_del.setVisibility(View.VISIBLE);
                    tv_location.setText(des);
                    break;
            }
    }


    private void initEmoticonsEditText() {
        SimpleCommonUtils.initEmoticonsEditText(et_content);


        // Focus is requested at start so the cursor is ready for `emoticonClickListener`, which
        // inserts at the selection start.
        et_content.setFocusable(true);
        et_content.setFocusableInTouchMode(true);
        et_content.requestFocus();
    }

    private void initRecordView() {
        // The record panel is inflated here and handed to the keyboard bar. Its views are
        // therefore reached through `mView`, not through `@BindView`.
        mView = View.inflate(mContext, R.layout.view_record_layout, null);
        tv_time = (TextView) mView.findViewById(R.id.tv_time);
        iv_record = (RecordAudioView) mView.findViewById(R.id.iv_record);
        tv_record_tip = (TextView) mView.findViewById(R.id.tv_record_tip);
        ekBar.addFuncVoiceView(mView);


        record_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteTempFile();
            }
        });

        ll_voice_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same row toggles playback: tap once to play `audioFileName`, tap again (or
                // let it finish) to release the player.
                if (playing) releasePlayer();
                else startPlaying(audioFileName);
            }
        });

        iv_record.setRecordAudioListener(new RecordAudioView.IRecordAudioListener() {
            @Override
            public void onSlideTop() {
            }

            @Override
            public void onFingerPress() {
            }

            @Override
            public String onRecordStart() {
                // Playback is stopped and any previous recording deleted before a new one starts,
                // so only one recording file exists at a time.
                releasePlayer();
                deleteTempFile();
                tv_record_tip.setText("正在录音");

                iv_record.setBackgroundResource(R.drawable.huatong02);
                tv_time.setTextColor(Color.parseColor("#FF323653"));

                // Worked example: the tick at 0 ms sets 0, the tick at 1000 ms sets 1, and the
                // tick at 5000 ms sets 5, the first value that passes the minimum check.
                recordTotalTime = -1;
                initTimer();
                // 立即开始，每秒计时一次
                timer.schedule(timerTask, 0l, 1000);
                // The returned path tells `RecordAudioView` where to write. The same path is kept
                // for playback, deletion and upload.
                audioFileName = mContext.getExternalCacheDir() + File.separator + createAudioName();
                return audioFileName;
            }

            @Override
            public boolean onRecordPrepare() {
                return true;
            }

            @Override
            public boolean onRecordCancel() {
                // 取消录制
                if (timer != null) {
                    timer.cancel();
                }
                deleteTempFile();
                return false;
            }

            @Override
            public boolean onRecordStop() {
                // 停止录制
                tv_time.setTextColor(Color.parseColor("#FF323653"));
                iv_record.setBackgroundResource(R.drawable.shanchu);
                // A recording with `recordTotalTime` of 4 is rejected and deleted through
                // `onRecordCancel`. At 5 or more, the timer stops, `isHasVoice` turns on and the
                // playback row appears.
                if (recordTotalTime >= DEFAULT_MIN_RECORD_TIME) {
                    //计时结束
                    timer.cancel();
                    isHasVoice = true;
                    tv_record_tip.setText("重新录音");
                    ll_record.setVisibility(View.VISIBLE);
                } else {
                    showMessage2("录音不得低于5秒");
                    this.onRecordCancel();
                }
                return false;
            }
        });
    }

    /**
     * Resets the recording UI and flag, then deletes the file if a path was ever assigned.
     * `audioFileName` itself keeps its old value.
     */
    public void deleteTempFile() {
        isHasVoice = false;
        ll_record.setVisibility(View.GONE);
        tv_time.setTextColor(Color.parseColor("#FF323653"));
        iv_record.setBackgroundResource(R.drawable.ic_liaotian_yuyin);
        // The time reset is posted 100 ms later, so it runs after any timer tick already queued on
        // the main looper and is not overwritten by it.
        MainLooper.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_time.setText("00:00");
            }
        }, 100);
        tv_record_tip.setText("长按录音");
        if (audioFileName == null) {
            return;
        }
        File soundFile = new File(audioFileName);
        if (soundFile.exists()) {
            soundFile.delete();
        }
    }

    /**
     * 初始化定时器
     */
    private void initTimer() {
        // A new `Timer` and `TimerTask` are made for each recording. A cancelled `java.util.Timer`
        // cannot schedule again, and a `TimerTask` cannot be scheduled twice.
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The tick runs on the timer's thread but posts its work to the main looper, so
                // `recordTotalTime` and the views change only on the UI thread.
                MainLooper.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        recordTotalTime += 1;
                        updateTimerUI();
                    }
                });

            }
        };
    }

    /**
     * 更新UI时间
     */
    private void updateTimerUI() {
        // Values 0 through 600 are displayed in both the panel and the playback row. The tick that
        // reaches 601 forces the recorder to stop, which then follows the normal `onRecordStop`
        // path.
        if (recordTotalTime > DEFAULT_MAX_RECORD_TIME) {
            iv_record.invokeStop();
        } else {
            String timeStr = StringUtil.formatRecordTime(recordTotalTime);
            tv_time.setText(timeStr);
            tv_voice_time.setText(timeStr);
        }
    }

    public String createAudioName() {
        long current = System.currentTimeMillis();
        // A random UUID plus the current millis keeps cache file names distinct between
        // recordings. The `.amr` extension matches the name `uploadVoice` uploads under.
        String audio = UUID.randomUUID().toString() + current + ".amr";
        return audio;
    }

    /**
     * 表情盘
     */
    EmoticonClickListener emoticonClickListener = new EmoticonClickListener() {
        @Override
        public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {

            // The delete key removes text through the helper. Any other click inserts the emoji or
            // emoticon text at the cursor; null objects, other types and empty content are
            // ignored.
            if (isDelBtn) {
                SimpleCommonUtils.delClick(et_content);
            } else {
                if (o == null) {
                    return;
                }
                String content = null;
                if (o instanceof EmojiBean) {
                    content = ((EmojiBean) o).emoji;
                } else if (o instanceof EmoticonEntity) {
                    content = ((EmoticonEntity) o).getContent();
                }

                if (TextUtils.isEmpty(content)) {
                    return;
                }
                // The text is inserted at the selection start without replacing a selected range.
                int index = et_content.getSelectionStart();
                Editable editable = et_content.getText();
                editable.insert(index, content);
            }
        }

    };


    private void initEmoticonsKeyBoardBar() {
        ekBar.addOnFuncKeyBoardListener(this);

        ekBar.setAdapter(SimpleCommonUtils.getCommonAdapter(this, emoticonClickListener));
        // 表情 + - 图片选择界面
        ekBar.setOnIVClick(this);
        // 图片选择
        picGridView = new SimpleDynamicsPicGridView(this);
        // When the picture grid returns, the selection becomes its list and the view scrolls to
        // the last thumbnail.
        picGridView.setPickPicListListener(new SimpleDynamicsPicGridView.PickPicListListener() {
            @Override
            public void clickBack(List<LocalMedia> selectImages) {
                mAdapter.replaceAll(selectImages);
                rec_data.scrollToPosition(selectImages.size() - 1);
                selectList = selectImages;
            }

        });
        ekBar.addFuncView(picGridView);

    }

    @Override
    public void OnFuncPop(int height) {

    }

    @Override
    public void OnFuncClose() {

    }

    /**
     * Builds the storage-permission explanation dialog once and reuses it on every later call.
     */
    private void permissionCheck() {
        if (doubleBtnTipDialog == null) {
            doubleBtnTipDialog = new TipDialog(mContext);
            doubleBtnTipDialog.setContent("读写手机存储权限未允许。从手机中选择视频或图片需要使用读写手机存储权限，请在设置-->权限管理(应用管理)-->权限中授予。");
        }
        doubleBtnTipDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static fields are reset here so the next instance of this screen does not inherit
        // the state of this one.
        mCheckStates.clear();
        hasVideo = false;
        if (timer != null) {
            timer.cancel();
        }
        releasePlayer();
    }

    /**
     * Picture lists arrive through EventBus on the main thread and are passed to the grid together
     * with the current selection, so it can mark already chosen items.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getPicForPhone(Event.PicList picList) {

        picGridView.refreshData(picList, selectList) ;
    }

    @Override
    public void onZhaoPian() {
        // Pictures are allowed only with no recording, and when the selection is empty or starts
        // with a non-type-2 entry.
        if (!isHasVoice) {
            if (selectList.size() == 0 || selectList.get(0).getMimeType() != 2)
                ekBar.toggleFuncPictrue();

            else ToastSimple.show2("不能同时选择图片和视频");
        } else ToastSimple.show2("不能同时选择图片,视频，或者语音");
    }

    @Override
    public void onXiangji() {
        if (!isHasVoice) {
            if (selectList.size() == 0 || selectList.get(0).getMimeType() != 2) {
                // Camera output is compressed into the Luban directory and returned under
                // `CHOOSE_REQUEST`, so `onActivityResult` appends it to existing pictures.
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .compress(true)
                        .compressSavePath(getPath())
                        .cropCompressQuality(90)
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            } else ToastSimple.show2("不能同时选择图片和视频");

        } else ToastSimple.show2("不能同时选择图片,视频，或者语音");
    }

    @Override
    public void onShiPin() {
        if (!isHasVoice) {
            // The video picker opens only with no recording, and when the selection is empty or
            // already starts with a type-2 entry, whose result then replaces.
            if (selectList.size() == 0 || selectList.get(0).getMimeType() == 2)
                PictureSelector.create(this).openGallery(PictureMimeType.ofVideo()).selectionMode(PictureConfig.SINGLE).forResult(189);
            else ToastSimple.show2("不能同时选择图片和视频");
        } else ToastSimple.show2("不能同时选择图片,视频，或者语音");
    }

    @Override
    public void onVoice() {
        // Recording is offered only while nothing is selected, so voice never mixes with pictures
        // or video.
        if (selectList.size() == 0) {
            ekBar.toggleFuncVoice();
        } else ToastSimple.show2("不能同时选择图片,视频，或者语音");
    }


    /**
     * Compresses pictures into the same directory the camera uses, skipping those under the
     * `ignoreBy(90)` threshold, and passes the result to `upStep`. On error the loading dialog
     * closes and nothing is published.
     */
    private void luban(List<LocalMedia> selectImages) {
        Luban.with(mContext)
                .loadLocalMedia(selectImages)
                .ignoreBy(90)
                .setTargetDir(getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(List<LocalMedia> list) {
                        upStep(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dialog.close();
                    }
                }).launch();

    }


    /**
     * Builds one object key per entry from the user id and a timestamp. Entries classed as
     * pictures get a `_0` plus index suffix and the compressed file's extension, and are joined
     * with commas. For two pictures this gives "u_t_00.jpg,u_t_01.jpg". Any other entry becomes
     * `videoName`, and the last one wins. The server publish comes first; uploads start only after
     * it answers.
     */
    public void upStep(List<LocalMedia> list) {

        String imageNames = "";
        String videoName = "";

        for (int i = 0; i < list.size(); i++) {
            LocalMedia localMedia = list.get(i);
            String name;
            // Picture entries take their extension from `getCompressPath`, which `luban` fills in;
            // video entries use the original path.
            if (PictureMimeType.pictureToVideo(localMedia.getPictureType()) == 1) {
                name = Share.get().getUserDongdong() + "_" + com.zenviren.network.util.DateUtils.currentTimeStamp() + "_0" + i + localMedia.getCompressPath().substring(localMedia.getCompressPath().lastIndexOf("."));
                imageNames = (i == list.size() - 1) ? imageNames + name : imageNames + name + ",";
            } else {
                name = Share.get().getUserDongdong() + "_" + com.zenviren.network.util.DateUtils.currentTimeStamp() + localMedia.getPath().substring(localMedia.getPath().lastIndexOf("."));
                videoName = name;
            }
            fileNames.add(name);
        }
        Logger.e(imageNames + videoName);
        String cnt = et_content.getText().toString().trim();
        // Copied into effectively final locals so the nested lambdas can test which media kind was
        // published.
        String v = imageNames;
        String p = videoName;
        subscription = acApi.momentsPub(imageNames, videoName, "", cnt, tv_location.getText().toString().trim(),
                loa, map -> {

                    // With neither picture nor video names this was a text-only post: close the
                    // loading dialog, refresh the moment list, show the red-packet screen when the
                    // server asks for it, and finish.
                    if (TextUtils.isEmpty(v) && TextUtils.isEmpty(p)) {
                        dialog.close();
                        EventBus.getDefault().post(new Event.RefreshMoment());

                        if (map != null) {
                            String isShowHongbao = map.get("show_red_packet");
                            Logger.e("show_red_packet ==" + isShowHongbao);
                            if (!TextUtils.isEmpty(isShowHongbao) && isShowHongbao.equals("1")) {
                                Bundle mBundle = new Bundle();
                                mBundle.putString("from", "ReleaseDynamicsActivity");
                                mBundle.putString("coin_num", map.get("coin_num"));
                                mBundle.putString("coin_type", map.get("coin_type"));
                                startActivity(RedPackageShowAct.class, mBundle);
                            }
                        }
                        close();
                        return;
                    }

                    // The token request uses the moment id returned by the publish call. The
                    // loading dialog is swapped for a progress dialog that the upload callbacks
                    // update.
                    subscription = acApi.getUploadToken("moment", compile -> {
                        dialog.close();
                        updataDialog = new UpdataDialog(mContext);
                        updataDialog.setTextContent("发布中...");
                        updataDialog.show();

                        // `x:`-prefixed custom values travel with each upload, tying the file to
                        // this moment and its type: photo when picture names exist, otherwise
                        // video.
                        Map<String, String> params = new HashMap<>();
                        params.put("x:upload_type", "moment");
                        params.put("x:moment_id", map.get("moment_id"));
                        if (!TextUtils.isEmpty(v))
                            params.put("x:moment_type", "photo");
                        else if (!TextUtils.isEmpty(p))
                            params.put("x:moment_type", "video");

                        // Uploads are started from a separate thread, one `put` per key. Each
                        // completion callback reports on its own.
                        Thread thread = new Thread(() -> {
                            UploadManager uploadManager = new UploadManager();
                            // Counts successful files. The post finishes only when the count
                            // equals `list.size()`, so for three pictures the third success
                            // completes it. Each failing file sends its own `momentsDel` request
                            // for the moment.
                            AtomicInteger uploaded = new AtomicInteger(0);

                            for (int i = 0; i < fileNames.size(); i++) {
                                int position = i;
                                // Index `i` picks both the local file and its key in `fileNames`.
                                // Pictures upload their compressed copy, and a video uploads its
                                // original.
                                String path = !TextUtils.isEmpty(v) ? list.get(i).getCompressPath() : list.get(i).getPath();
                                uploadManager.put(path, fileNames.get(i), compile, (key, info, response) -> {
                                    //res包含hash、key等信息，具体字段取决于上传策略的设置
                                    if (info.isOK()) {
                                        //responseInfo.isOK()是否成功
                                        if (uploaded.incrementAndGet() == list.size()) {
                                            String isShowHongbao = map.get("show_red_packet");
                                            Logger.e("show_red_packet ==" + isShowHongbao);
                                            if (!TextUtils.isEmpty(isShowHongbao) && isShowHongbao.equals("1")) {
                                                Bundle mBundle = new Bundle();
                                                mBundle.putString("from", "ReleaseDynamicsActivity");
                                                mBundle.putString("coin_num", map.get("coin_num"));
                                                mBundle.putString("coin_type", map.get("coin_type"));
                                                startActivity(RedPackageShowAct.class, mBundle);
                                            }
                                            showMessage2("发布成功");
                                            if (updataDialog != null) {
                                                updataDialog.dismiss();
                                            }
                                            EventBus.getDefault().post(new Event.RefreshMoment());
                                            close();
                                        }

                                    } else {
                                        showMessage2("发布失败");
                                        Logger.e(info.error);
                                        subscription = acApi.momentsDel(map.get("moment_id"), mapdel -> {
                                            if (updataDialog != null) {
                                                updataDialog.dismiss();
                                                updataDialog.setProgressBar(0.0);
                                            }
                                        });

                                    }

                                }, new UploadOptions(params, null, false, (key, percent) -> {
                                    // Progress is reported per file, so with several pictures the
                                    // bar shows the latest percent from whichever file reported
                                    // last.
                                    Logger.e("上传进度：" + percent);
                                    if (updataDialog != null) updataDialog.setProgressBar(percent);
                                }, null));
                            }

                        });
                        thread.start();
                    });
                });

    }
     /**
      * Publishes a voice-only moment. It first confirms that a recording path exists and the file
      * is on disk. It then sends the name `user_timestamp.amr` with empty picture and video names
      * and uploads the recording under that name.
      */
     public void uploadVoice() {

        if (TextUtils.isEmpty(audioFileName)) {
            showMessage2("没有录音呢~~");
            return;
        }
         File flie=new File(audioFileName);
        if (!flie.exists()){
            showMessage2("没有录音呢~~");
            return;
        }
        String voiceName = Share.get().getUserDongdong() + "_" + com.zenviren.network.util.DateUtils.currentTimeStamp()+".amr";
        String cnt = et_content.getText().toString().trim();
        subscription = acApi.momentsPub("", "", voiceName, cnt, tv_location.getText().toString().trim(),
                loa, map -> {

                    if (TextUtils.isEmpty(audioFileName)) {
                        dialog.close();
                        EventBus.getDefault().post(new Event.RefreshMoment());

                        if (map != null) {
                            String isShowHongbao = map.get("show_red_packet");
                            Logger.e("show_red_packet ==" + isShowHongbao);
                            if (!TextUtils.isEmpty(isShowHongbao) && isShowHongbao.equals("1")) {
                                Bundle mBundle = new Bundle();
                                mBundle.putString("from", "ReleaseDynamicsActivity");
                                mBundle.putString("coin_num", map.get("coin_num"));
                                mBundle.putString("coin_type", map.get("coin_type"));
                                startActivity(RedPackageShowAct.class, mBundle);
                            }
                        }
                        close();
                        return;
                    }

                    subscription = acApi.getUploadToken("moment", compile -> {
                        dialog.close();
                        updataDialog = new UpdataDialog(mContext);
                        updataDialog.setTextContent("发布中...");
                        updataDialog.show();

                        Map<String, String> params = new HashMap<>();
                        params.put("x:upload_type", "moment");
                        params.put("x:moment_id", map.get("moment_id"));
                        // Voice uploads are always tagged with the voice type, unlike `upStep`,
                        // which chooses between photo and video.
                        params.put("x:moment_type", "voice");


                        // This single upload starts directly from the token callback, without the
                        // separate thread `upStep` uses for its loop.
                        UploadManager uploadManager = new UploadManager();

                        String path = audioFileName;
                        // There is one file, so the first success finishes the post; a failure
                        // deletes the moment on the server and resets the progress dialog.
                        uploadManager.put(path, voiceName, compile, (key, info, response) -> {
                            //res包含hash、key等信息，具体字段取决于上传策略的设置
                            if (info.isOK()) {
                                String isShowHongbao = map.get("show_red_packet");
                                Logger.e("show_red_packet ==" + isShowHongbao);
                                if (!TextUtils.isEmpty(isShowHongbao) && isShowHongbao.equals("1")) {
                                    Bundle mBundle = new Bundle();
                                    mBundle.putString("from", "ReleaseDynamicsActivity");
                                    mBundle.putString("coin_num", map.get("coin_num"));
                                    mBundle.putString("coin_type", map.get("coin_type"));
                                    startActivity(RedPackageShowAct.class, mBundle);
                                }
                                showMessage2("发布成功");
                                if (updataDialog != null) {
                                    updataDialog.dismiss();
                                }
                                EventBus.getDefault().post(new Event.RefreshMoment());
                                close();
                            } else {
                                showMessage2("发布失败");
                                Logger.e(info.error);
                                subscription = acApi.momentsDel(map.get("moment_id"),mapdel -> {
                                    if (updataDialog != null) {
                                        updataDialog.dismiss();
                                        updataDialog.setProgressBar(0.0);
                                    }
                                });

                            }
                        }, new UploadOptions(params, null, false, (key, percent) -> {
                            Logger.e("上传进度：" + percent);
                            if (updataDialog != null) updataDialog.setProgressBar(percent);
                        }, null));
                    });
                });

    }

    /**
     * Ensures the compression/camera directory exists. The same path is returned whether `mkdirs`
     * created it or it already existed.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    /**
     * 开始播放录音
     */
    private void startPlaying(String path) {
        Logger.e("录音文件 ==path==" + path);
        // `playing` is set before preparing, so a second tap on the row releases the player even
        // while it is still preparing.
        playing = true;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(mp -> {
            releasePlayer();
        });
        // `prepareAsync` returns at once; playback begins in the prepared callback, and completion
        // releases the player, which resets `playing`.
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
        });
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 释放mediaPlayer
     */
    private void releasePlayer() {
        // Can be called repeatedly: the field is nulled after release, so later calls only clear
        // the flag.
        playing = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
