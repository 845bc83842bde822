package com.zenviren.superAdapter.recycler;

/**
 * Picks the view type of an item and the layout of each view type, for a SuperAdapter with
 * several row layouts.
 */
public interface IMultiItemViewType<T> {

    int getItemViewType(int position, T t);

    int getLayoutId(int viewType);
}
