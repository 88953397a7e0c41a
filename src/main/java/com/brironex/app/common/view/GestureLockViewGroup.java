/*
 * Lays out nine circles in a square grid, collects the ones a finger passes over, and on lift
 * either reports the pattern or checks it against the MD5 answer while counting misses.
 * onSizeChanged computes the centres and the radius that both onDraw and choose read. onTouchEvent
 * feeds choose while the finger moves and calls finish on lift; finish reports to the listener,
 * locks the pad and posts reset, which clears it RESET_DELAY ms later. While the pad is locked,
 * touches are swallowed and the trailing line to the finger is hidden.
 */
package com.brironex.app.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.brironex.app.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The 3x3 gesture pad. Points are numbered 0 to 8, left to right and top to bottom. When a
 * finger lifts:
 * <ul>
 * <li>with no answer set, onBlockSelected gets the points in the order drawn;</li>
 * <li>with an answer (the MD5 of the points joined by ",", see StringUtils.getMD5Str),
 * onGestureEvent tells whether they match; each miss uses up one try, and once none are left
 * onUnmatchedExceedBoundary is called (also for any drawing after that).</li>
 * </ul>
 */
public class GestureLockViewGroup extends RelativeLayout {

    /**
     * Points per row and per column; the grid holds COUNT * COUNT points.
     */
    private static final int COUNT = 3;
    private static final int DEFAULT_TRY_TIMES = 5;
    /**
     * Milliseconds the finished pattern stays on screen, coloured by its outcome, before reset
     * clears it.
     */
    private static final long RESET_DELAY = 600;

    private static final int COLOR_NORMAL = Color.parseColor("#D8D8D8");
    private static final int COLOR_SELECTED = Color.parseColor("#FF6C00");
    private static final int COLOR_ERROR = Color.parseColor("#E60000");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Centre of each point by index; filled in by onSizeChanged, so all points sit at the origin
     * until the first layout.
     */
    private final PointF[] mCenters = new PointF[COUNT * COUNT];
    /**
     * Indices of the chosen points in the order they were reached, with no duplicates.
     */
    private final List<Integer> mChoose = new ArrayList<>();

    private float mRadius;
    /**
     * Last finger position for the trailing line; -1 means no finger is down, which onDraw checks.
     */
    private float mLastX = -1;
    private float mLastY = -1;
    /**
     * Draws the chosen circles and lines in COLOR_ERROR after a miss, or when no tries are left.
     */
    private boolean mError = false;
    /**
     * Set by finish and cleared by reset; while it is true, onTouchEvent ignores all input.
     */
    private boolean mLocked = false;

    private String mAnswer = "";
    private int mTryMaxTimes = DEFAULT_TRY_TIMES;
    private int mTryTimes = DEFAULT_TRY_TIMES;

    private OnGestureLockViewListener mListener;

    /**
     * Kept as a single instance so removeCallbacks can cancel exactly the runnable that was
     * posted.
     */
    private final Runnable mResetRunnable = this::reset;

    public GestureLockViewGroup(Context context) {
        super(context);
        init();
    }

