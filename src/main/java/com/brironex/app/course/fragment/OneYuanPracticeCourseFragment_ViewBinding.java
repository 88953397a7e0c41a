/*
 * Binds the views of an inflated fragment layout into fields of OneYuanPracticeCourseFragment,
 * wires three clickable views to its onclick method, and undoes both in unbind. The constructor
 * looks up each view by id in source and casts it to the field's declared type. It also puts a
 * debouncing click listener on the add image, the invite button and the back row. Those three
 * views are kept in this binding's own fields so unbind can detach their listeners after the
 * fragment's fields are cleared. The constructor runs once on the inflated root, and unbind must
 * follow exactly once, because a second unbind throws.
 */
package com.brironex.app.course.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.prod.app.R;

public class OneYuanPracticeCourseFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, and that is how a repeated unbind is detected.
     */
    private OneYuanPracticeCourseFragment target;

    /**
     * Kept apart from the fragment's fields because unbind nulls those first and still has to
     * remove the listeners from these views; the back row has no fragment field at all.
     */
    private View mImgAddView;
    private View mBtnInviteView;
    private View mLlBackView;

    public OneYuanPracticeCourseFragment_ViewBinding(final OneYuanPracticeCourseFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the quoted field if the id is absent
        // from source or the view has another type, so the layout and these fields must stay in
        // step. The ids come from two R classes, and each one must resolve inside the same
        // inflated layout.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
        target.mTvCourseTitle = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_course_title, "field 'mTvCourseTitle'", TextView.class);
        target.mTvCourseDesc = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_course_desc, "field 'mTvCourseDesc'", TextView.class);
        // A view that is both a field and a click target is found once and cast for the field, and
        // that same instance gets the listener.
        view = Utils.findRequiredView(source, com.brironex.app.R.id.img_add, "field 'mIvCourseAdd' and method 'onclick'");
        target.mIvCourseAdd = Utils.castView(view, com.brironex.app.R.id.img_add, "field 'mIvCourseAdd'", ImageView.class);
        mImgAddView = view;
        // The debouncing listener drops rapid repeat clicks before passing the view to the
        // fragment's single onclick. That method must tell the add image, invite button and back
        // row apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.mLlRewardList = Utils.findRequiredViewAsType(source, R.id.ll_reward, "field 'mLlRewardList'", LinearLayout.class);
        target.mRvRewardList = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_reward_list, "field 'mRvRewardList'", RecyclerView.class);
        target.mConsBeforeCourse = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.cons_before_course, "field 'mConsBeforeCourse'", ConstraintLayout.class);
        target.mIvBeforeCourse = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.iv_before_course_poster, "field 'mIvBeforeCourse'", ImageView.class);
        target.mTvBeforeCourseTitle = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_before_course_title, "field 'mTvBeforeCourseTitle'", TextView.class);
        target.mTvBeforeCourseDesc = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_before_course_desc, "field 'mTvBeforeCourseDesc'", TextView.class);
        target.mTvTimeStart = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_time_start, "field 'mTvTimeStart'", TextView.class);
        target.mRvCourseItemList = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_course_item_list, "field 'mRvCourseItemList'", RecyclerView.class);
        target.mLlInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'mLlInvite'", LinearLayout.class);
        target.mTvInviteTitle = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_invite_title, "field 'mTvInviteTitle'", TextView.class);
        target.mTvInviteSubTitle = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_invite_subtitle, "field 'mTvInviteSubTitle'", TextView.class);
        target.mRvInviteList = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rv_invite_list, "field 'mRvInviteList'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.brironex.app.R.id.btn_invite, "field 'mBtnInvite' and method 'onclick'");
        target.mBtnInvite = Utils.castView(view, com.brironex.app.R.id.btn_invite, "field 'mBtnInvite'", Button.class);
        mBtnInviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.mTabComment = Utils.findRequiredViewAsType(source, R.id.tab_comment, "field 'mTabComment'", MyCommonTabLayout.class);
        target.mLlLine = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.ll_line, "field 'mLlLine'", LinearLayout.class);
        // The back row is only a click target, so it is found as a plain View and is never cast or
        // stored on the fragment.
        view = Utils.findRequiredView(source, com.brironex.app.R.id.ll_back, "method 'onclick'");
        mLlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OneYuanPracticeCourseFragment target = this.target;
        // Clearing target before anything else makes any later call fail this check instead of
        // nulling fields on a detached fragment a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mTvCourseTitle = null;
        target.mTvCourseDesc = null;
        target.mIvCourseAdd = null;
        target.mLlRewardList = null;
        target.mRvRewardList = null;
        target.mConsBeforeCourse = null;
        target.mIvBeforeCourse = null;
        target.mTvBeforeCourseTitle = null;
        target.mTvBeforeCourseDesc = null;
        target.mTvTimeStart = null;
        target.mRvCourseItemList = null;
        target.mLlInvite = null;
        target.mTvInviteTitle = null;
        target.mTvInviteSubTitle = null;
        target.mRvInviteList = null;
        target.mBtnInvite = null;
        target.mTabComment = null;
        target.mLlLine = null;

        // The anonymous listeners capture the fragment, so removing them stops these views from
        // keeping it reachable after unbind.
        mImgAddView.setOnClickListener(null);
        mImgAddView = null;
        mBtnInviteView.setOnClickListener(null);
        mBtnInviteView = null;
        mLlBackView.setOnClickListener(null);
        mLlBackView = null;
    }
}
