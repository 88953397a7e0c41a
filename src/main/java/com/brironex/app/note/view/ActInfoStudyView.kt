/*
 * Shows an activity's recommended-study block built from its task JSON. The first parsed product
 * decides between audio and video, and taskShowType decides whether the title, description and
 * submit button are shown. Audio playback is handled by the embedded ActInfoStudyAudioView, while
 * video is left to the OnProductListener passed to setData. The submit button opens the course
 * page for only one product type.
 */
package com.brironex.app.note.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.brironex.app.R
import com.brironex.app.common.utils.BeanUtil
import com.brironex.app.common.view.SampleControlVideo
import com.brironex.app.course.activity.CourseItemActivity
import com.brironex.app.note.bean.ActivityTaskDetailsVo
import com.brironex.app.note.bean.ActivityTaskProductVo

/**
 *    desc   : 活动入口-推荐学习
 */
class ActInfoStudyView: LinearLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr){
        LayoutInflater.from(context).inflate(R.layout.layout_activity_info_study, this)
        findViewById<View>(R.id.tv_submit).setOnClickListener { performClickSubmit() }
    }
    fun setData(taskVo: ActivityTaskDetailsVo,listener: OnProductListener?){
        val list=BeanUtil.stringToBeans(taskVo.taskJson, ActivityTaskProductVo::class.java)
        // An empty parse hides the whole view and leaves mProductVo as it was, so submit keeps
        // acting on any earlier product.
        if(list.size<=0){
            this.visibility=View.GONE
            return
        }else{
            this.visibility=View.VISIBLE
        }
        // Both media views start hidden. A mediaType other than 1 or 2 leaves both hidden while
        // the title and description still show.
        audio.visibility=View.GONE
        video.visibility=View.GONE
        // Any other taskShowType leaves the three views at their current visibility.
        if(taskVo.taskShowType==1){
            findViewById<TextView>(R.id.tv_title).visibility=View.GONE
            findViewById<TextView>(R.id.tv_desc).visibility=View.GONE
            findViewById<TextView>(R.id.tv_submit).visibility=View.GONE
        }else if(taskVo.taskShowType==2){
            findViewById<TextView>(R.id.tv_title).visibility=View.VISIBLE
            findViewById<TextView>(R.id.tv_desc).visibility=View.VISIBLE
            findViewById<TextView>(R.id.tv_submit).visibility=View.VISIBLE
        }
        // Only the first product is used, and further entries in the JSON are ignored.
        val vo=list[0]
        mProductVo=list[0]
        when(vo.mediaType){
            1->{// audio

                audio.visibility=View.VISIBLE
                audio.setData(vo)
            }
            2->{//video

                video.visibility=View.VISIBLE
                // The video view is only made visible here. Loading it is up to the listener, so
                // with a null listener nothing is set up.
                listener?.onProduct(vo)
            }
        }
        findViewById<TextView>(R.id.tv_title).text=vo.productName
        findViewById<TextView>(R.id.tv_desc).text=vo.previewText
    }
    /**
     * Both media views are looked up on every access rather than cached.
     */
    val video: SampleControlVideo
        get() = findViewById<SampleControlVideo>(R.id.view_video)
    val audio: ActInfoStudyAudioView
        get() = findViewById<ActInfoStudyAudioView>(R.id.view_audio)
    var mProductVo: ActivityTaskProductVo? = null
    interface OnProductListener{
         fun onProduct(productVo: ActivityTaskProductVo)
    }
    /**
     * Does nothing until setData has stored a product.
     */
    private fun performClickSubmit() {

        if (null == mProductVo) {
            return
        }
        //仅该产品类型跳转课程页
        if (mProductVo!!.productType.equals("1012006")) {
            CourseItemActivity.launch(context, mProductVo!!.productCode)
        }

    }
}
