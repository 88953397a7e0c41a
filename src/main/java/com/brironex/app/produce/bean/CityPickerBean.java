/*
 * Holds a data section carrying the top-level list of area trees.
 */
package com.brironex.app.produce.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.List;

public class CityPickerBean extends BaseBean {

    public DataBean data;

    public static class DataBean {
        public List<AreasBean> areas;
    }
}
