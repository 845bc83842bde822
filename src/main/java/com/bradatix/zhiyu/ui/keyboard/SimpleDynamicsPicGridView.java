/*
 * A RelativeLayout that inflates a four-column grid of selectable pictures backed by
 * MyDynamicsPicAdapter. The adapter's selection callback is passed on to an optional
 * PickPicListListener. Construction inflates the layout and runs init, so the adapter exists
 * before refreshData or reSelect is called. Both methods hand the new items, plus the current
 * selections, to the adapter's reSelect.
 */
package com.bradatix.zhiyu.ui.keyboard;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenviren.network.share.Event;
import com.luck.picture.lib.entity.LocalMedia;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.MyDynamicsPicAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选取列表
 */

public class SimpleDynamicsPicGridView extends RelativeLayout
{
    protected View view;
    private RecyclerView rec_grid;
    private Context mContext;
    private PickPicListListener listener;
    private MyDynamicsPicAdapter adapter;

    public SimpleDynamicsPicGridView(Context context)
    {
        // The two-argument constructor already sets mContext, inflates the layout and calls init.
        // The next line only assigns the same context again.
        this(context, null);
        mContext = context;
    }

    public SimpleDynamicsPicGridView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because this view is passed as the root, the layout's children attach directly to it,
        // and inflate returns this view itself.
        view = inflater.inflate(R.layout.view_dynamics_pic_grid, this);
        rec_grid = (RecyclerView) view.findViewById(R.id.rec_grid_pic);
        init();
    }

    public void refreshData(Event.PicList picList,List<LocalMedia> selectMedias)
    {
        // Requires a non-null picList. Only its data list reaches the adapter, together with the
        // currently selected media.
        this.adapter.reSelect(picList.data,selectMedias);
    }

    public void reSelect(LocalMedia item,List<LocalMedia> selectMedias)
    {
        this.adapter.reSelect(item,selectMedias);
    }

    /**
     * Casts the default animator to turn off change animations, so updated cells are redrawn
     * without a cross-fade. This assumes the animator is a DefaultItemAnimator.
     */
    protected void init()
    {
        ((DefaultItemAnimator) rec_grid.getItemAnimator()).setSupportsChangeAnimations(false);
        rec_grid.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's items change.
        rec_grid.setHasFixedSize(true);
        // Starts with an empty list. Pictures appear only after refreshData or reSelect supplies
        // them.
        this.adapter = new MyDynamicsPicAdapter(mContext, new ArrayList<LocalMedia>(), R.layout.item_pic_select);
        rec_grid.setAdapter(this.adapter);
        this.adapter.setPicListListener(new MyDynamicsPicAdapter.ListListener()
        {
            @Override
            public void clickBack(List<LocalMedia> selectMedias)
            {
                // Selections made before a listener is set are not forwarded.
                if(listener!=null)
                {
                    listener.clickBack(selectMedias);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener. Passing null stops the forwarding.
     */
    public void setPickPicListListener(PickPicListListener listener)
    {
        this.listener = listener;
    }

    public interface PickPicListListener
    {
        void clickBack(List<LocalMedia> selectMedias);
    }
}
