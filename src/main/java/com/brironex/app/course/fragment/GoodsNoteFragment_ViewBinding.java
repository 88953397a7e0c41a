/*
 * Binds the fragment's five view fields to views in the given layout by id and clears them again
 * on unbind. The constructor sets every field; unbind nulls the same fields and may run only once
 * per binding.
 */
package com.brironex.app.course.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.common.view.DefaultSwitch;
import com.brironex.prod.app.R;

public class GoodsNoteFragment_ViewBinding implements Unbinder {
    private GoodsNoteFragment target;

    public GoodsNoteFragment_ViewBinding(GoodsNoteFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'mImgHeader'", CircleImageView.class);
        target.mTvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'mTvReply'", TextView.class);
        target.mTvNoteCount = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_note_count, "field 'mTvNoteCount'", TextView.class);
        target.mSwitchBtn = Utils.findRequiredViewAsType(source, R.id.view_switch, "field 'mSwitchBtn'", DefaultSwitch.class);
    }

    @Override
    public void unbind() {
        GoodsNoteFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.mImgHeader = null;
        target.mTvReply = null;
        target.mTvNoteCount = null;
        target.mSwitchBtn = null;
    }
}
