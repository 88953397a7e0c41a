/*
 * Holds one card of a home module as flat mutable fields for products, courses, tasks and
 * lecturers. Nothing here enforces which fields are filled. Flags are Int values where the
 * comments read 1 as yes and 0 as no. Every string and list starts empty rather than null.
 */
package com.brironex.app.home.bean

import com.brironex.app.common.base.bean.BaseBean
import com.brironex.app.course.bean.ArticleTagVo
import com.brironex.app.course.bean.ProductCategoryVo

/**
 * Most Int flags default to 0, but hasDetail and isShowRateReturn default to 1, so missing values
 * leave those two at 1.
 */
class HomeRelation : BaseBean() {
    //     每日任务
    var needTaskDay = 0

    //    判断今天有没有签到 1：是 0：否
    var isSignToday = 0

    //    任务天数
    var taskDayCount = 0

    //  判断是否是最新
    var isNew = 0

    var cornerType = ""

    //    排序值
    var sortNumber = 0

    //     是否是APP外链
    var externalLink: String = ""

    //    是否适配新版本
    var hasDetail = 1

    //  作业主题
    var taskTopic = ""

    var productFeature = ""
    var lecturerImage = ""

    var productCode = ""
    var listImage = ""

    //     发布时间
    var postTime = ""

    //     章节发布时间
    var viewTime = ""


    var duration = 0
    var courseItemCode = ""
    var courseItemId: String = ""

    //     作品 名字
    var name = ""
    var productType = ""

    //         课程/活动作品主题
    var courseItemName: String = ""

    //     是否加锁 1：是 0: 否
    var isLock: Int = 0

    var productName = ""
    var imageUrl = ""

    var courseType = ""
    var productIntro = ""
    var productImage = ""
    var courseTitle = ""
    var courseImage = ""
    var lecturerName = ""
    var lecturerIntro = ""
    var price = ""
    var salesPrice = ""
    var rateReturn = ""
    var itemCount = 0
    var publisherStr = ""

    /**
     * Int flag like isLock, starting at 0.
     */
    var canBuy = 0
    var limitPeriod = ""
    var rateReturnTypeStr = ""
    var filePath = ""
    var code = ""
    var subType: String = ""
    var recommandText: String = ""

    //         vip是否可见
    var vipExclusive = 0

    var moduleCategory = ""

    //     存放一系列 自营分类值的标签
    var categoryList: List<ProductCategoryVo> = ArrayList()
    var dailyKeywordList: List<ArticleTagVo> = ArrayList() //产品日营标签
    /**
     * Unlike categoryList and dailyKeywordList, this list is mutable, so callers can add or remove
     * entries after the object is built.
     */
    var extraInfoList: MutableList<HomeRelationExtraInfo> = ArrayList()
    var extraInfo = ""
    var listTag: String = ""

    //是否显示返现率
    var isShowRateReturn = 1


    var itemTag: String = ""

    // 直播状态
    var liveStatus = ""


}
