/*
 * Tree adapter for the trial-course list. It registers four node providers and maps each node's
 * class to the view type its provider reports.
 */
package com.brironex.app.course.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.brironex.app.course.bean.CourseChapterVo;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseSectionVo;

import java.util.List;

public class CourseTryNodeAdapter extends BaseNodeAdapter {

    /**
     * The section and chapter providers share this payload so they can tell an expand/collapse
     * refresh apart from other partial updates.
     */
    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;

    public CourseTryNodeAdapter() {
        //由于数据类型不同，可以使用多类型节点适配器
        addNodeProvider(new EmptyNodeProvider());
        addNodeProvider(new CourseTrySectionNodeProvider());
        addNodeProvider(new CourseTryChapterNodeProvider());
        addNodeProvider(new CourseTryItemNodeProvider());
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof CourseSectionVo) {
            return 0;
        } else if (node instanceof CourseChapterVo) {
            return 1;
        } else if (node instanceof CourseItemVo) {
            return 2;
        }
        // A node of any other class gets -1, which EmptyNodeProvider renders as a blank row.
        return -1;
    }
}
