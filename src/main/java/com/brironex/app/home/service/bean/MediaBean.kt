/*
 * Holds one playable media entry, and its companion turns course, article, lesson, activity and
 * home-page records into that shape. Each factory copies a code, title, file path and cover image,
 * then sets type to a fixed 1, 2 or 3 chosen by the source kind, not read from the data. The list
 * factories keep only items with a non-empty filePath and mediaType 1. Equality and hashing use
 * only itemCode and filePath, so pause, favourite or title state never affect identity.
 */
package com.brironex.app.home.service.bean

import com.brironex.app.common.base.bean.BaseBean
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.course.bean.ArticleVo
import com.brironex.app.course.bean.CourseItemVo
import com.brironex.app.course.bean.CoursePlayVo
import com.brironex.app.course.bean.LessonTopic
import com.brironex.app.course.constant.ArticleSubTypeEnum
import com.brironex.app.home.bean.HomeRelation
import com.brironex.app.note.bean.ActivityTaskProductVo
import com.brironex.app.produce.bean.ProductItemBean

/**
 * @ClassName MediaBean
 */
class MediaBean :BaseBean() {
    /**
     * Defaults to an empty string so equals and hashCode never see null here; ofBeanLessonTopic
     * maps a null code to this empty string as well.
     */
    var itemCode: String = ""
    var productName:String?=null
    var filePath:String?=null
    var type:Int?=null//1课程内容；2好文、晨读晚听；3训练营
    var imageUrl:String?=null//封面
    var productTag:String?=null
    var articleSubType: ArticleSubTypeEnum? = null//好文类型
    var vipExclusive: Int = 0//是否是会员专享
    /**
     * Neither this nor isSava is part of equals or hashCode, so toggling them does not change how
     * the bean matches in sets or list lookups.
     */
    var isPause = false//是否是暂停状态
    var isSava=false //是否收藏

