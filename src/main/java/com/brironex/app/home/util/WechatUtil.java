/*
 * Wraps the WeChat open SDK for four jobs: starting an app payment from server-issued parameters,
 * sharing a web page or an image to a chat or the timeline, opening the WeChat app, and launching
 * a mini program. Each call creates its own IWXAPI with UrlConfig.APP_ID and sends one request,
 * and nothing is kept between calls. The share methods first check that WeChat is installed and
 * show a hint dialog and return if it is not. They also recycle the bitmap they are given.
 */
package com.brironex.app.home.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alibaba.fastjson.JSONObject;
import com.brironex.app.R;
import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.common.utils.BitmapUtils;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.user.bean.ProductVo;
import com.brironex.app.user.bean.WxOrderResult;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatUtil {

    /**
     * Side length in pixels of the square thumbnail used by shareWeb.
     */
    private static final int THUMB_SIZE = 160;

    public static void wechatPay(Context context, WxOrderResult res) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, UrlConfig.APP_ID, UrlConfig.IS_PROD);
        iwxapi.registerApp(UrlConfig.APP_ID);

        // Every field of the request, including the signature, is copied from the server's order
        // result, so nothing is signed on the device.
        PayReq req = new PayReq();
        req.appId = res.appId;
        req.partnerId = res.partnerId;
        req.prepayId = res.prepayId;
        req.packageValue = res.packageValue;
        req.nonceStr = res.nonceStr;
        req.timeStamp = res.timeStamp;
        req.sign = res.paySign;
        // extData carries the order number plus a reduced product copy that holds only four
        // fields, serialised to a JSON string.
        JSONObject extDataObj = new JSONObject();
        extDataObj.put("orderNo", res.orderNo);
        ProductVo product = res.product;
        if (product != null) {
            ProductVo productExtVo = new ProductVo();
            productExtVo.productLine = product.productLine;
            productExtVo.type = product.type;
            productExtVo.subType = product.subType;
            productExtVo.courseType = product.courseType;
            extDataObj.put("product", productExtVo);
        }

        req.extData = extDataObj.toJSONString();

        iwxapi.sendReq(req);
    }

    /**
     * @param scene 0聊天 1朋友圈
     */
    public static void shareWeb(Context context, String shareUrl, String title, String content, Bitmap bitmap, int scene) {
        // The share flag is appended only when absent, so a url that already has it does not get a
        // second copy.
        if (StringUtils.isNotEmpty(shareUrl) && !shareUrl.contains("isShareFlag=1")) {
            shareUrl = CommonUtils.getInstance().appendUri(shareUrl, "isShareFlag=1");
        }

        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, UrlConfig.APP_ID);
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtil.getInstance().showHintDialog("您还没有安装微信", false);
            return;
        }

        WXWebpageObject webObj = new WXWebpageObject();
        webObj.webpageUrl = shareUrl;
        WXMediaMessage mediaMessage = new WXMediaMessage(webObj);
        // Math.min keeps substring in range. A 40-character title is cut to its first 32
        // characters, while a 10-character title is kept whole; the description is likewise capped
        // at 512.
        mediaMessage.title = title.substring(0, Math.min(title.length(), 32));
        mediaMessage.description = content.substring(0, Math.min(content.length(), 512));

        // A missing or recycled bitmap falls back to the launcher icon. A bitmap that is already
        // 160 by 160 is compressed as is. Any other size first goes through
        // centerSquareScaleBitmap with THUMB_SIZE, and that temporary copy is recycled after
        // compression.
        if (null == bitmap || bitmap.isRecycled()) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            mediaMessage.thumbData = BitmapUtils.compressBitmap(bitmap, 30720d, true);
        } else {
            if (bitmap.getWidth() == THUMB_SIZE && bitmap.getHeight() == THUMB_SIZE) {
                mediaMessage.thumbData = BitmapUtils.compressBitmap(bitmap, 30720d, true);
            } else {

                Bitmap thumbBitmap = BitmapUtils.centerSquareScaleBitmap(bitmap, THUMB_SIZE);
                mediaMessage.thumbData = BitmapUtils.compressBitmap(thumbBitmap, 30720d, true);
                thumbBitmap.recycle();
            }
        }
        // The caller's bitmap, or the icon loaded above, is recycled here, so callers must not
        // draw with it after sharing.
        bitmap.recycle();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = mediaMessage;
        // Only 0 selects a chat. Any other value, such as 1, shares to the timeline.
        req.scene = 0 == scene ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        iwxapi.sendReq(req);

    }

    public static void sharePic(Context context, String shareUrl, Bitmap bitmap, int scene) {
        // Unlike shareWeb, there is no icon fallback: a null bitmap ends the share with an error
        // hint.
        if (bitmap == null) {
            ToastUtil.getInstance().showHintDialog("分享失败～", false);
            return;
        }
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, UrlConfig.APP_ID);
        if (!iwxapi.isWXAppInstalled()) {
            ToastUtil.getInstance().showHintDialog("您还没有安装微信", false);
            return;
        }
        WXImageObject imgObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObject;
        // The 200 by 200 thumbnail must be made before the original is recycled on the next line,
        // because a recycled bitmap cannot be scaled.
        Bitmap compressBitmap = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
        bitmap.recycle();
        msg.thumbData = BitmapUtils.compressBitmap(compressBitmap, 32768d, false);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Appending the current time makes each transaction string distinct across repeated
        // shares.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = 0 == scene ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        iwxapi.sendReq(req);
    }

    public static void openWechat(Context context) {
        Intent intent = new Intent();
        // Launches WeChat's main screen by explicit component. FLAG_ACTIVITY_NEW_TASK lets a
        // non-Activity context start it. No install check is made, so startActivity throws
        // ActivityNotFoundException when the component is absent.
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        context.startActivity(intent);
    }

    public static void openMiniProgram(Context context, String path) {
        // Uses a fixed mini program id when the caller gives none.
        openMiniProgram(context, path, "MINI_PROGRAM_ID_PLACEHOLDER");
    }

    public static void openMiniProgram(Context context, String path, String miniProId) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, UrlConfig.APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniProId;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        iwxapi.sendReq(req);
    }
}
