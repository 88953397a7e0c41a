/*
 * Models one grid option, an icon resource with a title and an optional title colour, and builds
 * the option list for a note's share dialog. ofNoteList adds entries in a fixed order: two share
 * entries first, then edit and delete only for qualifying notes.
 */
package com.brironex.app.note.bean;

import com.brironex.app.R;
import com.brironex.app.common.base.bean.BaseBean;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.user.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonGridDataVo extends BaseBean {

    /**
     * 图标资源
     */
    public int resource ;

    /**
     * 标题
     */
    public String title ;


    /**
     * 颜色
     */
    public int titleColor = -1 ;


    /**
     * 不带颜色
     */
    public CommonGridDataVo(String title, int resource) {
        // titleColor keeps its -1 default here; only the three-argument constructor replaces it.
        this.title = title;
        this.resource = resource ;
    }

    /**
     * 带颜色
     */
    public CommonGridDataVo(String title, int resource, int titleColor) {
        this.resource = resource ;
        this.title = title;
        this.titleColor = titleColor ;
    }


    /**
     * 笔记分享弹窗的选项集合
     */
    public static List<CommonGridDataVo> ofNoteList(NoteVo note){
        // Edit and delete are added together only when the note's userCode equals
        // UserUtils.getUserCode() and its type is the code that NoteSaveReqVo.ofPublic and
        // ofActivity write. That gives four entries; otherwise the list has two. Edit passes one
        // fixed icon id, while the other entries let DarkUtils.isDarkMode choose between two.
        boolean isMySend = note.userCode.equals(UserUtils.getUserCode());
        boolean isNoteType = "1045001".equals(note.type) ;
        List<CommonGridDataVo> listData = new ArrayList<>();
        listData.add(new CommonGridDataVo("微信", DarkUtils.isDarkMode(R.mipmap.ic_share_wechat,R.mipmap.ic_share_wechat_dark)));
        listData.add(new CommonGridDataVo("朋友圈", DarkUtils.isDarkMode(R.mipmap.ic_share_wechat_friends,R.mipmap.ic_share_wechat_friends_dark)));
        if (isMySend && isNoteType){
            listData.add(new CommonGridDataVo("编辑", R.mipmap.ic_share_edit));
        }
        if (isMySend && isNoteType) {
            listData.add(new CommonGridDataVo("删除", DarkUtils.isDarkMode(R.mipmap.ic_share_delete,R.mipmap.ic_share_delete_dark)));
        }
        return listData ;
    }


}
