/*
 * Binds and handles taps for the chapter rows, which are view type 1 in CourseChapterNodeAdapter's
 * list. Each bind fills in the title, index, media type and duration, and looks up a stored audio
 * record to show the downloaded mark. It then uses the CourseVo given through setCourseVo to
 * choose a lock, a study icon, a completed icon or the trial label. mHomeWorkTagIndex, reset when
 * position 0 binds, records the first row bound with homework pending, and only that row shows the
 * homework tag. The expanded look is drawn on a full bind and on a payload-only bind, and a tap
 * passes login and purchase gates before the course item opens.
 */
package com.brironex.app.course.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.FileUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.home.util.GotoUtil;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.bean.DaoAudioClassVo;
import com.brironex.app.user.util.UserUtils;

import java.util.List;

public class CourseChapterRootNodeProvider extends BaseNodeProvider {

    /**
     * Null until setCourseVo is called; while it is null, convert stops after the media, download
     * and new-badge parts, and taps are refused with a hint.
     */
    private CourseVo courseVo = null;

    public CourseChapterRootNodeProvider() {

    }

    /**
     * Uses the same progress-driven selection as the extension provider; when the adapter passes
     * one course to both providers, selectId is written twice with the same value.
     */
    public void setCourseVo(CourseVo courseVo) {
        this.courseVo = courseVo;
        if (courseVo != null && courseVo.courseProgress != null && courseVo.courseProgress.courseItemId != null) {
            setSelectId(courseVo.courseProgress.courseItemId);
        }
    }

    /**
     * Reads the adapter's shared selectId, or returns null while no adapter is attached.
     */
    public Long getSelectId() {
        if (getAdapter() != null) {
            return ((CourseChapterNodeAdapter) getAdapter()).selectId;
        }
        return null;
    }

    /**
     * Does nothing when no adapter is attached.
     */
    public void setSelectId(Long selectId) {
        if (getAdapter() != null) {
            ((CourseChapterNodeAdapter) getAdapter()).selectId = selectId;
        }
    }

    /**
     * 当前显示的作业标签为哪个
     */
    public int mHomeWorkTagIndex = -1;

    /**
     * 是否显示作业的标签
     */
    public boolean mShowHomeWorkTag = true;

    /**
     * Takes effect only on the next bind, because nothing here refreshes the list.
     */
    public void setShowHomeWorkTag(boolean showHomeWorkTag) {
        mShowHomeWorkTag = showHomeWorkTag;
    }

