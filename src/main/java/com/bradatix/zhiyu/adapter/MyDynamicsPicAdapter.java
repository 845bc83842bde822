/*
 * Shows a grid of local pictures for a post and lets the user tick up to nine, numbering each tick
 * by the order in which it was chosen. The checked state lives in two places that must stay in
 * step: the activity's static position-to-boolean map mCheckStates, which onBind reads to decide
 * whether a cell is checked, and selcetList, whose order gives each badge number. A click updates
 * both and then reports the selection through ListListener. The reSelect methods let the owner
 * push back a new selection list and re-apply the checked flags to the media items.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenviren.network.util.ToastSimple;
import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;
import com.zenviren.widget.RoundTextView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.orhanobut.logger.Logger;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.ui.lifedynamics.ReleaseDynamicsActivity;
import com.bradatix.zhiyu.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MyDynamicsPicAdapter extends SuperAdapter<LocalMedia> {
    /**
     * Read once in the constructor; onBind uses a quarter of it as the side of each cell.
     */
    private int screenWidth;
    private static final int MAX_NUM=9;//动态最多可选9张
    //已选中的图片，按选择顺序排列
    private List<LocalMedia> selcetList=new ArrayList<>();
    public MyDynamicsPicAdapter(Context context,List<LocalMedia> data,int layoutResId){
        super(context,data,layoutResId);
        this.screenWidth= ScreenUtils.getScreenWidth(mContext);
    }

    @Override
    public void onBind(int viewType, BaseViewHolder holder, int position, final LocalMedia item) {
        final RoundTextView rtv_check=holder.getView(R.id.rtv_check);
        //动态修改图片的wh
        ViewGroup.LayoutParams params = holder.getItemView().getLayoutParams();
        // Cells are square at a quarter of the screen width, e.g. a 1080 px wide screen gives 270
        // by 270 px cells.
        params.width = screenWidth/4;
        params.height = screenWidth/4;
        // A checked cell shows its 1-based place in selcetList; if the item is not in that list,
        // indexOf gives -1, so setCheck gets 0 and draws the unchecked look.
        if (ReleaseDynamicsActivity.mCheckStates.get(position, false)) {
            setCheck(rtv_check,selcetList.indexOf(item)+1);
        } else {
            setCheck(rtv_check,0);
        }
        GlideUtils.setUrlImage(mContext,item.getPath(),(ImageView)holder.getView(R.id.iv_pic));
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The video check runs first and returns before any state changes or any listener
                // call.
                if (ReleaseDynamicsActivity.hasVideo) {
                    ToastSimple.show2("不能同时选择图片和视频");
                    return;
                }
                // The limit only blocks adding a new item, so an already chosen item can still be
                // unticked when nine are selected.
                if (selcetList.size() >= MAX_NUM && !selcetList.contains(item)) {
                    ToastSimple.show2("最多选择" + MAX_NUM + "张图片");
                } else if (!ReleaseDynamicsActivity.mCheckStates.get(position,false)) {
                    // A new pick goes to the end of selcetList, so its badge number equals the new
                    // list size.
                    item.setChecked(true);
                    selcetList.add(item);
                    ReleaseDynamicsActivity.mCheckStates.put(position,true);
                    setCheck(rtv_check,selcetList.size());
                } else {
                    // Removing an item shifts every later pick down by one, so refreshList rebinds
                    // the checked cells to renumber them; e.g. picks at positions 2, 5 and 7
                    // badged 1, 2, 3 become 1 and 2 at positions 2 and 7 after position 5 is
                    // unticked.
                    selcetList.remove(item);
                    item.setChecked(false);
                    ReleaseDynamicsActivity.mCheckStates.delete(position);
                    refreshList();
                    setCheck(rtv_check,0);
                }
                // The listener receives selcetList itself, so later clicks change the list it
                // holds.
                if (listener != null) {
                    listener.clickBack(getList());
                }
            }
        });
    }

    /**
     * Calls notifyItemChanged only for the positions stored in mCheckStates, because only checked
     * cells carry a number that can change.
     */
    public void refreshList(){
        for (int i=0;i<ReleaseDynamicsActivity.mCheckStates.size();i++){
            int key=ReleaseDynamicsActivity.mCheckStates.keyAt(i);
            Logger.e("key = " + key + " , boolean = " + ReleaseDynamicsActivity.mCheckStates.get(key));
            notifyItemChanged(key);
        }
    }

    /**
     * Clears the map entry for the given media's position, copies each remaining entry onto the
     * matching item's checked flag, takes the caller's list as the new selection order and redraws
     * every cell. Each key left in mCheckStates must be a valid index into getAllData(), or
     * get(key) throws.
     */
    public void reSelect(LocalMedia media,List<LocalMedia> selcetList){
        int i = getAllData().indexOf(media);
        if (i >= 0) {
            ReleaseDynamicsActivity.mCheckStates.delete(i);
        }
        if (ReleaseDynamicsActivity.mCheckStates != null) {
            for (int j=0 ; j < ReleaseDynamicsActivity.mCheckStates.size();j++){
                int key=ReleaseDynamicsActivity.mCheckStates.keyAt(j);
                Boolean value=ReleaseDynamicsActivity.mCheckStates.get(key);
                Logger.e("key = " + key + " , boolean = " + value);
                LocalMedia containsMedia = getAllData().get(key);
                containsMedia.setChecked(value);
            }
        }
        this.selcetList = selcetList;
        notifyDataSetChanged();
    }

    /**
     * Does the same re-sync for a fresh data set: flags are set on the incoming list by position
     * before replaceAll swaps it in, so every key in mCheckStates must index into data.
     */
    public void reSelect(List<LocalMedia> data,List<LocalMedia> selcetList){
        if (ReleaseDynamicsActivity.mCheckStates != null) {
            for (int j=0 ; j < ReleaseDynamicsActivity.mCheckStates.size();j++){
                int key=ReleaseDynamicsActivity.mCheckStates.keyAt(j);
                Boolean value=ReleaseDynamicsActivity.mCheckStates.get(key);
                Logger.e("key = " + key + " , boolean = " + value);

                LocalMedia containsMedia = data.get(key);
                containsMedia.setChecked(value);
            }
        }
        this.selcetList = selcetList;
        replaceAll(data);
    }

    /**
     * Zero or less draws the empty, white-ringed circle; any positive number fills the circle with
     * the accent color and prints the number.
     */
    private void setCheck(RoundTextView textView,int num){
        if (num <= 0) {
            textView.getDelegate().setStrokeColor(Color.WHITE);
            textView.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.F40737686));
            textView.setText("");
        } else {
            textView.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.F8B730));
            textView.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.F8B730));
            textView.setText(num + "");
        }
    }

    private ListListener listener;

    public void setPicListListener(ListListener listener) {
        this.listener = listener;
    }

    private List<LocalMedia> getList() {
        return selcetList;
    }

    public interface ListListener {
        void clickBack(List<LocalMedia> list);
    }

}
