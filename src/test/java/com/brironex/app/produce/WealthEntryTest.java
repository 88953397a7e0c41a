package com.brironex.app.produce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.brironex.app.R;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.constant.AppPageEnum;
import com.brironex.app.produce.activity.WealthEntryActivity;
import com.brironex.app.produce.activity.WealthReportActivity;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** P3: the financial health questionnaire (route 1043040), its step checks and its report. */
public class WealthEntryTest extends ProduceTestCase {

    private WealthEntryActivity entry;
    private ViewPager2 pager;

    private void openEntry(String userCode) {
        signIn(userCode, "13800000001");
        // the route a banner or menu of the home screen takes
        AppPageEnum.gotoAppPage(start(MainActivity.class, new Intent()), "1043040", "", "");
        entry = start(WealthEntryActivity.class, started(WealthEntryActivity.class));
        pager = entry.findViewById(R.id.view_pager);
        assertTrue("served questions and codes", waitUntil(() -> entry.getQuestionBean() != null
                && entry.getOptionsUtil().getCodeEnumMap().containsKey("financial_report_family_member"), 10000));
    }

    private void click(int page, int id) {
        pager.setCurrentItem(page, false);
        waitUntil(() -> false, 300);
        ((Fragment) entry.getMFragments().get(page)).requireView().findViewById(id).performClick();
    }

    @Test
    public void startLeadsToBasicStepWhichStopsWhileUnanswered() {
        openEntry("U1001");
        click(0, R.id.tv_start);
        assertEquals(1, pager.getCurrentItem());
        click(1, R.id.tv_next);
        assertTrue(hintShown("请选择性别"));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void objectiveStepNamesTheFirstUnansweredServedQuestion() {
        openEntry("U1001");
        click(3, R.id.tv_next);
        assertTrue(hintShown("请选择你的投资经验有多久？"));
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void skippingTheLastStepSavesAnswersAndOpensTheReport() {
        openEntry("U1001");
        click(8, R.id.tv_skip);
        started(WealthReportActivity.class);
        assertTrue(server.records("wealthReports").stream().anyMatch(r -> "U1001".equals(r.getString("userCode"))));
    }

    @Test
    public void firstPageOpensTheServedReport() {
        Map<String, Object> saved = new HashMap<>();
        saved.put("userCode", "U1002");
        saved.put("status", 1);
        saved.put("nickName", "小明");
        saved.put("familyStatus", "1102002");
        server.put("wealthReports", saved);
        openEntry("U1002");
        View result = ((Fragment) entry.getMFragments().get(0)).requireView().findViewById(R.id.ll_result);
        assertTrue(waitUntil(() -> result.getVisibility() == View.VISIBLE, 5000));
        click(0, R.id.tv_right);
        WealthReportActivity report = start(WealthReportActivity.class, started(WealthReportActivity.class));
        assertTrue(shows(report, "小明", 10000));
        assertTrue(shows(report, "已婚无娃", 1000));
    }
}
