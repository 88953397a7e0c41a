package com.brironex.app.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.user.activity.ImageViewPagerActivity;

/**
 * Adapter over image paths. The extra footerView is an "add image" tile built from the same item
 * layout, and max caps how many slots may be used.
 */
public class ImageSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private View footerView;
    private int max;
    private OnAddImageListener onAddImageListener;

    public ImageSelectAdapter(Context context, int max) {
        super(R.layout.item_dialog_product_message);
        this.max = max;
        footerView = LayoutInflater.from(context).inflate(R.layout.item_dialog_product_message, null);
        View img = footerView.findViewById(R.id.img_close);
        // INVISIBLE rather than GONE, so the add tile keeps the close icon's space and stays the
        // same size as the image items.
        img.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(img, View.INVISIBLE);
        footerView.findViewById(R.id.img_logo).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (onAddImageListener != null) {
                onAddImageListener.addImage();
            }
        });
        // As a flow footer the add tile takes a cell after the last image, not a full-width row.
        setFooterViewAsFlow(true);
        setFooterView(footerView);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Both click handlers capture this bind-time position. Removal calls notifyDataSetChanged,
        // so every item rebinds with fresh positions.
        final int pos = holder.getLayoutPosition();
        IImageLoader.getInstance().loadImage(getContext(), item, holder.getView(R.id.img_logo), 0);
        holder.setVisible(R.id.img_close, true);
        holder.getView(R.id.img_logo).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            ImageViewPagerActivity.launch(getContext(),getData(),pos);
        });
        holder.getView(R.id.img_close).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            getData().remove(pos);
            // An emptied list binds no row, so the tile is shown here: a slot has just come free.
            footerView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(footerView, View.VISIBLE);
            notifyDataSetChanged();
        });
        // The add tile stays visible while fewer than max slots are used, whichever row binds. With
        // max 9, eight images show it and nine hide it.
        int visibility = getData().size() < max ? View.VISIBLE : View.GONE;
        footerView.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(footerView, visibility);
    }

    public void setOnAddImageListener(OnAddImageListener onAddImageListener) {
        this.onAddImageListener = onAddImageListener;
    }

    public interface OnAddImageListener {
        void addImage();
    }
}
