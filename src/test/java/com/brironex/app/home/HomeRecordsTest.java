/*
 * Checks home jobs whose outcomes are computed from records each test puts on the test server. The
 * goods test traces price, coupon and count rules through the pay page into the order record. The
 * pop-up test restarts MainActivity once per served pop-up. The rest cover the study-plan dialog,
 * the product-tab route and the closed notice. All of them start from HomeTestCase's consented,
 * signed-out state and take started screens with follow.
 */
package com.brironex.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brironex.app.R;
import com.brironex.app.course.activity.CourseItemActivity;
import com.brironex.app.course.activity.GoodsActivity;
import com.brironex.app.course.bean.ArticleVo;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.activity.PayActivity;
import com.brironex.app.home.fragment.NewHomeFragment;
import com.brironex.app.home.viewmodel.HomeViewModel;
import com.brironex.app.home.constant.AppPageEnum;
import com.brironex.app.home.dialog.HomeOpenDialog;
import com.brironex.app.home.dialog.InputMsgDialog;
import com.brironex.app.home.dialog.StudyPlanDialog;
import com.brironex.app.home.util.GotoUtil;
import com.brironex.app.user.activity.CouponUseActivity;
import com.brironex.app.user.activity.MyCouponActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

/** Home jobs on records each test puts itself: what the screens show or store is computed from them. */
public class HomeRecordsTest extends HomeTestCase {

