/*
 * Lets a logged-in user write an activity check-in note made of text and up to nine grid images,
 * either as a new note or by editing a NoteVo passed in the launch bundle. Launch arguments fill
 * the activity, day, tag, theme and minimum-length fields; in edit mode setSaveVoDesc then
 * replaces most of them with the note's own values. A new note starts from the draft stored under
 * the "activity_clock_in_draft" key and writes it back in onDestroy. Sending checks the text,
 * uploads the grid images through OssServiceUtil, and passes the returned list to
 * SendNoteViewModel. Its saveActNoteResult observer posts refresh events and closes the screen.
 */
package com.brironex.app.note.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.brironex.app.R;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.BeanUtil;
import com.brironex.app.common.utils.FastClickUtils;
import com.brironex.app.common.utils.InputUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.GlideImageEngine;
import com.brironex.app.common.view.pic.NineGridRecyclerView;
import com.brironex.app.databinding.DialogActivityNoteScreenBinding;
import com.brironex.app.home.util.OssServiceUtil;
import com.brironex.app.home.viewmodel.ConfigViewModel;
import com.brironex.app.note.bean.ActivityNoteVo;
import com.brironex.app.note.bean.DraftVo;
import com.brironex.app.note.bean.NoteSaveReqVo;
import com.brironex.app.note.bean.NoteTextVo;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.note.dialog.CommonStringListDialog;
import com.brironex.app.note.viewmodel.SendNoteViewModel;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.util.GlobalUtils;
import com.brironex.app.user.util.UserUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class SendActivityNoteActivity extends BaseActivity {


    /**
     * 24 * 10 = 240, the delay in milliseconds before loadData shows the soft keyboard.
     */
    private final long DELAY_TIME = 24 * 10;
    /**
     * One request code serves both the storage permission request and the Matisse picker result,
     * so both callbacks switch on it.
     */
    private final int CHOOSE_PHOTO = 1;
    private DialogActivityNoteScreenBinding binding;
    private ConfigViewModel configViewModel;
    private SendNoteViewModel sendNoteViewModel;
    private EditText aetReplay;            //输入编辑框

    /**
     * The bundle should carry the PARAMS_* keys read in onReceiveArguments.
     */
    public static void launch(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SendActivityNoteActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected View getLayoutView() {
        binding = DialogActivityNoteScreenBinding.inflate(getLayoutInflater());
        aetReplay = binding.aetReplay;
        return binding.getRoot();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_activity_note_screen;
    }

    @Override
    protected void setPresenter() {
        sendNoteViewModel = new ViewModelProvider(this).get(SendNoteViewModel.class);
        // The save result reaches the screen only through this observer, which handles both
        // success and a null result.
        sendNoteViewModel.saveActNoteResult.observe(this, actNoteVo -> onNoteSendSuccess(actNoteVo));


        // The OSS config is fetched up front so the later image upload can use it; onPicError
        // fetches it again so a retry can succeed.
        configViewModel = new ViewModelProvider(this).get(ConfigViewModel.class);
        //图片上传前先获取OSS配置
        configViewModel.getOSSConfig();
    }

    /**
     * 接收参数
     */
    @Override
    protected void onReceiveArguments(Bundle mBundle) {
        // A logged-out user is sent to login and this screen finishes; the return skips reading
        // the arguments.
        if (!UserUtils.isLogin()) {
            LoginActivity.launch(mContext);
            finish();
            return;
        }
        if (mBundle != null) {
            mActivityCode = mBundle.getString(PARAMS_ACT_CODE);
            // A missing task day or minimum word count defaults to 0. With minWord 0, any
            // non-blank text passes the length check in onRightClick.
            mTaskDay = mBundle.getInt(PARAMS_TASK_DAY, 0);
            mMsgTag = mBundle.getString(PARAMS_MSG_TAG);
            mMsgTheme = mBundle.getString(PARAMS_MSG_THEME);
            minWord = mBundle.getInt(PARAMS_MIN_WORD, 0);
            // A non-null note switches the screen into edit mode here, in setSaveVoDesc and in
            // onDestroy.
            mNoteVo = (NoteVo) mBundle.getSerializable(PARAMS_NOTE_CLASS);
        }
    }

    @Override
    protected void setView() {
        binding.titlebar.setOnTitleBarListener(this);

        aetReplay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The text box is given focus here, but the keyboard itself is opened later by the delayed
        // post in loadData.
        aetReplay.setHint("打卡成功就可以解锁下一课啦～");
        aetReplay.setFocusable(true);
        aetReplay.setFocusableInTouchMode(true);
        aetReplay.requestFocus();
    }

    @Override
    protected void onInitilizeView() {
        binding.rvNineGrid.setStatusEdit(true);
        // The grid asks for more images through checkOpenAlbum, which goes through the permission
        // check in openAlbum.
        binding.rvNineGrid.setChangeListener(new NineGridRecyclerView.OnDataChangeListener() {
            @Override
            public void onDataChange(int count) {

            }

            @Override
            public void checkOpenAlbum() {
                openAlbum();
            }
        });

    }

    @Override
    protected void loadData() {
        // The text must be filled first so the delayed keyboard opens on the restored content.
        setSaveVoDesc();
        // 延迟弹出键盘
        new Handler().postDelayed(() -> InputUtils.showSoftInput(aetReplay), DELAY_TIME);
    }


    @Override
    public void onLeftClick(View view) {

        exitDialog();
    }

    @Override
    public void onRightClick(View view) {
        // The send continues only when isFastClickShort returns true; otherwise the tap is
        // ignored.
        if (!FastClickUtils.isFastClickShort()) {
            return;
        }
        final String content = aetReplay.getText().toString().trim();
        final boolean isShare = binding.cbNoteShare.isChecked();

        if (StringUtils.isBlank(content)) {
            ToastUtil.getInstance().showHintDialog("请输入您的想法");
            return;
        }

        InputUtils.hideSoftInput(aetReplay);


        // All whitespace is stripped before counting. For example, "ab c\nd" becomes "abcd" (4),
        // so with minWord 5 the toast reads "at least 5, current 4" and nothing is sent.
        int inWordSum = Pattern.compile("\\s*|\t|\r|\n").matcher(content).replaceAll("").length();
        if (inWordSum < minWord) {
            ToastUtil.getInstance().showHintDialog(String.format("打卡要求至少%s个字符，当前%s个字符", minWord, inWordSum));
            return;
        }
        // The loading view stays up across the upload and is dismissed in each upload callback.
        showLoading();


        //上传图片后提交笔记
        OssServiceUtil.getInstance().setResultCallBack(new OssServiceUtil.picResultCallback() {
            @Override
            public void onPicSuccess(List<String> obj) {

                dismssLoading();
                NoteTextVo textVo = new NoteTextVo();
                textVo.text = content;
                // mNoteCode is only set in edit mode, so a new note passes null here. obj is the
                // list returned by the upload, not the local grid paths.
                NoteSaveReqVo noteVo = NoteSaveReqVo.ofActivity(mNoteCode,
                        textVo,
                        obj,
                        isShare,
                        mActivityCode, mTaskDay, mMsgTheme);
                sendNoteViewModel.saveActNote(noteVo);

            }

            @Override
            public void onPicError(String error) {
                dismssLoading();
                ToastUtil.getInstance().showHintDialog("图片上传失败，请重试～", false);

                //再次获取配置
                configViewModel.getOSSConfig();
            }


        }).uploadFiles(binding.rvNineGrid.getData());

    }

    @Override
    protected void onDestroy() {
        // For a new note the draft is overwritten on every destroy, whichever way the screen closes. After a
        // successful send the text and grid are already cleared, so an empty draft is stored.
        if (mNoteVo == null) {
            // An edited note never touches the draft key, so the new-note draft stays as it was.
            DraftVo drafVo = new DraftVo();
            drafVo.setText(aetReplay.getText().toString());
            drafVo.setImages(binding.rvNineGrid.getData());
            GlobalUtils.set("activity_clock_in_draft", BeanUtil.beanToString(drafVo));
        }
        //关闭键盘事件
        InputUtils.hideSoftInput(aetReplay);
        super.onDestroy();
    }


    /**
     * 退出对话框
     */
    private void exitDialog() {
        //关闭键盘事件
        InputUtils.hideSoftInput(aetReplay);
        // Blank text closes at once without asking, even when the grid holds images.
        if (StringUtils.isBlank(aetReplay.getText().toString())) {
            finish();
            return;
        }
        List<String> dialogTxts = new ArrayList<>();
        dialogTxts.add("继续编辑");
        // The second entry is HTML-coloured text. Only position 1 closes the screen.
        dialogTxts.add("<font color='#FF6200'>退出编辑</font>");
        CommonStringListDialog mScreenDialog = new CommonStringListDialog(mContext, dialogTxts);
        mScreenDialog.show();

        mScreenDialog.setOnClickListener((name, position) -> {
            switch (position) {
                case 0:
                    //继续编辑
                    mScreenDialog.dismiss();
                    break;
                case 1:
                    mScreenDialog.dismiss();
                    finish();
                    break;
                default:
                    break;
            }
        });
    }


    /**
     * 设置显示描述
     */
    private void setSaveVoDesc() {
        /************笔记描述*************/
        if (mNoteVo != null) {
            // In edit mode these values replace whatever the launch bundle supplied for code,
            // activity, day, tag and theme.
            mNoteCode = mNoteVo.noteCode;
            mActivityCode = mNoteVo.relationActivityCode;
            mTaskDay = mNoteVo.relationActivityDays;
            mMsgTag = mNoteVo.activityTag;
            mMsgTheme = mNoteVo.relationActivityTopic;
            aetReplay.setText(mNoteVo.getDescription().text);
            // The cursor is placed after the last character so typing continues at the end.
            aetReplay.setSelection(mNoteVo.getDescription().text.length());
            binding.rvNineGrid.addData(mNoteVo.picList);

            // The share box stays hidden and unchecked unless ScreenManager's getTwoActivity
            // returns ActivityDetailsActivity's class name.
            binding.cbNoteShare.setVisibility(View.INVISIBLE);
            binding.cbNoteShare.setChecked(false);
            if (ActivityDetailsActivity.class.getName().equals(ScreenManager.getScreenManager().getTwoActivity())) {
                binding.cbNoteShare.setVisibility(View.VISIBLE);
                binding.cbNoteShare.setChecked(true);
            }
        } else {
            //已有草稿文字，直接转草稿
            String drafInfo = GlobalUtils.get("activity_clock_in_draft");
            // Only a non-empty stored string is parsed. Its text and images restore the last
            // unsent new note.
            if (StringUtils.isNotEmpty(drafInfo)) {
                final DraftVo drafVo = BeanUtil.stringToBean(drafInfo, DraftVo.class);
                aetReplay.setText(drafVo.getText());
                aetReplay.setSelection(drafVo.getText().length());
                binding.rvNineGrid.addData(drafVo.getImages());
            }
        }

        // The tag and theme rows are hidden when their value is blank, whether it came from the
        // bundle or from the edited note.
        binding.llNoteQuote.setVisibility(StringUtils.isNotBlank(mMsgTag) ? View.VISIBLE : View.GONE);
        binding.tvTag.setText(mMsgTag);
        binding.llNoteTheme.setVisibility(StringUtils.isNotBlank(mMsgTheme) ? View.VISIBLE : View.GONE);
        binding.tvTheme.setText(mMsgTheme);
    }

    public void openAlbum() {
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Only the write permission is checked, but both storage permissions are requested.
            // The answer arrives in onRequestPermissionsResult under CHOOSE_PHOTO.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, CHOOSE_PHOTO);
        } else {
            //关闭键盘事件
            InputUtils.hideSoftInput(aetReplay);
            // The picker limit is whatever room is left in the nine-image grid. For example, with
            // 4 images already shown, at most 5 more can be chosen.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .countable(true)
                    .maxSelectable(9 - binding.rvNineGrid.getData().size())
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.8f)
                    .theme(R.style.Matisse_Dracula)
                    .imageEngine(new GlideImageEngine())
                    .forResult(CHOOSE_PHOTO);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CHOOSE_PHOTO:
                // Only the first result, the write permission, is checked. If it is granted,
                // openAlbum runs again and now reaches the picker.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openAlbum();
                } else {
                    ToastUtil.getInstance().showHintDialog("授权失败，无法操作", false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_PHOTO:
                // Picked paths are appended to the grid. A cancelled picker adds nothing.
                if (resultCode == RESULT_OK) {
                    // 在这个地方进行数据更新即可
                    binding.rvNineGrid.addData(Matisse.obtainPathResult(data));
                }
                break;
            default:
                break;
        }
    }

    private void onNoteSendSuccess(ActivityNoteVo noteVo) {
        dismssLoading();
        // A null result only removes the loading view and leaves the screen open with its content
        // for another try.
        if (noteVo == null) {
            return;
        }
        aetReplay.setText("");
        binding.rvNineGrid.clearAndNotify();
        ToastUtil.getInstance().showHintDialog("发布成功", true);
        Bundle bundle = new Bundle();
        // Listeners get the class name from getTwoActivity, so they can tell which screen this
        // refresh is meant for.
        bundle.putString("event_msg_class_name", ScreenManager.getScreenManager().getTwoActivity());
        EventBusUtil.postEvent(EventCode.NOTE_LIST_REFRESH, bundle);


        Bundle bundle1 = new Bundle();
        // The saved note goes with the activity refresh event, followed by a home data refresh
        // before the screen closes.
        bundle1.putSerializable("event_msg_note_activity_class", noteVo);
        EventBusUtil.postEvent(EventCode.NOTE_ACTIVITY_REFRESH, bundle1);

        EventBusUtil.postEvent(EventCode.HOME_HOME_DATA_REFRESH);
        finish();
    }

    /**
     * Set only from an edited note; it stays null for a new one.
     */
    private String mNoteCode;//打卡笔记编码
    private String mActivityCode;//训练营编码
    private int mTaskDay;//任务天数
    private String mMsgTag;
    private String mMsgTheme;
    /**
     * A minimum count of non-whitespace characters; 0 means no limit beyond non-blank text.
     */
    private int minWord;

    /**
     * Null means a new note backed by the draft; non-null means editing this note.
     */
    private NoteVo mNoteVo;


    /**
     * Bundle keys that callers of launch use for the arguments read in onReceiveArguments.
     */
    public static final String PARAMS_ACT_CODE = "mActivityCode";
    public static final String PARAMS_TASK_DAY = "mTaskDay";
    public static final String PARAMS_MSG_TAG = "mMsgTag";
    public static final String PARAMS_MSG_THEME = "mMsgTheme";
    public static final String PARAMS_NOTE_CLASS = "mNoteVo";

    public static final String PARAMS_MIN_WORD = "minWord";
}
