/*
 * Drives three user screens against the test server. Records go into the server through put,
 * signIn comes from UserTestCase, and each screen is reached by tapping as a user would, with
 * follow building the activity the app started. Assertions read the visible texts of each window
 * and wait through showing for answers that come late. The picture test also finds views by type
 * with all, waits for its grid to stop being redrawn, and checks the saved file on disk.
 */
package com.brironex.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.utils.FileUtils;
import com.brironex.app.common.utils.SHA256Encrypt;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.note.activity.NoteDetailActivity;
import com.brironex.app.user.activity.ImageViewPagerActivity;
import com.brironex.app.user.activity.MyActivitysActivity;
import com.brironex.app.user.activity.UserVipChangeListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** My activities, VIP change records and the full-screen picture viewer, opened by taps as the app opens them. */
public class UserRecordsTest extends UserTestCase {

    /**
     * Builds one record from alternating key and value arguments and stores it under the given
     * kind. For example, put("activityApplies", "userCode", "U1001", "activityCode", "ACT1001")
     * stores a map with those two keys. An odd number of arguments throws
     * ArrayIndexOutOfBoundsException, and a key that is not a String throws ClassCastException.
     */
    private static void put(String kind, Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        server.put(kind, m);
    }

    /**
     * Collects v and every view below it of the given type into out, depth first, with a parent
     * before its children. It returns out, so a caller can pass a fresh list and use the result at
     * once. The instanceof check runs on every pass, so a view that is not a group is never cast.
     */
    private static <T extends View> List<T> all(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            all(((ViewGroup) v).getChildAt(i), type, out);
        }
        return out;
    }

    @Test
    public void myActivitiesSplitOngoingFromEnded() {
        signIn("U1001");
        // This activity's start and end times lie in the past, so it belongs in the ended list.
        // ACT1001 is not put here, so its activity is expected among the server's existing
        // records.
        put("activities", "activityCode", "ACT9001", "productName", "去年的存钱打卡", "needTaskDay", 7,
                "activityStartTime", "2020-01-01 00:00:00", "activityEndTime", "2020-01-31 23:59:59");
        put("activityApplies", "userCode", "U1001", "activityCode", "ACT1001");
        put("activityApplies", "userCode", "U1001", "activityCode", "ACT9001");
        put("activitySigns", "userCode", "U1001", "activityCode", "ACT1001", "taskDay", 1);
        tapMeRow(meTab(), "我的活动");
        MyActivitysActivity a = follow(MyActivitysActivity.class);
        assertTrue(showing(a, "21天记账打卡"));
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("进行中", "打卡1天，完成度4%")));
        // toString joins every text, so this fails if the ended activity's name appears anywhere
        // on the ongoing list.
        assertFalse(texts(a.getWindow().getDecorView()).toString().contains("去年的存钱打卡"));

        tap(a, "已结束的活动");
        assertTrue(showing(a, "去年的存钱打卡"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("已结束"));
        assertFalse(texts(a.getWindow().getDecorView()).toString().contains("21天记账打卡"));
    }

    @Test
    public void vipBadgeOpensTheServedChangeRecords() {
        signIn("U1001");
        // The app's Gson has no date pattern: a Date field is read from ISO 8601.
        put("vipRights", "userCode", "U1001", "sourceTypeDesc", "邀请好友得会员", "vipDays", "7", "createTime", "2024-06-01T12:00:00Z");
        // This record belongs to another user, so it must not appear in U1001's list.
        put("vipRights", "userCode", "U1002", "sourceTypeDesc", "别人的记录", "vipDays", "30");
        MainActivity main = meTab();
        // The header name shows that the profile has arrived; the name view is tapped only after
        // that.
        assertTrue(waitUntil(() -> "理财小编".contentEquals(((TextView) main.findViewById(R.id.tv_user_name)).getText()), LONG));
        tap(main.findViewById(R.id.tv_user_name));
        UserVipChangeListActivity a = follow(UserVipChangeListActivity.class);
        assertTrue(showing(a, "邀请好友得会员"));
        // The +7 comes from vipDays, and the date is the day part of createTime.
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("+7", "2024-06-01")));
        assertFalse(texts(a.getWindow().getDecorView()).toString().contains("别人的记录"));
        tap(a, "VIP上限说明");
        assertTrue(shownSinceTap("VIP上限说明"));
    }

    @Test
    public void notePictureOpensFullScreenAndIsSaved() throws Exception {
        signIn("U1001");
        String pic = server.baseUrl() + "/placeholder/4dd0e1-40x40.png";
        // Copies the server's first note so that only its code and pictures differ; the id is
        // dropped so the copy does not carry the first note's id.
        Map<String, Object> note = new HashMap<>(server.records("notes").get(0));
        note.remove("id");
        note.put("noteCode", "N9001");
        note.put("picList", Arrays.asList(server.baseUrl() + "/placeholder/f06292-40x40.png", pic));
        server.put("notes", note);
        NoteDetailActivity.launch(RuntimeEnvironment.getApplication(), "N9001");
        NoteDetailActivity detail = follow(NoteDetailActivity.class);
        View grid = detail.findViewById(R.id.note_content).findViewById(R.id.view_expand_imgs);
        // the grid is drawn again when the note's answer comes: tap its picture once it stays the same
        ImageView[] second = new ImageView[1];
        // The one-slot array lets the lambda keep the last seen view between polls. The first poll
        // that finds a shown second picture stores it and returns false. The next poll returns
        // true only if the same instance is still there, so a redrawn grid starts the count again.
        assertTrue(waitUntil(() -> {
            List<ImageView> pics = all(grid, ImageView.class, new ArrayList<>());
            ImageView last = second[0];
            second[0] = pics.size() == 2 && pics.get(1).isShown() ? pics.get(1) : null;
            return second[0] != null && second[0] == last;
        }, LONG));
        scrollTo(second[0]);
        tap(second[0]);

        ImageViewPagerActivity viewer = follow(ImageViewPagerActivity.class);
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.tv_count)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View pager = viewer.findViewById(R.id.view_pager);
        // Pages beside the current one may also be laid out, at other offsets. The page whose left
        // edge equals the pager's scroll offset is the one on screen, and long-clicking it brings
        // up the dialog read next.
        all(pager, ImageView.class, new ArrayList<>()).stream().filter(v -> v.getLeft() == pager.getScrollX()).findFirst().get().performLongClick();
        TextView save = all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, new ArrayList<>())
                .stream().filter(t -> "保存图片".contentEquals(t.getText())).findFirst().get();
        tap(save);
        // The expected name is the SHA-256 hex of the picture's address plus .jpg, in the app's
        // image folder. File.length gives 0 while the file is missing or empty, so the wait also
        // covers a download still running.
        File saved = new File(FileUtils.getImageFolder(), SHA256Encrypt.bin2hex(pic) + ".jpg");
        assertTrue(waitUntil(() -> saved.length() > 0, LONG));
    }
}
