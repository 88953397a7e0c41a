/*
 * Holds one progress report for a product. It is built either field by field or by three factories
 * for leaving, completing and pausing audio. Any field a factory does not set keeps its zero or
 * null default.
 */
package com.brironex.app.course.event

import com.brironex.app.common.event.BaseReqEvent

class ProductProgressReqEvent : BaseReqEvent() {

    var parentProductCode: String? = null
    var productCode: String? = null
    var type: String? = null
    /**
     * studyMinutes and jumpOutLocation start at 0, but the factories may overwrite them with null.
     */
    var studyMinutes: Float? = 0F
    var isCompleted: Int? = 0
    var useMedia: Int? = 0
    var isJumpOut: Int? = 0
    var jumpOutLocation: Float? = 0f
    var isIntegral: Int? = 0

    /**
     * Each getIsX method returns its matching property unchanged.
     */
    fun getIsCompleted(): Int? = isCompleted

    fun getIsJumpOut(): Int? = isJumpOut

    fun getIsIntegral(): Int? = isIntegral

    companion object {
        fun ofLeave(productCode: String, parentProductCode: String?, isCompleted: Int, useMedia: Int, studyMinutes: Float?, jumpOutLocation: Float?): ProductProgressReqEvent {
            val video = ProductProgressReqEvent()
            video.productCode = productCode
            video.parentProductCode = parentProductCode
            video.studyMinutes = studyMinutes
            video.isCompleted = isCompleted
            video.useMedia = useMedia
            // Leaving always marks a jump-out and keeps the caller's completion flag and location.
            video.isJumpOut = 1
            video.jumpOutLocation = jumpOutLocation
            return video
        }

        fun ofCompleted(type: String?, productCode: String, useMedia: Int, studyMinutes: Float?): ProductProgressReqEvent {
            val video = ProductProgressReqEvent()
            video.type = type
            video.productCode = productCode
            video.studyMinutes = studyMinutes
            // Completion sets completed and integral to 1 and jump-out to 0, and parentProductCode
            // stays null.
            video.isCompleted = 1
            video.useMedia = useMedia
            video.isJumpOut = 0
            video.isIntegral = 1
            return video
        }

        fun ofAudioPause(productCode: String, isCompleted: Int, studyMinutes: Float?): ProductProgressReqEvent {
            val audio = ProductProgressReqEvent()
            audio.productCode = productCode
            audio.studyMinutes = studyMinutes
            audio.isCompleted = isCompleted
            // Audio pause fixes useMedia at 1 and jump-out at 0, and isIntegral keeps its default
            // of 0.
            audio.useMedia = 1
            audio.isJumpOut = 0
            return audio
        }
    }
}
