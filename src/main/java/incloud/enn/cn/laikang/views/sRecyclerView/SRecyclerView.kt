/*
 * Wraps a RecyclerView between a header view and a footer view to give pull-to-refresh and
 * load-more. Children are stacked vertically, and the container scrolls its own content so that
 * only the list shows at rest. When the list is at its top and the finger moves down, the
 * container takes the touch and drags the content by half the finger distance. Releasing far
 * enough starts a refresh. Reaching the list's bottom reveals the footer and asks the listener for
 * more data. A Scroller animates these moves through computeScroll. The status field gates both
 * gestures, so callers must call complete() after a refresh and hideFootView() after a load to
 * return to Ready.
 */
package incloud.enn.cn.laikang.views.sRecyclerView

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Scroller

import androidx.core.view.MotionEventCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brironex.app.common.base.MyApplication
import com.brironex.app.common.base.presenter.BaseActivity

import incloud.enn.cn.industrycloud.view.sRecyclerView.FooterView
import incloud.enn.cn.industrycloud.view.sRecyclerView.HeaderView
import incloud.enn.cn.industrycloud.view.sRecyclerView.SRecyclerListener

class SRecyclerView : ViewGroup {

    lateinit var mRecyclerView: RecyclerView

    lateinit var mFoot: FooterView

    lateinit var header: HeaderView

    // 记录触摸点Y坐标
    internal var lastY: Float = 0.toFloat()

    // y 轴偏移量
    internal var offsetY: Float = 0.toFloat()

    /**
     * Only updated when scrolling goes idle, so it stays true until the list has been scrolled at
     * least once.
     */
    var mIsTop = true

    internal var mFirstVisibleItem: Int = 0

    internal var mLastVisibleItem: Int = 0

    lateinit var mLayoutManager: LinearLayoutManager

    // 初始头部高度
    internal var mHeadViewHeight: Int = 0

    // 首次布局后的滚动位置
    internal var mFirstScrollerY: Int = 0

    /**
     * Minimum downward rawY travel, in pixels, before a drag at the list top is intercepted.
     */
    internal val DEFAULT_INTERCEPT_OFFSET = 15

    internal val DELAY_REFRESH_COMPLETE = 800 // 刷新滚动时长

    internal val DURATION_FOOT_VIEW_SHOW_OR_HIDE = 300 // FootView 隐藏或显示的时长

    /**
     * Holds one of Ready, Refresh or LoadMore. Refresh dragging and load-more both start only from
     * Ready.
     */
    var status = Ready

    lateinit var mScroller: Scroller

    var isCanLoadMore = true

    var isCanRefresh = true

    var mScrollListener: RecyclerView.OnScrollListener? = null

    var listener: SRecyclerListener? = null

    private var baseActivity: BaseActivity<*>? = null

    /**
     * Holds the dy of the last onScrolled callback that toggled the float window. It is compared
     * with later per-callback deltas, not with a running total.
     */
    private var lastPosition = 0

    /**
     * Whether the float window is treated as shown, so that each hide or show call fires once per
     * direction change.
     */
    private var show = true

    lateinit var mContext: Context

    private var myApplication: MyApplication? = null

    /**
     * Activities that are not BaseActivity are ignored, which leaves the float window handling
     * off.
     */
    fun setBaseActivity(baseActivity: Activity) {
        if (baseActivity is BaseActivity<*>) {
            this.baseActivity = baseActivity
        }
    }

