/*
 * Shows the images picked for a note, each with a close button, and keeps a host-supplied footer
 * view shown or hidden. Tapping an image opens ImageViewPagerActivity on the whole list at that
 * position. Tapping close removes the image from the adapter's list, rebinds all rows and reports
 * the new count to the OnDataChangeListener. Each bind recomputes the footer's visibility.
 */
package com.brironex.app.note.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.user.activity.ImageViewPagerActivity;

import java.util.ArrayList;

public class SendNotePicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Passed in through the constructor; if it is null, convert stops before its visibility logic.
     */
    View footerView;

    private OnDataChangeListener mListener;

    public SendNotePicAdapter(View view) {
        super(R.layout.item_note_send_pic, new ArrayList<>());
        footerView = view;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Both click handlers use the position captured here; after a removal,
        // notifyDataSetChanged rebinds the visible rows, so each one picks up its new position.
        int pos = helper.getAdapterPosition();
        IImageLoader.getInstance().loadImage(getContext(), item, helper.getView(R.id.img_logo), 0);

        helper.setVisible(R.id.img_close, true);
        helper.getView(R.id.img_logo).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            ImageViewPagerActivity.launch(getContext(), getData(), pos);
        });
        helper.getView(R.id.img_close).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            getData().remove(pos);
            // When the last image is removed, the footer is hidden at once instead of waiting for
            // a bind that an empty list would never trigger.
            if (getData().size() == 0) {
                footerView.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(footerView, View.GONE);
            }
            notifyDataSetChanged();
            if (mListener != null) mListener.onData(getData().size());
        });
        if (footerView == null) return;
        // The footer shows only while the bound row's position is below 8 and the list is not
        // empty. For example, binding position 7 (the eighth image) shows it, and binding position
        // 8 (the ninth) hides it. The row bound last decides.
        if (pos < 8 && getData().size() > 0) {
            footerView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(footerView, View.VISIBLE);
        } else {
            footerView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(footerView, View.GONE);
        }
    }

    /**
     * 设置数据改变监听
     */
    public void setOnDataChangeListener(OnDataChangeListener mListener) {
        this.mListener = mListener;
    }

    /**
     * 数据改变监听
     */
    public interface OnDataChangeListener {
        /**
         * Receives the list size after an image has been removed.
         */
        void onData(int size);
    }
}
