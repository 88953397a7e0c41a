/*
 * Shows one of three course lists held in a CourseStudyPackVo: in progress, not started or
 * finished. LoadMoreModule adds load-more support. setCourseStudyPackVo must run before setType,
 * which stores the tab type and swaps in the matching list. If no pack is set, only the type
 * changes. convert reads the same type to choose the progress text, whether the button or the
 * finished badge shows, and where a tap leads.
 */
package com.brironex.app.user.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.activity.CourseActivity;
import com.brironex.app.course.activity.OneYuanPracticeCampActivity;
import com.brironex.app.home.util.GotoUtil;
import com.brironex.app.user.bean.CourseStudyPackVo;
import com.brironex.app.user.bean.CourseStudyVo;

import java.util.ArrayList;

public class StudyCenterQuickAdapter extends BaseQuickAdapter<CourseStudyVo, BaseViewHolder> implements LoadMoreModule {
    /**
     * Holds all three lists; setType reads the list for the chosen tab from here.
     */
    public CourseStudyPackVo vo;

    public void setCourseStudyPackVo(CourseStudyPackVo vo) {
        this.vo = vo;
    }

    private int type;

    /**
     * 设置列表类型
     *
     * @param type 0:进行，1:未开始，2:结束
     */
    public void setType(int type) {
        // Stored before the null check, so convert uses the new type even when no pack has been
        // set yet.
        this.type = type;
        if (vo == null) {
            return;
        }
        // A type outside 0 to 2 leaves the current data unchanged.
        switch (type) {
            case 0:
                setNewData(vo.studyingList);
                break;
            case 1:
                setNewData(vo.readyList);
                break;
            case 2:
                setNewData(vo.finishList);
                break;
        }
    }

    public int getType() {
        return this.type;
    }

    public StudyCenterQuickAdapter() {
        super(R.layout.item_studycenter_course, new ArrayList<>());
    }

    /**
     * Inside convert and its click listeners, the parameter vo shadows the field, so vo means the
     * row's course item.
     */
    @Override
    protected void convert(BaseViewHolder holder, CourseStudyVo vo) {
        //logo
        IImageLoader.getInstance().loadImage(getContext(), vo.listImage, (ImageView) holder.getView(R.id.img_logo), 0);
        //标题
        holder.setText(R.id.tv_title, vo.courseTitle);
        //已学习数
        holder.setText(R.id.tv_desc, "已学习 " + vo.readCount + "/" + vo.itemCount);
        //有无新课
        holder.setVisible(R.id.img_new, vo.hasNewItem == 1);
        //课程进度
        switch (type) {
            // A locked item only shows a hint; otherwise a tap opens the current lesson by
            // courseItemCode.
            case 0://进行
                holder.setText(R.id.tv_progress, "课程进度：" + vo.courseItemName);
                //按钮
                holder.setText(R.id.tv_btn, "继续学习");
                // setGone(true) hides the finished badge and shows the button; the finished tab
                // reverses this. Every case sets both views because holders are recycled.
                holder.setGone(R.id.img_success, true);
                holder.setGone(R.id.tv_btn, false);
                // The listener is replaced on every bind, so a recycled row never keeps a previous
                // item's action.
                holder.getView(R.id.tv_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (vo.isLock == 1) {
                            ToastUtil.getInstance().showHintDialog("该课节尚未解锁", false);
                            return;
                        }
                        GotoUtil.gotoCourseItemActivity(getContext(), vo.courseItemCode);
                    }
                });
                break;
            case 1://未开始
                holder.setText(R.id.tv_progress, "未开始学习");
                holder.setText(R.id.tv_btn, "去学习");
                holder.setGone(R.id.img_success, true);
                holder.setGone(R.id.tv_btn, false);
                holder.getView(R.id.tv_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Course type "1039011" opens OneYuanPracticeCampActivity; a blank or any
                        // other type opens CourseActivity with the same courseCode.
                        if (vo != null && StringUtils.isNotBlank(vo.courseType) && vo.courseType.equals("1039011")) {
                            OneYuanPracticeCampActivity.launch(getContext(), vo.courseCode);
                        } else {
                            CourseActivity.launch(getContext(), vo.courseCode);
                        }
                    }
                });
                break;
            case 2://结束
                holder.setText(R.id.tv_progress, "本课程内容已学完");
                holder.setGone(R.id.img_success, false);
                // Finished courses hide the button, so its text is not set in this case.
                holder.setGone(R.id.tv_btn, true);
                holder.getView(R.id.tv_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the same routing by course type as the not-started tab.
                        if (vo != null && StringUtils.isNotBlank(vo.courseType) && vo.courseType.equals("1039011")) {
                            OneYuanPracticeCampActivity.launch(getContext(), vo.courseCode);
                        } else {
                            CourseActivity.launch(getContext(), vo.courseCode);
                        }
                    }
                });
                break;
        }
    }
}
