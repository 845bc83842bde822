/*
 * Shows registered menu items as a grid with seven per row, sorted by item id. The constructors
 * only store the context, so the public init() must be called to attach the layout manager and
 * adapter. The adapter reads the same itemModels list the outer class fills, and registerMenuItem
 * does not notify it. mCurrentPos is shared by the outer view and the adapter and marks the one
 * item drawn as selected; a click forwards the item's id to its listener and rebinds the affected
 * rows.
 */
package com.hyphenate.easeui.widget.custom;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseChatExtendMenu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 条目数目不确定的菜单网格，每行7个
 */
public class CustomExtendMenu1 extends RecyclerView {

    private List<ChatMenuItemModel> itemModels = new ArrayList<ChatMenuItemModel>();
    protected Context context;
    /**
     * Defaults to 0, so the first item is drawn selected before any click.
     */
    private int mCurrentPos;

    public CustomExtendMenu1(Context context) {
        super(context);
        init(context, null);
    }

    public CustomExtendMenu1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * defStyle is ignored; this delegates to the two-argument constructor.
     */
    public CustomExtendMenu1(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
    }

    /**
     * Relies on context having been stored by a constructor. Because the adapter gets itemModels
     * itself, items registered later land in the list it reads, but they appear only after the
     * adapter is notified or rebinds.
     */
    public void init()
    {
        setLayoutManager(new GridLayoutManager(context, 7));
        setHasFixedSize(true);
        setAdapter(new MyAdapter(context, itemModels));
        // Turns off nested scrolling so scroll gestures over the grid are not passed to an
        // enclosing scrolling parent as nested scrolls.
        setNestedScrollingEnabled(false);
    }

    /**
     * register menu item
     */
    public void registerMenuItem(String name, int resId, int itemId,
            EaseChatExtendMenu.EaseChatExtendMenuItemClickListener listener) {
        ChatMenuItemModel item = new ChatMenuItemModel();
        item.name = name;
        item.image = resId;
        item.id = itemId;
        item.clickListener = listener;
        itemModels.add(item);
        //按id排序，显示顺序与注册顺序无关
        Collections.sort(itemModels);
    }

    public void registerMenuItem(int nameResId, int resId, int itemId,
            EaseChatExtendMenu.EaseChatExtendMenuItemClickListener listener) {
        // Resolves the name through context, so it needs a constructor to have run first.
        registerMenuItem(context.getString(nameResId), resId, itemId, listener);
    }

    class ChatMenuItemModel implements Comparable<ChatMenuItemModel> {
        String name;
        int image;
        int id;
        EaseChatExtendMenu.EaseChatExtendMenuItemClickListener clickListener;

        /**
         * Returns 1 when this id is greater than or equal to the other's and -1 otherwise. For ids
         * 5 and 3, the item with id 3 sorts first.
         */
        @Override
        public int compareTo(@NonNull ChatMenuItemModel itemModel) {
            if (this.id >= itemModel.id)
                return 1;
            else
                return -1;
        }
    }

    //recyclerView adapter
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

        private Context context;
        private List<ChatMenuItemModel> list;

        public MyAdapter(Context context, List<ChatMenuItemModel> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(context).inflate(R.layout.ease_chat_menu_item_new,parent,false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder,int position) {

            viewHolder.imageView.setBackgroundResource(list.get(position).image);

            // A final copy of position is captured by the click listener below.
            final int my_position = position;

            viewHolder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击的是当前选中项时先取消选中
                    if (mCurrentPos == my_position)
                    {
                        viewHolder.imageView.setSelected(false);
                    }
                    // The old position is saved before being overwritten so that row can be
                    // rebound and lose its selected state.
                    int previousPos = mCurrentPos;
                    mCurrentPos = my_position;

                    // The listener gets the registered id, not the grid position, so callers need
                    // not know the sort order.
                    if (list.get(my_position).clickListener != null)
                    {
                        list.get(my_position)
                                .clickListener
                                .onClick(list.get(my_position).id, v);
                    }
                    // Rebinds the clicked item and the previously selected item so that setSelected
                    // below is applied again from mCurrentPos.
                    notifyItemChanged(mCurrentPos);
                    // Example: with item 0 selected, a click on item 3 rebinds rows 3 and 0.
                    // Clicking item 3 again rebinds only row 3.
                    if (previousPos != mCurrentPos)
                    {
                        notifyItemChanged(previousPos);
                    }
                }
            });
            // 根据是否选中设置选中状态
            viewHolder.imageView.setSelected(position == mCurrentPos);
        }

        @Override
        public int getItemCount() {
            if (list == null)
                return 0;
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder{

            public ImageView imageView;

            public ViewHolder(View itemView) {
                super(itemView);

                // Expects the ease_chat_menu_item_new layout to contain an ImageView with id
                // image.
                imageView = (ImageView)itemView.findViewById(R.id.image);
            }
        }
    }
}
