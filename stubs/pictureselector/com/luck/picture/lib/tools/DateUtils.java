// Stand-in for PictureSelector 2.x (com.luck.picture.lib) DateUtils: media duration text.
package com.luck.picture.lib.tools;

import java.util.Locale;

public final class DateUtils {

    private DateUtils() {
    }

    /** Milliseconds as "mm:ss", e.g. 75000 gives "01:15". */
    public static String timeParse(long duration) {
        long seconds = Math.round(duration / 1000.0);
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
