/*
 * Shows a module with an optional title and a description loaded into a web view at the article
 * font size. When isShow is true, the image view stays visible and a tap on it opens a mini
 * program through WechatUtil. When isShow is false, the description is clipped to 235dp and the
 * VIP overlay is shown. After each layout pass, a message goes to MyHandle, which snapshots the
 * description into a bitmap and blurs it into the image view. The handler reaches the view only
 * through a weak reference.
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
import com.brironex.app.home.util.WechatUtil;
import com.brironex.app.user.util.GlobalUtils;

import java.lang.ref.WeakReference;

import jp.wasabeef.blurry.Blurry;

//小程序
public class ArticleModuleMiniView extends LinearLayout {
    private LinearLayout mLlModuleTitle;
    private TextView mTvModuleTitle;
    private MyWebView mTvWebDesc;
    private RelativeLayout mRlVipPower;
    private ImageView mIvBlurry;
    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs this view.
     */
    private Handler mHandler = new MyHandle(this);
    private Context mContext;
    private ArticleModuleItemVo moduleVo;

    public ArticleModuleMiniView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public ArticleModuleMiniView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public ArticleModuleMiniView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_article_module_mini, this);
        mLlModuleTitle = findViewById(R.id.ll_module_title);
        mTvModuleTitle = findViewById(R.id.tv_module_title);
        mTvWebDesc = findViewById(R.id.web_module_desc);
        mRlVipPower = findViewById(R.id.rl_vip_module);
        mIvBlurry = findViewById(R.id.iv_blurry);
        // moduleVo is read at tap time, so the link always comes from the module most recently
        // passed to setModuleData.
        mIvBlurry.setOnClickListener(view -> WechatUtil.openMiniProgram(mContext, moduleVo.miniSkipLink));
    }

    public void setModuleData(ArticleModuleItemVo moduleVo) {
        this.moduleVo = moduleVo;
        // When the title is blank, the whole title row is hidden rather than showing an empty
        // label.
        if (StringUtils.isNotBlank(moduleVo.title)) {
            mLlModuleTitle.setVisibility(VISIBLE);
            mTvModuleTitle.setText(moduleVo.title);
        } else {
            mLlModuleTitle.setVisibility(GONE);
        }

        mTvWebDesc.loadText(moduleVo.description);
        mTvWebDesc.setTextSize(GlobalUtils.getArticleFontSize());

        // The cast requires the web view's parent in the layout to be a FrameLayout; any other
        // parent type throws ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTvWebDesc.getLayoutParams();
        // In the isShow branch the height is not touched, so the web view keeps the height given
        // by the layout.
        if (moduleVo.isShow) {
            mRlVipPower.setVisibility(GONE);
            mIvBlurry.setVisibility(VISIBLE);
        } else {
            // The fixed 235dp is turned into pixels for the device density. This caps how much of
            // the description shows under the overlay.
            layoutParams.height = DensityUtils.dip2px(mContext,235f);
            mRlVipPower.setVisibility(VISIBLE);
            mIvBlurry.setVisibility(GONE);
        }
        mTvWebDesc.setLayoutParams(layoutParams);
        // The listener is never removed, so every global layout pass posts another message 0.
        mTvWebDesc.getViewTreeObserver().addOnGlobalLayoutListener(() -> mHandler.sendEmptyMessage(0));
        mRlVipPower.setOnClickListener(view -> EventBusUtil.postEvent(EventCode.ARTICLE_VIP_HINT_SHOW));
    }

    /**
     * Returns null when the view has not been measured yet (width or height 0). Otherwise it draws
     * the view over a white background into an ARGB_8888 bitmap of the same size. For example, a
     * 1080x705 view gives a bitmap of 1080*705*4 = 3,045,600 bytes.
     */
    private Bitmap view2Bitmap(View view) {
        int w = view.getWidth();
        int h = view.getHeight();

        Bitmap bmp = null;
        if (w > 0 && h > 0) {
            bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bmp);
            c.drawColor(Color.WHITE);
            // Lays the view out at the origin so that it draws into the bitmap from its top-left
            // corner.
            view.layout(0, 0, w, h);
            view.draw(c);
        }

        return bmp;
    }

    /**
     * Static, and holding only a weak reference, so queued messages do not keep the view alive
     * after it is discarded.
     */
    public static class MyHandle extends Handler {
        private WeakReference<ArticleModuleMiniView> viewWeakReference;

        public MyHandle(ArticleModuleMiniView view) {
            viewWeakReference = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            // Stops once the view has been garbage-collected.
            if (null == viewWeakReference || null == viewWeakReference.get()) {
                return;
            }
            if (msg.what == 0) {
                if (null == viewWeakReference || null == viewWeakReference.get() || null == viewWeakReference.get().mTvWebDesc) {
                    return;
                }
                Bitmap bitmap = viewWeakReference.get().view2Bitmap(viewWeakReference.get().mTvWebDesc);
                if (null != bitmap && !viewWeakReference.get().moduleVo.isShow) {
                    // Blurs with radius 10 after halving each dimension (sampling 2), and does the
                    // work asynchronously before setting the result on the image view.
                    Blurry.with(viewWeakReference.get().getContext())
                            .radius(10)
                            .sampling(2)
                            .async()
                            .from(bitmap)
                            .into(viewWeakReference.get().mIvBlurry);
                } else {
                    // Reached when no snapshot could be made yet or when the module is shown in
                    // full; in both cases the image view is made visible.
                    viewWeakReference.get().mIvBlurry.setVisibility(VISIBLE);
                }
            }
            super.handleMessage(msg);
        }
    }
}
