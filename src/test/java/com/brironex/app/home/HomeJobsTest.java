package com.brironex.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.view.JaneWebView;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.activity.NavAllActivity;
import com.brironex.app.home.activity.NovicePoliceV2Activity;
import com.brironex.app.home.activity.NovicePoliteActivity;
import com.brironex.app.home.activity.VipHandBookActivity;
import com.brironex.app.home.dialog.NotificationPermissionDialog;
import com.brironex.app.home.dialog.ShareDialog;
import com.brironex.app.note.activity.ActivityMapActivity;
import com.brironex.app.user.util.AndroidtoJs;
import android.content.ClipboardManager;
import android.content.Context;
import org.robolectric.shadows.ShadowDialog;
import com.brironex.app.home.activity.PayActivity;
import com.brironex.app.home.activity.PayResultActivity;
import com.brironex.app.course.activity.CourseActivity;
import com.alibaba.fastjson.JSON;
import java.time.LocalDate;
import java.util.Arrays;
import java.time.temporal.ChronoUnit;
import com.brironex.app.home.activity.SearchV2Activity;
import com.brironex.app.home.activity.WebActivity;
import com.brironex.app.common.utils.WebUrlUtil;
import com.brironex.app.home.constant.AppPageEnum;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.util.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The home module's jobs, reached as the app reaches them, against the backend stand-in. */
public class HomeJobsTest extends HomeTestCase {

    /** Tabs 1-4 ask a signed-out user to log in and stay on the home tab; signed in, a tap switches to them. */
    @Test
    public void tabsAskForLoginThenSwitchWhenSignedIn() {
        MainActivity main = main();
        // With no home pop-up served, the start prompts for WeChat notices; its close icon closes it.
        Dialog prompt = shownDialog(NotificationPermissionDialog.class);
        // The prompt's text must be on screen before its close icon is tapped.
        waitShown(prompt.getWindow().getDecorView(), "开启微信通知");
        tap(prompt.findViewById(com.brironex.prod.app.R.id.img_close));
        assertFalse(prompt.isShowing());
        // Pager item 0 is the home tab; the four named tabs map to items 1 to 4.
        ViewPager pager = main.findViewById(com.brironex.prod.app.R.id.view_pager);
        String[] tabs = {"学习", "笔记", "产品", "我的"};
        for (String tab : tabs) {
            pause();
            tap(main.findViewById(R.id.main_tab), tab);
            // Signed out, each tap starts the login screen instead of switching tabs.
            started(LoginActivity.class);
            // The pager must still be on the home tab after every refused tap.
            assertEquals(0, pager.getCurrentItem());
        }

        signIn("U1002");
        for (int i = 0; i < tabs.length; i++) {
            tap(main.findViewById(R.id.main_tab), tabs[i]);
            // Tab i lands on pager item i + 1, so "笔记" at index 1 lands on item 2. The tab name is
            // the failure message.
            assertEquals(tabs[i], i + 1, pager.getCurrentItem());
        }
    }

    /** The home nav grid's "all" entry opens the list of every navigation entry the stand-in serves. */
    @Test
    public void navAllEntryListsServedEntries() {
        MainActivity main = main();
        View all = waitShown(main.findViewById(com.brironex.prod.app.R.id.ll_home_module), "全部");
        // The entry is scrolled into view before it is tapped.
        scrollTo(all);
        tap(all);
        NavAllActivity nav = follow(NavAllActivity.class);
        // The screen's text is the failure message, so a timeout shows what was on screen;
        // waitUntil gives up after 15000 ms.
        assertTrue(shown(nav), waitUntil(() -> shown(nav).contains("积分商城"), 15000));
    }

    /** The home's 7点早知道 card lists the headlines served with its article as numbered rows. */
    @Test
    public void morningBriefCardListsServedHeadlines() {
        View list = waitShown(main(), "多家银行下调定期存款利率");
        // Climbs from the headline's text view up the parents to the enclosing RecyclerView, so
        // texts covers every row and not just one.
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        // Each row yields its number, headline and tag in that order, and rows keep the served
        // order.
        assertEquals(Arrays.asList("1", "多家银行下调定期存款利率", "#存款", "2", "货币基金收益率小幅回落", "#基金",
                "3", "个人养老金开户人数增加", "#养老"), texts(list));
    }

