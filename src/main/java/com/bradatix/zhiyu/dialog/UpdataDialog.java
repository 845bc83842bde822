/*
 * A non-cancelable dialog with a message text and a progress bar capped at 100. The constructor
 * calls initDialog straight away, and setProgressBar takes the progress as a fraction and scales
 * it onto that bar.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;

public class UpdataDialog extends BaseDialog {
	
	@BindView(R.id.tv_content)
	TextView tv_content;
	
	@BindView(R.id.progressBar)
	ProgressBar progressBar;
	
	public UpdataDialog(Context context) {
		super(context, R.style.MyZenvirenAlertDialog);
		setCancelable(false);
		setCanceledOnTouchOutside(false);
		initDialog();
	}
	
	@Override
	protected int getContentViewId() {
		return R.layout.dialog_updata;
	}
	
	@Override
	protected void injectDagger() {
	
	}
	
	@Override
	protected void initViewsAndEvents() {
		progressBar.setMax(100);
	}
	
	public void setTextContent(String msg) {
		tv_content.setText(msg);
	}
	
	/**
	 * i is a fraction of 1. For example, 0.425 becomes 42.5 and the int cast gives 42. The cast
	 * truncates, so 0.999 gives 99. The update is posted with runOnUiThread, so callers on any
	 * thread can use it.
	 */
	public void setProgressBar(double i) {
		mContext.runOnUiThread(() -> {
			int res = (int) (i * 100);
			progressBar.setProgress(res);
		});
	}
}
