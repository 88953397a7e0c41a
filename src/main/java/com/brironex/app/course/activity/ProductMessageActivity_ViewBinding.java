/*
 * Binds ProductMessageActivity's titleBar and rv from a view tree, by default the window's decor
 * view. Clicks on tv_send go to onclickSend through a debouncing listener. unbind clears those
 * fields and the listener, and it may run only once.
 */
package com.brironex.app.course.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.prod.app.R;

public class ProductMessageActivity_ViewBinding implements Unbinder {
    private ProductMessageActivity target;

    private View tvSendView;

    public ProductMessageActivity_ViewBinding(ProductMessageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProductMessageActivity_ViewBinding(final ProductMessageActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);

        View view;
        view = Utils.findRequiredView(source, com.brironex.app.R.id.tv_send, "method 'onclickSend'");
        tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickSend();
            }
        });
    }

    @Override
    public void unbind() {
        ProductMessageActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rv = null;

        // The click listener is removed so the view no longer calls into the activity.
        tvSendView.setOnClickListener(null);
        tvSendView = null;
    }
}