    var onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            mScrollListener?.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                mIsTop = (mFirstVisibleItem == 0)
                // 检测上拉加载更多
                if (mRecyclerView.computeVerticalScrollExtent() + mRecyclerView.computeVerticalScrollOffset() >= mRecyclerView.computeVerticalScrollRange()) {
                    if (status == Ready && isCanLoadMore) {
                        // loadMore() is called even when showFootView() returns early because the
                        // content is not at its resting position.
                        showFootView()
                        if (listener != null) {
                            listener!!.loadMore()
                        }
                    }
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (null != myApplication && myApplication!!.getMediaPlayStatus()) {
                // For example, with lastPosition at 0, a dy of 120 hides the window and stores
                // 120. A later dy of 10 gives 120 - 10 = 110, which is over 100, so the window is
                // shown again.
                if (dy - lastPosition > 100) {
                    lastPosition = dy
                    if (show && baseActivity != null) {
                        baseActivity!!.hideFloatWindow()
                        show = false
                    }
                } else if (lastPosition - dy > 100) {
                    lastPosition = dy
                    if (!show && baseActivity != null) {
                        baseActivity!!.sendPlayEvent()
                        show = true
                    }
                }
            }
            mScrollListener?.onScrolled(recyclerView, dx, dy)
            mLastVisibleItem = mLayoutManager.findLastVisibleItemPosition()
            // Uses the first completely visible item, so a partly hidden first row does not count
            // as being at the top.
            mFirstVisibleItem = mLayoutManager.findFirstCompletelyVisibleItemPosition()
        }
    }

    constructor(context: Context) : super(context, null) {
        mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        mContext = context
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs,
            defStyleAttr) {
        mContext = context
        initView()
    }

    /**
     * Centers each child horizontally and stacks the children in index order from paddingTop. The
     * scroll to mHeadViewHeight runs only while mFirstScrollerY is 0. That hides the header and
     * records the resting scroll position.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var topPadding = paddingTop
        for (i in 0..childCount - 1) {
            val child = getChildAt(i)
            val left = measuredWidth / 2 - child.measuredWidth / 2
            child.layout(left, topPadding, left + child.measuredWidth,
                    topPadding + child.measuredHeight)
            topPadding += child.measuredHeight
        }

        mHeadViewHeight = paddingTop + header.measuredHeight

        if (mFirstScrollerY == 0) {
            scrollTo(0, mHeadViewHeight)
            invalidate()
            mFirstScrollerY = scrollY
        }
    }

    /**
     * The height is the sum of the children. The list is measured against the full parent spec, so
     * the total exceeds the parent by the header and footer heights, and that extra is what
     * scrolling reveals.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var height = 0
        for (i in 0..childCount - 1) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            height += child.measuredHeight
        }

        setMeasuredDimension(width, height)
    }

    /* 分别初始化header，recyclerview, footer */
    private fun initView() {
        // myApplication stays null unless the application context is MyApplication. In that case
        // the media-play check in onScrolled is skipped.
        if (mContext.applicationContext is MyApplication) {
            val application = mContext.applicationContext
            myApplication = application as MyApplication
        }
        header = HeaderView(mContext)
        mScroller = Scroller(mContext)
        mFoot = FooterView(mContext)
        initRecyclerView()
        // The order in which views are added sets the order in which they are stacked: header
        // above, list, then footer below.
        addView(header)
        addView(mRecyclerView)
        addView(mFoot)
    }

    /* 初始化RecyclerView */
    private fun initRecyclerView() {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        mRecyclerView = RecyclerView(mContext)
        mLayoutManager = LinearLayoutManager(mContext)
        mRecyclerView.layoutManager = mLayoutManager
        mRecyclerView.itemAnimator = DefaultItemAnimator()
        mRecyclerView.addOnScrollListener(onScrollListener)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.layoutParams = params
    }

    fun getRecyclerView(): RecyclerView {
        return mRecyclerView
    }

    /* 拦截处理：列表位于顶部且下拉超过默认偏移量时拦截滑动事件 */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val action = MotionEventCompat.getActionMasked(ev)
        when (action) {
            // The down position is recorded here. onTouchEvent later measures its drag offset from
            // it.
            MotionEvent.ACTION_DOWN -> lastY = ev.rawY
            MotionEvent.ACTION_MOVE -> {
                // 只有手指按住才会拦截滑动事件
                // RecyclerView是否到达顶部
                if (mIsTop && ev.rawY - lastY > DEFAULT_INTERCEPT_OFFSET) {
                    // 滑动偏移量大于默认值
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Consumes events without moving anything while refreshing, while loading, or when refresh
        // is disabled.
        if (status != Ready || !isCanRefresh) {
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // 手指移动的时候与首次按下的坐标位置偏移量
                offsetY = event.rawY - lastY
                // 当ItemView 向下滑动并且偏移量大于0 的时候滑动他
                scrollToOffset(offsetY)
            }

            // scrollY reaches 0 only after a drag of at least twice the header height. For
            // example, a 150px header needs a 300px pull. The listener's refresh() runs before
            // doRefresh(), so status is still Ready during that callback.
            MotionEvent.ACTION_UP -> if (scrollY <= 0) {
                if (listener != null) {
                    listener!!.refresh()
                }
                doRefresh()
            } else {// 否则，回弹并关闭
                complete()
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Moves the content by half the finger distance. Upward drags give s = 0 and keep the content
     * at its resting position.
     */
    internal fun scrollToOffset(offsetY: Float) {
        var s = 0
        if (offsetY > 0) {
            s = (offsetY / 2).toInt()
        }
        scrollTo(0, mFirstScrollerY - s)
    }

    // 平滑滚动到刷新位置
    fun doRefresh() {
        val startY = scrollY
        // The target is mFirstScrollerY - mHeadViewHeight, which is 0 when the first layout scroll
        // landed at mHeadViewHeight. For example, releasing at scrollY -40 gives dy 40, so the
        // content settles with the header fully shown.
        val dy = mFirstScrollerY - mHeadViewHeight - startY
        mScroller.startScroll(0, startY, 0, dy, DELAY_REFRESH_COMPLETE)
        invalidate()
        status = Refresh
    }

    // 刷新完成
    fun complete() {
        val startY = scrollY
        // Animates back to the resting position recorded at first layout and re-enables gestures.
        val dy = mFirstScrollerY - startY
        mScroller.startScroll(0, startY, 0, dy, DELAY_REFRESH_COMPLETE)
        invalidate()
        status = Ready
    }

    // 加载更多
    fun showFootView() {
        // Starts only from the resting position. Otherwise status stays unchanged.
        if (scrollY != mFirstScrollerY) {
            return
        } else {
            // Scrolls down by the footer's height to reveal it below the list.
            mScroller.startScroll(0, scrollY, 0, mFoot.height, DURATION_FOOT_VIEW_SHOW_OR_HIDE)
            invalidate()
            status = LoadMore
        }
    }

    // 加载更多数据完成
    fun hideFootView() {
        // Scrolls back only when the content is past the header. Status becomes Ready either way.
        if (scrollY > mHeadViewHeight) {
            mScroller.startScroll(0, scrollY, 0, -mFoot.height, DURATION_FOOT_VIEW_SHOW_OR_HIDE)
            invalidate()
        }
        status = Ready
    }

    /* 刷新View */
    override fun computeScroll() {
        // Returns true while a startScroll animation is still running. Each frame applies the
        // current position and then requests the next frame.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.currX, mScroller.currY)
            // 每执行一次computeScroll（）就要postInvalidate（），来确保界面一直向前滚动
            postInvalidate()
        } else {
            scrollY
        }
    }

    fun setSRecyclerListener(listener: SRecyclerListener) {
        this.listener = listener
    }

    companion object {
        /**
         * Status codes compared against the status field.
         */
        var Ready = 1
        var Refresh = 2
        var LoadMore = 3
    }
}
