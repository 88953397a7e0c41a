/*
 * Carries the fields of one product's detail: identity, pricing and return figures, purchase
 * availability, third-party and document links, evaluation content and paging values. It also
 * holds the related pools and tags, and has no logic of its own.
 */
package com.brironex.app.produce.bean;

import com.brironex.app.common.base.bean.BaseBean;
import com.brironex.app.home.bean.HomeRelation;

import java.util.ArrayList;
import java.util.List;

public class ProduceDetailVo extends BaseBean {

    public int id;
    public String name;
    public String productFeature;
    public String featureTag;
    public String usageScenario;
    public String price;
    public String type;
    public String rateReturnType;
    public String rateReturnTypeStr;
    public int    isShowRateReturn;
    public String rateReturn;
    public String limitPeriod;
    public String thirdCode;
    public int    thirdType;
    public String thirdLink;
    public int    status;
    public int    canBuy;
    public String notBuyText;
    public String notBuyDesc;
    public String imageUrl;
    public int    sortNumber;
    public String supplier;
    public String publisher;
    public String createTime;
    public String code;
    public String evaluation;
    public String practiseText;
    public String practiseCode;
    public String practiseLink;
    public String specificationDesc;
    public String specificationCode;
    public String specificationLink;
    public String faq;
    public String recommandText;
    public String evaluationArticle;
    public String evaluationArticleTitle;
    public String evaluationArticleImage;
    public int    noteCount;
    public int    hasPractise;
    public int    hasSpecification;
    public int    pageNum;
    public int    pageSize;
    public int    generateRevenueDate;
    public int    confirmDate;
    public String listTag;

    /**
     * Both lists start empty, so an instance whose lists are never set yields empty lists rather
     * than null.
     */
    public List<HomeRelation>      poolRelationList = new ArrayList<>();
    public List<ProductHomeTypeBean> tagRelationList  = new ArrayList<>();
}
