/*
 * Reports a note. The user picks a reason from a fixed list, writes a description of at most 200
 * characters after trimming, and attaches up to three images. setPresenter wires the view models
 * first: the feedback result observer and an up-front OSS config fetch. On submit, the inputs are
 * validated and the grid images are uploaded through OssServiceUtil. The complaint is sent only
 * after the upload succeeds, and a non-null result then closes the screen. Picking images runs
 * through a storage permission check, then Matisse; its result returns in onActivityResult and is
 * added to the grid.
 */
package com.brironex.app.user.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.brironex.app.R
import com.brironex.app.common.base.presenter.BaseActivity
import com.brironex.app.common.base.presenter.BasePresenter
import com.brironex.app.common.base.presenter.BaseView
import com.brironex.app.common.utils.ToastUtil
import com.brironex.app.common.view.GlideImageEngine
import com.brironex.app.common.view.pic.NineGridRecyclerView
import com.brironex.app.home.util.OssServiceUtil
import com.brironex.app.home.viewmodel.ConfigViewModel
import com.brironex.app.note.dialog.CommonStringListDialog
import com.brironex.app.user.viewmodel.FeedbackEditViewModel
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import kotlinx.android.synthetic.main.activity_complaint_edit.*

class ComplaintEditActivity :BaseActivity<BasePresenter<BaseView>>(){

    companion object{

        /**
         * noteCode travels as an intent extra and is read back only when building the submit
         * title. A null noteCode therefore ends up as the text "null" in that title.
         */
        fun launch(mContext: Context,noteCode:String?) {
            val intent = Intent(mContext, ComplaintEditActivity::class.java)
            intent.putExtra("noteCode",noteCode)
            mContext.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_complaint_edit
    }

    // Request code matched in onActivityResult for the Matisse picker. The permission request uses
    // its own literal 1 and is handled in onRequestPermissionsResult.
    private val CHOOSE_PHOTO = 1

    var mViewModel: FeedbackEditViewModel? = null
    var configViewModel:ConfigViewModel?=null

    override fun loadData() {
    }

    // The result observer is registered here, before any submit can run. The OSS configuration is
    // fetched now and fetched again after each failed upload.
    override fun setPresenter() {
        mViewModel = ViewModelProvider(this).get(FeedbackEditViewModel::class.java)
        mViewModel!!.feedbackResult.observe(this, Observer {
            onFeedbackSuccess(it)
        })
        configViewModel = ViewModelProvider(this).get(ConfigViewModel::class.java)
        configViewModel!!.getOSSConfig()
    }

    override fun setView() {
    }

    override fun onInitilizeView() {
        titlebar.setOnTitleBarListener(this)

        rl_reason.setOnClickListener {
            showDialog()
        }

        et_desc.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // The counter shows the raw length, including spaces, while submit checks the trimmed
            // text. For example, "  abc  " shows 7/200 but is checked as 3 characters.
            override fun afterTextChanged(s: Editable) {
                tv_desc_count.text = "${s.length}/200"
            }
        })

        rv_nine_grid.setStatusEdit(true)
        // 九宫格图片点击监听器
        rv_nine_grid.changeListener = (object : NineGridRecyclerView.OnDataChangeListener {
            override fun checkOpenAlbum() {
                checkPermissionOpenAlbum()
            }

            override fun onDataChange(currCount: Int) {
                tv_image_count.text = "$currCount/3"
            }

        })

        // Checks run in order: reason, then description empty, then description length. Each
        // failure shows a hint and returns before any loading or upload starts.
        tv_submit.setOnClickListener {

            val reason = tv_reason.text.toString()
            val strReason = reason.trim()
            if (strReason.isEmpty()) {
                ToastUtil.getInstance().showHintDialog("举报原因不可为空", false)
                return@setOnClickListener
            }

            // With reason R and noteCode "abc", the title becomes "[笔记-R]abc".
            val title = "[笔记-$strReason]${intent.getStringExtra("noteCode")}"

            val desc = et_desc.text.toString()
            val strDesc = desc.trim()
            if (strDesc.isEmpty()) {
                ToastUtil.getInstance().showHintDialog("举报内容不可为空", false)
                return@setOnClickListener
            }

            if (strDesc.length > 200) {
                ToastUtil.getInstance().showHintDialog("举报内容最多200字", false)
                return@setOnClickListener
            }

            // The grid's current data is what gets uploaded. Loading is shown before the upload
            // and dismissed in both the success and the error callback.
            val imageType = rv_nine_grid?.data
            showLoading()
            OssServiceUtil.getInstance().setResultCallBack(object : OssServiceUtil.picResultCallback {
                override fun onPicSuccess(picUrl: List<String>) {
                    dismssLoading()
                    // The complaint is sent only with the URLs returned by a successful upload;
                    // the trimmed description is sent.
                    mViewModel?.submitComplaint(title,strDesc,picUrl)
                }

                override fun onPicError(msg: String) {
                    dismssLoading()
                    ToastUtil.getInstance().showHintDialog("图片上传失败，请重试～", false)
                    // After a failed upload the OSS configuration is requested again, and the user
                    // has to tap submit again.
                    configViewModel?.getOSSConfig()
                }
            }).uploadFiles(imageType)
        }
    }

    // If write access is missing, both write and read storage are requested under code 1.
    // Otherwise the album opens at once.
    private fun checkPermissionOpenAlbum(){
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE), 1)
        } else {
            openAlbum()
        }
    }

    // maxSelectable is 3 minus the current grid count. With one image already attached, at most
    // two more can be picked; with three attached, the limit becomes 0.
    private fun openAlbum(){
        Matisse.from(this)
                .choose(MimeType.ofImage()) //图片格式
                .countable(true) //是否显示数量
                .maxSelectable(3 - rv_nine_grid.itemCount) //最大选择数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f) //图片缩放比例
                .theme(R.style.Matisse_Dracula) //黑色主题
                .imageEngine(GlideImageEngine()) //Glide 加载图片
                .forResult(CHOOSE_PHOTO)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only the first grant result, the write permission, decides whether the album opens.
            1 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openAlbum()
            } else {
                ToastUtil.getInstance().showHintDialog("授权失败，无法操作", false)
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or any other request code changes nothing. The counter is then
        // recomputed from the grid's item count after adding.
        if (requestCode == CHOOSE_PHOTO && resultCode == Activity.RESULT_OK) {
            val mSelected = Matisse.obtainPathResult(data)
            rv_nine_grid.addData(mSelected)
            tv_image_count.text = "${rv_nine_grid.itemCount}/3"
            sv_content.invalidate()
        }
    }

    // A null result is ignored. A non-null result shows a success hint and closes the screen 1000
    // ms later.
    private fun onFeedbackSuccess(s: String?) {
        if (s != null) {
            ToastUtil.getInstance().showHintDialog("提交成功", true)
            Handler().postDelayed({ finish() }, 1000)
        }
    }

    // The eight reasons are fixed. The chosen string is written into tv_reason, which submit reads
    // and trims as the report reason.
    private fun showDialog(){
        val list = mutableListOf<String>()
        list.add("色情低俗")
        list.add("垃圾广告")
        list.add("辱骂攻击")
        list.add("违法犯罪")
        list.add("时政不实信息")
        list.add("青少年不宜")
        list.add("侵犯权益")
        list.add("其他")
        val dialog = CommonStringListDialog(this, list)
        dialog.setmOutSideCancel(true)
        dialog.show()
        dialog.setOnClickListener{ string: String?, _: Int ->
            dialog.dismiss()
            tv_reason.text = string
        }
    }
}
