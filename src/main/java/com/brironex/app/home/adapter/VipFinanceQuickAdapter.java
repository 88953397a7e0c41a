/*
 * Shows each VIP finance module as a scrolling marquee of headlines. The headlines are parsed with
 * Gson from the row's extraInfo JSON, a list of FianceBean. Any headline tapped opens the article
 * for the row's productCode.
 */
package com.brironex.app.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brironex.app.R;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.activity.ArticleInfoActivity;
import com.brironex.app.home.bean.FianceBean;
import com.brironex.app.home.bean.PageModuleRelationVo;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

public class VipFinanceQuickAdapter extends BaseQuickAdapter<PageModuleRelationVo, BaseViewHolder> {

    /**
     * One Gson instance is reused for every row binding.
     */
    private Gson gson = new Gson();
    public VipFinanceQuickAdapter(List<PageModuleRelationVo> list) {
        super(R.layout.item_vip_finance, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageModuleRelationVo vo) {
        MarqueeView marqueeView = (MarqueeView) helper.getView(R.id.marqueeView);
        // Empty extraInfo skips the marquee start. Any exception while parsing or collecting
        // titles is caught and printed, and the marquee is left unstarted.
        if (!StringUtils.isEmpty(vo.extraInfo)) {
            try {
                List<FianceBean> fianceList = gson.fromJson(vo.extraInfo, new TypeToken<List<FianceBean>>() {}.getType());
                List<String> titleList = new ArrayList<>();
                for (FianceBean item : fianceList) {
                    titleList.add(item.getTitle());
                }
                marqueeView.startWithList(titleList);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // The position is ignored, so every headline in a row opens the same productCode.
        marqueeView.setOnItemClickListener(((position, t) ->{
            ArticleInfoActivity.launch(getContext(), vo.productCode);
        }));
    }
}
