/*
 * Binds the title bar, refresh layout and list of MyStudyNoteActivity to its fields by view id,
 * and clears those fields on unbind. findRequiredViewAsType fails at bind time if a view is
 * missing or has another type.
 */
package com.brironex.app.user.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;
import com.brironex.prod.app.R;

/**
 * 我的学习笔记
 */
public class MyStudyNoteActivity_ViewBinding implements Unbinder {

    private MyStudyNoteActivity target;

    public MyStudyNoteActivity_ViewBinding(MyStudyNoteActivity target) {
        // Uses the window's decor view as the root that the views are searched in.
        this(target, target.getWindow().getDecorView());
    }

    public MyStudyNoteActivity_ViewBinding(MyStudyNoteActivity target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitleBar'", TitleBar.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
        target.mRvStudyList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRvStudyList'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        MyStudyNoteActivity target = this.target;
        // A second unbind throws. The target is cleared before its fields are nulled, so repeated
        // calls are caught.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mRefreshLayout = null;
        target.mRvStudyList = null;
    }
}
