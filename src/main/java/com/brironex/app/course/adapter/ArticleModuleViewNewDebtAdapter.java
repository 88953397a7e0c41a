/*
 * Renders new stock and bond rows whose layout depends on two values set through setSubModuleType:
 * an int type (1, 2 or 3) and a sub-type string ("1", "2" or other). convert fills three parts of
 * each row in turn: name, code and remind icon; value and advice text; then the assessment area.
 * Call setSubModuleType before the rows are bound, since each row reads both values when it is
 * bound.
 */
package com.brironex.app.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.StringUtils;

import java.util.ArrayList;

public class ArticleModuleViewNewDebtAdapter extends BaseQuickAdapter<NewDebtVo, BaseViewHolder> {
    private String mSubModuleType = "";
    private int mType = 0;

    public ArticleModuleViewNewDebtAdapter() {
        super(R.layout.item_article_module_new_debt, new ArrayList<NewDebtVo>());
    }

    public void setSubModuleType(int moduleType, String subModuleType) {
        this.mType = moduleType;
        this.mSubModuleType = subModuleType;
        // A blank or null sub-type is stored as "", so the later mSubModuleType.equals calls never
        // run on null.
        if (StringUtils.isBlank(subModuleType)) {
            this.mSubModuleType = "";
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, NewDebtVo item) {
        setDebtInfo(helper, item);
        setDebtContent(helper, item);
        setDebtOther(helper, item);
    }

    private void setDebtInfo(BaseViewHolder helper, NewDebtVo item) {
        helper.setText(com.brironex.prod.app.R.id.tv_name, item.name);
        helper.setText(R.id.tv_code, item.purchaseCode);

        // The remind icon needs a non-blank remindStatus plus one of two pairings: sub-type "2"
        // with any type other than 3, or sub-type "1" with type 3. For example, sub-type "2" with
        // type 3 hides it.
        boolean showIconNewStock = false;
        if (StringUtils.isNotBlank(item.remindStatus)
                && mSubModuleType.equals("2")
                && mType != 3) {
            showIconNewStock = true;
        }
        boolean showIconNewDebt = false;
        if (StringUtils.isNotBlank(item.remindStatus)
                && mSubModuleType.equals("1")
                && mType == 3) {
            showIconNewDebt = true;
        }
        helper.setGone(R.id.iv_remind, !(showIconNewStock || showIconNewDebt));
        // The image is set even when the icon is hidden. A status of "0" shows the add image, and
        // any other status, null included, shows the added image.
        helper.setBackgroundResource(R.id.iv_remind, "0".equals(item.remindStatus) ? R.mipmap.ic_dabt_remind_add : R.mipmap.ic_dabt_remind_added);
    }

    private void setDebtContent(BaseViewHolder helper, NewDebtVo item) {
        boolean isNewDebt = mSubModuleType.equals("1");
        // Types 1 and 2 differ only for sub-type "1", where type 1 shows forecastSignRate and type
        // 2 shows price. Sub-type "2" shows signCount and price. Any other sub-type shows price
        // and advice and hides ll_advice.
        if (mType == 1) {
            if (mSubModuleType.equals("1")) {
                helper.setText(com.brironex.prod.app.R.id.tv_value, item.forecastSignRate);
                helper.setText(com.brironex.prod.app.R.id.tv_advice, "");
                helper.setImageResource(R.id.iv_light, getLight(item.advice));
                helper.setGone(R.id.iv_light, getLight(item.advice) == 0);
                helper.setGone(com.brironex.prod.app.R.id.ll_advice, false);
            } else if (mSubModuleType.equals("2")) {
                helper.setText(com.brironex.prod.app.R.id.tv_value, item.signCount);
                helper.setText(com.brironex.prod.app.R.id.tv_advice, item.price);
                helper.setGone(R.id.iv_light, true);
                helper.setGone(com.brironex.prod.app.R.id.ll_advice, false);
            } else {
                helper.setText(com.brironex.prod.app.R.id.tv_value, item.price);
                helper.setText(com.brironex.prod.app.R.id.tv_advice, item.advice);
                helper.setGone(com.brironex.prod.app.R.id.ll_advice, true);
            }
        } else if (mType == 2) {
            if (mSubModuleType.equals("1")) {
                helper.setText(com.brironex.prod.app.R.id.tv_value, item.price);
                helper.setText(com.brironex.prod.app.R.id.tv_advice, "");
                helper.setImageResource(R.id.iv_light, getLight(item.advice));
                helper.setGone(R.id.iv_light, getLight(item.advice) == 0);
                helper.setGone(com.brironex.prod.app.R.id.ll_advice, false);
            } else if (mSubModuleType.equals("2")) {
                helper.setText(com.brironex.prod.app.R.id.tv_value, item.signCount);
                helper.setText(com.brironex.prod.app.R.id.tv_advice, item.price);
                helper.setGone(R.id.iv_light, true);
                helper.setGone(com.brironex.prod.app.R.id.ll_advice, false);
            } else {
                helper.setText(com.brironex.prod.app.R.id.tv_value, item.price);
                helper.setText(com.brironex.prod.app.R.id.tv_advice, item.advice);
                helper.setGone(com.brironex.prod.app.R.id.ll_advice, true);
            }
        } else if (mType == 3) {
            // For type 3, sub-type "1" shows signMoney and the purchase date range, formatted as
            // "start ~ end". Any other sub-type shows price and signRate followed by a percent
            // sign, so "12.5" becomes "12.5%". Types other than 1 to 3 set no content.
            helper.setText(com.brironex.prod.app.R.id.tv_value, isNewDebt ? item.signMoney : item.price);
            helper.setText(com.brironex.prod.app.R.id.tv_advice,
                    isNewDebt ? String.format("%s ~ %s", DateUtil.format(item.purchaseDate, false), DateUtil.format(item.purchaseDateEnd, false))
                            : String.format("%s%%", item.signRate));
            helper.setGone(R.id.iv_light, true);
            helper.setGone(com.brironex.prod.app.R.id.ll_advice, false);
        }

    }

    private void setDebtOther(BaseViewHolder helper, NewDebtVo item) {
        // The assessment block appears only when evaluationContent is non-blank and the type is
        // not 3.
        boolean showEvaluation = StringUtils.isNotBlank(item.evaluationContent) && mType != 3;
        helper.setGone(R.id.ll_assess, !showEvaluation);
    }

    private int getLight(String advice){
        return 0;
    }
}
