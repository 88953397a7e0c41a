/*
 * Shows a full-screen dialog with the signed-in user's avatar and name and three course cards,
 * each opening CourseActivity for one product code. createBuilder always builds a fresh dialog and
 * stores it in a static field that the dismiss listener clears. User details are read once in
 * onCreate. The product codes given through setLetterData are read only when a card is tapped, so
 * they can be set before or after show.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.course.activity.CourseActivity;
import com.brironex.app.course.bean.CommonProductCodeVo;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.util.UserUtils;

public class PracticeItemLetterDialog extends BaseDialog {

    /**
     * Holds the latest dialog only until it is dismissed; createBuilder overwrites it without
     * checking for an existing one.
     */
    private static PracticeItemLetterDialog vipRewardToastDialog;

    private Context context;

    private LinearLayout mLlClose;
    private View mBgView;
    private ConstraintLayout mConsCf, mConsJj, mConsGp;
    private CircleImageView mCivUserAvatar;
    private TextView mTvUserName;

    private CommonProductCodeVo mProductCodeListVo;

    /**
     * 传入context，每次新建弹窗
     */
    public static PracticeItemLetterDialog createBuilder(Context context) {
        vipRewardToastDialog = new PracticeItemLetterDialog(context);
        return vipRewardToastDialog;
    }

    private PracticeItemLetterDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_practice_item_letter, null));
        setFullScreen();
        setCanceledOnTouchOutside(true);
        setOnDismissListener(dialog -> {
            vipRewardToastDialog = null;
        });
        setView();
        setInitListener();
        setInitData();
    }

    private void setView() {
        mLlClose = findViewById(R.id.ll_close);
        mBgView = findViewById(R.id.bg_view);
        mTvUserName = findViewById(com.brironex.prod.app.R.id.tv_user_name);
        mCivUserAvatar = findViewById(R.id.civ_user_avatar);
        mConsCf = findViewById(R.id.cons_study_cf);
        mConsJj = findViewById(R.id.cons_study_jj);
        mConsGp = findViewById(R.id.cons_study_gp);
    }

    private void setInitListener() {
        mLlClose.setOnClickListener(v -> {
            dismiss();
        });
        // Each card launches CourseActivity with its own code. With no data set or a blank code,
        // the tap does nothing and the dialog stays open.
        mConsCf.setOnClickListener(v -> {
            if (mProductCodeListVo == null || StringUtils.isBlank(mProductCodeListVo.financialCode)) {
                return;
            }
            CourseActivity.launch(context, mProductCodeListVo.financialCode);
        });
        mConsJj.setOnClickListener(v -> {
            if (mProductCodeListVo == null || StringUtils.isBlank(mProductCodeListVo.fundCode)) {
                return;
            }
            CourseActivity.launch(context, mProductCodeListVo.fundCode);
        });
        mConsGp.setOnClickListener(v -> {
            if (mProductCodeListVo == null || StringUtils.isBlank(mProductCodeListVo.stockCode)) {
                return;
            }
            CourseActivity.launch(context, mProductCodeListVo.stockCode);
        });
    }

    private void setInitData() {
        // With no user, the avatar and name keep their layout defaults.
        UserInfoBean userInfo = UserUtils.getUser();
        if(userInfo == null){
            return;
        }

        // 头像
        IImageLoader.getInstance().loadImage(getContext(), userInfo.headImage, mCivUserAvatar, 0);

        // 名字
        String userName = "";
        // The name falls back from nickname to mobile to an empty string; for example, a blank
        // nickname with a set mobile shows the mobile.
        if(StringUtils.isNotBlank(userInfo.nickName)){
            userName = userInfo.nickName;
        } else if(StringUtils.isNotBlank(userInfo.mobile)){
            userName = userInfo.mobile;
        }
        mTvUserName.setText(userName);
    }

    /**
     * Stores the codes that the card listeners read at tap time and returns this for chaining.
     */
    public PracticeItemLetterDialog setLetterData(CommonProductCodeVo productCodeVo) {
        mProductCodeListVo = productCodeVo;
        return this;
    }

    @Override
    public void show() {
        // Only defers to the base show; the first show runs onCreate, which binds the views and
        // loads the user data.
        super.show();
    }
}
