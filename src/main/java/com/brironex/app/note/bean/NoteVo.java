/*
 * Represents a note as returned for display, including forwards. It carries server fields such as
 * counts, flags and linked product or activity data, plus view-only state below the divider. The
 * text and mentioned users are not exposed as a field: description is private and is reached only
 * through getDescription. NoteSaveVo.of calls getDescription when it copies a note into a
 * NoteSaveVo. A forward may carry the forwarded note in originalNote, which is itself a NoteVo.
 */
package com.brironex.app.note.bean;

import com.brironex.app.common.base.bean.BaseBean;
import com.brironex.app.common.utils.GsonUtil;
import com.brironex.app.course.bean.ProductMessageVo;
import com.brironex.app.user.bean.UserInfoBean;

import java.util.List;

/**
 * Some counts are strings (forwardCount, messageCount, relationProductMessageCount) while
 * likeCount and collectCount are ints, so callers must handle them differently. isExpandText and
 * isExpandPic are client-side toggles that start false.
 */
public class NoteVo extends BaseBean {

    /**
     * 被转发的笔记id
     */
    public Long originalNoteId  ;

    /**
     * id
     */
    public Long id ;

    /**
     * 编码
     */
    public String noteCode ;

    /**
     * 关联活动编码
     */
    public String activityTag ;

    /**
     * 创建时间
     */
    public String createTime ;

    /**
     * 用户编码
     */
    public String userCode ;

    /**
     * 描述
     */
    private String description ;

    /**
     * 引用内容
     */
    public String quoteText ;

    /**
     * 是否公开：0：否，1：是
     */
    public int isPublic ;

    /**
     * 用于显示赞、评论、转发的数据
     */
    public String noteText ;

    /**
     * 点赞数
     */
    public int likeCount ;

    /**
     * 关联的产品编码
     */
    public String relationProductCode ;

    /**
     * 关联的产品描述（回复产品已建议的回复语）
     */
    public String relationProductDesc ;

    /**
     * 关联产品留言条数：前端ui要显示、如果是0不显示
     */
    public String relationProductMessageCount ;

    /**
     * 留言回复集合：员工id:留言内容
     */
    public List<ProductMessageVo> replyMessageList ;

    /**
     * 类型：1：公开，2 个人
     */
    public String type ;

    /**
     * 类型：1：笔记；2：转发；3：5神推荐；4:系统推荐；5：文章;6：音频';
     */
    public String subType ;

    /**
     * 话题编码
     */
    public String topicCode ;

    /**
     * 是否已搜藏：0：否，1：是 -- 包括文章，音频等
     */
    public int isCollected ;

    /**
     * 收藏数
     */
    public int collectCount ;

    /**
     * 转发数
     */
    public String forwardCount ;

    /**
     * 转发id
     */
    public Long forwardId ;

    /**
     * 转发类型：1.图文笔记-5神荐读、2.图文笔记-建议文字；3.5神文章、4.内容详情文章、5.内容详情精读摘要、6.内容详情体验课、
     * 7.内容详情精视、8.内容详情精听、1045001：笔记、1045002：转发、1045003：系统推荐、1045004：文件、1045005：智学、1045098：资讯、1045099：供需、1045100：高校纵横
     */
    public String forwardType ;

    /**
     * 关联活动的编码
     */
    public String relationActivityCode ;

    /**
     * 关联的话题名称
     */
    public String relationActivityTopic ;

    /**
     * 关联活动的打卡日期
     */
    public String relationActivityDate ;

    /**
     * 关联活动的打卡天数
     */
    public int relationActivityDays ;

    /**
     * 是否快速回复：0：否，1：是
     */
    public int isQuick ;

    /**
     * 浏览量
     */
    public int visitCount  ;

    /**
     * 是否为置顶：1:是，0：否
     */
    public int isTop ;

    /**
     * 用户集合(给谁看的，仅限isPublic=0)
     */
    public List<String> userCodeList ;

    /**
     * 备注
     */
    public String remark ;

    /**
     * 是否点赞：0：否，1： 是
     */
    public int isLiked ;

    /**
     * 关注状态：0：未关注，1：已关注，2：互相关注
     */
    public int isFollowed ;

    /**
     * 是否是精选：1:是，0：否
     */
    public int isSelected ;

    /**
     * 评论数
     */
    public String messageCount ;

    /**
     * 被引用的笔记对象
     */
    public NoteVo originalNote ;

    /**
     * 原始用户编码
     */
    public String originalUserCode ;

    /**
     * 是否回复：0：否，1：是
     */
    public int isReply ;

    /**
     * 是否显示：0：不展示，1：展示
     */
    public int isShow ;

    /**
     * 图片集合
     */
    public List<String> picList ;

    /**
     * 关联的产品名称，只做视图展示
     */
    public String productName ;

    /**
     * 关联器产品的产品类型
     */
    public String productType ;

    /**
     * 关联产品图片
     */
    public String productListImage ;

    /**
     * 回报率类型
     */
    public String rateReturnTypeStr ;

    /**
     * 回报率
     */
    public String rateReturn ;

    /**
     * -----------------------以下字段用于视图交互-----------------------
     */

    /**
     * 用户信息
     */
    public UserInfoBean user ;


    /**
     * 话题集合
     */
    public List<NoteTopicVo> topicList ;

    /**
     * 当前用户id
     */
    public String currentUserCode ;



    /**
     * 控制文本内容展开收起
     */
    public boolean isExpandText = false ;


    /**
     * 控制图片集合显示或收起
     */
    public boolean isExpandPic = false ;

    /**
     * Parses the private description with GsonUtil.gsonToBean into a NoteTextVo on every call, so
     * repeated calls repeat the parse. NoteSaveVo.of reads text and userList from the result.
     */
    public NoteTextVo getDescription(){
        return GsonUtil.gsonToBean(description,NoteTextVo.class) ;
    }



}
