/*
 * Static image helpers for ImageView. A non-empty URL is loaded through Glide with a centre-crop
 * request; otherwise the given placeholder drawable is shown.
 */
package com.lanletec.shiftsync.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class CustomBinding {
    public static void setImageUrl(ImageView imageView, String url, Drawable placeHolder ) {
            // Null and empty URLs both take the placeholder path, so Glide never receives them.
            if (url!=null && !url.isEmpty()) {
                Glide.with(imageView.getContext())
                        .load(url)
                        .apply(new RequestOptions().fitCenter().centerCrop())
                        .into(imageView);
            } else {
                imageView.setImageDrawable(placeHolder);
            }

    }

    public static void setImage(ImageView imageView, int imgResId) {
        imageView.setImageResource(imgResId);
    }

}
