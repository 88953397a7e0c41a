/*
 * Bridge object whose @JavascriptInterface methods a WebView page calls to open native screens,
 * start orders and payments through WebPresenter, show share and image dialogs, copy text, open
 * WeChat mini programs, and read the login token and app version. Most methods act at once with
 * the Context given at construction. The rest only post EventBusUtil events and leave the work to
 * whichever screen subscribes. Only the two-argument constructor sets mPresenter, so the order and
 * payment methods need an instance built that way.
 */
package com.brironex.app.user.util;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.course.activity.ArticleInfoActivity;
import com.brironex.app.course.activity.CertificateActivity;
import com.brironex.app.course.activity.CourseAllActivity;
import com.brironex.app.course.activity.GoodsActivity;
import com.brironex.app.course.activity.LessonTopicActivity;
import com.brironex.app.course.util.NotificationUtils;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.activity.NovicePoliteActivity;
import com.brironex.app.home.activity.WebActivity;
import com.brironex.app.home.bean.ShareBean;
import com.brironex.app.home.dialog.NotificationPermissionDialog;
import com.brironex.app.home.dialog.ShareDialog;
import com.brironex.app.home.dialog.ShareImgDialog;
import com.brironex.app.home.presenter.WebPresenter;
import com.brironex.app.home.util.GotoUtil;
import com.brironex.app.note.activity.ActivityDetailsActivity;
import com.brironex.app.note.activity.NoteTopicInfoActivity;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.activity.PointsCenterActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AndroidtoJs {

    /**
     * Context used for every activity launch, dialog builder and system service lookup below.
     */
    private Context context;

    /**
     * Stays null with the one-argument constructor; createOrder, createPointOrder, wxPayOrder and
     * aliPayOrder call it directly.
     */
    private WebPresenter mPresenter;

    public AndroidtoJs(Context context, WebPresenter presenter) {
        this.context = context;
        this.mPresenter = presenter;
    }

    /**
     * Leaves mPresenter null, so pages served by this instance must not call the order or payment
     * methods.
     */
    public AndroidtoJs(Context context) {
        this.context = context;
    }

    //被JS调用的方法必须加入@JavascriptInterface注解
    @JavascriptInterface
    public void finishWeb() {
        // Finishes the activity by class through ScreenManager, so it does not depend on context
        // being that WebActivity.
        ScreenManager.getScreenManager().finishActivity(WebActivity.class);
    }

    @JavascriptInterface
    public void hello(String msg) {
        ToastUtil.getInstance().showHintDialog("hello," + msg);
    }

    @JavascriptInterface
    public void gotoCourseActivity(String courseCode) {
        // Like every bridge method, this runs on the WebView's JavaScript bridge thread, not the
        // main thread.
        GotoUtil.gotoCourseActivity(context, courseCode);
    }

    @JavascriptInterface
    public void gotoCourseItemActivity(String lessonCode) {
        GotoUtil.gotoCourseItemActivity(context, lessonCode);
    }

    @JavascriptInterface
    public void gotoArticleInfo(String knowCode) {
        ArticleInfoActivity.launch(context, knowCode);
    }

    @JavascriptInterface
    public void gotoGoodsActivity(String productCode) {
        GoodsActivity.launch(context, productCode);
    }

    @JavascriptInterface
    public void gotoTrainingCampActivity() {
        CourseAllActivity.Companion.launch(context);
    }

    @JavascriptInterface
    public void gotoMainActivity(int index) {
        MainActivity.launch(context, index);
    }

    @JavascriptInterface
    public void createOrder(String loginToken, String productCode) {
        mPresenter.createOrder(loginToken, productCode);
    }

    @JavascriptInterface
    public void createPointOrder( int point) {
        mPresenter.createPointOrder(point);
    }

    @JavascriptInterface
    public void wxPayOrder(String orderCode, String payResult) {
        mPresenter.wxPayOrder(orderCode, payResult);
    }

    @JavascriptInterface
    public void aliPayOrder(String orderCode, String payResult) {
        mPresenter.aliPayOrder(orderCode, payResult);
    }


    /**
     * Starts true and is only ever cleared, so after the first goToLoginActivity call on this
     * instance every later call does nothing and no second login screen is launched.
     */
    private boolean tag = true;

    @JavascriptInterface
    public void goToLoginActivity() {
        if (tag) {
            Log.i("RetrofitClientImpl", "重新登录4");
            LoginActivity.launch(context);
            tag = false;
        }
    }

    /**
     * 功能描述：跳转至认证证书页面
     *
     * @param code 证书code
     */
    @JavascriptInterface
    public void gotoCertificateActivity(String code) {
        CertificateActivity.launch(context, code);
    }

    @JavascriptInterface
    public void gotoLessonTopicActivity(String code) {
        LessonTopicActivity.Companion.luanch(context, code);
    }

    @JavascriptInterface
    public void toastMsg(String errorMsg) {
        // A null or empty message shows nothing.
        if (!TextUtils.isEmpty(errorMsg))
            ToastUtil.getInstance().showHintDialog(errorMsg);
    }

    /**
     * 周年庆分享H5
     **/
    @JavascriptInterface
    public void shareToWechat() {
        // The share link is built from the current user code plus the fixed channel parameter
        // ch=android; the title, description and image are fixed values, not taken from the page.
        String userCode = UserUtils.getUserCode();
        String url = Jane7Url.JANE7_H5 + "/anniversary-index&inviteUserCode=" + userCode+"&ch=android";
        ShareDialog.createBuilder(context).setName("H5", "青禾理财7周年云庆生，一路有你，未来可期").setShareParam("青禾理财7周年云庆生，一路有你，未来可期", "9月1-7日，每晚19点宠粉直播，超多干货与福利，等你来哟~", url, "https://cdn.example/v2/sprint50/anniversary-share.jpeg").show();
    }

    @JavascriptInterface
    public void shareToWechat(String url, String title, String desc, String imageUrl) {
        // A blank url stops here with a hint and shares nothing. A blank title or desc falls back
        // to a fixed default, but imageUrl is passed on as given.
        if (StringUtils.isBlank(url)) {
            ToastUtil.getInstance().showHintDialog("该链接已失效", false);
            return;
        }
        if (StringUtils.isBlank(title)) {
            title = "青禾";
        }
        if (StringUtils.isBlank(desc)) {
            desc = "青禾";
        }
        ShareDialog.createBuilder(context)
                .setName("H5", title)
                .setShareParam(title, desc, url, imageUrl).show();
    }

    @JavascriptInterface
    public void shareToWechat(String url, String lessonCode) {
        if (StringUtils.isBlank(url)) {
            ToastUtil.getInstance().showHintDialog("该链接已失效", false);
            return;
        }
        //训练营
        if (StringUtils.isNotBlank(lessonCode) &&
                (lessonCode.equals("JP2020011010121412569")
                        || lessonCode.equals("JP2020020611531614886")
                        || lessonCode.equals("JP2019092910045305310"))) {
            // Reached only for one of the three listed lesson codes; the url and a type of "0" go
            // in the Bundle to the subscriber of WEB_TRAIN_POSTER, which must read the same keys.
            Bundle bundle = new Bundle();
            bundle.putString("event_web_js_train_poster", url);
            // 训练营类型
            bundle.putString("event_web_js_train_type", "0");
            EventBusUtil.postEvent(EventCode.WEB_TRAIN_POSTER, bundle);
        } else {
            // Any other lesson code, a blank one included, ends here without a share or an event.
            ToastUtil.getInstance().showHintDialog("该课程链接已失效", false);
        }
    }

    /**
     * 功能描述：复制文本
     *
     * @param msg
     */
    @JavascriptInterface
    public void copyText(String msg, String dialogMsg) {
        // msg replaces the clipboard's current text. A blank dialogMsg falls back to a default
        // confirmation before the hint is shown.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(msg);
        if (StringUtils.isBlank(dialogMsg)) {
            dialogMsg = "已复制";
        }
        ToastUtil.getInstance().showHintDialog(dialogMsg, true);
    }


    @JavascriptInterface
    public void gotoNoteTopicActivity(String code) {
        NoteTopicInfoActivity.launch(context, code);
    }


    /**
     * 功能描述：可以引导打开通知权限
     */
    @JavascriptInterface
    public void openNotification() {
        // Only shows the dialog, always with setNeedPermission(false), and reports nothing back to
        // the page.
        NotificationPermissionDialog.createBuilder(context).setNeedPermission(false).show();
    }

    /**
     * 功能描述：是否开启微信通知权限
     *
     * @return
     */
    @JavascriptInterface
    public boolean isOpenNotification() {
        // The page gets the boolean that NotificationUtils.isWxNotifyEnabled computes for this
        // context.
        return NotificationUtils.isWxNotifyEnabled(context);
    }

    @JavascriptInterface
    public String getToken() {
        // Returns whatever token MyApplication holds when called, so the page sees changes made
        // after it loaded.
        return MyApplication.getApplication().token;
    }


    /**
     * 功能描述：H5练习册海报
     *
     * @param url
     */
    @JavascriptInterface
    public void openPracticePoster(String url) {
        // The subscriber to WEB_PRACTICE_POSTER must read the url under this same key.
        Bundle bundle = new Bundle();
        bundle.putString("event_web_js_practice_poster", url);
        EventBusUtil.postEvent(EventCode.WEB_PRACTICE_POSTER, bundle);
    }

    /**
     * 功能描述：H5 VIP报告海报
     */
    @JavascriptInterface
    public void openVipReportPoster() {
        // Posted with no Bundle, unlike the practice poster, so the page passes no data for this
        // poster.
        EventBusUtil.postEvent(EventCode.WEB_VIP_REPORT_POSTER);
    }


    /**
     * 功能描述：进入微信小程序
     *
     * @param path 路径
     */
    @JavascriptInterface
    public void openMiniProgram(String path) {
        // Creates a WeChat API handle with the app's APP_ID on every call and asks it to open the
        // release build of a fixed mini program at the given path.
        String appId = UrlConfig.APP_ID;
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        wxApi.sendReq(req);
    }

    /**
     * 功能描述：进入微信小程序
     *
     * @param path
     */
    @JavascriptInterface
    public void openMiniProgram(String path, String userName) {
        // Same as the one-argument form, except that a non-blank userName chooses the mini
        // program; a blank one falls back to the fixed name.
        if (StringUtils.isBlank(userName)) {
            userName = "YOUR_MINI_PROGRAM_ID";
        }
        String appId = UrlConfig.APP_ID;
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        wxApi.sendReq(req);
    }

    /**
     * 功能描述：获取app版本号
     */
    @JavascriptInterface
    public int getAppVersionCode() {
        // Both version getters return the values held in UrlConfig.
        return UrlConfig.APP_VERSION_CODE;
    }

    /**
     * 功能描述：获取app版本名字
     */
    @JavascriptInterface
    public String getAppVersionName() {
        return UrlConfig.APP_VERSION;
    }


    /**
     * 功能描述：刷新App首页
     */
    @JavascriptInterface
    public void refreshHomePage() {
        Trace.i("refreshHomePage", "首页直播预约刷新");
        // Only posts the refresh event; the home screen that subscribes does the reload.
        EventBusUtil.postEvent(EventCode.HOME_HOME_DATA_REFRESH);
    }

    /**
     * 功能描述：展示图片
     * 用法：可直接唤起图片保存的弹窗
     *
     * @param url
     */
    @JavascriptInterface
    public void openImage(String url) {
        // The url is the dialog's only share parameter, and a tap outside dismisses it.
        ShareImgDialog.createBuilder(context)
                .setShareParam(url)
                .setIsCanceledOnTouchOutside(true)
                .show();
    }

    @JavascriptInterface
    public void openNoviceBenefits(String code) {
        NovicePoliteActivity.Companion.launch(context, code);
    }

    @JavascriptInterface
    public void setH5ShareTitle(String title, String desc, String img) {
        Trace.i("AndroidtoJs", "setH5ShareTitle1:");
        // The three-argument form delegates with needRecord set to 0.
        setH5ShareTitle(title, desc, img, 0);
    }

    @JavascriptInterface
    public void setH5ShareTitle(String title, String desc, String img, int needRecord) {
        Trace.i("AndroidtoJs", "setH5ShareTitle2:");
        // Builds a ShareBean with no url; it uses the same Bundle key and event as the JSON form,
        // so one subscriber handles all three overloads.
        Bundle bundle = new Bundle();
        ShareBean shareBean = new ShareBean();
        shareBean.title = title;
        shareBean.desc = desc;
        shareBean.icon = img;
        shareBean.needRecord = needRecord;
        bundle.putSerializable("event_web_js_share_title", shareBean);
        EventBusUtil.postEvent(EventCode.WEB_SHARE_TITLE, bundle);
    }

    @JavascriptInterface
    public void setH5ShareTitle(String json) {
        Trace.i("AndroidtoJs", "setH5ShareTitle:" + json);
        // Missing keys leave their fields null. needRecord becomes 1 only when its value reads as
        // "1" and becomes 0 for anything else, e.g. "1" gives 1 while "true" or a missing key
        // gives 0.
        JSONObject jsonObject = JSONObject.parseObject(json);
        Bundle bundle = new Bundle();
        ShareBean shareBean = new ShareBean();
        shareBean.title = jsonObject.getString("title");
        shareBean.desc = jsonObject.getString("desc");
        shareBean.icon = jsonObject.getString("img");
        shareBean.needRecord = "1".equals(jsonObject.getString("needRecord")) ? 1: 0;
        shareBean.url = jsonObject.getString("url");
        bundle.putSerializable("event_web_js_share_title", shareBean);
        EventBusUtil.postEvent(EventCode.WEB_SHARE_TITLE, bundle);
    }

    /**
     * 功能描述：H5跳转活动详情页
     *
     * @param code
     */
    @JavascriptInterface
    public void gotoActivityDetailPage(String code) {
        // The detail screen opens with isWelfareFirst set to true, and then home and user refresh
        // events are posted so those screens reload.
        Bundle bundle = new Bundle();
        bundle.putString("activityCode", code);
        bundle.putBoolean("isWelfareFirst", true);
        ActivityDetailsActivity.launch(context, bundle);
        EventBusUtil.postEvent(EventCode.HOME_HOME_DATA_REFRESH);
        EventBusUtil.postEvent(EventCode.USER_DATA_REFRESH);
    }

    @JavascriptInterface
    public void gotoPointsCenterActivity() {
        PointsCenterActivity.Companion.launch(context);//跳转到积分中心
    }

    @JavascriptInterface
    public void gotoHelpCenterPage() {
        // Only posts the event; the subscribed screen opens the help center.
        EventBusUtil.postEvent(EventCode.WEB_HELP_CENTER);//跳转帮助中心
    }

    @JavascriptInterface
    public void loginAndRefreshPage (){
        //通知刷新H5界面
        EventBusUtil.postEvent(EventCode.WEALTH_BTN_LOGIN);
    }

}
