/*
 * Describes one downloadable study file of a product (id, name, path) with a lock flag. Two
 * booleans, both false by default, mark its place in a run of downloads.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * 下载文件数据
 */

public class CourseStudyDataVo extends BaseBean {

    public Long productId;

    public String productName;
    /**
     * 文件id
     */
    public Long fileId;
    /**
     * 文件名称
     */
    public String fileName;
    /**
     * 文件地址
     */
    public String filePath;
    /**
     * 课程是否需要锁定，下载时非正常打开格式时，按照该参数为0验证
     */
    public int isLock;

    /**
     * 打开文件，自动跳转至下一个（当前课程存在资料多个下载）
     */
    public boolean isFirst = false;

    /**
     * 最后一个下载文件，不显示继续播放按钮
     */
    public boolean isLast = false;

}
