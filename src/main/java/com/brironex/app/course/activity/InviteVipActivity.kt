/*
 * Builds an invite poster screen: the logged-in user's name, reward days, poster image and QR code
 * come from the invitation details. The poster can be shared through two WeChat targets or saved
 * as an image. loadData fires two presenter requests whose replies arrive independently:
 * onInviteDetailResp fills the views, and onInviteShareResp decides whether sharing is allowed.
 * Both share buttons and the save button first check mCanShareInvite and show the stored hint
 * instead when sharing is blocked. The title bar's right button opens the invite list screen.
 */
package com.brironex.app.course.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import butterknife.OnClick
import com.hjq.bar.OnTitleBarListener
import com.brironex.app.R
import com.brironex.app.common.base.presenter.BaseActivity
import com.brironex.app.common.utils.BitmapUtils
import com.brironex.app.common.utils.FastClickUtils
import com.brironex.app.common.utils.FileUtils
import com.brironex.app.common.utils.GIOUtil
import com.brironex.app.common.utils.IImageLoader
import com.brironex.app.common.utils.StringUtils
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.course.bean.InvitationDetail
import com.brironex.app.course.constract.InviteVipContract
import com.brironex.app.course.dialog.PopContentDescDialog
import com.brironex.app.course.presenter.InviteVipPresenter
import com.brironex.app.course.view.InviteExplanationDialog
import com.brironex.app.home.util.QrCodeUtil
import com.brironex.app.home.util.ShareUitls
import com.brironex.app.home.util.WechatUtil
import com.brironex.app.user.bean.UserInfoBean
import com.brironex.app.user.util.UserUtils
import java.io.File
import kotlinx.android.synthetic.main.activity_invite_vip.*
import org.jetbrains.anko.toast

class InviteVipActivity : BaseActivity<InviteVipPresenter>(), InviteVipContract.View {
    
    /**
     * Last successful detail response, read later by the rule button; it stays null until details
     * load.
     */
    private var mDetail: InvitationDetail? = null
    private var mUserBean: UserInfoBean? = null
    var dialog: InviteExplanationDialog?=null


    /**
     * Starts as true, so sharing is allowed until the share reply says otherwise; a reply with an
     * unlisted code leaves it unchanged.
     */
    private var mCanShareInvite=true
    /**
     * Hint shown when sharing is blocked; only the two blocking codes set it.
     */
    private var mShareHintMsg=""
    
    companion object {
        fun launch(mContext: Context) {
            mContext.startActivity(Intent(mContext,InviteVipActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invite_vip
    }

    override fun setPresenter() {
        mPresenter = InviteVipPresenter()
    }

    override fun setView() {
        mPresenter.init(this)
    }

    override fun onInitilizeView() {
        mUserBean = UserUtils.getUser()
        // With no stored user, the invite content is hidden and the other layout is shown.
        if(mUserBean!=null) {
            no_vip_content.visibility=View.GONE
            vip_content.visibility=View.VISIBLE
            tv_invite_username.text = String.format("我是 %s",mUserBean?.nickName);
        }else{
            no_vip_content.visibility=View.VISIBLE
            vip_content.visibility=View.GONE
        }
        titlebar.setOnTitleBarListener(this@InviteVipActivity)
        tv_back.setOnClickListener {
            this@InviteVipActivity.finish()
        }

        vip_invite_explanation.setOnClickListener {

            // The rule dialog opens only after a detail with a non-null rule has loaded; before
            // that, taps do nothing.
            if(null!=mDetail &&null!=mDetail!!.inviteRule ) {

                PopContentDescDialog.createBuilder(mContext).let {

                    it.setContent("活动规则",mDetail?.inviteRule).show()
                }
            }
        }
        // This replaces the listener set earlier, so the left and right title buttons use these
        // handlers.
        titlebar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                this@InviteVipActivity.finish()
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
                InviteListActivit.luanch(mContext)
            }

        })
    }

    /**
     * Only the detail reply dismisses the loading indicator; the share reply changes no views.
     */
    override fun loadData() {
        showLoading()
        mPresenter.getInvitationShare()
        mPresenter.getInvitationDetial()
    }

    override fun onResume() {
        super.onResume()
        // sendPlayEvent runs every time the screen returns to the foreground, such as coming back
        // from the list screen, not only on first creation.
        sendPlayEvent()
    }

