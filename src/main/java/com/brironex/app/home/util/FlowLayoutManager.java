/*
 * Lays out every adapter item in one pass, left to right with wrapping, and records the total
 * content height. scrollVerticallyBy and the end of onLayoutChildren both keep mVerticalOffset
 * between zero and mTotalHeight minus the view height, so the two rely on the same fields staying
 * in step.
 */
package com.brironex.app.home.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式布局：子项从左到右排列，一行放不下时换行（标签、热词）。所有子项一次排好，
 * 高度随内容（wrap_content）；scrollEnabled 为 false 时自身不滚动，由外层滚动。
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private final boolean mScrollEnabled;
    /**
     * Distance the content is scrolled up; it always stays between zero and the current scroll
     * range.
     */
    private int mVerticalOffset;
    private int mTotalHeight;

    public FlowLayoutManager(Context context, boolean scrollEnabled) {
        this.mScrollEnabled = scrollEnabled;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        // Nothing is laid out during pre-layout, and the height is reset so a scroll in that state
        // sees no range.
        if (getItemCount() == 0 || state.isPreLayout()) {
            mTotalHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // 放不下且本行已有子项时换行
            if (x + width > right && x > left) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            // Subtracting the offset keeps the current scroll position across relayouts.
            layoutDecoratedWithMargins(child, x, y - mVerticalOffset, x + width, y + height - mVerticalOffset);
            x += width;
            lineHeight = Math.max(lineHeight, height);
        }
        mTotalHeight = y + lineHeight + getPaddingBottom();
        // 数据变少后偏移不能超过新的可滚动范围
        int maxOffset = Math.max(0, mTotalHeight - getHeight());
        if (mVerticalOffset > maxOffset) {
            offsetChildrenVertical(mVerticalOffset - maxOffset);
            mVerticalOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return mScrollEnabled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, mTotalHeight - getHeight());
        // E.g. offset 280 with maximum 300: dy 50 consumes only 20 and dy -400 consumes -280, so
        // the content never scrolls past either end.
        int consumed = Math.max(-mVerticalOffset, Math.min(dy, maxOffset - mVerticalOffset));
        mVerticalOffset += consumed;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
