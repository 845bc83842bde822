// Stand-in for PictureSelector 2.x (com.luck.picture.lib) PictureMimeType: media kinds (all/image/video/audio) and mapping a MIME type onto them.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    /** 2 for "video/...", 3 for "audio/...", otherwise 1 (image). */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null) {
            if (pictureType.startsWith("video")) {
                return ofVideo();
            }
            if (pictureType.startsWith("audio")) {
                return ofAudio();
            }
        }
        return ofImage();
    }
}
