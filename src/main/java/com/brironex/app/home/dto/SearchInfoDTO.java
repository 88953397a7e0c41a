/*
 * Describes one search hit for a multi-type list adapter. getItemType maps the hit's tab name and
 * target type to a SearchTypeEnum code, and getItemDesc gives the tab's description text.
 */
package com.brironex.app.home.dto;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brironex.app.common.base.bean.BaseBean;
import com.brironex.app.home.constant.SearchTabEnum;
import com.brironex.app.home.constant.SearchTypeEnum;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.user.bean.UserInfoBean;

public class SearchInfoDTO extends BaseBean implements MultiItemEntity {
    public String targetCode;
    public String targetType;
    public String targetImage;
    public String targetTitle;
    public String introduction;
    /**
     * Tab name resolved by SearchTabEnum.ofName in both getItemType and getItemDesc; an unknown
     * name yields -1 and an empty description.
     */
    public String type;
    public UserInfoBean userInfoBean;

    public String parentTitle;
    public String parentSubType;
    public String companyName;

    public String isOriginal;
    public Integer totalCount;
    public Integer duration;
    public Integer mediaType;

    public Integer promotionPrice;
    public Integer salesPrice;// 原价
    public Integer memberDiscount;
    public int isBuy;

    public int itemCount;
    public int readCount;

    public NoteVo noteVo;

    public boolean isFirst;//是否是第一个

    public int isFree;

    /**
     * Returns -1 for any hit the switch does not map, and VIP and ITEM share the ITEM view type.
     */
    @Override
    public int getItemType() {
        SearchTabEnum searchTabEnum = SearchTabEnum.ofName(type);
        if (searchTabEnum == null) {
            return -1;
        }
        switch (searchTabEnum) {
            case VIP:
            case ITEM:
                return SearchTypeEnum.ITEM.code;
            case COURSE:
                return SearchTypeEnum.COURSE.code;
            case USER:
                return SearchTypeEnum.USER.code;
            case NOTE:
                return SearchTypeEnum.NOTE.code;
            // Only the OTHERS tab looks at targetType; for example an OTHERS hit with targetType
            // "1012006" becomes a COURSE row, while any code outside the three listed falls
            // through to -1.
            case OTHERS:
                // targetType 为空时按未知类型处理
                if ("1012013".equals(targetType)) {
                    return SearchTypeEnum.GOODS.code;
                }
                if ("1012006".equals(targetType)) {
                    return SearchTypeEnum.COURSE.code;
                }
                if ("1012008".equals(targetType)) {
                    return SearchTypeEnum.ARTICLE.code;
                }
                break;
            default:
                break;
        }
        return -1;
    }

    public String getItemDesc() {
        SearchTabEnum searchTabEnum = SearchTabEnum.ofName(type);
        if (searchTabEnum == null) {
            return "";
        }
        return searchTabEnum.desc;
    }

}
