/*
 * Title and description pair shown as one row in the assessment list.
 */
package com.brironex.app.produce.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class ProduceAssessDescVo extends BaseBean {
    public String title;
    public String desc;
}
