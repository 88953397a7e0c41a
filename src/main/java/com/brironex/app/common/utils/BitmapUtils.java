package com.brironex.app.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片的读取、压缩、裁剪与保存。
 */
public class BitmapUtils {

    /**
     * Decodes a local image file; null when the path is blank, missing or not an image.
     */
    public static Bitmap openImage(String path) {
        if (StringUtils.isBlank(path) || !new File(path).exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /**
     * JPEG bytes of the bitmap, lowering the quality in steps of 10 until they fit in maxSize bytes
     * (or quality 10 is reached). With needRecycle the bitmap is recycled afterwards.
     */
    public static byte[] compressBitmap(Bitmap bitmap, double maxSize, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
        while (output.size() > maxSize && quality > 10) {
            output.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
        }
        if (needRecycle) {
            bitmap.recycle();
        }
        return output.toByteArray();
    }

    /**
     * Scales the shorter side to edgeLength and crops the centre square, e.g. 300x200 with 100
     * gives the middle 100x100 of a 150x100 copy.
     */
    public static Bitmap centerSquareScaleBitmap(Bitmap bitmap, int edgeLength) {
        if (bitmap == null || edgeLength <= 0) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        int shorter = Math.min(width, height);
        int scaledWidth = Math.max(edgeLength, edgeLength * width / shorter);
        int scaledHeight = Math.max(edgeLength, edgeLength * height / shorter);
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
        int x = (scaledWidth - edgeLength) / 2;
        int y = (scaledHeight - edgeLength) / 2;
        Bitmap result = Bitmap.createBitmap(scaled, x, y, edgeLength, edgeLength);
        if (scaled != bitmap && scaled != result) {
            scaled.recycle();
        }
        return result;
    }

    /**
     * Downloads the image at url (through Glide's cache) to path on a worker thread and reports on
     * the main thread whether the file was written.
     */
    public static void saveImgToLocal(Context context, String url, String path, OnSaveListener listener) {
        final Context appContext = context.getApplicationContext();
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean success = false;
            try {
                File source = Glide.with(appContext).asFile().load(url).submit().get();
                File target = new File(path);
                if (target.getParentFile() != null) {
                    target.getParentFile().mkdirs();
                }
                try (InputStream is = new FileInputStream(source);
                     OutputStream os = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = is.read(buffer)) != -1) {
                        os.write(buffer, 0, read);
                    }
                }
                success = target.exists() && target.length() > 0;
            } catch (Exception e) {
                Trace.i("BitmapUtils", "saveImgToLocal: " + e.getMessage());
            }
            final boolean result = success;
            if (listener != null) {
                handler.post(() -> listener.onResult(result));
            }
        }).start();
    }

    public interface OnSaveListener {
        void onResult(boolean success);
    }
}
