package com.brironex.app.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brironex.app.course.activity.ArticleAssessActivity;
import com.brironex.app.course.activity.ArticleInfoActivity;
import com.brironex.app.course.activity.ArticleInfoV2Activity;
import com.brironex.app.course.activity.ArticleListActivity;
import com.brironex.app.course.activity.ArticleTopicActivity;
import com.brironex.app.course.activity.CourseActivity;
import com.brironex.app.course.activity.ClassRoomActivity;
import com.brironex.app.course.activity.CourseAllActivity;
import com.brironex.app.course.activity.CourseItemActivity;
import com.brironex.app.course.activity.GoodsActivity;
import com.brironex.app.course.activity.GoodsListActivity;
import com.brironex.app.course.activity.HandsLectureActivity;
import com.brironex.app.course.activity.InvestmentClassroomActivity;
import com.brironex.app.course.activity.InviteVipActivity;
import com.brironex.app.course.activity.LessonTopicActivity;
import com.brironex.app.course.activity.LiveListActivity;
import com.brironex.app.course.activity.NightListActivity;
import com.brironex.app.course.activity.RadioListActivity;
import com.brironex.app.course.constant.ArticleFontSizeEnum;
import com.brironex.app.course.dialog.ArticleDetailSettingDialog;
import com.brironex.app.course.dialog.CourseSortTypeDialog;
import com.brironex.app.home.activity.PayActivity;
import com.brironex.app.home.constant.AppPageEnum;
import com.brironex.app.home.service.GlobalPlayService;
import com.brironex.app.home.util.GotoUtil;
import com.brironex.app.note.activity.NoteDetailActivity;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.util.GlobalUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Course jobs as the app reaches them (GotoUtil, AppPageEnum routes), stepped by finger taps, against the stand-in. */
public class CourseJobsTest extends CourseTestCase {

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Intent nextService() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    /** The app's store (SharedPreferencesUtils) outlives a test: each test opens its article as a new reader, under the guides. */
    @Before
    public void newReader() {
        GlobalUtils.setAudioGuide(false);
        GlobalUtils.setScrollGuide(false);
    }

    /** The course's chapter tab lists its lessons; a lesson's row opens it. */
    @Test
    public void courseDetailShowsServedCourse() {
        signIn("U1001");
        GotoUtil.gotoCourseActivity(app(), "C1001");
        CourseActivity course = follow(CourseActivity.class);
        assertShows(course, "第一周：打好基础");
        frames(course.getWindow().getDecorView()); // the screen settles on its first page
        tapShown(course, "第一周：打好基础"); // the chapter tab, titled by the course's section
        tapShown(course, "第1课 为什么要记账");
        assertEquals("I1001", started(CourseItemActivity.class).getStringExtra("courseItemCode"));
    }

    @Test
    public void courseDetailNeedsLogin() {
        GotoUtil.gotoCourseActivity(app(), "C1001");
        follow(LoginActivity.class);
    }

    @Test
    public void lessonShowsServedLesson() {
        signIn("U1001");
        GotoUtil.gotoCourseItemActivity(app(), "I1001");
        assertShows(follow(CourseItemActivity.class), "第1课 为什么要记账");
    }

    /** The lesson's 更多 sheet shows the size of its audio file, as served. */
    @Test
    public void lessonMoreSheetShowsAudioSize() {
        server.put("lessons", com.alibaba.fastjson.JSONObject.parseObject("{id:2291,itemCode:'I9191',productCode:'I9191',courseCode:'C9191',"
                + "courseItemTitle:'第1课 存单怎么选',duration:300,mediaType:1,isFree:1,filePath:'" + server.baseUrl() + "/i9191.mp3',fileSize:5242880}"));
        signIn("U1001");
        GotoUtil.gotoCourseItemActivity(app(), "I9191");
        CourseItemActivity lesson = follow(CourseItemActivity.class);
        assertShows(lesson, "第1课 存单怎么选");
        dismissGuides(lesson);
        tapView(lesson.findViewById(com.brironex.app.R.id.ll_setting_more));
        Dialog[] sheet = new Dialog[1];
        assertTrue(waitUntil(() -> (sheet[0] = showing(d -> d instanceof ArticleDetailSettingDialog)) != null, 10000));
        assertEquals("5242880", ((TextView) sheet[0].findViewById(com.brironex.app.R.id.tv_audio_size)).getText().toString());
    }

