/*
 * Keeps the signed-in session. The token and user code are cached in fields on the application
 * object and mirrored to shared preferences, while the user object lives only in preferences.
 * login and logout tie the session to the push alias and crash-report user id, and setToken and
 * setUserIsLock reset the lock flags as a side effect. The class also picks and stores the renewal
 * or intro audio entry and keeps per-user homework drafts.
 */
package com.brironex.app.user.util;

import android.util.Log;

import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.event.InviteDetailReqEvent;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.SharedPreferencesUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.CourseQuestionRecordVo;
import com.brironex.app.course.bean.VipRenewAudioVo;
import com.brironex.app.course.event.NovicePoliteReqEvent;
import com.brironex.app.user.bean.UserInfoBean;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.message.PushAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserUtils {

    public VipRenewAudioVo vipRenewAudioEnd;

    /**
     * token变化 重新登录
     */
    public static void setToken(String token) {
        // Memory and preferences are both written so that getToken's cached copy matches what is
        // persisted.
        MyApplication.getApplication().token = token;
        SharedPreferencesUtils.getInstance().putString("token", token);
        // Any token change resets the lock flags through setUserIsLock(0), which also clears the
        // gesture lock.
        setUserIsLock(0);
        // A non-blank token clears the link flag, so isLoginByLink then depends on the token
        // alone.
        if(StringUtils.isNotBlank(token)){
            setOpenByLink(false);
        }
    }

    public static String getToken() {
        // Loaded lazily into memory; when preferences hold nothing the field stays null and
        // preferences are re-read on each call.
        if (MyApplication.getApplication().token == null) {
            MyApplication.getApplication().token = SharedPreferencesUtils.getInstance().getString("token", null);
        }
        return MyApplication.getApplication().token;
    }

    public static void setOpenByLink(boolean isOpenByLink){
        // Held only in memory, so the flag does not survive a process restart.
        MyApplication.getApplication().mOpenByLink = isOpenByLink;
    }

    public static boolean getOpenByLink(){
        return MyApplication.getApplication().mOpenByLink;

    }

    public static String getUserCode() {
        // Returns the cached code if present, otherwise copies it from the stored user. getUser
        // yields an empty bean when none is stored, and its userCode is returned in that case.
        if (MyApplication.getApplication().userCode != null) {
            return MyApplication.getApplication().userCode;
        }
        if (getUser() == null) {
            return null;
        }
        if (MyApplication.getApplication().userCode == null) {
            MyApplication.getApplication().userCode = getUser().userCode;
        }
        return MyApplication.getApplication().userCode;
    }

    /**
     * 是否是新手用户
     */
    public static boolean getUserCanNovice() {
        // Logged-out users always count as novices; logged-in users count only while
        // isPurchaseOrder is 0.
        if (!isLogin()) {
            return true;
        } else {
            if (getUser().isPurchaseOrder == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 用户信息
     */
    public static void setUser(UserInfoBean user) {

        Log.i("RetrofitClientImpl", "Activity\uff1a" + ScreenManager.getScreenManager().getTopActivity());
        if (user == null) {
            Log.i("RetrofitClientImpl", "setUser\uff1anull");
        } else
            Log.i("RetrofitClientImpl", "setUser\uff1a" + StringUtils.isNotBlank(user.gesturePsw));


        // A non-null user with a blank userCode leaves the previous cached code in place; only a
        // null user clears it.
        if (user != null && StringUtils.isNotBlank(user.userCode)) {
            MyApplication.getApplication().userCode = user.userCode;
        } else if (user == null) {
            MyApplication.getApplication().userCode = null;
        }
        // After saving, the invite and novice-policy cache entries are blanked and two EventBus
        // requests are posted so listeners reload them for the new or absent user.
        SharedPreferencesUtils.getInstance().putObject("user", user);

        //清空邀请有礼缓存数据 1
        GlobalUtils.set("class_invitation_detail", null);

        //清空新手政策 2
        GlobalUtils.set("class_novice_polite_bean", null);

        //1.新手政策 检查刷新
        EventBus.getDefault().post(new NovicePoliteReqEvent());

        //2.邀请有礼
        EventBus.getDefault().post(new InviteDetailReqEvent());
    }

    public static UserInfoBean getUser() {
        // Never returns null: callers get an empty bean instead, so they can read fields without
        // checks.
        UserInfoBean userInfoBean = (UserInfoBean) SharedPreferencesUtils.getInstance().getObject("user");
        if (userInfoBean == null) {
            return new UserInfoBean();
        }
        return userInfoBean;
    }

    /******************************************************************************************
     自动续费音频
     *****************************************************************************************/
    public static void setVipRenewAudioListVo(List<VipRenewAudioVo> renewList) {

        //过滤续费弹窗
        VipRenewAudioVo vipRenewAudioVo = null;

        // An empty list returns early and leaves the previously stored choice untouched.
        if (StringUtils.isEmpty(renewList)) {
            return;
        }
        // The first eligible entry wins; if none qualifies, null is stored.
        for (VipRenewAudioVo vo : renewList) {

            if (vo.type == 1068002 && vo.subType == 1) {
                // Entries of type 1068002, subType 1, need a logged-in VIP whose vipEndTime is
                // exactly 1 by formatPeriodCeil, plus a non-blank filePath.
                if (!isLogin() || UserUtils.getUser().isVip != 1) {
                    continue;//非会员不在弹窗
                }
                int day = DateUtil.formatPeriodCeil(getUser().vipEndTime);
                String path = vo != null && StringUtils.isNotBlank(vo.filePath) ? vo.filePath : "";
                if (day != 1 || !StringUtils.isNotBlank(path)) {
                    continue;
                }
            } else if (vo.type == 1068003 && vo.subType == 3) {
                // Entries of type 1068003, subType 3, use the intro counter. An unset -1 is seeded
                // to 3 and the entry is still chosen, because the local count stays -1; a count of
                // 0 or below skips it.
                int count = GlobalUtils.getExperienceVipAudioIntroductionCount();
                //默认显示3次
                if (count == -1) {
                    GlobalUtils.setExperienceVipAudioIntroductionCount(3);
                }

                if (count <= 0 && count != -1) {//次数 不够 不在弹窗
                    continue;
                }
            } else {
                // Any other type or subType is never chosen.
                continue;
            }
            vipRenewAudioVo = vo;
            break;
        }
        //保持 续费弹窗
        SharedPreferencesUtils.getInstance().putObject("vipRenewAudioVo", vipRenewAudioVo);
    }

    public static void setVipRenewAudioVo(VipRenewAudioVo avm) {
        // Overwrites the stored entry directly, without the filtering above.
        SharedPreferencesUtils.getInstance().putObject("vipRenewAudioVo", avm);
    }

    public static VipRenewAudioVo getVipRenewAudioVo() {
        // Even a stored entry is hidden unless the user is a logged-in VIP.
        if (!isLogin() || UserUtils.getUser().isVip != 1) {
            return null;//非会员不在弹窗
        }
        return (VipRenewAudioVo) SharedPreferencesUtils.getInstance().getObject("vipRenewAudioVo");
    }


    public static boolean isLoginByLink() {
        boolean isOpenByLink= getOpenByLink();
        // Having been opened by link counts as logged in for this check.
        return UserUtils.isLogin() || isOpenByLink;
    }

    public static boolean isLogin() {
        // Because getUser never returns null, this comes down to whether the token is non-blank.
        return getUser() != null && StringUtils.isNotBlank(getToken());
    }

    /**
     * 登录成功
     */
    public static void login(UserInfoBean user) {
        // setUser runs even for null, so caches are cleared and events posted before the early
        // return.
        setUser(user);
        if (user == null) {
            return;
        }
        // The gesture lock is turned on exactly when the account carries a gesture password.
        setUserGestureLock(StringUtils.isNotBlank(user.gesturePsw) ? 1 : 0);
        CrashReport.setUserId(user.userCode);
        // The crash-report user id and the push alias both use userCode; the alias callback
        // ignores its result.
        PushAgent.getInstance(MyApplication.getApplication()).setAlias(user.userCode, "userCode", (b, s) -> {
        });
    }

    /**
     * 退出
     */
    public static void logout() {
        UserInfoBean userInfoBean = getUser();
        // The code is captured before setUser(null) clears the stored user, because deleteAlias
        // needs it afterwards.
        String code = userInfoBean == null ? null : userInfoBean.userCode;
        // Clearing the token also resets the lock flags through setToken.
        setToken(null);
        setUser(null);
        PushAgent.getInstance(MyApplication.getApplication()).deleteAlias(code, "userCode", (b, s) -> {
        });
    }

    /**
     * 课程作业文本缓存
     */
    public static void setHomeWorkText(Long itemCode, CourseQuestionRecordVo courseHomeWorkVm) {
        UserInfoBean userInfoBean = getUser();
        String userCode = userInfoBean == null ? null : userInfoBean.userCode;
        // The key is "homeworkText_<userCode>_<itemCode>", keeping drafts apart per user; with no
        // user code, "null" appears in the key.
        SharedPreferencesUtils.getInstance().putObject("homeworkText_" + userCode + "_" + itemCode, courseHomeWorkVm);
    }

    public static CourseQuestionRecordVo getHomeWorkText(Long itemCode) {
        UserInfoBean userInfoBean = getUser();
        String userCode = userInfoBean == null ? null : userInfoBean.userCode;
        return (CourseQuestionRecordVo) SharedPreferencesUtils.getInstance().getObject("homeworkText_" + userCode + "_" + itemCode);
    }

    /***
     * 更改密码，解锁 锁屏
     */
    public static void setUserIsLock(int islock) {
        SharedPreferencesUtils.getInstance().putInt("userIsLock", islock);
        if (islock == 1) {
            // logout calls setToken(null), which calls setUserIsLock(0) and overwrites the flag
            // with 0, so 1 is written again afterwards. The inner call passes 0 and therefore does
            // not log out again.
            logout();
            SharedPreferencesUtils.getInstance().putInt("userIsLock", islock);
        }
        // The gesture lock is cleared for every value passed, including 1.
        setUserGestureLock(0);
    }

    public static boolean getUserIsLock() {
        // Only a stored value of exactly 1 counts as locked.
        return SharedPreferencesUtils.getInstance().getInt("userIsLock", 0) == 1;
    }

    /***
     * 手势锁状态
     */
    public static void setUserGestureLock(int islock) {
        SharedPreferencesUtils.getInstance().putInt("gestureIsLock", islock);
    }

    public static boolean getUserGestureLock() {
        // Reads false unless the stored value is exactly 1.
        return SharedPreferencesUtils.getInstance().getInt("gestureIsLock", 0) == 1;
    }
}
