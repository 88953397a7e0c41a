/*
 * Screen for reposting a note with the user's own remark. It shows the root note's author and
 * text, and when the note is itself a repost it pre-fills the editor with a '//@author text'
 * chain. The user can add @-mentions picked in PopUserListActivity. sendNote builds the relay text
 * by appending the quoted note, resolves mention objects to users through mUserList, and asks the
 * view model to relay, plus to comment when that box is checked. Observers set in setPresenter
 * react to the results by posting EventBus refreshes and closing the screen.
 */
package com.brironex.app.note.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.FastClickUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.InputUtils;
import com.brironex.app.common.utils.KeywordsSetColorUtils;
import com.brironex.app.common.utils.RxTimer;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.app.note.bean.NoteTextUserVo;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.note.dialog.CommonStringListDialog;
import com.brironex.app.note.utils.span.TEditText;
import com.brironex.app.note.utils.span.TObject;
import com.brironex.app.note.viewmodel.SendRelayNoteViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendRelayNoteActivity extends BaseActivity {

    @BindView(com.brironex.prod.app.R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.aet_replay)
    TEditText mEditNote;
    @BindView(R.id.img_origin_user_head)
    CircleImageView mImgAvatar;
    @BindView(R.id.tv_origin_user_name)
    TextView mTvName;
    @BindView(R.id.tv_origin_content)
    TextView mTvDescription;
    @BindView(R.id.cb_note_show)
    CheckBox mCbPrivate;
    @BindView(R.id.cb_note_relay)
    CheckBox mCbComment;

    /**
     * Request code sent to PopUserListActivity and matched in onActivityResult to accept the
     * picked user.
     */
    private final int CHOOSE_EIT = 3;
    /**
     * Delay handed to rxTimer before setShowType shows the soft keyboard.
     */
    private long DELAY_TIME = 240;
    private RxTimer rxTimer;
    private NoteVo mNoteVo;
    private SendRelayNoteViewModel sendNoteViewModel;

    /**
     * Read only in setView, where true hides the matching checkbox.
     */
    private boolean hideComment = false;
    private boolean hidePrivate = false;
    private CommonStringListDialog dialogExitList;
    /**
     * 键盘显示状态，0弹出键盘
     */
    private int showType = 0;
    private String mEditInitData = "";
    /**
     * 发布原文@的好友
     */
    private Map<String, NoteTextUserVo> mUserList = new HashMap<>();

    /**
     * Passes the note as a Serializable extra that onReceiveArguments reads back;
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
     */
    public static void launch(Context context, NoteVo noteVo) {
        Intent intent = new Intent(context, SendRelayNoteActivity.class);
        intent.putExtra("mNoteVo", noteVo);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_relay_note;
    }

    @Override
    protected void setPresenter() {
        // The observers are tied to this activity's lifecycle, so LiveData delivers results only
        // while it is active.
        sendNoteViewModel = new ViewModelProvider(this).get(SendRelayNoteViewModel.class);
        sendNoteViewModel.getSaveNoteResult().observe(this, s -> onNoteSendSuccess(s));
        sendNoteViewModel.getSendCommentResult().observe(this, b -> onNoteCommentSuccess(b));
    }

    @Override
    protected void setView() {
        rxTimer = new RxTimer();

        mCbComment.setVisibility(hideComment ? View.GONE : View.VISIBLE);
        mCbPrivate.setVisibility(hidePrivate ? View.GONE : View.VISIBLE);

        // showType starts at 0, so the keyboard is scheduled as soon as the screen opens; rxTimer
        // is created first because setShowType uses it.
        setShowType(showType);
    }


    @Override
    protected void onReceiveArguments(Bundle bundle) {
        mNoteVo = (NoteVo) this.getIntent().getSerializableExtra("mNoteVo");
    }

    @Override
    protected void onInitilizeView() {
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                onBackPressed();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                // sendNote runs only when isFastClickShort returns true.
                if (!FastClickUtils.isFastClickShort()) {
                    return;
                }
                sendNote();
            }
        });

        mEditNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count == 1 means a single character was just inserted. If the character before
                // the cursor is '@', it is deleted and the friend picker opens, so the mention
                // comes back as an object through setRelUser.
                if (count == 1) {
                    //输入“@”时，显示好友列表弹框
                    if (s.subSequence(mEditNote.getSelectionStart() - 1, mEditNote.getSelectionStart()).toString().equals("@")) {
                        int position = mEditNote.getSelectionStart();
                        mEditNote.getText().delete(position - 1, position);
                        InputUtils.hideSoftInput(mEditNote);
                        PopUserListActivity.launch(SendRelayNoteActivity.this, CHOOSE_EIT);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEditNote.setFocusable(true);
        mEditNote.setFocusableInTouchMode(true);
        mEditNote.requestFocus();
    }

    @Override
    protected void loadData() {
        // Nothing is shown when the launch intent carried no note.
        if (mNoteVo == null) {
            return;
        }

        //被转发笔记不为空时，编辑框填充笔记作者
        if (mNoteVo.originalNote != null) {
            // Example: reposter Ann's note is '#Cats# nice //@Bob hi' over the original 'hi'.
            // removeOriginContent returns '#Cats# nice ', which gives '//@Ann #Cats# nice '.
            mEditInitData = "//@" + mNoteVo.user.nickName + " " + removeOriginContent(mNoteVo);
            mEditNote.setText(mEditInitData);
            // The cursor goes to the start, so the user's text is typed in front of the quoted
            // chain.
            mEditNote.setSelection(0);

            NoteTextUserVo noteTextUserVo = new NoteTextUserVo();
            noteTextUserVo.nickName = mNoteVo.user.nickName;
            noteTextUserVo.userCode = mNoteVo.user.userCode;
            // Keyed by nickname, so sendNote can map a mention object back to the user with this
            // userCode.
            mUserList.put(noteTextUserVo.nickName, noteTextUserVo);

            // The preview shows the root note, not the intermediate repost.
            IImageLoader.getInstance().loadImage(this, mNoteVo.originalNote.user.headImage, mImgAvatar, 0);
            mTvName.setText(mNoteVo.originalNote.user.nickName);
            CharSequence content;
            if (StringUtils.isEmpty(mNoteVo.originalNote.topicList)) {
                content = mNoteVo.originalNote.getDescription().text;
            } else {
                String topicText = "#" + mNoteVo.originalNote.topicList.get(0).topicTitle + "# " + mNoteVo.originalNote.getDescription().text;
                // Only the first topic is shown, and only its '#topic# ' prefix is coloured.
                content = KeywordsSetColorUtils.matcherSearchText(getResources().getColor(R.color.color_fe6901), topicText, "#" + mNoteVo.originalNote.topicList.get(0).topicTitle + "# ");
            }
            mTvDescription.setText(content);
        } else {
            //被转发笔记为空时，展示笔记本身作者
            IImageLoader.getInstance().loadImage(this, mNoteVo.user.headImage, mImgAvatar, 0);
            mTvName.setText(mNoteVo.user.nickName);
            CharSequence content;
            if (StringUtils.isEmpty(mNoteVo.topicList)) {
                content = mNoteVo.getDescription().text;
            } else {
                String topicText = "#" + mNoteVo.topicList.get(0).topicTitle + "# " + mNoteVo.getDescription().text;
                content = KeywordsSetColorUtils.matcherSearchText(getResources().getColor(R.color.color_fe6901), topicText, "#" + mNoteVo.topicList.get(0).topicTitle + "# ");
            }
            mTvDescription.setText(content);
        }
    }

    /**
     * Returns the note's text, with its first topic prefixed, cut at the last '//' before the
     * trailing original text. 9999 means 'not found'. That happens when there is no original, the
     * text does not end with the original's, or lastIndexOf gives -1. Any position outside
     * 0..length keeps the whole text.
     */
    private String removeOriginContent(NoteVo noteVo) {
        if (noteVo == null) {
            return "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (!StringUtils.isEmpty(noteVo.topicList)) {
            builder.append("#" + noteVo.topicList.get(0).topicTitle + "# ");
        }
        builder.append(noteVo.getDescription().text);

        int position = 9999;
        // The check uses the bare description, but the cut is measured from the end of builder, so
        // a topic prefix does not shift it.
        if (noteVo.originalNote != null && noteVo.getDescription().text.endsWith(noteVo.originalNote.getDescription().text)) {
            String content;
            content = builder.toString().substring(0, ((builder.length()) - noteVo.originalNote.getDescription().text.length()));
            position = content.lastIndexOf("//");
        }
        int length;
        if (position < 0 || position > builder.length()) {
            length = builder.length();
        } else {
            length = position;
        }
        CharSequence originContent = builder.toString().subSequence(0, length);
        return originContent.toString();
    }

    /**
     * 设置显示状态，0弹出键盘
     */
    public void setShowType(int showType) {
        this.showType = showType;
        // Only 0 schedules the keyboard. The null check covers views that unbind cleared before
        // the timer fires.
        if (showType == 0) {
            rxTimer.timer(DELAY_TIME, number -> {
                if (mEditNote == null) {
                    return;
                }
                InputUtils.showSoftInput(mEditNote);
            });
        }
    }

    private void setRelUser(NoteTextUserVo userInfoBean) {
        if (userInfoBean == null) {
            return;
        }
        // The first user stored for a nickname is kept, so a later pick with the same nickname
        // does not replace it.
        if (userInfoBean.nickName != null && !mUserList.containsKey(userInfoBean.nickName)) {
            mUserList.put(userInfoBean.nickName, userInfoBean);
        }
        TObject tObject = new TObject();
        tObject.setObjectRule("@");
        tObject.setObjectText(userInfoBean.nickName);
        // Hands an '@' + nickname object to the editor; sendNote reads these objects back through
        // getObjects.
        mEditNote.setObject(tObject);
        rxTimer.timer(100, number -> {
            InputUtils.showSoftInput(mEditNote);
        });
    }

    /**
     * 发布
     */
    private void sendNote() {
        String note = mEditNote.getText().toString();
        if (StringUtils.isBlank(note)) {
            ToastUtil.getInstance().showHintDialog("请输入您的想法");
            return;
        }
        InputUtils.hideSoftInput(mEditNote);
        // Users mentioned in the reposted note are merged in and overwrite same-nickname entries,
        // so those nicknames resolve if they appear among the editor's objects.
        if (!StringUtils.isEmpty(mNoteVo.getDescription().userList)) {
            for (NoteTextUserVo noteTextUserVo : mNoteVo.getDescription().userList) {
                mUserList.put(noteTextUserVo.nickName, noteTextUserVo);
            }
        }
        boolean commentChecked = mCbComment.isChecked();
        // A checked private box gives privacyType 0, and an unchecked one gives 1.
        int privacyType = mCbPrivate.isChecked() ? 0 : 1;
        //获取编辑框内容，去除初始填充
        String content = note;
        // Example: the prefix is '//@Ann hi' and the input is 'wow//@Ann hi', so the comment is
        // 'wow'. If the user edited the tail, the whole input is used.
        if (note.endsWith(mEditInitData)) {
            content = note.substring(0, note.length() - mEditInitData.length());
        }
        //转发内容
        if (mNoteVo.originalNote == null) {
            // Not a repost: this note's author and text are quoted. For example, 'wow' on Bob's
            // note 'hi' becomes 'wow //@Bob hi'.
            note = note + " //@" + mNoteVo.user.nickName + " " + mNoteVo.getDescription().text;
        } else {
            // Repost: the root note is quoted after the whole input, which still holds the
            // prefilled chain.
            note = note + " //@" + mNoteVo.originalNote.user.nickName + " " + mNoteVo.originalNote.getDescription().text;
        }
        //@好友列表
        List<NoteTextUserVo> list = new ArrayList<>();
        List<TObject> tObjects = mEditNote.getObjects();
        // Only objects whose text matches a known nickname are sent, in the editor's order,
        // including repeats.
        for (int i = 0; i < tObjects.size(); i++) {
            if (mUserList.containsKey(tObjects.get(i).getObjectText())) {
                list.add(mUserList.get(tObjects.get(i).getObjectText()));
            }
        }
        // The relay uses the full text, while the optional comment uses the stripped content; each
        // request reports back through its own observer.
        sendNoteViewModel.requestRelay(mNoteVo.id, note, list, privacyType);

        if (commentChecked) {
            sendNoteViewModel.requestSendComment(mNoteVo.noteCode, content, mNoteVo.id);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick carries no user, so nothing is inserted.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CHOOSE_EIT) {
            setRelUser((NoteTextUserVo) data.getExtras().get("userInfoBean"));
        }
    }

    /**
     * A null id means no success. Otherwise a toast shows, other screens are told to refresh their
     * note lists, and the screen finishes after a 2000 timer.
     */
    private void onNoteSendSuccess(String uid) {
        if (uid == null) {
            return;
        }
        ToastUtil.getInstance(this).showHintDialog("发布成功", true);
        Bundle bundle = new Bundle();
        bundle.putString("event_msg_class_name", ScreenManager.getScreenManager().getTwoActivity());
        EventBusUtil.postEvent(EventCode.NOTE_LIST_REFRESH, bundle);
        rxTimer.timer(2000, number -> {
            finish();
        });
    }

    private void onNoteCommentSuccess(Boolean result) {
        // Only a true result posts NOTE_COMMENT_ITEM_REFRESH.
        if (!result) {
            return;
        }
        EventBusUtil.postEvent(EventCode.NOTE_COMMENT_ITEM_REFRESH);
    }

    /**
     * 退出弹框
     */
    private void showExitDialog() {
        List<String> list = new ArrayList<>();
        list.add("继续编辑");
        // Positions are 0 for continue editing and 1 for exit; the exit label carries an HTML font
        // tag for its colour.
        list.add("<font color='#FF6200'>" + "退出编辑" + "</font>");
        dialogExitList = new CommonStringListDialog(this, list);
        dialogExitList.setmOutSideCancel(true);
        dialogExitList.show();
        // Position 0 closes the dialog and reopens the keyboard through setShowType; position 1
        // finishes without sending.
        dialogExitList.setOnClickListener((text, position) -> {
            if (position == 0) {
                dialogExitList.dismiss();
                //重新弹出键盘
                setShowType(0);
            } else if (position == 1) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        InputUtils.hideSoftInput(mEditNote);
        // An empty editor closes at once, otherwise the exit dialog asks first. A repost starts
        // with prefilled text, so the dialog shows unless the user clears it.
        if (mEditNote.getText().length() == 0) {
            finish();
        } else {
            showExitDialog();
        }
    }
}
