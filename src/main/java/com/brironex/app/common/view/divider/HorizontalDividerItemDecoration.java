/*
 * Reserves and paints horizontal divider strips for a vertical RecyclerView. The Builder resolves
 * the colour and size from resources, and the margins from pixels or resources. build() copies
 * these into final fields, so a decoration never changes once made. getItemOffsets adds the
 * divider height above or below each row. onDraw paints filled rectangles into exactly that
 * reserved space, using the same first/last rules so the two stay in step.
 */
package com.brironex.app.common.view.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal lines between the rows of a vertical list: each row gets the divider size below it;
 * the last row only with showLastDivider(), and the first row gets one above it with
 * showFirstDivider(true). Lines leave the left and right margins empty.
 * <pre>
 * new HorizontalDividerItemDecoration.Builder(context)
 *         .colorResId(R.color.line).sizeResId(R.dimen.divider_height)
 *         .margin(left, right).showLastDivider().build()
 * </pre>
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Fill paint in the builder's colour, shared by every rectangle drawn.
     */
    private final Paint mPaint = new Paint();
    private final int mSize;
    private final int mMarginLeft;
    private final int mMarginRight;
    private final boolean mShowFirst;
    private final boolean mShowLast;

    private HorizontalDividerItemDecoration(Builder builder) {
        mPaint.setColor(builder.color);
        mPaint.setStyle(Paint.Style.FILL);
        mSize = builder.size;
        mMarginLeft = builder.marginLeft;
        mMarginRight = builder.marginRight;
        mShowFirst = builder.showFirst;
        mShowLast = builder.showLast;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed, or not yet bound, has no adapter position; it keeps whatever
        // offsets the RecyclerView passed in.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        // The last row is found from the adapter count in state, not from the visible children.
        // With 4 items and both flags false, rows 0 to 2 get mSize at the bottom and row 3 gets 0.
        outRect.set(0, position == 0 && mShowFirst ? mSize : 0, 0, position < count - 1 || mShowLast ? mSize : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With no size nothing was reserved, so there is nothing to paint.
        if (mSize <= 0) {
            return;
        }
        // The line spans the list's inner width minus the margins. With width 1080, no padding and
        // margins 48 and 0, it runs from x 48 to 1080.
        int left = parent.getPaddingLeft() + mMarginLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - mMarginRight;
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // Translation is added so the lines follow rows while they animate.
            int translation = Math.round(child.getTranslationY());
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (position == 0 && mShowFirst) {
                // The strip ends at the top edge of the row's margin and extends mSize upward into
                // the top offset.
                int bottom = child.getTop() - lp.topMargin + translation;
                c.drawRect(left, bottom - mSize, right, bottom, mPaint);
            }
            if (position < count - 1 || mShowLast) {
                // The strip starts just below the row's bottom margin, inside the bottom offset
                // reserved in getItemOffsets.
                int top = child.getBottom() + lp.bottomMargin + translation;
                c.drawRect(left, top, right, top + mSize, mPaint);
            }
        }
    }

    /**
     * Fields start at zero and false. Without sizeResId no space is reserved and nothing is drawn,
     * and the last divider stays off until showLastDivider() is called.
     */
    public static class Builder {
        private final Context context;
        private int color;
        private int size;
        private int marginLeft;
        private int marginRight;
        private boolean showFirst;
        private boolean showLast;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder colorResId(int colorResId) {
            // The colour is resolved when this is called, using the builder's context.
            color = context.getResources().getColor(colorResId);
            return this;
        }

        public Builder sizeResId(int sizeResId) {
            // The dimension is converted to whole pixels.
            size = context.getResources().getDimensionPixelSize(sizeResId);
            return this;
        }

        /**
         * Margins in pixels.
         */
        public Builder margin(int leftMargin, int rightMargin) {
            marginLeft = leftMargin;
            marginRight = rightMargin;
            return this;
        }

        public Builder marginResId(int leftMarginResId, int rightMarginResId) {
            marginLeft = context.getResources().getDimensionPixelSize(leftMarginResId);
            marginRight = context.getResources().getDimensionPixelSize(rightMarginResId);
            return this;
        }

        public Builder showFirstDivider(boolean show) {
            showFirst = show;
            return this;
        }

        /**
         * Takes no argument, so once it is set it cannot be turned off on the same builder.
         */
        public Builder showLastDivider() {
            showLast = true;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
