/*
 * Interface fields are implicitly public static final; the int codes and the string pay-type
 * values form two separate sets with no mapping between them.
 */
package com.brironex.app.common.base.constants;

public interface IPayType {

    int UNKNOWN = -1;
    int ALIPAY = 1;
    int WECAHT = 2;
    int JANE7 = 3;
    int APPLEPAY = 4;

    String PAYTYPE_ALI = "ALI_PAY";
    String PAYTYPE_WECHAT = "WEI_XIN_APP";
    String PAYTYPE_HUOCOIN = "HUO_PAY";

}
