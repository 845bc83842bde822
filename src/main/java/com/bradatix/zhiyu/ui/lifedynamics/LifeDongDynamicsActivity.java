/*
 * Shows a paged feed of moments, either one user's own list or the shared "动动" feed, chosen by the
 * showInfo extra. Pull-to-refresh resets to page 1 and rebuilds the list as a profile header row,
 * then either the moments or a placeholder row; load-more appends later pages until one comes back
 * empty. Row callbacks from DynamicsAdapter drive likes, deletes, gifts, comments, follows,
 * reports and a header image change, which runs the gallery picker, then onActivityResult, then an
 * upload token and a background upload, then a refresh. EventBus subscribers and the REFRESH_CODE
 * result let other screens refresh, delete, like or clear the message badge here.
 */
package com.bradatix.zhiyu.ui.lifedynamics;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.net.Api;
import com.zenviren.network.net.HttpOnNextListener;
import com.zenviren.network.net.HttpOnNextListener2;
import com.zenviren.network.response.bean.LifeMsgBean;
import com.zenviren.network.response.bean.MomentsBean;
import com.zenviren.network.response.bean.ToastBean;
import com.zenviren.network.response.data.MomentsData;
import com.zenviren.network.response.data.ReviewData;
import com.zenviren.network.share.Event;
import com.zenviren.network.share.Share;
import com.zenviren.network.util.DateUtils;
import com.zenviren.network.util.ToastSimple;
import com.zenviren.superAdapter.recycler.IMultiItemViewType;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bradatix.bean.EaseGiftBean;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.DynamicsAdapter;
import com.bradatix.zhiyu.base.BaseActivity;
import com.bradatix.zhiyu.data.DialogListData;
import com.bradatix.zhiyu.dialog.AccountBindingDialog;
import com.bradatix.zhiyu.dialog.DynamicsGiftDialog;
import com.bradatix.zhiyu.dialog.GiftAnimDialog;
import com.bradatix.zhiyu.dialog.ListItemDialog;
import com.bradatix.zhiyu.dialog.TipDialog;
import com.bradatix.zhiyu.dialog.TipTitleOneDialog;
import com.bradatix.zhiyu.dialog.TipTitleTwoDialog;
import com.bradatix.zhiyu.util.BindEventBus;
import com.bradatix.zhiyu.widget.HidingScrollListener;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 我的动态或者动动动态
 */
@BindEventBus
public class LifeDongDynamicsActivity extends BaseActivity {

  @BindView(R.id.iv_back) ImageView iv_back;
  @BindView(R.id.iv_release) ImageView iv_release;
  @BindView(R.id.iv_next) ImageView iv_next;
  @BindView(R.id.iv_moment_null) ImageView iv_moment_null;
  @BindView(R.id.tv_title) TextView tv_title;
  @BindView(R.id.rec_data) RecyclerView rec_data;
  @BindView(R.id.smartrefresh) SmartRefreshLayout smartrefresh;
  @Inject Api acApi;

  private DynamicsAdapter mAdapter;
  /**
   * 1-based page index shared by both feeds; onRefresh resets it to 1 and onLoadMore increments it
   * before each request.
   */
  private int page = 1;
  /**
   * Page size sent only by the momentsList request; the 动动 feed request does not take it.
   */
  private int page_num = 20;
  /**
   * Stays "" when no bundle or no "user_id" extra is given; it is compared with the logged-in uid
   * to decide whether follow and release controls are shown.
   */
  private String userId = "";
  /**
   * Holds only the rows built for page 1 (header, optional placeholder, first moments); later
   * pages are added straight to the adapter, not here.
   */
  private List<MomentsBean> listData = new ArrayList<>();
  /**
   * Last picker result; it is passed back to the picker as the preselected media, and its first
   * entry is uploaded.
   */
  private List<LocalMedia> selectList = new ArrayList<>();
  private TipDialog doubleBtnTipDialog;
  private TipTitleOneDialog titleOneDialog;
  /**
   * Passed to DynamicsAdapter when it is built, so it must be set before initAdapter runs.
   */
  private int isShowFollow = 1;
  /**
   * Posts the delayed dismissal of the gift animation; onDestroy clears it.
   */
  private Handler handler = new Handler();
  private GiftAnimDialog animdialog;
  private UploadManager uploadManager;
  private ListItemDialog releaseDialog;
  private ListItemDialog firstDialog;
  private List<DialogListData> firstDatas;
  private int showInfo;//0我的，2动动
  /**
   * One request code shared by the detail and message screens, so onActivityResult cannot tell
   * which one returned.
   */
  private static final int REFRESH_CODE = 1008;
  public static final int SHOW_MINE = 0;
  public static final int SHOW_DONG = 2;
  /**
   * Only read from the bundle in SHOW_DONG mode; it stays null otherwise, so the badge code does
   * nothing there.
   */
  private LifeMsgBean newsMsgBean;
  /**
   * Gift catalogue; stays null until giftChatList returns a non-empty list.
   */
  private List<EaseGiftBean> list;

