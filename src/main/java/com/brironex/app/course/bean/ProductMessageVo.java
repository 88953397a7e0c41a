/*
 * Models one product message, a user's comment with its text, pictures, likes and author. It also
 * holds the replies to that message. Because replyMessageList holds further ProductMessageVo
 * items, a thread is a tree of this same type. The reply* fields flatten a single reply's data
 * onto the message. The int is* flags and isExpandText hold per-viewer state such as follow, like
 * and whether the text is expanded.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;
import com.brironex.app.user.bean.UserInfoBean;

import java.util.List;

public class ProductMessageVo extends BaseBean{
    public Long id;
    public Long productId;
    public String productCode;
    public String messageCode;
    public String userCode;
    public UserInfoBean user;
    public String content;
    public List<String> picList;
    public String createTime;
    public int likeCount;
    public String replyMessageId;                      //回复留言主键
    public String replyOriginMessageId;                //留言回复原始留言主键
    public List<ProductMessageVo> replyMessageList;    //留言回复列表
    public String replyContent;                        //回复留言内容
    public List<String> replyPicList;                  //回复留言图片列表
    public String replyTime;                           //回复留言时间
    public String replyUserCode;                       //回复留言用户code
    public String replyAccount;                        //回复留言用户账号
    public String replyNickName;                       //回复留言用户昵称
    public int replyLikeCount;                         //回复留言点赞数
    public int replyMessageCount;
    public int isFollowed;                             //辅助开发字段，是否关注
    public int isLiked;                                //辅助开发字段，是否点赞
    public int isReplyLiked;                           //辅助开发字段，是否回复留言点赞
    public boolean isExpandText = false;               //辅助开发字段，是否展开内容
    public int isSelected;
    public int isTop;
}
