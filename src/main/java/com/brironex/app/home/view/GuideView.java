/*
 * A Builder fills the fields of a single GuideView; show() adds it to the activity's decor view
 * and posts locateTarget, which computes the hole's center and radius from the target's window
 * position. Once the radius is set, onLayout places the guide view under the hole, and
 * dispatchDraw paints the mask around the hole before drawing the children. Every touch is
 * consumed, and a finished tap fires the callback and can also hide the overlay.
 */
package com.brironex.app.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 新手引导蒙层：盖住整个界面，在目标控件处挖出一个圆形透明区域，并在其下方显示引导图；
 * 点击蒙层回调监听，setOnclickExit(true) 时同时关闭。
 */
public class GuideView extends FrameLayout {
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private View mTargetView;
    private View mCustomGuideView;
    private Direction mDirection = Direction.BOTTOM;
    private MyShape mShape = MyShape.CIRCULAR;
    private boolean mOnclickExit;
    private OnClickCallback mOnClickCallback;
    private float mCenterX;
    private float mCenterY;
    /**
     * Stays zero until locateTarget runs; onLayout and dispatchDraw both skip their work while it
     * is zero.
     */
    private float mRadius;

    private GuideView(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void show() {
        Activity activity = getActivity(getContext());
        // With no activity or no target, or when the overlay is already attached, show() does
        // nothing, so repeated calls add the overlay only once.
        if (activity == null || mTargetView == null || getParent() != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this);
        // 目标控件可能还未完成布局，等布局后再定位
        post(this::locateTarget);
    }

    public void hide() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private void locateTarget() {
        int[] targetLoc = new int[2];
        int[] selfLoc = new int[2];
        mTargetView.getLocationInWindow(targetLoc);
        getLocationInWindow(selfLoc);
        int width = mTargetView.getWidth();
        int height = mTargetView.getHeight();
        // The center is relative to this view: e.g. a target at (100, 400) in the window, an
        // overlay at (0, 0) and a size of 80 by 40 give a center of (140, 420) and a radius of 40
        // plus 6dp.
        mCenterX = targetLoc[0] - selfLoc[0] + width / 2f;
        mCenterY = targetLoc[1] - selfLoc[1] + height / 2f;
        if (mShape == MyShape.CIRCULAR) {
            mRadius = Math.max(width, height) / 2f + 6 * getResources().getDisplayMetrics().density;
        }
        // A guide view that already has a parent is not added again.
        if (mCustomGuideView != null && mCustomGuideView.getParent() == null) {
            addView(mCustomGuideView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mCustomGuideView == null || mCustomGuideView.getParent() != this || mRadius == 0) {
            return;
        }
        int w = mCustomGuideView.getMeasuredWidth();
        int h = mCustomGuideView.getMeasuredHeight();
        int x = (int) (mCenterX - w / 2f);
        // Clamped into the overlay's width: e.g. an overlay 1080 wide, a guide 600 wide and a
        // center of 140 give x -160, which is clamped to 0.
        x = Math.max(0, Math.min(x, getWidth() - w));
        int y = (int) (mCenterY + mRadius);
        // Only BOTTOM is positioned here; for any other direction the placement from
        // super.onLayout stands.
        if (mDirection == Direction.BOTTOM) {
            mCustomGuideView.layout(x, y, x + w, y + h);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mRadius > 0) {
            // 反向填充：画满圆以外的区域，圆内保持透明
            mPath.reset();
            // INVERSE_WINDING fills everything outside the circle and leaves the hole clear;
            // mBgPaint keeps the default opaque black unless setBgColor is called.
            mPath.setFillType(Path.FillType.INVERSE_WINDING);
            mPath.addCircle(mCenterX, mCenterY, mRadius, Path.Direction.CW);
            canvas.drawPath(mPath, mBgPaint);
        }
        // Children are drawn after the mask, so the guide view sits on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any ACTION_UP counts, inside the hole or outside it; the callback runs before hide().
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mOnClickCallback != null) {
                mOnClickCallback.onClickedGuideView();
            }
            if (mOnclickExit) {
                hide();
            }
        }
        // 蒙层拦截所有触摸
        return true;
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found; an application context yields
     * null.
     */
    private static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 引导图相对目标控件的位置
     */
    public enum Direction {
        BOTTOM
    }

    /**
     * 挖空区域的形状
     */
    public enum MyShape {
        CIRCULAR
    }

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    /**
     * Wraps a single GuideView, so build() returns the same instance every time and setters called
     * after build still change it.
     */
    public static class Builder {
        private final GuideView mGuideView;

        private Builder(Context context) {
            mGuideView = new GuideView(context);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        /**
         * Required, because show() does nothing while the target is null.
         */
        public Builder setTargetView(View target) {
            mGuideView.mTargetView = target;
            return this;
        }

        public Builder setCustomGuideView(View view) {
            mGuideView.mCustomGuideView = view;
            return this;
        }

        public Builder setDirction(Direction direction) {
            mGuideView.mDirection = direction;
            return this;
        }

        public Builder setShape(MyShape shape) {
            mGuideView.mShape = shape;
            return this;
        }

        public Builder setBgColor(int color) {
            mGuideView.mBgPaint.setColor(color);
            return this;
        }

        public Builder setOnclickExit(boolean onclickExit) {
            mGuideView.mOnclickExit = onclickExit;
            return this;
        }

        public Builder setOnclickListener(OnClickCallback callback) {
            mGuideView.mOnClickCallback = callback;
            return this;
        }

        public GuideView build() {
            return mGuideView;
        }
    }
}
