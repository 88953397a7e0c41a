/*
 * Opens a finance product's detail screen the way the product row does, then checks what its buy
 * button starts: the partner page for a user with a bound phone, and phone binding for a user
 * without one. A third test puts a product whose evaluation and FAQ are JSON strings, then checks
 * that they render as rows and that a FAQ row opens its answer. openDetail launches the screen,
 * builds it from the started intent and waits for the product name before returning it.
 */
package com.brironex.app.produce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brironex.app.home.activity.WebActivity;
import com.brironex.app.produce.activity.ProduceDetailActivity;
import com.brironex.app.user.activity.CodeLoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** A finance product's detail, as the product tab's row opens it, and the partner link its buy button opens. */
public class ProduceDetailTest extends ProduceTestCase {

    private ProduceDetailActivity openDetail(String code, String name) {
        ProduceDetailActivity.launch(RuntimeEnvironment.getApplication(), code);
        // launch only starts an intent; start builds the activity from the intent that started
        // takes off the queue.
        ProduceDetailActivity detail = start(ProduceDetailActivity.class, started(ProduceDetailActivity.class));
        assertTrue("served detail", shows(detail, name, 15000));
        return detail;
    }

    @Test
    public void buyOpensThePartnerLinkTheStandInIssued() {
        signIn("U1001", "13800000001");
        tap(openDetail("F1001", "稳健货币基金"), "立即购买");
        // The URL must be the server's base URL plus the partner path for F1001, so the link comes
        // from the server's answer.
        assertEquals(server.baseUrl() + "/h5/partner/F1001", started(WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void buyWithoutBoundPhoneOpensPhoneBindingFirst() {
        // An empty mobile makes this a user without a bound phone.
        signIn("U1002", "");
        tap(openDetail("F1001", "稳健货币基金"), "立即购买");
        started(CodeLoginActivity.class);
    }

    @Test
    public void introductionShowsServedAssessmentsAndQuestionsAsRows() {
        Map<String, Object> product = new HashMap<>();
        product.put("productCode", "F2001");
        product.put("code", "F2001");
        product.put("name", "测试指数基金");
        product.put("canBuy", 1);
        product.put("isShowRateReturn", 1);
        product.put("rateReturn", "5.2%");
        // evaluation and faq are JSON arrays held as strings; each element should become one row.
        product.put("evaluation", "[{\"title\":\"收益\",\"desc\":\"跟踪指数\"}]");
        product.put("faq", "[{\"title\":\"能随时卖出吗\",\"desc\":\"交易日可卖出\",\"contract\":1}]");
        server.put("financialProducts", product);
        signIn("U1001", "13800000001");
        ProduceDetailActivity detail = openDetail("F2001", "测试指数基金");
        View root = detail.getWindow().getDecorView();
        waitShown(root, "跟踪指数"); // the assessment row
        screenshot(root, "produce-detail");
        // Tapping the question row must reveal its desc text.
        tapRow(root, "能随时卖出吗");
        assertTrue("its answer opens", waitUntil(() -> findShown(root, "交易日可卖出") != null, 8000));
    }
}
