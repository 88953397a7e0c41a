/*
 * Nickname editing page. A text watcher keeps the clear icon and the save button's look in step
 * with whether the field has text. Submit trims the name and sends it to UserViewModel. The update
 * result is then merged into the cached user, a UserEvent is posted so other screens refresh, and
 * the page closes.
 */
package com.brironex.app.user.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.event.UserEvent;
import com.brironex.app.user.util.UserUtils;
import com.brironex.app.user.viewmodel.UserViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 昵称设置页
 *
 */
public class UserNameActivity extends BaseActivity {

    @BindView(com.brironex.prod.app.R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_clear_name)
    LinearLayout mLlCleanName;
    @BindView(R.id.btn_submit)
    Button mBtnSave;

    private UserViewModel userViewModel;


    public static void launch(Context context) {
        Intent intent=new Intent(context, UserNameActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_name;
    }

    @Override
    protected void setPresenter() {
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        userViewModel.getUpdateUserResult().observe(this,this::onUpdateUser);

    }

    @Override
    protected void setView() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onInitilizeView() {
        titlebar.setOnTitleBarListener(this);
        // Emptying the text also runs afterTextChanged, which hides the icon and disables the save
        // button.
        mLlCleanName.setOnClickListener(view -> {
            etName.setText("");
        });
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift
                // while typing.
                mLlCleanName.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                // Clickability and colours are changed together, so an empty field gives a faded
                // button that ignores taps.
                if (editable.length() > 0) {
                    mBtnSave.setClickable(true);
                    mBtnSave.setTextColor(DarkUtils.isDarkMode(getResources().getColor(R.color.white), getResources().getColor(R.color.color_ee)));
                    mBtnSave.setBackgroundResource(R.drawable.shape_solid_ff9600_corner_25dp);
                } else {
                    mBtnSave.setClickable(false);
                    mBtnSave.setTextColor(DarkUtils.isDarkMode(getResources().getColor(R.color.white_50), getResources().getColor(R.color.ee_50)));
                    mBtnSave.setBackgroundResource(R.drawable.shape_solid_ff9600_30_corner_25dp);
                }
            }
        });
    }

    @OnClick({R.id.btn_submit})
    public void onclick() {
        // The text is trimmed, so a whitespace-only name passes the text watcher but is rejected
        // here with a hint and no request.
        String name = etName.getText().toString().trim();
        if (StringUtils.isEmpty(name)){
            ToastUtil.getInstance().showHintDialog("昵称不可为空",false);
            return;
        }
        userViewModel.requestUpdateUser(name,null);
    }

    /**
     * A null response or no cached user ends here without closing the page. Only non-null fields
     * from the response overwrite the cached ones, so a reply without headImage keeps the stored
     * image. The merged user is saved before the event is posted, so listeners read the new
     * values.
     */
    private void onUpdateUser(UserInfoBean bean){
        if (bean == null)return;
        UserInfoBean infoBean = UserUtils.getUser();
        if (infoBean == null)return;
        if (bean.nickName != null)infoBean.nickName = bean.nickName;
        if (bean.headImage != null)infoBean.headImage = bean.headImage;
        UserUtils.setUser(infoBean);
        EventBus.getDefault().post(new UserEvent());
        finish();
    }
}
