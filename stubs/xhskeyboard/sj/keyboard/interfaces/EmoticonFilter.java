// Stand-in for XhsEmoticonsKeyboard (sj.keyboard) EmoticonFilter: reworks an EmoticonsEditText's text after each change.
package sj.keyboard.interfaces;

import android.widget.EditText;

public abstract class EmoticonFilter {
    public abstract void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter);
}
