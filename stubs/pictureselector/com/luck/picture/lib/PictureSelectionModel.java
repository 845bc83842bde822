// Stand-in for PictureSelector 2.x (com.luck.picture.lib) PictureSelectionModel: the picker's options; forResult answers at once (no gallery/camera here) and openExternalPreview shows the pictures in a dialog.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects the picker options and ignores most of them. forResult filters the preselected media by
 * whether the file exists, by kind and by count, may compress it, and delivers the answer on the
 * main looper to the fragment or, through reflection, to the Activity's onActivityResult.
 * openExternalPreview pages through images in a full-screen dialog.
 */
public class PictureSelectionModel {

    private final PictureSelector selector;
    private final int mimeType;
    private final boolean camera;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean compress;
    private String compressSavePath;
    private int minimumCompressSize = 100;
    private List<LocalMedia> selectionMedia = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    /**
     * The theme is ignored in this stub, unlike PictureSelector, which styles its picker screens
     * with it.
     */
    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * The minimum is ignored in this stub, unlike PictureSelector, which will not confirm a
     * selection smaller than it.
     */
    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel imageFormat(String suffixType) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float sizeMultiplier) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    /**
     * This and the other crop settings below are ignored in this stub, unlike PictureSelector,
     * which opens a crop screen before returning the result when cropping is enabled.
     */
    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int quality) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean openClickSound) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        return this;
    }

    public PictureSelectionModel setOutputCameraPath(String outputCameraPath) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel compressSavePath(String path) {
        this.compressSavePath = path;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        this.minimumCompressSize = kb;
        return this;
    }

    /** Media already picked, shown as selected when the picker opens. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        this.selectionMedia = selectionMedia == null ? new ArrayList<LocalMedia>() : new ArrayList<>(selectionMedia);
        return this;
    }

    /**
     * There is no gallery or camera here, so the picker is confirmed at once with what it opened
     * with: the media from selectionMedia whose files exist and match the kind asked for (up to
     * the allowed count, compressed when asked). That comes back as RESULT_OK; when nothing is
     * left (and always for the camera) the answer is RESULT_CANCELED with no data, as when the
     * user backs out. The answer reaches onActivityResult on the next main-loop turn.
     */
    public void forResult(final int requestCode) {
        Context context = selector.activity;
        if (context == null) {
            return;
        }
        final List<LocalMedia> result = new ArrayList<>();
        if (!camera) {
            int max = selectionMode == PictureConfig.SINGLE ? 1 : maxSelectNum;
            for (LocalMedia media : selectionMedia) {
                if (result.size() >= max) {
                    break;
                }
                if (media != null && media.getPath() != null && new File(media.getPath()).isFile() && matches(media)) {
                    result.add(media);
                }
            }
        }
        if (compress && !result.isEmpty()) {
            try {
                Luban.compressAll(context, result, minimumCompressSize, compressSavePath);
            } catch (IOException e) {
                result.clear();
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliver(requestCode, result.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                        result.isEmpty() ? null : PictureSelector.putIntentResult(result));
            }
        });
    }

    private boolean matches(LocalMedia media) {
        if (mimeType == PictureMimeType.ofAll()) {
            return true;
        }
        int kind = media.getMimeType() != 0 ? media.getMimeType() : PictureMimeType.pictureToVideo(media.getPictureType());
        return kind == mimeType;
    }

    private void deliver(int requestCode, int resultCode, Intent data) {
        if (selector.fragment != null) {
            if (selector.fragment.isAdded()) {
                selector.fragment.onActivityResult(requestCode, resultCode, data);
            }
            return;
        }
        Activity activity = selector.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot deliver the picker result", e);
        }
    }

    /** Shows the pictures full screen, starting at position; a tap closes. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        final Activity activity = selector.activity;
        if (activity == null || medias == null || medias.isEmpty()) {
            return;
        }
        final List<LocalMedia> pages = new ArrayList<>(medias);
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewPager pager = new ViewPager(activity);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                LocalMedia media = pages.get(index);
                String path = media.getCompressPath() != null ? media.getCompressPath() : media.getPath();
                Glide.with(activity).load(path).into(image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(Math.max(0, Math.min(position, pages.size() - 1)));
        dialog.setContentView(pager);
        dialog.show();
    }
}
