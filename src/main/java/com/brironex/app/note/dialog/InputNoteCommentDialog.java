/*
 * Shows a full-screen, bottom-anchored dialog where the user types a comment or a reply to a
 * nickname. onCreate inflates the layout, styles the window, binds the views and listeners, then
 * sets the hint and empties the field, and rxTimer pops up the soft keyboard after DELAY_TIME. The
 * right title button checks for non-blank text, gives atList to the presenter's getIds and passes
 * the text to OnInputListener.onSend before closing. Back, the outside view, onStop and a
 * successful send all close through dismiss(), which cancels the timer, saves the trimmed text
 * with atList as a draft through the presenter and notifies OnDismissListener.
 */
package com.brironex.app.note.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.FastClickUtils;
import com.brironex.app.common.utils.InputUtils;
import com.brironex.app.common.utils.RxTimer;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.note.presenter.CommentInputPresenter;
import com.brironex.app.user.bean.UserInfoBean;

import java.util.List;

/**
 * 评论回复弹窗
 */
public class InputNoteCommentDialog extends BaseDialog<CommentInputPresenter> implements View.OnClickListener, View.OnLayoutChangeListener {
    /**
     * Delay handed to rxTimer.timer before the soft keyboard is requested.
     */
    private long DELAY_TIME = 240;
    private Activity mActivity;
    private EditText aetReplay;
    private RxTimer rxTimer;
    private String nickName;//回复的人
    private OnInputListener inputListener;
    private OnDismissListener dismissListener;
    private LinearLayout.LayoutParams layoutParams;
    /**
     * Passed unchanged to the presenter's getIds and saveDrafts and to
     * OnDismissListener.onDismiss.
     */
    private List<UserInfoBean> atList;//@列表
    /**
     * Kept in fields so that setHideRelay or setHidePrivate called before onCreate still takes
     * effect when initView reads them.
     */
    private boolean hideRelay = false;
    private boolean hidePrivate = false;
    private TitleBar mTitleBar;
    private CheckBox mCbRelay;
    private CheckBox mCbPrivate;

    /**
     * onSend gets the untrimmed text, while onInput gets the trimmed text after every edit.
     */
    public interface OnInputListener {
        void onSend(String note, boolean isPublic);//发送
        void onExit();//取消
        void onInput(String note);// 输入
    }

    public interface OnDismissListener {
        void onDismiss(List<UserInfoBean> atList);//销毁弹层
    }


    /**
     * Only type 0 schedules the keyboard; any other value does nothing. The null check covers a
     * call made before initView has bound the field.
     */
    public void setShowType(int type) {
        if (type == 0) {
            rxTimer.timer(DELAY_TIME,  l -> {
                if (aetReplay == null) {
                    return;
                }
                InputUtils.showSoftInput(aetReplay);
            });
        }
    }

    public InputNoteCommentDialog(Activity mActivity, String nickName) {
        super(mActivity, R.style.EnrollFromDialog);
        this.mActivity = mActivity;
        this.nickName = nickName;
        // Created here rather than in onCreate, so setShowType and dismiss can use the timer
        // whenever they run.
        rxTimer = new RxTimer();

    }

    @Override
    public CommentInputPresenter newP() {
        return new CommentInputPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView looks up views, and setContent(null) needs
        // aetReplay to be bound, so this order is required.
        setContentView(R.layout.dialog_input_note_comment);
        setDialogStyle();
        initView();
        setContent(null);
    }

