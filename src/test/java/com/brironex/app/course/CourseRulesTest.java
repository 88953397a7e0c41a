/*
 * Tests the course screens end to end. Each test puts records into `server`, signs a user in,
 * reaches a screen through the app's own routes, acts on it, then checks both what the screen
 * shows and the records `server` holds afterwards. Two pieces of state outlive a single step: the
 * timed task in GlobalUtils, and the queue of services the Robolectric application has started.
 * Tests drain that queue with empty while loops before the action under test, so the next
 * getNextStartedService call returns only that action's intent. The helpers wait for served
 * content before they return, so a caller can tap at once.
 */
package com.brironex.app.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brironex.app.R;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.course.activity.CourseActivity;
import com.brironex.app.course.activity.CourseItemActivity;
import com.brironex.app.course.activity.LectureInfoActivity;
import com.brironex.app.course.bean.TimedTaskVo;
import com.brironex.app.course.util.NotificationBroadcastReceiver;
import com.brironex.app.home.activity.PayActivity;
import com.brironex.app.home.service.GlobalPlayService;
import com.brironex.app.home.service.bean.PlayBean;
import com.brironex.app.home.util.GotoUtil;
import com.brironex.app.user.util.GlobalUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/** Rules and error paths of the course jobs, against the stand-in. */
public class CourseRulesTest extends CourseTestCase {

    /**
     * Opens the course the way the app does, takes the CourseActivity that route started, and
     * returns only once tv_buy is shown with text. Callers then read a buy label that the served
     * course has already set.
     */
    private static CourseActivity openCourse(String code) {
        GotoUtil.gotoCourseActivity(RuntimeEnvironment.getApplication(), code);
        CourseActivity course = follow(CourseActivity.class);
        TextView buy = course.findViewById(R.id.tv_buy);
        assertTrue(waitUntil(() -> buy.isShown() && buy.getText().length() > 0, 15000)); // the bottom bar has taken the served course
        frames(course.getWindow().getDecorView()); // the screen settles on its first page
        return course;
    }

    /**
     * The same check as shownSinceTap for the given text, under a name that reads as the hint it
     * looks for.
     */
    private static boolean hintShown(String text) {
        return shownSinceTap(text);
    }

    /** Buying creates an order that stays unpaid, so the paid lessons stay shut until the order is paid. */
    @Test
    public void buyingLeavesOrderUnpaidAndCourseLocked() {
        // U1002 is signed in with signIn, not signInNew, so this is a user already in `server`.
        // The order lookup below filters by the exact orderNo, so other orders of that user do not
        // affect it.
        signIn("U1002");
        CourseActivity course = openCourse("C1001");
        tapShown(course, "加入学习");
        // The order number comes from the intent that started PayActivity. That screen is never
        // driven, so nothing pays the order.
        String orderNo = started(PayActivity.class).getStringExtra("orderNo");
        // findFirst().get() throws if `server` holds no order with that number, which fails the
        // test at this line.
        JSONObject order = server.records("orders").stream().filter(o -> orderNo.equals(o.get("orderNo"))).findFirst().get();
        // Joining the three fields checks them in one assertion. A paid order, or an order for the
        // wrong course, would change one part of the joined string.
        assertEquals("C1001/U1002/NOT_PAY", order.get("productCode") + "/" + order.get("userCode") + "/" + order.get("status"));

        // A second opening shows that creating the order alone leaves the label at 加入学习.
        CourseActivity again = openCourse("C1001");
        assertEquals("加入学习", ((TextView) again.findViewById(R.id.tv_buy)).getText().toString());
        tapShown(again, "第一周：打好基础"); // the chapter tab
        // The second lesson is tapped while the order is unpaid. The next two checks expect a hint
        // and no started screen.
        tapShown(again, "第2课 应急金放哪里");
        assertTrue(hintShown("加入学习后才能进课堂哦"));
        assertEquals(null, nextStarted());

        // markPaid changes only the record in `server`. The third opening reads the course afresh,
        // and its label becomes 立即学习.
        server.markPaid(orderNo);
        CourseActivity paid = openCourse("C1001");
        assertEquals("立即学习", ((TextView) paid.findViewById(R.id.tv_buy)).getText().toString());
    }

