// Stand-in for Glide's RequestBuilder: into(ImageView) decodes the model with BitmapFactory (an
// asset, file, content/resource Uri) or resolves a drawable resource, applies the options, and
// shows the result; a model that cannot be read shows the error (else placeholder) drawable.
// Loads run on the calling thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class RequestBuilder<TranscodeType> {
    private static final String ASSET_PREFIX = "file:///android_asset/";
    /**
     * Images are halved until their longer side is at most this, while Glide sizes the decode to
     * the target view.
     */
    private static final int MAX_SIZE = 2048;

    private final Context context;
    private final Object model;
    private RequestOptions options = new RequestOptions();

    RequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    /**
     * Replaces any options set before, while Glide's apply merges the new options into the
     * existing ones.
     */
    public RequestBuilder<TranscodeType> apply(RequestOptions requestOptions) {
        options = requestOptions;
        return this;
    }

    public void into(ImageView view) {
        if (options.getPlaceholder() != null) view.setImageDrawable(options.getPlaceholder());
        Drawable result = null;
        try {
            result = loadDrawable();
        } catch (IOException | RuntimeException ignored) {
        }
        if (result == null) {
            view.setImageDrawable(options.getError() != null ? options.getError() : options.getPlaceholder());
            return;
        }
        if (options.getScaleType() != null) view.setScaleType(options.getScaleType());
        view.setImageDrawable(result);
    }

    private Drawable loadDrawable() throws IOException {
        Bitmap bitmap;
        if (model instanceof Integer) {
            Drawable drawable = context.getDrawable((Integer) model);
            if (!options.isCircleCrop() || !(drawable instanceof BitmapDrawable)) return drawable;
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else if (model instanceof String) {
            bitmap = decode((String) model);
        } else {
            return null;
        }
        if (bitmap == null) return null;
        if (options.isCircleCrop()) bitmap = circle(bitmap);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    private Bitmap decode(String path) throws IOException {
        Source source;
        if (path.startsWith(ASSET_PREFIX)) {
            String asset = path.substring(ASSET_PREFIX.length());
            source = () -> context.getAssets().open(asset);
        } else if (path.startsWith("content:") || path.startsWith("android.resource:")) {
            Uri uri = Uri.parse(path);
            source = () -> context.getContentResolver().openInputStream(uri);
        } else if (path.startsWith("file:")) {
            String file = Uri.parse(path).getPath();
            source = () -> new FileInputStream(file);
        } else if (path.startsWith("/")) {
            source = () -> new FileInputStream(path);
        } else {
            // Other strings, such as http or https URLs, are not loaded and show the error
            // drawable (else the placeholder), while Glide would fetch them over the network.
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = source.open()) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / decode.inSampleSize > MAX_SIZE) {
            decode.inSampleSize *= 2;
        }
        try (InputStream in = source.open()) {
            return BitmapFactory.decodeStream(in, null, decode);
        }
    }

    private static Bitmap circle(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        android.graphics.Matrix shift = new android.graphics.Matrix();
        shift.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(shift);
        paint.setShader(shader);
        new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return out;
    }
}
