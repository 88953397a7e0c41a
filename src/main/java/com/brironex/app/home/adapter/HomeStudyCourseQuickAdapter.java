/*
 * Shows the user's own courses, one of three lists held in a CourseStudyPackVo, with index 0, 1 or
 * 2 selecting studyingList, readyList or finishList. setCourseStudyPackVo must be called before
 * setType. Otherwise setType only records the index and leaves the shown data alone. The same
 * index later picks each row's button label in convert. getDataCount reports the size cached when
 * a list was last loaded.
 */
package com.brironex.app.home.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.home.constant.CourseTypeEnum;
import com.brironex.app.user.bean.CourseStudyPackVo;
import com.brironex.app.user.bean.CourseStudyVo;

import java.util.ArrayList;

public class HomeStudyCourseQuickAdapter extends BaseQuickAdapter<CourseStudyVo, BaseViewHolder> implements LoadMoreModule {

    /**
     * Size of the list last loaded by setType. It keeps its previous value when vo is null or the
     * index is not 0–2.
     */
    private int mCount = 0;
    public CourseStudyPackVo vo;


    public HomeStudyCourseQuickAdapter() {
        super(R.layout.item_home_study_course, new ArrayList<>());
    }

    public void setCourseStudyPackVo(CourseStudyPackVo vo) {
        this.vo = vo;
    }

    /**
     * Read by convert for the button label, so rows redrawn after a change show the new label.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
        // Without a pack the index is still stored, but the data and mCount stay as they were.
        if (vo == null) return;
        if (type == 0) {
            // A null or empty list counts as 0, and the list is still handed to setNewData as it
            // is.
            mCount = !StringUtils.isEmpty(vo.studyingList) ? vo.studyingList.size() : 0;
            setNewData(vo.studyingList);
        } else if (type == 1) {
            mCount = !StringUtils.isEmpty(vo.readyList) ? vo.readyList.size() : 0;
            setNewData(vo.readyList);
        } else if (type == 2) {
            mCount = !StringUtils.isEmpty(vo.finishList) ? vo.finishList.size() : 0;
            setNewData(vo.finishList);
        }
        Trace.i("我的课程", "当前type=" + type + "：" + mCount);
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the cached count, not the adapter's current size, so items added later by load-more
     * are not counted.
     */
    public int getDataCount() {
        Trace.i("我的课程", "return mCount=" + mCount);
        return mCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseStudyVo item) {

        boolean isTraining = CourseTypeEnum.training.getKey().equals(item.courseType);
        boolean isNormal = CourseTypeEnum.normal.getKey().equals(item.courseType);
        // The tag is visible only for training or normal courses. Normal gets the self tag, every
        // other type gets the training image, which is hidden unless the course is training.
        helper.setVisible(R.id.img_tag, isTraining || isNormal);
        helper.setImageResource(R.id.img_tag, isNormal ? R.mipmap.ic_home_study_tag_self : R.mipmap.ic_home_study_tag_training);

        IImageLoader.getInstance().loadImage(getContext(), item.listImage, (ImageView) helper.getView(R.id.img_logo), 0);
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.courseTitle);
        Drawable drawable = null;
        // Only isNew == 1 adds the left icon, and setCompoundDrawables needs explicit bounds. In
        // every other case null is passed, which removes an icon left by an earlier binding.
        if (item.isNew == 1) {
            drawable = getContext().getResources().getDrawable(R.mipmap.ic_new_red);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        tv_title.setCompoundDrawables(drawable, null, null, null);

        // A training course whose phaseStatus is not "4" shows its start time, a blank count and
        // the grey background. All other rows show progress, e.g. readCount 3 and itemCount 10
        // give "3 / 10".
        if (isTraining && !"4".equals(item.phaseStatus)) {
            helper.setText(R.id.tv_desc, String.format("%s 开营", StringUtils.ofEmpty(item.courseStartTime)));
            helper.setText(R.id.tv_num, "");
        } else {
            helper.setText(R.id.tv_desc, "已学习");
            helper.setText(R.id.tv_num, String.format("%s / %s", StringUtils.ofEmpty(item.readCount), StringUtils.ofEmpty(item.itemCount)));
        }

        // Any index other than 0–2 leaves the button text empty.
        String btnTxt = "";
        if (type == 0) {
            btnTxt = "继续学习";
        } else if (type == 1) {
            btnTxt = "开始学习";
        } else if (type == 2) {
            btnTxt = "复习课程";
        }
        helper.setText(R.id.tv_btn, btnTxt);
        helper.setBackgroundResource(R.id.tv_btn, isTraining && !"4".equals(item.phaseStatus) ? R.drawable.shape_solid_cccdcf_corner_50dp : R.drawable.shape_solid_fe7d29_corner_50dp);
    }
}
