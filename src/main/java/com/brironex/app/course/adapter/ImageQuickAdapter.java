/*
 * Shows image URLs in item_image cells with a collapsible mode. While collapsed, getItemCount caps
 * the cells at three and the third cell carries an overlay with the total count. changeIsOpen
 * flips the mode and rebinds every cell. Tapping any image opens a pager over the full list at
 * that image's position.
 */
package com.brironex.app.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.user.activity.ImageViewPagerActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class ImageQuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts collapsed; only changeIsOpen flips it.
     */
    private boolean isOpen = false; // 默认未展开

    public ImageQuickAdapter(@Nullable List<String> data) {
        super(R.layout.item_image, data);
    }

    public void changeIsOpen() {
        isOpen = !isOpen;
        notifyDataSetChanged();
    }

    public boolean isOpen() {
        return isOpen;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, String item) {
        int imgPos = holder.getLayoutPosition();

        // Position 2 is the last visible cell while collapsed. For example, 7 images give three
        // cells, and the third is overlaid with "+7", which is the total count rather than the
        // hidden count.
        if (!isOpen && imgPos == 2) {
            holder.setVisible(R.id.tv_layer, true);
            holder.setText(R.id.tv_layer, "+" + getData().size());
        } else {
            holder.setVisible(R.id.tv_layer, false);
        }
        IImageLoader.getInstance().loadImage(getContext(), item, (ImageView) holder.getView(com.brironex.prod.app.R.id.img_logo), 0);
        holder.getView(com.brironex.prod.app.R.id.img_logo).setOnClickListener(view ->
                ImageViewPagerActivity.launch(getContext(), getData(), imgPos));
    }

    @Override
    public int getItemCount() {
        if (!isOpen) {
            // Math.min keeps short lists whole: 2 images give 2 cells, and 5 images give 3.
            return Math.min(super.getItemCount(), 3);
        } else {
            return super.getItemCount();
        }
    }
}
