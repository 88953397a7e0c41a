/*
 * Family coverage plan state whose getters turn planStep into a title, a summary and a link.
 * getTitle and getUrl branch on planStep, and getDesc also needs memberVos to hold entries.
 * orderNo is read only by getUrl, and only for a finished plan.
 */
package com.brironex.app.user.bean;

import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.bean.BaseBean;
import com.brironex.app.common.utils.StringUtils;

import java.util.List;

/**
 * @Desc: 家庭保障
 */

public class FamilySecurityVo extends BaseBean {
    /**
     * 订单号
     */
    public String orderNo;
    /**
     * 规划步骤
     */
    public String planStep;
    /**
     * 规划群列表
     */
    public List<FamilyInsureSecurityVo> memberVos;

    /**
     * 标题
     */
    public String getTitle() {
        // equals is called on the literal, so a null planStep falls to the else branch and gets
        // the shorter title.
        if ("NOT_PURCHASED".equals(planStep)) {
            return "家庭保障咨询";
        } else {
            return "家庭保障";
        }
    }

    /**
     * 描述
     */
    public String getDesc() {
        // Text appears only for a FINISHED plan whose memberVos StringUtils.isNotEmpty accepts;
        // with three members it reads 已保障3位家人, and every other case returns an empty string.
        if ("FINISHED".equals(planStep) &&
                StringUtils.isNotEmpty(memberVos)) {
            return String.format("已保障%s位家人", memberVos.size());
        }
        return "";
    }

    /**
     * 跳转链接地址
     */
    public String getUrl() {
        // This default is returned for NOT_PURCHASED and for any step the switch does not list.
        String url = Jane7Url.only_one;
        // A null planStep or an unlisted step keeps the
        // default link.
        switch (planStep == null ? "" : planStep) {
            case "NOT_PURCHASED":
                url = Jane7Url.only_one;
                break;
            case "FINISHED":
                // orderNo is appended straight onto the base link with no separator added here.
                url = Jane7Url.familySecurity + orderNo;
                break;
            case "PLANNING":
            case "CONTACTING":
                // PLANNING and CONTACTING share one fixed relative path that uses no order data.
                url = "/finishCode";
                break;
        }
        return url;
    }


}
