/*
 * One entry in a course comment list: a type string, the user's own answer record, another user's
 * answer record, a note and a count. Its type string sets the view type the multi-item adapter
 * uses for the row.
 */
package com.brironex.app.course.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brironex.app.common.base.bean.BaseBean;
import com.brironex.app.course.constant.CourseCommentTypeEnum;
import com.brironex.app.note.bean.NoteVo;

public class CourseCommentVo extends BaseBean implements MultiItemEntity {
    /**
     * isFirst starts false and count starts at 0 until a caller sets them.
     */
    public boolean isFirst = false;
    /**
     * 评论类型
     */
    public String type;
    /**
     * 我的评论
     */
    public CourseQuestionRecordVo myAnswerVo;
    /**
     * 别人的评论
     */
    public CourseQuestionRecordVo otherAnswerVo;
    /**
     * 我的评论数量
     */
    public int count = 0;

    public NoteVo noteVo;

    /**
     * Returns -1 when type is null; otherwise CourseCommentTypeEnum.getIndexByType maps the string
     * to the item type.
     */
    @Override
    public int getItemType() {
        return type == null ? -1 : CourseCommentTypeEnum.getIndexByType(type);
    }
}
