/*
 * Both entry points end in saveBitmap, which creates missing parent folders, writes a PNG and
 * reports failure as false. createQRImage renders a ZXing bit matrix into pixels, optionally
 * overlays a centered logo scaled to a fifth of the width, and saves it to the given path.
 * saveImageAndNotification draws a view onto a white bitmap, saves it under the image folder and
 * asks the media scanner to index the file.
 */
package com.brironex.app.home.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import com.brironex.app.common.utils.FileUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码生成与分享图保存：把链接画成二维码存为 png，把界面上的一块视图截成图片存入图片目录并通知相册。
 */
public class QrCodeUtil {

    /**
     * 生成二维码图片并保存到 filePath
     *
     * @param content   二维码内容
     * @param widthPix  宽
     * @param heightPix 高
     * @param logoBm    中间的 logo，可为 null
     * @param filePath  保存路径
     * @return 是否成功
     */
    public static boolean createQRImage(String content, int widthPix, int heightPix, Bitmap logoBm, String filePath) {
        // Empty content, a non-positive size or a null path return false before any encoding.
        if (content == null || content.length() == 0 || widthPix <= 0 || heightPix <= 0 || filePath == null) {
            return false;
        }
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // UTF-8 is set so that non-ASCII content is encoded as entered.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 带 logo 时用最高容错，遮住的部分仍可识别
            hints.put(EncodeHintType.ERROR_CORRECTION, logoBm != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
            // A quiet zone of one module around the code.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // Pixels are row-major, so (x 3, y 2) in a 200-wide image sits at index 403.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    pixels[y * widthPix + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            if (logoBm != null) {
                bitmap = addLogo(bitmap, logoBm);
            }
            return saveBitmap(bitmap, new File(filePath));
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 把 view 的完整内容（滚动视图取其全部子内容）保存为图片，并通知相册
     *
     * @param fileName 文件名，为空时按时间生成
     * @return 保存的路径，失败返回 ""
     */
    public static String saveImageAndNotification(Context context, Window window, String fileName, View view) {
        // A null view falls back to the window's decor view; with neither available, "" is
        // returned.
        View target = view != null ? view : (window != null ? window.getDecorView() : null);
        if (target == null) {
            return "";
        }
        Bitmap bitmap = getViewBitmap(target);
        if (bitmap == null) {
            return "";
        }
        String name = (fileName == null || fileName.trim().length() == 0) ? "IMG_" + System.currentTimeMillis() : fileName;
        // E.g. "share" becomes "share.png", while "Card.PNG" is kept as is because the check
        // ignores case.
        if (!name.toLowerCase().endsWith(".png")) {
            name = name + ".png";
        }
        File file = new File(FileUtils.getImageFolder(name));
        if (!saveBitmap(bitmap, file)) {
            return "";
        }
        updatePhotoMedia(file, context);
        return file.getAbsolutePath();
    }

    /**
     * 通知媒体库扫描新文件，使其出现在相册中
     */
    public static void updatePhotoMedia(File file, Context context) {
        if (file == null || context == null) {
            return;
        }
        // The application context is passed, and with null mime types and callback the scan runs
        // with no completion notice.
        MediaScannerConnection.scanFile(context.getApplicationContext(),
                new String[]{file.getAbsolutePath()}, null, null);
    }

    private static Bitmap getViewBitmap(View view) {
        View content = view;
        // 滚动视图只截可见部分会丢内容，改截它的子视图
        if ((view instanceof ScrollView || view instanceof NestedScrollView) && ((ViewGroup) view).getChildCount() > 0) {
            content = ((ViewGroup) view).getChildAt(0);
        }
        int width = content.getWidth();
        int height = content.getHeight();
        // A view that has not been laid out yet is measured without limits and laid out at the
        // origin, so it takes its content size.
        if (width <= 0 || height <= 0) {
            content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
            content.layout(0, 0, width, height);
        }
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is filled first so transparent areas of the view come out white in the PNG.
        canvas.drawColor(Color.WHITE);
        content.draw(canvas);
        return bitmap;
    }

    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        if (logoWidth <= 0 || logoHeight <= 0) {
            return src;
        }
        // logo 占二维码宽度的 1/5
        float scale = srcWidth / 5f / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(src, 0, 0, null);
        // Scaling around the canvas center keeps the logo, drawn at its unscaled centered
        // position, centered after scaling.
        canvas.scale(scale, scale, srcWidth / 2f, srcHeight / 2f);
        canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2f, (srcHeight - logoHeight) / 2f, null);
        return bitmap;
    }

    private static boolean saveBitmap(Bitmap bitmap, File file) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The mkdirs result is not checked; a folder that still does not exist shows up as an
            // IOException from the stream, which returns false.
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 does not change the output.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
