/*
 * Combines three node providers into one expandable list: chapters as type 1, course items as type
 * 2, and an empty-state provider. The item provider's taps are relayed to the listener set on this
 * adapter, so callers only deal with the adapter.
 */
package com.brironex.app.note.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.brironex.app.course.adapter.EmptyNodeProvider;
import com.brironex.app.course.bean.CourseChapterVo;
import com.brironex.app.course.bean.CourseItemVo;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class NoteCourseChapterNodeAdapter extends BaseNodeAdapter {

    private OnChapterClick mOnChapterClick;
    /**
     * The chapter provider looks for this integer among the partial-bind payloads, and when it
     * finds it, it animates the arrow instead of setting it.
     */
    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;

    public NoteCourseChapterNodeAdapter() {
        super();
        addNodeProvider(new EmptyNodeProvider());
        addNodeProvider(new NoteCourseChapterRootNodeProvider());
        NoteCourseChapterItemNodeProvider provider = new NoteCourseChapterItemNodeProvider();
        addNodeProvider(provider);
        // The relay reads mOnChapterClick at tap time, so the outer listener can be set or
        // replaced after construction.
        provider.setOnChapterClick(new NoteCourseChapterItemNodeProvider.OnChapterClick() {
            @Override
            public void onItem(CourseItemVo node) {
                if (mOnChapterClick != null) {
                    mOnChapterClick.onItem(node);
                }
            }
        });
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        // These return values must match the getItemViewType values of the two providers, or nodes
        // would be bound by the wrong provider.
        BaseNode node = data.get(position);
        if (node instanceof CourseChapterVo) {
            return 1;
        } else if (node instanceof CourseItemVo) {
            return 2;
        }
        return -1;
    }


    public interface OnChapterClick {
        void onItem(CourseItemVo item);
    }

    public void setOnChapterClick(OnChapterClick onChapterClick) {
        mOnChapterClick = onChapterClick;
    }

}