    /**
     * 弹窗样式、属性设置
     */
    private void setDialogStyle() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.FILL_PARENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // Clearing these two flags lets the dialog window take focus and receive IME input for the
        // EditText.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    public void initView() {
        aetReplay = (EditText) findViewById(R.id.aet_replay);
        LinearLayout inputView = (LinearLayout) findViewById(R.id.root_view);
        View otherView = findViewById(R.id.view_other);
        mTitleBar = (TitleBar) findViewById(com.brironex.prod.app.R.id.titlebar);
        mCbRelay = (CheckBox) findViewById(R.id.cb_note_relay);
        mCbPrivate = (CheckBox) findViewById(R.id.cb_note_show);
        // The view outside the input area closes the dialog through onClick.
        otherView.setOnClickListener(this);
        inputView.addOnLayoutChangeListener(this);
        mCbPrivate.setVisibility(hidePrivate ? View.GONE : View.VISIBLE);
        mCbRelay.setVisibility(hideRelay ? View.GONE : View.VISIBLE);
        setShowType(0);
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Exit only notifies the listener and hides the keyboard, and only when a listener
                // is set; the dialog stays open.
                if (inputListener != null) {
                    inputListener.onExit();
                    //隐藏软键盘
                    InputUtils.hideSoftInput(aetReplay);
                }
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // The send goes on only when isFastClickShort() returns true; otherwise the click
                // is dropped without feedback.
                if (!FastClickUtils.isFastClickShort()) return;
                String note = aetReplay.getText().toString();
                if (StringUtils.isBlank(note)) {
                    ToastUtil.getInstance().showHintDialog("请输入您的想法");
                    return;
                }

                //隐藏输入法
                InputUtils.hideSoftInput(aetReplay);
                // Clearing the field before dismiss() means the draft saved after a send is an
                // empty string.
                aetReplay.setText("");
                if (inputListener != null) {
                    getP().getIds(atList);
                    // The second argument is the relay checkbox state; the private checkbox is not
                    // read here.
                    inputListener.onSend(note, mCbRelay.isChecked());
                }
                InputNoteCommentDialog.this.dismiss();
            }
        });

        aetReplay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String pageTitle = aetReplay.getText().toString().trim();
                if (inputListener != null) {
                    inputListener.onInput(pageTitle);
                }

            }
        });
        aetReplay.setFocusable(true);
        aetReplay.setFocusableInTouchMode(true);
        aetReplay.requestFocus();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Stopping the dialog closes it, so the draft is saved through dismiss().
        InputUtils.hideSoftInput(aetReplay);
        dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_other) {
            InputUtils.hideSoftInput(aetReplay);
            dismiss();
        }
    }

    /**
     * Every close route ends here. For example, "  hi " is saved as the draft "hi" together with
     * atList before the window is removed.
     */
    @Override
    public void dismiss() {
        if (rxTimer != null) {
            rxTimer.cancel();
        }
        String pageTitle = aetReplay.getText().toString().trim();
        getP().saveDrafts(pageTitle, atList);
        if (dismissListener != null){
            dismissListener.onDismiss(atList);
        }
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        dismiss();
    }





    /* 标题 */
    public void setTitle(String title) {
        // Blank titles are ignored, so the layout's title stays.
        if (!StringUtils.isBlank(title)) {
            mTitleBar.setTitle(title);
        }
    }


    private void setContent(String content) {
        if (!StringUtils.isBlank(nickName)) {
            aetReplay.setHint("正在回复@" + nickName);
        }else {
            aetReplay.setHint("写下你的评论");
        }
        if (StringUtils.isBlank(content) || content.equals(" ")) {
            aetReplay.setText("");
        } else {
            aetReplay.setText(content);
            aetReplay.setSelection(content.length());
        }
    }

    /* 是否隐藏私密选项。true：隐藏 */
    public void setHidePrivate(boolean hide){
        // The view is updated right away if it is already bound; otherwise the flag is applied by
        // initView.
        hidePrivate = hide;
        if (mCbPrivate != null){
            mCbPrivate.setVisibility(hidePrivate ? View.GONE : View.VISIBLE);
        }
    }

    /* 是否隐藏转发选项。true：隐藏 */
    public void setHideRelay(boolean hide){
        hideRelay = hide;
        if (mCbRelay != null){
            mCbRelay.setVisibility(hideRelay ? View.GONE : View.VISIBLE);
        }
    }


    public void setOnInputListener(OnInputListener listener) {
        inputListener = listener;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }


    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int cur = DensityUtils.getWindowWidth(mContext) / 3;
        if (oldBottom != 0 && bottom != 0) {
            int diff = oldBottom - bottom;
        }
    }

}
