/*
 * Shows one audio item with a cover, seek bar, time labels, speed button and play button, and
 * drives playback only by sending numbered requests to GlobalPlayService. setData must run first,
 * because it fills the one-item list that the play action sends again. Callers pass each
 * MediaPlayStatusEvent to setStatus. That method updates the play icon, isPlaying, progress and
 * speed label, and it acts only on events whose bean itemCode equals productCode.
 */
package com.brironex.app.note.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import com.brironex.app.R
import com.brironex.app.common.utils.DateUtil
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.common.view.Jane7DarkSeekBar
import com.brironex.app.common.view.RoundImageView
import com.brironex.app.home.service.GlobalPlayService
import com.brironex.app.home.service.bean.MediaBean
import com.brironex.app.home.service.event.MediaPlayStatusEvent
import com.brironex.app.note.bean.ActivityTaskProductVo

import kotlin.math.max

/**
 *    desc   : 活动入口-推荐学习-音频
 */
class ActInfoStudyAudioView: LinearLayout {

    /**
     * Set by setData. setStatus uses it to ignore events that carry any other itemCode.
     */
    var productCode:String = ""
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * isPlaying是否播放
     */
    var isPlaying = false
    /**
     * Local playback rate that setSpeedStatus steps through 1.0, 1.25, 1.5, 2.0, 0.75 and back to
     * 1.0. Status events never write it, so the next tap steps from this value rather than the
     * reported one.
     */
    var mSpeed=1.0f

