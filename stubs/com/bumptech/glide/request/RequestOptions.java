// Stand-in for Glide's RequestOptions: placeholder and error drawables and one transformation
// (the last of fitCenter/centerCrop/circleCrop set wins, as in Glide).
package com.bumptech.glide.request;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Stores a scale type and a circle flag, where Glide keeps Transformation objects; circleCrop()
 * here leaves the scale type from an earlier fitCenter or centerCrop.
 */
public class RequestOptions {
    private Drawable placeholder;
    private Drawable error;
    private ImageView.ScaleType scaleType;
    private boolean circleCrop;

    public static RequestOptions circleCropTransform() {
        RequestOptions options = new RequestOptions();
        options.circleCrop = true;
        options.scaleType = ImageView.ScaleType.FIT_CENTER;
        return options;
    }

    public RequestOptions fitCenter() {
        circleCrop = false;
        scaleType = ImageView.ScaleType.FIT_CENTER;
        return this;
    }

    public RequestOptions centerCrop() {
        circleCrop = false;
        scaleType = ImageView.ScaleType.CENTER_CROP;
        return this;
    }

    public RequestOptions circleCrop() {
        circleCrop = true;
        return this;
    }

    public RequestOptions placeholder(Drawable drawable) {
        placeholder = drawable;
        return this;
    }

    public RequestOptions error(Drawable drawable) {
        error = drawable;
        return this;
    }

    public Drawable getPlaceholder() {
        return placeholder;
    }

    public Drawable getError() {
        return error;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public boolean isCircleCrop() {
        return circleCrop;
    }
}
