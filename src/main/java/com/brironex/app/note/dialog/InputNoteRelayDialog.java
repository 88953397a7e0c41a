/*
 * Shows a full-screen, bottom-anchored dialog for reposting a note held in the NoteVo given to the
 * constructor. onCreate inflates the layout, styles the window, binds the views, attaches the
 * title-bar and text listeners, and then runs initData, which shows the original author and
 * description. When the note is itself a repost, initData prefills the field with a " //@name
 * text" chain. Typing a single "@" hides the keyboard and asks the listener to pick a user. The
 * right title button sends the text, a public/private type from the private checkbox, and the text
 * with the prefilled chain stripped. dismiss() cancels the keyboard timer and notifies
 * OnDismissListener; it saves no draft.
 */
package com.brironex.app.note.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.InputUtils;
import com.brironex.app.common.utils.KeywordsSetColorUtils;
import com.brironex.app.common.utils.RxTimer;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.note.presenter.CommentInputPresenter;

/**
 * 转发弹窗
 */
public class InputNoteRelayDialog extends BaseDialog<CommentInputPresenter> implements View.OnClickListener {
    private long DELAY_TIME = 240;
    private EditText aetReplay;
    private RxTimer rxTimer;
    private OnInputListener inputListener;
    private OnDismissListener dismissListener;
    private boolean hideRelay = false;
    private boolean hidePrivate = false;
    private TitleBar mTitleBar;
    private CheckBox mCbRelay;
    private CheckBox mCbPrivate;
    private CircleImageView mImgAvatar;
    private TextView mTvName;
    private TextView mTvDescription;
    private NoteVo mNoteVo;
    /**
     * Read by initView, so a value set before onCreate decides whether the keyboard is scheduled;
     * the default 0 schedules it.
     */
    private int showType = 0;
    /**
     * Stays "" unless the note has an originalNote, in which case initData sets it to the
     * prefilled chain that onRightClick strips from the end.
     */
    private String mEditInitData = "";

    public interface OnInputListener {
        void onSend(String note, int relayType, String originApp);//发送
        void onExit();//取消
        void onInput(String note);// 输入

        void onEitUser();//at
    }

    public interface OnDismissListener {
        void onDismiss();//销毁弹层
    }

    /**
     * The type is stored first so initView can replay it. Only 0 schedules the keyboard through
     * rxTimer, and the callback returns if the field is not bound yet.
     */
    public void setShowType(int type) {
        this.showType = type;
        if (showType == 0) {
            rxTimer.timer(DELAY_TIME,  l -> {
                if (aetReplay == null) {
                    return;
                }
                InputUtils.showSoftInput(aetReplay);
            });
        }
    }

    public InputNoteRelayDialog(Activity mActivity, NoteVo noteVo) {
        super(mActivity, R.style.EnrollFromDialog);
        mNoteVo = noteVo;
        // Created in the constructor so setShowType and dismiss can use the timer at any time.
        rxTimer = new RxTimer();

    }