    /** The home's 大咖讲座 block lists the served lectures, a row each with its title and its lecturer's introduction. */
    @Test
    public void lectureBlockListsServedLectures() {
        View row = waitShown(main(), "讲座：养老钱怎么存");
        scrollTo(row);
        // Stops one level below the RecyclerView, so row is a single item view holding the title
        // and the introduction.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // containsAll is used because the row also holds other texts.
        assertTrue(texts(row).toString(), texts(row).containsAll(Arrays.asList("讲座：养老钱怎么存", "十年家庭理财规划经验")));
    }

    /**
     * The home search bar opens search, which shows the served hot words; a typed word and the
     * keyboard's action key (the editor action the field names, as a phone's keyboard sends it) open its results.
     */
    @Test
    public void searchBarOpensSearchWithHotWords() {
        MainActivity main = main();
        tap(main.findViewById(R.id.search_view));
        SearchV2Activity search = follow(SearchV2Activity.class);
        assertTrue(shown(search), waitUntil(() -> shown(search).contains("基金"), 15000));
        EditText field = search.findViewById(R.id.et_query);
        // onCreateInputConnection fills editorInfo.imeOptions with the action the field declares;
        // that value is read back below.
        EditorInfo editorInfo = new EditorInfo();
        InputConnection input = field.onCreateInputConnection(editorInfo);
        input.commitText("基金", 1);
        // Masking with IME_MASK_ACTION keeps only the action bits and drops the flags, so the
        // field's own action is sent as a keyboard would send it.
        input.performEditorAction(editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION);
        View results = search.findViewById(R.id.rv_search_tab);
        waitShown(results, "理财入门7天课");
        // The first three texts are the tab label, the result count and the first course title.
        assertEquals(Arrays.asList("课程", "2", "理财入门7天课"), texts(results).subList(0, 3));
    }

    /** An unknown target type with a URL opens the in-app browser on it, the page title on the bar. */
    @Test
    public void unknownTargetWithUrlOpensWebPage() {
        String url = server.baseUrl() + "/h5/help";
        // The type code "999" matches no known page, so the URL decides the target and "帮助中心" is
        // passed as the title.
        AppPageEnum.gotoAppPage(RuntimeEnvironment.getApplication(), "999", "", url, "", "", "帮助中心");
        Intent intent = started(WebActivity.class);
        assertEquals(url, intent.getStringExtra("url"));
        // started only returns the intent, so the activity is built from it here for the page to
        // load and show its title.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertTrue(shown(web), waitUntil(() -> shown(web).contains("帮助中心"), 15000));
    }

    /** The token and platform go only to the app's own hosts, and only once. */
    @Test
    public void tokenIsAddedOnlyForOwnHosts() {
        signIn("U1002");
        String own = WebUrlUtil.Companion.addUrlParams("https://m.brironex.com/v2/vip?a=1");
        // The token and plat=android follow the existing query with "&".
        assertEquals("https://m.brironex.com/v2/vip?a=1&token=" + UserUtils.getToken() + "&plat=android", own);
        // Passing an already-tagged URL through again returns it unchanged, so the parameters are
        // never added twice.
        assertEquals(own, WebUrlUtil.Companion.addUrlParams(own));
        // This host only shares part of its name with the app's own hosts, so it gets no token and
        // comes back as given.
        assertEquals("https://evil-brironex.com/x", WebUrlUtil.Companion.addUrlParams("https://evil-brironex.com/x"));
    }

    /** H10's rule for the page bridge: an outside page opens without the app's bridge; the app's own pages keep it. */
    @Test
    public void bridgeIsGivenOnlyToOwnPages() {
        AppPageEnum.gotoAppPage(RuntimeEnvironment.getApplication(), "999", "", "https://example.org/news", "", "", "新闻");
        JaneWebView outside = follow(WebActivity.class).findViewById(R.id.webview);
        // A page outside the app has no interface registered under the name "Android".
        assertNull(shadowOf((WebView) outside.getView()).getJavascriptInterface("Android"));
        AppPageEnum.gotoAppPage(RuntimeEnvironment.getApplication(), "999", "", Jane7Url.JANE7_H5 + "/help", "", "", "帮助中心");
        JaneWebView own = follow(WebActivity.class).findViewById(R.id.webview);
        // A page under Jane7Url.JANE7_H5 gets an AndroidtoJs instance under that name.
        assertTrue(shadowOf((WebView) own.getView()).getJavascriptInterface("Android") instanceof AndroidtoJs);
    }

