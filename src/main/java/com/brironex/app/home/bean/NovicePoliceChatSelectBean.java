/*
 * Holds one question with its options in childList. Both selection lists start as empty
 * ArrayLists, so callers can add to them without null checks unless the lists are reassigned.
 */
package com.brironex.app.home.bean;

import com.brironex.app.common.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class NovicePoliceChatSelectBean extends BaseBean {

    public String id; //问题code

    public String title;  //标题

    public int type; //类型  单选/多选

    public int maxSelect; //可选个数

    public List<NovicePoliceChatItemBean> childList; //选项

    public List<String> selectList = new ArrayList<>();//选中的选项内容

    public List<String> selectIndexList = new ArrayList<>();//选中的选项id

}