  @Override
  protected void injectDagger() {
    activityComponent().inject(this);
  }

  @Override
  protected int getContentViewId() {
    return R.layout.activity_life_dynamics;
  }

  @Override
  protected void initViewsAndEvents() {
    // Without a bundle, userId stays "" and showInfo stays 0, so the activity behaves as SHOW_MINE
    // but leaves the title unset.
    if (getBundle() != null) {
      userId = getBundle().getString("user_id", "");
      //showInfo:0我的，2动动
      showInfo = getBundle().getInt("showInfo", 0);
      // A showInfo other than 0 or 2 leaves the title unset; getData treats it like SHOW_MINE
      // because it only checks for SHOW_DONG.
      switch (showInfo) {
        case SHOW_MINE:
          tv_title.setText("我的动态");
          break;
        case SHOW_DONG:
          newsMsgBean = (LifeMsgBean) getBundle().getSerializable("newsbean");
          tv_title.setText("动态");
          break;
      }
    }
    eventClick(iv_back).subscribe(aVoid -> closeWithInputMethod());

    smartrefresh.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Load-more is re-enabled here because setData turns it off once a later page comes back
        // empty.
        page = 1;
        getData();
        smartrefresh.setEnableLoadMore(true);
      }
    });
    smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        page++;
        getData();
      }
    });
    // Starts the first load through onRefresh, so page 1 goes through the same rebuild path as a
    // manual pull.
    smartrefresh.autoRefresh();

    eventClick(iv_release).subscribe(aVoid -> startActivity(ReleaseDynamicsActivity.class));
    //是否显示 关注图片。0不显示，1显示
    if (TextUtils.equals(userId, Share.get().getUserUid()) || showInfo == SHOW_DONG) {
      isShowFollow = 1;
      rec_data.addOnScrollListener(new HidingScrollListener() {
        @Override public void onHide() {
          // Null checks let the scroll callbacks run safely even when the bound view is absent.
          if (iv_release != null) {
            iv_release.setVisibility(View.GONE);
            iv_release.setAnimation(AnimationUtils.makeOutAnimation(LifeDongDynamicsActivity.this, true));
          }
        }

        @Override public void onShow() {
          if (iv_release != null) {
            iv_release.setVisibility(View.VISIBLE);
            iv_release.setAnimation(AnimationUtils.makeInAnimation(LifeDongDynamicsActivity.this, false));
          }
        }
      });
    } else {
      isShowFollow = 0;
      iv_release.setVisibility(View.GONE);
    }
    // Runs after isShowFollow is decided because the adapter takes that value in its constructor.
    initAdapter();

    //拿到礼物列表
    subscription = acApi.giftChatList(rsp -> {
      if (rsp != null && rsp.size() > 0) {
        list = rsp;
      }
    });
  }

  private void initAdapter() {
    rec_data.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    mAdapter = new DynamicsAdapter(mContext, isShowFollow, listData, new IMultiItemViewType<MomentsBean>() {
      // The view type is the moment_type itself, so setData's synthetic rows (3 for the header, 4
      // for the placeholder) pick their layouts here.
      @Override public int getItemViewType(int position, MomentsBean item) {
        return item.getMoment_type();
      }

      @Override public int getLayoutId(int viewType) {
        switch (viewType) {
          case 0:
            return R.layout.item_dong_dynamics_text;
          case 1:
            return R.layout.item_dong_dynamics_picture;
          case 2:
            return R.layout.item_dong_dynamics_video;
          case 3:
            return R.layout.item_dynamics_head;
          default:
            // Type 4, the empty-feed placeholder from setData, falls through to this layout.
            return R.layout.empty_listview_layout;
        }
      }
    });

    mAdapter.setOnItemClickListener(new SuperAdapter.OnItemClickListener() {
      @Override public void onItemClick(View view, int viewType, int position) {
        Bundle bundle = new Bundle();
        // Position counts the header row at index 0, so the first moment is position 1.
        bundle.putString("Moment_id", mAdapter.getAllData().get(position).getMoment_id());
        bundle.putInt("position", position);
        Intent intent = new Intent(LifeDongDynamicsActivity.this, LifeDynamicsDetailActivity.class);
        intent.putExtras(bundle);
        LifeDongDynamicsActivity.this.startActivityForResult(intent, REFRESH_CODE);
      }
    });

    mAdapter.setNewMsgListener(new DynamicsAdapter.NewMsgListener() {
      @Override public void onclick() {
        Intent intent = new Intent(LifeDongDynamicsActivity.this, LifeDynamicsMsgActivity.class);
        LifeDongDynamicsActivity.this.startActivityForResult(intent, REFRESH_CODE);
      }
    });

    mAdapter.setLikeListener(new DynamicsAdapter.LikeListener() {
      // Created lazily and reused for every delete prompt from this listener.
      private AccountBindingDialog mDialog;

      @Override public void thumbsCallBack(int position, MomentsBean bean, String mForUid) {
        // Only is_black 0 sends a like and only 1 shows the blocked dialog; any other value does
        // nothing.
        if (bean.getIs_black() == 0) {
          subscription = acApi.momentsLike(bean.getMoment_id(), mForUid, isSuccess -> {
            // An empty mForUid marks the bean as liked (1); a non-empty one marks it as not liked
            // (0).
            if (TextUtils.isEmpty(mForUid)) {
              bean.setIs_like(1);
            } else {
              bean.setIs_like(0);
            }
          });
        } else if (bean.getIs_black() == 1) {
          // The blocked-user dialog is built once and shared by the like, gift and comment
          // callbacks; pressing OK finishes this activity.
          if (titleOneDialog == null) {
            titleOneDialog = new TipTitleOneDialog(mContext);
            titleOneDialog.setContent("对方已将你拉黑，无法点赞、评论、打赏对方动态");
            titleOneDialog.setCancelable(false);
            titleOneDialog.setClickListener(new TipTitleOneDialog.ClickListener() {
              @Override public void clickOk() {
                finish();
              }
            });
          }
          titleOneDialog.show();
        }
      }

      @Override public void thumbsdel(final MomentsBean bean, final int posion) {

        if (mDialog == null) {
          mDialog = new AccountBindingDialog(mContext);
          mDialog.setContent("确定删除吗？");
          mDialog.setLeftTerxt("取消", getResources().getColor(R.color.B9BBC4));
          mDialog.setRightTerxt("确定");
        }
        // The click listener is set again on each call so the confirm button deletes the bean and
        // position of this tap, not the first one.
        mDialog.setClickListener(() -> subscription = acApi.momentsDel(bean.getMoment_id(), rsp -> {
          mAdapter.remove(posion);
          // A size of 1 means only the profile header is left, so the empty-state image is shown.
          if (mAdapter.getAllData().size() == 1) {
            iv_moment_null.setVisibility(View.VISIBLE);
          } else {
            iv_moment_null.setVisibility(View.GONE);
          }
        }));
        mDialog.show();
      }

      @Override public void refreBgImg() {
        // The picked image comes back through onActivityResult with PictureConfig.CHOOSE_REQUEST.
        selectImgs();
      }

      @Override
      public void sendGift(MomentsBean mdata) {
        if (mdata.getIs_black() == 1) {
          if (titleOneDialog == null) {
            titleOneDialog = new TipTitleOneDialog(mContext);
            titleOneDialog.setContent("对方已将你拉黑，无法点赞、评论、打赏对方动态");
            titleOneDialog.setCancelable(false);
            titleOneDialog.setClickListener(new TipTitleOneDialog.ClickListener() {
              @Override public void clickOk() {
                finish();
              }
            });
          }
          titleOneDialog.show();
        } else {
          // The wallet balance returned here is shown in the gift dialog through setNum.
          subscription = acApi.walletBaoshi(new HttpOnNextListener<Integer>() {
            @Override public void onNext(Integer integer) {
              if (list != null) {
                DynamicsGiftDialog dialog = new DynamicsGiftDialog(mContext, list);
                dialog.setNum(integer + "");
                dialog.setCommit(new DynamicsGiftDialog.OnCommitListener() {
                  @Override
                  public void commit(EaseGiftBean giftBean) {
                    acApi.dynamicsSendGift(giftBean.getId(), mdata.getMoment_id(), new HttpOnNextListener2<ReviewData>() {
                      @Override
                      public void onNext(ReviewData rsp) {
                        dialog.dismiss();
                        // The animation dialog is reused and closes itself 3000 ms after showing;
                        // onDestroy removes that pending close.
                        if (animdialog == null) animdialog = new GiftAnimDialog(mContext);
                        animdialog.setContent(giftBean.getBig_icon(), rsp.getMsg());
                        animdialog.setCancelable(false);
                        animdialog.show();
                        handler.postDelayed(() -> {
                          if (animdialog != null) {
                            animdialog.dismiss();
                          }
                        }, 3000);
                      }
                    });
                  }
                });
                dialog.show();
              }
            }
          });
        }
      }

      @Override public void ping(int position) {
        // The comment button opens the same detail screen as a row tap, unless the author has
        // blocked the viewer.
        if (mAdapter.getAllData().get(position).getIs_black() == 1) {
          if (titleOneDialog == null) {
            titleOneDialog = new TipTitleOneDialog(mContext);
            titleOneDialog.setContent("对方已将你拉黑，无法点赞、评论、打赏对方动态");
            titleOneDialog.setCancelable(false);
            titleOneDialog.setClickListener(new TipTitleOneDialog.ClickListener() {
              @Override public void clickOk() {
                finish();
              }
            });
          }
          titleOneDialog.show();
        } else {
          Bundle bundle = new Bundle();
          bundle.putString("Moment_id", mAdapter.getAllData().get(position).getMoment_id());
          bundle.putInt("position", position);
          Intent intent = new Intent(LifeDongDynamicsActivity.this, LifeDynamicsDetailActivity.class);
          intent.putExtras(bundle);
          LifeDongDynamicsActivity.this.startActivityForResult(intent, REFRESH_CODE);
        }
      }
    });

    mAdapter.setFollowListener(new DynamicsAdapter.FollowListener() {
      @Override public void follow(MomentsBean mData) {
        // Flips the current state: is_followed 1 becomes type 0 (confirm, then unfollow), and
        // anything else becomes type 1 (follow at once).
        followUser(mData.getUser_id(), mData.getIs_followed() == 1 ? 0 : 1);
      }
    });

    mAdapter.setMoreListener(new DynamicsAdapter.MoreListener() {
      @Override public void more(MomentsBean mData) {
        showDialog(mData);
      }
    });

    rec_data.setAdapter(mAdapter);
    // Only set in SHOW_DONG mode, where it fills the new-message entry in the adapter.
    if (newsMsgBean != null) {
      mAdapter.updataMsg(newsMsgBean);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (iv_release != null) {
      iv_release.clearAnimation();
    }
    if (handler != null) {
      // Removes the pending 3000 ms gift-animation dismissal so it cannot run after the activity
      // is destroyed.
      handler.removeCallbacksAndMessages(null);
    }
  }

  //动态列表
  private void getData() {
    // The 动动 feed ignores userId and page_num; the other branch loads the given user's moments
    // page_num at a time.
    if (showInfo == SHOW_DONG) {
      subscription = acApi.getDongDynamics(1, page, data -> {
        smartrefresh.finishRefresh(true);
        smartrefresh.finishLoadMore(true);
        // On page 1 both the backing list and the adapter are emptied before setData rebuilds
        // them, so a refresh never duplicates rows.
        if (page == 1) {
          listData.clear();
          if (mAdapter != null) {
            mAdapter.clear();
          }
        }
        setData(data);
      });
    } else {
      subscription = acApi.momentsList(page, page_num, userId, data -> {
        smartrefresh.finishRefresh(true);
        smartrefresh.finishLoadMore(true);
        if (page == 1) {
          listData.clear();
          if (mAdapter != null) {
            mAdapter.clear();
          }
        }
        setData(data);
      });
    }
  }

  /**
   * Page 1 builds [profile(type 3), moments...] or, with no moments, [profile, placeholder(type
   * 4)]; for example 5 moments give 6 rows, 0 moments give 2. Both branches hide iv_moment_null.
   * On later pages an empty or null list, or null data, turns load-more off; null data on page 1
   * leaves the list as it is.
   */
  private void setData(MomentsData data) {
    if (data != null) {
      if (page == 1) {
        data.getProfile().setMoment_type(3);
        MomentsBean bean = null;
        if (data.getList() != null && data.getList().size() > 0) {
          iv_moment_null.setVisibility(View.GONE);
        } else {
          iv_moment_null.setVisibility(View.GONE);
          bean = new MomentsBean();
          bean.setMoment_type(4);
        }
        listData.add(data.getProfile());
        if (bean != null) listData.add(bean);

        if (data.getList() != null && data.getList().size() > 0) {
          listData.addAll(data.getList());
        }
        // Replaces the adapter contents with the rebuilt page-1 rows in one step.
        mAdapter.replaceAll(listData);
      } else {
        if (data.getList() != null && data.getList().size() != 0) {
          // Later pages go only to the adapter, so listData keeps just the page-1 rows.
          mAdapter.addAll(data.getList());
        } else {
          smartrefresh.setEnableLoadMore(false);
        }
      }
    } else if (page != 1) {
      smartrefresh.setEnableLoadMore(false);
    }
  }

  /*
   * 关注回调
   * targetUserId:关注的id  followed：1已关注  0没关注
   */
  private void reFollow(String targetUserId, int followed) {
    // Updates every row by that user, including the profile header and several moments by the same
    // author, then redraws the whole list.
    for (MomentsBean mData : mAdapter.getAllData()) {
      if (TextUtils.equals(mData.getUser_id(), targetUserId)) {
        mData.setIs_followed(followed);
      }
    }
    mAdapter.notifyDataSetChanged();
  }

  @Subscribe(threadMode = ThreadMode.MainThread)
  public void refreshData(Event.RefreshMoment data) {
    // Another screen's refresh event goes through the same path as a manual pull.
    smartrefresh.autoRefresh();
  }

  @Subscribe(threadMode = ThreadMode.MainThread)
  public void Del(Event.Del data) {
    if (mAdapter != null) {
      // The event carries an adapter position, which counts the header row; the empty check
      // matches the delete callback.
      mAdapter.remove(data.pos);
      if (mAdapter.getAllData().size() == 1) {
        iv_moment_null.setVisibility(View.VISIBLE);
      } else {
        iv_moment_null.setVisibility(View.GONE);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MainThread)
  public void refreshZan(Event.Zan data) {
    // Applies a like change from another screen to the row at the event's position.
    mAdapter.updataZan(data.pos, data.bean);
  }

  //0取消关注 1添加关注
  public void followUser(final String userId, final int type) {
    // Following runs at once; unfollowing first asks for confirmation. On success both update the
    // rows locally and post Event.Follow so other screens can sync.
    if (type > 0) {
      subscription = acApi.follow(userId, new HttpOnNextListener<ToastBean>() {
        @Override public void onNext(ToastBean bean) {
          ToastSimple.show2(bean.getMsg());
          reFollow(userId, type);
          EventBus.getDefault().post(new Event.Follow(userId, type));
        }
      });
    } else {
      TipTitleTwoDialog dialog = new TipTitleTwoDialog(this);
      dialog.setBtnText("取消", "确定");
      dialog.setContent("确定不再关注Ta?");
      dialog.setClickListener(new TipTitleTwoDialog.ClickListener() {
        @Override public void clickOk() {
          subscription = acApi.unfollow(userId, new HttpOnNextListener<ToastBean>() {
            @Override public void onNext(ToastBean bean) {
              ToastSimple.show2(bean.getMsg());
              reFollow(userId, type);
              EventBus.getDefault().post(new Event.Follow(userId, type));
            }
          });
        }
      });
      dialog.show();
    }
  }

  /**
   * The menu and its single report entry (type 3) are built once; the callback is reset on each
   * call so it reports the moment that was tapped.
   */
  public void showDialog(final MomentsBean mData) {
    if (firstDialog == null) {
      firstDatas = new ArrayList<>();
      firstDatas.add(new DialogListData("举报", 3));
      firstDialog = new ListItemDialog(mContext);
    }
    firstDialog.setListData(firstDatas);
    firstDialog.setClickCallBack(new ListItemDialog.ClickCallBack() {
      @Override public void callBack(int type) {
        switch (type) {
          case 3://举报
            subscription = acApi.reportDong(mData.getUser_id(), mData.getMoment_id(), new HttpOnNextListener<ToastBean>() {
              @Override public void onNext(ToastBean bean) {
                ToastSimple.show2(bean.getMsg());
              }
            });
            break;
        }
      }
    });
    firstDialog.show();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed results are ignored for both request codes.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case PictureConfig.CHOOSE_REQUEST:
          // The picker allows one image, so only the first entry's compressed path is used.
          selectList = PictureSelector.obtainMultipleResult(data);
          final String url = selectList.get(0).getCompressPath();
          // The upload token is fetched for "moment" first, then the upload runs on a new thread
          // using that token.
          subscription = acApi.getUploadToken("moment", new HttpOnNextListener<String>() {
            @Override public void onNext(String token) {
              //上传参数：自定义参数，key 值必须以 "x:" 开始
              Map<String, String> params = new HashMap<>();
              params.put("x:upload_type", "moment_poster");
              params.put("x:feed_id", "");
              Thread thread = new Thread(() -> {
                // The upload manager is created lazily on the first upload thread and reused
                // afterwards.
                if (uploadManager == null)
                  uploadManager = new UploadManager();
                //上传文件
                uploadManager.put(url
                    , Share.get().getUserDongdong() + "_" + DateUtils.currentTimeStamp() + url.substring(url.lastIndexOf("."))
                    , token, (key, info, res) -> {
                      //res包含hash、key等信息，具体字段取决于上传策略的设置
                      if (info.isOK()) {
                        // A successful upload reloads page 1 so the header shows the new image.
                        smartrefresh.autoRefresh();
                        Logger.e("上传成功");
                      } else {
                        showMessage2("上传失败");
                        Logger.e(info.error);
                      }
                    }, new UploadOptions(params, null, false, (key, percent) -> {
                  Logger.e("上传进度：" + percent);
                }, null));
              });
              thread.start();
            }
          });
          break;
        // Shared by the detail and message screens. Coming back from either
        // clears the new-message badge (type 0, count "0").
        case REFRESH_CODE:
          // Only in SHOW_DONG mode is there a badge to clear; otherwise this does nothing.
          if (newsMsgBean != null) {
            newsMsgBean.setType(0);
            newsMsgBean.setNew_num("0");
            mAdapter.updataMsg(newsMsgBean);
          }
          break;
      }
    }
  }

  private void selectImgs() {
    // Both storage permissions are needed; if either is missing, an explanation dialog is shown
    // instead of the picker.
    int read = PermissionChecker.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
    int write = PermissionChecker.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    if (read != PackageManager.PERMISSION_GRANTED
        || write != PackageManager.PERMISSION_GRANTED) {
      permissionCheck();
    } else {
      // Single-image gallery with a 5:2 crop and compression; the result returns to
      // onActivityResult with CHOOSE_REQUEST.
      PictureSelector.create(this)
          .openGallery(PictureMimeType.ofImage())//PictureMimeType.ofAll()、ofImage()、ofVideo()、ofAudio()
          .theme(R.style.picture_white_style)//风格样式
          .maxSelectNum(1)// 最大图片选择数量
          .minSelectNum(1)// 最小选择数量
          .imageSpanCount(4)// 每行显示个数
          .selectionMode(PictureConfig.SINGLE)// 单选PictureConfig.SINGLE：1,多选PictureConfig.MULTIPLE：2
          .previewImage(true)// 是否可预览图片
          .previewVideo(false)// 是否可预览视频
          .enablePreviewAudio(false)// 是否可播放音频
          .isCamera(false)// 是否显示拍照按钮
          .isZoomAnim(true)// 图片列表点击 缩放效果
          .enableCrop(true)// 是否裁剪
          .compress(true)// 是否压缩
          .synOrAsy(true)//开启异步压缩，true为异步，false为同步
          .glideOverride(180, 180)// glide 加载宽高，越小图片列表越流畅
          .withAspectRatio(5, 2)// 裁剪比例
          .hideBottomControls(true)
          .isGif(false)// 是否显示gif图片
          .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
          .circleDimmedLayer(false)// 是否圆形裁剪
          .showCropFrame(false)// 是否显示裁剪矩形边框
          .showCropGrid(false)// 是否显示裁剪矩形网格
          .openClickSound(false)// 是否开启点击声音
          .selectionMedia(selectList)// 是否传入已选图片
          .minimumCompressSize(100)// 小于100kb的图片不压缩
          .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }
  }

  private void permissionCheck() {
    // The dialog and its text are built once and reused on later denials.
    if (doubleBtnTipDialog == null) {
      doubleBtnTipDialog = new TipDialog(mContext);
      doubleBtnTipDialog.setContent("读写手机存储权限未允许。从手机中选择视频或图片需要使用读写手机存储权限，请在设置-->权限管理(应用管理)-->权限中授予。");
    }
    doubleBtnTipDialog.show();
  }
}
