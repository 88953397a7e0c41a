/*
 * A centered dialog that shows a group-joining QR image loaded from a URL. One instance is cached
 * statically per context, and the dismiss listener clears that cache, so the next createBuilder
 * after a dismissal builds a fresh dialog. The image URL must be set before the first show,
 * because the image is loaded only in onCreate. Long-pressing the image opens an action sheet
 * whose single item saves the rl_qrcode view through QrCodeUtil and then opens WeChat.
 */
package com.brironex.app.course.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.home.dialog.ActionSheetDialog;
import com.brironex.app.home.util.QrCodeUtil;
import com.brironex.app.home.util.WechatUtil;

/**
 * 课程微信加群
 */
public class CourseJoinDialog extends Dialog {

    /**
     * The cached instance handed out by createBuilder; it is set to null when the dialog is
     * dismissed.
     */
    private static CourseJoinDialog courseJoinDialog;
    private Context context;

    //图片
    private String imgUrl;

    public static CourseJoinDialog createBuilder(Context context) {
        // Reuses the cached dialog only when its context has the same hashCode as the one passed
        // in. A new dialog is built when none is cached, its context is null, or the hashCodes
        // differ.
        if (courseJoinDialog == null || courseJoinDialog.context == null || context.hashCode() != courseJoinDialog.context.hashCode()) {
            courseJoinDialog = new CourseJoinDialog(context);
        }
        return courseJoinDialog;
    }


    public CourseJoinDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    /**
     * Returns this so it can be chained after createBuilder. It only takes effect before onCreate,
     * which is where the image is loaded.
     */
    public CourseJoinDialog setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.dialog_course_join, null);
        setContentView(view);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.getDecorView().setDrawingCacheEnabled(true);
        // Turns on and builds the drawing cache of the decor view; the save action later receives
        // this window.
        window.getDecorView().buildDrawingCache();

        setCanceledOnTouchOutside(true);
        // Dropping the cache here means a dismissed dialog is never handed out again.
        setOnDismissListener(dialog -> courseJoinDialog = null);

        setView();
    }


    private void setView() {

        //加载图片
        IImageLoader.getInstance().loadImage(context, imgUrl, (ImageView) findViewById(com.brironex.prod.app.R.id.img_logo), 0);
        //点击关闭按钮
        findViewById(com.brironex.prod.app.R.id.img_close).setOnClickListener(v -> {
            dismiss();
        });

        //长按图片
        findViewById(com.brironex.prod.app.R.id.img_logo).setOnLongClickListener(v -> {
            ActionSheetDialog.createBuilder(context)
                    .setCancelableOnTouchMenuOutside(true)
                    .setCancelButtonTitle("取消")
                    .addItems("保存图片并打开微信")
                    .setItemClickListener(position -> {
                        //保存图片到相册
                        QrCodeUtil.saveImageAndNotification(context, getWindow(), null, findViewById(R.id.rl_qrcode));
                        //打开微信
                        WechatUtil.openWechat(context);
                    })
                    .showMenu();
            // Returning false reports the long press as not consumed.
            return false;
        });
    }

}
