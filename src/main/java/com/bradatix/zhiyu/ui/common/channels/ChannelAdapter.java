/*
 * Drives a two-section channel editor in a RecyclerView from one shared list of ChannelBean, where
 * each bean's layout id is also its view type and picks a title, selected-channel or
 * recommended-channel holder. The position checks treat position 0 as a header, positions 1 to
 * selectedSize as the selected channels with the first fixSize of them locked, and later positions
 * as the rest. Tapping a recommendation moves it to the end of the selected range and retypes it.
 * Deleting a selected channel either moves it back past that range or drops it, and selectedSize
 * is kept in step. The listener is told to refresh decorations and when editing ends.
 */
package com.bradatix.zhiyu.ui.common.channels;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradatix.zhiyu.R;

import java.util.Collections;
import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the caller, not copied: itemMove and removeFromSelected reorder and shrink the
     * caller's list in place.
     */
    private List<ChannelBean> mList;
    private Context mContext;
    // 是否处于编辑状态
    private boolean isEdit = false;
    /**
     * Number of selected channels; with the header at position 0 they sit at positions 1 to
     * selectedSize, so it must change with every move across that boundary.
     */
    private int selectedSize;
    /**
     * Count of leading selected channels that cannot be deleted, e.g. fixSize 2 locks positions 1
     * and 2.
     */
    private int fixSize;
    /**
     * Set by the caller; when false, a removed channel is deleted from the list even if its bean
     * is marked as a recommendation.
     */
    private boolean isRecommend;
    private onItemRangeChangeListener onItemRangeChangeListener;

    public void setOnItemRangeChangeListener(onItemRangeChangeListener onItemRangeChangeListener) {
        this.onItemRangeChangeListener = onItemRangeChangeListener;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public int getSelectedSize() {
        return selectedSize;
    }

    public void setSelectedSize(int selectedSize) {
        this.selectedSize = selectedSize;
    }

    public int getFixSize() {
        return fixSize;
    }

    public void setFixSize(int fixSize) {
        this.fixSize = fixSize;
    }

    public void setRecommend(boolean recommend) {
        isRecommend = recommend;
    }

    public ChannelAdapter(Context context, List<ChannelBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The view type is a layout resource id (see getItemViewType), so it is inflated as is;
        // any id other than the two channel layouts yields a TitleHolder.
        View view = LayoutInflater.from(mContext).inflate(
                viewType, parent, false);

        if (viewType == R.layout.adapter_channel) {

            return new ChannelHolder(view);

        } else if (viewType == R.layout.adapter_recommend_channel) {

            return new ChannelRecomHolder(view);
        }
        else {
            return new TitleHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class that onCreateViewHolder chose from this position's layout
        // id.
        if (holder instanceof ChannelHolder) {
            setChannel((ChannelHolder) holder, mList.get(position));
        } else if (holder instanceof ChannelRecomHolder) {
            setRecommendChannel((ChannelRecomHolder) holder, mList.get(position));
        } else if (holder instanceof TitleHolder) {
            setChannelTitle((TitleHolder) holder, mList.get(position));
        }
    }

    class TitleHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView tips;
        TextView edit;

        public TitleHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            tips = (TextView) itemView.findViewById(R.id.tv_tips);
            edit = (TextView) itemView.findViewById(R.id.tv_edit);
        }
    }

    class ChannelHolder extends RecyclerView.ViewHolder {
        FrameLayout root;
        TextView name;
        ImageView delete;

        public ChannelHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.channel_name);
            delete = (ImageView) itemView.findViewById(R.id.channel_delete);
            root = (FrameLayout) itemView.findViewById(R.id.root);

        }
    }

    class ChannelRecomHolder extends RecyclerView.ViewHolder {
        FrameLayout root;
        TextView name;
        ImageView delete;

        public ChannelRecomHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.channel_name);
            delete = (ImageView) itemView.findViewById(R.id.channel_delete);
            root = (FrameLayout) itemView.findViewById(R.id.root);
        }
    }

    /**
     * Turns on edit mode for every bean and rebinds all rows so the delete icons and the title's
     * button text refresh.
     */
    public void canEdit() {
        isEdit = true;
        for (ChannelBean bean : mList) {
            bean.setEdit(1);
        }
        notifyDataSetChanged();
    }

    /**
     * 频道title设置
     *
     * @param holder 控件
     * @param bean   数据bean
     */
    private void setChannelTitle(final TitleHolder holder, final ChannelBean bean) {
        // Title 0 is the selected-channels header with the edit/done button; any other value
        // renders the recommendations header with the button hidden.
        if (bean.getTitle() == 0) {
            holder.title.setText("我的频道");
            holder.tips.setText("拖拽可以排序");
            holder.edit.setVisibility(View.VISIBLE);
            if (isEdit) {
                holder.edit.setText("完成");
            } else {
                holder.edit.setText("编辑");
            }
            holder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In edit mode the button only reports completion with type 0; neither isEdit
                    // nor the beans' edit flags are cleared here, and in this class only setEdit
                    // turns isEdit back off.
                    if (isEdit) {
                        if (onItemRangeChangeListener != null) {
                            onItemRangeChangeListener.editFinish(0);
                        }

                    } else {
                        // Same effect as canEdit.
                        isEdit = true;
                        for (ChannelBean bean : mList) {
                            bean.setEdit(1);

                        }
                        notifyDataSetChanged();
                    }

                }
            });
        } else {

            holder.title.setText("推荐频道");
            holder.tips.setText("点击添加频道");
            holder.edit.setVisibility(View.GONE);
        }
    }

    /**
     * 我的频道设置
     *
     * @param holder 控件
     * @param bean   数据bean
     */
    private void setChannel(final ChannelHolder holder, final ChannelBean bean) {
        // Layout position is read at bind time to pick the colour and the delete icon; the click
        // handlers re-read it because items move after binding.
        int position = holder.getLayoutPosition();
        holder.name.setText(bean.getName());

        holder.name.setBackgroundResource(R.drawable.shape_b17237_show);

        // 可编辑状态下点击移除
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Outside edit mode a tap on a selected channel does nothing.
                if (isEdit) {
                    remove(holder, bean);
                }

            }
        });

        // Returning true consumes the long press so it triggers no further handling.
        holder.name.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete icon skips the range check that remove applies; the block below shows
                // it only for rows in the deletable range.
                removeFromSelected(holder);
            }
        });

        // Deletable range is fixSize+1 to selectedSize. Example: fixSize 2 and selectedSize 8 give
        // dark text at positions 3 to 8, with the icon only where the bean's edit flag is 1, while
        // positions 1 and 2 stay grey with no icon.
        if (position - 1 >= fixSize && position <= selectedSize) {
            holder.name.setTextColor(Color.parseColor("#2E2E2E"));

            // 设置是否可以删除
            if (bean.getEdit() == 1) {
                holder.delete.setVisibility(View.VISIBLE);
            } else {
                holder.delete.setVisibility(View.GONE);
            }

        } else {
            holder.delete.setVisibility(View.GONE);
            holder.name.setTextColor(Color.parseColor("#999999"));
        }

    }

    /**
     * 推荐频道设置
     *
     * @param holder 控件
     * @param bean   数据bean
     */
    private void setRecommendChannel(final ChannelRecomHolder holder, final ChannelBean bean) {

        holder.delete.setVisibility(View.GONE);
        holder.name.setText("+" + bean.getName());
        holder.name.setBackgroundResource(R.drawable.my_channel_recommend);
        holder.name.setTextColor(Color.parseColor("#2E2E2E"));


        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Growing selectedSize first makes it the target slot. Example: selectedSize 8 and
                // the tapped item at 11; selectedSize becomes 9, itemMove(11, 9) shifts the items
                // at 9 and 10 down one, and the item lands at 9 as the last selected channel.
                selectedSize = selectedSize + 1;
                int targetPosition = holder.getLayoutPosition();
                itemMove(targetPosition, selectedSize);
                // Retyping plus notifyItemChanged makes RecyclerView rebind this row with a
                // ChannelHolder instead of the recommendation holder.
                bean.setLayoutId(R.layout.adapter_channel);
                bean.setSelect(1);
                notifyItemChanged(selectedSize);
                if (onItemRangeChangeListener != null) {
                    onItemRangeChangeListener.refreshItemDecoration();
                    // Both move paths pass 1 here; the header's done button passes 0.
                    onItemRangeChangeListener.editFinish(1);
                }

            }
        });

        holder.name.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

    }


    private void remove(ChannelHolder holder, final ChannelBean bean) {

        // Same bounds as the deletable range in setChannel: after the fixSize locked channels and
        // no later than selectedSize.
        if (holder.getLayoutPosition() < selectedSize + 1 && holder.getLayoutPosition() > fixSize) {
            removeFromSelected(holder);
        }

    }

    private void removeFromSelected(ChannelHolder holder) {
        // Position is taken at click time, since moves may have shifted this row after it was
        // bound.
        int targetPosition = holder.getLayoutPosition();
        holder.delete.setVisibility(View.GONE);
        ChannelBean bean = mList.get(targetPosition);

        // Uses the old selectedSize: moving from inside the range to selectedSize+1 shifts the
        // items in between down one. Example: selected 1 to 8, target 5, itemMove(5, 9); the old
        // item at 9 ends at 8 and this item sits at 9.
        if (isRecommend && bean.isRecommend()) {
            itemMove(targetPosition, selectedSize + 1);
            bean.setLayoutId(R.layout.adapter_recommend_channel);
            // Rebinds the moved row so its new recommendation layout takes effect.
            notifyItemRangeChanged(selectedSize + 1, 1);
            if (onItemRangeChangeListener != null) {
                onItemRangeChangeListener.refreshItemDecoration();
                onItemRangeChangeListener.editFinish(1);
            }
        } else {
            // Channels not marked as recommendations, and any channel when isRecommend is false,
            // are deleted outright from the shared list.
            mList.remove(targetPosition);
            notifyItemRemoved(targetPosition);
        }
        // Must run after the move above, which needs the old count; either way the item has left
        // the selected channels.
        selectedSize = selectedSize - 1;
    }

    /**
     * item 移动
     *
     * @param fromPosition 初始位置
     * @param toPosition   目标位置
     */
    void itemMove(int fromPosition, int toPosition) {

        // Repeated adjacent swaps shift every item between the two positions by one, the same as
        // remove-then-insert, so a single notifyItemMoved describes the whole change; equal
        // positions swap nothing.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mList, i, i - 1);
            }
        }

        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty; the other methods index mList without this check.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's layout id is the view type passed to onCreateViewHolder.
        return mList.get(position).getLayoutId();
    }

    /**
     * Callbacks to the owner: editFinish gets 0 from the header's done button and 1 after a
     * channel moves between sections, each such move also calling refreshItemDecoration first.
     */
    interface onItemRangeChangeListener {
        /**
         * 完成编辑
         */
        void editFinish(int type);

        /**
         * 刷新ItemDecoration
         */
        void refreshItemDecoration();
    }
}
