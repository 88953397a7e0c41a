/*
 * A centered dialog shown after a successful course sign-up, holding a QR image and a copy button.
 * As with the other cached dialogs, createBuilder keeps one static instance per context hashCode,
 * and the dismiss listener clears it. Long-pressing the image offers an action sheet that saves
 * the rl_qrcode view through QrCodeUtil and opens WeChat. The copy button puts a fixed text on the
 * clipboard, shows a hint asking the user to search for it in WeChat, and then opens WeChat.
 * Everything is wired in setView, which onCreate calls once the layout is inflated.
 */
package com.brironex.app.course.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.brironex.app.R;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.home.dialog.ActionSheetDialog;
import com.brironex.app.home.util.QrCodeUtil;
import com.brironex.app.home.util.WechatUtil;

/**
 * 课程报名成功，二维码引流
 */
public class CourseLiveApplyDialog extends Dialog {

    private static CourseLiveApplyDialog courseLiveApplyDialog;
    private Context context;

    public static CourseLiveApplyDialog createBuilder(Context context){
        // A new dialog is built when none is cached, the cached one has no context, or the given
        // context's hashCode differs. Otherwise the existing instance is returned.
        if (courseLiveApplyDialog == null || courseLiveApplyDialog.context ==null||context.hashCode() != courseLiveApplyDialog.context.hashCode() ) {
            courseLiveApplyDialog = new CourseLiveApplyDialog(context);
        }
        return courseLiveApplyDialog;
    }


    public CourseLiveApplyDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.dialog_course_live, null);
        setContentView(view);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.getDecorView().setDrawingCacheEnabled(true);
        // Enables and builds the decor view's drawing cache; that window is what the save action
        // passes to QrCodeUtil.
        window.getDecorView().buildDrawingCache();

        setCanceledOnTouchOutside(true);
        // Clearing the static reference on dismiss makes the next createBuilder build a new
        // dialog.
        setOnDismissListener(dialog -> courseLiveApplyDialog = null);

        setView();
    }


    private void setView(){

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
            // The long press is reported as not consumed.
            return false;
        });


        //点击复制
        findViewById(R.id.img_copy).setOnClickListener(v -> {

            //1.复制
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip label and the copied text are the same literal.
            ClipData clip = ClipData.newPlainText("demo_account", "demo_account");
            cm.setPrimaryClip(clip);

            //2.提示框
            ToastUtil.getInstance().showHintDialog("已复制，去微信搜索并关注吧",true);

            //3.跳转到微信页面
            WechatUtil.openWechat(getContext());

        });



    }

}
