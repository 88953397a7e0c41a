/*
 * Base dialog fragment that applies a common style, stretches the dialog to full width, binds
 * ButterKnife views, then calls the subclass hooks for arguments, presenter, view setup and data
 * loading in that order. onDestroy unbinds the views and releases the presenter.
 */
package com.brironex.app.common.base.presenter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brironex.app.R;

public abstract class BaseDialogFragment<T extends BasePresenter> extends DialogFragment {
    protected T mPresenter;

    protected Context mContext;

    private Unbinder mUnbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.common_dialog_style);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog's window exists by then; the width matches the parent
        // and the height wraps the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutId(), null);
        mContext = getActivity();
        getDialog().setCanceledOnTouchOutside(true);
        mUnbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        // Hooks receive an empty Bundle when there are no arguments. The presenter is created
        // after arguments arrive but before view setup and loadData.
        onReceiveArguments(bundle == null ? new Bundle() : bundle);
        initPresenter();
        initializeView(view);
        loadData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    protected abstract int setLayoutId();

    protected abstract void initializeView(View view);

    protected abstract void initPresenter();

    protected abstract void loadData();

    public void onReceiveArguments(Bundle bundleArgs) {
    }

    /**
     * Does not call super, so nothing is written into outState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