    /** Buying a goods record opens the pay page of its order, which lists the goods' presents; the user's
     *  coupon for the goods (not the one for another product, nor the one whose 满30 the ¥29 doesn't reach) is picked
     *  there and its amount taken off; a 满30 coupon picked for two pieces leaves the order at one; a count typed
     *  above the stock and the limit is capped at the lower of them. */
    @Test
    public void goodsOrderPayPageListsThePresents() {
        // Each test uses its own user code, so its orders and coupons don't mix with other users'
        // records.
        server.put("users", JSON.parseObject("{userCode:'U5301',nickName:'U5301'}"));
        signIn("U5301");
        // The goods cost 2900, shown as ¥29.00, with 5 in stock and at most 3 per purchase; both
        // caps matter to the typed count at the end.
        server.put("goods", JSON.parseObject("{goodsCode:'G5301',name:'存钱罐',salesPrice:2900,subType:'1060001',stocks:5,"
                + "maxPurchasedQuantity:3,orderCount:0,status:1,presents:[{code:'G5302',name:'存钱贴纸一张'}]}"));
        // CP5301 is scoped to G5301 alone (scopeType 2 with one productCode), so it is usable on
        // this order.
        server.put("coupons", JSON.parseObject("{couponCode:'CP5301',couponTitle:'存钱罐立减3元',couponAmount:300,scopeType:2,"
                + "scopeList:[{productCode:'G5301'}]}"));
        server.put("userCoupons", JSON.parseObject("{userCode:'U5301',couponCode:'CP5301',couponTitle:'存钱罐立减3元',couponAmount:300,isUsed:0}"));
        // CP1001 is held by the user but not scoped to G5301, so it must not count among the
        // usable coupons.
        server.put("userCoupons", JSON.parseObject("{userCode:'U5301',couponCode:'CP1001',couponTitle:'入门课立减5元',couponAmount:500,isUsed:0}"));
        // CP5302 needs 3000 before it applies: one piece at 2900 falls short, while two at 5800
        // reach it.
        server.put("coupons", JSON.parseObject("{couponCode:'CP5302',couponTitle:'存钱罐满30减5',couponAmount:500,needAmount:3000,"
                + "scopeType:2,scopeList:[{productCode:'G5301'}]}"));
        server.put("userCoupons", JSON.parseObject("{userCode:'U5301',couponCode:'CP5302',couponTitle:'存钱罐满30减5',couponAmount:500,"
                + "needAmount:3000,isUsed:0}"));
        AppPageEnum.gotoAppPage(RuntimeEnvironment.getApplication(), AppPageEnum.GOODS_DETAIL.getCode(), "G5301", "", "");
        GoodsActivity goods = follow(GoodsActivity.class);
        tap(waitShown(goods, "立即购买"));
        PayActivity pay = follow(PayActivity.class);
        assertTrue(shown(pay), waitUntil(() -> shown(pay).contains("存钱贴纸一张"), 15000));
        // "1张可用" names one usable coupon: CP5301 is the only one of the three held that fits a
        // single piece.
        tapRow(pay.getWindow().getDecorView(), "1张可用");
        CouponUseActivity use = follow(CouponUseActivity.class);
        tapRow(use.getWindow().getDecorView(), "存钱罐立减3元");
        // At ¥29 the 满30 coupon is left out of the choice list altogether, not merely shown as
        // disabled.
        assertFalse(texts(use.getWindow().getDecorView()).contains("存钱罐满30减5"));
        tap(use, "确定");
        assertTrue(shown(pay), waitUntil(() -> shown(pay).contains("-¥3.00"), 15000));
        // The server's order is updated with the pick: 2900 − 300 = 2600 in cashFee.
        assertEquals(2600, server.records("orders").stream().filter(o -> "U5301".equals(o.getString("userCode")))
                .findFirst().get().getIntValue("cashFee"));
        // two pieces reach 满30 and its coupon is picked; minus back to one piece takes it off: the full ¥29 again
        View add = pay.findViewById(R.id.img_product_add);
        View sub = pay.findViewById(R.id.img_product_sub);
        scrollTo(add);
        // Two pieces at 2900 are 5800; with the ¥3 coupon still applied, the screen shows ¥55.00.
        tap(add);
        assertTrue(shown(pay), waitUntil(() -> shown(pay).contains("¥55.00"), 15000));
        // The coupon row now reads "-¥3.00", so that text is what opens the chooser again.
        tapRow(pay.getWindow().getDecorView(), "-¥3.00");
        CouponUseActivity more = follow(CouponUseActivity.class);
        tapRow(more.getWindow().getDecorView(), "存钱罐满30减5");
        tap(more, "确定");
        // At 5800 the 满30 coupon applies, and its 500 shows as -¥5.00.
        assertTrue(shown(pay), waitUntil(() -> shown(pay).contains("-¥5.00"), 15000));
        scrollTo(sub);
        // Back at one piece the total of 2900 is under 3000, so the coupon is dropped; the due
        // amount returns to ¥29.00 and the row offers one usable coupon again.
        tap(sub);
        TextView due = pay.findViewById(R.id.tv_bottom_amt);
        assertTrue(shown(pay), waitUntil(() -> due.getText().toString().equals("¥29.00") && shown(pay).contains("1张可用"), 15000));
        // The dropped coupon is cleared on the server's order too, leaving couponDiscount at 0.
        assertEquals(0, server.records("orders").stream().filter(o -> "U5301".equals(o.getString("userCode")))
                .findFirst().get().getIntValue("couponDiscount"));
        // the count tapped asks for a number: 9 typed over the 1 is capped at the limit 3 (stocks 5)
        TextView count = pay.findViewById(R.id.tv_product_count);
        scrollTo(count);
        tap(count);
        // Tapping the count opens an InputMsgDialog rather than editing the count in place.
        Dialog input = shownDialog(InputMsgDialog.class);
        View window = input.getWindow().getDecorView();
        waitShown(window, "请输入数量");
        EditText field = input.findViewById(R.id.msg_content);
        tap(field);
        // The keys are dispatched through the window, so the field must hold focus for them to
        // land in it.
        assertTrue(field.hasFocus());
        // DEL removes the current "1" and 9 types the new count; each key is sent as a press and a
        // release, the way a keyboard sends it.
        for (int key : new int[] {KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_9}) {
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        assertEquals("9", field.getText().toString());
        tap(window, "确定");
        // 9 is above both caps, and the lower of stock 5 and limit 3 wins, so the count shows 3
        // once the dialog closes.
        assertTrue(shown(pay), waitUntil(() -> !input.isShowing() && count.getText().toString().equals("3"), 15000));
        // The capped count reaches the server's order as well.
        assertEquals(3, server.records("orders").stream().filter(o -> "U5301".equals(o.getString("userCode")))
                .findFirst().get().getIntValue("quantity"));
    }

    /** The home pop-up served shows its content, one record of each type, and closes by its own control; the
     *  type-4 pop-up with three coupons keeps 查看优惠券 whole below its list. */
    @Test
    public void homePopupsCloseByTheirControls() {
        server.put("users", JSON.parseObject("{userCode:'U5303',nickName:'U5303'}"));
        signIn("U5303");
        // server.put hands back each stored record, and the finally block needs those records'
        // ids.
        List<JSONObject> popups = Arrays.asList(
                server.put("homePopups", JSON.parseObject("{type:1,data:{couponAmount:800,couponTitle:'新人立减券',introduction:'购课可用'}}")),
                server.put("homePopups", JSON.parseObject("{type:2,data:{title:'新课上线',coverImage:'" + server.baseUrl()
                        + "/placeholder/5879f5-280x360.png'}}")),
                server.put("homePopups", JSON.parseObject("{type:4,dataList:[{id:5303,couponCode:'CP1001',couponAmount:500,"
                        + "couponTitle:'入门课立减5元'},{id:5304,couponCode:'CP5304',couponAmount:300,couponTitle:'进阶课立减3元'},"
                        + "{id:5305,couponCode:'CP5305',couponAmount:200,couponTitle:'训练营立减2元'}]}")));
        // Texts expected per start: ¥8 is couponAmount 800; the type-2 entry is empty because its
        // cover image is checked on its own below.
        String[][] shows = {{"¥8", "新人立减券", "购课可用"}, {}, {"入门课立减5元", "查看优惠券"}};
        try {
            for (int i = 0; i < shows.length; i++) {
                // Each start of the app is served the next pop-up; Back is blocked while it shows.
                ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class,
                        new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
                Dialog open = shownDialog(HomeOpenDialog.class);
                View window = open.getWindow().getDecorView();
                for (String text : shows[i]) {
                    waitShown(window, text);
                }
                if (i == 1) {
                    ImageView cover = open.findViewById(com.brironex.prod.app.R.id.img_logo);
                    // The cover is loaded from the server's placeholder URL, so the drawable is
                    // waited for rather than read at once.
                    assertTrue(waitUntil(() -> cover.getDrawable() != null, 15000));
                }
                if (i == 2) {
                    TextView view = (TextView) waitShown(window, "查看优惠券");
                    // The view's height must cover its laid-out text plus its top and bottom
                    // compound padding; anything less would clip 查看优惠券 under the three-coupon
                    // list.
                    assertTrue("查看优惠券 whole: " + view.getHeight(), view.getHeight() >= view.getLayout().getHeight()
                            + view.getCompoundPaddingTop() + view.getCompoundPaddingBottom());
                    tap(view);
                    // The coupon pop-up closes by its link to MyCouponActivity, not by the close
                    // icon the other types use.
                    started(MyCouponActivity.class);
                } else {
                    tap(open.findViewById(com.brironex.prod.app.R.id.img_close));
                }
                assertFalse(open.isShowing());
                // Tearing the activity down lets the next round start clean instead of stacking
                // onto this one.
                start.pause().stop().destroy();
            }
        } finally {
            for (JSONObject popup : popups) {
                // Each pop-up is put back by its id as type 0, whether the loop passed or failed,
                // so it is not served to later starts.
                server.put("homePopups", JSON.parseObject("{id:" + popup.get("id") + ",type:0}"));
            }
        }
    }

    /** Study-plan pop-up: a user's first lesson has the home screen show it; a tap on it closes it. */
    @Test
    public void firstLessonShowsStudyPlanOnHome() {
        server.put("users", JSON.parseObject("{userCode:'U5304',nickName:'U5304'}"));
        signIn("U5304");
        // Opening the first lesson from the home screen is what brings on the study-plan dialog.
        GotoUtil.gotoCourseItemActivity(main(), "I1001");
        follow(CourseItemActivity.class);
        Dialog plan = shownDialog(StudyPlanDialog.class);
        // The dialog's own 制定学习计划 button is the control that closes it.
        tap(plan.getWindow().getDecorView(), "制定学习计划");
        assertFalse(plan.isShowing());
    }

    /** The route to the home product page (首页产品页) selects the product tab, 3 in MainTabView's mapping. */
    @Test
    public void productPageRouteOpensTheProductTab() {
        signIn("U1001");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        // The route starts from the running MainActivity, used as the context.
        AppPageEnum.gotoAppPage(c.get(), AppPageEnum.MAIN_PRODUCT.getCode(), "", "", "");
        Intent route = started(MainActivity.class);
        // 3 is the tab index for the product page.
        assertEquals(3, route.getIntExtra("tab", -1));
        // The route is delivered to the running activity as a new intent, the way a relaunch of a
        // running MainActivity would receive it.
        c.newIntent(route);
        // A fund name from the product tab proves that tab is the one showing.
        assertTrue(shown(c.get()), waitUntil(() -> shown(c.get()).contains("稳健货币基金"), 15000));
    }

    /** A notice closed on the home tab stays closed when the home tab loads again. */
    @Test
    public void closedHomeNoticeStaysClosed() {
        // No sign-in here: the notice shows to the signed-out state left by setup.
        MainActivity first = main();
        View notice = first.findViewById(com.brironex.prod.app.R.id.ll_notice);
        assertTrue(waitUntil(() -> notice.getVisibility() == View.VISIBLE, 15000));
        tap(notice, "关闭");
        // Closing hides the bar at once, with no round trip to the server.
        assertEquals(View.GONE, notice.getVisibility());
        MainActivity again = main();
        // The home tab's own answer for the notices has come (HomeViewModel.noticeListResult) before the bar is read.
        HomeViewModel home = new ViewModelProvider(again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewHomeFragment).findFirst().get()).get(HomeViewModel.class);
        boolean[] answered = {false};
        // observeForever needs no lifecycle owner; the observer only records that an answer came,
        // and it is removed afterwards.
        Observer<List<ArticleVo>> answer = list -> answered[0] = true;
        home.noticeListResult.observeForever(answer);
        assertTrue(waitUntil(() -> answered[0], 15000));
        home.noticeListResult.removeObserver(answer);
        // Read only after the answer came, GONE shows the closed notice was kept back, not merely
        // not loaded yet.
        assertEquals(View.GONE, again.findViewById(com.brironex.prod.app.R.id.ll_notice).getVisibility());
    }
}