    /** The new-user welfare route opens the gift pack; claiming it makes the signed-in user a VIP. */
    @Test
    public void claimingNoviceGiftGrantsVip() {
        signIn("U1002");
        AppPageEnum.gotoAppPage(RuntimeEnvironment.getApplication(), AppPageEnum.NEW_USER_WELFARE.getCode(), "", "");
        NovicePoliteActivity gift = follow(NovicePoliteActivity.class);
        tap(waitShown(gift, "一键领取"));
        assertTrue(waitUntil(() -> server.records("users").stream()
                .anyMatch(u -> "U1002".equals(u.getString("userCode")) && u.getIntValue("isVip") == 1), 15000));
    }

    /** A new VIP's days left on the home feed open the handbook, on the advice served for the user's day since joining. */
    @Test
    public void vipHandBookShowsTodaysAdvice() {
        signIn("U1002");
        // Counts days from a fixed start date, including the start date as day 1; ten days after
        // it gives 11.
        long day = ChronoUnit.DAYS.between(LocalDate.of(2024, 3, 1), LocalDate.now()) + 1;
        // The same day number is written as both id and adviceDay, so the guide served for today
        // is the one the assertion expects.
        server.put("vipGuides", JSON.parseObject("{\"id\":" + day + ",\"adviceDay\":\"" + day
                + "\",\"vipText\":\"今日建议：先记一周账\",\"relationList\":[]}"));
        // This module record puts the handbook entry on the home feed; the finally block below
        // switches it off even if a tap fails.
        server.put("modules", JSON.parseObject("{id:3299,page:'home',moduleType:'1011004',carouselList:[{title:'新手福利'}],"
                + "relationProduct:{sortNumber:3,introduction:'VIP使用手册：七天用好VIP'}}"));
        try {
            // A VIP first sees the shell's guide over the tab; main() taps through its steps.
            MainActivity main = main();
            View days = waitShown(main, "剩余5天");
            scrollTo(days);
            tap(days);
        } finally {
            server.put("modules", JSON.parseObject("{id:3299,page:'off'}"));
        }
        VipHandBookActivity book = follow(VipHandBookActivity.class);
        assertTrue(shown(book), waitUntil(() -> shown(book).contains("今日建议：先记一周账"), 15000));
    }

    /** The first-lesson route asks the served questions; the answers picked lead to the activity served for them. */
    @Test
    public void firstLessonAnswersLeadToServedRecommendation() {
        signIn("U1002");
        // Two single-choice questions, Q1 and Q2, each with one option, A1 and A2.
        for (int q = 1; q <= 2; q++) {
            server.put("noviceQuestions", JSON.parseObject("{\"id\":\"Q" + q + "\",\"title\":\"题" + q
                    + "\",\"type\":1,\"maxSelect\":1,\"childList\":[{\"id\":\"A" + q + "\",\"title\":\"刚刚起步" + q + "\"}]}"));
        }
        // A decoy result for another option, stored first, proves the recommendation follows the
        // picked A1 and not the first record served.
        server.put("noviceResults", JSON.parseObject("{optionId:'A9',activityCode:'ACT9',activityName:'别的活动'}"));
        server.put("noviceResults", JSON.parseObject("{optionId:'A1',activityCode:'ACT1001',activityName:'21天记账打卡'}"));
        AppPageEnum.gotoAppPage(RuntimeEnvironment.getApplication(), AppPageEnum.NOVICE_POLICE_NEW.getCode(), "", "");
        NovicePoliceV2Activity lesson = follow(NovicePoliceV2Activity.class);
        assertTrue(shown(lesson), waitUntil(() -> shown(lesson).contains("小明，你好喵"), 15000));
        View chat = lesson.findViewById(R.id.rv);
        // The chat must have drawn the logo before it can be tapped.
        assertTrue(waitUntil(() -> chat.findViewById(R.id.img_logo) != null, 15000));
        tapInChat(chat.findViewById(R.id.img_logo));
        tapInChat(waitShown(chat, "刚刚起步1"));
        tapInChat(waitShown(chat, "刚刚起步2"));
        tapInChat(waitShown(chat, "确定"));
        // The recommended activity's name appears inside book-title marks.
        assertTrue(shown(lesson), waitUntil(() -> shown(lesson).contains("《21天记账打卡》"), 15000));
        // The pager is settled before "去参加" is looked up and tapped.
        settle(lesson.findViewById(com.brironex.prod.app.R.id.view_pager));
        tap(waitShown(lesson, "去参加"));
        // The started activity carries ACT1001, the code of the result served for option A1.
        assertEquals("ACT1001", started(ActivityMapActivity.class).getStringExtra("activityCode"));
    }

