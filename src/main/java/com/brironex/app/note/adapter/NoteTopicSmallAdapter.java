/*
 * Binds NoteTopicObjectContainer items, each holding a list of HomeRelation topics, into
 * fixed-width columns with a top and a bottom slot. The first two topics fill those slots with
 * image and name, and a tap on a slot opens that topic's detail screen by its product code. The
 * divider is hidden on the last item.
 */
package com.brironex.app.note.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.home.bean.HomeRelation;
import com.brironex.app.note.activity.NoteTopicInfoActivity;
import com.brironex.app.note.bean.NoteTopicObjectContainer;

import java.util.ArrayList;
import java.util.List;

public class NoteTopicSmallAdapter extends BaseQuickAdapter<NoteTopicObjectContainer, BaseViewHolder> {

    public NoteTopicSmallAdapter() {
        // Starts from an empty mutable list rather than null.
        super(R.layout.item_note_topic_small, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteTopicObjectContainer item) {
        // Two columns fit the window after a 20dp margin. For example, a 1080px window where 20dp
        // is 60px gives (1080 - 60) / 2 = 510px per column.
        int itemWidth = (DensityUtils.getWindowWidth(getContext()) - DensityUtils.dip2px(getContext(), 20)) / 2;
        ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
        params.width = itemWidth;
        helper.itemView.setLayoutParams(params);

        List<HomeRelation> list = item.list;
        // An empty list returns before any view is touched, so a recycled row keeps what it last
        // showed.
        if (list.size() == 0) {
            return;
        }
        // One topic hides the bottom slot; two or more show both.
        if (list.size() == 1) {
            helper.setVisible(R.id.ll_topic_top, true);
            helper.setVisible(R.id.ll_topic_bottom, false);
        } else {
            helper.setVisible(R.id.ll_topic_top, true);
            helper.setVisible(R.id.ll_topic_bottom, true);
        }

        // Only indexes 0 and 1 are drawn; any further topics are ignored.
        for (int i = 0; i < list.size(); i++) {
            HomeRelation relation = list.get(i);
            if (i == 0) {
                IImageLoader.getInstance().loadImage(getContext(), relation.getListImage(), (ImageView) helper.getView(R.id.img_logo_top), 0);
                helper.setText(R.id.tv_title_top, relation.getProductName());
                helper.getView(R.id.ll_topic_top).setOnClickListener(v -> {
                    NoteTopicInfoActivity.launch(getContext(), relation.getProductCode());
                });
            } else if (i == 1) {
                IImageLoader.getInstance().loadImage(getContext(), relation.getListImage(), (ImageView) helper.getView(R.id.img_logo_bottom), 0);
                helper.setText(R.id.tv_title_bottom, relation.getProductName());
                helper.getView(R.id.ll_topic_bottom).setOnClickListener(v -> {
                    NoteTopicInfoActivity.launch(getContext(), relation.getProductCode());
                });
            }
        }

        // Hides the divider when this row is the last of getItemCount.
        helper.setVisible(R.id.view_line, !(helper.getLayoutPosition() == getItemCount() - 1));
    }
}
