// Stand-in for XhsEmoticonsKeyboard (sj.keyboard) ImageLoader: shows an emoticon icon given as drawable://name, assets://path, file:// or a plain path, or a web address.
package sj.keyboard.utils.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.InputStream;

public class ImageLoader {

    private static volatile ImageLoader instance;
    private final Context context;

    private ImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader(context);
                }
            }
        }
        return instance;
    }

    public void displayImage(String uri, ImageView imageView) throws IOException {
        if (uri == null || uri.isEmpty()) {
            return;
        }
        if (uri.startsWith("drawable://")) {
            String name = uri.substring("drawable://".length());
            int dot = name.lastIndexOf('.');
            if (dot > 0) {
                name = name.substring(0, dot);
            }
            int id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
            if (id == 0) {
                id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            }
            if (id == 0) {
                throw new IOException("no drawable named " + name);
            }
            imageView.setImageResource(id);
        } else if (uri.startsWith("assets://")) {
            InputStream in = context.getAssets().open(uri.substring("assets://".length()));
            try {
                imageView.setImageBitmap(BitmapFactory.decodeStream(in));
            } finally {
                in.close();
            }
        } else if (uri.startsWith("http://") || uri.startsWith("https://")) {
            Glide.with(imageView.getContext()).load(uri).into(imageView);
        } else {
            String path = uri.startsWith("file://") ? uri.substring("file://".length()) : uri;
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                throw new IOException("cannot decode " + path);
            }
            imageView.setImageBitmap(bitmap);
        }
    }
}
