package com.sj.emoji;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns the emoji of a text into pictures: every emoji that has an "emoji_0x&lt;code point&gt;"
 * mipmap gets an {@link EmojiSpan}.
 */
public class EmojiDisplay {
    private static final String PREFIX = "emoji_0x";
    /** code point -> mipmap name, read once from the names in {@link R.mipmap}. */
    private static Map<Integer, String> emojiNames;

    private static synchronized Map<Integer, String> emojiNames() {
        if (emojiNames == null) {
            Map<Integer, String> names = new HashMap<>();
            for (Field field : R.mipmap.class.getFields()) {
                String name = field.getName();
                if (name.startsWith(PREFIX)) {
                    try {
                        names.put(Integer.parseInt(name.substring(PREFIX.length()), 16), name);
                    } catch (NumberFormatException ignored) {
                        // not a single code point
                    }
                }
            }
            emojiNames = names;
        }
        return emojiNames;
    }

    /** Marks every known emoji of spannable with a picture of fontSize px. */
    public static Spannable filterFromResource(Context context, Spannable spannable, int fontSize) {
        if (spannable == null) {
            return null;
        }
        Map<Integer, String> names = emojiNames();
        int length = spannable.length();
        for (int i = 0; i < length; ) {
            int codePoint = Character.codePointAt(spannable, i);
            int count = Character.charCount(codePoint);
            String name = names.get(codePoint);
            if (name != null) {
                // looked up by name: the ids of the library R class are not this app's
                int resId = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
                if (resId != 0) {
                    spannable.setSpan(new EmojiSpan(context, resId, fontSize), i, i + count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            i += count;
        }
        return spannable;
    }
}
