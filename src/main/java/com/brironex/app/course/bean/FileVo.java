/*
 * Describes an uploaded file of a user: image or file type, server file name, size held as a
 * string of bytes, and server path.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * 文件
 */

public class FileVo extends BaseBean {

    public Long id;

    /**
     * 用户code
     */
    public String userCode;

    /**
     * 1-图片，2-文件
     */
    public int type;

    /**
     * 服务器文件名
     */
    public String fileName;

    /**
     * 文件大小（字节）
     */
    public String fileSize;

    /**
     * 服务器文件地址
     */
    public String filePath;

}
