/*
 * Collects user feedback: a description of up to 500 characters, a contact mobile prefilled from
 * the stored user, up to nine gallery images and a reply-wanted checkbox. On submit the text is
 * validated and the images go through OssServiceUtil; only after a successful upload are the
 * returned URLs passed with the form values to FeedbackEditViewModel. The feedbackResult observer
 * then shows success and closes the screen. Picking images runs from checkPermissionOpenAlbum,
 * through the permission result if storage access is missing, to openAlbum, and the Matisse result
 * comes back in onActivityResult under CHOOSE_PHOTO.
 */
package com.brironex.app.user.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.hjq.bar.TitleBar
import com.brironex.app.R
import com.brironex.app.common.base.presenter.BaseActivity
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.common.view.GlideImageEngine
import com.brironex.app.common.view.pic.NineGridRecyclerView
import com.brironex.app.home.util.OssServiceUtil
import com.brironex.app.home.viewmodel.ConfigViewModel
import com.brironex.app.user.util.UserUtils
import com.brironex.app.user.viewmodel.FeedbackEditViewModel
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

class FeedbackEditActivity : BaseActivity<BasePresenter<BaseView>>() {

    companion object {
        fun launch(mContext: Context) {
            mContext.startActivity(Intent(mContext, FeedbackEditActivity::class.java))
        }
    }

    var mViewModel: FeedbackEditViewModel? = null
    var configViewModel: ConfigViewModel? = null
    /**
     * Request code for the Matisse picker result. The permission request also uses 1, but it comes
     * back through onRequestPermissionsResult, a separate callback, so the two do not clash.
     */
    private val CHOOSE_PHOTO = 1

    override fun setPresenter() {
        mViewModel = ViewModelProvider(this).get(FeedbackEditViewModel::class.java)
        mViewModel!!.feedbackResult.observe(this) { onFeedbackSuccess(it) }

        configViewModel = ViewModelProvider(this).get(ConfigViewModel::class.java)
        // OSS configuration is fetched when the screen is set up, ahead of any upload. It is
        // fetched again in onPicError after a failed upload.
        configViewModel!!.getOSSConfig()
    }

    override fun setView() {}

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback_edit
    }

    override fun onInitilizeView() {
        findViewById<TitleBar>(R.id.titlebar).setOnTitleBarListener(this)
        findViewById<EditText>(R.id.et_desc).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The counter only displays the raw, untrimmed length and does not block typing
                // past 500. The limit is enforced on submit against the trimmed text, so 502
                // characters with two trailing spaces still pass.
                findViewById<TextView>(R.id.tv_desc_count).text = s.length.toString() + "/500"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        //编辑状态九宫格可选择图片
        findViewById<NineGridRecyclerView>(R.id.rv_nine_grid).setStatusEdit(true)
        findViewById<NineGridRecyclerView>(R.id.rv_nine_grid).changeListener = (object :
            NineGridRecyclerView.OnDataChangeListener {
            override fun onDataChange(currCount: Int) {
                findViewById<TextView>(R.id.tv_image_count).text = "$currCount/9"
            }

            override fun checkOpenAlbum() {
                checkPermissionOpenAlbum()
            }

        })

        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            // Trimming means input made only of whitespace counts as empty and is rejected by the
            // next check.
            val desc = findViewById<EditText>(R.id.et_desc).text.toString().trim()
            if (desc.isEmpty()) {
                ToastUtil.getInstance().showHintDialog("反馈内容不可为空", false)
                return@setOnClickListener
            }
            if (desc.length > 500) {
                ToastUtil.getInstance().showHintDialog("反馈内容最多500字", false)
                return@setOnClickListener
            }
            val mobile = findViewById<EditText>(R.id.et_mobile).text.toString().trim()
            val pics = findViewById<NineGridRecyclerView>(R.id.rv_nine_grid)?.data
            //上传图片
            val isReply = if (findViewById<CheckBox>(R.id.cb_reply).isChecked) 1 else 0
            // The loading indicator stays up through the whole upload. Both upload callbacks
            // dismiss it, so it is never left showing whichever way the upload ends.
            showLoading()
            // The callback is registered on the shared OssServiceUtil instance on every submit
            // tap, before uploadFiles starts. Feedback is submitted only from onPicSuccess, using
            // the uploaded URLs rather than the local paths.
            OssServiceUtil.getInstance().setResultCallBack(object : OssServiceUtil.picResultCallback {
                override fun onPicSuccess(picUrls: MutableList<String>) {
                    dismssLoading()
                    mViewModel?.submitFeedback(desc, mobile, picUrls, isReply)
                }

                override fun onPicError(msg: String) {
                    dismssLoading()
                    ToastUtil.getInstance().showHintDialog("图片上传失败，请重试～", false)
                    configViewModel?.getOSSConfig()
                }
            }).uploadFiles(pics)
        }
    }

    override fun loadData() {
        // The mobile field is prefilled from the stored user. The user can still edit it before
        // submitting.
        val user = UserUtils.getUser()
        findViewById<EditText>(R.id.et_mobile).setText(user.mobile)
    }

    private fun checkPermissionOpenAlbum() {
        // Only the write permission is checked. If it is missing, both write and read are
        // requested under code 1; otherwise the album opens directly.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), 1
            )
        } else {
            openAlbum()
        }
    }

    private fun openAlbum() {
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(true)
            .maxSelectable(9 - findViewById<NineGridRecyclerView>(R.id.rv_nine_grid).itemCount)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.8f)
            .theme(R.style.Matisse_Dracula)
            .imageEngine(GlideImageEngine())
            .forResult(CHOOSE_PHOTO)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                // Only the first result, the write permission, decides whether the album opens. An
                // empty result array is treated as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openAlbum()
                } else {
                    ToastUtil.getInstance().showHintDialog("授权失败，无法操作", false)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            CHOOSE_PHOTO -> {
                if (resultCode == RESULT_OK) {
                    // The chosen file paths are appended to the grid, and the count label is
                    // rebuilt from the grid's new itemCount.
                    val selects = Matisse.obtainPathResult(data)
                    findViewById<NineGridRecyclerView>(R.id.rv_nine_grid).addData(selects)
                    findViewById<TextView>(R.id.tv_image_count).text = "${findViewById<NineGridRecyclerView>(R.id.rv_nine_grid).itemCount}/9"
                    findViewById<ScrollView>(R.id.sv_content).invalidate()
                }
            }
        }
    }

    /**
     * A null result does nothing: no message, and the screen stays open. A non-null result shows
     * success and finishes the activity after 1000 ms.
     */
    private fun onFeedbackSuccess(it: String?) {
        if (it != null) {
            ToastUtil.getInstance().showHintDialog("提交成功", true)
            Handler().postDelayed({
                finish()
            }, 1000)
        }

    }

}
