/*
 * Topic list dialog that slides up from the bottom. The constructor sets the window to full width
 * and content height at the bottom before initDialog, which sets up the list and the close button.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.HuaTiRecAdapter;
import com.bradatix.zhiyu.base.BaseDialog;

import java.util.ArrayList;

/**
 * 话题列表，底部弹出
 */
public class HuaTiDialog extends BaseDialog {

    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.rec_huati)
    RecyclerView rec_huati;

    public HuaTiDialog(Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        initSetMATCHWRAP();
        initDialog();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_huati;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {
        // mContext is the host Activity found by BaseDialog. A LinearLayoutManager built this way
        // lays rows out vertically.
        rec_huati.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with a new empty list, so no rows appear unless data is given to it
        // later.
        rec_huati.setAdapter(new HuaTiRecAdapter(mContext, new ArrayList<>(), R.layout.item_huati));
        eventClick(iv_close).subscribe(aVoid -> dismiss());
    }
}
