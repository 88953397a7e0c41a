/*
 * Checks what the app does when WeChat hands it a message. Each test packs an SDK object into a
 * bundle, has the SDK's MMessageActV2.send deliver it to an entry activity, builds that activity
 * from the recorded intent, and waits for the screen it starts next. Robolectric records the send
 * as a started activity instead of running it, so fromWeChat takes the intent back with
 * nextStarted.
 */
package com.brironex.app.user;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.home.activity.PayResultActivity;
import com.brironex.app.user.activity.PointsCenterActivity;
import com.brironex.prod.app.wxapi.WXEntryActivity;
import com.brironex.prod.app.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** WeChat entries: the open tag's PushBean goes through AppPageEnum; a paid result opens PayResultActivity. */
public class WxEntryTest extends UserTestCase {

    /** The intent WeChat sends to an entry activity, made by the WeChat SDK's own sender. */
    private static Intent fromWeChat(Class<?> entry, Bundle bundle) {
        Context app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp?appid=" + UrlConfig.APP_ID;
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        return nextStarted().putExtra("wx_token_key", args.token);
    }

    @Test
    public void openTagRoutesItsPushBean() {
        signIn("U1001");
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        // This targetType value is the one the test expects to lead to the points center.
        req.message.messageExt = "{\"targetType\":\"1043039\"}";
        Bundle b = new Bundle();
        req.toBundle(b);
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, b)).setup();
        follow(PointsCenterActivity.class);
    }

    @Test
    public void paidResultOpensTheResultPage() {
        signIn("U1001");
        PayResp resp = new PayResp();
        // 0 is the SDK's success code, and extData carries the order number the result page is
        // expected to receive as orderNo.
        resp.errCode = 0;
        resp.extData = "{\"orderNo\":\"NO123\"}";
        Bundle b = new Bundle();
        resp.toBundle(b);
        Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, b)).setup();
        assertEquals("NO123", started(PayResultActivity.class).getStringExtra("orderNo"));
    }
}