    @Override
    public int getItemViewType() {
        // Matches the 1 that getItemType returns for CourseItemVo nodes.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_course_chapter;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BaseNode item) {
        // Binding position 0 starts a fresh top-down pass, so the homework tag is searched for
        // again; rows bound later can claim the tag only while it is still -1.
        if (holder.getAdapterPosition() == 0) {
            mHomeWorkTagIndex = -1;
        }

        CourseItemVo data = (CourseItemVo) item;
        if (data == null) {
            return;
        }

        // The background and bottom divider depend on the expand state; a full bind draws them
        // without a payload.
        setArrowSpin(holder, item, false);
        holder.setText(R.id.tv_chapter_title, data.chapterTitle);
        // The chapter heading shows only on rows whose isShowChapter is nonzero.
        holder.setGone(R.id.tv_chapter_title, data.isShowChapter == 0);

        holder.setText(R.id.tv_index, data.viewNumber);
        holder.setText(R.id.tv_title, data.courseItemTitle);
        // Unlike extension rows, audio and video chapters get a text label in the time field; any
        // mediaType other than 1 or 2 falls through to the article style.
        if (data.mediaType == 1) {   //音频
            holder.setText(R.id.tv_try, "可试听");
            holder.setText(R.id.tv_time, "音频");
            holder.setImageResource(R.id.img_type,DarkUtils.isDarkMode(R.mipmap.ic_course_item_audio, R.mipmap.ic_course_item_audio_dark));
        } else if (data.mediaType == 2) { //视频
            holder.setText(R.id.tv_try, "可试播");
            holder.setText(R.id.tv_time, "视频");
            holder.setImageResource(R.id.img_type,DarkUtils.isDarkMode(R.mipmap.ic_course_item_video, R.mipmap.ic_course_item_video_dark));
        } else {
            holder.setText(R.id.tv_try, "可试读");
            holder.setText(R.id.tv_time, "文章");
            holder.setImageResource(R.id.img_type,DarkUtils.isDarkMode(R.mipmap.ic_course_item_text, R.mipmap.ic_course_item_text_dark));
        }
        // Duration may be null here; only a non-null, nonzero value replaces the label with the
        // formatted seconds.
        if (data.duration != null && data.duration != 0) {
            holder.setText(R.id.tv_time, DateUtil.secToTime(data.duration));
        }
        // The download mark shows only when a stored audio record exists for itemCode and its file
        // is present at the loading path built from the record's path; a record whose file is gone
        // shows no mark.
        DaoAudioClassVo daoAudioClassVo = MyApplication.getApplication().getDbAudioDao().searchByCodeNo(data.itemCode);
        boolean isLoadFinish = false;
        if (daoAudioClassVo != null && FileUtils.isFileExist(FileUtils.getAudioLoadingPath(daoAudioClassVo.getFilePath()))) {
            isLoadFinish = true;
        }
        holder.setGone(R.id.iv_load_finish, !isLoadFinish);
        // The new badge shows while isNew is nonzero; onItemClick sets it to 0.
        holder.setGone(R.id.tv_new, data.isNew == 0);
        if (courseVo == null) {
            return;
        }

        boolean isSpecialCourse = courseVo.courseType == 1039007 || courseVo.courseType == 1039010 || courseVo.courseType == 1039011;
        // Trial chapter in a paid course that has not been bought.
        if (data.canListen == 1 && courseVo.isBuy == 0 && courseVo.isFree == 0) {
            if (data.isCompleted != 0) {
                if (data.isCompleted == 0) {
                    holder.setGone(R.id.img_homework, true);
                    holder.setImageDrawable(R.id.img_icon, null);
                } else if (data.hasHomework == 1 && data.isHomework == 0) {
                    if (mHomeWorkTagIndex == -1) {
                        mHomeWorkTagIndex = holder.getAdapterPosition();
                    }
                    // The first pending-homework row bound claims the tag position, and the study
                    // icon takes the place of the completed mark until the homework is done.
                    holder.setImageResource(R.id.img_icon, R.mipmap.ic_course_item_study);
                } else if (data.isCompleted == 1 && (data.hasHomework != 1 || data.isHomework != 0)) {
                    holder.setGone(R.id.img_homework, true);
                    holder.setImageResource(R.id.img_icon, R.mipmap.ic_course_item_success);
                }
                holder.setVisible(R.id.img_icon, true);
                holder.setGone(R.id.ll_try, true);
            } else {
                // isCompleted 1 shows the success mark and hides the trial label; any other value
                // hides the icon and shows the trial label.
                holder.setGone(R.id.img_homework, true);
                holder.setImageResource(R.id.img_icon, R.mipmap.ic_course_item_success);
                holder.setGone(R.id.img_icon, !(data.isCompleted == 1));
                holder.setGone(R.id.ll_try, data.isCompleted == 1);
            }
        } else if (!isSpecialCourse) {
            // 未购买且课程不免费
            if (courseVo.isFree == 0 && courseVo.isBuy == 0) {
                // Every chapter of an unbought paid course is locked, with the homework tag and
                // trial label hidden.
                holder.setGone(R.id.img_homework, true);
                holder.setImageResource(R.id.img_icon, DarkUtils.isDarkMode(R.mipmap.ic_course_item_lock, R.mipmap.ic_course_item_lock_dark));
                holder.setVisible(R.id.img_icon, true);
                holder.setGone(R.id.ll_try, true);
            } else {
                // The checks run in this order: not completed gives no icon; completed with
                // homework required but not done (hasHomework 1, isHomework 0) gives the study
                // icon; other completed rows get the success mark. For example, isCompleted 1,
                // hasHomework 1, isHomework 1 gives the success mark.
                if (data.isCompleted == 0) {
                    holder.setGone(R.id.img_homework, true);
                    holder.setImageDrawable(R.id.img_icon, null);
                } else if (data.hasHomework == 1 && data.isHomework == 0) {
                    if (mHomeWorkTagIndex == -1) {
                        mHomeWorkTagIndex = holder.getAdapterPosition();
                    }
                    holder.setImageResource(R.id.img_icon, R.mipmap.ic_course_item_study);
                } else if (data.isCompleted == 1 && (data.hasHomework != 1 || data.isHomework != 0)) {
                    holder.setGone(R.id.img_homework, true);
                    holder.setImageResource(R.id.img_icon, R.mipmap.ic_course_item_success);
                }

                holder.setVisible(R.id.img_icon, true);
                holder.setGone(R.id.ll_try, true);
            }
        } else {
            // isBuy为0的时候课程锁住
            if (data.isLock == 1 || courseVo.isBuy == 0) {
                holder.setGone(R.id.img_homework, true);
                holder.setImageResource(R.id.img_icon, DarkUtils.isDarkMode(R.mipmap.ic_course_item_lock, R.mipmap.ic_course_item_lock_dark));
                holder.setVisible(R.id.img_icon, true);
                holder.setGone(R.id.ll_try, true);
            } else {
                if (data.isCompleted == 0) {
                    holder.setGone(R.id.img_homework, true);
                    holder.setImageDrawable(R.id.img_icon, null);
                } else if (data.hasHomework == 1 && data.isHomework == 0) {
                    if (mHomeWorkTagIndex == -1) {
                        mHomeWorkTagIndex = holder.getAdapterPosition();
                    }
                    holder.setImageResource(R.id.img_icon, R.mipmap.ic_course_item_study);
                } else if (data.isCompleted == 1 && (data.hasHomework != 1 || data.isHomework != 0)) {
                    holder.setGone(R.id.img_homework, true);
                    holder.setImageResource(R.id.img_icon, R.mipmap.ic_course_item_success);
                }

                holder.setVisible(R.id.img_icon, true);
                holder.setGone(R.id.ll_try, true);
            }
        }
        // Runs after all the branches and overrides their visibility calls for the tag. The tag
        // shows only on the recorded row, and only while mShowHomeWorkTag is true. For example, if
        // rows 2 and 4 both have homework pending and bind from the top, the index becomes 2 and
        // row 4 stays hidden.
        holder.setVisible(R.id.img_homework, mHomeWorkTagIndex == holder.getAdapterPosition() && mShowHomeWorkTag);
        // Highlighted when the chapter id equals the adapter's selectId; a null id never matches.
        if (data.id != null && data.id.equals(getSelectId())) {
            holder.setTextColorRes(R.id.tv_title, R.color.color_ff8600);
        } else {
            holder.setTextColorRes(R.id.tv_title, DarkUtils.isDarkMode(R.color.color_text, R.color.color_ee));
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BaseNode data, List<?> payloads) {
        // A payload bind skips the full convert. Only the expand/collapse payload redraws the
        // background and divider, and other payloads change nothing.
        for (Object payload : payloads) {
            if (payload instanceof Integer && (int) payload == CourseChapterNodeAdapter.EXPAND_COLLAPSE_PAYLOAD) {
                setArrowSpin(holder, data, true);
            }
        }
    }

    private void setArrowSpin(BaseViewHolder holder, BaseNode data, boolean isAnimate) {
        CourseItemVo courseItemVo = (CourseItemVo) data;
        if (courseItemVo == null) {
            return;
        }
        boolean isShowDetailContent = false;
        // The expanded look needs both a non-empty extension list and isExtendShow 1; either one
        // alone keeps the fully rounded background.
        if (!StringUtils.isEmpty(courseItemVo.extendContentList) && courseItemVo.isExtendShow == 1) {
            isShowDetailContent = true;
        }

        // The divider shows only when the row is expanded; the top-rounded shape then meets the
        // bottom-rounded last extension row drawn by CourseChapterItemNodeProvider.
        holder.setGone(R.id.view_line_bottom, !isShowDetailContent);
        ConstraintLayout rl_content = holder.getView(R.id.rl_content);
        rl_content.setBackgroundResource(
                isShowDetailContent ? DarkUtils.isDarkMode(R.drawable.shape_solid_f8f8f8_corner_top_10dp, R.drawable.shape_solid_2b2f38_corner_top_10dp) : DarkUtils.isDarkMode(R.drawable.shape_solid_f8f8f8_corner_10dp, R.drawable.shape_solid_2b2f38_corner_10dp));
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        // The cast relies on getItemType routing type 1, which only CourseItemVo nodes get, to
        // this provider.
        onItemClick((CourseItemVo) data, position);
    }

    private void onItemClick(CourseItemVo data, final int position) {
        // The login check comes before the null check, so a logged-out user always goes to login
        // first.
        if (!UserUtils.isLoginByLink()) {
            LoginActivity.launch(getContext());
            return;
        }

        if (courseVo == null || data == null) {
            ToastUtil.getInstance().showHintDialog("加入学习后才能进课堂哦", false);
            return;
        }

        // Trial chapters of an unbought paid course skip every gate below.
        if (data.canListen == 1 && courseVo.isBuy == 0 && courseVo.isFree == 0) {
            //可试听的课程

        } else {
            boolean isSpecialCourse = courseVo.courseType == 1039007 || courseVo.courseType == 1039010 || courseVo.courseType == 1039011;
            // For these course types any unbought course is refused, then the chapter's own lock
            // is checked.
            if (isSpecialCourse) {
                if (courseVo.isBuy == 0) {
                    ToastUtil.getInstance().showHintDialog("您尚未购买该课程", false);
                    return;
                }
                if (courseVo.recruitStatus == 1 && courseVo.isBuy == 0) {
                    ToastUtil.getInstance().showHintDialog("该课节尚未解锁", false);
                    return;
                }
                if (data.isLock == 1) {
                    ToastUtil.getInstance().showHintDialog("该课节尚未解锁", false);
                    return;
                }
            } else {
                // Other course types are refused only when the course is both unbought and paid.
                if (courseVo.isBuy == 0 && courseVo.isFree == 0) {
                    ToastUtil.getInstance().showHintDialog("加入学习后才能进课堂哦", false);
                    return;
                }
            }
        }
        // isNew is cleared, the selection moved and every row refreshed before navigation, so the
        // badge is gone and the highlight has moved; the course item screen then opens, keyed by
        // itemCode.
        data.isNew = 0;
        setSelectId(data.id);
        getAdapter().notifyDataSetChanged();
        GotoUtil.gotoCourseItemActivity(getContext(), data.itemCode);
    }

}
