package com.brironex.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.utils.FileUtils;
import com.brironex.app.user.activity.Jane7CacheActivity;
import com.brironex.app.user.activity.Jane7DownloadActivity;
import com.brironex.app.user.activity.MySettingActivity;
import com.brironex.app.user.bean.DaoAudioClassVo;
import com.brironex.app.user.util.DbAudioController;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;

/** U18: the audio download store (greenDAO) tells finished from unfinished and feeds the cache size; settings -> cache -> downloads. */
public class DownloadTest extends UserTestCase {

    @Test
    public void finishedDownloadIsCountedAndListed() throws Exception {
        signIn("U1001");
        String url = server.baseUrl() + "/audio/a1.mp3";
        File file = new File(FileUtils.getAudioLoadingPath(url));
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[2 * 1024 * 1024]);
        DbAudioController db = MyApplication.getApplication().getDbAudioDao();
        db.insert(new DaoAudioClassVo(null, "L1", "第一课 记账", "理财入门", "", 60, "", file.length(), url, "a1.mp3", 1, false, "", false));
        db.insert(new DaoAudioClassVo(null, "L2", "第二课 未完成", "理财入门", "", 60, "", 0, url + "?2", "a2.mp3", 1, false, "", false));
        assertEquals("L2", db.searchLoading().get(0).getItemCodeNo());
        assertTrue(db.searchExistByCodeNo("L1"));

        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        click(settings, R.id.rl_cleanSave);
        Jane7CacheActivity cache = follow(Jane7CacheActivity.class);
        assertEquals(FileUtils.FormatFileSizeToMB(file.length()), ((TextView) cache.findViewById(R.id.tv_load_size)).getText().toString());
        click(cache, R.id.rl_jane_load);
        follow(Jane7DownloadActivity.class);
    }
}
