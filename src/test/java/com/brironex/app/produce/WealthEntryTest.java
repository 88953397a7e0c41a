package com.brironex.app.produce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.brironex.app.R;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.constant.AppPageEnum;
import com.brironex.app.produce.activity.WealthEntryActivity;
import com.brironex.app.produce.activity.WealthReportActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;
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
                && entry.getOptionsUtil().getCodeEnumMap().containsKey("financial_report_family_member"), 15000));
    }

    /** The step's page, once the pager shows it in place (a user reads the step in sight). */
    private View page(int index) {
        Fragment step = (Fragment) entry.getMFragments().get(index);
        int[] at = new int[2];
        assertTrue("step " + index + " in sight", waitUntil(() -> {
            if (pager.getCurrentItem() != index || step.getView() == null || !step.getView().isShown()) {
                return false;
            }
            step.getView().getLocationInWindow(at);
            return at[0] == 0;
        }, 15000));
        return step.requireView();
    }

    /** The dialog the last tap opened, once it shows. */
    private static View dialog() {
        assertTrue("a dialog shows", waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), 8000));
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Types into the entry row's field, as a keyboard does. */
    private static void type(View row, String text) {
        ((EditText) row.findViewById(R.id.et_content)).setText(text);
    }

    /** Taps a choice row and confirms the picker it opens. */
    private static void pick(View row) {
        scrollTo(row);
        tap(row);
        tap(waitShown(dialog(), "确定"));
    }

    @Test
    public void startLeadsToBasicStepWhichStopsWhileUnanswered() {
        openEntry("U1001");
        screenshot(entry.getWindow().getDecorView(), "wealth-first");
        tap(page(0), "开始测评");
        assertEquals(1, pager.getCurrentItem());
        tap(page(1), "下一步");
        assertTrue(hintShown("请选择性别"));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void firstStepAnsweredByTapIsSavedWithTheReport() {
        Map<String, Object> user = new HashMap<>();
        user.put("userCode", "U1091");
        user.put("mobile", "13800000091");
        server.put("users", user);
        openEntry("U1091");
        tap(page(0), "开始测评");
        View basic = page(1);
        View man = basic.findViewById(R.id.img_man);
        assertEquals("no mark before a choice", View.GONE, man.getVisibility());
        tap(basic, "男");
        assertEquals(View.VISIBLE, man.getVisibility());
        tap(basic.findViewById(R.id.tv_birthday).findViewById(R.id.tv_content));
        dialog();
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        tap(basic.findViewById(R.id.tv_address).findViewById(R.id.tv_content));
        tapRow(dialog(), "北京");
        tap(basic, "未婚一族");
        screenshot(entry.getWindow().getDecorView(), "wealth-basic");
        tap(basic, "下一步");
        for (int id : new int[] {R.id.et_month_salary, R.id.et_year_bonus, R.id.et_year_other,
                R.id.et_daily_expense, R.id.et_month_repay, R.id.et_total_repay}) {
            type(page(2).findViewById(id), "1000");
        }
        tap(page(2), "下一步");
        pick(waitShown(page(3), "请选择"));
        tap(page(3), "下一步");
        pick(waitShown(page(4), "请选择"));
        pick(page(4).findViewById(R.id.tv_ruler));
        tap(page(4), "下一步");
        type(page(5).findViewById(R.id.et_cash_amt), "5000");
        tap(page(5), "下一步");
        tap(page(6), "跳过");
        tap(page(7), "跳过");
        tap(page(8), "跳过");
        started(WealthReportActivity.class);
        JSONObject saved = server.records("wealthReports").stream()
                .filter(r -> "U1091".equals(r.getString("userCode"))).findFirst().get();
        assertEquals(1, saved.getIntValue("sex"));
        assertEquals("1990-06-15", saved.getString("birthday"));
        assertEquals("北京", saved.getString("addressName"));
        assertEquals("1102001", saved.getString("familyStatus"));
    }

    @Test
    public void objectiveStepNamesTheFirstUnansweredServedQuestion() {
        openEntry("U1001");
        pager.setCurrentItem(3, false); // the step after basic and balance, which the test above answers by taps
        tap(page(3), "下一步");
        assertTrue(hintShown("请选择你的投资经验有多久？"));
        assertEquals(3, pager.getCurrentItem());
    }

    /** The report shows the totals the stand-in makes of the stored answers, and the age from the birthday. */
    @Test
    public void firstPageOpensTheServedReport() {
        Map<String, Object> saved = new HashMap<>();
        saved.put("userCode", "U1002");
        saved.put("status", 1);
        saved.put("nickName", "小明");
        saved.put("familyStatus", "1102002");
        saved.put("birthday", LocalDate.now().minusYears(60).toString());
        saved.put("monthIncome", "8000");
        saved.put("yearEndBonus", "24000");
        saved.put("otherIncome", "6000");
        saved.put("monthlyExpense", "3000");
        saved.put("monthlyExpenseRepay", "1500");
        saved.put("assetAmount", "20000");
        saved.put("goalList", Arrays.asList(new JSONObject().fluentPut("goalTitle", "买房").fluentPut("goalItemList",
                Arrays.asList(new JSONObject().fluentPut("investAmount", "5000"), new JSONObject().fluentPut("investAmount", "3000")))));
        saved.put("gooseList", Arrays.asList(new JSONObject().fluentPut("gooseAmount", "10000")));
        saved.put("totalMonthlyExpense", 0); // the zeros the entry sends with its answers
        saved.put("age", 0);
        server.put("wealthReports", saved);
        openEntry("U1002");
        View result = page(0).findViewById(R.id.ll_result);
        assertTrue(waitUntil(() -> result.getVisibility() == View.VISIBLE, 15000));
        tap(page(0), "查看报告");
        WealthReportActivity report = start(WealthReportActivity.class, started(WealthReportActivity.class));
        assertTrue(shows(report, "小明", 15000));
        assertTrue(shows(report, "已婚无娃", 8000));
        assertTrue(shows(report, "总支出(元)：4,500.00", 8000));
        assertTrue(shows(report, "月结余(元)：6,000.00", 8000));
        assertTrue(shows(report, "流动资产(元)：38,000.00", 8000));
        TextView monthlyInvestment = report.findViewById(R.id.view_advice_plan).findViewById(R.id.tv_name_5);
        assertEquals("no monthly investment at 60", "/", monthlyInvestment.getText().toString());
    }
}
