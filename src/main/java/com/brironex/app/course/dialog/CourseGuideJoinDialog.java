/*
 * Shows a centered dialog with a QR code and an account name that the user can save or copy, and
 * either path ends by opening WeChat through WechatUtil. createBuilder keeps one static instance
 * tied to a context. The dismiss listener clears that instance, so the next createBuilder call
 * after a dismiss builds a new dialog.
 */
package com.brironex.app.course.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.brironex.app.R;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.home.dialog.ActionSheetDialog;
import com.brironex.app.home.util.QrCodeUtil;
import com.brironex.app.home.util.WechatUtil;

public class CourseGuideJoinDialog extends Dialog {
    private Context context;

    private static CourseGuideJoinDialog courseGuideJoinDialog;

    public static CourseGuideJoinDialog createBuilder(Context context) {
        // Returns the cached dialog only while it exists and was built for a context with the same
        // hashCode; otherwise a new one replaces it.
        if (courseGuideJoinDialog == null || courseGuideJoinDialog.context == null || context.hashCode() != courseGuideJoinDialog.context.hashCode()) {
            courseGuideJoinDialog = new CourseGuideJoinDialog(context);
        }
        return courseGuideJoinDialog;
    }

    public CourseGuideJoinDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context,R.layout.dialog_course_join_guide,null);
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER); // 此处可以设置dialog显示的位置
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Enables and builds the decor view's drawing cache; the window is later handed to
        // QrCodeUtil.saveImageAndNotification together with the rl_qrcode view.
        window.getDecorView().setDrawingCacheEnabled(true);
        window.getDecorView().buildDrawingCache();
        this.setCanceledOnTouchOutside(true);
        setOnDismissListener(dialog -> {
            // Clearing the static reference on dismiss keeps this instance from being reused by
            // createBuilder.
            courseGuideJoinDialog = null;
        });
        setView();
    }
    private void setView(){
        findViewById(com.brironex.prod.app.R.id.img_close).setOnClickListener(v -> {
            dismiss();
        });
        // A long press on the logo opens an action sheet whose single item saves the QR area and
        // then opens WeChat; returning false leaves the long press unconsumed.
        findViewById(com.brironex.prod.app.R.id.img_logo).setOnLongClickListener(v -> {
            ActionSheetDialog.createBuilder(context).setCancelableOnTouchMenuOutside(true)
                    .setCancelButtonTitle("取消")
                    .addItems("保存图片并打开微信")
                    .setItemClickListener(position -> {
                QrCodeUtil.saveImageAndNotification(context,getWindow(),null,findViewById(R.id.rl_qrcode) );
                WechatUtil.openWechat(context);
            }).showMenu();
            return false;
        });

        findViewById(R.id.img_copy).setOnClickListener(v -> {
            ClipboardManager clipboard =  (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies a fixed account string to the clipboard as plain text, then shows a hint and
            // opens WeChat so the user can search for it there.
            ClipData clip = ClipData.newPlainText("example_account","example_account");
            clipboard.setPrimaryClip(clip);
            ToastUtil.getInstance().showHintDialog("已复制，去微信搜索并关注吧", true);
            WechatUtil.openWechat(getContext());
        });
    }
}
