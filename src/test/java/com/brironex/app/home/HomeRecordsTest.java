package com.brironex.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.brironex.app.course.activity.GoodsActivity;
import com.brironex.app.course.bean.ArticleVo;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.home.activity.PayActivity;
import com.brironex.app.home.fragment.NewHomeFragment;
import com.brironex.app.home.viewmodel.HomeViewModel;
import com.brironex.app.home.constant.AppPageEnum;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Home jobs on records each test puts itself: what the screens show or store is computed from them. */
public class HomeRecordsTest extends HomeTestCase {

    /** H11: buying a goods record opens the pay page of its order, which lists the goods' presents. */
    @Test
    public void goodsOrderPayPageListsThePresents() {
        server.put("users", JSON.parseObject("{userCode:'U5301',nickName:'U5301'}"));
        signIn("U5301");
        server.put("goods", JSON.parseObject("{goodsCode:'G5301',name:'存钱罐',salesPrice:2900,subType:'1060001',stocks:5,"
                + "orderCount:0,status:1,presents:[{code:'G5302',name:'存钱贴纸一张'}]}"));
        AppPageEnum.gotoAppPage(RuntimeEnvironment.getApplication(), AppPageEnum.GOODS_DETAIL.getCode(), "G5301", "", "");
        GoodsActivity goods = follow(GoodsActivity.class);
        tap(waitShown(goods, "立即购买"));
        PayActivity pay = follow(PayActivity.class);
        assertTrue(shown(pay), waitUntil(() -> shown(pay).contains("存钱贴纸一张"), 15000));
    }

    /** The route to the home product page (首页产品页) selects the product tab, 3 in MainTabView's mapping. */
    @Test
    public void productPageRouteOpensTheProductTab() {
        signIn("U1001");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        AppPageEnum.gotoAppPage(c.get(), AppPageEnum.MAIN_PRODUCT.getCode(), "", "", "");
        Intent route = started(MainActivity.class);
        assertEquals(3, route.getIntExtra("tab", -1));
        c.newIntent(route);
        assertTrue(shown(c.get()), waitUntil(() -> shown(c.get()).contains("稳健货币基金"), 15000));
    }

    /** A notice closed on the home tab stays closed when the home tab loads again. */
    @Test
    public void closedHomeNoticeStaysClosed() {
        MainActivity first = main();
        View notice = first.findViewById(com.brironex.prod.app.R.id.ll_notice);
        assertTrue(waitUntil(() -> notice.getVisibility() == View.VISIBLE, 15000));
        tap(notice, "关闭");
        assertEquals(View.GONE, notice.getVisibility());
        MainActivity again = main();
        // The home tab's own answer for the notices has come (HomeViewModel.noticeListResult) before the bar is read.
        HomeViewModel home = new ViewModelProvider(again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewHomeFragment).findFirst().get()).get(HomeViewModel.class);
        boolean[] answered = {false};
        Observer<List<ArticleVo>> answer = list -> answered[0] = true;
        home.noticeListResult.observeForever(answer);
        assertTrue(waitUntil(() -> answered[0], 15000));
        home.noticeListResult.removeObserver(answer);
        assertEquals(View.GONE, again.findViewById(com.brironex.prod.app.R.id.ll_notice).getVisibility());
    }
}
