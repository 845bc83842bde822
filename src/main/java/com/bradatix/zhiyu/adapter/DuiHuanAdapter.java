/*
 * Binds exchange options: each row shows the gemstone count from getBaoshi() and a button labelled
 * with getDong() followed by getText(). Tapping the button passes that row's DuiHuanData to the
 * listener set by setDuiHuanListener; with no listener set, the tap does nothing.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.view.View;

import com.zenviren.network.response.data.DuiHuanData;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.RoundTextView;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.base.BaseActivity;

import java.util.List;

import rx.functions.Action1;

public class DuiHuanAdapter extends SuperAdapter<DuiHuanData> {
    private DuiHuanListener listener;

    public DuiHuanAdapter(Context context, List<DuiHuanData> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(int viewholder, BaseViewHolder holder, int position, final DuiHuanData item) {
        // Appending "" turns the count into text, so a value of 120 shows as "120".
        holder.setText(R.id.tv_gemstone_num,item.getBaoshi()+"");

        RoundTextView rtv_cif = holder.getView(R.id.tv_duihuan_cif);
        rtv_cif.setText(item.getDong()+item.getText());
        ((BaseActivity)mContext).eventClick(rtv_cif).subscribe(new Action1<Void>() {
            @Override
            public void call(Void view) {
                if (listener != null)
                    listener.selectDuiHuanItem(item);
            }
        });
    }

 /**
  * Implemented by the screen that acts on the chosen option; the adapter keeps at most one, and
  * setting another replaces it.
  */
 public interface DuiHuanListener{
        void selectDuiHuanItem(DuiHuanData bean);
    }

    public void setDuiHuanListener(DuiHuanListener listener){
        this.listener = listener;
    }
}