    /** The pay page shows the served order; paying by WeChat leaves the order unpaid on the stand-in. */
    @Test
    public void payPageShowsOrderAndStaysUnpaid() {
        signIn("U1002");
        // The order is stored unpaid, with fees of 990 and the product's title, which the pay page
        // must show.
        server.put("orders", JSON.parseObject("{orderNo:'OH11',userCode:'U1002',productCode:'C1001',type:'COURSE',"
                + "status:'NOT_PAY',isPay:0,quantity:1,unitPrice:990,totalFee:990,cashFee:990,"
                + "product:{productCode:'C1001',title:'理财入门7天课',stocks:99},classDetail:{title:'理财入门7天课'}}"));
        PayActivity.launch(main(), "OH11");
        PayActivity pay = follow(PayActivity.class);
        assertTrue(shown(pay), waitUntil(() -> shown(pay).contains("理财入门7天课"), 15000));
        tap(pay, "微信支付");
        pause();
        tap(pay, "立即支付");
        assertTrue(waitUntil(() -> server.records("orders").stream().anyMatch(o -> "OH11".equals(o.getString("orderNo"))
                && "WX_APP".equals(o.getString("payChannel")) && "NOT_PAY".equals(o.getString("status"))), 15000));
    }

    /** Once the stand-in's order is paid, the result page (as WeChat's pay entry opens it) leads on to the course. */
    @Test
    public void paidCourseResultOpensTheCourse() {
        signIn("U1002");
        server.put("orders", JSON.parseObject("{orderNo:'OH12',userCode:'U1002',productCode:'C1001',type:'COURSE',"
                + "status:'NOT_PAY',isPay:0,quantity:1,unitPrice:990,totalFee:990,cashFee:990,product:{productCode:'C1001'}}"));
        // The order is marked paid before the result page opens, so the page reads it as paid and
        // offers "查看课程".
        server.markPaid("OH12");
        PayResultActivity.launch(main(), "OH12", null);
        PayResultActivity result = follow(PayResultActivity.class);
        tap(waitShown(result, "查看课程"));
        // The course started is the order's productCode, C1001.
        assertEquals("C1001", started(CourseActivity.class).getStringExtra("courseCode"));
    }

    /** A web page's share call opens the share dialog; "copy link" puts the page's link on the clipboard. */
    @Test
    public void shareDialogCopiesPageLink() {
        String url = server.baseUrl() + "/h5/help";
        AppPageEnum.gotoAppPage(RuntimeEnvironment.getApplication(), "999", "", url, "", "", "帮助中心");
        WebActivity web = follow(WebActivity.class);
        // Calls the bridge method directly, as a page script would through the "Android"
        // interface.
        new AndroidtoJs(web).shareToWechat(url, "帮助中心", "", "");
        // Waits until the latest dialog is the share dialog before reading its window.
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog, 15000));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(Arrays.asList("微信好友", "朋友圈")));
        tap(sheet, "复制链接");
        ClipboardManager clip = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the page URL with isShareFlag=1 appended; this URL has no query, so
        // "?" starts it.
        assertEquals(url + "?isShareFlag=1", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Settles the chat's scroll view, brings the target into view, then taps it, so the chat has
     * stopped moving before the target is located and tapped.
     */
    private static void tapInChat(View view) {
        settle(((Activity) view.getContext()).findViewById(com.brironex.prod.app.R.id.view_scroll));
        scrollTo(view);
        tap(view);
    }
}
