/*
 * Holds one home page module: its id, title and type, plus lists of navigation entries, keywords,
 * carousel courses and product relations.
 */
package com.brironex.app.home.bean;

import com.brironex.app.common.base.bean.BaseBean;
import com.brironex.app.course.bean.CourseVo;

import java.util.List;

public class HomeBean extends BaseBean {

    public Long id;

    public String moduleTitle;

    public String moduleType;

    public List<NavBean> pageNavList;

    public List<SelectBean> keywordList;

    public List<CourseVo> carouselList;

    public List<PageModuleRelationVo> relationList;



}
