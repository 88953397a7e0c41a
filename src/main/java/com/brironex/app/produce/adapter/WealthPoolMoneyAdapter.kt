/*
 * Shows a product pool list where each row is either a financial-product entry or a banner, chosen
 * by relationType. The full list lives in mBeans; setAddNewData stores it, and setAllData decides
 * how much of it reaches the adapter: five rows when collapsed, everything when expanded. convert
 * toggles the two layouts. Then setItemPoster sizes and loads the banner, and setItemList fills
 * the product fields. Each of the two skips its work when its source object is null.
 */
package com.brironex.app.produce.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brironex.app.R
import com.brironex.app.common.utils.DensityUtils
import com.brironex.app.common.utils.GsonUtil
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.view.RoundImageView
import com.brironex.app.course.bean.CarouselVo
import com.brironex.app.home.bean.HomeRelation
import com.brironex.app.produce.bean.ProduceFeatureVo
import com.brironex.app.produce.bean.ProductItemBean
import com.brironex.app.produce.constant.ProduceWealthPoolTypeEnum

class WealthPoolMoneyAdapter(var beans: MutableList<ProductItemBean>, var resId: Int) :
    BaseQuickAdapter<ProductItemBean, BaseViewHolder>(resId, beans) {
    /**
     * The complete list is kept apart from what is displayed, so expanding and collapsing can
     * reslice it without reloading.
     */
    var mBeans: MutableList<ProductItemBean> = ArrayList()

    /**
     * 设置最新集合数据
     */
    fun setAddNewData(list: MutableList<ProductItemBean>) {
        // New data always starts collapsed.
        mBeans = list
        setAllData(false)
    }

    /**
     * 设置全部数据（非全部时最多显示5条）
     */
    fun setAllData(isAll: Boolean) {
        if (StringUtils.isEmpty(mBeans)) {
            setNewData(null)
        } else {
            beans = mBeans
                .subList(0, if (mBeans.size > 5 && !isAll) 5 else mBeans.size)
            setNewData(beans)
        }
    }

    override fun convert(helper: BaseViewHolder, bean: ProductItemBean) {
        val financialProduct: HomeRelation? = bean.financialProduct
        val carousel: CarouselVo? = bean.carousel
        // The product layout shows only with a financialProduct and relationType "1073001", and
        // the banner only with a carousel and "1073003"; any other type hides both.
        helper.setGone(
            R.id.rl_item_list, financialProduct == null || StringUtils.isBlank(bean.relationType)
                    || bean.relationType != "1073001"
        )
        helper.setGone(
            R.id.iv_item_banner, carousel == null || StringUtils.isBlank(bean.relationType)
                    || bean.relationType != "1073003"
        )
        // Both fillers run whatever those flags say, so views may be filled while they are hidden.
        setItemPoster(helper, bean)
        setItemList(helper, financialProduct)
    }

    /**
     * 设置海报条目数据
     */
    private fun setItemPoster(helper: BaseViewHolder, item: ProductItemBean?) {
        if (item != null && item.carousel != null) {
            val iv_banner: RoundImageView = helper.getView(R.id.iv_item_banner)
            val params = iv_banner.layoutParams as ConstraintLayout.LayoutParams
            // Banner height scales with the window width less a 30f dip margin; for example, a
            // 1000px width gives 542px for insurance modules and 328px for the rest.
            val screenW = DensityUtils.getWindowWidth(context) - DensityUtils.dip2px(context, 30f)
            if (item.moduleCategory == ProduceWealthPoolTypeEnum.INSURANCE.code) {
                params.height = (screenW * 1f * 0.5428571428571428).toInt()
            } else {
                params.height = (screenW * 1f * 0.32857142857142857).toInt()
            }
            iv_banner.layoutParams = params
            IImageLoader.getInstance()
                .loadImage(context, item.carousel!!.coverImage, iv_banner, 0)
        }
    }

    /**
     * 设置列表条目数据
     */
    private fun setItemList(helper: BaseViewHolder, item: HomeRelation?) {
        if (item != null) {
            helper.setText(R.id.tv_produce_title, item.name)
            helper.setText(R.id.tv_produce_label, item.listTag)
            helper.setGone(R.id.tv_produce_label, StringUtils.isBlank(item.listTag))
            //新旧字段控制
            helper.setGone(R.id.ll_product_old, item.isShowRateReturn == 0)
            helper.setGone(R.id.ll_product_new, item.isShowRateReturn == 1)
            var lists: List<ProduceFeatureVo>
            // A blank productFeature gives an empty list instead of being parsed.
            if (StringUtils.isBlank(item.productFeature)) {
                lists = ArrayList()
            } else {
                lists = GsonUtil.parserJsonToArrayBeans(item.productFeature, ProduceFeatureVo::class.java)
            }
            if (item.isShowRateReturn == 1) {
                helper.setText(R.id.tv_produce_return, item.rateReturn)
                helper.setText(R.id.tv_produce_return_type, item.rateReturnTypeStr)
                helper.setText(R.id.tv_produce_duration, item.limitPeriod)
                helper.setText(R.id.tv_produce_money, item.salesPrice)
            } else {
                // Recycled holders keep their old text, so the two feature slots are cleared
                // before being filled from the first two features; a single feature leaves slot
                // two blank.
                helper.setText(R.id.tv_product_new_title_one, "").setText(R.id.tv_product_new_desc_one, "")
                    .setText(R.id.tv_product_new_title_two, "").setText(R.id.tv_product_new_desc_two, "")
                if (!StringUtils.isEmpty(lists)) {
                    if (lists.isNotEmpty()) {
                        val bean: ProduceFeatureVo? = lists.get(0)
                        if (bean != null) {
                            helper.setText(R.id.tv_product_new_title_one, bean.desc);
                            helper.setText(R.id.tv_product_new_desc_one, bean.title);
                        }
                    }
                    if (lists.size > 1) {
                        val bean: ProduceFeatureVo? = lists.get(1)
                        if (bean != null) {
                            helper.setText(R.id.tv_product_new_title_two, bean.desc);
                            helper.setText(R.id.tv_product_new_desc_two, bean.title);
                        }
                    }
                }
            }
            // The notice and recommendation views are hidden when their text is blank, and for the
            // recommendation the whole row is hidden, not just its text.
            helper.setText(R.id.tv_produce_notice, item.productIntro)
            helper.setGone(R.id.tv_produce_notice, StringUtils.isBlank(item.productIntro))
            helper.setText(R.id.tv_produce_recommend, item.recommandText)
            helper.setGone(R.id.rl_produce_recommend, StringUtils.isBlank(item.recommandText))
            // Only the two corner codes show a tag, each with its own label, text color and
            // background; a blank or any other value hides it.
            if (StringUtils.isBlank(item.cornerType)) {
                helper.setGone(R.id.tv_produce_tag, true)
            } else if (item.cornerType == "1075002") {
                helper.setVisible(R.id.tv_produce_tag, true)
                helper.setText(R.id.tv_produce_tag, "上新")
                helper.setTextColorRes(R.id.tv_produce_tag, R.color.color_f24724)
                helper.setBackgroundResource(R.id.tv_produce_tag, R.drawable.shape_angles_right_solid_fcdad3_corner_3dp)
            } else if (item.cornerType == "1075001") {
                helper.setVisible(R.id.tv_produce_tag, true)
                helper.setText(R.id.tv_produce_tag, "推荐")
                helper.setTextColorRes(R.id.tv_produce_tag, R.color.color_ff8200)
                helper.setBackgroundResource(R.id.tv_produce_tag, R.drawable.shape_angles_right_solid_ffe8d4_corner_3dp)
            } else {
                helper.setGone(R.id.tv_produce_tag, true)
            }
        }
    }
}
