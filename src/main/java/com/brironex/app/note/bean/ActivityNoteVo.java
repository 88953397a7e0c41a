package com.brironex.app.note.bean;

import com.brironex.app.common.base.bean.BaseBean;

/**
 * 活动记录/生成笔记 vo
 *
 */
public class ActivityNoteVo extends BaseBean {

    /**
     * 笔记
     */
    public NoteVo note ;

    /**
     * 奖励信息
     */
    public RewardVo reward ;

    /**
     * 提交笔记的请求参数
     */
    public NoteSaveReqVo noteSaveReqVo ;

}
