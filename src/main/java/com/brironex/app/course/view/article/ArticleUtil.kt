/*
 * Runs the pop-up dialogs, share sheets, sleep timer and reward hints for an article or audio
 * detail screen. It uses the current article in mArticleVo and reads player state from view_audio.
 * The share, play-list, audio-more, timer-apply and settings methods do nothing until mArticleVo
 * is set, and the dialogs they open pass user actions back to view_audio through listeners. The
 * two play-list dialogs are built with the object, while the audio-more, timer and settings
 * dialogs are built on first use and then reused. setTimedTask keeps a per-second countdown in
 * mCompositeDisposable that updates the audio-more dialog, and onDestroy stops it and cancels the
 * five dialogs held here.
 */
package com.brironex.app.course.view.article

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.View

import com.brironex.app.common.base.Jane7Url
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.course.bean.ArticleVo
import com.brironex.app.course.bean.TimedTaskVo
import com.brironex.app.course.constant.ArticleSubTypeEnum
import com.brironex.app.course.dialog.ArticleDetailSettingDialog
import com.brironex.app.course.dialog.ArticlePlayListDialog
import com.brironex.app.course.dialog.AudioDetailDialog
import com.brironex.app.course.dialog.CourseItemPlayListV2Dialog
import com.brironex.app.course.dialog.IntegralRewardPopupWindow
import com.brironex.app.course.dialog.TimedTaskDialog
import com.brironex.app.course.dialog.UserShareIntegralListenDialog
import com.brironex.app.course.event.TimedTaskPauseEvent
import com.brironex.app.home.constant.CourseTypeEnum
import com.brironex.app.home.dialog.ShareDialog
import com.brironex.app.user.dialog.UserVipHintDialog
import com.brironex.app.user.util.GlobalUtils
import com.brironex.app.user.util.UserUtils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Date
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

class ArticleUtil(val mContext: Context, val view_audio: ArtAudioView) {

    /**
     * Current article; while it is null, the share, VIP hint, play-list, audio-more, setTimedTask
     * and settings methods return without doing anything.
     */
    var mArticleVo: ArticleVo? = null

    /**
     * Codes of the neighbouring items; only whether each is blank is used, to tell the audio-more
     * dialog which previous/next controls apply.
     */
    var articleCodeLast: String? = null
    var articleCodeNext: String? = null

    var audioDetailDialog: AudioDetailDialog? = null

    private var articlePlayListDialog: ArticlePlayListDialog? = null
    var nightPlayListDialog: CourseItemPlayListV2Dialog? = null
    private var dialogTimedTask: TimedTaskDialog? = null

    private var articleDetailSettingDialog: ArticleDetailSettingDialog? = null

    /**
     * Holds the countdown subscription from setTimedTask; it is cleared rather than disposed, so
     * later subscriptions can still be added to it.
     */
    private val mCompositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Pending reward, filled in by the caller and consumed once by showPointsRightHint, which
     * resets both fields after showing it.
     */
    var mRewardIntegralValue = 0
    var mRewardIntegralType  = ""

    /**
     * Only the play-list dialogs are built eagerly, so setPlayList can load data before either is
     * shown.
     */
    init {
        articlePlayListDialog = ArticlePlayListDialog(mContext)
        nightPlayListDialog = CourseItemPlayListV2Dialog(mContext)
    }

    /**
     * 生命周期
     */
    fun onDestroy() {
        // Clearing first stops further countdown ticks into audioDetailDialog and the pause event
        // from onComplete; each dialog is then cancelled and its reference dropped.
        mCompositeDisposable.clear()
        articlePlayListDialog?.cancel()
        articlePlayListDialog = null
        nightPlayListDialog?.cancel()
        nightPlayListDialog = null
        dialogTimedTask?.cancel()
        dialogTimedTask = null
        audioDetailDialog?.cancel()
        audioDetailDialog = null
        articleDetailSettingDialog?.cancel()
        articleDetailSettingDialog = null
    }

