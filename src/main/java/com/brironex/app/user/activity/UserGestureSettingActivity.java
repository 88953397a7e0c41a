/*
 * Lets the user draw a gesture pattern twice and saves it as the gesture password through
 * UserViewModel. The first drawing must have at least six points. Its ids are joined into a comma
 * string, shown in the record grid, and their MD5 digest is handed to the lock view as the answer.
 * The lock view then reports through onGestureEvent whether a later drawing matched. On a match, a
 * user who already has gesturePsw is reset first, and onGestureReset then chains into the setting
 * request with the saved mAnswer. A new user goes straight to the setting request. A successful
 * setting posts a refresh event and shows a dialog that closes the page when confirmed.
 */
package com.brironex.app.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.GestureLockViewGroup;
import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.user.adapter.UserGestureRecordAdapter;
import com.brironex.app.user.util.UserUtils;
import com.brironex.app.user.viewmodel.UserViewModel;

import java.util.List;

/**
 * 手势设置
 *
 */
public class UserGestureSettingActivity extends BaseActivity {

    @BindView(com.brironex.prod.app.R.id.titlebar)
    TitleBar titlebar;
    @BindView(com.brironex.prod.app.R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_gesture_record)
    RecyclerView mRvGestureRecord;
    @BindView(R.id.view_gesture)
    GestureLockViewGroup mViewGesture;
    @BindView(R.id.tv_gesture_reset)
    TextView mTvGestureReset;

    /**
     * Shows the comma string of the first drawing as a preview grid; the reset link empties it
     * again.
     */
    private UserGestureRecordAdapter mGestureAdapter;
    /**
     * Answer read back from the lock view at the moment a drawing matches. onGestureReset sends it
     * after the reset succeeds, because the reset response does not carry it.
     */
    private String mAnswer;
    private UserViewModel userViewModel;

    public static void launch(Context context){
        context.startActivity(new Intent(context,UserGestureSettingActivity.class));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_user_gesture_setting;
    }

    @Override
    protected void setPresenter() {
        // Both observers are bound to this activity's lifecycle, so server results arrive in
        // onGestureReset and onGestureSetting only while the page is alive.
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        userViewModel.getUserGestureReset().observe(this,this::onGestureReset);
        userViewModel.getUserGestureSetting().observe(this,this::onGestureSetting);

    }

    @Override
    protected void setView() {
        initView();
        initListener();
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onInitilizeView() {
        titlebar.setOnTitleBarListener(this);
    }

    private void initView() {
        mRvGestureRecord.setLayoutManager(new GridLayoutManager(this, 3));
        mGestureAdapter = new UserGestureRecordAdapter();
        mRvGestureRecord.setAdapter(mGestureAdapter);
        mRvGestureRecord.setNestedScrollingEnabled(false);
    }

    private void initListener() {
        // Reset empties the preview and the lock view's answer, restores the neutral prompt, and
        // hides the link again until the next mismatch.
        mTvGestureReset.setOnClickListener(view -> {

            mGestureAdapter.setGesturePwd("");
            mViewGesture.setAnswer("");
            mTvTitle.setText("绘制图案");
            mTvTitle.setTextColor(getResources().getColor(R.color.color_4d8bff));
            mTvGestureReset.setVisibility(View.GONE);
        });
        mViewGesture.setOnGestureLockViewListener(new GestureLockViewGroup.OnGestureLockViewListener() {
            @Override
            public void onBlockSelected(List<Integer> cIds) {
                // An empty list or fewer than six ids is rejected with a red prompt, and no answer
                // is stored.
                if (!StringUtils.isEmpty(cIds) && cIds.size() >= 6) {
                    String gesturePwd = "";
                    // Example: ids [1,2,3,5,7,9] build "1,2,3,5,7,9," and the trailing comma is
                    // cut next, giving "1,2,3,5,7,9".
                    for (Integer cId : cIds) {
                        gesturePwd += String.format("%s,", cId);
                    }
                    // The list is non-empty here, so lastIndexOf always finds the final comma and
                    // never returns -1.
                    gesturePwd = gesturePwd.substring(0, gesturePwd.lastIndexOf(","));
                    mTvTitle.setText("再次绘制图案");
                    mTvTitle.setTextColor(getResources().getColor(R.color.color_4d8bff));
                    mGestureAdapter.setGesturePwd(gesturePwd);
                    // The lock view gets only the hex digest, not the raw ids. That digest is what
                    // getAnswer returns on a match and what is sent to the server.
                    mViewGesture.setAnswer(StringUtils.getMD5Str(gesturePwd));
                } else {
                    mTvTitle.setText("最低绘制6个点，请重新输入");
                    mTvTitle.setTextColor(getResources().getColor(R.color.color_e60000));
                }
            }

            @Override
            public void onGestureEvent(boolean matched) {
                // The reset link appears only after a mismatch, so the user can abandon the first
                // drawing.
                mTvGestureReset.setVisibility(matched ? View.GONE : View.VISIBLE);
                if (!matched) {
                    mTvTitle.setText("与上次绘制不一致，请重新绘制");
                    mTvTitle.setTextColor(getResources().getColor(R.color.color_e60000));
                } else {
                    mTvTitle.setText("验证通过");
                    mTvTitle.setTextColor(getResources().getColor(R.color.color_4d8bff));
                    mAnswer = mViewGesture.getAnswer();
                    // A gesture password already on the cached user has to be reset before a new
                    // one is set. In that case the setting call is made from onGestureReset
                    // instead of here.
                    if (StringUtils.isNotBlank(UserUtils.getUser().gesturePsw)){
                        userViewModel.requestUserGestureReset();
                    }else {
                        userViewModel.requestUserGestureSetting(mAnswer);
                    }

                }
            }

            @Override
            public void onUnmatchedExceedBoundary() {
                // Raised when the lock view reports too many mismatches. It only shows a hint, and
                // the title and preview are left as they are.
                ToastUtil.getInstance().showHintDialog("手势被锁",false);
            }
        });
    }


    /**
     * A non-blank result counts as a successful reset and triggers the setting request with
     * mAnswer. A blank or null result shows a failure hint and a red title instead.
     */
    private void onGestureReset(String result){
        if (StringUtils.isNotBlank(result)){
            userViewModel.requestUserGestureSetting(mAnswer);
        }else {
            ToastUtil.getInstance().showHintDialog("手势密码设置失败",false);
            mTvTitle.setText("手势密码设置失败，请重试");
            mTvTitle.setTextColor(getResources().getColor(R.color.color_e60000));
        }

    }

    private void onGestureSetting(String result){
        if (StringUtils.isNotBlank(result)) {
            // USER_DATA_REFRESH is posted before the dialog opens, so other screens reload user
            // data even if the dialog is never confirmed. The page closes only in onPositiveClick.
            EventBusUtil.postEvent(EventCode.USER_DATA_REFRESH);
            PromptMsgDialog.createBuilder(mContext)
                    .setTitle("设置成功")
                    .setMsg("手势密码均为刚绘制的图案请您牢记")
                    .setRightText("确认")
                    .setSinge(true)
                    .setListener(new PromptMsgDialog.OnClickPromptListener(){
                        @Override
                        public void onPositiveClick() {
                            finish();
                        }

                        @Override
                        public void onNegtiveClick() {
                        }
                    })
                    .show();
        } else {
            // On failure the page stays open with a red title, so the user can draw again.
            mTvTitle.setText("手势密码设置失败，请重试");
            mTvTitle.setTextColor(getResources().getColor(R.color.color_e60000));
        }
    }



}
