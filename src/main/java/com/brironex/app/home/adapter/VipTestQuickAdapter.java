/*
 * Binds PageModuleRelationVo rows into the item_vip_test layout, loading productImage into
 * img_logo and showing productName. Tapping a row opens ArticleInfoActivity with that row's
 * productCode.
 */
package com.brironex.app.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.course.activity.ArticleInfoActivity;
import com.brironex.app.home.bean.PageModuleRelationVo;

import java.util.List;

public class VipTestQuickAdapter extends BaseQuickAdapter<PageModuleRelationVo, BaseViewHolder> {



    public VipTestQuickAdapter(List<PageModuleRelationVo> data) {
        super(R.layout.item_vip_test, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageModuleRelationVo item) {

        IImageLoader.getInstance().loadImage(getContext(),item.productImage,helper.getView(com.brironex.prod.app.R.id.img_logo),0);

        helper.setText(com.brironex.prod.app.R.id.tv_title,item.productName);



        // The listener is set again on every bind, so a recycled view opens the code of the item
        // it now shows.
        helper.itemView.setOnClickListener(v->{
           ArticleInfoActivity.launch(getContext(),item.productCode);
        });




    }

}
