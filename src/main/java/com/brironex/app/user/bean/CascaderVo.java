/*
 * Tree node for a cascading picker. Each node carries a label, a value and child nodes of the same
 * type, and the picker shows the text returned by getPickerViewText.
 */
package com.brironex.app.user.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.brironex.app.common.base.bean.BaseBean;

import java.util.List;

/**
 * @Desc: 地址选择器
 */

public class CascaderVo extends BaseBean implements IPickerViewData {
    public String label;
    public String value;
    public List<CascaderVo> children;

    // 实现 IPickerViewData 接口
    // 这个用来显示在PickerView上面的字符串，PickerView会通过IPickerViewData获取getPickerViewText方法显示出来。
    @Override
    public String getPickerViewText() {
        // Returns value rather than label, so the text shown in the picker is whatever value
        // holds.
        return value;
    }
}
