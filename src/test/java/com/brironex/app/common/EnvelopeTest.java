package com.brironex.app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brironex.app.AppTestCase;
import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.net.retrofit.bean.ReturnInterface;
import com.brironex.app.common.net.retrofit.commen.Impl.RetrofitClientImpl;
import com.brironex.app.common.net.retrofit.commen.RetrofitClient;
import com.brironex.app.common.net.service.ApiServiceImpl;
import com.brironex.app.course.bean.TopicDetail;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.activity.MySettingActivity;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.util.UserUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** RetrofitClientImpl's envelope rules: 200 -> onSuccess, 400003 -> LoginActivity, else onFailure(respMsg). */
public class EnvelopeTest extends AppTestCase {
    /** What reached the ReturnInterface, in order: "complete", the ResponseInfo or the Throwable. */
    private final List<Object> got = new ArrayList<>();
    private RetrofitClientImpl client;
    private ApiServiceImpl api;

    private final ReturnInterface answers = new ReturnInterface() {
        public void onSuccess(ResponseInfo response) { got.add(response); }
        public void onFailure(Throwable throwable) { got.add(throwable); }
        public void onComplete() { got.add("complete"); }
        public void onProgress(int progress) { }
    };

    @Before
    public void client() {
        client = new RetrofitClientImpl(UrlConfig.BASE_URL);
        client.setInterface(answers).Build();
        api = client.getCallClass(ApiServiceImpl.class);
    }

    @Test
    public void successCarriesDataAndOtherCodesFailWithServerMessage() {
        client.request(api.getTopicDetail("TP1001"));
        assertTrue(waitUntil(() -> got.size() == 2, 15000));
        assertEquals("complete", got.get(0));
        ResponseInfo res = (ResponseInfo) got.get(1);
        assertEquals(200, res.respCode);
        assertEquals("入门专题", ((TopicDetail) res.data).getTopicTitle());

        got.clear();
        client.request(api.getTopicDetail("NO_SUCH_TOPIC"));
        assertTrue(waitUntil(() -> got.size() == 2, 15000));
        assertEquals("not found: topics topicCode=NO_SUCH_TOPIC", ((Throwable) got.get(1)).getMessage());
    }

    @Test
    public void needLoginOpensLoginScreenAndKeepsToken() {
        UserUtils.logout();
        ActivityController<MySettingActivity> top = Robolectric.buildActivity(MySettingActivity.class).setup();
        waitUntil(() -> false, 1000); // lets the screen's own calls and the click debounce pass
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drops screens started before this call
        }
        UserUtils.setToken("stale-token");

        client.request(api.setUserVipGuide());
        // The answer is handled in one go: onComplete, then the envelope's rule starts the login screen.
        assertTrue(waitUntil(() -> got.size() == 1, 15000));
        List<String> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(LoginActivity.class.getName()));
        // Only onComplete: neither onSuccess nor onFailure, and the code itself clears no login.
        assertEquals(1, got.size());
        assertEquals("stale-token", UserUtils.getToken());
        UserUtils.logout();
        top.destroy(); // leaves ScreenManager's stack as it was
    }

    /** Headers given by setHead before Build go with the client's requests: here a signed-out app asks with a user's token. */
    @Test
    public void headersSetBeforeBuildAreSent() {
        UserUtils.logout();
        RetrofitClient own = new RetrofitClientImpl(UrlConfig.BASE_URL)
                .setHead(Collections.singletonMap("token", server.tokenFor("U1002"))).setInterface(answers);
        own.Build();
        own.request(own.getCallClass(ApiServiceImpl.class).getUserInfo());
        waitUntil(() -> got.size() == 2, 15000);
        assertEquals(got.toString(), 2, got.size());
        assertEquals("U1002", ((UserInfoBean) ((ResponseInfo) got.get(1)).data).userCode);
    }
}
