/*
 * Animates a progress bar and a "+n" label from the days already earned up to that total plus the
 * reward. setReward must come before show, because setView in onCreate reads those values to set
 * the starting text and progress. show, unless the reach-top flag is 1, sends the first handler
 * message after 500 ms. Each message adds 0.01 to the running value and calls setRewardData, which
 * schedules the next step 20 ms later. The steps stop once the running value passes before plus
 * reward, once it exceeds both 1 and successDays, or once the dialog is no longer showing.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;

import java.text.DecimalFormat;

/**
 * VIP天数奖励浮窗
 */
public class VipRewardToastDialog extends BaseDialog {


    /**
     * Set by every createBuilder call, so only the most recent dialog is held; the dismiss
     * listener clears it.
     */
    private static VipRewardToastDialog vipRewardToastDialog;
    private Context context;

    private TextView mTvTitle;
    private TextView mTvRewardDays;
    private TextView mTvCurrentDays;
    private ProgressBar mProTarget;

    /**
     * 已获得天数
     */
    private float mCurrentBeforeDay;
    /**
     * 本次获得得天数
     */
    private float mRewardDays;
    /**
     * 最大可获得得天数
     */
    private int mSuccessDays = 0;
    /**
     * 是否获得完成
     */
    private int mIsReachTop = 0;
    /**
     * 累计增加进度
     */
    private float mAddRewardDays;

    private VipRewardToastDialog(Context mContext) {
        super(mContext, R.style.DialogTheme);
        context = mContext;
    }

    public static VipRewardToastDialog createBuilder(Context mContext) {
        vipRewardToastDialog = new VipRewardToastDialog(mContext);
        return vipRewardToastDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_vip_reward_toast, null));
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.getDecorView().setDrawingCacheEnabled(true);                 //开启图像缓存
        window.getDecorView().buildDrawingCache();                          //缓存window
        setCanceledOnTouchOutside(true);
        setOnDismissListener(dialog -> vipRewardToastDialog = null);

        setView();
    }


    private void setView() {

        mTvTitle = findViewById(com.brironex.prod.app.R.id.tv_title);
        mTvRewardDays = findViewById(R.id.tv_reward_days);
        mTvCurrentDays = findViewById(R.id.tv_before_days);
        mProTarget = findViewById(R.id.pro_target);

        // %s on a float prints its decimal form, for example 2.0 gives "2.0天".
        mTvCurrentDays.setText(String.format("%s天", mCurrentBeforeDay));

        if (mIsReachTop == 1) {
            mTvTitle.setText("今天VIP天数已全部获得啦");
        }

        //设置进度
        mAddRewardDays = mCurrentBeforeDay;
        // Progress is days times 100, so a running value of 0.5 sets 50.
        mProTarget.setProgress((int) (mAddRewardDays * 100));
    }

    public VipRewardToastDialog setReward(float beforeDay,
                                          float rewardDays,
                                          int successDays,
                                          int isReachTop) {
        mCurrentBeforeDay = beforeDay;
        mRewardDays = rewardDays;
        mSuccessDays = successDays;
        mIsReachTop = isReachTop;
        return this;

    }


    /**
     * Built with the field, so it uses the looper of the thread that constructs the dialog. Once
     * the dialog stops showing, a message returns early and schedules nothing more, which ends the
     * animation.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (!VipRewardToastDialog.this.isShowing()) {
                return true;
            }
            // Each step adds 0.01 to a float, so small rounding drift builds up over many steps.
            mAddRewardDays += 0.01;
            setRewardData();
            return false;
        }
    });

    private void setRewardData() {
        // The steps end once the running value passes the target. For example, before 2 and reward
        // 0.05 give steps 2.01 to 2.05, and the next step returns here with no further message.
        if (mRewardDays + mCurrentBeforeDay < mAddRewardDays) return;
        mProTarget.setProgress((int) (mAddRewardDays * 100));
        // Completion branch: it hides the increment, shows the success title and does not
        // reschedule, so the animation ends here.
        if (mAddRewardDays > 1 && mAddRewardDays > mSuccessDays) {
            //累计
            mTvRewardDays.setVisibility(View.GONE);
            mTvTitle.setText(String.format("恭喜你！获得%s天VIP", mSuccessDays));
        } else {
            mTvRewardDays.setVisibility(View.VISIBLE);
            mTvTitle.setText("VIP天数");
            //保留两位小数
            DecimalFormat df = new DecimalFormat("0.00");
            // Shows the amount gained so far, for example a running value of 2.03 with 2 before
            // formats as "0.03".
            String rewardDays = df.format(mAddRewardDays - mCurrentBeforeDay);

            //处理例如2 + 0.02 = 2.02的情况，会显示为+0.02
            if (mCurrentBeforeDay + mRewardDays == mAddRewardDays) {
                rewardDays = String.valueOf(mRewardDays);
            }
            mTvRewardDays.setText(String.format("+%s", rewardDays));

            // One 0.01 step every 20 ms, so a reward of 0.5 takes about 50 steps, or roughly one
            // second.
            mHandler.sendEmptyMessageDelayed(0, 20);
        }
    }


    @Override
    public void show() {
        super.show();
        // With the flag at 1, setView has already set the final title and no animation starts.
        if (mIsReachTop == 1) return;
        mHandler.sendEmptyMessageDelayed(0, 500);
    }
}
