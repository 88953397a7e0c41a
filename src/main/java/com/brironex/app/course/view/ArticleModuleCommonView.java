/*
 * Body of one article module: an optional title, plus a description loaded into MyWebView at the
 * user's article font size. When moduleVo.isShow is false, the description is clipped to 235 dp
 * and a VIP overlay is shown, and tapping the overlay posts ARTICLE_VIP_HINT_SHOW. MyHandle, given
 * a message with what 0, snapshots the web view into a bitmap with view2Bitmap and blurs it into
 * mIvBlurry while the content is locked. It holds the view only weakly.
 */
package com.brironex.app.course.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.MyWebView;
import com.brironex.app.course.bean.ArticleModuleItemVo;
import com.brironex.app.user.util.GlobalUtils;

import java.lang.ref.WeakReference;

import jp.wasabeef.blurry.Blurry;

public class ArticleModuleCommonView extends LinearLayout {

    private LinearLayout mLlModuleTitle;
    private TextView mTvModuleTitle;
    private MyWebView mTvWebDesc;
    private RelativeLayout mRlVipPower;
    private ImageView mIvBlurry;

    private ArticleModuleItemVo moduleVo;
    private Context mContext;
    private Handler mHandler = new MyHandle(this);;

    public ArticleModuleCommonView(Context context) {
        this(context, null);
    }

    public ArticleModuleCommonView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ArticleModuleCommonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_article_module_common, this);
        mLlModuleTitle = findViewById(R.id.ll_module_title);
        mTvModuleTitle = findViewById(R.id.tv_module_title);
        mTvWebDesc = findViewById(R.id.web_module_desc);
        mRlVipPower = findViewById(R.id.rl_vip_module);
        mIvBlurry = findViewById(R.id.iv_blurry);
        // The blurred image stays hidden until the handler draws a blurred snapshot into it.
        mIvBlurry.setVisibility(View.GONE);
    }

    public void setModuleData(ArticleModuleItemVo moduleVo) {
        this.moduleVo = moduleVo;

        // A blank title hides the whole title row rather than showing an empty one.
        if (StringUtils.isNotBlank(moduleVo.title)) {
            mLlModuleTitle.setVisibility(View.VISIBLE);
            mTvModuleTitle.setText(moduleVo.title);
        }else {
            mLlModuleTitle.setVisibility(View.GONE);
        }
        mTvWebDesc.loadText(moduleVo.description);
        mTvWebDesc.setTextSize(GlobalUtils.getArticleFontSize());

        // The cast depends on the web view's parent in the layout being a FrameLayout. Only the
        // locked branch changes the height.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTvWebDesc.getLayoutParams();
        if (moduleVo.isShow) {
            mRlVipPower.setVisibility(View.GONE);
        }else {
            // Locked content is clipped to 235 dp, converted to pixels by DensityUtils, and the
            // VIP overlay is laid on top.
            layoutParams.height = DensityUtils.dip2px(mContext, 235.0F);
            mRlVipPower.setVisibility(View.VISIBLE);
        }
        mTvWebDesc.setLayoutParams(layoutParams);

        mRlVipPower.setOnClickListener(v -> {
            EventBusUtil.postEvent(EventCode.ARTICLE_VIP_HINT_SHOW);
        });
    }

    /**
     * Returns null for a view that has not been measured, where width or height is 0. The view is
     * drawn over white, so transparent areas come out white in the snapshot before blurring.
     */
    private Bitmap view2Bitmap(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        view.layout(0, 0, w, h);
        view.draw(c);
        return bmp;
    }

    /**
     * A static nested class holding only a WeakReference, so a queued message does not keep the
     * view reachable.
     */
    public static class MyHandle extends Handler {
        private WeakReference<ArticleModuleCommonView> viewWeakReference;

        public MyHandle(ArticleModuleCommonView view) {
            this.viewWeakReference = new WeakReference<ArticleModuleCommonView>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only messages with what 0 are handled, and nothing happens once the view has been
            // collected.
            if (null != viewWeakReference && null != viewWeakReference.get() && msg.what == 0) {
                if (null != viewWeakReference && null != viewWeakReference.get().mTvWebDesc) {
                    Bitmap bitmap = viewWeakReference.get().view2Bitmap(viewWeakReference.get().mTvWebDesc);
                    // The snapshot is blurred only while the content is locked, with radius 10 and
                    // sampling 2, off the main thread through Blurry's async mode. A null snapshot
                    // or unlocked content hides the blurred image instead.
                    if (null != bitmap && !viewWeakReference.get().moduleVo.isShow) {
                        Blurry.with(viewWeakReference.get().getContext()).radius(10).sampling(2)
                                .async().from(bitmap).into(viewWeakReference.get().mIvBlurry);
                    }else {
                        viewWeakReference.get().mIvBlurry.setVisibility(View.GONE);
                    }
                }
            }
            super.handleMessage(msg);
        }
    }
}
