/*
 * Carries the data for a practice game's team-invite page: share settings, the current user, their
 * team entry, course status, commission settings and the raw invitee list. getUserList turns that
 * list into the fixed set of rows the page shows, reading courseStatus and teamUser along the way.
 * TeamInviteConfig decodes its two JSON string fields into plain string lists on every call. The
 * nested classes are inner classes, so building one, as getUserList does for padding rows, needs
 * an enclosing instance.
 */
package com.brironex.app.course.bean;

import com.brironex.app.common.base.bean.BaseBean;
import com.brironex.app.common.utils.GsonUtil;
import com.brironex.app.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PracticeGameNavInviteDetailVo extends BaseBean {

    public InvitationRuleShareVo productInvitation;
    public CurrentUser currentUser;                  //当前用户信息
    public TeamUserInfo teamUser;                    //当前用户所在团队信息
    /**
     * 1:未开始学习       显示规则说明
     * 2:已开始学习      显示规则说明
     * 3:课程取消
     * 4:已完成
     */
    public int courseStatus = 0;
    public TeamInviteConfig inviteConfig;              //返佣信息

    private List<InvitedUserInfo> inviteUserList;    //被邀请人信息

    /**
     * Returns a new list built in three steps: copy the invitees, trim them when isTrack is set,
     * then add extra rows unless courseStatus is 4. Example with status 2 and tracking on: five
     * invitees are trimmed to three and one amount row is added, giving four rows. With one
     * invitee, two empty rows are added instead, giving three. With isTrack false, status 2 and
     * five invitees, all five stay and the amount row makes six.
     */
    public List<InvitedUserInfo> getUserList(boolean isTrack) {
        List<InvitedUserInfo> list = new ArrayList<>();

        // An empty invitee field is replaced with a new empty list, so the copy below has a source
        // and later calls see that same list.
        if(StringUtils.isEmpty(inviteUserList)){
            inviteUserList = new ArrayList<>();
        }

        // Works on a copy, so trimming and padding never change inviteUserList.
        list.addAll(inviteUserList);
        int count = list.size();

        if(isTrack) {
            // Completed courses keep up to four rows and others keep three. Rows are removed from
            // the end, so the earliest invitees stay.
            int maxCount = courseStatus == 4 ? 4 : 3;
            while (count > maxCount) {
                count--;
                list.remove(count);
            }
        }
        // Once three slots are filled, a row carrying the team's invite amount follows. It uses
        // "0" when there is no team entry.
        if(count>=3 && courseStatus!=4){
            list.add(new InvitedUserInfo(teamUser==null? "0" : teamUser.inviteAmount));
        }

        // Pads the list to three rows with empty entries. The loop starts from count, so nothing
        // is added when three or more rows exist, and a completed course gets no padding.
        for(int i=count; i<3&&courseStatus!=4; i++){
            list.add(new InvitedUserInfo());
        }

        return list;
    }


    public class CurrentUser extends BaseBean{

        public String userCode;                  //当前用户
        public String receiveAmount;             //领取红包
        public int isReceivedAmount;              //是否已领取红包
        public int isTeamHeader;                  //是否为团长  0：否   1：是

    }

    public class TeamUserInfo extends BaseBean{

        public String userCode;                  //用户code
        public String headImage;                 //头像
        public String nickName;                  //昵称
        public int inviteCount;                  //邀请人数
        public int rankNum;                      //排名
        public String inviteAmount;              //邀请金额
        public int totalStarCount;               //星星数
        public String teamAmount;                //团队总返佣
        public String teamHeaderOrderNo;         //团队订单号
        public String ratioNum;                 //团队实时返佣


    }

    public class TeamInviteConfig extends BaseBean{

        public Long courseId;                     //商品id
        public Long phaseId;                    //商品期数
        public String topOneRatio;                //TOP1返佣比例
        public String topTwoRatio;                //TOP2返佣比例
        public String topThreeRatio;              //TOP3返佣比例
        public String headerRatio;                //团长返佣比例
        public String activityRule;               //活动规则
        public String teamRuleConfig;              //团队规则配置
        public int status;                          //状态
        private String learnLanguage;                //课程数据（JSON）
        private String rewardImage;                 //奖品图片配置（JSON）

        /**
         * Parses learnLanguage on each call and returns each element's learnLanguageItem in order.
         * A blank field or an empty parse result gives an empty list.
         */
        public List<String> getLearnLanguage() {
            List<String> list = new ArrayList<>();
            if(StringUtils.isBlank(learnLanguage)){
                return list;
            }else {
                List<LearnLanguageVo> learnLanguageVos = GsonUtil.parserJsonToArrayBeans(learnLanguage,LearnLanguageVo.class);
                if(StringUtils.isEmpty(learnLanguageVos)){
                    return list;
                }else{
                    for(LearnLanguageVo learnLanguageVo :learnLanguageVos){
                        list.add(learnLanguageVo.learnLanguageItem);
                    }
                    return list;
                }
            }
        }


        public List<String> getRewardImg() {
            List<String> list = new ArrayList<>();
            if (StringUtils.isBlank(rewardImage)) {
                return list;
            } else {
                List<RewardImgVo> rewardImgVos = GsonUtil.parserJsonToArrayBeans(rewardImage, RewardImgVo.class);
                if (StringUtils.isEmpty(rewardImgVos)) {
                    return list;
                } else {
                    for (RewardImgVo rewardImgVo : rewardImgVos) {
                        list.add(rewardImgVo.imageUrl);
                    }
                    //将图片列表重复追加8次
                    int count = rewardImgVos.size();
                    // count is taken before the loop, so each of the eight passes appends exactly
                    // the original n URLs rather than the growing list. For example, two images
                    // end up as eighteen entries, which is nine copies in all.
                    for (int i = 0; i < 8; i++) {
                        list.addAll(list.subList(0, count));
                    }
                    return list;
                }
            }
        }

        public class LearnLanguageVo extends BaseBean{

            public String learnLanguageItem;   //课程数据
        }

        public class RewardImgVo extends BaseBean {
            public String imageUrl;   //奖品图片
        }

    }

    public class InvitedUserInfo extends BaseBean{

        public String nickName;                  //昵称
        public String headImage;                 //头像
        public int starCount;                    //星星数量
        public int isTeamHeader;                //是否为团长  0：否   1：是

        /**
         * Both constructors set this to 1, so every row getUserList creates has status 1. The 0
         * default remains only where neither constructor runs.
         */
        public int status = 0;
        public String inviteAmount;


        public InvitedUserInfo() {
            this.status = 1;
        }

        public InvitedUserInfo(String inviteAmount) {
            this.inviteAmount = inviteAmount;
            this.status = 1;
        }
    }

    //邀请分享规则配置
    public class InvitationRuleShareVo{

        public String shareImage;
        public String shareTitle;
        public String shareLink;
        public String shareDesc;

    }

}
