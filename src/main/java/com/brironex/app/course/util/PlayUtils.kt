/*
 * Static helpers that decide whether course items match the media the player holds, comparing only
 * itemCode, and that turn course items into a MediaBean play list.
 */
package com.brironex.app.course.util

import com.brironex.app.course.bean.CourseItemVo
import com.brironex.app.course.bean.LessonTopic
import com.brironex.app.home.service.bean.MediaBean
import com.brironex.app.home.service.event.MediaPlayStatusEvent

class PlayUtils {

    companion object{

        /**
         * Walks the topics and returns true at the first itemCode equal to the media's; a null
         * list yields false.
         */
        fun getLessonListIsPlay(mutableList: List<LessonTopic>?, mediaBean: MediaBean?):Boolean{
            mutableList?.forEach {
                if (it.itemCode == mediaBean?.itemCode){
                    return true
                }
            }
            return false
        }

        /**
         * Compares itemCode only after both the event bean and mediaBean are known to be present,
         * so a missing bean always gives false.
         */
        fun isPlay(event: MediaPlayStatusEvent,mediaBean: MediaBean?): Boolean {
            if (event.bean!=null&&mediaBean!=null&&mediaBean.itemCode==event.bean?.itemCode){
                return true
            }
            return false
        }

        /**
         * 课节列表中的音频转为播放列表
         */
        fun getPlayList(list: List<CourseItemVo>?): List<MediaBean> = MediaBean.ofBeanCourseItemList(list)

    }


}
