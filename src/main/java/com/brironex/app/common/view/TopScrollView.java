/*
 * A NestedScrollView that can block touch scrolling and, while app media is playing, hides the
 * activity's float window after scrolling down more than 100 px from an anchor position and
 * restores it after scrolling up more than 100 px. Every scroll change is also forwarded to an
 * optional listener.
 */
package com.brironex.app.common.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.base.presenter.BaseActivity;

public class TopScrollView extends NestedScrollView {

	private final String TAG = getClass().getName();
	private ScrollViewListener scrollViewListener = null;
	private boolean show = true;
	private int lastPosition = 0;
	private int currPosition = 0;
	/**
	 * When false, all three touch overrides return false, so the user cannot scroll it.
	 */
	private boolean mCanTouch = true; // 是否可滚动
	private MyApplication myApplication;
	private BaseActivity baseActivity;

	public TopScrollView(Context context) {
		super(context);
		if (context.getApplicationContext() instanceof MyApplication)
			myApplication = (MyApplication) context.getApplicationContext();
	}

	public TopScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (context.getApplicationContext() instanceof MyApplication)
			myApplication = (MyApplication) context.getApplicationContext();
	}

	public TopScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (context.getApplicationContext() instanceof MyApplication)
			myApplication = (MyApplication) context.getApplicationContext();
	}

	/**
	 * Non-BaseActivity arguments are ignored, leaving the float window untouched.
	 */
	public void setBaseActivity(Activity activity){
		if(activity instanceof BaseActivity){
			baseActivity = (BaseActivity) activity;
		}
	}

	public void setScrollViewListener(ScrollViewListener scrollViewListener) {
		this.scrollViewListener = scrollViewListener;
	}

	/**
	 * 设置滚动接口
	 */
	public interface ScrollViewListener {
		void onScrollChanged(TopScrollView scrollView, int x, int y, int oldx,
				int oldy);
	}

	public void setCanTouch(boolean touch) {
		mCanTouch = touch;
	}

	public int getLastPosition() {
		return lastPosition;
	}

	public int getCurrPosition() {
		return currPosition;
	}

	@Override
	public boolean canScrollVertically(int direction) {
		// Reporting no scroll lets nested scrolling treat this view as fixed.
		if (!mCanTouch) {
			return false;
		}
		return super.canScrollVertically(direction);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (!mCanTouch) {
			return false;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (!mCanTouch) {
			return false;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		currPosition = t;
		// 播放中滚动超过100时，下滑隐藏悬浮窗，上滑重新显示
		if(myApplication!=null&&myApplication.getMediaPlayStatus()) {
			// The anchor only moves when the 100 px threshold is crossed, so small moves add up.
			// E.g. anchor 0 and y 150 hides once and sets the anchor to 150; then y 40 differs by
			// 110, so sendPlayEvent runs and show turns true.
			if (currPosition - lastPosition > 100) {
				lastPosition = currPosition;
				if (show&&baseActivity!=null) {
					baseActivity.hideFloatWindow();
					show = false;
				}
			} else if (lastPosition - currPosition > 100) {
				lastPosition = currPosition;
				if (!show&&baseActivity!=null) {
					baseActivity.sendPlayEvent();
					show = true;
				}
			}
		}

		// Called on every scroll, whether or not media is playing.
		if (scrollViewListener != null) {
			scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
		}
	}

}
