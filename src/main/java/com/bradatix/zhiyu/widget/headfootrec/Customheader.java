/*
 * Builds, in code, a vertical header: a title above a horizontal RecyclerView of malls backed by
 * one LuMallListAdapter. A tap on a mall is turned back into that mall's data and passed to the
 * listener set through setLeftRefreshListener. setRedNum and setRec_data both forward to the same
 * adapter.
 */
package com.bradatix.zhiyu.widget.headfootrec;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenviren.network.response.bean.LuMallListBean;
import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.adapter.LuMallListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Header of the girls' home list: a row of nearby malls to open a home in. The first redNum malls
 * carry a red dot; a tap reports the mall to the ItemListener.
 */
public class Customheader extends LinearLayout {
    private final LuMallListAdapter adapter;
    private ItemListener itemListener;

    public interface ItemListener {
        void OnItemClick(LuMallListBean.ListBean item);
    }

    public Customheader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // 12 dp in pixels. It is the title's padding on three sides, with half of it below the
        // title.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        TextView title = new TextView(context);
        title.setText("附近商场");
        title.setTextColor(Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setPadding(pad, pad, pad, pad / 2);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        RecyclerView rec_mall = new RecyclerView(context);
        rec_mall.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new LuMallListAdapter(context, new ArrayList<>(), R.layout.item_lu_mall_list);
        // The listener field is read at tap time, so it may be set after construction. A position
        // outside the current data, such as -1, is ignored instead of being passed to get().
        adapter.setOnItemClickListener((itemView, viewType, position) -> {
            if (itemListener != null && position >= 0 && position < adapter.getAllData().size()) {
                itemListener.OnItemClick(adapter.getAllData().get(position));
            }
        });
        rec_mall.setAdapter(adapter);
        addView(rec_mall, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLeftRefreshListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setRedNum(int redNum) {
        adapter.setRedPoint(redNum);
        // Redraws every row, because any row's dot may have changed.
        adapter.notifyDataSetChanged();
    }

    public void setRec_data(List<LuMallListBean.ListBean> list) {
        // A null list is ignored and the current malls stay.
        if (list != null) adapter.replaceAll(list);
    }
}