    /**
     * Holds at most one MediaBean after setData. The same list goes to the service when the item
     * is loaded and again on each play.
     */
    val list= mutableListOf<MediaBean>()

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr){
        LayoutInflater.from(context).inflate(R.layout.layout_activity_info_study_audio, this)

        findViewById<View>(R.id.tv_speed).setOnClickListener { setSpeedStatus() }
        // 后退15秒,不小于0
        findViewById<View>(R.id.tv_last).setOnClickListener {seekTo(max(0, findViewById<Jane7DarkSeekBar>(R.id.progress).progress - 15 * 1000)) }
        // Forward skip of 15 seconds, computed from the bar's current progress. For example, at
        // 50000 ms it requests 65000 ms.
        findViewById<View>(R.id.tv_next).setOnClickListener {
            seekTo(
                max(
                    findViewById<Jane7DarkSeekBar>(R.id.progress).progress,
                    findViewById<Jane7DarkSeekBar>(R.id.progress).progress + 15 * 1000
                )
            )
        }
        findViewById<View>(R.id.tv_play).setOnClickListener {
            playOrPause()
        }
        findViewById<Jane7DarkSeekBar>(R.id.progress).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Only user drags update the elapsed label as they move. The seek itself waits for
                // onStopTrackingTouch, so each drag sends a single request.
                if(fromUser){
                    findViewById<TextView>(R.id.tv_current).text=DateUtil.msecToTime(seekBar.progress)
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekTo(seekBar.progress)
            }
        })
    }
    /**
     * Stores the product code, loads the cover image, replaces the list with one bean built from
     * the product and sends it to the service with code 9. Calling it again replaces the previous
     * item.
     */
    fun setData(mProductVo: ActivityTaskProductVo){
        productCode=mProductVo.productCode
        IImageLoader.getInstance().loadImage(context,mProductVo.listImage,findViewById<RoundImageView>(R.id.img_logo),0)
        list.clear()
        list.add(MediaBean.ofBeanActivityTask(mProductVo))
        GlobalPlayService.luanhService(context, 9, list)
    }

    fun setStatus(event: MediaPlayStatusEvent) {
        val bean = event.bean
        // A msgType 3 event for a different item makes this view call stop().
        if (bean != null && bean.itemCode != productCode && event.msgType==3) {
            stop()
        }
        // An event with no bean, another item's bean or a zero duration resets the view to the
        // play icon and isPlaying false. Progress, time labels and the speed label stay untouched.
        if (bean == null || bean.itemCode != productCode || event.mDuration == 0) {
            findViewById<ImageView>(R.id.tv_play).setImageResource(R.mipmap.ic_video_click_play_ff6c00_selector)
            isPlaying = false
            return
        }

            val mDuration = event.mDuration
            val mDurationStr = DateUtil.msecToTime(event.mCurrentPosition)
            val mCurrentPosition = event.mCurrentPosition
            val mCurrentPositionStr = DateUtil.msecToTime(event.mDuration)
            // For example, a duration of 125000 and a position of 30000 set max to 125000,
            // progress to 30000, the elapsed label to msecToTime(30000) and the total label to
            // msecToTime(125000). A duration of -1 skips the bar and labels, but the speed label
            // and icon still update.
            if (mDuration != -1 && mDuration < 3600 * 1000) {
                //SeekBar最大值有int类型控制,时长大于等于1小时的不更新进度
                findViewById<Jane7DarkSeekBar>(R.id.progress).progress=mCurrentPosition
                findViewById<Jane7DarkSeekBar>(R.id.progress).max=mDuration
                findViewById<TextView>(R.id.tv_current).text=mDurationStr
                findViewById<TextView>(R.id.tv_total).text=mCurrentPositionStr
            }
            // Shows the rate the service reports, which can differ from mSpeed.
            findViewById<TextView>(R.id.tv_speed).text=event.mSpeed.toString() + "倍速"
                isPlaying = event.isPlay
            // msgType 1 always shows the play icon. Any other type shows pause while playing and
            // play otherwise.
            if(event.msgType!=1){
                findViewById<ImageView>(R.id.tv_play).setImageResource(R.mipmap.ic_video_click_pause_ff6c00_selector)
                if(!isPlaying){
                    findViewById<ImageView>(R.id.tv_play).setImageResource(R.mipmap.ic_video_click_play_ff6c00_selector)
                }
            }else{
                findViewById<ImageView>(R.id.tv_play).setImageResource(R.mipmap.ic_video_click_play_ff6c00_selector)
            }
    }

    /**
     * Flips isPlaying at once, so a second tap before the next event sends the opposite request.
     * Resuming sends code 1 with the list, and pausing sends code 5 alone. setStatus later
     * overwrites isPlaying from the event.
     */
    private fun playOrPause() {
        if (isPlaying) {
            isPlaying = false
            GlobalPlayService.luanhService(context, 5)
        } else {
            isPlaying = true
            GlobalPlayService.luanhService(context, 1,list)
        }
    }

    /**
     * Sends code 12 with no payload. setStatus calls it when a msgType 3 event for another item
     * arrives.
     */
    fun stop() {
        GlobalPlayService.luanhService(context, 12)
    }

    /**
     * An mSpeed outside the five steps stays unchanged. Below Android M the service is not called
     * and a hint dialog appears instead, while mSpeed and the label still advance in either case.
     */
    private fun setSpeedStatus() {
        if(mSpeed==1.0f){
            mSpeed=1.25f
        }else if(mSpeed==1.25f){
            mSpeed=1.5f
        }else if(mSpeed==1.5f){
            mSpeed=2.0f
        }else if(mSpeed==2.0f){
            mSpeed=0.75f
        }else if(mSpeed==0.75f){
            mSpeed=1.0f
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ToastUtil.getInstance().showHintDialog("android版本不支持倍数设置,请升级android版本", false)
        } else {
            GlobalPlayService.luanhService(context, 7, mSpeed)
        }
        findViewById<TextView>(R.id.tv_speed).text=mSpeed.toString() + "倍速"
    }

    /**
     * Positions are in milliseconds, the same unit as the seek bar's progress and max.
     */
    private fun seekTo(progress: Int) {
        GlobalPlayService.luanhService(context, 6, progress)
    }


}
