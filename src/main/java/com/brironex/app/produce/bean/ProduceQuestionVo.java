/*
 * One question with its answer; contract starts at 1, so each question begins collapsed.
 */
package com.brironex.app.produce.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class ProduceQuestionVo extends BaseBean {
    public String title;
    public String desc;
    public int contract;

    public ProduceQuestionVo() {
        contract = 1;
    }
}
