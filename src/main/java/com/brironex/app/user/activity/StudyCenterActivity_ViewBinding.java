/*
 * Assigns StudyCenterActivity's annotated view fields from views in its window, and wires the
 * year-VIP icon's click to onclick. unbind clears those fields and the listener again. The
 * single-argument constructor searches the activity's decor view, so it works only after the
 * content view is set. unbind may run once; a second call throws.
 */
package com.brironex.app.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.prod.app.R;

public class StudyCenterActivity_ViewBinding implements Unbinder {
    private StudyCenterActivity target;
    /**
     * Kept so that unbind can remove the click listener installed on the icon.
     */
    private View view2131296685;

    public StudyCenterActivity_ViewBinding(StudyCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StudyCenterActivity_ViewBinding(final StudyCenterActivity target, View source) {
        this.target = target;
        // The findRequired lookups throw if the layout lacks an id, so every id listed here must
        // exist in activity_study_center.
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.viewLoading = Utils.findRequiredView(source, com.brironex.app.R.id.view_loading, "field 'viewLoading'");
        target.llContent = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", MyCommonTabLayout.class);
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", TopScrollView.class);
        // The icon is found once as a plain View, cast to ImageView for the field, and kept raw
        // for the listener.
        view2131296685 = Utils.findRequiredView(source, com.brironex.app.R.id.icon_study_year_vip, "field 'mStudyYearVip' and method 'onclick'");
        target.mStudyYearVip = Utils.castView(view2131296685, com.brironex.app.R.id.icon_study_year_vip, "field 'mStudyYearVip'", ImageView.class);
        // The debouncing listener drops repeat clicks that arrive before it re-enables, so a rapid
        // double tap calls onclick once.
        view2131296685.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        StudyCenterActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.rv = null;
        target.viewLoading = null;
        target.llContent = null;
        target.mTab = null;
        target.tvDay = null;
        target.tvCount = null;
        target.progressBar = null;
        target.scrollview = null;
        target.mStudyYearVip = null;
        // Removing the listener stops the view holding a reference back to the activity through
        // the anonymous class.
        view2131296685.setOnClickListener(null);
        view2131296685 = null;
    }
}
