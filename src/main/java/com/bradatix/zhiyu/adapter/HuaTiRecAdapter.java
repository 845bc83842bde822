/*
 * Adapter over plain strings whose onBind sets nothing, so each row shows only the static content
 * of its layout and the string values go unused.
 */
package com.bradatix.zhiyu.adapter;

import android.content.Context;

import com.zenviren.superAdapter.recycler.BaseViewHolder;
import com.zenviren.superAdapter.recycler.SuperAdapter;

import java.util.List;

public class HuaTiRecAdapter extends SuperAdapter<String>
{
    public HuaTiRecAdapter(Context context, List<String> list, int layout)
    {
        super(context, list, layout);
    }

    @Override
    public void onBind(int viewtype, BaseViewHolder holder,  int position, String data)
    {
    }
}
