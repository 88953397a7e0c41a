/*
 * One family member's coverage entry with name, relation, sex and whole-number amounts for illness
 * reimbursement, social insurance, accident cover and premium; FamilySecurityVo holds a list of
 * these as memberVos.
 */
package com.brironex.app.user.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * @Desc: 家庭保障
 */

public class FamilyInsureSecurityVo extends BaseBean {
    /**
     * Boxed Long, so it is null when absent, unlike the int amounts that read 0.
     */
    public Long id;
    /**
     * 姓名
     */
    public String name;
    /**
     * 关系
     */
    public String type;
    /**
     * 性别
     */
    public int sex;

    /**
     * 关系描述
     */
    public String typeDesc;
    /**
     * 大病报销总费用
     */
    public int totalIllnessTreatmentQuota;
    /**
     * 社保额度
     */
    public int socialInsuranceQuota;
    /**
     * 意外保额
     */
    public int totalAccidentQuota;
    /**
     * 保费
     */
    public int totalInsureFee;

    /**
     * Also a boxed Long, kept separate from id.
     */
    public Long contactId;

}
