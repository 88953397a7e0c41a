/*
 * Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): a small working
 * pull-to-refresh layout. It holds one content view, a header above it and a footer below it.
 * Pulling the content down past the header's height starts a refresh (OnRefreshListener); pulling
 * up at the end of the content, or scrolling to the end, starts a load (OnLoadMoreListener). The
 * header or footer stays shown until finishRefresh / finishLoadMore. A child that implements
 * RefreshHeader or RefreshFooter is used as such; without a header it shows a ClassicsHeader, and
 * without a footer it asks the DefaultRefreshFooterCreator for one.
 */
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_PULL_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;
    private static final int STATE_FINISHING = 5;
    private static final int ANIMATION_DURATION = 250;

    private static DefaultRefreshFooterCreator sFooterCreator;

    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private View mContent;
    private View mScrollTarget;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private int mState = STATE_NONE;
    /**
     * How far the content is moved: positive while the header shows, negative while the footer
     * shows.
     */
    private int mSpinner;
    private ValueAnimator mAnimator;
    private final int mTouchSlop;
    private float mDownY;
    private float mDragStartY;
    private boolean mDragging;
    private boolean mLoadTriedThisTouch;
    private final Rect mVisibleRect = new Rect();
    private final ViewTreeObserver.OnScrollChangedListener mScrollChangedListener = this::onContentScrolled;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        // Only the touch slop is set up here. The library also reads its own XML attributes, such
        // as srlEnableRefresh and srlEnableLoadMore, which this stub ignores, so those switches
        // take effect only through the setters in code.
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Sets the maker of the footer for every layout that has none of its own.
     */
    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    // ------------------------------------------------------------------ parts and layout

    private void findParts() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                if (mHeader == null) {
                    mHeader = (RefreshHeader) child;
                }
            } else if (child instanceof RefreshFooter) {
                if (mFooter == null) {
                    mFooter = (RefreshFooter) child;
                }
            } else if (mContent == null) {
                mContent = child;
            }
        }
    }

    private void addMissingParts() {
        findParts();
        // Without a header child, this stub always adds a ClassicsHeader. The library first asks a
        // default header maker set through setDefaultRefreshHeaderCreator, which this stub does
        // not have.
        if (mHeader == null) {
            ClassicsHeader header = new ClassicsHeader(getContext());
            mHeader = header;
            addView(header);
        }
        // With no footer child and no creator, this stub has no footer at all. A load then runs
        // with nothing shown (footerHeight gives 0), and a pull-up drag with no more data never
        // starts. The library falls back to a built-in default footer instead.
        if (mFooter == null && sFooterCreator != null) {
            mFooter = sFooterCreator.createRefreshFooter(getContext(), this);
            if (mFooter != null) {
                addView(mFooter.getView());
            }
        }
        if (mFooter != null && mNoMoreData) {
            mFooter.setNoMoreData(true);
        }
    }

    private boolean isEdgeView(View child) {
        return (mHeader != null && child == mHeader.getView())
                || (mFooter != null && child == mFooter.getView());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addMissingParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addMissingParts();
        getViewTreeObserver().addOnScrollChangedListener(mScrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollChangedListener);
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findParts();
        int paddingH = getPaddingLeft() + getPaddingRight();
        int paddingV = getPaddingTop() + getPaddingBottom();
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || isEdgeView(child)) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            contentWidth = Math.max(contentWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            contentHeight = Math.max(contentHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        int width = resolveSize(Math.max(contentWidth + paddingH, getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(contentHeight + paddingV, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int edgeWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width - paddingH), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isEdgeView(child)) {
                int lpHeight = child.getLayoutParams().height;
                int heightSpec = lpHeight > 0
                        ? MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(edgeWidthSpec, heightSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (mHeader != null && child == mHeader.getView()) {
                child.layout(left, top - h, left + w, top);
            } else if (mFooter != null && child == mFooter.getView()) {
                child.layout(left, bottom, left + w, bottom + h);
            } else {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                child.layout(left + lp.leftMargin, top + lp.topMargin,
                        left + lp.leftMargin + w, top + lp.topMargin + h);
            }
            child.setTranslationY(mSpinner);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Children get plain margin parameters here. The library gives them its own layout parameters,
     * which read extra per-child attributes that this stub does not read.
     */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private int headerHeight() {
        int h = mHeader == null ? 0 : mHeader.getView().getMeasuredHeight();
        return h > 0 ? h : dp(60);
    }

    private int footerHeight() {
        if (mFooter == null) {
            return 0;
        }
        int h = mFooter.getView().getMeasuredHeight();
        return h > 0 ? h : dp(50);
    }

    // ------------------------------------------------------------------ moving

    private void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
        if (spinner >= 0 && mHeader != null) {
            int h = headerHeight();
            mHeader.onMoving(dragging, spinner / (float) h, spinner, h, h * 2);
        }
        if (spinner <= 0 && mFooter != null) {
            int h = footerHeight();
            mFooter.onMoving(dragging, h > 0 ? -spinner / (float) h : 0f, -spinner, h, h * 2);
        }
    }

    private void animateSpinner(int to, final Runnable onEnd) {
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.removeAllUpdateListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
        if (mSpinner == to) {
            moveSpinner(to, false);
            if (onEnd != null) {
                onEnd.run();
            }
            return;
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, to);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.addUpdateListener(animation -> moveSpinner((Integer) animation.getAnimatedValue(), false));
        if (onEnd != null) {
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onEnd.run();
                }
            });
        }
        mAnimator.start();
    }

    private void closeSpinner() {
        mState = STATE_FINISHING;
        animateSpinner(0, () -> mState = STATE_NONE);
    }

    // ------------------------------------------------------------------ touch

    /**
     * Finds the deepest view under the point (given in the parent's coordinates of view) that can
     * scroll vertically, so a list inside the content decides whether a pull may start.
     */
    private View findScrollTarget(View view, float x, float y) {
        float left = view.getLeft() + view.getTranslationX();
        float top = view.getTop() + view.getTranslationY();
        if (view.getVisibility() != VISIBLE || x < left || y < top
                || x >= left + view.getWidth() || y >= top + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float childX = x - left + view.getScrollX();
            float childY = y - top + view.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = findScrollTarget(group.getChildAt(i), childX, childY);
                if (found != null) {
                    return found;
                }
            }
        }
        return isScrollable(view) ? view : null;
    }

    private static boolean isScrollable(View view) {
        return view.canScrollVertically(1) || view.canScrollVertically(-1);
    }

    /**
     * The first scrollable view inside the content, depth first.
     */
    private static View findScrollable(View view) {
        if (view.getVisibility() != VISIBLE) {
            return null;
        }
        if (isScrollable(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean canContentScroll(int direction) {
        View target = mScrollTarget != null ? mScrollTarget : mContent;
        return target.canScrollVertically(direction);
    }

    private boolean canStartLoad() {
        return mEnableLoadMore && !mNoMoreData && mLoadMoreListener != null;
    }

    /**
     * Pulls are detected only from raw touch events here, with the first pointer's y. The library
     * also takes part in nested scrolling, so with nested-scrolling children it can start a pull
     * that this stub would miss.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mContent == null || !isEnabled()) {
            return super.dispatchTouchEvent(ev);
        }
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = y;
                mDragging = false;
                mLoadTriedThisTouch = false;
                mScrollTarget = findScrollTarget(mContent, ev.getX(), y);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = y - mDownY;
                if (!mDragging && mState == STATE_NONE) {
                    if (dy > mTouchSlop && mEnableRefresh && !canContentScroll(-1)) {
                        startDrag(ev, STATE_PULL_DOWN);
                    } else if (dy < -mTouchSlop && mEnableLoadMore && !canContentScroll(1)) {
                        if (mNoMoreData && mFooter != null) {
                            startDrag(ev, STATE_PULL_UP);
                        } else if (canStartLoad() && !mLoadTriedThisTouch) {
                            mLoadTriedThisTouch = true;
                            startLoadMore();
                        }
                    }
                }
                if (mDragging) {
                    // The pull is linear, half the finger's travel; for example, a 300 px drag
                    // gives a 150 px spinner. It stops hard at twice the header or footer height.
                    // The library damps the pull smoothly toward its own limit instead.
                    int pull = (int) ((y - mDragStartY) / 2);
                    int max = mState == STATE_PULL_DOWN ? headerHeight() * 2 : footerHeight() * 2;
                    int spinner = mState == STATE_PULL_DOWN ? Math.max(0, Math.min(pull, max))
                            : Math.min(0, Math.max(pull, -max));
                    moveSpinner(spinner, true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mState == STATE_PULL_DOWN && mSpinner >= headerHeight()) {
                        startRefresh();
                    } else {
                        closeSpinner();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void startDrag(MotionEvent ev, int state) {
        mDragging = true;
        mState = state;
        mDragStartY = ev.getY();
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    /**
     * Starts a load when the content has been scrolled to its end.
     */
    private void onContentScrolled() {
        // Every scroll in the window calls this; a layout that is off screen (say, on another
        // page of a pager) does not load.
        if (mState != STATE_NONE || mDragging || mContent == null || !canStartLoad()
                || !getGlobalVisibleRect(mVisibleRect)) {
            return;
        }
        View target = mScrollTarget != null && mScrollTarget.isAttachedToWindow()
                ? mScrollTarget : findScrollable(mContent);
        if (target != null && target.canScrollVertically(-1) && !target.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    // ------------------------------------------------------------------ refresh and load

    private void startRefresh() {
        mState = STATE_REFRESHING;
        int h = headerHeight();
        animateSpinner(h, null);
        if (mHeader != null) {
            mHeader.onStartAnimator(this, h, h * 2);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mState = STATE_LOADING;
        int h = footerHeight();
        animateSpinner(-h, null);
        if (mFooter != null) {
            mFooter.onStartAnimator(this, h, h * 2);
        }
        mLoadMoreListener.onLoadMore(this);
    }

    @Override
    public boolean autoRefresh() {
        if (mState != STATE_NONE || !mEnableRefresh) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (mState != STATE_REFRESHING) {
            return this;
        }
        mState = STATE_FINISHING;
        int delay = mHeader != null ? mHeader.onFinish(this, success) : 0;
        postDelayed(this::closeSpinner, Math.max(0, delay));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(() -> finishLoadMore(true), Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (mState != STATE_LOADING) {
            return this;
        }
        mState = STATE_FINISHING;
        int delay = mFooter != null ? mFooter.onFinish(this, success) : 0;
        postDelayed(() -> {
            // When new rows came in, the list is scrolled by the footer's height so they show
            // where the footer was.
            View target = mScrollTarget != null && mScrollTarget.isAttachedToWindow()
                    ? mScrollTarget : (mContent != null ? findScrollable(mContent) : null);
            if (success && target != null && target.canScrollVertically(1) && mSpinner < 0) {
                if (target instanceof AbsListView) {
                    ((AbsListView) target).scrollListBy(-mSpinner);
                } else {
                    target.scrollBy(0, -mSpinner);
                }
                moveSpinner(0, false);
                mState = STATE_NONE;
            } else {
                closeSpinner();
            }
        }, Math.max(0, delay));
        return this;
    }

    @Override
    public RefreshLayout finishRefreshWithNoMoreData() {
        finishRefresh(true);
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        setNoMoreData(true);
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) {
            mFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    // ------------------------------------------------------------------ settings

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }
}
