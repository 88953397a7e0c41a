/*
 * Carries the same eight type codes as ProduceType under code/desc names. It adds an exact code
 * lookup and a narrower jump helper that opens only chapters and picture articles.
 */
package com.brironex.app.course.constant;

import android.content.Context;

import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.activity.ArticleInfoActivity;
import com.brironex.app.course.activity.CourseItemActivity;

import java.io.Serializable;

public enum ProductTypeEnum implements Serializable{

    TypeProduct("1012002", "产品"),
    TypeVipManual("1012004", "APP使用手册类型"),
    TypeCourse("1012005", "课程"),
    TypeChapter("1012006", "课节"),
    TypeLive("1012007", "直播"),
    TypePic("1012008", "图文"),
    TypeProduce("1012013", "实物"),
    TypeNote("1051002", "笔记"),


    ;


    private String code;
    private String desc;

    ProductTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Exact match on the code. Null or unknown codes return null, because equals is called on each
     * constant's code.
     */
    public static ProductTypeEnum ofCode(String code) {
        for (ProductTypeEnum typeEnum : ProductTypeEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    public static void jumpActivity(Context context,String productType,String produceId) {
        // An empty type or id makes the jump do nothing, with no message to the user.
        if(StringUtils.isEmpty(productType) || StringUtils.isEmpty(produceId)){
            return;
        }
        ProductTypeEnum type = ProductTypeEnum.ofCode(productType);
        // Unknown type codes also return quietly here rather than reaching the switch.
        if(type == null){
            return;
        }
        // Only TypeChapter and TypePic launch a screen. Every other known type passes through the
        // switch silently, unlike ProduceType, which shows a hint dialog for unsupported codes.
        switch (type) {
            case TypeChapter:
                CourseItemActivity.launch(context,produceId);
                break;
            case TypePic:
                ArticleInfoActivity.launch(context,produceId);
                break;
        }
    }
}
