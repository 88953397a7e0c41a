package com.brironex.app.course.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.user.activity.ImageViewPagerActivity;

import java.util.ArrayList;

public class ProductMessageDialogQuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    View footerView;

    public ProductMessageDialogQuickAdapter(View footerView) {
        super(R.layout.item_dialog_product_message, new ArrayList<>());
        this.footerView = footerView;
    }

    @Override
    protected void convert(BaseViewHolder helper, String picture) {
        // The position is captured at bind time, and both click handlers use this value rather
        // than the position at click time.
        int adapterPosition = helper.getAdapterPosition();
        IImageLoader.getInstance().loadImage(getContext(), picture, (ImageView) helper.getView(R.id.img_logo), 0);
        helper.setVisible(R.id.img_close, true);
        helper.getView(R.id.img_logo).setOnClickListener(v -> {
            ImageViewPagerActivity.launch(getContext(), getData(), adapterPosition);
        });
        helper.getView(R.id.img_close).setOnClickListener(v -> {
            // Removing shifts later items. notifyDataSetChanged rebinds every row, so each handler
            // recaptures its new position.
            getData().remove(adapterPosition);
            notifyDataSetChanged();
        });
        // The footer hides when a row at position 8 or later is bound, i.e. the ninth picture.
        // Binding any earlier row shows it again.
        if (adapterPosition >= 8) {
            footerView.setVisibility(View.GONE);
        } else {
            footerView.setVisibility(View.VISIBLE);
        }
    }
}
