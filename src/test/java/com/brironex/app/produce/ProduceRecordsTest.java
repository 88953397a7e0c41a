package com.brironex.app.produce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.brironex.app.R;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.fragment.HomeProduceFragment;

import org.junit.Test;

/** Product jobs on records each test puts itself. */
public class ProduceRecordsTest extends ProduceTestCase {

    private static MainActivity productTab() {
        MainActivity main = start(MainActivity.class, new Intent());
        View tab = main.findViewById(R.id.ll_main_produce);
        assertTrue(waitUntil(() -> tab.isShown(), 5000));
        pause();
        tap(main.findViewById(R.id.main_tab), "产品");
        return main;
    }

    /** The product tab's notice bar (the home tab has one under the same id). */
    private static View notice(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeProduceFragment) {
                return f.getView().findViewById(com.brironex.prod.app.R.id.ll_notice);
            }
        }
        throw new AssertionError("no product tab");
    }

    /** A notice closed on the product tab stays closed when the tab loads again. */
    @Test
    public void closedProductNoticeStaysClosed() {
        signIn("U1001", "13800000001");
        server.put("appNotices", JSON.parseObject("{articleCode:'A5401',articleTitle:'理财产品上新了',viewLocation:'PRODUCT'}"));
        MainActivity first = productTab();
        assertTrue(shows(first, "理财产品上新了", 10000));
        tap(notice(first), "关闭");
        assertEquals(View.GONE, notice(first).getVisibility());
        MainActivity again = productTab();
        assertTrue(shows(again, "稳健货币基金", 10000));
        waitUntil(() -> false, 1000);
        assertEquals(View.GONE, notice(again).getVisibility());
    }
}