    /** The lesson's play entry starts the player service. */
    @Test
    public void lessonPlayStartsBackgroundAudio() {
        signIn("U1001");
        GotoUtil.gotoCourseItemActivity(app(), "I1001");
        CourseItemActivity lesson = follow(CourseItemActivity.class);
        assertShows(lesson, "第1课 为什么要记账");
        dismissGuides(lesson);
        lessonListCame(lesson);
        while (nextService() != null) {
            // drops the services started on opening
        }
        tapShown(lesson, "播放");
        assertEquals(GlobalPlayService.class.getName(), nextService().getComponent().getClassName());
    }

    /**
     * The article opens in the V2 screen; its bottom bar stores a like and a collect; its font sheet (the article
     * has no downloaded audio file) sets a size and closes by a tap outside its panel.
     */
    @Test
    public void articleOpensInV2Screen() {
        signIn("U1001");
        ArticleInfoActivity.launch(app(), "A3001", "");
        ArticleInfoV2Activity article = follow(ArticleInfoV2Activity.class);
        assertShows(article, "年轻人的第一份理财清单");
        tapShown(article, "上下滑动阅读全文"); // a new reader's guide over the page
        assertShows(article, "点赞 0");
        tapView(article.findViewById(com.brironex.app.R.id.ll_bottom_like));
        assertTrue(waitUntil(() -> server.records("likes").stream().anyMatch(l -> "U1001".equals(l.get("userCode")) && "A3001".equals(l.get("target"))), 10000));
        tapView(article.findViewById(com.brironex.app.R.id.ll_bottom_collect));
        assertTrue(waitUntil(() -> server.records("collections").stream().anyMatch(c -> "U1001".equals(c.get("userCode")) && "A3001".equals(c.get("target"))), 10000));
        assertShows(article, "点赞 1");

        View content = article.findViewById(com.brironex.app.R.id.ll_content);
        assertTrue("the title reads clear of the time", bottomOf(content.findViewById(com.brironex.app.R.id.tv_title))
                <= topOf(content.findViewById(com.brironex.app.R.id.tv_time)));
        tapView(article.findViewById(com.brironex.app.R.id.img_top_share));
        Dialog share = dialogShowing("取消");
        assertTrue(share instanceof com.brironex.app.home.dialog.ShareDialog);
        tapView(share.findViewById(com.brironex.prod.app.R.id.tv_close));

        View notes = article.findViewById(com.brironex.app.R.id.view_note);
        tapShown(notes, "我的");
        assertShows(notes, "我的笔记(");
        tapShown(notes, "全部"); // chosen again
        assertShows(notes, "全部笔记(");

        Dialog sheet = fontSheet(article);
        assertTrue("no audio row to tap", !sheet.findViewById(com.brironex.app.R.id.tv_audio_load).isShown());
        tapView(sheet.findViewById(com.brironex.app.R.id.view_font_size)); // its middle dot, 大
        assertTrue(waitUntil(() -> !sheet.isShowing(), 10000));
        assertEquals(ArticleFontSizeEnum.BIG.getIndex(), GlobalUtils.getArticleFontSize());
        assertEquals(130, ((WebView) article.findViewById(com.brironex.app.R.id.view_web)).getSettings().getTextZoom());
        Dialog again = fontSheet(article);
        View outside = again.findViewById(com.brironex.app.R.id.bg_view);
        assertTrue("the panel sits at the bottom", outside.getHeight() > again.getWindow().getDecorView().getHeight() / 2);
        tapView(outside);
        assertTrue(waitUntil(() -> !again.isShowing(), 10000));

        com.alibaba.fastjson.JSONObject brief = server.records("articles").stream().filter(a -> "A1002".equals(a.get("articleCode"))).findFirst().get();
        brief.putAll(com.alibaba.fastjson.JSONObject.parseObject("{articleModuleVoList:[{id:9111,moduleType:1058001,"
                + "childrenList:[{id:9112,title:'分红方式怎么选',description:'<p>想要现金流选现金分红。</p>'}]}]}"));
        server.put("articles", brief); // an ordinary module
        ArticleInfoActivity.launch(app(), "A1002", "");
        ArticleInfoV2Activity withModule = follow(ArticleInfoV2Activity.class);
        waitShown(withModule, "分红方式怎么选");
        WebView moduleText = withModule.findViewById(com.brironex.app.R.id.web_module_desc);
        assertTrue("the module's text shows", moduleText.isShown()
                && shadowOf(moduleText).getLastLoadDataWithBaseURL().data.contains("想要现金流选现金分红。"));
    }

