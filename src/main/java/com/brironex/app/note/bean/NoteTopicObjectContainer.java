/*
 * Wraps a list of HomeRelation entries.
 */
package com.brironex.app.note.bean;

import com.brironex.app.common.base.bean.BaseBean;
import com.brironex.app.home.bean.HomeRelation;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 发布图文页面选择话题弹窗页面
 */
public class NoteTopicObjectContainer extends BaseBean {

    /**
     * Starts as an empty ArrayList, so it stays non-null until something assigns null.
     */
    public List<HomeRelation> list  = new ArrayList<>() ;


}
