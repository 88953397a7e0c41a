/*
 * Assigns UnBindPhoneActivity's six annotated view fields from its window and routes the unbind
 * button's clicks to onclick. unbind nulls those fields and detaches the listener. All the ids
 * must exist in the layout at construction time, and unbind may run only once.
 */
package com.brironex.app.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.prod.app.R;

public class UnBindPhoneActivity_ViewBinding implements Unbinder {
    private UnBindPhoneActivity target;
    /**
     * Raw button reference kept so that unbind can clear its click listener.
     */
    private View view2131296420;

    public UnBindPhoneActivity_ViewBinding(UnBindPhoneActivity target) {
        // Searches the decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public UnBindPhoneActivity_ViewBinding(final UnBindPhoneActivity target, View source) {
        this.target = target;
        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", TitleBar.class);
        target.mImgHead = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.img_head, "field 'mImgHead'", ImageView.class);
        target.mTvMobile = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
        // The button is both a field and the click source, so it is found once and then cast for
        // the field.
        view2131296420 = Utils.findRequiredView(source, com.brironex.app.R.id.btn_phone_unbind, "field 'mBtnUnBind' and method 'onclick'");
        target.mBtnUnBind = Utils.castView(view2131296420, com.brironex.app.R.id.btn_phone_unbind, "field 'mBtnUnBind'", Button.class);
        // Repeat taps arriving before the debounce resets are dropped, which limits duplicate code
        // or auth requests.
        view2131296420.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.mTvBindHint = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_phone_bind_hint, "field 'mTvBindHint'", TextView.class);
        target.mTvUnBindHint = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_phone_unbind_hint, "field 'mTvUnBindHint'", TextView.class);
    }

    @Override
    public void unbind() {
        UnBindPhoneActivity target = this.target;
        // The first call cleared target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitlebar = null;
        target.mImgHead = null;
        target.mTvMobile = null;
        target.mBtnUnBind = null;
        target.mTvBindHint = null;
        target.mTvUnBindHint = null;
        // Detaching the listener drops its reference to the old activity.
        view2131296420.setOnClickListener(null);
        view2131296420 = null;
    }
}
