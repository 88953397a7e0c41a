/*
 * Loads images into ImageViews through Glide. All three public loaders share request. request
 * picks the context and refuses to start when the activity behind it is finishing or destroyed.
 * When a placeholder is given, it adds it and also uses it as the error image. Each loader then
 * adds its own transform or size before calling into. A null ImageView or an activity that is
 * already gone means nothing is loaded.
 */
package com.brironex.app.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;


/**
 * 图片加载（Glide）。model 可以是网址、本地路径、File、Uri 或资源 id；placeholder 为 0 时不设占位图。
 */
public class IImageLoader {

    /**
     * Created lazily under the class lock by getInstance; the loader keeps no per-load state, so
     * one instance serves every caller.
     */
    private static IImageLoader instance;

    private IImageLoader() {
    }

    public static synchronized IImageLoader getInstance() {
        if (instance == null) {
            instance = new IImageLoader();
        }
        return instance;
    }

    public void loadImage(Context context, Object model, ImageView imageView, int placeholder) {
        RequestBuilder<Drawable> builder = request(context, model, imageView, placeholder);
        if (builder != null) {
            builder.into(imageView);
        }
    }

    /**
     * Cropped to a circle, e.g. for avatars.
     */
    public void loadImageCircle(Context context, Object model, ImageView imageView, int placeholder) {
        RequestBuilder<Drawable> builder = request(context, model, imageView, placeholder);
        if (builder != null) {
            builder.apply(RequestOptions.circleCropTransform()).into(imageView);
        }
    }

    /**
     * At the image's own size instead of the view's, e.g. for posters that are saved later.
     */
    public void loadImageOriginal(Context context, Object model, ImageView imageView, int placeholder) {
        RequestBuilder<Drawable> builder = request(context, model, imageView, placeholder);
        if (builder != null) {
            builder.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(imageView);
        }
    }

    /**
     * null when there is no view or the activity behind the context is already gone, since Glide
     * refuses to load for a destroyed activity.
     */
    private RequestBuilder<Drawable> request(Context context, Object model, ImageView imageView, int placeholder) {
        if (imageView == null) {
            return null;
        }
        if (context == null) {
            // A null context falls back to the view's own context, so callers may pass null.
            context = imageView.getContext();
        }
        Activity activity = findActivity(context);
        // activity is null for an application or other non-activity context, and such a load
        // always goes ahead.
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return null;
        }
        RequestBuilder<Drawable> builder = Glide.with(context).load(model);
        if (placeholder != 0) {
            // The same resource is shown while loading and when the load fails.
            builder = builder.apply(new RequestOptions().placeholder(placeholder).error(placeholder));
        }
        return builder;
    }

    private Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers, e.g. a ContextThemeWrapper around an Activity, until an
        // Activity or a context that is not a wrapper is reached.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