    /**
     * 展示分享
     */
    fun showPublicShareDialog(bundle: Bundle?) {
        // A null bundle becomes an empty one, so every value below falls back to the article's own
        // fields; getString returns the fallback when the key is missing or maps to null.
        val mBundle = bundle ?: Bundle()
        mArticleVo?.let { article ->
            val url = mBundle.getString("url", "${Jane7Url.JANE7_H5}${Jane7Url.article}${article.articleCode}")
            val title = mBundle.getString("title", article.articleTitle)
            val desc = mBundle.getString("desc", article.introduction)
            val icon = mBundle.getString("icon", article.listImage)

            ShareDialog.createBuilder(mContext)
                .setName("文章", article.articleTitle)
                .setShareParam(title, desc, url, icon)
                .show()
        }
    }
    fun showPointsShareDialog(bundle: Bundle?) {
        // Unlike the public share, a null bundle here means no dialog at all.
        bundle ?: return
        mArticleVo?.let { article ->
            val shareCompleted  = if(bundle.getString("data", "")=="1") 1 else 0
            val url             = bundle.getString("url", "${Jane7Url.JANE7_H5}${Jane7Url.article}${article.articleCode}&userCode=${UserUtils.getUserCode()}&st=2")
            val title           = bundle.getString("title", article.articleTitle)
            val desc            = bundle.getString("desc", article.introduction)
            val icon            = bundle.getString("icon", article.listImage)
            // getLong yields 0 when the key is absent.
            val moduleId        = bundle.getLong("moduleId")

            UserShareIntegralListenDialog.createBuilder(mContext)
                .setProduct(article.articleCode, "1012008")
                .setName("文章", article.articleTitle)
                .setShareParam(title, desc, url, icon)
                .setShareCompleted(shareCompleted)
                .setModuleId(moduleId)
                .show()
        }
    }

    fun showUserVipHintDialog() {
        // Share values come straight from the article, with no bundle overrides; the URL carries
        // the user code and an st value different from the points share.
        mArticleVo?.let { article ->
            val shareUrl            = "${Jane7Url.JANE7_H5}${Jane7Url.article}${article.articleCode}&userCode=${UserUtils.getUserCode()}&st=3"
            val shareTitle          = article.articleTitle
            val shareContent        = article.introduction
            val shareImagePath      = article.listImage

            UserVipHintDialog.createBuilder(mContext, "图文详情页")
                .setShareParam(shareTitle, shareContent, shareUrl, shareImagePath)
                .show()
        }
    }

    /**
     * 播放列表
     */
    fun showPlayListDialog() {
        mArticleVo?.let {
            // Night articles use the course-style list dialog and all others the article list;
            // both are null only after onDestroy, when nothing is shown.
            if (ArticleSubTypeEnum.isNight(it.articleType)) {
                nightPlayListDialog?.show()
            } else {
                articlePlayListDialog?.show()
            }
        }
    }

    /**
     * The codes reach the audio-more dialog only on the next showAudioMoreDialog or
     * setAudioMoreData call.
     */
    fun setPlayNext(articleCodeLast: String?, articleCodeNext: String?) {
        this.articleCodeLast = articleCodeLast
        this.articleCodeNext = articleCodeNext
    }

    fun setPlayList(list: List<ArticleVo>, pos: Int) {
        // Only the article list dialog receives the list and selected position; the night dialog
        // is not fed here.
        articlePlayListDialog?.addData(list, pos)
    }

