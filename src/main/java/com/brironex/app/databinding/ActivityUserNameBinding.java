/*
 * Gives typed access to the four views of R.layout.activity_user_name, whose root is a
 * Jane7DarkLinearLayout. Both inflate overloads end in bind. bind looks up btn_submit, et_name,
 * ll_clear_name and titlebar in that order. It either builds the binding or throws
 * NullPointerException with the first missing ID's resource name.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkEditText;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTitleBar;

public final class ActivityUserNameBinding implements ViewBinding {
    @NonNull
    private final Jane7DarkLinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final Jane7DarkEditText etName;

    @NonNull
    public final LinearLayout llClearName;

    @NonNull
    public final Jane7DarkTitleBar titlebar;

    /**
     * Only bind calls this, after all four lookups succeed. The fields are therefore never null.
     */
    private ActivityUserNameBinding(@NonNull Jane7DarkLinearLayout rootView,
            @NonNull Button btnSubmit, @NonNull Jane7DarkEditText etName,
            @NonNull LinearLayout llClearName, @NonNull Jane7DarkTitleBar titlebar) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.etName = etName;
        this.llClearName = llClearName;
        this.titlebar = titlebar;
    }

    @Override
    @NonNull
    public Jane7DarkLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it directly.
     */
    @NonNull
    public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the layout root rather than parent.
        View root = inflater.inflate(R.layout.activity_user_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserNameBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // A null lookup breaks out with id naming the failed view. The return inside runs only
        // when all four are found.
        missingId: {
            id = R.id.btn_submit;
            Button btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_name;
            Jane7DarkEditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.ll_clear_name;
            LinearLayout llClearName = rootView.findViewById(id);
            if (llClearName == null) {
                break missingId;
            }

            // This ID comes from com.brironex.prod.app.R, unlike the others, but must still match a
            // view here.
            id = com.brironex.prod.app.R.id.titlebar;
            Jane7DarkTitleBar titlebar = rootView.findViewById(id);
            if (titlebar == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a Jane7DarkLinearLayout.
            return new ActivityUserNameBinding((Jane7DarkLinearLayout) rootView, btnSubmit, etName,
                    llClearName, titlebar);
        }
        // Example: with et_name absent, btn_submit is found, the et_name lookup breaks out, and
        // the message names et_name even if ll_clear_name is absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
