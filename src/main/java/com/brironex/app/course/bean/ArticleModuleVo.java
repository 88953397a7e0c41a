/*
 * An expandable tree node for one article module. getChildNode turns the module into exactly one
 * child, the reused itemVo, and copies different fields into it depending on moduleType. The
 * catalogue type takes dirChildrenList. NEW_DEBT_NEW takes the three today lists and the carousel
 * data. Every other type takes children, product and like state.
 */
package com.brironex.app.course.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.constant.ArticleModuleTypeEnum;
import com.brironex.app.user.bean.ProductVo;

import java.util.ArrayList;
import java.util.List;

public class ArticleModuleVo extends BaseExpandNode {

    public Long id;
    public int moduleType;
    public int subModuleType; //子模块类型
    public int isLiked;// 是否点赞 {0: 否，1：是}
    public String title;
    public int likeCount;
    public boolean isShow = true;

    public List<ArticleModuleItemVo> childrenList = new ArrayList<>();
    public List<ArticleModuleItemVo> todayDebtList = new ArrayList<>();
    public List<ArticleModuleItemVo> todayStockList = new ArrayList<>();
    public List<ArticleModuleItemVo> todayHkStockList = new ArrayList<>();

    //商品
    public int productId; //商品id
    public int vipExclusive;

    //是否是目录 {0:否：1：是}
    public int isDirectory;

    public String carouselTitle;
    public String carouselLink;

    //商品
    public ProductVo productVo;


    public  String description;
    //六宫格使用
    public String contentName;//内容名称

    /**
     * Created once and changed in place on each getChildNode call. Fields set by one branch stay
     * on it when a later call takes another branch; for example, productVo from the default branch
     * remains after a NEW_DEBT_NEW call.
     */
    public ArticleModuleItemVo itemVo = new ArticleModuleItemVo();
    //树的子节点
    public List<BaseNode> childNode;

    @Override
    public List<BaseNode> getChildNode() {
        // The list is created lazily and cleared on every call, so repeated calls still leave
        // exactly one child rather than stacking copies of itemVo.
        if (childNode == null){
            childNode = new ArrayList<>();
        }
        childNode.clear();
        // moduleType is copied before the branch, so the child carries the parent's type in every
        // case.
        itemVo.moduleType = moduleType;
        if (moduleType == ArticleModuleTypeEnum.CATALOGUE.getIndex()) {
            itemVo.childrenList = dirChildrenList;
        } else if (moduleType == ArticleModuleTypeEnum.NEW_DEBT_NEW.getIndex()) {
            // The first entry's children become the default list; an empty todayDebtList gives
            // an empty list.
            if (todayDebtList.isEmpty()) {
                itemVo.childrenList = new ArrayList<>();
            } else {
                // Shares the first entry's list reference, so changes to it show through both
                // objects.
                itemVo.childrenList = todayDebtList.get(0).childrenList;
            }
            itemVo.todayDebtList = todayDebtList;
            itemVo.todayStockList = todayStockList;
            itemVo.todayHkStockList = todayHkStockList;
            // A null or empty title is replaced by "" and written back to this object, so
            // carouselTitle is never null after the first NEW_DEBT_NEW call.
            carouselTitle = StringUtils.isEmpty(this.carouselTitle ) ?"":this.carouselTitle ;
            // The child gets the title repeated six times. For example, "ab" becomes a
            // 12-character "abababababab", and "" stays "".
            itemVo.carouselTitle = carouselTitle+carouselTitle+carouselTitle+carouselTitle+carouselTitle+carouselTitle;
            itemVo.carouselLink = this.carouselLink;
            itemVo.id = this.id;
        } else {
            itemVo.childrenList = childrenList;
            itemVo.productVo = productVo;
            itemVo.likeCount = likeCount;
            itemVo.isLiked = isLiked;
            itemVo.id = id;
        }
        childNode.add(itemVo);
        return childNode;
    }

    /**
     * Read only by the catalogue branch of getChildNode; it starts empty, so that branch never
     * gives the child a null list.
     */
    public List<ArticleModuleItemVo> dirChildrenList = new ArrayList<>(); //当前moduleType为catalogue时使用
}
