/*
 * Connects UnBindPhoneCodeVerifyActivity's annotated fields and its click handler to the layout
 * through the Butterknife runtime helpers. The constructor looks up the three views by id and
 * casts them to their field types. It then gives each of the four clickable ids a debouncing
 * listener that forwards to onclick, and unbind reverses all of this exactly once.
 */
package com.brironex.app.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brironex.app.R;
import com.brironex.app.user.view.LoginCodeView;

public class UnBindPhoneCodeVerifyActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which uses it to detect a second call.
     */
    private UnBindPhoneCodeVerifyActivity target;

    /**
     * Kept only so unbind can remove the listeners attached here.
     */
    private View viewTvCodeReset;
    private View viewLlBack;
    private View viewLlJump;
    private View viewTvVerityFailure;


    public UnBindPhoneCodeVerifyActivity_ViewBinding(UnBindPhoneCodeVerifyActivity activity) {
        // Binds against the window's decor view, so the activity's layout must already be set.
        this(activity,activity.getWindow().getDecorView());
    }



    public UnBindPhoneCodeVerifyActivity_ViewBinding(UnBindPhoneCodeVerifyActivity target, View source) {
        this.target = target;

        target.mTvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'mTvPhoneNumber'", TextView.class);
        target.mEditVerifyCode = Utils.findRequiredViewAsType(source, R.id.view_login_code, "field 'mEditVerifyCode'", LoginCodeView.class);
        View view;
        // The lookup throws with a message naming the field and method if the layout lacks this
        // id. The same view then serves as both the button field and a click source.
        view = Utils.findRequiredView(source,
                R.id.tv_code_reset, "field 'mTvCodeReset' and method 'onclick'");
        target.mTvCodeReset = Utils.castView( view, R.id.tv_code_reset, "field 'mTvCodeReset'", Button.class);
        viewTvCodeReset = view;
        // The debouncing listener drops clicks that arrive in quick succession, so rapid taps
        // reach onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The back, skip and failure ids are only click sources, so they get no field.
        view = Utils.findRequiredView(source,
                R.id.ll_back, "method 'onclick'");
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.ll_jump, "method 'onclick'");
        viewLlJump = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.tv_verity_failure, "method 'onclick'");
        viewTvVerityFailure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        UnBindPhoneCodeVerifyActivity target = this.target;
        // A second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After this the activity's view fields read as null, so it no longer holds these views.
        target.mTvPhoneNumber = null;
        target.mEditVerifyCode = null;
        target.mTvCodeReset = null;

        // Detaching the listeners stops any further onclick calls into the unbound activity.
        viewTvCodeReset.setOnClickListener(null);
        viewTvCodeReset = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewLlJump.setOnClickListener(null);
        viewLlJump = null;
        viewTvVerityFailure.setOnClickListener(null);
        viewTvVerityFailure = null;
    }
}
