/*
 * Wraps image loading: each public method builds its own RequestOptions (crop, placeholder,
 * animation, rounding or blur) and passes them to load, which drops the request when canLoad
 * reports a null context or a finishing or destroyed Activity. getRoundeCorners is public so
 * callers can add their own placeholders to it.
 */
package com.bradatix.zhiyu.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bradatix.zhiyu.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenviren.widget.RoundImageView;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 图片加载（Glide 4）
 */
public class GlideUtils {

    /**
     * 页面已销毁时 Glide 会抛异常，直接不加载
     */
    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        // Only an Activity is checked for its lifecycle; any other non-null context, such as the
        // application, always passes.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    private static void load(Context context, Object model, RequestOptions options, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(model).apply(options).into(imageView);
    }

    //普通图片，带默认图
    public static void setUrlImage(Context context, String url, ImageView imageView) {
        // The default image serves as both placeholder and error image.
        setUrlImage(context, url, R.drawable.deer_default_image, imageView);
    }

    public static void setUrlImage(Context context, String url, int placeholderRes, ImageView imageView) {
        load(context, url, new RequestOptions().centerCrop().placeholder(placeholderRes).error(placeholderRes), imageView);
    }

    //本地资源图
    public static void setResUserImage(Context context, int res, ImageView imageView) {
        // The model here is a resource id, so load receives an Integer rather than a URL.
        load(context, res, new RequestOptions().dontAnimate(), imageView);
    }

    //头像，圆形由控件自己处理，不做渐变动画
    public static void setUrlUserImage(Context context, String url, ImageView imageView) {
        // No centerCrop and no fade here, so the view's own scale type decides the fit.
        load(context, url, new RequestOptions().dontAnimate()
                .placeholder(R.drawable.deer_default_image).error(R.drawable.deer_default_image), imageView);
    }

    //没有默认图
    public static void setUrlImageNull(Context context, String url, ImageView imageView) {
        load(context, url, new RequestOptions(), imageView);
    }

    //广告/推荐位图片
    public static void setUrlImageAD(Context context, String url, ImageView imageView) {
        load(context, url, new RequestOptions().centerCrop().dontAnimate()
                .placeholder(R.drawable.deer_default_image).error(R.drawable.deer_default_image), imageView);
    }

    //圆角图片
    public static void setUrlRoundImage(Context context, String url, ImageView imageView) {
        // The corner radius comes from the x10 dimension, so it follows the device's resources.
        int corner = context.getResources().getDimensionPixelSize(R.dimen.x10);
        load(context, url, getRoundeCorners(corner)
                .placeholder(R.drawable.deer_default_image).error(R.drawable.deer_default_image), imageView);
    }

    //圆角由 RoundImageView 自己画
    public static void setUrlImage2(Context context, String url, RoundImageView imageView) {
        // Unlike setUrlImageAD, no error drawable is set.
        load(context, url, new RequestOptions().centerCrop().dontAnimate()
                .placeholder(R.drawable.deer_default_image), imageView);
    }

    //完整显示（海报）
    public static void setUrlImage3(Context context, String url, ImageView imageView) {
        load(context, url, new RequestOptions().fitCenter(), imageView);
    }

    //高斯模糊
    public static void setUrlDynamicsImage2(Context context, String url, ImageView imageView) {
        // BlurTransformation gets radius 25 and sampling 3, blurring a downscaled copy of the
        // image.
        load(context, url, RequestOptions.bitmapTransform(new BlurTransformation(25, 3)), imageView);
    }

    /**
     * 先裁剪再切圆角，px 为圆角像素
     */
    public static RequestOptions getRoundeCorners(int px) {
        // MultiTransformation applies them in order, so the corners are cut on the already cropped
        // bitmap; in reverse order the crop could cut the rounded corners off.
        return RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(px)));
    }
}
