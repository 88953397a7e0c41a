/*
 * Holds one search response: its type, total count, and separate lists of general results, notes
 * and users.
 */
package com.brironex.app.home.dto;

import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.user.bean.UserInfoBean;

import java.util.List;

public class SearchDTO {
    public String type;
    public Integer totalCount;
    public List<SearchInfoDTO> results;
    public List<NoteVo> notes;
    public List<UserInfoBean> users;
}
