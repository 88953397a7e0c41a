package com.brironex.app.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.brironex.app.R;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.utils.FileUtils;
import com.brironex.app.user.activity.Jane7CacheActivity;
import com.brironex.app.user.activity.Jane7DownloadActivity;
import com.brironex.app.user.activity.Jane7DownloadManagerActivity;
import com.brironex.app.user.bean.DaoAudioClassVo;
import com.brironex.app.user.constant.DownloadManagerTypeEnum;
import com.brironex.app.user.util.DbAudioController;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * The audio download store (greenDAO) tells finished from unfinished and feeds the cache size;
 * settings -> cache -> downloads, where a queued lesson downloads from the stand-in into the finished list.
 */
public class DownloadTest extends UserTestCase {

    private static DbAudioController db() {
        return MyApplication.getApplication().getDbAudioDao();
    }

    /** The store outlives a test (one per process, as in the app), so each test starts it empty. */
    @Before
    public void emptyStore() {
        db().deleteAll();
    }

    /** Puts an audio file on the stand-in (its /files path) and returns its address. */
    private static String serve(String name, byte[] bytes) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/files/" + name).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(bytes);
        }
        try (InputStream in = c.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), "UTF-8")).getString("data");
        }
    }

    /** A lesson whose audio is already on disk, as a finished download leaves it. */
    private static File finished(String code, String title, int type, int size) throws Exception {
        String url = server.baseUrl() + "/files/" + code + ".mp3";
        File file = new File(FileUtils.getAudioLoadingPath(url));
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
        db().insert(new DaoAudioClassVo(null, code, title, "理财入门", "", 60, "", size, url, "", type, false, "100", false));
        return file;
    }

    /** Me tab -> settings -> cache. */
    private static Jane7CacheActivity openCache() {
        tapRow(settings(), "清理缓存");
        return follow(Jane7CacheActivity.class);
    }

    private static String shown(Activity a) {
        return texts(a.getWindow().getDecorView()).toString();
    }

    /** Waits until the screen shows the one text and not the other. */
    private static boolean showsOnly(Activity a, String text, String not) {
        return waitUntil(() -> shown(a).contains(text) && !shown(a).contains(not), LONG);
    }

    @Test
    public void queuedLessonDownloadsIntoTheFinishedList() throws Exception {
        signIn("U1001");
        File done = finished("L1", "第一课 记账", 1, 2 * 1024 * 1024);
        Jane7CacheActivity cache = openCache();
        assertEquals(FileUtils.FormatFileSizeToMB(done.length()), ((TextView) cache.findViewById(R.id.tv_load_size)).getText().toString());

        byte[] audio = new byte[300 * 1024];
        audio[7] = 7;
        String url = serve("a2.mp3", audio);
        db().insert(new DaoAudioClassVo(null, "L2", "第二课 预算", "理财入门", "", 60, "", 0, url, "", 1, false, "0", false));
        assertEquals("L2", db().searchLoading().get(0).getItemCodeNo());
        assertTrue(db().searchExistByCodeNo("L1"));
        tapRow(cache, "已下载");
        // With L2 pending the screen opens on the ongoing tab and starts the queue; the finished tab loads when shown.
        Jane7DownloadActivity dl = follow(Jane7DownloadActivity.class);
        assertTrue(waitUntil(() -> db().searchByCodeNo("L2").getFileSize() == audio.length, LONG));
        assertArrayEquals(audio, Files.readAllBytes(new File(FileUtils.getAudioLoadingPath(url)).toPath()));

        tap(dl, "已下载");
        assertTrue(waitUntil(() -> shown(dl).contains("共2个下载") && shown(dl).contains("第二课 预算")
                && shown(dl).contains(FileUtils.FormatFileSizeToMB(audio.length)), LONG));
    }

    /** The finished list's type tabs filter by download type; edit, select all and delete removes rows and files. */
    @Test
    public void finishedListFiltersByTypeAndDeletesTheSelection() throws Exception {
        signIn("U1001");
        File vip = finished("L1", "会员课", 1, 1024);
        File other = finished("L3", "单独购买课", 0, 1024);
        tapRow(openCache(), "已下载");
        Jane7DownloadActivity dl = follow(Jane7DownloadActivity.class);
        assertTrue(waitUntil(() -> shown(dl).contains("共2个下载"), LONG));
        tap(dl, "VIP");
        assertTrue(showsOnly(dl, "会员课", "单独购买课"));
        tap(dl, "其它");
        assertTrue(showsOnly(dl, "单独购买课", "会员课"));

        tap(dl, "全部");
        assertTrue(waitUntil(() -> shown(dl).contains("会员课") && shown(dl).contains("单独购买课"), LONG));
        tap(dl, "编辑");
        tap(dl, "全选");
        tap(dl, "删除");
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), LONG));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(waitUntil(() -> shown(dl).contains("共0个下载"), LONG));
        assertTrue(db().searchAll().isEmpty());
        assertFalse(vip.exists() || other.exists());
    }

    /** Leaving edit mode stops row taps from selecting: re-entering it shows nothing selected. */
    @Test
    public void rowTapsOutsideEditModeSelectNothing() throws Exception {
        signIn("U1001");
        finished("L1", "会员课", 1, 1024);
        tapRow(openCache(), "已下载");
        Jane7DownloadActivity dl = follow(Jane7DownloadActivity.class);
        assertTrue(waitUntil(() -> shown(dl).contains("共1个下载"), LONG));
        tap(dl, "编辑");
        tap(dl, "取消");
        tap(dl, "会员课");
        tap(dl, "编辑");
        assertTrue(shown(dl).contains("未选择课节") && !shown(dl).contains("已选1节课"));
    }

    /**
     * Choosing lessons (the manager opens from a course's download icon): an unbought paid course offers only its trial
     * audio; the lesson tapped is queued and downloaded.
     */
    @Test
    public void managerOffersOnlyHearableLessonsAndQueuesTheChoice() throws Exception {
        signIn("U1002");
        Map<String, Object> lesson = new HashMap<>(server.records("lessons").get(0));
        lesson.put("filePath", serve("i1001.mp3", new byte[1000]));
        server.put("lessons", lesson);
        Jane7DownloadManagerActivity.launch(RuntimeEnvironment.getApplication(), "C1001", 0L, DownloadManagerTypeEnum.COURSE.getType());
        Jane7DownloadManagerActivity m = follow(Jane7DownloadManagerActivity.class);
        assertTrue(waitUntil(() -> shown(m).contains("第1课 为什么要记账"), LONG));
        assertTrue(shown(m).contains("共1节") && !shown(m).contains("第2课"));
        tap(m, "第1课 为什么要记账");
        assertTrue(waitUntil(() -> shown(m).contains("已选1节课"), LONG));
        tap(m, "开始下载");
        assertTrue(waitUntil(() -> db().searchExistByCodeNo("I1001")
                && new File(FileUtils.getAudioLoadingPath(lesson.get("filePath").toString())).length() == 1000, LONG));
        assertEquals(1000, new File(FileUtils.getAudioLoadingPath(lesson.get("filePath").toString())).length());
        tap(m, "下载中");
        assertEquals(1, started(Jane7DownloadActivity.class).getIntExtra("tabIndex", 0));
    }

    /** The manager's 下载中 opens the downloads on that tab, also with nothing downloading. */
    @Test
    public void managersOngoingOpensTheOngoingTab() {
        signIn("U1002");
        Jane7DownloadManagerActivity.launch(RuntimeEnvironment.getApplication(), "C1001", 0L, DownloadManagerTypeEnum.COURSE.getType());
        tap(follow(Jane7DownloadManagerActivity.class), "下载中");
        Jane7DownloadActivity dl = follow(Jane7DownloadActivity.class);
        assertEquals(1, ((ViewPager) dl.findViewById(R.id.view_pager)).getCurrentItem());
    }
}