    /**
     * 音频更多
     */
    fun showAudioMoreDialog() {
        mArticleVo?.let { it ->
            if (audioDetailDialog == null) {
                audioDetailDialog = AudioDetailDialog.createBuilder(mContext)
                    .setOutSideCancel(true)
                    .setTimedNotify(0)
                    .setOnClickListener(object : AudioDetailDialog.OnClickListener {
                        //功能项点击
                        override fun onFuncItem(position: Int) {
                            // Positions 0 to 3 map to play list, loop mode, speed and timer; any
                            // other position is ignored.
                            when (position) {
                                //播放列表
                                0 -> showPlayListDialog()
                                // 循环模式
                                1 -> {
                                    // The view advances its own loop state first, and the dialog
                                    // then re-reads playModule so its label matches.
                                    view_audio.setLoopStatus()
                                    audioDetailDialog?.setLoopNotify(view_audio.playModule)?.notifyData()
                                }
                                // 倍速
                                2 -> {
                                    view_audio.setSpeedStatus()
                                    audioDetailDialog?.setSpeedNotify(view_audio.speedStatus)?.notifyData()
                                }
                                // 定时
                                3 -> showTimedTaskDialog()
                            }
                        }
                        override fun onPlayStyle(type: Int, module: Int) {
                            view_audio.setPlayStyle(type, module)
                        }
                        //播放或暂停
                        override fun onPlay() {
                            view_audio.playOrPause()
                        }
                        //设置进度
                        override fun onSeekPro(process: Int) {
                            view_audio.seekTo(process)
                        }
                    })
            }
            // Morning articles get a fixed subtitle; all others get an empty one.
            val medName = if(ArticleSubTypeEnum.isMorning(it.articleType)) "早晨看早报" else ""
            // Each show re-reads progress, play state, loop and speed from view_audio, and
            // neighbour availability from the stored codes, so the dialog reflects changes made
            // while it was closed.
            audioDetailDialog?.setAudioInfo(it.listImage, it.articleTitle, medName)
                ?.setAudioTotalPro(view_audio.getCurProgress(), view_audio.getMaxProgress())
                ?.setNearAudio(StringUtils.isNotBlank(articleCodeLast), StringUtils.isNotBlank(articleCodeNext))
                ?.setPlayStatus(view_audio.isPlaying)
                ?.setLoopNotify(view_audio.playModule)
                ?.setSpeedNotify(view_audio.speedStatus)
                ?.notifyData()
            audioDetailDialog?.show()
        }
    }

    /**
     * 更新音频更多对话框的数据
     */
    fun setAudioMoreData() {
        // Same refresh as showAudioMoreDialog but without showing; it has no effect until that
        // method has built the dialog.
        mArticleVo?.let{
            val medName = if(ArticleSubTypeEnum.isMorning(it.articleType)) "早晨看早报" else ""
            audioDetailDialog?.setAudioInfo(it.listImage, it.articleTitle, medName)
                ?.setAudioTotalPro(view_audio.getCurProgress(), view_audio.getMaxProgress())
                ?.setNearAudio(StringUtils.isNotBlank(articleCodeLast), StringUtils.isNotBlank(articleCodeNext))
                ?.setPlayStatus(view_audio.isPlaying)
                ?.setLoopNotify(view_audio.playModule)
                ?.setSpeedNotify(view_audio.speedStatus)
                ?.notifyData()
        }
    }

    /**
     * 展示定时任务对话框
     */
    fun showTimedTaskDialog() {
        if (dialogTimedTask == null) {
            dialogTimedTask = TimedTaskDialog(mContext)
            dialogTimedTask?.setmOutSideCancel(true)
            // Each time the timer dialog is dismissed, setTimedTask re-reads the stored task and
            // restarts or stops the countdown.
            dialogTimedTask?.setOnDismissListener(TimedTaskDialog.OnDismissListener { setTimedTask() })
        }
        dialogTimedTask?.show()
    }