    /** The article head's font icon opens its font sheet. */
    private static Dialog fontSheet(ArticleInfoV2Activity article) {
        tapView(article.findViewById(com.brironex.app.R.id.img_top_more));
        Dialog[] sheet = new Dialog[1];
        assertTrue("the font sheet shows", waitUntil(() -> (sheet[0] = showing(d -> d instanceof ArticleDetailSettingDialog)) != null, 10000));
        return sheet[0];
    }

    private static int topOf(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(view + " is shown with a size", view.isShown() && view.getHeight() > 0);
        return at[1];
    }

    private static int bottomOf(View view) {
        return topOf(view) + view.getHeight();
    }

    /** A category tab lists its courses; a course's row opens it. */
    @Test
    public void allCoursesRoute() {
        signIn("U1001");
        AppPageEnum.gotoAppPage(screen(), AppPageEnum.COURSE_ALL.getCode(), "", "");
        CourseAllActivity all = follow(CourseAllActivity.class);
        tapShown(all, "理财入门");
        tapShown(all, "理财入门7天课");
        assertEquals("C1001", started(CourseActivity.class).getStringExtra("courseCode"));
    }

    /** The live list's row opens the live's lesson. */
    @Test
    public void liveListRoute() {
        signIn("U1001");
        AppPageEnum.gotoAppPage(screen(), AppPageEnum.LIVE_LIST_V2.getCode(), "", "");
        tapShown(follow(LiveListActivity.class), "直播：年中理财复盘");
        nextStartedIsOneOf(CourseItemActivity.class, com.brironex.app.course.activity.LectureInfoActivity.class);
    }

    /** The radio list comes back from a rotation with its lessons. */
    @Test
    public void radioListSurvivesRotation() {
        ActivityController<RadioListActivity> radio = Robolectric.buildActivity(RadioListActivity.class).setup();
        assertShows(radio.get(), "第1课 为什么要记账");
        assertShows(radio.recreate().get(), "第1课 为什么要记账");
    }

    /** The all-courses, live and classroom screens come back from a rotation with their tabs' pages. */
    @Test
    public void tabbedListsSurviveRotation() {
        signIn("U1001");
        AppPageEnum.gotoAppPage(screen(), AppPageEnum.COURSE_ALL.getCode(), "", "");
        ActivityController<CourseAllActivity> all = Robolectric.buildActivity(CourseAllActivity.class, started(CourseAllActivity.class)).setup();
        assertShows(all.get(), "理财入门7天课");
        tapShown(all.recreate().get(), "理财入门7天课");
        assertEquals("C1001", started(CourseActivity.class).getStringExtra("courseCode"));
        AppPageEnum.gotoAppPage(screen(), AppPageEnum.LIVE_LIST_V2.getCode(), "", "");
        ActivityController<LiveListActivity> lives = Robolectric.buildActivity(LiveListActivity.class, started(LiveListActivity.class)).setup();
        assertShows(lives.get(), "直播：年中理财复盘");
        assertShows(lives.recreate().get(), "直播：年中理财复盘");
        ClassRoomActivity.launch(screen(), 0);
        ActivityController<ClassRoomActivity> room = Robolectric.buildActivity(ClassRoomActivity.class, started(ClassRoomActivity.class)).setup();
        assertShows(room.get(), "精选专辑");
        assertShows(room.recreate().get(), "精选专辑");
    }