    public GestureLockViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GestureLockViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A ViewGroup skips onDraw by default; this turns drawing on so the grid appears.
        setWillNotDraw(false);
        // The centres are allocated once here and updated in place on each size change.
        for (int i = 0; i < mCenters.length; i++) {
            mCenters[i] = new PointF();
        }
    }

    /**
     * The expected pattern's MD5; blank means the next drawing sets a new pattern.
     */
    public void setAnswer(String answer) {
        mAnswer = answer == null ? "" : answer;
    }

    public String getAnswer() {
        return mAnswer;
    }

    /**
     * Sets the number of misses allowed and gives all of them back.
     */
    public void setTryMaxTimes(int tryMaxTimes) {
        // The current count is reset as well, so changing the limit also gives all tries back.
        mTryMaxTimes = tryMaxTimes;
        mTryTimes = tryMaxTimes;
    }

    /**
     * Sets how many tries are left; 0 locks the pad.
     */
    public void setTryTimes(int tryTimes) {
        // Clamped to 0..max; e.g. with max 5, a value of 7 gives 5 and -2 gives 0. Call this after
        // setTryMaxTimes, because setTryMaxTimes overwrites the count.
        mTryTimes = Math.max(0, Math.min(tryTimes, mTryMaxTimes));
    }

    /**
     * Tries left.
     */
    public int getTryTime() {
        return mTryTimes;
    }

    public void setOnGestureLockViewListener(OnGestureLockViewListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Side of the largest square inside the padding. Each cell is a third of it, and the
        // square is centred in the leftover space.
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float cell = size / COUNT;
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2f;
        // The circle radius is 30% of a cell, so neighbouring circles never touch.
        mRadius = cell * 0.3f;
        for (int i = 0; i < mCenters.length; i++) {
            // The column is i % COUNT and the row is i / COUNT; e.g. index 5 is column 2, row 1,
            // centred at left + 2.5 cells and top + 1.5 cells.
            mCenters[i].set(left + cell * (i % COUNT + 0.5f), top + cell * (i / COUNT + 0.5f));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int active = mError ? COLOR_ERROR : COLOR_SELECTED;
        // Line width scales with the circle but never drops below 2px.
        mPaint.setStrokeWidth(Math.max(2f, mRadius / 10f));
        for (int i = 0; i < mCenters.length; i++) {
            boolean chosen = mChoose.contains(i);
            mPaint.setColor(chosen ? active : COLOR_NORMAL);
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(mCenters[i].x, mCenters[i].y, mRadius, mPaint);
            if (chosen) {
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(mCenters[i].x, mCenters[i].y, mRadius / 3f, mPaint);
            }
        }
        mPaint.setColor(active);
        mPaint.setStyle(Paint.Style.STROKE);
        // Lines join consecutive chosen points in the order they were drawn.
        for (int i = 1; i < mChoose.size(); i++) {
            PointF from = mCenters[mChoose.get(i - 1)];
            PointF to = mCenters[mChoose.get(i)];
            canvas.drawLine(from.x, from.y, to.x, to.y, mPaint);
        }
        // The line from the last chosen point to the finger is drawn only while a finger is down
        // and before a result is shown.
        if (!mChoose.isEmpty() && mLastX >= 0 && !mLocked) {
            PointF last = mCenters[mChoose.get(mChoose.size() - 1)];
            canvas.drawLine(last.x, last.y, mLastX, mLastY, mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming the event keeps the result on screen until the delayed reset runs.
        if (mLocked) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(mResetRunnable);
                // Clears the previous drawing and the error colour so the new gesture starts
                // empty.
                reset();
                // Stops scrolling parents from taking over the gesture as the finger moves.
                getParent().requestDisallowInterceptTouchEvent(true);
                choose(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                choose(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                // Clearing the position hides the trailing line before finish redraws.
                mLastX = -1;
                mLastY = -1;
                finish();
                // Returns early because finish already redraws; skipping the shared tail also
                // keeps mLastX at -1.
                return true;
            default:
                break;
        }
        mLastX = x;
        mLastY = y;
        invalidate();
        return true;
    }

    private void choose(float x, float y) {
        for (int i = 0; i < mCenters.length; i++) {
            float dx = x - mCenters[i].x;
            float dy = y - mCenters[i].y;
            // A point is picked when the finger is inside its circle and it is not chosen yet.
            // Within one event, points are added in index order.
            if (dx * dx + dy * dy <= mRadius * mRadius && !mChoose.contains(i)) {
                mChoose.add(i);
            }
        }
    }

    private void finish() {
        // A lift with no points chosen reports nothing and doesn't lock the pad.
        if (mChoose.isEmpty()) {
            invalidate();
            return;
        }
        // The listener gets a copy, so reset clearing mChoose doesn't empty the list it holds.
        List<Integer> chosen = new ArrayList<>(mChoose);
        if (StringUtils.isBlank(mAnswer)) {
            if (mListener != null) {
                mListener.onBlockSelected(chosen);
            }
        } else if (mTryTimes <= 0) {
            mError = true;
            if (mListener != null) {
                mListener.onUnmatchedExceedBoundary();
            }
        } else {
            // Builds the text that is hashed for the comparison; e.g. points 0, 4, 8 give "0,4,8".
            StringBuilder sb = new StringBuilder();
            for (Integer id : chosen) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(id);
            }
            // The comparison ignores case, so upper- and lower-case hex answers both match.
            boolean matched = mAnswer.equalsIgnoreCase(StringUtils.getMD5Str(sb.toString()));
            mError = !matched;
            if (!matched) {
                mTryTimes--;
            }
            if (mListener != null) {
                mListener.onGestureEvent(matched);
                // On the miss that uses up the last try, onUnmatchedExceedBoundary follows
                // onGestureEvent.
                if (!matched && mTryTimes <= 0) {
                    mListener.onUnmatchedExceedBoundary();
                }
            }
        }
        // Every non-empty drawing ends locked, showing its colour, until the posted reset runs.
        mLocked = true;
        invalidate();
        postDelayed(mResetRunnable, RESET_DELAY);
    }

    private void reset() {
        mChoose.clear();
        mError = false;
        mLocked = false;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending reset so it can't run after the view has left the window.
        removeCallbacks(mResetRunnable);
        super.onDetachedFromWindow();
    }

    public interface OnGestureLockViewListener {
        /**
         * The points drawn while no answer is set, in order.
         */
        void onBlockSelected(List<Integer> cIds);

        /**
         * Whether the drawing matched the answer.
         */
        void onGestureEvent(boolean matched);

        /**
         * No tries are left.
         */
        void onUnmatchedExceedBoundary();
    }
}
