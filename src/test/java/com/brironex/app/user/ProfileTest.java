/*
 * Drives the profile screen from settings as a signed-in user would, then checks what the test
 * server and the app keep afterwards. The nickname test first picks an age on the same screen,
 * then saves a blank name and a real one, reading the stored name back through nickOf after each
 * save. The avatar test registers SharedPicture under its authority and grants storage permissions
 * before the profile opens. It then taps the avatar, answers the picker intent with a content URI
 * of that provider, and checks where the copied bytes land.
 */
package com.brironex.app.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.widget.EditText;

import com.brironex.app.R;
import com.brironex.app.user.activity.UserActivity;
import com.brironex.app.user.activity.UserNameActivity;
import com.brironex.app.user.util.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Settings -> profile -> nickname; a blank name is refused, a new one is saved by the stand-in.
 * An age picked from its list is kept and its name shows on the row. A picked avatar is copied
 * into the cache folder.
 */
public class ProfileTest extends UserTestCase {

    /**
     * Reads the first users record with this code; get() throws when none matches, so the user
     * must already be on the server.
     */
    private static String nickOf(String userCode) {
        return server.records("users").stream().filter(u -> userCode.equals(u.getString("userCode")))
                .findFirst().get().getString("nickName");
    }

    @Test
    public void nicknameIsChangedFromSettings() {
        signIn("U1002");
        tapRow(settings(), "个人资料");
        UserActivity profile = follow(UserActivity.class);
        tapRow(profile, "年龄");
        // The age choices show in the latest dialog, so the option is tapped by its text there.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "26~30岁");
        // Waits until the age row shows the picked label before moving on to the nickname.
        waitShown(profile.findViewById(R.id.rl_age), "26~30岁");

        tapRow(profile, "昵称");
        UserNameActivity name = follow(UserNameActivity.class);

        ((EditText) name.findViewById(R.id.et_name)).setText("  ");
        tap(name, "保存");
        // The condition is never true, so this only lets 500 ms pass for a save request to finish
        // before the stored name is read, which must still be 小明.
        waitUntil(() -> false, 500);
        assertEquals("小明", nickOf("U1002"));

        ((EditText) name.findViewById(R.id.et_name)).setText("小明同学");
        tap(name, "保存");
        // The name screen finishing marks the save as done; only then are the server record and
        // the app's own user compared.
        assertTrue(waitUntil(() -> name.isFinishing(), LONG));
        assertEquals("小明同学", nickOf("U1002"));
        assertEquals("小明同学", UserUtils.getUser().nickName);
    }

    /** Another app's picture whose shown name is "../x.txt". */
    public static class SharedPicture extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Any query, whatever its URI or projection, answers one row holding only the display name
         * column.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[] {"../x.txt"});
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) {
            // Each open writes a new temp file holding bytes 1, 2, 3 and returns it read-only; an
            // IOException is rethrown unchecked because openFile may not declare it.
            try {
                File bytes = File.createTempFile("shared", ".txt");
                Files.write(bytes.toPath(), new byte[] {1, 2, 3});
                return ParcelFileDescriptor.open(bytes, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** A picked avatar from another app is copied into the cache folder, whatever its shown name. */
    @Test
    public void pickedAvatarIsCopiedIntoTheCacheFolder() throws Exception {
        // The provider has to be registered under this authority before the result URI is
        // delivered, or the content URI would resolve to nothing.
        Robolectric.setupContentProvider(SharedPicture.class, "com.example.shared");
        signIn("U1002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tapRow(settings(), "个人资料");
        UserActivity profile = follow(UserActivity.class);
        tap(profile.findViewById(R.id.img_head));
        // The avatar tap must start a picker for a result; its intent is taken so the reply can be
        // sent to it.
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://com.example.shared/picture/1")));
        File cache = profile.getCacheDir();
        // The shown name's "../" would point into the cache folder's parent, so the copy must drop
        // that part and land as x.txt inside the cache folder with the provider's three bytes.
        assertFalse("nothing is written outside the cache folder", new File(cache.getParentFile(), "x.txt").exists());
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(cache, "x.txt").toPath()));
    }
}
