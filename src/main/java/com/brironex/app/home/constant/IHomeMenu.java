package com.brironex.app.home.constant;

/**
 * @Title: IHomeMenu
 * 首页底部menu
 */

public interface IHomeMenu {
    /**
     * 学习
     **/
    int STUDY = 1;
    /**
     * 理财
     **/
    int PRODUCE = 3;
    /**
     * 首页
     **/
    int HOME = 0;

    /**
     * 笔记
     **/
    int NOTE = 2;

    /**
     * 我的
     **/
    int USER = 4;
}
