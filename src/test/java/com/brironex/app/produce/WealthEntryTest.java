package com.brironex.app.produce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.brironex.app.R;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.constant.AppPageEnum;
import com.brironex.app.home.dialog.ShareDialog;
import com.brironex.app.produce.activity.WealthEntryActivity;
import com.brironex.app.produce.activity.WealthReportActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** The financial health questionnaire (route 1043040), its step checks and its report. */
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

    /** Taps the entry row's field and types into it, as a keyboard does. */
    private static void type(View row, String text) {
        EditText field = row.findViewById(R.id.et_content);
        scrollTo(field);
        tap(field);
        field.setText(text);
    }

    /** Taps the date row and confirms the date picker it opens. */
    private static void pickDate(View row) {
        View field = row.findViewById(R.id.tv_content);
        scrollTo(field);
        tap(field);
        dialog();
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The band (0, 1, 2: the left, middle, right marker) that the report's row of a rate marks, with the row in sight. */
    private static int band(View report, String title) {
        View row = waitShown(report, title);
        while (row.findViewById(R.id.img_top) == null) {
            row = (View) row.getParent();
        }
        scrollTo(row);
        int[] marks = {R.id.img_left, R.id.img_top, R.id.img_right};
        for (int i = 0; i < marks.length; i++) {
            if (row.findViewById(marks[i]).isShown()) {
                return i;
            }
        }
        return -1;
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
        pickDate(basic.findViewById(R.id.tv_birthday));
        tap(basic.findViewById(R.id.tv_address).findViewById(R.id.tv_content));
        tapRow(dialog(), "北京");
        tap(basic, "未婚一族");
        screenshot(entry.getWindow().getDecorView(), "wealth-basic");
        tap(basic, "下一步");
        int[] balance = {R.id.et_month_salary, R.id.et_year_bonus, R.id.et_year_other,
            R.id.et_daily_expense, R.id.et_month_repay, R.id.et_total_repay};
        String[] amounts = {"20000", "1000", "1000", "6300", "3900", "1000"};
        for (int i = 0; i < balance.length; i++) {
            type(page(2).findViewById(balance[i]), amounts[i]);
        }
        tap(page(2), "下一步");
        pick(waitShown(page(3), "请选择"));
        tap(page(3), "下一步");
        pick(waitShown(page(4), "请选择"));
        pick(page(4).findViewById(R.id.tv_ruler));
        tap(page(4), "下一步");
        type(page(5).findViewById(R.id.et_cash_amt), "40000");
        tap(page(5), "下一步");
        View insure = page(6);
        pick(insure.findViewById(R.id.tv_insure_name).findViewById(R.id.tv_content)); // 本人, the first member
        tapRow(insure, "添加保险");
        RecyclerView items = ((View) insure.findViewById(R.id.tv_insure_name).getParent()).findViewById(R.id.rv);
        assertTrue("a second insurance shows", waitUntil(() -> items.getChildCount() == 2, 8000));
        for (int i = 0; i < 2; i++) {
            View item = items.getChildAt(i);
            pick(item.findViewById(R.id.tv_insure_type).findViewById(R.id.tv_content)); // 重疾险, the first type
            type(item.findViewById(R.id.et_insure_fee), "3000");
            type(item.findViewById(R.id.et_coverage), "500000");
        }
        screenshot(entry.getWindow().getDecorView(), "wealth-insure");
        tap(insure, "下一步");
        View goal = page(7);
        type(goal.findViewById(R.id.et_target_name), "买房");
        type(goal.findViewById(R.id.et_target_amt), "500000");
        pickDate(goal.findViewById(R.id.tv_target_time));
        pick(goal.findViewById(R.id.tv_invest_type).findViewById(R.id.tv_content));
        type(goal.findViewById(R.id.et_invest_amt), "3000");
        screenshot(entry.getWindow().getDecorView(), "wealth-goal");
        tap(goal, "下一步");
        tap(page(8), "跳过");
        WealthReportActivity report = start(WealthReportActivity.class, started(WealthReportActivity.class));
        View decor = report.getWindow().getDecorView();
        assertEquals("40,000 cash for 3.92 months of 6,300 spending and 3,900 repayments", 1, band(decor, "应急能力"));
        assertTrue("the cash advice on the same measure", shows(report, "你的现金池比较适中，点个赞！", 8000));
        ImageView self = report.findViewById(R.id.img_self_1);
        scrollTo(self);
        assertTrue("本人's 重疾险 ticked", self.isShown() && self.getDrawable().getConstantState()
                == report.getDrawable(R.mipmap.ic_wealth_advice_success).getConstantState());
        JSONObject saved = server.records("wealthReports").stream()
                .filter(r -> "U1091".equals(r.getString("userCode"))).findFirst().get();
        assertEquals(1, saved.getIntValue("sex"));
        assertEquals("1990-06-15", saved.getString("birthday"));
        assertEquals("北京", saved.getString("addressName"));
        assertEquals("1102001", saved.getString("familyStatus"));
        JSONObject target = saved.getJSONArray("goalList").getJSONObject(0);
        assertEquals("买房", target.getString("goalTitle"));
        assertEquals("500000", target.getString("amount"));
        assertTrue(target.getString("finishTime").matches("\\d{4}-\\d{2}-\\d{2}"));
        JSONObject product = target.getJSONArray("goalItemList").getJSONObject(0);
        assertEquals("1", product.getString("goalType"));
        assertEquals("3000", product.getString("investAmount"));
    }

    @Test
    public void objectiveStepNamesTheFirstUnansweredServedQuestion() {
        openEntry("U1001");
        pager.setCurrentItem(3, false); // the step after basic and balance, which the test above answers by taps
        tap(page(3), "下一步");
        assertTrue(hintShown("请选择你的投资经验有多久？"));
        assertEquals(3, pager.getCurrentItem());
    }

    /**
     * The report shows the totals and rates the stand-in makes of the stored answers, and the age from the
     * birthday. A monthly income of 9,000.67 (bonus and other income that 12 doesn't divide): the balance
     * would read 2,600.66 if they were rounded apart; each rate sits in the middle band, where a zero, a
     * fraction instead of per cent, or the usual wrong ratio (repayments in or out, salary alone, salary
     * as the base) would mark another band. The grade is the mean of the six section scores (20, 60 or 100 by
     * the band of each section's rate; no insurance 20, the goal's 4.7% a year 60, the goose pool beside an
     * empty risk test 100); the cash advice counts the cash on 应急能力's measure, 5 months: moderate. The header
     * shows the signed-in user's name.
     */
    @Test
    public void firstPageOpensTheServedReport() {
        Map<String, Object> saved = new HashMap<>();
        saved.put("userCode", "U1002");
        saved.put("status", 1);
        saved.put("familyStatus", "1102002");
        saved.put("birthday", LocalDate.now().minusYears(60).toString());
        saved.put("monthIncome", "5000");
        saved.put("yearEndBonus", "30004");
        saved.put("otherIncome", "18004");
        saved.put("monthlyExpense", "4700");
        saved.put("monthlyExpenseRepay", "1700");
        saved.put("assetAmount", "32000");
        saved.put("goalList", Arrays.asList(new JSONObject().fluentPut("goalTitle", "买房").fluentPut("amount", "32000")
                .fluentPut("finishTime", LocalDate.now().plusYears(30).toString()).fluentPut("goalItemList",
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
        assertTrue("the signed-in user's name", shows(report, "小明", 15000));
        assertTrue(shows(report, "已婚无娃", 8000));
        assertTrue(shows(report, "总支出(元)：6,400.00", 8000));
        assertTrue(shows(report, "月结余(元)：2,600.67", 8000));
        assertTrue(shows(report, "流动资产(元)：50,000.00", 8000));
        View decor = report.getWindow().getDecorView();
        assertEquals("daily spending 52.22% of the income", 1, band(decor, "日常开销比例"));
        assertEquals("saving 28.89% of the income", 1, band(decor, "储蓄率"));
        assertEquals("cash for 5 months of spending with repayments", 1, band(decor, "应急能力"));
        assertEquals("salary and bonus 83.33% of the income", 1, band(decor, "主动收入比例"));
        TextView grade = report.findViewById(R.id.tv_user_grade);
        assertTrue(grade.getText().toString(), waitUntil(() -> "60".contentEquals(grade.getText()), 8000));
        assertTrue(shows(report, "你的现金池比较适中，点个赞！", 8000));
        assertTrue(waitUntil(() -> texts(decor).stream().anyMatch(x -> x.contains("完成进度是25.0%")), 8000));
        TextView monthlyInvestment = report.findViewById(R.id.view_advice_plan).findViewById(R.id.tv_name_5);
        assertEquals("no monthly investment at 60", "/", monthlyInvestment.getText().toString());
        tap(report, "分享"); // the title bar's right control
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing(), 8000));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "复制链接");
        ClipboardManager clipboard = (ClipboardManager) report.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("/financial-index?isShareFlag=1"));
    }

    /** A retired family's report shows the parents' row of the family table, with the insurance the answers gave them. */
    @Test
    public void retiredFamilyReportShowsParentsInsurance() {
        Map<String, Object> user = new HashMap<>();
        user.put("userCode", "U1092");
        user.put("mobile", "13800000092");
        server.put("users", user);
        Map<String, Object> saved = new HashMap<>();
        saved.put("userCode", "U1092");
        saved.put("status", 1);
        saved.put("familyStatus", "1102004");
        saved.put("birthday", LocalDate.now().minusYears(62).toString());
        saved.put("insureList", Arrays.asList(new JSONObject().fluentPut("familyMember", "1104004").fluentPut("familyMemberName", "父母")
                .fluentPut("insureItemList", Arrays.asList(new JSONObject().fluentPut("insureType", "1001003").fluentPut("insureFee", "1200")))));
        server.put("wealthReports", saved);
        openEntry("U1092");
        View result = page(0).findViewById(R.id.ll_result);
        assertTrue(waitUntil(() -> result.getVisibility() == View.VISIBLE, 15000));
        tap(page(0), "查看报告");
        WealthReportActivity report = start(WealthReportActivity.class, started(WealthReportActivity.class));
        assertTrue(shows(report, "退休一族", 8000));
        ImageView parentMedical = report.findViewById(R.id.img_parent_2);
        scrollTo(parentMedical);
        assertTrue("父母's 医疗险 shown ticked", parentMedical.isShown() && parentMedical.getDrawable().getConstantState()
                == report.getDrawable(R.mipmap.ic_wealth_advice_success).getConstantState());
    }
}
