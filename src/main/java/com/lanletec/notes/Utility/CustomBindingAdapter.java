/*
 * Data-binding adapters that fill an ImageView from layout attributes. URL attributes are loaded
 * asynchronously through Glide with placeholder and error drawables, while resource ids and
 * drawables are set on the view directly.
 */
package com.lanletec.notes.Utility;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

public class CustomBindingAdapter {

    /**
     * requireAll is true, so this adapter applies only when all four attributes are set. A null or
     * whitespace-only URL shows footerUrl without calling Glide. Otherwise footerUrl is the
     * placeholder while loading and headerUrl is shown if the load fails, with either a circle
     * crop or a centre crop.
     */
    @BindingAdapter(value = {"ImageUrl", "footerUrl", "headerUrl", "isCropCircle"}, requireAll = true)
    public static void setImageUrl(ImageView imageView, String imageUrl, Drawable footerUrl, Drawable headerUrl, boolean isCropCircle) {
        if (imageUrl == null || imageUrl.trim().length() <= 0) {
            imageView.setImageDrawable(footerUrl);
        } else {
            if (isCropCircle) {
                Glide.with(imageView.getContext())
                        .load(imageUrl)
                        .apply(RequestOptions.circleCropTransform().placeholder(footerUrl).error(headerUrl))
                        .into(imageView);
            } else {
                Glide.with(imageView.getContext())
                        .load(imageUrl)
                        .apply(new RequestOptions().fitCenter().centerCrop().placeholder(footerUrl).error(headerUrl))
                        .into(imageView);
            }
        }
    }

    /**
     * requireAll keeps its default of true, so both attributes must be bound. Only null skips
     * Glide, which means an empty string is still passed to the loader. footerUrl serves as the
     * error image only, so nothing is shown while loading.
     */
    @BindingAdapter(value = {"CircleImageUrl", "footerUrl"})
    public static void setImageUrl(ImageView imageView, String imageUrl, Drawable footerUrl) {
        if (imageUrl == null) {
            imageView.setImageDrawable(footerUrl);
        } else {
            RequestBuilder<Drawable> requestBuilder = Glide
                    .with(imageView.getContext())
                    .load(imageUrl);
            RequestOptions requestOptions = new RequestOptions();
            requestBuilder.apply(requestOptions.fitCenter().centerCrop().circleCrop().error(footerUrl)).into(imageView);

        }
    }

    /**
     * The same drawable serves as both the loading placeholder and the error image.
     */
    @BindingAdapter(value = {"CustomImageUrl", "footerUrl"})
    public static void setImageUrlCustom(ImageView imageView, String imageUrl, Drawable footerUrl) {
        if (imageUrl == null) {
            imageView.setImageDrawable(footerUrl);
        } else {
            Glide.with(imageView.getContext())
                    .load(imageUrl)
                    .apply(new RequestOptions().fitCenter().centerCrop().placeholder(footerUrl).error(footerUrl))
                    .into(imageView);
        }
    }

    /**
     * Sets the resource synchronously, without Glide.
     */
    @BindingAdapter(value = {"ImageRes"})
    public static void setImage(ImageView imageView, int imgResId) {
        //here res is coming from xml
        imageView.setImageResource(imgResId);
    }

    /**
     * Despite the parameter name, the value is a file name that is resolved inside the week_photo
     * folder of the app's assets.
     */
    @BindingAdapter(value = {"ImageAsset"})
    public static void setImage(ImageView imageView, String imgResId) {
        //here res is coming from xml

        Glide.with(imageView.getContext())
                .load("file:///android_asset/week_photo/" + imgResId)
                .into(imageView);

    }


    @BindingAdapter(value = {"ImageDrawable"})
    public static void imageResDrawable(ImageView imageView, Drawable imgResId) {
        //here res is coming from xml
        imageView.setImageDrawable(imgResId);
    }

}