    /** A user of this test alone, so the records one test leaves do not reach another. */
    private static void signInNew(String userCode) {
        // The user record goes into `server` before signIn. With isVip 0 the account is not VIP,
        // which vipOnlyArticleAudioOnlyForVip relies on for U3005.
        java.util.Map<String, Object> user = new java.util.HashMap<>();
        user.put("userCode", userCode);
        user.put("nickName", userCode);
        user.put("isVip", 0);
        server.put("users", user);
        signIn(userCode);
    }

    /**
     * Routes through GotoUtil, then builds the CourseItemActivity from the intent that was started
     * and runs setup. It returns the controller, not the activity, so a caller can drive the
     * lifecycle, such as pause in leavingLessonReportsProgress. It returns only after the title is
     * shown.
     */
    private static ActivityController<CourseItemActivity> openLesson(String code, String title) {
        GotoUtil.gotoCourseItemActivity(RuntimeEnvironment.getApplication(), code);
        ActivityController<CourseItemActivity> c = Robolectric.buildActivity(CourseItemActivity.class, started(CourseItemActivity.class)).setup();
        assertTrue(waitUntil(() -> shown(c.get()).contains(title), 10000));
        return c;
    }

    /** Leaving a lesson reports where the user left it, under the lesson's own code. */
    @Test
    public void leavingLessonReportsProgress() {
        signInNew("U3001");
        // pause() is the lifecycle step after which a study record with isJumpOut 1 is expected
        // for this user.
        openLesson("I1002", "第2课 应急金放哪里").pause();
        // The Supplier runs the query again on each call, so waitUntil sees a record that arrives
        // later. isJumpOut goes through String.valueOf, so both a number 1 and a string "1" match.
        java.util.function.Supplier<java.util.Optional<JSONObject>> left = () -> server.records("studyRecords").stream()
                .filter(r -> "U3001".equals(r.get("userCode")) && "1".equals(String.valueOf(r.get("isJumpOut")))).findFirst();
        assertTrue(waitUntil(() -> left.get().isPresent(), 10000));
        // The record carries the lesson's own code, I1002, and its title, not the course's.
        assertEquals("I1002/第2课 应急金放哪里", left.get().get().get("productCode") + "/" + left.get().get().get("productName"));
    }

    /** The speed item hands the next speed to the player service; an ended timer is dropped when a lesson opens, a running one is kept. */
    @Test
    public void speedAndTimerRules() {
        signInNew("U3002");
        TimedTaskVo ended = new TimedTaskVo(1, 10, 1);
        ended.startTime = new java.util.Date(System.currentTimeMillis() - 11 * 60000L);
        GlobalUtils.setTimedTask(ended);
        CourseItemActivity lesson = openLesson("I1001", "第1课 为什么要记账").get();
        // Opening the lesson has already cleared the ended timer from GlobalUtils.
        assertEquals(null, GlobalUtils.getTimedTask());

        dismissGuides(lesson);
        lessonListCame(lesson);
        tapView(lesson.findViewById(R.id.img_audio_Right)); // a lesson's player offers its speed in the more dialog
        android.app.Dialog more = dialogShowing("1.0X播放");
        // Each call removes one intent from the queue. The loop ends with the queue empty, so the
        // call after the speed tap returns that tap's intent.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            // drops the services started on opening
        }
        // The item shows the current speed, 1.0X. Tapping it sends the next step to the service,
        // 1.25.
        tapShown(more.getWindow().getDecorView(), "1.0X播放");
        PlayBean bean = (PlayBean) shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getSerializableExtra("playBean");
        // Type 7 and speed 1.25 are read from the PlayBean extra of the one service intent the tap
        // started.
        assertEquals("7/1.25", bean.type + "/" + bean.mSpeed);
        // The timer's text view is taken before any timer is set, so it can be watched counting
        // down later.
        TextView timed = more.findViewById(R.id.tv_func_timed);
        tapShown(more.getWindow().getDecorView(), "定时关闭"); // the timer entry shows its word before any timer is set
        android.app.Dialog timer = dialogShowing("15分钟");
        tapShown(timer.getWindow().getDecorView(), "15分钟");
        // Choosing 15分钟 stores a 15-minute task at once, while the dialog is still open.
        assertEquals(15, GlobalUtils.getTimedTask().minutes);
        View row = (View) findShown(timer.getWindow().getDecorView(), "15分钟").getParent(); // the list has been bound again
        View mark = row.findViewById(R.id.img_select);
        assertTrue("the chosen row shows its mark", mark.isShown() && mark.getHeight() > 0);
        tapShown(timer.getWindow().getDecorView(), "取消");
        // The pattern accepts 15:00 down to 14:00, such as 14:58. It shows the countdown has
        // started and runs within its first minute.
        assertTrue(timed.getText().toString(), waitUntil(() -> timed.getText().toString().matches("1[45]:\\d\\d"), 10000)); // it counts down

