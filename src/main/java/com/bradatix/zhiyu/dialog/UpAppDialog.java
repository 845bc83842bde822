/*
 * Shows an app update prompt with the version and description, then downloads the package with a
 * progress bar and reports completion, cancellation or failure. Callers pass UpdateData to build,
 * then call builder, which copies the download link and runs initDialog. A GetPermissionListener
 * receives the OK tap and, after a download, the downloaded file, and beginDown starts the
 * transfer. downLoadCall and isCancel are shared between the close button and the download
 * callbacks, so a user cancel can be told apart from a real failure.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenviren.network.base.AppHolder;
import com.zenviren.network.net.DownloadUtil;
import com.zenviren.network.net.HttpUtils;
import com.zenviren.network.response.data.UpdateData;
import com.zenviren.network.util.ToastSimple;
import com.orhanobut.logger.Logger;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;
import com.bradatix.zhiyu.widget.NumberProgressBar;
import com.bradatix.zhiyu.widget.OnProgressBarListener;

import java.io.File;

import okhttp3.Call;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

//APP更新
public class UpAppDialog extends BaseDialog implements OnProgressBarListener {
	
	@BindView(R.id.tv_version)
	TextView tv_version;
	
	@BindView(R.id.tv_update_info)
	TextView tv_update_info;
	
	@BindView(R.id.rtv_ok)
	TextView rtv_ok;
	
	@BindView(R.id.npb)
	NumberProgressBar npb;
	
	@BindView(R.id.ll_top)
    LinearLayout ll_top;
	
	@BindView(R.id.line)
    View line;

	@BindView(R.id.iv_close)
	ImageView iv_close;

	@BindView(R.id.ll_close)
	LinearLayout ll_close;
	
    /**
     * Must be set by build before builder runs, because initViewsAndEvents reads the version,
     * description and force flag from it.
     */
    private UpdateData updateData;
	private GetPermissionListener listener;
	private CloseListener closeClick;
	private String downloadUrl;

	private Call downLoadCall;
	private boolean canInstall = false;
	/**
	 * Set only when the close button cancels a live call, and reset at the start of each download,
	 * so onDownloadFailed can choose which message to show.
	 */
	private boolean isCancel = false;

	public interface CloseListener {
		void closeCallBack();
	}
	
	public interface GetPermissionListener {
		void permissionBack();
		
		void installBack(File file);

	}
	
	public UpAppDialog(@NonNull Context context) {
		super(context, R.style.MyZenvirenAlertDialog);
		// The back key and outside touches cannot close the dialog, so it closes only through the
		// close button, an invalid link or a download outcome.
		setCancelable(false);
		setCanceledOnTouchOutside(false);
	}
	
	@Override
	protected int getContentViewId() {
		return R.layout.dialog_up_app;
	}
	
	@Override
	protected void injectDagger() {
	
	}
	
	@Override
	protected void initViewsAndEvents() {
		tv_version.setText("V" + updateData.getVersion());
		tv_update_info.setText(updateData.getDesc());
		npb.setOnProgressBarListener(this);
		// 1表示强制更新
		if(updateData.getForce() == 1){
			// Any other force value leaves the close row visible.
			ll_close.setVisibility(View.GONE);
		}
		show();

		// Only a call that exists and is not already cancelled is cancelled, so isCancel stays
		// false when nothing was downloading. closeCallBack runs before dismiss.
		eventClick(iv_close).subscribe(a->{
			if (downLoadCall != null && !downLoadCall.isCanceled()) {
				downLoadCall.cancel();
				isCancel = true;
			}
			if (closeClick != null){
				closeClick.closeCallBack();
			}
			dismiss();
		});

		// The OK tap does not start the download itself. It hands control to permissionBack, and
		// the transfer begins only when beginDown is called.
		eventClick(rtv_ok).subscribe(a -> {
			if (listener != null) {
				listener.permissionBack();
			}
		});
		
	}
	
	public void beginDown() {
		// The startsWith check also accepts https links. A null or empty link, or any other
		// scheme, shows the message and then closes the dialog.
		if (TextUtils.isEmpty(downloadUrl) || !downloadUrl.startsWith("http")) {
			showMessage("下载链接无效", 3.0);
			dismiss();
		} else {
			if (!HttpUtils.isNetworkConnected(AppHolder.app())) {
				// Without a network the dialog stays open, so beginDown can be called again.
				showMessage("无可用网络", 3.0);
			} else if (!HttpUtils.isWiFi(AppHolder.app())) {
				downLoadApk();
			} else {
				downLoadApk();
			}
		}
	}
	
	public UpAppDialog build(UpdateData updateData) {
		this.updateData = updateData;
		return this;
	}
	
	public void builder() {
		if (updateData == null) {
			throw new IllegalArgumentException("please invoke build first");
		}
		// The link is copied before initDialog so that downloadUrl is ready for any later
		// beginDown call.
		getDownloadUrl();
		initDialog();
	}
	
	private void getDownloadUrl() {
			downloadUrl = updateData.getLink();
	}
	
	@Override
	public void onProgressChange(int current, int total) {
		// Acts only when current equals total exactly. The bar is reset to zero before the dialog
		// closes.
		if (current == total) {
			showMessage("下载完成，正在启动安装", 3.0);
			npb.setProgress(0);
			dismiss();
		}
	}
	
	private void downLoadApk() {
		rtv_ok.setVisibility(View.GONE);
		npb.setVisibility(View.VISIBLE);
		
		// Reset so that a failure in this attempt is not reported as a cancel left over from an
		// earlier one.
		isCancel = false;
		npb.setOnProgressBarListener(this);
		
		downLoadCall = DownloadUtil.get().download(downloadUrl, "download/deerdong",
				new DownloadUtil.OnDownloadListener() {
					@Override
					public void onDownloadSuccess(File file) {
						// download success
						dismiss();
						// Observable.just with the main-thread scheduler makes showMessage run on
						// the main thread, whichever thread calls onDownloadSuccess.
						Observable.just("")
								.subscribeOn(AndroidSchedulers.mainThread())
								.observeOn(AndroidSchedulers.mainThread())
								.subscribe(this2 -> showMessage("下载完成", 2.0));
						Logger.d(file.getAbsolutePath());
						Logger.d(file.getName());
						Logger.e("下载完成");
							
						if (listener != null) {
							listener.installBack(file);
						}
					}
					
					// runOnUiThread keeps the bar update on the UI thread, whichever thread
					// reports progress.
					@Override
					public void onDownloading(int progress) {
						//进度回调
						mContext.runOnUiThread(() -> npb.setProgress(progress));
						Logger.d("progress " + progress);
					}
					
					@Override
					public void onDownloadFailed() { //下载失败
						// As on success, the message is posted to the main thread. isCancel picks
						// the cancel text when the close button stopped the call, and otherwise
						// picks the network or SD card failure text.
						Observable.just("")
								.subscribeOn(AndroidSchedulers.mainThread())
								.observeOn(AndroidSchedulers.mainThread())
								.subscribe(o -> {
								if (isCancel) {
									showMessage("取消下载", 2.0);
								} else {
									showMessage("下载失败，请检查网络或SD卡", 2.0);
								}
						});
					
						dismiss();
					}
					
					// Like onDownloadSuccess, this closes the dialog and passes the file to
					// installBack.
					@Override
					public void onDownloaded(File file) {
						// download success
						mContext.runOnUiThread(() -> ToastSimple.show("下载完成，正在启动安装", 3.0));
						Logger.e("下载完成");
						dismiss();
                        if (listener != null) {
                            listener.installBack(file);
                        }
					}
				});
	}
	
	/**
	 * The listener is optional, and every place that calls it checks for null first.
	 */
	public void setListener(GetPermissionListener listener) {
		this.listener = listener;
	}
	
	public void setCloseClick(CloseListener closeClick) {
		this.closeClick = closeClick;
	}
}
