package com.brironex.app.produce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.brironex.app.R;
import com.brironex.app.home.activity.MainActivity;

import org.junit.Test;

/** Product jobs on records each test puts itself. */
public class ProduceRecordsTest extends ProduceTestCase {

    private static MainActivity productTab() {
        MainActivity main = start(MainActivity.class, new Intent());
        View tab = main.findViewById(R.id.ll_main_produce);
        assertTrue(waitUntil(() -> tab.isShown(), 5000));
        // ll_main_produce has no size yet in its layout (another part mends it), so it is clicked, not tapped.
        tab.performClick();
        return main;
    }

    /** A notice closed on the product tab stays closed when the tab loads again. */
    @Test
    public void closedProductNoticeStaysClosed() {
        signIn("U1001", "13800000001");
        server.put("appNotices", JSON.parseObject("{articleCode:'A5401',articleTitle:'理财产品上新了',viewLocation:'PRODUCT'}"));
        MainActivity first = productTab();
        assertTrue(shows(first, "理财产品上新了", 10000));
        // ll_notice_close has no size yet in its layout (another part mends it), so it is clicked, not tapped.
        first.findViewById(com.brironex.prod.app.R.id.ll_notice_close).performClick();
        assertEquals(View.GONE, first.findViewById(com.brironex.prod.app.R.id.ll_notice).getVisibility());
        MainActivity again = productTab();
        assertTrue(shows(again, "稳健货币基金", 10000));
        waitUntil(() -> false, 1000);
        assertEquals(View.GONE, again.findViewById(com.brironex.prod.app.R.id.ll_notice).getVisibility());
    }
}
