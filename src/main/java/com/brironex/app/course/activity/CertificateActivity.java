/*
 * Shows one certificate, identified by a code in the launching intent, and lets the user save or
 * share a screenshot of it. onInitilizeView creates the CertificateViewModel and observes its
 * result, and loadData then asks that view model for the certificate, so the base class must call
 * onInitilizeView first. Each result goes to getCertInfo, which claims the certificate when needed
 * and fills the images and texts chosen by its CertificateEnum. Both buttons capture rlContent to
 * a file, then report the path or hand it on for sharing.
 */
package com.brironex.app.course.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.BitmapUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.course.bean.TrainWealthCertVo;
import com.brironex.app.course.constant.CertificateEnum;
import com.brironex.app.course.viewmodel.CertificateViewModel;
import com.brironex.app.home.util.QrCodeUtil;
import com.brironex.app.home.util.WechatUtil;

public class CertificateActivity extends BaseActivity {


    private CertificateViewModel certificateViewModel;
    /**
     * Kept from loadData so that getCertInfo claims the same certificate that was requested.
     */
    private String code;

    /**
     * The code travels under the extra key "code", which loadData reads back with the same key.
     */
    public static void launch(Context context,String code) {
        Intent intent = new Intent(context, CertificateActivity.class);
        intent.putExtra("code",code);
        context.startActivity(intent);
    }

    @BindView(com.brironex.prod.app.R.id.titlebar)
    TitleBar titleBar;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.img_cert_bg)
    ImageView imgCertBg;
    @BindView(com.brironex.prod.app.R.id.img_user_head)
    CircleImageView imgHead;
    @BindView(R.id.img_qrcode)
    ImageView imgQrcode;
    @BindView(com.brironex.prod.app.R.id.tv_user_name)
    TextView tvName;
    @BindView(R.id.tv_cert)
    TextView tvCert;
    @BindView(com.brironex.prod.app.R.id.tv_time)
    TextView tvTime;

    @Override
    protected void setView() {


    }

    @Override
    protected void setPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certificate;
    }


    @Override
    protected void onInitilizeView() {
        titleBar.setTitle("证书");
        titleBar.setOnTitleBarListener(this);
        certificateViewModel = new ViewModelProvider(this).get(CertificateViewModel.class);

        // With this activity as owner, each value the view model publishes is rendered by
        // getCertInfo.
        certificateViewModel.getResultList().observe(this, vo->{
            getCertInfo(vo);
        });

    }


    @Override
    protected void loadData() {
        code = getIntent().getStringExtra("code");
        certificateViewModel.getCertificateInfo(code);
    }

    private void getCertInfo(TrainWealthCertVo vo){
        if(vo == null){
            return;
        }
        // A certificate is claimed only when it can be received and has not been yet, and
        // COURSE_CERT_REFRESH is posted right after the claim request is issued. An already
        // received certificate skips both steps.
        if(vo.canReceive && !vo.isReceived){
            certificateViewModel.receiveCertificateInfo(code);
            EventBusUtil.postEvent(EventCode.COURSE_CERT_REFRESH);
        }


        // The type selects the background image, QR image and background colour. An unknown type
        // gives null and leaves every view unchanged, including the head image.
        CertificateEnum certEnum = CertificateEnum.ofType(vo.certType);
        if(certEnum != null){
            IImageLoader.getInstance().loadImageCircle(this,vo.headImage,imgHead,0);
            IImageLoader.getInstance().loadImage(this,certEnum.bg,imgCertBg,0);
            IImageLoader.getInstance().loadImage(this,certEnum.qr,imgQrcode,0);

            rlBg.setBackgroundColor(getResources().getColor(certEnum.bgcolor));
            // Empty values are skipped, so each text view keeps whatever text it already holds.
            if(!StringUtils.isEmpty(vo.nickName)){
                tvName.setText(vo.nickName);
            }
            if(!StringUtils.isEmpty(vo.certNo)){
                tvCert.setText(vo.certNo);
            }
            if(!StringUtils.isEmpty(vo.completionDate)){
                tvTime.setText(vo.completionDate);
            }

        }

    }



    /**
     * Margins are set only when the view sits in a RelativeLayout, and other layout params are
     * left untouched. requestLayout makes the new margins take effect.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }


    @OnClick({com.brironex.prod.app.R.id.tv_left, com.brironex.prod.app.R.id.tv_right})
    public void onclick(View view) {
        // The screenshot is saved before the branch, so both buttons write a file. An empty path
        // means saving failed: the left button reports that, and the right button then does
        // nothing.
        String path = QrCodeUtil.saveImageAndNotification(this, getWindow(), null, rlContent);
        switch (view.getId()){
            case com.brironex.prod.app.R.id.tv_left:
                if(!StringUtils.isEmpty(path)){
                    ToastUtil.getInstance().showHintDialog("截图已保存至 "+ path,true);
                }else{
                    ToastUtil.getInstance().showHintDialog("截图保存失败.",false);
                }
                break;
            case com.brironex.prod.app.R.id.tv_right:
                if(!StringUtils.isEmpty(path)){
                    WechatUtil.sharePic(this, path, BitmapUtils.openImage(path),0);
                }
                break;

        }
    }

}
