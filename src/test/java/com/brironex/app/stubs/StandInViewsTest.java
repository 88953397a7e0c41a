package com.brironex.app.stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.AppTestCase;
import com.brironex.app.R;
import com.brironex.app.note.adapter.SendNotePicAdapter;
import com.brironex.app.user.activity.AboutJane7Activity;
import com.brironex.app.user.activity.FeedbackActivity;
import com.brironex.app.user.activity.PointsDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/** The app's screens react to the stand-in title bar, refresh layout and image picker. */
public class StandInViewsTest extends AppTestCase {

    @Test
    public void titleBarBackFinishesTheScreen() {
        Activity activity = Robolectric.buildActivity(AboutJane7Activity.class).setup().get();
        ViewGroup titleBar = activity.findViewById(com.brironex.prod.app.R.id.titlebar);
        titleBar.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pullToRefreshReloadsFromTheServer() {
        Map<String, Object> item = new HashMap<>();
        item.put("id", 93401);
        item.put("productCode", "G93401");
        item.put("productName", "refresh-before");
        item.put("productType", "0");
        item.put("salesPrice", 100);
        server.put("pointsShop", item);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PointsDetailActivity.class)
                .putExtra("productCode", "G93401").putExtra("pointsShopId", 93401L);
        Activity activity = Robolectric.buildActivity(PointsDetailActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        assertTrue(waitUntil(() -> "refresh-before".contentEquals(title.getText()), 5000));

        item.put("productName", "refresh-after");
        server.put("pointsShop", item);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        assertTrue(refresh.autoRefresh());
        assertTrue(waitUntil(() -> "refresh-after".contentEquals(title.getText()), 5000));
    }

    @Test
    public void pickedImageReturnsToTheFeedbackScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RecyclerView images = activity.findViewById(R.id.rv_image);
        SendNotePicAdapter adapter = (SendNotePicAdapter) images.getAdapter();
        adapter.getEmptyLayout().performClick();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());

        File image = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        }
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        assertEquals(1, adapter.getData().size());
        assertEquals(image.getAbsolutePath(), adapter.getData().get(0));
        assertEquals("1/9", ((TextView) activity.findViewById(R.id.tv_photo_count)).getText().toString());
    }
}
