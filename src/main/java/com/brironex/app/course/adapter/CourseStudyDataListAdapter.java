/*
 * Binds rows of study material for a course list. Each row shows its heading block only when the
 * item's isFirst flag is set and its bottom view only when isLast is set. The lock state (isLock
 * == 1) sets the heading text, hides the subtitle, and chooses lock icons. The file-type icon
 * comes from the file name's suffix.
 */
package com.brironex.app.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.CourseStudyDataVo;

public class CourseStudyDataListAdapter extends BaseQuickAdapter<CourseStudyDataVo, BaseViewHolder> {

    public CourseStudyDataListAdapter() {
        super(R.layout.item_course_study_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseStudyDataVo item) {
        if (item == null) return;
        // setGone(id, true) removes the view, so the heading block is shown only for items flagged
        // isFirst.
        helper.setGone(R.id.ll_title, !item.isFirst);
        helper.setGone(com.brironex.prod.app.R.id.view_bottom, !item.isLast);
        helper.setGone(R.id.tv_sub_title, item.isLock == 1);
        // Only isLock == 1 counts as locked; 0 or any other value gets the unlocked heading.
        helper.setText(com.brironex.prod.app.R.id.tv_title, item.isLock == 1 ? "未解锁资料" : "已解锁资料");
        helper.setText(R.id.tv_data_title, item.fileName);
        helper.setText(R.id.tv_course_title, item.productName);
        int lockImg = item.isLock == 1 ? R.mipmap.ic_course_item_lock : R.mipmap.ic_right_060a14;
        int lockImgDark = item.isLock == 1 ? R.mipmap.ic_course_item_lock_dark : R.mipmap.ic_right_mini_dark;
        // Both the light and the dark resource are handed to DarkUtils.isDarkMode, and the id it
        // returns is what gets set.
        helper.setImageResource(R.id.iv_status, DarkUtils.isDarkMode(lockImg, lockImgDark));
        // When fileName is blank, no icon is assigned to iv_data in this pass.
        if (!StringUtils.isBlank(item.fileName)) {
            // Suffix checks are case-sensitive, so a name ending in ".PDF" falls through to the
            // archive icon.
            if (item.fileName.endsWith(".pdf")) {
                helper.setImageResource(R.id.iv_data, item.isLock == 1 ? R.mipmap.ic_files_pdf_lock : R.mipmap.ic_files_pdf);
            } else if (item.fileName.endsWith(".xls")) {
                helper.setImageResource(R.id.iv_data, item.isLock == 1 ? R.mipmap.ic_files_excel_lock : R.mipmap.ic_files_excel);
            } else if (item.fileName.endsWith(".xlsx")) {
                helper.setImageResource(R.id.iv_data, item.isLock == 1 ? R.mipmap.ic_files_excel_lock : R.mipmap.ic_files_excel);
            } else if (item.fileName.endsWith(".excel")) {
                helper.setImageResource(R.id.iv_data, item.isLock == 1 ? R.mipmap.ic_files_excel_lock : R.mipmap.ic_files_excel);
            } else {
                // Any suffix not matched above, such as ".docx", gets the zip icon.
                helper.setImageResource(R.id.iv_data, item.isLock == 1 ? R.mipmap.icon_files_zip_lock : R.mipmap.icon_files_zip);
            }
        }

    }
}