    private static void nextStartedIsOneOf(Class<?>... types) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null, 15000);
        String name = next[0] == null ? "nothing" : next[0].getComponent().getClassName();
        org.junit.Assert.assertTrue(name, java.util.Arrays.stream(types).anyMatch(t -> t.getName().equals(name)));
    }

    /** The goods list's row opens the goods; buying creates an order and opens the payment; 我的 lists only the user's notes. */
    @Test
    public void goodsListRoute() {
        server.put("goods", com.alibaba.fastjson.JSONObject.parseObject("{id:2691,goodsCode:'G3901',name:'理财手账',subType:'1060001',"
                + "salesPrice:2900,stocks:10,maxPurchasedQuantity:5,orderCount:1,status:1}"));
        server.put("products", com.alibaba.fastjson.JSONObject.parseObject("{id:3491,productCode:'G3901',productName:'理财手账',"
                + "productType:'1012013',salesPrice:2900,stocks:10,isApp:1,status:1}"));
        signIn("U1001");
        AppPageEnum.gotoAppPage(app(), AppPageEnum.GOODS_LIST.getCode(), "", "");
        tapShown(follow(GoodsListActivity.class), "理财手账");
        GoodsActivity goods = follow(GoodsActivity.class);
        tapShown(goods, "立即购买");
        String orderNo = started(PayActivity.class).getStringExtra("orderNo");
        assertEquals("G3901", server.records("orders").stream().filter(o -> orderNo.equals(o.get("orderNo"))).findFirst().get().get("productCode"));
        server.put("notes", com.alibaba.fastjson.JSONObject.parseObject("{noteCode:'N3901',userCode:'U1001',type:'1045001',isPublic:1,"
                + "description:'{\"text\":\"手账用了一周\"}',relationProductCode:'G3901',createTime:'2024-06-10 08:00:00'}"));
        server.put("notes", com.alibaba.fastjson.JSONObject.parseObject("{noteCode:'N3902',userCode:'U1002',type:'1045001',isPublic:1,"
                + "description:'{\"text\":\"手账很好看\"}',relationProductCode:'G3901',createTime:'2024-06-10 09:00:00'}"));
        tapShown(goods, "笔记");
        assertShows(goods, "手账很好看"); // 精选: everyone's
        View mine = waitShown(goods, "我的");
        assertTrue("the notes page comes into sight", waitUntil(() -> { frames(mine); return mine.getGlobalVisibleRect(new android.graphics.Rect()); }, 10000));
        tapView(mine);
        assertTrue(shown(goods), waitUntil(() -> shown(goods).contains("手账用了一周") && !shown(goods).contains("手账很好看"), 10000));
    }

    /**
     * A row of the morning brief list, of the 测评 list and of an article topic opens its article; the brief's
     * vote shows the shares of the stored votes once voted; the topic's 分享 opens the share sheet.
     */
    @Test
    public void morningBriefListRoute() {
        server.put("topics", com.alibaba.fastjson.JSONObject.parseObject("{id:3702,topicCode:'TP2001',topicTitle:'用卡专题',contentCodes:['A3001','A3002']}"));
        for (int i = 2; i <= 5; i++) { // a 测评 list longer than a third of the screen
            server.put("articles", com.alibaba.fastjson.JSONObject.parseObject("{id:240" + i + ",articleCode:'A400" + i + "',articleTitle:'产品测评：第" + i + "篇',articleType:'1041004'}"));
        }
        com.alibaba.fastjson.JSONObject morning = server.records("articles").stream().filter(a -> "A1001".equals(a.get("articleCode"))).findFirst().get();
        morning.putAll(com.alibaba.fastjson.JSONObject.parseObject("{productId:2301,articleModuleVoList:[{id:9101,moduleType:1058007,title:'读者投票',"
                + "childrenList:[{id:9102,contentName:'[{\\\"voteTitle\\\":\\\"财经要闻\\\"},{\\\"voteTitle\\\":\\\"理财知识\\\"},{\\\"voteTitle\\\":\\\"今日新债\\\"}]'}]}]}"));
        server.put("articles", morning); // the brief's vote module
        server.put("votes", com.alibaba.fastjson.JSONObject.parseObject("{userCode:'U1002',productId:2301,voteTitleList:['理财知识']}"));
        signIn("U1001");
        AppPageEnum.gotoAppPage(screen(), AppPageEnum.ARTICLE_LIST.getCode(), "", "", "", "1041005");
        tapShown(follow(ArticleListActivity.class), "7点早知道：存款利率又调了");
        ArticleInfoV2Activity brief = follow(ArticleInfoV2Activity.class);
        tapShown(brief, "点击播放，边听边看"); // a new reader's guides over the page
        tapShown(brief, "上下滑动阅读全文");
        tapShown(brief, "财经要闻");
        tapShown(brief, "投票");
        for (String share : new String[] {"财经要闻(50%)", "理财知识(50%)", "今日新债(0%)"}) { // its own vote and U1002's
            assertShows(brief, share);
        }
        AppPageEnum.gotoAppPage(screen(), AppPageEnum.ARTICLE_LIST.getCode(), "", "", "", "1041004");
        tapShown(follow(ArticleAssessActivity.class), "产品测评：第5篇");
        assertEquals("A4005", started(ArticleInfoV2Activity.class).getStringExtra("articleCode"));
        AppPageEnum.gotoAppPage(screen(), AppPageEnum.TOPIC_DETAIL.getCode(), "TP2001", "");
        ArticleTopicActivity topic = follow(ArticleTopicActivity.class);
        assertShows(topic, "年轻人的第一份理财清单");
        tapShown(topic, "信用卡免息期怎么算");
        assertEquals("A3002", started(ArticleInfoV2Activity.class).getStringExtra("articleCode"));
        assertShows(topic, "用卡专题"); // the topic's own answer, which its share takes, has come
        tapShown(topic, "分享"); // the title bar's right control
        assertTrue(dialogShowing("取消") instanceof com.brironex.app.home.dialog.ShareDialog);
    }

    /**
     * The night list comes newest first and its sort sheet opens on that order; a category chip, in sight on open,
     * lists only its category, an empty one nothing; each order is chosen by a tap and the list follows once the sheet
     * closes; 只看未读 leaves out what the user has read; play-all plays the list in the player service.
     */
    @Test
    public void nightListRoute() {
        server.put("articles", com.alibaba.fastjson.JSONObject.parseObject("{id:2391,articleCode:'A2091',articleTitle:'晚报：第一期',articleType:'1041020',sortNumber:1}"));
        server.put("articles", com.alibaba.fastjson.JSONObject.parseObject("{id:2392,articleCode:'A2092',articleTitle:'晚报：第二期',articleType:'1041020',sortNumber:2,categoryName:'保险'}"));
        server.put("productCategories", com.alibaba.fastjson.JSONObject.parseObject("{id:2393,categoryName:'保险',productType:'1012008',subType:'1041020'}"));
        server.put("productCategories", com.alibaba.fastjson.JSONObject.parseObject("{id:2394,categoryName:'基金',productType:'1012008',subType:'1041020'}"));
        server.put("progress", com.alibaba.fastjson.JSONObject.parseObject("{userCode:'U1001',itemCode:'A2091'}")); // 第一期 read
        signIn("U1001");
        AppPageEnum.gotoAppPage(screen(), AppPageEnum.COURSE_DETAIL.getCode(), "", "", "", "1039004");
        NightListActivity night = follow(NightListActivity.class);
        assertShows(night, "晚报：睡前聊聊保险");
        View list = night.findViewById(com.brironex.app.R.id.recycler_view);
        assertTrue(waitUntil(() -> listed(list, "晚报：第二期", "晚报：第一期"), 10000));
        // the category chips show on open, each its own word: a chip lists only its category
        tapShown(night, "#保险");
        assertTrue(waitUntil(() -> texts(list).contains("晚报：第二期") && !texts(list).contains("晚报：第一期")
                && !texts(list).contains("晚报：睡前聊聊保险"), 10000));
        tapShown(night, "#基金"); // a category with no issue yet lists none
        assertTrue(waitUntil(() -> !texts(list).contains("晚报：第二期"), 10000));
        tapShown(night, "全部");
        assertTrue(waitUntil(() -> listed(list, "晚报：第二期", "晚报：第一期"), 10000));
        Dialog sheet = sortSheet(night);
        assertTrue("the sheet opens on newest first", ((RadioButton) sheet.findViewById(com.brironex.app.R.id.mBtnDesc)).isChecked());
        tapShown(sheet.getWindow().getDecorView(), "从低到高");
        tapView(sheet.findViewById(com.brironex.app.R.id.view_other));
        assertTrue(waitUntil(() -> listed(list, "晚报：第一期", "晚报：第二期"), 10000));
        sheet = sortSheet(night);
        assertTrue("the sheet opens on oldest first", ((RadioButton) sheet.findViewById(com.brironex.app.R.id.mBtnAsc)).isChecked());
        tapShown(sheet.getWindow().getDecorView(), "从高到低");
        tapView(sheet.findViewById(com.brironex.app.R.id.view_other));
        assertTrue(waitUntil(() -> listed(list, "晚报：第二期", "晚报：第一期"), 10000));
        // 只看未读 leaves out the read 第一期
        sheet = sortSheet(night);
        tapView(sheet.findViewById(com.brironex.app.R.id.view_switch));
        tapView(sheet.findViewById(com.brironex.app.R.id.view_other));
        assertTrue(waitUntil(() -> texts(list).contains("晚报：第二期") && !texts(list).contains("晚报：第一期"), 10000));
        while (nextService() != null) {
            // drops the services started on opening
        }
        tapView(night.findViewById(com.brironex.app.R.id.play_all));
        assertEquals(GlobalPlayService.class.getName(), nextService().getComponent().getClassName());
    }

    /** The night list's 排序 opens its sort sheet. */
    private static Dialog sortSheet(NightListActivity night) {
        tapShown(night, "排序");
        Dialog[] sheet = new Dialog[1];
        assertTrue("the sort sheet shows", waitUntil(() -> (sheet[0] = showing(d -> d instanceof CourseSortTypeDialog)) != null, 10000));
        return sheet[0];
    }

    /** Whether the list shows both titles, the first above the second. */
    private static boolean listed(View list, String first, String second) {
        java.util.List<String> shown = texts(list);
        return shown.contains(first) && shown.contains(second) && shown.indexOf(first) < shown.indexOf(second);
    }

    /** The topic's lesson row opens the lesson. */
    @Test
    public void lessonTopicRoute() {
        signIn("U1001");
        AppPageEnum.gotoAppPage(screen(), AppPageEnum.COURSE_ITEM_TOPIC.getCode(), "TP1001", "");
        tapShown(follow(LessonTopicActivity.class), "第1课 为什么要记账");
        assertEquals("I1001", started(CourseItemActivity.class).getStringExtra("courseItemCode"));
    }

    /** The practical lecture's row opens the lesson. */
    @Test
    public void practicalLectureRoute() {
        signIn("U1001");
        AppPageEnum.gotoAppPage(screen(), AppPageEnum.COURSE_DETAIL.getCode(), "", "", "", "1039005");
        tapShown(follow(HandsLectureActivity.class), "定投第1课 什么是定投");
        started(CourseItemActivity.class);
    }

    /**
     * The toolbox's lecture row opens the lesson; a category tab lists only its own lessons; the monthly report's
     * table shows the rate of the period picked, clear of the send button; the bond table's last column scrolls into sight.
     */
    @Test
    public void investmentToolboxRoute() {
        server.put("monthlyReports", com.alibaba.fastjson.JSONObject.parseObject("{updateTime:'2024-06-30',"
                + "fundList:[{name:'现金池',typeName:'货币基金',currMonthRate:0.15,nearlyYearRate:2.1}],groupList:[]}"));
        server.put("debtTests", com.alibaba.fastjson.JSONObject.parseObject("{articleTitle:'可转债测评',debtList:[{name:'某某转债',"
                + "presentPrice:110.5,premiumRate:12.34,lowPrice:122.8,bondRating:'AA+',stockName:'某某股份',transferPrice:98.76,preTaxEarn:-1.23}]}"));
        com.alibaba.fastjson.JSONObject lectures = server.records("courses").stream().filter(c -> "C1002".equals(c.get("productCode"))).findFirst().get();
        com.alibaba.fastjson.JSONObject withTab = (com.alibaba.fastjson.JSONObject) lectures.clone();
        withTab.put("categoryList", com.alibaba.fastjson.JSON.parseArray("[{categoryName:'选基'}]"));
        server.put("courses", withTab);
        server.put("lessons", com.alibaba.fastjson.JSONObject.parseObject("{id:2291,itemCode:'I2091',productCode:'I2091',courseCode:'C1002',"
                + "courseItemTitle:'定投第2课 怎么选基金',sortNumber:91,categoryList:[{categoryName:'选基'}]}"));
        try {
            signIn("U1001");
            AppPageEnum.gotoAppPage(screen(), AppPageEnum.COURSE_INVESTMENT_CLASS.getCode(), "", "", "", "");
            InvestmentClassroomActivity toolbox = follow(InvestmentClassroomActivity.class);
            tapShown(toolbox, "定投第1课 什么是定投");
            started(CourseItemActivity.class);
            View all = waitShown(toolbox, "全部");
            View tab = waitShown(toolbox, "#选基");
            org.junit.Assert.assertTrue("the category tabs show side by side",
                    all.getGlobalVisibleRect(new android.graphics.Rect()) && tab.getGlobalVisibleRect(new android.graphics.Rect()));
            tapShown(toolbox, "#选基");
            org.junit.Assert.assertTrue(shown(toolbox), waitUntil(() -> !shown(toolbox).contains("定投第1课 什么是定投"), 10000));
            assertShows(toolbox, "定投第2课 怎么选基金");

            tapShown(toolbox, "收益率月报");
            assertShows(toolbox, "0.15%");
            tapShown(toolbox, "近1年");
            assertShows(toolbox, "2.1%");
            View page = findShown(toolbox.getWindow().getDecorView(), "2.1%");
            while (page.findViewById(com.brironex.app.R.id.img_send) == null) {
                page = (View) page.getParent(); // up to the report's page
            }
            android.graphics.Rect report = new android.graphics.Rect();
            android.graphics.Rect button = new android.graphics.Rect();
            page.findViewById(com.brironex.app.R.id.refreshLayout).getGlobalVisibleRect(report);
            page.findViewById(com.brironex.app.R.id.img_send).getGlobalVisibleRect(button);
            org.junit.Assert.assertFalse("the send button lies over the report", android.graphics.Rect.intersects(report, button));

            tapShown(toolbox, "产品测评");
            assertShows(toolbox, "-1.23%");
            TextView last = (TextView) findShown(toolbox.getWindow().getDecorView(), "-1.23%");
            scrollTo(last);
            android.graphics.Rect seen = new android.graphics.Rect();
            org.junit.Assert.assertTrue(last.getGlobalVisibleRect(seen) && seen.width() == last.getWidth());
            org.junit.Assert.assertTrue("the rate fits its column", last.getPaint().measureText("-1.23%")
                    <= last.getWidth() - last.getTotalPaddingLeft() - last.getTotalPaddingRight());
        } finally {
            server.put("courses", lectures);
        }
    }

    /** A note's quoted 产品测评 article opens the toolbox on its 产品测评 tab. */
    @Test
    public void notedProductReviewOpensToolboxTab() {
        com.alibaba.fastjson.JSONObject note = server.put("notes", com.alibaba.fastjson.JSONObject.parseObject("{noteCode:'N3911',userCode:'U1001',"
                + "type:'1045001',isPublic:0,description:'{\"text\":\"这篇测评有用\"}',relationProductCode:'A4001',productType:'1012008',"
                + "subType:'1041004',productName:'产品测评：三款货币基金',createTime:'2024-06-10 08:00:00'}"));
        try {
            signIn("U1001");
            NoteDetailActivity.launch(app(), "N3911");
            tapShown(follow(NoteDetailActivity.class), "产品测评：三款货币基金");
            assertEquals(2, started(InvestmentClassroomActivity.class).getIntExtra("tabIndex", -1));
        } finally {
            note.put("userCode", "U0000"); // out of the user's own lists
            server.put("notes", note);
        }
    }

    /** The invite screen shows the rule's VIP days; the poster is saved, and read back to share it; 邀请记录 opens the invite list. */
    @Test
    public void inviteFriendsRoute() {
        signIn("U1001");
        AppPageEnum.gotoAppPage(screen(), AppPageEnum.USER_INVITE_VIP.getCode(), "", "");
        InviteVipActivity invite = follow(InviteVipActivity.class);
        assertShows(invite, "30天VIP");
        tapShown(invite, "保存图片");
        assertTrue("保存成功 not shown since the tap", shownSinceTap("保存成功"));
        tapShown(invite, "微信好友"); // the saved poster is read back for the share
        assertTrue("您还没有安装微信 not shown since the tap", shownSinceTap("您还没有安装微信"));
        tapShown(invite, "邀请记录"); // the title bar's right control
        started(com.brironex.app.course.activity.InviteListActivit.class);
    }
}
