/*
 * Shows a grid of picture URLs, each with a close button, and controls a footer view supplied by
 * the caller, which is gone while nine or more pictures are held. Tapping a picture opens the
 * image pager on the full data list at that row. Tapping close removes that entry and triggers a
 * full refresh, and the registered observer then rechecks the footer against the new count.
 */
package com.brironex.app.course.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.user.activity.ImageViewPagerActivity;

import java.util.ArrayList;

public class ProductMessageDialogQuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Owned by the caller; this adapter only changes its visibility.
     */
    View footerView;

    public ProductMessageDialogQuickAdapter(View footerView) {
        super(R.layout.item_dialog_product_message, new ArrayList<>());
        this.footerView = footerView;
        // A cleared list binds no row, so a full refresh sets the footer from the count as well.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                footerView.setVisibility(getData().size() >= 9 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, String picture) {
        // Read once when the row binds and captured by both click handlers below.
        int adapterPosition = helper.getAdapterPosition();
        IImageLoader.getInstance().loadImage(getContext(), picture, (ImageView) helper.getView(R.id.img_logo), 0);
        helper.setVisible(R.id.img_close, true);
        helper.getView(R.id.img_logo).setOnClickListener(v -> {
            ImageViewPagerActivity.launch(getContext(), getData(), adapterPosition);
        });
        helper.getView(R.id.img_close).setOnClickListener(v -> {
            // Removes the entry from the adapter's own data list. The following
            // notifyDataSetChanged then fires the observer's footer check, even when the list
            // becomes empty and no row binds.
            getData().remove(adapterPosition);
            notifyDataSetChanged();
        });
        // The footer hides while nine pictures are held, whichever row binds.
        if (getData().size() >= 9) {
            footerView.setVisibility(View.GONE);
        } else {
            footerView.setVisibility(View.VISIBLE);
        }
    }
}
