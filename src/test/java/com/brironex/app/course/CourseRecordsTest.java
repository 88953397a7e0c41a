/*
 * Robolectric tests in which each test puts its own records on the shared server, under user and
 * product codes no other test uses. Each test opens a screen through the app's routes and checks
 * shown text or stored values worked out from those records. Before each test, consented sets the
 * privacy flag and calls initService. newUser puts a user and waits until signed in, course puts a
 * course with one lesson, and openLesson opens that lesson and waits for its title. The shown,
 * texts and noteCodes helpers read what the screens hold.
 */
package com.brironex.app.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.course.activity.ArticleInfoActivity;
import com.brironex.app.course.activity.ArticleInfoV2Activity;
import com.brironex.app.course.activity.CourseActivity;
import com.brironex.app.course.activity.CourseItemActivity;
import com.brironex.app.course.activity.GoodsActivity;
import com.brironex.app.course.activity.HomeWorkActivity;
import com.brironex.app.course.bean.CourseCommentVo;
import com.brironex.app.course.dialog.CourseSortTypeDialog;
import com.brironex.app.course.view.article.ArtNoteView;
import com.brironex.app.home.constant.AppPageEnum;
import com.brironex.app.home.util.GotoUtil;
import com.brironex.app.user.UserTestCase;
import com.brironex.app.user.dialog.UserVipHintDialog;
import com.brironex.app.user.util.GlobalUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Course jobs on records each test puts itself: what the screens show or store is computed from them. */
public class CourseRecordsTest extends UserTestCase {

    /**
     * Runs before every test: privacy is set to the app's own version code first, and initService
     * is called on the application after it.
     */
    @Before
    public void consented() {
        GlobalUtils.setPrivacy(UrlConfig.APP_VERSION_CODE);
        MyApplication.getApplication().initService();
    }

    /**
     * The records are written in fastjson's relaxed syntax, with unquoted keys and single quotes,
     * and are stored under the given kind.
     */
    private static void put(String kind, String json) {
        server.put(kind, JSON.parseObject(json));
    }

    /**
     * Joins every text under the window's decor view as a list's toString, so a contains check
     * matches any single text, or a span across the separating commas.
     */
    private static String shown(Activity a) {
        return texts(a.getWindow().getDecorView()).toString();
    }

    private static void newUser(String userCode) {
        // createTime is fixed. After signIn, the helper waits up to 15 seconds for
        // UserUtils.isLogin, so later steps run as a logged-in user.
        put("users", "{userCode:'" + userCode + "',nickName:'" + userCode + "',isVip:0,createTime:'2024-01-01 08:00:00'}");
        signIn(userCode);
        assertTrue("signed in", waitUntil(com.brironex.app.user.util.UserUtils::isLogin, 15000));
    }

    /** A course of the test's own with one lesson; the lesson's id is the course's id + 1. */
    private static void course(String code, long id, String lessonFields) {
        // lessonFields is pasted verbatim after sortNumber, so it must begin with a comma, as in
        // ",mediaType:3,isFree:1". phaseId is id + 50, so C5104 gets phase 5154.
        put("courses", "{id:" + id + ",productCode:'" + code + "',courseCode:'" + code + "',title:'课" + code
                + "',salesPrice:100,phaseId:" + (id + 50) + ",courseType:1}");
        // The lesson's item and product codes are code-1, which openLesson opens. Its title 课节 +
        // code is what openLesson waits for.
        put("lessons", "{id:" + (id + 1) + ",itemCode:'" + code + "-1',productCode:'" + code + "-1',courseCode:'" + code
                + "',productName:'课节" + code + "',courseItemTitle:'课节" + code + "',sortNumber:1" + lessonFields + "}");
    }

    private static CourseItemActivity openLesson(String code) {
        GotoUtil.gotoCourseItemActivity(RuntimeEnvironment.getApplication(), code + "-1");
        CourseItemActivity lesson = follow(CourseItemActivity.class);
        assertTrue(waitUntil(() -> shown(lesson).contains("课节" + code), 10000));
        return lesson;
    }

    /** The goods route shows the record's price, and its stock for a goods of sub type 1060001. */
    @Test
    public void goodsDetailShowsThePriceOfTheRecord() {
        newUser("U5101");
        put("goods", "{goodsCode:'G5101',name:'记账贴纸',salesPrice:1234,subType:'1060001',stocks:7,orderCount:3,status:1}");
        AppPageEnum.gotoAppPage(RuntimeEnvironment.getApplication(), AppPageEnum.GOODS_DETAIL.getCode(), "G5101", "", "");
        GoodsActivity goods = follow(GoodsActivity.class);
        // salesPrice 1234 must show as ¥12.34, the record's price divided by 100. The second check
        // needs subType 1060001 to show the 好物 label with stock 7 and orderCount 3.
        assertTrue(shown(goods), waitUntil(() -> shown(goods).contains("¥12.34"), 8000));
        assertTrue(shown(goods), shown(goods).contains("好物 / 库存7件 / 3人已购"));
    }