        // A timer started now with 10 minutes is still running. The next opening must keep it, not
        // drop or replace it.
        TimedTaskVo running = new TimedTaskVo(1, 10, 1);
        running.startTime = new java.util.Date();
        GlobalUtils.setTimedTask(running);
        openLesson("I1001", "第1课 为什么要记账");
        assertEquals(10, GlobalUtils.getTimedTask().minutes);
    }

    /** The broadcast a player notification button sends (its PendingIntent, by the button's request code). */
    private static android.content.Intent notificationButton(int clickId) {
        // Builds an intent equal in component and action to the one the button uses. PendingIntent
        // matching ignores extras and keys on this filter plus the request code.
        android.content.Intent match = new android.content.Intent(RuntimeEnvironment.getApplication(), NotificationBroadcastReceiver.class)
                .setAction("notification_clicked");
        // FLAG_NO_CREATE makes getBroadcast return only a PendingIntent that already exists, and
        // null if the notification made none for this request code.
        PendingIntent pi = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), clickId, match,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        assertTrue("no button " + clickId, pi != null);
        // getSavedIntent returns the intent as the app stored it, extras included, ready to pass
        // to onReceive.
        return shadowOf(pi).getSavedIntent();
    }

    /** The notification's buttons reach the player service; its body reopens the lesson. */
    @Test
    public void notificationControlsReachPlayerService() {
        // ShadowMediaPlayer fails to prepare a data source that has no registered media info. The
        // info here gives a duration of 480000 ms and no preparation delay.
        String url = server.baseUrl() + "/audio/I3001.mp3";
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(url),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(480000, 0));
        java.util.Map<String, Object> item = new java.util.HashMap<>();
        // The lesson record needs its filePath to be the registered URL, or the player cannot
        // prepare it.
        item.put("id", 3201);
        item.put("itemCode", "I3001");
        item.put("courseCode", "C1002");
        item.put("courseItemTitle", "定投第2课 选一只指数基金");
        item.put("mediaType", 1);
        item.put("isFree", 1);
        item.put("filePath", url);
        server.put("lessons", item);
        signInNew("U3003");
        CourseItemActivity lesson = openLesson("I3001", "定投第2课 选一只指数基金").get();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The lesson hands its playlist to the service once its list comes; the service plays once its player has started.
        lessonListCame(lesson);
        // Drains the intents the screen started while opening, so the next one read comes from the
        // 播放 tap.
        while (shadowOf(app).getNextStartedService() != null) {
            // drops the services started on opening, however late they come
        }
        dismissGuides(lesson);
        tapShown(lesson, "播放");
        // Robolectric does not run a started service on its own. The service is built from the
        // tap's intent, created, then given startCommand with startId 1.
        ServiceController<GlobalPlayService> service = Robolectric.buildService(GlobalPlayService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        assertTrue("playing", waitUntil(() -> MyApplication.getApplication().isPlay(), 30000));
        // The foreground notification must carry the lesson's title and FLAG_ONGOING_EVENT while
        // playing.
        android.app.Notification playing = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("定投第2课 选一只指数基金", String.valueOf(shadowOf(playing).getContentTitle()));
        assertTrue((playing.flags & android.app.Notification.FLAG_ONGOING_EVENT) != 0);

        while (shadowOf(app).getNextStartedService() != null) {
            // drops what the lesson's control asked of the service as it started playing
        }
        // onReceive is called directly on a new receiver, with the intent each button would
        // broadcast.
        NotificationBroadcastReceiver receiver = new NotificationBroadcastReceiver();
        // Request code 3 is the pause button. It must start the service with a PlayBean of type 5.
        receiver.onReceive(app, notificationButton(3)); // pause
        android.content.Intent pause = shadowOf(app).getNextStartedService();
        assertEquals(Integer.valueOf(5), ((PlayBean) pause.getSerializableExtra("playBean")).type);
        // The pause intent is handed back to the same service as startId 2. The notification it
        // leaves must no longer carry FLAG_ONGOING_EVENT.
        service.withIntent(pause).startCommand(0, 2);
        assertEquals(0, shadowOf(service.get()).getLastForegroundNotification().flags & android.app.Notification.FLAG_ONGOING_EVENT);

        receiver.onReceive(app, notificationButton(0)); // the notification's body
        // The body's request code is 0. It starts a screen whose intent names lesson I3001.
        assertEquals("I3001", nextStarted().getStringExtra("courseItemCode"));
        receiver.onReceive(app, notificationButton(5)); // close
        // The close button's request code is 5. It stops GlobalPlayService instead of starting it
        // again.
        assertEquals(GlobalPlayService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    /** One press of a headset's next key, its down and its up, asks the player service for the next lesson once. */
    @Test
    public void headsetNextKeyMovesOnOnce() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Drains earlier intents, so the list collected below holds only what the key press
        // caused.
        while (shadowOf(app).getNextStartedService() != null) {
            // drops the services started before the press
        }
        // A DOWN and an UP of KEYCODE_MEDIA_NEXT make one press. setPackage keeps the broadcast
        // within the app's own receivers.
        for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
            app.sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_MEDIA_BUTTON).setPackage(app.getPackageName())
                    .putExtra(android.content.Intent.EXTRA_KEY_EVENT, new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_MEDIA_NEXT)));
        }
        // Idling the main looper delivers the queued broadcasts and runs what they post before the
        // queue is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        java.util.List<Integer> commands = new java.util.ArrayList<>();
        // Collects the PlayBean type of each service intent started. "[2, 2]" would mean the down
        // and the up each asked for the next lesson.
        for (android.content.Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            commands.add(((PlayBean) started.getSerializableExtra("playBean")).type);
        }
        assertEquals("[2]", commands.toString());
    }

    /** The live detail route reserves a free live; a paid one shows its price to a non-VIP user and reserves nothing. */
    @Test
    public void liveDetailReservesFreeLiveOnly() {
        java.util.Map<String, Object> paid = new java.util.HashMap<>();
        paid.put("liveCode", "L3002");
        paid.put("liveTitle", "直播：付费专场");
        paid.put("liveStatus", "1");
        paid.put("isFree", 0);
        // salesPrice 990 appears on the button as ¥9.9, so the label divides the served price by
        // 100.
        paid.put("salesPrice", 990);
        server.put("lives", paid);
        signInNew("U3004");
        // A plain Activity serves as the context gotoAppPage starts from.
        Activity from = Robolectric.setupActivity(Activity.class);
        java.util.List<String> labels = new java.util.ArrayList<>();
        // L1001 is not put here, so it is a live already in `server`. The labels are collected in
        // this order, giving the expected list.
        for (String code : new String[] {"L1001", "L3002"}) {
            com.brironex.app.home.constant.AppPageEnum.gotoAppPage(from, com.brironex.app.home.constant.AppPageEnum.LIVE_DETAIL.getCode(), code, "");
            LectureInfoActivity live = follow(LectureInfoActivity.class);
            TextView apply = live.findViewById(R.id.tv_apply);
            assertTrue(waitUntil(() -> apply.isShown() && apply.getText().length() > 0, 10000));
            labels.add(apply.getText().toString());
            // Both buttons are tapped. Only the free live's tap may write a reservation.
            tap(apply);
        }
        assertEquals("[预约, ¥9.9 看直播]", labels.toString());
        // Waiting for any record first keeps the exact-list check from running before the
        // reservation arrives.
        assertTrue(waitUntil(() -> server.records("liveApplies").stream().anyMatch(r -> "U3004".equals(r.get("userCode"))), 10000));
        assertEquals("[L1001]", server.records("liveApplies").stream().filter(r -> "U3004".equals(r.get("userCode")))
                .map(r -> r.get("liveCode")).collect(java.util.stream.Collectors.toList()).toString());
    }

    /** A VIP-only audio article gives its player to VIP users only. */
    @Test
    public void vipOnlyArticleAudioOnlyForVip() {
        java.util.Map<String, Object> article = new java.util.HashMap<>();
        article.put("articleCode", "A3901");
        article.put("articleTitle", "会员专享：家庭资产配置");
        article.put("articleType", "1041018");
        article.put("mediaType", 1);
        article.put("vipExclusive", 1);
        article.put("filePath", server.baseUrl() + "/audio/A3901.mp3");
        server.put("articles", article);
        for (String user : new String[] {"U3005", "U1001"}) {
            // U1001 goes through signIn as an existing user, U3005 through signInNew as a fresh
            // non-VIP one. The check expects the audio view only for U1001.
            if (user.equals("U1001")) {
                signIn(user);
            } else {
                signInNew(user);
            }
            com.brironex.app.course.activity.ArticleInfoActivity.launch(RuntimeEnvironment.getApplication(), "A3901", "");
            Activity a = follow(com.brironex.app.course.activity.ArticleInfoV2Activity.class);
            assertTrue(waitUntil(() -> shown(a).contains("会员专享：家庭资产配置"), 10000));
            // The user code serves as the assertion message, so a failure names the user it failed
            // for.
            assertEquals(user, user.equals("U1001"), a.findViewById(R.id.view_audio).isShown());
        }
    }

    /** The add tile under a message's pictures: gone at nine, back when a cancelled message starts the next one empty. */
    @Test
    public void messageAddTileComesBackAfterFullMessageCancelled() throws Exception {
        signInNew("U3006");
        // The notice points at a message of product G1001. Tapping it in the notice list is the
        // route to that product's message board.
        server.put("notices", JSONObject.parseObject("{userCode:'U3006',actionedUserCode:'U1002',type:'1047001',nickName:'小明',"
                + "targetType:'1051001',targetMessage:'封面很好看',targetMessageProduct:'G1001',targetMessageType:'1048001',"
                + "isRead:0,createTime:'2024-06-09 21:00:00'}"));
        com.brironex.app.note.activity.NoticeListByUserActivity.launch(screen(), "1047001");
        tapShown(follow(com.brironex.app.note.activity.NoticeListByUserActivity.class), "封面很好看");
        Activity board = follow(com.brironex.app.course.activity.ProductMessageActivity.class);
        // Storage permissions are granted before the add tile is tapped, since each tap opens the
        // picture picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        tapView(board.findViewById(R.id.tv_send));
        android.app.Dialog post = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The add tile sits in the adapter's footer, not in a row. The same view is checked again
        // after the dialog reopens, so the test expects the post dialog and its footer to be
        // reused.
        View add = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView)
                post.findViewById(R.id.rv_message_image)).getAdapter()).getFooterLayout().findViewById(R.id.img_logo);
        // Each round taps the tile and answers the picker request the board just started with a
        // file Uri. Nine rounds fill the message.
        for (int i = 0; i < 9; i++) {
            tapView(add);
            java.io.File png = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "pic" + i + ".png"); // none: nothing to decode
            shadowOf(board).receiveResult(shadowOf(board).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new android.content.Intent().setData(android.net.Uri.fromFile(png)));
        }
        // After the ninth picture the tile must hide, so a tenth cannot be picked.
        assertTrue("no tenth picture", waitUntil(() -> !add.isShown(), 5000));
        tapView(post.findViewById(com.brironex.prod.app.R.id.tv_cancel));
        tapView(board.findViewById(R.id.tv_send));
        // A width above zero shows that the tile is laid out again, not just marked visible.
        assertTrue("the next message can take pictures", waitUntil(() -> add.isShown() && add.getWidth() > 0, 5000));
    }
}
