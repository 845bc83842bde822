// Stand-in for PictureSelector 2.x (com.luck.picture.lib) Luban: shrinks picked images to JPEG copies in a folder and sets each one's compress path.
package com.luck.picture.lib.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Context context;
    private List<LocalMedia> medias;
    private int ignoreByKb = 100;
    private String targetDir;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban loadLocalMedia(List<LocalMedia> medias) {
        this.medias = medias;
        return this;
    }

    /** Images of at most this many KB are not recompressed; their compress path is the original. */
    public Luban ignoreBy(int sizeKb) {
        this.ignoreByKb = sizeKb;
        return this;
    }

    public Luban setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    /** Compresses on a worker thread; the listener hears back on the main thread. */
    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        if (listener != null) {
            listener.onStart();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    compressAll(context, medias, ignoreByKb, targetDir);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onSuccess(medias);
                            }
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onError(e);
                            }
                        }
                    });
                }
            }
        }, "luban").start();
    }

    /** Sets the compress path of every image in the list; video and audio are left alone. */
    public static void compressAll(Context context, List<LocalMedia> medias, int ignoreByKb, String targetDir) throws IOException {
        if (medias == null) {
            return;
        }
        File dir = targetDir != null ? new File(targetDir) : cacheDir(context);
        for (int i = 0; i < medias.size(); i++) {
            LocalMedia media = medias.get(i);
            if (PictureMimeType.pictureToVideo(media.getPictureType()) != PictureMimeType.ofImage()
                    || media.getMimeType() == PictureMimeType.ofVideo() || media.getMimeType() == PictureMimeType.ofAudio()) {
                continue;
            }
            media.setCompressPath(compress(media.getPath(), dir, ignoreByKb, i));
        }
    }

    /** Where compressed copies go when no folder is given. */
    public static File cacheDir(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(base, "picture_cache");
    }

    private static String compress(String path, File dir, int ignoreByKb, int index) throws IOException {
        File source = new File(path);
        if (!source.isFile()) {
            throw new IOException("no such file " + path);
        }
        if (source.length() <= ignoreByKb * 1024L) {
            return path;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return path;
        }
        int sample = 1;
        // Halving the sample until the long side is at most 1280 px is this stub's own rule; Luban
        // itself picks its sample size from the image's aspect ratio and long side.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File out = new File(dir, System.currentTimeMillis() + "_" + index + ".jpg");
        OutputStream stream = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            stream.close();
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }
}