    /**
     * 设置定时任务
     */
    fun setTimedTask() {
        mArticleVo?.let {
            // Any running countdown is cancelled first, so only one ticks at a time.
            mCompositeDisposable.clear()
            val timedTask: TimedTaskVo? = GlobalUtils.getTimedTask()
            // A null task falls into the else branch and is treated as off.
            when (timedTask?.type) {
                // 倒计时
                1 -> {
                    // Remaining seconds are minutes times 60 minus the seconds since start. For
                    // example, 5 minutes started 100 s ago gives 300 - 100 = 200.
                    val refTime = Date().time / 1000
                    val staTime = timedTask.startTime.time / 1000
                    val minute = timedTask.minutes * 60
                    val second = refTime - staTime
                    val count = minute - second
                    // An expired or zero-length timer is erased from storage and the dialog shows
                    // off, without posting a pause event.
                    if (count <= 0) {
                        GlobalUtils.setTimedTask(null)
                        audioDetailDialog?.setTimedNotify(0)
                        return
                    }
                    // Emits 0 to count-1 one second apart, starting immediately, and delivers them
                    // on the main thread. With count 200 the dialog shows 200, 199 … 1, and
                    // onComplete then posts the pause event.
                    Observable.intervalRange(0, count, 0, 1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<Any> {
                            override fun onSubscribe(d: Disposable) {
                                mCompositeDisposable.add(d)
                            }
                            override fun onNext(value: Any) {
                                audioDetailDialog?.setTimedNotify(1, (count - (value as Number).toLong()).toInt())
                            }
                            override fun onError(e: Throwable) {}
                            override fun onComplete() {
                                EventBus.getDefault().post(TimedTaskPauseEvent())
                            }
                        })
                }
                // Types 2 and 3 only pass their code to the dialog; no countdown runs for them.
                2 -> {
                    audioDetailDialog?.setTimedNotify(2)
                }
                3 -> {
                    audioDetailDialog?.setTimedNotify(3)
                }
                //关闭
                else -> {
                    GlobalUtils.setTimedTask(null)
                    audioDetailDialog?.setTimedNotify(0)
                }
            }
        }
    }

    /**
     * 展示积分奖励提示
     */
    fun showPointsRightHint(view: View) {
        // With no pending reward the fields are left unchanged.
        if (StringUtils.isEmpty(mRewardIntegralType) || mRewardIntegralValue == 0) {
            return
        }
        // Sign rewards show a popup anchored at view, and share rewards show a hint dialog and
        // vibrate. Other types show nothing but are still cleared below.
        when (mRewardIntegralType) {
            "morning_sign", "night_sign" -> {
                IntegralRewardPopupWindow.createBuilder(mContext).showRightBottom(
                    view,
                    String.format("阅读完成 简饼 +%s", mRewardIntegralValue),
                    true)
            }
            "share" -> {
                ToastUtil.getInstance().showHintDialog(String.format("分享成功，简饼 +%s", mRewardIntegralValue), true)
                val vibrator =  mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                // The pattern alternates wait and vibrate durations in milliseconds, starting with
                // a wait; repeat index -1 plays it once.
                vibrator.vibrate(longArrayOf(200, 200, 200, 200), -1)
            }
        }
        // Clearing makes the hint one-shot, so a second call stops at the guard.
        mRewardIntegralValue = 0
        mRewardIntegralType = ""
    }

    /**
     * 显示 图文，音频 详情页的设置
     */
    fun showArticleSettingDialog() {
        mArticleVo?.let { article ->
            if (articleDetailSettingDialog == null) {
                // Built once and refilled with the current article on every call.
                articleDetailSettingDialog = ArticleDetailSettingDialog.createBuilder(mContext)
            }
            // VIP-exclusive takes precedence: vipExclusive 1 gives 1 even for a train article, a
            // train article otherwise gives 2, and anything else gives 0.
            val tag = if (article.vipExclusive == 1) 1 else if (CourseTypeEnum.isTrain(article.articleType)) 2 else 0

            articleDetailSettingDialog?.setAudioPath(article.filePath)
                ?.setAudioVo(
                    article.articleCode,
                    article.articleTitle,
                    ArticleSubTypeEnum.ofKey(article.articleType).desc,
                    article.coverImage,
                    article.duration,
                    article.filePath,
                    tag
                )
            articleDetailSettingDialog?.show()
        }
    }

    /**
     * Forwards playback progress to the settings dialog; it has no effect before
     * showArticleSettingDialog first builds it or after onDestroy.
     */
    fun setArticleSettingAudioPro(itemCodeNo: String?, pro: Int) {
        articleDetailSettingDialog?.setAudioPro(itemCodeNo, pro)
    }
}