    @Override
    public CommentInputPresenter newP() {
        return new CommentInputPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_note_relay);
        setDialogStyle();
        // initListener and initData run after initView because both use the views bound there.
        initView();
        initListener();
        initData();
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
        // Clearing these flags lets the window take focus and IME input for the EditText.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    public void initView() {
        aetReplay = findViewById(R.id.aet_replay);
        mTitleBar = findViewById(com.brironex.prod.app.R.id.titlebar);
        mImgAvatar = findViewById(R.id.img_origin_user_head);
        mTvName = findViewById(R.id.tv_origin_user_name);
        mTvDescription = findViewById(R.id.tv_origin_content);
        mCbRelay = findViewById(R.id.cb_note_relay);
        mCbPrivate = findViewById(R.id.cb_note_show);
        mCbPrivate.setVisibility(hidePrivate ? View.GONE : View.VISIBLE);
        mCbRelay.setVisibility(hideRelay ? View.GONE : View.VISIBLE);
        setShowType(showType);
    }

    public void initListener(){
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
                                            @Override
                                            public void onLeftClick(View v) {
                                                // Exit only notifies the listener and hides the
                                                // keyboard when a listener is set; the dialog stays
                                                // open.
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
                                                String note = aetReplay.getText().toString();
                                                // The prefilled chain is part of the text, so this
                                                // check passes even when the user typed nothing.
                                                if (StringUtils.isBlank(note)) {
                                                    ToastUtil.getInstance().showHintDialog("请输入您的想法");
                                                    return;
                                                }

                                                //隐藏输入法
                                                InputUtils.hideSoftInput(aetReplay);
                                                // The field is cleared before the listener runs; the
                                                // note local keeps the text.
                                                aetReplay.setText("");
                                                if (inputListener != null) {
                                                    // A checked private box gives 0, otherwise 1.
                                                    int type = mCbPrivate.isChecked() ? 0 : 1; //是否公开。 0不公开， 1公开
                                                    // The third argument drops the trailing chain. With
                                                    // chain " //@u hi" and text "nice //@u hi", it is
                                                    // "nice". When the chain is "", endsWith is true and
                                                    // the whole text is kept; if the user edited the
                                                    // chain, the whole text is passed.
                                                    inputListener.onSend(note, type, note.endsWith(mEditInitData) ? note.substring(0, note.length() - mEditInitData.length()) : note);
                                                }
                                                InputNoteRelayDialog.this.dismiss();
                                            }
                                        }
        );

        aetReplay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count 1 means one character was inserted. The character just before the cursor
                // is read; typing "a@" puts the cursor at 2, so subSequence(1, 2) is "@" and the
                // user picker is requested.
                if (count == 1) {
                    CharSequence item = s.subSequence(aetReplay.getSelectionStart() - 1, aetReplay.getSelectionStart());
                    if (item.toString().equals("@") ) {
                        InputUtils.hideSoftInput(aetReplay);//隐藏输入法
                        if (inputListener != null) {
                            inputListener.onEitUser();
                        }
                    }
                }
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

    public void initData(){
        // A non-null originalNote means this note is itself a repost. The header shows the
        // original author, and the field is prefilled with " //@reposter " plus the reposter's own
        // text without its inherited chain. The cursor is set to 0 so new text goes in front of
        // the chain.
        if (mNoteVo.originalNote != null){ //转发
            IImageLoader.getInstance().loadImage(getContext(), mNoteVo.originalNote.user.headImage, mImgAvatar,0);
            mTvName.setText(mNoteVo.originalNote.user.nickName);
            mEditInitData = " //@" + mNoteVo.user.nickName +" " + removeOriginContent(mNoteVo);
            aetReplay.setText(mEditInitData);
            aetReplay.setSelection(0);
            CharSequence content;
            if (!StringUtils.isEmpty(mNoteVo.originalNote.topicList)){
                // Only the first topic is used; its "#title# " prefix is highlighted in the
                // color_fe6901 color inside the shown description.
                content = KeywordsSetColorUtils.matcherSearchText(getContext().getResources().getColor(R.color.color_fe6901), "#"+mNoteVo.originalNote.topicList.get(0).topicTitle+"# "+mNoteVo.originalNote.getDescription().text,"#"+mNoteVo.originalNote.topicList.get(0).topicTitle+"# ");
            }else {
                content = mNoteVo.originalNote.getDescription().text;
            }
            mTvDescription.setText(content);
        }else {
            // For a plain note, the header shows this note's own author and description.
            IImageLoader.getInstance().loadImage(getContext(), mNoteVo.user.headImage, mImgAvatar,0);
            mTvName.setText(mNoteVo.user.nickName);
            CharSequence content;
            if (!StringUtils.isEmpty(mNoteVo.topicList)) {
                content = KeywordsSetColorUtils.matcherSearchText(getContext().getResources().getColor(R.color.color_fe6901),
                        "#" + mNoteVo.topicList.get(0).topicTitle + "# " + mNoteVo.getDescription().text,
                        "#" + mNoteVo.topicList.get(0).topicTitle + "# ");
            } else {
                content = mNoteVo.getDescription().text;
            }
            mTvDescription.setText(content);
        }
    }


    /**
     * 去掉笔记内容中转发的原笔记部分
     */
    private String removeOriginContent(NoteVo noteVo) {
        // Builds "#topic# " plus the description. If the description ends with the original note's
        // text, it cuts at the last "//" before that tail, shifted by the topic prefix length.
        // With topic "T", description "nice //@u orig" and original "orig": "//" is at 5, 5+4=9,
        // giving "#T# nice ". The 9999 start value and a missing "//" (-1) both fall back to the
        // full length.
        String originStr;
        SpannableStringBuilder result;

        int tempIndex;
        if (noteVo == null) {
            return "";
        }

        result = new SpannableStringBuilder();

        //处理话题
        if (!StringUtils.isEmpty(noteVo.topicList)){
            result.append("#"+noteVo.topicList.get(0).topicTitle+"# ");
        }

        result.append(noteVo.getDescription().text);
        originStr = result.toString();
        tempIndex = 9999;
        if (noteVo.originalNote != null){
            if (noteVo.getDescription().text.endsWith(noteVo.originalNote.getDescription().text)){
                tempIndex = noteVo.getDescription().text.substring(0, noteVo.getDescription().text.length() - noteVo.originalNote.getDescription().text.length()).lastIndexOf("//");
                if (tempIndex >= 0) {
                    tempIndex += result.length() - noteVo.getDescription().text.length();
                }
            }
        }

        if (tempIndex < 0 || tempIndex > result.length()) {
            tempIndex = result.length();
        }

        return originStr.subSequence(0, tempIndex).toString();
    }

    @Override
    protected void onStop() {
        super.onStop();
        InputUtils.hideSoftInput(aetReplay);
        dismiss();
    }

    /**
     * Resets showType to 0 before closing, so a later create through initView schedules the
     * keyboard again.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_other) {
            showType = 0;
            InputUtils.hideSoftInput(aetReplay);
            dismiss();
        }
    }

    /**
     * Unlike the comment dialog, closing here saves no draft; the dismiss listener gets no
     * arguments.
     */
    @Override
    public void dismiss() {
        if (rxTimer != null) {
            rxTimer.cancel();
        }
        String pageTitle = aetReplay.getText().toString().trim();
        if (dismissListener != null){
            dismissListener.onDismiss();
        }
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        dismiss();
    }

    /* 标题 */
    public void setTitle(String title) {
        if (!StringUtils.isBlank(title)) {
            mTitleBar.setTitle(title);
        }
    }

    /* 是否隐藏私密选项。true：隐藏 */
    public void setHidePrivate(boolean hide){
        // The view is updated now if it is bound; otherwise initView applies the stored flag.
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

    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setOnInputListener(OnInputListener listener) {
        inputListener = listener;
    }

}
