package com.bradatix.zhiyu.ui.common.channels;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.bradatix.zhiyu.R;

/**
 * Long-press drag to reorder "my channels". Only channels from firstMovable up to the last
 * selected channel move, and only among themselves (the header and the fixed channels before
 * firstMovable stay). The order is saved when editing is finished.
 */
class ItemDragCallback extends ItemTouchHelper.Callback {
    private final ChannelAdapter adapter;
    private final int firstMovable;

    ItemDragCallback(ChannelAdapter adapter, int firstMovable) {
        this.adapter = adapter;
        this.firstMovable = firstMovable;
    }

    private boolean movable(int position) {
        return position >= firstMovable && position <= adapter.getSelectedSize();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder.getItemViewType() != R.layout.adapter_channel || !movable(viewHolder.getAdapterPosition())) {
            return makeMovementFlags(0, 0);
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        if (!movable(from) || !movable(to)) return false;
        adapter.itemMove(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
