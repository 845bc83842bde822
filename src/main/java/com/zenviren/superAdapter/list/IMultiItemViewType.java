package com.zenviren.superAdapter.list;

/**
 * View types of a list SuperAdapter with several row layouts: their count, the type of an item
 * and the layout of each type.
 */
public interface IMultiItemViewType<T> {

    int getViewTypeCount();

    int getItemViewType(int position, T t);

    int getLayoutId(int viewType);
}
