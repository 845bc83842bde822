/*
 * Helpers for the emoticon keyboard. loadEmojis() lists emoji images from the emoji library's
 * mipmap resources by reflection. getCommonAdapter() shows them in grid cells, ending with a
 * delete cell, and reports clicks. createEmoticonPanel() places that adapter in a seven-column
 * grid above a group toolbar. delClick() removes text from an EditText one code point at a time.
 */
package com.bradatix.zhiyu.ui.keyboard;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import com.bradatix.zhiyu.R;
import com.bradatix.zhiyu.ui.keyboard.filter.EmojiFilter;
import com.sj.emoji.EmojiBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sj.keyboard.data.PageSetEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.widget.EmoticonsEditText;

/**
 * 表情键盘公用方法
 */
public class SimpleCommonUtils {

    /**
     * Resource names must start with this prefix; the rest of the name is read as a hexadecimal
     * code point.
     */
    private static final String EMOJI_PREFIX = "emoji_0x";

    /**
     * 点击的是文字表情
     */
    private static final int EMOTICON_CLICK_TEXT = 1;

    /**
     * 输入框里的表情字符显示成图片
     */
    public static void initEmoticonsEditText(EmoticonsEditText etContent) {
        etContent.addEmoticonFilter(new EmojiFilter());
    }

    /**
     * 删除光标前的一个字符（表情按一个码点删），有选中内容时删除选中内容
     */
    public static void delClick(EditText editText) {
        Editable editable = editText.getText();
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        // A negative selection means there is no cursor, so nothing is deleted.
        if (start < 0 || end < 0) {
            return;
        }
        if (start != end) {
            // min and max handle a selection made backwards, where start lies after end.
            editable.delete(Math.min(start, end), Math.max(start, end));
        } else if (end > 0) {
            // Stepping back one code point removes both halves of a surrogate pair; e.g. with a
            // two-char emoji after "ab" and the cursor at 4, indexes 2 to 4 are deleted, not just
            // the last char.
            editable.delete(Character.offsetByCodePoints(editable, end, -1), end);
        }
    }

    /**
     * 表情盘的格子：所有 emoji，最后一格为删除
     */
    public static ListAdapter getCommonAdapter(Context context, EmoticonClickListener emoticonClickListener) {
        // Each adapter built here reflects over the resources once, at creation.
        final List<EmojiBean> emojis = loadEmojis(context);
        final int cellSize = context.getResources().getDimensionPixelSize(R.dimen.x80);
        return new BaseAdapter() {
            @Override
            public int getCount() {
                // Adds one for the delete cell; e.g. 80 emojis give a count of 81, with position
                // 80 as delete.
                return emojis.size() + 1;
            }

            @Override
            public Object getItem(int position) {
                // The delete cell has no item, so its click reports null with isDelBtn true.
                return position < emojis.size() ? emojis.get(position) : null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses convertView only when it is an ImageView. Layout params are set on every
                // call, because a new ImageView has none.
                ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
                imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                final boolean isDelBtn = position == emojis.size();
                final Object item = getItem(position);
                imageView.setImageResource(isDelBtn ? R.drawable.icon_del : ((EmojiBean) item).icon);
                // item and isDelBtn are captured at each bind, so a recycled view reports its
                // current position.
                imageView.setOnClickListener(v -> {
                    // With a null listener, the cells do nothing when tapped.
                    if (emoticonClickListener != null) {
                        emoticonClickListener.onEmoticonClick(item, EMOTICON_CLICK_TEXT, isDelBtn);
                    }
                });
                return imageView;
            }
        };
    }

    /**
     * 表情面板：上面是表情格子，下面是表情组工具条
     */
    static View createEmoticonPanel(Context context, ListAdapter adapter) {
        int cellSize = context.getResources().getDimensionPixelSize(R.dimen.x80);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        GridView gridView = new GridView(context);
        // Seven columns with four rows visible means 28 cells fit before the grid scrolls.
        gridView.setNumColumns(7);
        gridView.setAdapter(adapter);
        // 一屏 4 行，多的上下滑动
        panel.addView(gridView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize * 4));
        QqEmoticonsToolBarView toolBarView = new QqEmoticonsToolBarView(context);
        // One toolbar entry for the single emoji group, with its icon given as a drawable string.
        toolBarView.addToolItemView(new PageSetEntity("drawable://emoji_0x1f603"));
        panel.addView(toolBarView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
        return panel;
    }

    /**
     * emoji 图片按名字 emoji_0x码点 放在 mipmap 里，码点即表情文字
     */
    private static List<EmojiBean> loadEmojis(Context context) {
        List<EmojiBean> list = new ArrayList<>();
        // getFields() gives no guaranteed order, hence the sort below.
        Field[] fields = com.sj.emoji.R.mipmap.class.getFields();
        // Sorting by name is a string comparison; e.g. emoji_0x2600 sorts after emoji_0x1f600
        // because '2' is greater than '1', even though its number is smaller.
        Arrays.sort(fields, (a, b) -> a.getName().compareTo(b.getName()));
        for (Field field : fields) {
            String name = field.getName();
            if (!name.startsWith(EMOJI_PREFIX)) {
                continue;
            }
            int codePoint;
            try {
                // A suffix that is not hex skips that entry instead of failing the whole load.
                codePoint = Integer.parseInt(name.substring(EMOJI_PREFIX.length()), 16);
            } catch (NumberFormatException e) {
                continue;
            }
            // Looks the name up in this app's package; 0 means no such mipmap there, and that
            // emoji is skipped.
            int icon = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
            if (icon != 0) {
                // Character.toChars gives one or two chars, so supplementary code points become
                // surrogate pairs, which delClick removes as a unit.
                list.add(new EmojiBean(icon, new String(Character.toChars(codePoint))));
            }
        }
        return list;
    }
}
