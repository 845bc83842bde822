/*
 * Bottom-sheet style list of options with a cancel button. setListData installs an adapter whose
 * rows, when tapped, pass the item's own value position to the ClickCallBack and then close the
 * dialog. The cancel button just closes it.
 */
package com.bradatix.zhiyu.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ListView;

import butterknife.BindView;

import com.zenviren.superAdapter.list.BaseViewHolder;
import com.zenviren.superAdapter.list.SuperAdapter;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseDialog;
import com.bradatix.zhiyu.data.DialogListData;

import java.util.List;

public class ListItemDialog extends BaseDialog {

    @BindView(R.id.lv_item)
    ListView lv_item;
    @BindView(R.id.rtv_cancel)
    RoundTextView rtv_cancel;

    private ClickCallBack clickCallBack;

    public ListItemDialog(@NonNull Context context) {
        super(context, R.style.MyZenvirenAlertDialog);
        // Window size is applied before initDialog builds the content.
        initSetMATCHWRAP();
        initDialog();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_list_item;
    }

    @Override
    protected void injectDagger() {

    }

    @Override
    protected void initViewsAndEvents() {

        eventClick(rtv_cancel).subscribe(v -> dismiss());
    }

    public void setClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    /**
     * Each call builds a new adapter, replacing whatever list was shown before.
     */
    public void setListData(List<DialogListData> list) {
        ItemAdapter itemAdapter = new ItemAdapter(mContext, list, R.layout.item_dialog_list);
        lv_item.setAdapter(itemAdapter);
    }

    public class ItemAdapter extends SuperAdapter<DialogListData> {

        public ItemAdapter(Context mContext, List<DialogListData> mData, int mLayoutId) {
            super(mContext, mData, mLayoutId);
        }

        @Override
        protected void onBind(int viewType, @NonNull BaseViewHolder holder, int position, @NonNull DialogListData item) {
            holder.setText(R.id.rtv_name, item.getName());
            // Reports getValuePosition from the data item rather than the row index, so callers
            // can map rows to their own values.
            eventClick(holder.getItemView()).subscribe(v -> {
                if (clickCallBack != null) {
                    clickCallBack.callBack(item.getValuePosition());
                }
                dismiss();
            });
        }
    }

    public interface ClickCallBack {
        void callBack(int position);
    }

}
