/*
 * Holds a product id and name with its own id. The two-argument constructor leaves id null, and
 * the no-argument one leaves every field null.
 */
package com.brironex.app.home.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class SelectBean extends BaseBean {
    public Long id;

    public Long productId;

    public String productName;

    public SelectBean(Long productId, String productName) {
        this.productId = productId;
        this.productName = productName;
    }

    public SelectBean() {
    }
}
