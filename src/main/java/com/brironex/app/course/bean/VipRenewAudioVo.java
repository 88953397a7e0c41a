/*
 * Describes a VIP renewal audio item by type and subtype, with its file id, path and name, title,
 * cover image and insert time.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;

public class VipRenewAudioVo extends BaseBean {

    public int type;
    public int subType;
    public String fileId;
    public String filePath;
    public String fileName;
    public String title;
    public String coverImage;
    public int audioInsertTime;

}
