// Stand-in for XhsEmoticonsKeyboard (sj.keyboard) EmoticonsKeyboardUtils: text measuring for emoticon spans.
package sj.keyboard.utils;

import android.graphics.Paint;
import android.widget.TextView;

public class EmoticonsKeyboardUtils {

    private EmoticonsKeyboardUtils() {
    }

    /** Height in pixels of one line of the view's font. */
    public static int getFontHeight(TextView textView) {
        Paint paint = new Paint();
        paint.setTextSize(textView.getTextSize());
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.bottom - fm.top);
    }
}
