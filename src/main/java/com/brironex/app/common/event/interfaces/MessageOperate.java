/*
 * Bundle payload accessors that MessageEvent and its subclasses implement.
 */
package com.brironex.app.common.event.interfaces;

import android.os.Bundle;

public interface MessageOperate {

    /*
     * 设置更新数据
     */
    void setDatas(Bundle datas);

    /*
     * 获取更新数据
     */
    Bundle getDatas();

}
