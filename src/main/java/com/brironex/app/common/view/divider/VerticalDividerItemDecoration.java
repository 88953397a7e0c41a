/*
 * Reserves and paints vertical divider strips for a horizontal RecyclerView. It mirrors the
 * horizontal decoration on the other axis and has no margins. build() copies the Builder's values
 * into final fields. getItemOffsets adds the divider width on the left of the first item or on the
 * right of the others. onDraw paints into that same space by the same first/last rules, spanning
 * the list's inner height.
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
 * Vertical lines between the items of a horizontal list: each item gets the divider size on its
 * right; the last item only with showLastDivider(), and the first item gets one on its left with
 * showFirstDivider(true).
 */
public class VerticalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mSize;
    private final boolean mShowFirst;
    private final boolean mShowLast;

    private VerticalDividerItemDecoration(Builder builder) {
        mPaint.setColor(builder.color);
        mPaint.setStyle(Paint.Style.FILL);
        mSize = builder.size;
        mShowFirst = builder.showFirst;
        mShowLast = builder.showLast;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position, such as ones being removed, keep the incoming offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        // The last item is judged against the adapter count: with 3 items and showLast false, item
        // 2 gets no right offset.
        outRect.set(position == 0 && mShowFirst ? mSize : 0, 0, position < count - 1 || mShowLast ? mSize : 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mSize <= 0) {
            return;
        }
        // Lines run the full height between the list's top and bottom padding.
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // X translation keeps the lines attached to items that are animating sideways.
            int translation = Math.round(child.getTranslationX());
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (position == 0 && mShowFirst) {
                // The right edge is the outer edge of the item's left margin, so the strip fills
                // the left offset.
                int right = child.getLeft() - lp.leftMargin + translation;
                c.drawRect(right - mSize, top, right, bottom, mPaint);
            }
            if (position < count - 1 || mShowLast) {
                // Starts past the item's right margin, in the right offset reserved for it.
                int left = child.getRight() + lp.rightMargin + translation;
                c.drawRect(left, top, left + mSize, bottom, mPaint);
            }
        }
    }

    /**
     * Zero size and false flags mean no dividers until sizeResId is called, and no last divider
     * until showLastDivider().
     */
    public static class Builder {
        private final Context context;
        private int color;
        private int size;
        private boolean showFirst;
        private boolean showLast;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder colorResId(int colorResId) {
            color = context.getResources().getColor(colorResId);
            return this;
        }

        public Builder sizeResId(int sizeResId) {
            size = context.getResources().getDimensionPixelSize(sizeResId);
            return this;
        }

        public Builder showFirstDivider(boolean show) {
            showFirst = show;
            return this;
        }

        public Builder showLastDivider() {
            showLast = true;
            return this;
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