    /** A VIP lesson's hint offers VIP at the price and unit of the VIP product on sale. */
    @Test
    public void vipHintShowsTheVipProductsPrice() {
        // Put before the user signs in; salesPrice 2500 with vipUnit 月 must read 25元/月, again the
        // price divided by 100.
        put("vipProducts", "{productCode:'VIP5102',productName:'VIP月卡',salesPrice:2500,vipUnit:'月'}");
        newUser("U5102");
        course("C5102", 5102, ",mediaType:3,vipExclusive:1,isFree:1");
        CourseItemActivity lesson = openLesson("C5102");
        // View ids in this class come from com.brironex.prod.app.R, except in the chapter-table
        // test, which uses com.brironex.app.R.
        android.view.View vip = lesson.findViewById(com.brironex.prod.app.R.id.rl_vip_gulide);
        assertTrue(waitUntil(() -> vip.isShown(), 8000));
        scrollTo(vip);
        tap(vip, "会员课程");
        // the lesson's notification prompt may come over it at any time, so the hint is picked among the dialogs shown
        java.util.function.Supplier<java.util.Optional<android.app.Dialog>> vipHint = () -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof UserVipHintDialog && d.isShowing()).findFirst();
        assertTrue(waitUntil(() -> vipHint.get().isPresent(), 10000));
        // Reads all texts of the first showing UserVipHintDialog; the failure message is that
        // text.
        String hint = texts(vipHint.get().get().getWindow().getDecorView()).toString();
        assertTrue(hint, hint.contains("购买VIP 25元/月"));
    }

    /** A lesson lists the notes linked to it and no other. */
    @Test
    public void lessonListsOnlyItsOwnNotes() {
        newUser("U5103");
        course("C5103", 5103, ",mediaType:3,isFree:1");
        // Both notes are by the same user and differ only in relationProductCode: C5103-1 is the
        // lesson's item code, and I1001 is not.
        put("notes", "{noteCode:'N5103',userCode:'U5103',type:'1045001',description:'{\"text\":\"这节课讲得好\"}',"
                + "isPublic:1,relationProductCode:'C5103-1',createTime:'2024-06-10 08:00:00'}");
        put("notes", "{noteCode:'N5104',userCode:'U5103',type:'1045001',description:'{\"text\":\"别的笔记\"}',"
                + "isPublic:1,relationProductCode:'I1001',createTime:'2024-06-10 09:00:00'}");
        CourseItemActivity lesson = openLesson("C5103");
        RecyclerView rv = lesson.findViewById(com.brironex.prod.app.R.id.rv_note);
        // First waits for the lesson's own note, then compares the exact list, so any extra note
        // fails.
        assertTrue(waitUntil(() -> noteCodes(rv).contains("N5103"), 8000));
        assertEquals("[N5103]", noteCodes(rv).toString());
    }

    /** An article lists the notes linked to it and no other. */
    @Test
    public void articleListsOnlyItsOwnNotes() {
        newUser("U5106");
        put("articles", "{articleCode:'A5106',articleTitle:'文章A5106',articleType:'1041018',description:'<p>正文</p>',"
                + "viewTime:'2024-06-09 07:00:00',postTime:'2024-06-09 12:00:00',allowComment:1,status:1}");
        put("notes", "{noteCode:'N5106',userCode:'U5106',type:'1045001',description:'{\"text\":\"读后感\"}',"
                + "isPublic:1,relationProductCode:'A5106',createTime:'2024-06-10 08:00:00'}");
        put("notes", "{noteCode:'N5107',userCode:'U5106',type:'1045001',description:'{\"text\":\"别处的笔记\"}',"
                + "isPublic:1,relationProductCode:'A1001',createTime:'2024-06-10 09:00:00'}");
        ArticleInfoActivity.launch(RuntimeEnvironment.getApplication(), "A5106", "");
        ArticleInfoV2Activity article = follow(ArticleInfoV2Activity.class);
        ArtNoteView notes = article.findViewById(com.brironex.prod.app.R.id.view_note);
        // Reads noteCode from each note held by the ArtNoteView's adapter, in list order, as one
        // string.
        java.util.function.Supplier<String> codes = () -> notes.getNoteListAdapter().getData().stream()
                .map(n -> n.noteCode).collect(java.util.stream.Collectors.toList()).toString();
        assertTrue(waitUntil(() -> codes.get().contains("N5106"), 8000));
        assertEquals("[N5106]", codes.get());
    }

    /**
     * With no adapter the list is empty. Rows that are not CourseCommentVo, or have no noteVo, are
     * skipped, so only note rows count.
     */
    private static java.util.List<String> noteCodes(RecyclerView rv) {
        java.util.List<String> codes = new java.util.ArrayList<>();
        if (rv.getAdapter() != null) {
            for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
                if (o instanceof CourseCommentVo && ((CourseCommentVo) o).noteVo != null) {
                    codes.add(((CourseCommentVo) o).noteVo.noteCode);
                }
            }
        }
        return codes;
    }

    /**
     * The chapter table lists the lessons lowest number first under 从低到高 and highest first under 从高到低;
     * left and opened again, the course keeps the order chosen.
     */
    @Test
    public void chapterTableListsLessonsInTheChosenOrder() {
        newUser("U5107");
        course("C5107", 5107, ",mediaType:3,isFree:1");
        // Lessons 3 and 2 are added to the course's own lesson C5107-1, which has sortNumber 1.
        // The section with sectionType 2 titles the chapter tab 章节C5107.
        put("lessons", "{id:5109,itemCode:'C5107-3',courseCode:'C5107',courseItemTitle:'课节C5107-3',sortNumber:3,mediaType:3}");
        put("lessons", "{id:5110,itemCode:'C5107-2',courseCode:'C5107',courseItemTitle:'课节C5107-2',sortNumber:2,mediaType:3}");
        put("sections", "{id:5111,courseCode:'C5107',sectionTitle:'章节C5107',sortNumber:1,sectionType:2}");
        // A one-element array, so the lambdas below can see the activity that replaces it on
        // reopening.
        CourseActivity[] course = {chapterTable("C5107")};
        // Keeps only the lesson titles, in shown order. Highest first, this reads [课节C5107-3,
        // 课节C5107-2, 课节C5107], the order the first wait expects before any pick.
        java.util.function.Supplier<String> order = () -> texts(course[0].findViewById(com.brironex.app.R.id.rv_course_chapter))
                .stream().filter(t -> t.startsWith("课节C5107"))
                .collect(java.util.stream.Collectors.toList()).toString();
        assertTrue(order.get(), waitUntil(() -> order.get().equals("[课节C5107-3, 课节C5107-2, 课节C5107]"), 10000));
        java.util.function.Supplier<java.util.Optional<android.app.Dialog>> sheet = () -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof CourseSortTypeDialog && d.isShowing()).findFirst();
        // Each pair holds the sheet label to tap and the order expected after the sheet closes;
        // low-to-high is tried first so the reopening check runs on a changed order.
        for (String[] pick : new String[][] {{"从低到高", "[课节C5107, 课节C5107-2, 课节C5107-3]"},
                {"从高到低", "[课节C5107-3, 课节C5107-2, 课节C5107]"}}) {
            android.view.View sort = course[0].findViewById(com.brironex.app.R.id.iv_type_screen);
            scrollTo(sort);
            tap(sort);
            assertTrue(waitUntil(() -> sheet.get().isPresent(), 10000));
            tap(sheet.get().get().getWindow().getDecorView(), pick[0]);
            tap(sheet.get().get().findViewById(com.brironex.app.R.id.view_other)); // a tap outside the sheet closes it
            assertTrue(order.get(), waitUntil(() -> order.get().equals(pick[1]), 10000));
            if (pick[0].equals("从低到高")) { // back out of the course and open it again: the table reads as chosen
                course[0].onBackPressed();
                course[0] = chapterTable("C5107");
                assertTrue(order.get(), waitUntil(() -> order.get().equals(pick[1]), 10000));
            }
        }
    }

    /** Opens the course and taps its chapter tab, titled by the course's section. */
    private static CourseActivity chapterTable(String code) {
        // Waits for the tab titled 章节 + code before tapping it.
        GotoUtil.gotoCourseActivity(RuntimeEnvironment.getApplication(), code);
        CourseActivity course = follow(CourseActivity.class);
        tap(waitShown(course, "章节" + code));
        CourseTestCase.frames(course.getWindow().getDecorView()); // the pager slides to the chapter table
        return course;
    }

    /** The homework opens with the phase of the bought course. */
    @Test
    public void homeworkOpensWithTheCoursesPhase() {
        newUser("U5104");
        course("C5104", 5104, ",mediaType:3,isFree:1");
        // The purchase makes C5104 a bought course for U5104.
        put("purchases", "{userCode:'U5104',productCode:'C5104'}");
        // Questions for lesson C5104-1, whose id 5105 is the course id + 1. formItemJson is a JSON
        // array held as a string.
        put("questions", "{itemId:5105,itemCode:'C5104-1',updateVersion:1,"
                + "formItemJson:\"[{questionName:'记账要坚持吗？',fieldType:'radio',optionList:['要','不要'],correctAnswer:[[0]]}]\"}");
        CourseItemActivity lesson = openLesson("C5104");
        android.view.View work = lesson.findViewById(com.brironex.prod.app.R.id.rl_work);
        // the homework opens with the phase of the course, whose answer may come after the homework's
        assertTrue(waitUntil(() -> work.isShown() && CourseTestCase.field(lesson, "phaseId") != null, 8000));
        scrollTo(work);
        tap(work);
        Intent homework = started(HomeWorkActivity.class);
        // The extra must be a Long equal to 5154, the course id 5104 + 50 set by course(). An
        // Integer extra would not equal it.
        assertEquals(Long.valueOf(5154), homework.getSerializableExtra("phaseId"));
    }
}
