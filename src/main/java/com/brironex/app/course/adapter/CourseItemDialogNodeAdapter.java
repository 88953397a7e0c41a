/*
 * Builds the node tree for the trial course dialog. Sections, chapters and lessons map to view
 * types 0, 1 and 2 and are drawn by the registered providers. The current course is forwarded to
 * the lesson provider.
 */
package com.brironex.app.course.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.brironex.app.course.bean.CourseChapterVo;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseSectionVo;
import com.brironex.app.course.bean.CourseVo;

import java.util.List;

/**
 * 功能描述：试听课
 */
public class CourseItemDialogNodeAdapter extends BaseNodeAdapter {

    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;

    /**
     * Kept so that setCourseVo can reach the lesson provider after it has been registered.
     */
    private CourseItemDialogItemNodeProvider courseItemDialogItemNodeProvider;

    public CourseItemDialogNodeAdapter() {
        super();
        addNodeProvider(new EmptyNodeProvider());
        addNodeProvider(new CourseTrySectionNodeProvider());
        addNodeProvider(new CourseTryChapterNodeProvider());

        courseItemDialogItemNodeProvider = new CourseItemDialogItemNodeProvider();
        addNodeProvider(courseItemDialogItemNodeProvider);
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof CourseSectionVo) {
            return 0;
        }
        if (node instanceof CourseChapterVo) {
            return 1;
        }
        if (node instanceof CourseItemVo) {
            return 2;
        }
        // Any other node type gets -1.
        return -1;
    }

    /**
     * Only stores the course. Rows already bound keep their look until they are rebound, so
     * callers need to refresh a showing list.
     */
    public void setCourseVo(CourseVo courseVo) {
        courseItemDialogItemNodeProvider.setCourseVo(courseVo);
    }
}
