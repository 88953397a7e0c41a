/*
 * A node adapter for a course chapter list with two row types: chapter rows (CourseItemVo, type 1)
 * and extension rows under them (ExtendContentBean, type 2). Each type is drawn by its own
 * provider, registered in the constructor. The adapter also owns selectId, the highlighted row id
 * that both providers share, and it forwards the course and homework-tag settings to them.
 */
package com.brironex.app.course.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.bean.ExtendContentBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CourseChapterNodeAdapter extends BaseNodeAdapter {

    /**
     * Both providers write and read this through casts of getAdapter(); null means no row is
     * highlighted.
     */
    public Long selectId;
    private CourseChapterRootNodeProvider courseChapterRootNodeProvider;
    private CourseChapterItemNodeProvider courseChapterItemNodeProvider;

    /**
     * This payload value makes the chapter provider refresh only its expanded or collapsed look
     * instead of rebinding the whole row.
     */
    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;

    public CourseChapterNodeAdapter() {
        addNodeProvider(new EmptyNodeProvider());
        courseChapterRootNodeProvider = new CourseChapterRootNodeProvider();
        addNodeProvider(courseChapterRootNodeProvider);
        courseChapterItemNodeProvider = new CourseChapterItemNodeProvider();
        addNodeProvider(courseChapterItemNodeProvider);
    }

    /**
     * Rows show lock and completion state only after this call; each provider keeps its own
     * reference to the course.
     */
    public void setItemCourseVo(CourseVo courseVo) {
        courseChapterRootNodeProvider.setCourseVo(courseVo);
        courseChapterItemNodeProvider.setCourseVo(courseVo);
    }

    public void setShowHomeWorkTag(boolean showHomeWorkTag) {
        courseChapterRootNodeProvider.setShowHomeWorkTag(showHomeWorkTag);
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> nodes, int position) {
        BaseNode node = nodes.get(position);
        if (node instanceof CourseItemVo) {
            return 1;
        }

        if (node instanceof ExtendContentBean) {
            return 2;
        }

        // Nodes of any other class get -1, which neither of the two course providers declares as
        // its type.
        return -1;
    }
}
