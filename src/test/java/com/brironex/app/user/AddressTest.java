/*
 * Seeds one address on the server, then checks that settings list it, that its edit icon fills the
 * form, and that a new address without a region adds no record.
 */
package com.brironex.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.brironex.app.R;
import com.brironex.app.user.activity.AddressInfoActivity;
import com.brironex.app.user.activity.AddressListActivity;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** Settings open the served address list; its edit icon opens the address; a new address is not saved without a region. */
public class AddressTest extends UserTestCase {

    @Test
    public void settingsListTheServedAddressesAndTheFormNeedsARegion() {
        signIn("U1002");
        Map<String, Object> a = new HashMap<>();
        a.put("userCode", "U1002");
        a.put("name", "王五");
        a.put("mobile", "13900000003");
        a.put("province", "北京市");
        a.put("detail", "中山路1号");
        a.put("isDefault", 1);
        // With this one seeded record, the server's address count starts at 1.
        server.put("addresses", a);

        tapRow(settings(), "收货地址");
        AddressListActivity list = follow(AddressListActivity.class);
        assertTrue("listed", showing(list, "王五"));
        // The first edit icon inside the list opens that address's form with its fields filled.
        tap(list.findViewById(R.id.rv).findViewById(R.id.img_edit));
        assertEquals("王五", ((EditText) follow(AddressInfoActivity.class).findViewById(R.id.et_name)).getText().toString());

        // Back on the list, adding opens an empty form, and the test fills everything except the
        // region.
        tap(list, "新增收货地址");
        AddressInfoActivity info = follow(AddressInfoActivity.class);
        ((EditText) info.findViewById(R.id.et_name)).setText("赵六");
        ((EditText) info.findViewById(R.id.et_mobile)).setText("13900000004");
        ((EditText) info.findViewById(R.id.et_detail)).setText("人民路2号");
        tap(info, "保存");
        // A fixed 500 ms wait, since nothing is expected to appear; it gives a save request time
        // to arrive before the count is read.
        waitUntil(() -> false, 500);
        assertEquals("no region, nothing saved", 1, server.records("addresses").size());
    }
}
