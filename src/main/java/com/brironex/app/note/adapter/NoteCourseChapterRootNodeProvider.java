/*
 * Binds chapter header rows (type 1) and keeps at most one chapter open. A full bind sets the
 * title and turns the arrow to 180° when expanded or 0° when collapsed. A bind carrying
 * EXPAND_COLLAPSE_PAYLOAD animates that turn instead. mPosition holds the adapter position of the
 * chapter last seen open. Binding and onClick both update it, and onClick uses it to choose
 * between collapsing and expanding while collapsing the others.
 */
package com.brironex.app.note.adapter;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.course.bean.CourseChapterVo;
import com.brironex.prod.app.R;

import java.util.List;

/**
 * 课程章节
 */
public class NoteCourseChapterRootNodeProvider extends BaseNodeProvider {

    /**
     * -1 means no open chapter is being tracked.
     */
    public int mPosition = -1;

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return com.brironex.app.R.layout.item_note_course_chapter;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
        CourseChapterVo entity = (CourseChapterVo) item;
        helper.setText(R.id.tv_title, entity.chapterTitle);
        setArrowSpin(helper, item, false);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item, @NonNull List<?> payloads) {
        // A partial bind only touches the arrow, and payloads other than that integer are ignored,
        // so the title stays as it was.
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == NoteCourseChapterNodeAdapter.EXPAND_COLLAPSE_PAYLOAD) {
                setArrowSpin(helper, item, true);
            }
        }

    }

    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        CourseChapterVo entity = (CourseChapterVo) data;
        ImageView imageView = (ImageView) helper.getView(R.id.img_logo);

        if (entity.isExpanded()) {
            // Binding an expanded chapter records its position, so a chapter that was opened some
            // other way counts as the open one on the next tap.
            int position = getAdapter().getItemPosition(data);
            if (mPosition != position) {
                mPosition = position;
            }
            if (isAnimate) {
                // Rotates over 200 ms with deceleration, from whatever angle the arrow currently
                // has.
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(180f)
                        .start();
            } else {
                imageView.setRotation(180f);
            }

        } else {
            if (isAnimate) {
                ViewCompat.animate(imageView).setDuration(200)
                        .setInterpolator(new DecelerateInterpolator())
                        .rotation(0f)
                        .start();
            } else {
                imageView.setRotation(0f);
            }
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        // Tapping the tracked chapter collapses it and clears the mark. Tapping any other chapter
        // expands it, collapses the rest and stores the tapped position. For example, with chapter
        // 0 open, a tap at position 3 closes 0, opens the chapter tapped and sets mPosition to 3.
        if (position == mPosition) {
            getAdapter().collapse(position);
            mPosition = -1;
        } else {
            getAdapter().expandAndCollapseOther(position, true, true);
            mPosition = position;
        }
    }
}
