package com.brironex.app.produce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brironex.app.R;
import com.brironex.app.home.activity.WebActivity;
import com.brironex.app.produce.activity.ProduceDetailActivity;
import com.brironex.app.user.activity.CodeLoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** P2: a finance product's detail and the partner link its buy button opens. */
public class ProduceDetailTest extends ProduceTestCase {

    private ProduceDetailActivity openDetail() {
        ProduceDetailActivity.launch(RuntimeEnvironment.getApplication(), "F1001");
        ProduceDetailActivity detail = start(ProduceDetailActivity.class, started(ProduceDetailActivity.class));
        assertTrue("served detail", shows(detail, "稳健货币基金", 10000));
        return detail;
    }

    @Test
    public void buyOpensThePartnerLinkTheStandInIssued() {
        signIn("U1001", "13800000001");
        openDetail().findViewById(R.id.tv_produce_buy).performClick();
        assertEquals(server.baseUrl() + "/h5/partner/F1001", started(WebActivity.class).getStringExtra("url"));
    }

    @Test
    public void buyWithoutBoundPhoneOpensPhoneBindingFirst() {
        signIn("U1002", "");
        openDetail().findViewById(R.id.tv_produce_buy).performClick();
        started(CodeLoginActivity.class);
    }
}
