/*
 * Re-renders emoji in an EditText after its text changes. It first removes the EmojiSpans found
 * between start and the new text's length. It then has EmojiDisplay rescan the whole editable text
 * and apply spans sized to the field's font height.
 */
package com.bradatix.zhiyu.ui.keyboard.filter;

import android.text.Spannable;
import android.widget.EditText;

import com.sj.emoji.EmojiDisplay;
import com.sj.emoji.EmojiSpan;

import sj.keyboard.interfaces.EmoticonFilter;
import sj.keyboard.utils.EmoticonsKeyboardUtils;

public class EmojiFilter extends EmoticonFilter {
    /**
     * Emoji height in pixels. -1 means it has not been measured yet, so the first filter call
     * reads the font height and later calls reuse it.
     */
    private int emojiSize = -1;

    @Override
    public void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter) {
        emojiSize = emojiSize==-1 ? EmoticonsKeyboardUtils.getFontHeight(editText):emojiSize;
        clearSpan(editText.getText(),start,text.toString().length());
        EmojiDisplay.filterFromResource(editText.getContext(), editText.getText(), emojiSize);
    }

    private void clearSpan(Spannable spannable, int start, int end){
        // Equal bounds make an empty range, so the span lookup is skipped.
        if (start == end) {
            return;
        }
        EmojiSpan[] spans = spannable.getSpans(start, end, EmojiSpan.class);
        for (int i = 0; i < spans.length; i++) {
            EmojiSpan span = spans[i];
            spannable.removeSpan(span);
        }
    }

}
