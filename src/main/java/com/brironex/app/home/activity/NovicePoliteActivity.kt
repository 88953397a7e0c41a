/*
 * Shows a new-user gift screen: it reads its launch extras, sizes the header image, and when the
 * claim button is tapped it asks the presenter to claim the gift if a user is logged in, or opens
 * login if not. The claim result comes back through onReceiveNoviceRes. On success it refreshes
 * user info first and then posts message 1 to MyHandler; on failure it posts message 0. The
 * handler then chooses how to leave, based on the isLuanch, isWebUrl and isDetailJump extras that
 * the companion launchers set. Message 2 is the shared delayed close step, and it runs through
 * finishActivity.
 */
package com.brironex.app.home.activity

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout

import com.hjq.bar.OnTitleBarListener
import com.brironex.app.R
import com.brironex.app.common.base.frame.ScreenManager
import com.brironex.app.common.base.presenter.BaseActivity
import com.brironex.app.common.event.EventBusUtil
import com.brironex.app.common.event.interfaces.EventCode
import com.brironex.app.common.utils.GIOUtil
import com.brironex.app.common.utils.SharedPreferencesUtils
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.common.utils.UserInfoController
import com.brironex.app.course.bean.NovicePoliteBean
import com.brironex.app.course.constract.NovicePoliteContract
import com.brironex.app.course.presenter.NovicePolitePresenter
import com.brironex.app.home.dialog.PromptMsgDialog
import com.brironex.app.user.activity.LoginActivity
import com.brironex.app.user.bean.UserInfoBean
import com.brironex.app.user.event.UserInfoStatusEvnet
import com.brironex.app.user.util.UserUtils

import java.io.Serializable
import java.lang.ref.WeakReference

import kotlinx.android.synthetic.main.activity_novice_polite.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.toast

/**
 * 新手礼包
 */
class NovicePoliteActivity : BaseActivity<NovicePolitePresenter>(), NovicePoliteContract.View {

    /**
     * Gift data stored by onNovicePpliteRes; goVipHandBookActivity forwards it to the next screen
     * only when it is non-null.
     */
    private var bean: NovicePoliteBean? = null

    /**
     * When true, leaving goes to MainActivity instead of a plain finish, and a failed claim shows
     * the new-users-only dialog instead of a hint followed by closing. A successful claim also
     * skips posting UserInfoStatusEvnet.
     */
    private var isLuanch = false

    /**
     * A value of 1 makes a successful claim close the screen after one second instead of opening
     * the handbook screen; the default is 0.
     */
    private var mDetailJump = 0
    /**
     * Filled from the "isWebUrl" extra, so it becomes null when the screen was started without
     * that extra; a blank or null value skips the web event branch on success.
     */
    private var mWebUrl: String? = ""