    override fun onInviteDetailResp(detailBean: InvitationDetail?, sucess: Boolean, errMsg: String) {
        dismssLoading()
        // On failure, the previous detail and views are kept and only the message is shown.
        if(sucess) {
            this.mDetail = detailBean
            if (detailBean != null) {
                tv_vip_days_friend.text = String.format("%s天VIP",detailBean.inviteeReward)
                tv_vip_days_self.text = String.format("%s天VIP",detailBean.inviterReward)
                IImageLoader.getInstance().loadImage(mContext, detailBean.beginnerVipImage, iv_invite_poster, 0);
                IImageLoader.getInstance().loadImage(mContext,detailBean.qrCodeImage,iv_invite_qrcode,R.mipmap.ic_qr_code_refresh)

                // Tapping the QR code reloads the details when no QR image was returned
                iv_invite_qrcode.setOnClickListener {
                    // Rapid repeat taps are ignored, and a tap reloads the details only when this
                    // response carried no QR image.
                    if (FastClickUtils.isFastClickShort()) {
                        return@setOnClickListener
                    }
                    if(StringUtils.isEmpty(detailBean.qrCodeImage)){
                        mPresenter.getInvitationDetial()
                    }
                }
            }
            // This reads the stored detail, so a successful but null response hides the rule
            // button.
            if(TextUtils.isEmpty(mDetail?.inviteRule)){
                vip_invite_explanation.visibility=View.GONE
            }else{
                vip_invite_explanation.visibility=View.VISIBLE

            }
        }else{
            toast(errMsg)
        }
    }

    override fun onInviteShareResp(code: Int, errMsg: String) {
        // Only these three codes change state: 200 enables sharing, and the other two disable it
        // and set the matching hint. For example, 480007 sets mCanShareInvite to false and stores
        // its hint.
        if(code==200 || code==480003 || code==480007){
            mCanShareInvite=code==200
            when(code){
                480003->{
                    mShareHintMsg="已经领完啦~"
                }
                480007->{
                    mShareHintMsg="邀请已达上限~"
                }
            }
        }
    }

    @OnClick(R.id.share_wechat,R.id.share_pyq, R.id.share_img)
    fun onClick(view: View) {
        when (view.id) {
            R.id.share_wechat -> {
                onShareClick(0)
            }
            R.id.share_pyq -> {
                onShareClick(1)
            }
            R.id.share_img -> {
                if(!mCanShareInvite){
                    ToastUtil.getInstance().showHintDialog(mShareHintMsg, false)
                    return
                }
                // Saves a capture of sv_invite; a blank returned name is treated as a failed save.
                var fileName = QrCodeUtil.saveImageAndNotification(mContext, window, null, sv_invite)
                if (StringUtils.isBlank(fileName)) {
                    ToastUtil.getInstance().showHintDialog("保存失败，请重试～", false)
                } else {
                    ToastUtil.getInstance().showHintDialog("保存成功", true)
                }
            }
        }
    }

    /**
     * flag is 0 for share_wechat and 1 for share_pyq. It is passed through to WechatUtil.sharePic
     * and also picks the channel label that is logged.
     */
    private fun onShareClick(flag: Int) {
        if(!mCanShareInvite){
            ToastUtil.getInstance().showHintDialog(mShareHintMsg, false)
            return
        }
        // The candidate path contains the current thread time. When no file exists there, a fresh
        // capture of sv_invite is saved, and its returned path is used instead.
        var filename = FileUtils.getImageFolder() + File.separator + "邀请有礼分享" + SystemClock.currentThreadTimeMillis() + ".png"
        if (!FileUtils.isFileExist(filename)) {
            filename = QrCodeUtil.saveImageAndNotification(mContext, window, null, sv_invite)
        }
        // A val copy of the final path, captured by the callback below.
        val finalFileAddr=filename
        ShareUitls.getBitmap(filename, object : ShareUitls.OnIconListener {
            override fun onBitmap(bitmap: Bitmap?) {
                // The delivered bitmap is not used here; the image is reopened from the saved path
                // for sharing.
                WechatUtil.sharePic(mContext, finalFileAddr, BitmapUtils.openImage(finalFileAddr), flag)
            }
        }, mContext)

        // The click is logged right after the bitmap request, without waiting for the share
        // callback.
        GIOUtil.clickShareChannel("工具栏", "邀请有礼页", if (flag == 0) "微信" else "朋友圈", "VIP邀请有礼", "VIP邀请有礼")

    }
}
