// Stand-in for PictureSelector 2.x (com.luck.picture.lib) PictureSelector: entry point of the gallery/camera picker. No gallery or camera here: see PictureSelectionModel.forResult.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    final Activity activity;
    final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    /** For the preview calls that follow. */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(this, PictureMimeType.ofImage(), false).theme(themeStyleId);
    }

    /** Hands the video to whatever player the system offers; nothing happens when there is none. */
    public void externalPictureVideo(String path) {
        if (path == null || activity == null) {
            return;
        }
        Uri uri = path.startsWith("http://") || path.startsWith("https://") || path.startsWith("content://")
                ? Uri.parse(path) : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/*");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            // no video player on this device
        } catch (RuntimeException e) {
            // file:// uris are refused to other apps on newer systems
        }
    }

    /** The picked media carried by a result Intent; empty when there is none. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data != null) {
            Serializable extra = data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
            if (extra instanceof List) {
                result.addAll((List<LocalMedia>) extra);
            }
        }
        return result;
    }

    /** A result Intent carrying these media, as the picker returns it. */
    public static Intent putIntentResult(List<LocalMedia> data) {
        return new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(data));
    }
}