    /**
     * Created together with the activity so that both message posting and handling go through the
     * same instance.
     */
    private var mHandler = MyHandler(this)
    companion object {

        // Sets only the isLuanch flag, so mWebUrl ends up null and mDetailJump 0; NEW_TASK allows
        // starting from a non-activity context.
        fun luanch(mContext: Context, isLuanch: Boolean) {
            val intent = Intent(mContext, NovicePoliteActivity::class.java)
            intent.putExtra("isLuanch", isLuanch)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(intent)
        }


        // Forces isLuanch to false, so after a successful claim the URL is broadcast and the
        // screen simply finishes.
        fun launch(mContext: Context, url: String) {
            val intent = Intent(mContext, NovicePoliteActivity::class.java)
            intent.putExtra("isLuanch", false)
            intent.putExtra("isWebUrl", url)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(intent)
        }


        // Does not put isLuanch, so it reads as false; pass 1 to close after a successful claim
        // instead of opening the handbook.
        fun launch(mContext: Context, isDetail: Int) {
            val intent = Intent(mContext, NovicePoliteActivity::class.java)
            intent.putExtra("isDetailJump", isDetail)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_novice_polite
    }

    private fun initView() {

    }

    override fun setPresenter() {
        mPresenter = NovicePolitePresenter()
    }

    override fun setView() {
        mPresenter.init(this)
    }

    override fun loadData() {

    }

    override fun onInitilizeView() {
        // The extras are copied into fields here, before any click, because MyHandler reads them
        // later when the claim result arrives.
        isLuanch = intent.getBooleanExtra("isLuanch", false)
        mWebUrl = intent.getStringExtra("isWebUrl")
        mDetailJump = intent.getIntExtra("isDetailJump", 0)

        titlebar.setTitle("简七新手礼包")
        // A left click goes through finishActivity, the same path as the back key, so isLuanch
        // mode ends on the main screen.
        titlebar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finishActivity()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
            }

        })

        // Height is set to width × 400 / 750; for example a 1080 px wide screen gives 1080 × 400 /
        // 750 = 576 px. The cast requires image_bg_1 to sit inside a LinearLayout.
        var manager = mContext.getSystemService(WINDOW_SERVICE) as WindowManager
        var outMetrics = Point()
        manager.defaultDisplay.getSize(outMetrics)
        var layoutParams = image_bg_1.layoutParams
        layoutParams = layoutParams as LinearLayout.LayoutParams
        layoutParams.height = (outMetrics.x * 400.0F / 750.0F).toInt()

        receive_all.setOnClickListener {
            onReceiveClick()
        }

        // The preference is set every time this screen initializes, whether or not the gift is
        // claimed.
        SharedPreferencesUtils.getInstance().putBoolean("is_launch_novice", true)
    }

    /**
     * Message codes are 0 for a failed claim, 1 for a successful claim and 2 to close. The
     * activity is held weakly, so a message that arrives after the activity is gone does nothing.
     */
    private class MyHandler internal constructor(activity: NovicePoliteActivity) : Handler() {
        private val mActivity: WeakReference<NovicePoliteActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = mActivity.get()
            when (msg.what) {
                // Without isLuanch, the user gets an "already claimed" hint and the screen closes
                // after 1000 ms; with isLuanch, a single-button dialog appears, and only its
                // button leaves, going to the main screen.
                0 -> {
                    // 异常
                    if (activity != null) {
                        if (!activity.isLuanch) {
                            activity.mHandler.sendEmptyMessageDelayed(2, 1000)
                            ToastUtil.getInstance().showHintDialog("您已经领取过了哦，请勿重复领取",false)
                        } else {
                            PromptMsgDialog.createBuilder(activity)
                                    .setMsg("该福利仅限新用户领取，去看看其他内容吧～")
                                    .setRightText("前往首页")
                                    .setSinge(true)
                                    .setListener(object : PromptMsgDialog.OnClickPromptListener {

                                        override fun onNegtiveClick() {

                                        }

                                        override fun onPositiveClick() {
                                            activity.goMainActivity(false)
                                        }

                                    }).show()
                        }

                    }
                }
                1 -> {
                    // 成功
                    if (activity != null) {
                        // A non-blank web URL takes priority over mDetailJump. The handbook screen
                        // opens only when neither applies, and it finishes this screen at once.
                        if (StringUtils.isNotBlank(activity.mWebUrl)) {
                            val bundle = Bundle()
                            bundle.putString("event_web_js_url", activity.mWebUrl)
                            EventBusUtil.postEvent(EventCode.WEB_LIVE_URL, bundle)
                            activity.mHandler.sendEmptyMessageDelayed(2, 1000)
                            ToastUtil.getInstance().showHintDialog("领取成功",true)
                        } else if (activity!!.mDetailJump == 1) {
                            activity.mHandler.sendEmptyMessageDelayed(2, 1000)
                            ToastUtil.getInstance().showHintDialog("领取成功",true)
                        } else {
                            activity!!.goVipHandBookActivity()
                        }
                    }
                }
                2 -> {
                    if (activity != null) {
                        // Closing goes through finishActivity, so isLuanch mode lands on
                        // MainActivity.
                        activity.finishActivity()
                    }
                }
            }
        }

    }

    fun finishActivity() {
        if (isLuanch) {
            goMainActivity(false)
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        finishActivity()
    }

    fun goVipHandBookActivity() {
        var intent = Intent(mContext, VipHandBookActivity::class.java)
        if (bean != null) {
            intent.putExtra("type", 1)
            // The type and bean extras are added only when gift data was loaded; otherwise the
            // handbook screen starts with no extras.
            intent.putExtra("NovicePoliteBean", (bean as Serializable))
        }
        startActivity(intent)

        // Finishing after starting the next screen keeps the back key from returning here.
        finish()
    }

    fun goMainActivity(startGuide: Boolean) {
        startActivity(Intent(mContext, MainActivity::class.java))
        finish()
    }

    fun goLoginActivity() {
        LoginActivity.launch(mContext)
    }


    fun onReceiveClick() {
        if (UserUtils.getUser() != null) {
            // The loading view shown here is dismissed in onReceiveNoviceRes, on both the success
            // and the failure path.
            showLoading()
            mPresenter.receiveNovice()
        } else {
            goLoginActivity()
        }
    }

    /**
     * On success the bean is stored even when it is null; on failure with a null errMsg, nothing
     * is shown.
     */
    override fun onNovicePpliteRes(success: Boolean, bean: NovicePoliteBean?, errMsg: String?) {
        dismssLoading()
        if (success) {
            this.bean = bean
            if (bean != null) {
                initView()
            } else {
                toast("获取数据失败！")
            }
        } else {
            if (errMsg != null) {
                toast(errMsg)
            }
        }
    }

    override fun onReceiveNoviceRes(success: Boolean, errMsg: String?, code: Int) {
        // Analytics are recorded only when ScreenManager reports this activity as the current
        // screen.
        if (mCurrentActHashCode == ScreenManager.getScreenManager().currentActHashCode) {
            GIOUtil.clickReceive("一键领取全部", "新手引导", "新手福利", success)
        }
        if (success) {

            // Loading stays visible until the user-info refresh returns, and message 1 is sent
            // whatever that refresh yields.
            UserInfoController.getUserInfo(object : UserInfoController.OnUserInfoListenter {
                override fun onUserInfoRes(userInfoBean: UserInfoBean?, errMsg: String?) {
                    dismssLoading()
                    if (!isLuanch) {
                        var envet = UserInfoStatusEvnet()
                        EventBus.getDefault().post(envet)
                    }
                    mHandler.sendEmptyMessage(1)
                    this@NovicePoliteActivity.toast("领取成功!")

                }
            })

        } else {
            dismssLoading()
            mHandler.sendEmptyMessage(0)
        }
    }


}
