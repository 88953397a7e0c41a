/*
 * Checks that a notice closed on the product tab stays closed when a new MainActivity loads the
 * tab again. productTab builds MainActivity, waits for the product tab entry and taps it after the
 * tap gap. page digs the ProduceFinanceFragment out of HomeProduceFragment's child fragments, so
 * notice finds the bar in that fragment only. The second load is checked through the fragment's
 * ViewModel, which shows the notice was served again and hidden by the app rather than never
 * served.
 */
package com.brironex.app.produce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.brironex.app.R;
import com.brironex.app.course.bean.ArticleVo;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.fragment.HomeProduceFragment;
import com.brironex.app.produce.fragment.ProduceFinanceFragment;
import com.brironex.app.produce.viewmodel.ProduceFinanceViewModel;

import java.util.List;

import org.junit.Test;

/** Product jobs on records each test puts itself. */
public class ProduceRecordsTest extends ProduceTestCase {

    private static MainActivity productTab() {
        MainActivity main = main();
        View tab = main.findViewById(R.id.ll_main_produce);
        // The tab entry can stay hidden until settings load, and a tap before it shows would miss.
        assertTrue(waitUntil(() -> tab.isShown(), 15000));
        // Waits out the app's 500 ms tap gap since the last tap.
        pause();
        tap(main.findViewById(R.id.main_tab), "产品");
        return main;
    }

    /** The product tab's page (the home tab has a notice bar under the same id). */
    private static ProduceFinanceFragment page(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeProduceFragment) {
                // The finance page is a child of HomeProduceFragment, not a fragment of
                // MainActivity's own manager.
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof ProduceFinanceFragment) {
                        return (ProduceFinanceFragment) child;
                    }
                }
            }
        }
        throw new AssertionError("no product tab");
    }

    /** The product tab's notice bar. */
    private static View notice(MainActivity main) {
        // Searching only the fragment's view avoids the home tab's bar with the same id; the id
        // comes from com.brironex.prod.app.R.
        return page(main).requireView().findViewById(com.brironex.prod.app.R.id.ll_notice);
    }

    /** A notice closed on the product tab stays closed when the tab loads again. */
    @Test
    public void closedProductNoticeStaysClosed() {
        signIn("U1001", "13800000001");
        // viewLocation PRODUCT places the notice on the product tab.
        server.put("appNotices", JSON.parseObject("{articleCode:'A5401',articleTitle:'理财产品上新了',viewLocation:'PRODUCT'}"));
        MainActivity first = productTab();
        assertTrue(shows(first, "理财产品上新了", 15000));
        tap(notice(first), "关闭");
        // Closing hides the bar at once.
        assertEquals(View.GONE, notice(first).getVisibility());
        // A new MainActivity loads the tab from scratch, so the closed state must be kept beyond
        // the first activity.
        MainActivity again = productTab();
        assertTrue(shows(again, "稳健货币基金", 15000));
        // the tab has the served notice again, and keeps its bar closed
        List<ArticleVo>[] served = new List[1];
        // The provider keyed on the second page's fragment returns that page's ViewModel; the wait
        // polls until its notice LiveData holds a list.
        assertTrue(waitUntil(() -> (served[0] = new ViewModelProvider(page(again)).get(ProduceFinanceViewModel.class)
                .getAppNoticeResult().getValue()) != null, 15000));
        assertTrue(served[0].stream().anyMatch(a -> "理财产品上新了".equals(a.articleTitle)));
        // The notice was served yet the bar is gone, so the app itself keeps it closed.
        assertEquals(View.GONE, notice(again).getVisibility());
    }
}