    companion object {
        //解析 MediaBean
        fun ofBean(productCode: String, productName:String?, filePath:String?, type:Int, imageUrl:String?,vipExclusive:Int?):MediaBean{
            val bean = MediaBean()
            bean.itemCode = productCode
            bean.productName = productName
            bean.filePath = filePath
            bean.type = type
            bean.imageUrl = imageUrl
            // A null argument leaves the default 0 instead of overwriting it.
            if (vipExclusive!=null){
                bean.vipExclusive = vipExclusive
            }
            return bean
        }

        //解析 MediaBean
        fun ofBeanCourseItem(itemVo:CourseItemVo):MediaBean{
            val bean = MediaBean()
            bean.itemCode = itemVo.itemCode
            // Falls back to the item title when productName is null.
            bean.productName = itemVo.productName?:itemVo.courseItemTitle
            bean.filePath = itemVo.filePath
            bean.type = 1
            bean.imageUrl = itemVo.listImage
            if (itemVo.vipExclusive !=null){
                bean.vipExclusive = itemVo.vipExclusive
            }
            // The tag is the parent course title taken from the item itself; ofBeanCoursePlay
            // takes it from the caller instead.
            bean.productTag = itemVo.courseTitle
            return bean
        }


        //解析 MediaBean List
        fun ofBeanCourseItemList(list: List<CourseItemVo>?):List<MediaBean>{
            val beans= arrayListOf<MediaBean>()
            if (list!=null)
            for (vo in list){
                // Example: an item with a filePath but mediaType 2 is skipped, and so is an item
                // with mediaType 1 and an empty filePath. A null list gives an empty result.
                if (StringUtils.isNotEmpty(vo.filePath)&&vo.mediaType==1){
                    beans.add(ofBeanCourseItem(vo))
                }
            }
            return beans
        }
        //解析 MediaBean
        fun ofBeanCoursePlay(itemVo: CoursePlayVo,courseTitle:String?):MediaBean{
            val bean = MediaBean()
            bean.itemCode = itemVo.productCode
            bean.productName = itemVo.productName
            bean.filePath = itemVo.filePath
            bean.type = 1
            bean.imageUrl = itemVo.listImage
            // vipExclusive stays 0 and articleSubType stays null for course play items.
            bean.productTag= courseTitle
            return bean
        }

        //解析夜间 MediaBean
        fun ofNightBean(itemVo: CoursePlayVo):MediaBean{
            val bean = MediaBean()
            bean.itemCode = itemVo.productCode
            bean.productName = itemVo.productName
            bean.filePath = itemVo.filePath
            // Night items are typed 2 with the NIGHT subtype and are always marked non-exclusive,
            // whatever the source says.
            bean.type = 2
            bean.articleSubType = ArticleSubTypeEnum.NIGHT
            bean.imageUrl = itemVo.listImage
            bean.vipExclusive = 0
            return bean
        }

        //解析 MediaBean
        fun ofBeanArticle(itemVo: ArticleVo):MediaBean{
            val bean = MediaBean()
            bean.itemCode = itemVo.articleCode
            bean.productName = itemVo.articleTitle
            bean.filePath = itemVo.filePath
            bean.type = 2
            // The subtype is resolved from the raw article type through ArticleSubTypeEnum.ofKey.
            bean.articleSubType = ArticleSubTypeEnum.ofKey(itemVo.articleType)
            bean.imageUrl = itemVo.listImage
            bean.vipExclusive = itemVo.vipExclusive
            return bean
        }


        //解析 MediaBean List
        fun ofBeanArticleList(list: List<ArticleVo>?):List<MediaBean>{
            val beans= arrayListOf<MediaBean>()
            if (list!=null)
                for (vo in list){
                    //是音频数据
                    if (StringUtils.isNotEmpty(vo.filePath)&&vo.mediaType==1){
                        beans.add(ofBeanArticle(vo))
                    }
                }
            return beans
        }

        //解析 MediaBean
        fun ofBeanLessonTopic(itemVo: LessonTopic):MediaBean{
            val bean = MediaBean()
            bean.itemCode = itemVo.itemCode?:""
            bean.productName = itemVo.courseItemTitle
            bean.filePath = itemVo.filePath
            bean.imageUrl = itemVo.coverImage
            bean.type = 1//没有数据类型，写死音频
            return bean
        }


        /**
         * 解析 MediaBean List
         */
        fun ofBeanLessonTopicList(list: List<LessonTopic>?):List<MediaBean>{
            val beans= arrayListOf<MediaBean>()
            if (list!=null)
                for (vo in list){
                    //是音频数据
                    if (StringUtils.isNotEmpty(vo.itemCode)&&StringUtils.isNotEmpty(vo.filePath)&&vo.mediaType==1){
                        beans.add(ofBeanLessonTopic(vo))
                    }
                }
            return beans
        }

        //解析 MediaBean
        fun ofBeanActivityTask(itemVo: ActivityTaskProductVo):MediaBean{
            val bean = MediaBean()
            bean.itemCode = itemVo.productCode
            bean.productName = itemVo.productName
            bean.filePath = itemVo.filePath
            bean.imageUrl = itemVo.listImage
            // Activity task products use type 3, and vipExclusive and articleSubType keep their
            // defaults.
            bean.type = 3//没有数据类型，写死音频
            return bean
        }


        /**
         * 解析 MediaBean
         * 晨读晚听
         */
        fun ofBeanHomeMorning(itemVo: HomeRelation):MediaBean{
            val bean = MediaBean()
            bean.itemCode = itemVo.productCode
            bean.productName = itemVo.productName
            bean.filePath = itemVo.filePath
            bean.imageUrl = itemVo.listImage
            bean.vipExclusive = itemVo.vipExclusive
            bean.productTag = itemVo.courseTitle


            // Morning items use type 2 but leave articleSubType null, unlike ofNightBean, which
            // sets NIGHT.
            bean.type = 2//没有数据类型，写死音频
            return bean
        }

        /**
         * 解析 MediaBean
         * 凌晨
         */
        fun ofBeanHomeNight(itemVo: ProductItemBean):MediaBean{
            val bean = MediaBean()
            bean.itemCode = itemVo.productCode
            bean.productName = itemVo.productName
            bean.filePath = itemVo.filePath
            // The cover comes from courseImage here, while the other factories use listImage or
            // coverImage.
            bean.imageUrl = itemVo.courseImage
            bean.vipExclusive = itemVo.vipExclusive
            bean.productTag = itemVo.courseTitle

            bean.type = 2//没有数据类型，写死音频
            return bean
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass is never equal to a
        // MediaBean.
        if (javaClass != other?.javaClass) return false

        other as MediaBean

        if (itemCode != other.itemCode) return false
        if (filePath != other.filePath) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemCode.hashCode()
        // Mirrors equals: a null filePath hashes as 0. Example: itemCode "a" with a null path
        // gives 31 * 97 + 0 = 3007, since "a".hashCode() is 97.
        result = 31 * result + (filePath?.hashCode() ?: 0)
        return result
    }


}
