/*
 * Title and description pair for one product feature entry.
 */
package com.brironex.app.produce.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class ProduceFeatureVo extends BaseBean {
    public String title;
    public String desc;
}
