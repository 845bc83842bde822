// Stand-in for PictureSelector 2.x (com.luck.picture.lib) PictureFileUtils: clears the picker's cache of compressed copies.
package com.luck.picture.lib.tools;

import android.content.Context;

import com.luck.picture.lib.compress.Luban;

import java.io.File;

public final class PictureFileUtils {

    private PictureFileUtils() {
    }

    public static void deleteCacheDirFile(Context context) {
        File[] files = Luban.cacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }
}
