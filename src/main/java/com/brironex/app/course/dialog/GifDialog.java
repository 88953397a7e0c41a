/*
 * Plays a GIF resource once in a full-screen dialog and closes the dialog when playback ends or
 * when the image is tapped. createBuilder caches one instance per Context hashCode, and the
 * dismiss listener clears it. The image id set by setImage is loaded with Glide only when onCreate
 * runs, so it must be set before the first show.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;

public class GifDialog extends BaseDialog {
    private static GifDialog gifDialog;

    public static GifDialog createBuilder(Context context){
        if (gifDialog == null || gifDialog.context == null
                || context.hashCode() != gifDialog.context.hashCode()){
            gifDialog = new GifDialog(context);
        }

        return gifDialog;
    }


    private Context context;
    /**
     * Drawable resource id loaded in setView; it stays 0 until setImage is called.
     */
    private int imageId;

    public GifDialog(Context context) {
        super(context, R.style.custom_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_gif, null));
        setFullScreen();
        setCanceledOnTouchOutside(true);
        setOnDismissListener(dialog -> {
            gifDialog = null;
        });
        setView();
    }

    private void setView() {
        ImageView imgGif = findViewById(R.id.img_gif);
        imgGif.setOnClickListener(view -> {hide();
            dismiss();});
        // Only a GifDrawable result is displayed and started; any other drawable type leaves the
        // image view empty, and the dialog then closes only on a tap or an outside touch.
        Glide.with(context).load(imageId).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                if (resource instanceof GifDrawable) {
                    GifDrawable gifDrawable = (GifDrawable) resource;
                    //设置只播放1次
                    gifDrawable.setLoopCount(1);
                    imgGif.setImageDrawable(resource);
                    gifDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                        @Override
                        public void onAnimationStart(Drawable drawable) {
                            super.onAnimationStart(drawable);
                        }

                        @Override
                        public void onAnimationEnd(Drawable drawable) {
                            super.onAnimationEnd(drawable);
                            // Unregisters first so this callback cannot run again for the same
                            // drawable, then hides and dismisses the dialog.
                            gifDrawable.unregisterAnimationCallback(this);
                            GifDialog.this.hide();
                            GifDialog.this.dismiss();
                        }
                    });
                    gifDrawable.start();
                }
            }
        });
    }

    /**
     * Only stores the id; setView reads it once during onCreate, so a change after the first show
     * does not reload the image.
     */
    public GifDialog setImage(int imageId) {
        this.imageId = imageId;
        return gifDialog;
    }



}
