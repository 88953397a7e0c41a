package com.brironex.app.course.bean

import com.brironex.app.common.base.bean.BaseBean

//播放历史记录
class CoursePlayVo : BaseBean() {
    /**
     * Fields are non-null types with empty or zero defaults.
     */
    var productType = ""

    var productCode = ""

    //课程时长 秒 端上显示 转为分钟
    var duration = 0

    var productName = ""

    //列表图片
    var listImage = ""

    //100课完成 0没有 100完成
    var isCompleted = 0

    var isFinish = 0

    //音频为音频地址 视频为mediaKey
    var filePath = ""

    //1音频 2视频
    var mediaType = 0
}
