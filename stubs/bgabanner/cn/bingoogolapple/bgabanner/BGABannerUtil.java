// Stand-in for BGABanner-Android (cn.bingoogolapple.bgabanner) BGABannerUtil: builds a page ImageView from a drawable resource.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

public class BGABannerUtil {

    private BGABannerUtil() {
    }

    /** An ImageView showing the resource, decoded down to the size's bounds when those are known. */
    public static ImageView getItemImageView(Context context, @DrawableRes int resId, BGALocalImageSize localImageSize, ImageView.ScaleType scaleType) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(scaleType);
        Bitmap bitmap = null;
        if (localImageSize != null && localImageSize.getMaxWidth() > 0 && localImageSize.getMaxHeight() > 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(context.getResources(), resId, options);
            int sample = 1;
            while (options.outWidth / (sample * 2) >= localImageSize.getMaxWidth() && options.outHeight / (sample * 2) >= localImageSize.getMaxHeight()) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageResource(resId);
        }
        return imageView;
    }
}
