/*
 * Static helpers that each build one Glide request and load it into an ImageView. Variants add a
 * circle crop, a placeholder resource, or both.
 */
package com.ixvera.base.imageload;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide image loading.
 */
public class ImageLoader {

    public static void loadNetImage(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * placeholder is shown while loading and when the load fails.
     */
    public static void loadNetImage(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * Loads the image cropped to a circle.
     */
    public static void displayCircle(Context context, ImageView imageView, String url) {
        // circleCropTransform centre-crops the image and clips it to a circle.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void displayCircle(Context context, ImageView imageView, String url, int placeholder) {
        // The same resource id serves as both the placeholder and the error image.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform())
                .placeholder(placeholder).error(placeholder).into(imageView);
    }
}
