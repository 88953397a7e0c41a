/*
 * Holds a note's editable state. The static of builds it from a loaded NoteVo: it parses the
 * note's description into text and mentioned users, then copies topics, pictures, visibility and
 * any linked product. The note's noteCode goes into nodeCode.
 */
package com.brironex.app.note.bean;

import com.brironex.app.common.base.bean.BaseBean;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.user.bean.ProductVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoteSaveVo extends BaseBean {

    /**
     * 笔记编码，体现在编辑
     */
    public String nodeCode ;

    /**
     * 描述
     */
    public String desc ;

    /**
     * 是否公开：0：不公开，1：公开
     */
    public int isPublic ;

    /**
     * 关联的产品
     */
    public ProductVo mProductVo ;

    /**
     * 图片集合
     */
    public List<String> mSelectPhotos ;

    /**
     * 用户集合
     */
    public Map<String, NoteTextUserVo> mUserList ;

    public List<NoteTopicVo> mTopicList ;




    public static NoteSaveVo of(NoteVo note){
        NoteSaveVo noteSaveVo = new NoteSaveVo();
        noteSaveVo.nodeCode  = note.noteCode ;
        NoteTextVo textVo = note.getDescription();
        noteSaveVo.desc = textVo.text ;
        HashMap<String, NoteTextUserVo> userMap = new HashMap<>();
        // Mentioned users are keyed by nickName, so two users sharing a nickname collapse to the
        // last one in userList.
        for (NoteTextUserVo noteTextUserVo : textVo.userList) {
            userMap.put(noteTextUserVo.nickName,noteTextUserVo);
        }
        noteSaveVo.mUserList = userMap ;
        noteSaveVo.mTopicList = note.topicList ;
        noteSaveVo.mSelectPhotos = note.picList ;
        // The stored flag is inverted: a note with isPublic 0 gives 1 here, and 1, or any other
        // value, gives 0.
        noteSaveVo.isPublic = note.isPublic == 0 ? 1 : 0 ;
        // A ProductVo is built only when relationProductCode is non-empty; otherwise mProductVo
        // stays null.
        if (StringUtils.isNotEmpty(note.relationProductCode)) {
            ProductVo productVo = new ProductVo();
            productVo.code  = note.relationProductCode;
            productVo.listImage  = note.productListImage;
            productVo.name  = note.productName;
            productVo.introduction = note.relationProductDesc;
            productVo.rateReturnTypeStr = note.rateReturnTypeStr;
            productVo.rateReturn = note.rateReturn;
            noteSaveVo.mProductVo = productVo;
        }
        return noteSaveVo ;
    }

}
