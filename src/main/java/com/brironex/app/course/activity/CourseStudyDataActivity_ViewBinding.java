/*
 * Binds the three view fields of CourseStudyDataActivity by looking up their ids in a source view,
 * and sets them back to null on unbind. A binding can be released only once.
 */
package com.brironex.app.course.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public class CourseStudyDataActivity_ViewBinding implements Unbinder {
    private CourseStudyDataActivity target;

    public CourseStudyDataActivity_ViewBinding(CourseStudyDataActivity target) {
        // With no source given, the window's decor view is searched, which covers the activity's
        // whole layout.
        this(target, target.getWindow().getDecorView());
    }

    public CourseStudyDataActivity_ViewBinding(CourseStudyDataActivity target, View source) {
        this.target = target;

        // A missing view or a view of the wrong type throws at once, and the message names the
        // field; refreshLayout's id comes from the other R class, as in the activity's annotation.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.brironex.prod.app.R.id.refreshLayout, "field 'refreshLayout'", MySmartRefreshLayout.class);
        target.mRvStudyRewardList = Utils.findRequiredViewAsType(source, R.id.rv_study_reward, "field 'mRvStudyRewardList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CourseStudyDataActivity target = this.target;
        // Because target is cleared below, a second unbind call throws instead of failing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.refreshLayout = null;
        target.mRvStudyRewardList = null;
    }
}
