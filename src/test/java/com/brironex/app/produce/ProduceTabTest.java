/*
 * Reaches the product tab of MainActivity as a user would. One test checks that the served product
 * and its pool are listed and that tapping the row starts ProduceDetailActivity with the product
 * code. The other test swaps a settings value so the app enters its check mode and hides the tab,
 * and puts the setting back afterwards.
 */
package com.brironex.app.produce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.brironex.app.R;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.produce.activity.ProduceDetailActivity;

import org.junit.Test;

/** The product tab of MainActivity, as the user reaches it. */
public class ProduceTabTest extends ProduceTestCase {

    @Test
    public void productTabShowsServedPoolAndOpensProductDetail() {
        signIn("U1001", "13800000001");
        MainActivity main = main();
        View tab = main.findViewById(R.id.ll_main_produce);
        // The tab entry's visibility depends on loaded settings, so the test waits for it before
        // tapping.
        assertTrue("tab shown", waitUntil(() -> tab.getVisibility() == View.VISIBLE, 15000));
        tap(main.findViewById(R.id.main_tab), "产品");
        assertTrue("served product", shows(main, "稳健货币基金", 15000));
        assertTrue("its pool", shows(main, "现金池", 8000));
        screenshot(main.getWindow().getDecorView(), "produce-tab");
        tapRow(main.getWindow().getDecorView(), "稳健货币基金");
        Intent detail = started(ProduceDetailActivity.class);
        // The product code travels in the produceCode extra.
        assertEquals("F1001", detail.getStringExtra("produceCode"));
    }

    @Test
    public void storeReviewFlagHidesProductTab() {
        JSONObject flag = server.records("settings").stream()
                .filter(s -> "JQ:WEB:CONSTANTS:ANDDROID:FINANCE:1.0".equals(s.getString("key"))).findFirst().get();
        // The old value is kept so the finally block can put it back for later tests.
        Object before = flag.get("value");
        server.put("settings", flag.fluentPut("value", "tencent-1.20.0;tencent-1.21.9;"));
        try {
            signIn("U1001", "13800000001");
            MainActivity main = main();
            // isCheck turns true once the app has read the changed setting; only then is the tab's
            // visibility asserted.
            assertTrue(waitUntil(() -> MyApplication.getApplication().isCheck, 15000));
            assertEquals(View.GONE, main.findViewById(R.id.ll_main_produce).getVisibility());
        } finally {
            server.put("settings", flag.fluentPut("value", before));
        }
    }
}
