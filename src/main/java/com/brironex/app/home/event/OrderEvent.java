/*
 * Event that carries either an AddressVo or a coupon code; each one-argument constructor sets one
 * field and leaves the other null.
 */
package com.brironex.app.home.event;

import com.brironex.app.common.base.BaseEvent;
import com.brironex.app.user.bean.AddressVo;

public class OrderEvent extends BaseEvent {
    public AddressVo addressVo;
    public String couponCode;

    public OrderEvent() {
    }

    public OrderEvent(AddressVo addressVo) {
        this.addressVo = addressVo;
    }

    public OrderEvent(String couponCode) {
        this.couponCode = couponCode;
    }
}
