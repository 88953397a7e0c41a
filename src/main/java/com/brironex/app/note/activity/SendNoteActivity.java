/*
 * Runs the screen for writing and publishing a note, which can hold text with one leading topic,
 * @-mentioned users, up to nine photos and an optional linked product. Picker screens are started
 * for results, and each result goes to a setRel method that edits the text field and the shared
 * fields mTopicList, mUserList and mProductVo. Drafts are stored through GlobalUtils under the
 * user code, mRelationCode and a screen name. They are written on exit or when a note is opened
 * for editing, and read back in loadData. Publishing uploads the photos through OssServiceUtil
 * first, then sends the request through SendNoteViewModel; a successful result clears the draft
 * and posts a list-refresh event.
 */
package com.brironex.app.note.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.brironex.app.R;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.FastClickUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.InputUtils;
import com.brironex.app.common.utils.KeywordsSetColorUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.GlideImageEngine;
import com.brironex.app.common.view.pic.NineGridRecyclerView;
import com.brironex.app.databinding.ActivitySendNoteBinding;
import com.brironex.app.home.util.OssServiceUtil;
import com.brironex.app.home.viewmodel.ConfigViewModel;
import com.brironex.app.note.bean.NoteSaveReqVo;
import com.brironex.app.note.bean.NoteSaveVo;
import com.brironex.app.note.bean.NoteTextUserVo;
import com.brironex.app.note.bean.NoteTextVo;
import com.brironex.app.note.bean.NoteTopicVo;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.note.dialog.CommonStringListDialog;
import com.brironex.app.note.utils.span.TEditText;
import com.brironex.app.note.utils.span.TObject;
import com.brironex.app.note.viewmodel.SendNoteViewModel;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.bean.ProductVo;
import com.brironex.app.user.util.GlobalUtils;
import com.brironex.app.user.util.UserUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布笔记
 */
public class SendNoteActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Bundle keys read by onReceiveArguments; PARAMS_NOTE_CLASS is the same key that launchEdit
     * uses when it hands a note to this screen.
     */
    public final static String PARAMS_TYPE_QUOTE = "quoteVo";    //引用
    public final static String PARAMS_TYPE_TOPIC = "topicVo";    //话题
    public final static String PARAMS_TYPE_PRODUCE = "produceVo";    //产品
    public final static String PARAMS_NOTE_CLASS = "NoteVo";    //草稿

    /**
     * Holds the topic and @-user objects as well as the plain text; sendNote reads both the text
     * and getObjects() from it.
     */
    TEditText mEditNoteView;
    private ProductVo mProductVo;
    /**
     * Milliseconds to wait in loadData before showing the keyboard.
     */
    private final long DELAY_TIME = 240;
    private ActivitySendNoteBinding binding;
    /**
     * setRelTopic clears this list before each add, so it keeps a single entry, and index 0 is the
     * topic every other method reads.
     */
    private List<NoteTopicVo> mTopicList = new ArrayList<>();
    /**
     * Keyed by nickname when a user is added through setRelUser; sendNote looks users up by the
     * object text of each mention.
     */
    private Map<String, NoteTextUserVo> mUserList = new HashMap<>();

    /**
     * Request codes for startActivityForResult, dispatched in onActivityResult; CHOOSE_PHOTO is
     * also the number used for the storage permission request, which is handled in a separate
     * callback.
     */
    private final int CHOOSE_PHOTO = 1;
    private final int CHOOSE_TOPIC = 2;
    private final int CHOOSE_EIT = 3;
    private final int CHOOSE_LINK = 4;
    //引用、话题、产品 关联code（用于存储草稿，跟随对应关联的的code）
    private String mQuoteDesc, mRelationCode, mRelationProductCode;

    //编辑动态
    public static void launchEdit(Context mContext, NoteVo mNoteVo) {
        // Notes with a non-empty relationActivityCode open in SendActivityNoteActivity under the
        // key "mNoteVo". All other notes come here under PARAMS_NOTE_CLASS, so onReceiveArguments
        // turns them into a draft.
        if (mNoteVo == null) return;
        if (StringUtils.isNotEmpty(mNoteVo.relationActivityCode)) {
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("mNoteVo", mNoteVo);
            SendActivityNoteActivity.launch(mContext, mBundle);
        } else {
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("NoteVo", mNoteVo);
            launch(mContext, mBundle);
        }
    }

    //发布
    public static void launch(Context mContext, Bundle mBundle) {
        Intent mIntent = new Intent(mContext, SendNoteActivity.class);
        mIntent.putExtras(mBundle);
        mContext.startActivity(mIntent);
    }

    private SendNoteViewModel sendNoteViewModel;

    @Override
    protected View getLayoutView() {
        binding = ActivitySendNoteBinding.inflate(getLayoutInflater());
        mEditNoteView = binding.viewEdNoteDes;
        return binding.getRoot();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_note;
    }

    private ConfigViewModel configViewModel;

    @Override
    protected void setPresenter() {
        // Observing saveNoteResult ties the publish result to onNoteSendSuccess for as long as
        // this activity is alive.
        sendNoteViewModel = new ViewModelProvider(this).get(SendNoteViewModel.class);
        sendNoteViewModel.saveNoteResult.observe(this, this::onNoteSendSuccess);

        configViewModel = new ViewModelProvider(this).get(ConfigViewModel.class);
        // Fetches the OSS configuration up front so that the photo upload in sendNote has it
        // ready.
        configViewModel.getOSSConfig();
    }

    @Override
    protected void onReceiveArguments(Bundle savedInstanceState) {
        // Logged-out users go to login and this screen closes before any bundle is read or any
        // draft key is built.
        if (!UserUtils.isLogin()) {
            LoginActivity.launch(mContext);
            finish();
            return;
        }
        if (savedInstanceState != null) {
            mQuoteDesc = savedInstanceState.getString(PARAMS_TYPE_QUOTE);
            binding.tvNoteQuote.setText(mQuoteDesc);
            binding.consNoteQuote.setVisibility(StringUtils.isNotEmpty(mQuoteDesc) ? View.VISIBLE : View.GONE);
            NoteTopicVo mNoteTopicVo = (NoteTopicVo) savedInstanceState.getSerializable(PARAMS_TYPE_TOPIC);
            if (mNoteTopicVo != null) {
                // If a product is also present, mRelationCode ends up as the product code, because
                // that assignment runs after this one.
                setRelTopic(mNoteTopicVo, true);
                mRelationCode = mNoteTopicVo.topicCode;
            }
            mProductVo = (ProductVo) savedInstanceState.getSerializable(PARAMS_TYPE_PRODUCE);
            if (mProductVo != null) {
                setRelProductLink(mProductVo);
                mRelationCode = mProductVo.code;
            }
            NoteVo mNoteVo = (NoteVo) savedInstanceState.getSerializable(PARAMS_NOTE_CLASS);
            if (mNoteVo != null) {
                // Stores the edited note as a draft under the same user, relation and screen key
                // that setSaveVoDesc reads, which is how an existing note's content reaches the
                // editor.
                GlobalUtils.setNoteSave(UserUtils.getUserCode(), mRelationCode, ScreenManager.getScreenManager().getTwoActivity(), NoteSaveVo.of(mNoteVo));
            }
        }
    }

    @Override
    protected void setView() {
        binding.titlebar.setOnTitleBarListener(this);
        mEditNoteView.addTextChangedListener(new TextWatcher() {
            // 输入文本之后的状态回调方法
            @Override
            public void afterTextChanged(Editable s) {
            }

            // 输入文本前的状态回调方法
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // 输入文字中的状态回调方法
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A count of 1 means a single character was just typed. Deleting the "@" below
                // fires this watcher again with a count of 0, so it does not loop.
                if (count == 1) {
                    if (mEditNoteView.getSelectionStart() > 0) {
                        if (s.subSequence(mEditNoteView.getSelectionStart() - 1, mEditNoteView.getSelectionStart()).toString().equals("@")) {
                            int selectionStart = mEditNoteView.getSelectionStart();
                            // Removes the typed "@" because the picked user comes back through
                            // CHOOSE_EIT and setRelUser inserts it as an "@" object.
                            mEditNoteView.getText().delete(selectionStart - 1, selectionStart);
                            InputUtils.hideSoftInput(mEditNoteView);
                            PopUserListActivity.launch(SendNoteActivity.this, CHOOSE_EIT);
                        }
                    }
                }
            }
        });
        mEditNoteView.setFocusable(true);
        mEditNoteView.setFocusableInTouchMode(true);
        mEditNoteView.requestFocus();
    }

    @Override
    protected void onInitilizeView() {
        binding.rvNineGrid.setStatusEdit(true);
        // The grid's own add-photo action opens the same picker as the toolbar button.
        binding.rvNineGrid.setChangeListener(new NineGridRecyclerView.OnDataChangeListener() {
            @Override
            public void onDataChange(int count) {
            }

            @Override
            public void checkOpenAlbum() {
                openAlbum();
            }
        });
        binding.llNoteLink.setOnClickListener(this);
        binding.imgLinkDelete.setOnClickListener(this);
        binding.llNoteChoosePic.setOnClickListener(this);
        binding.llNoteChooseTopic.setOnClickListener(this);
        binding.llNoteChooseEit.setOnClickListener(this);
        binding.llNoteChooseLink.setOnClickListener(this);
        binding.llNoteChooseEmj.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // Restores any draft before the keyboard appears, and the delay lets the layout settle
        // before focus is used.
        setSaveVoDesc();
        new Handler().postDelayed(() -> InputUtils.showSoftInput(mEditNoteView), DELAY_TIME);
    }

    @Override
    public void onLeftClick(View v) {
        exitDialog();
    }

    @Override
    public void onRightClick(View v) {
        // Publishes only when isFastClickShort returns true, so that a rapid second tap does not
        // send the note twice.
        if (!FastClickUtils.isFastClickShort()) return;
        InputUtils.hideSoftInput(mEditNoteView);
        sendNote();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_note_choose_pic:
                openAlbum();
                break;
            case R.id.ll_note_choose_topic:
                PopTopicActivity.launch(this, CHOOSE_TOPIC);
                break;
            // Tapping the product card and tapping the link button both reopen the product picker,
            // which replaces the current link.
            case R.id.ll_note_link:
            case R.id.ll_note_choose_link:
                PopProductActivity.launch(this, CHOOSE_LINK);
                break;
            case R.id.ll_note_choose_eit:
                PopUserListActivity.launch(this, CHOOSE_EIT);
                break;
            case R.id.ll_note_choose_emj:
                // The emoji button only brings up the system keyboard and shows a hint; no emoji
                // panel is opened.
                InputUtils.showSoftInput(mEditNoteView);
                ToastUtil.getInstance().showHintDialog("切换键盘", false);
                break;
            case R.id.img_link_delete:
                setRelProductLink(null);
                break;
        }
    }


    //退出提示框
    private void exitDialog() {
        InputUtils.hideSoftInput(mEditNoteView);
        // Blank text closes the screen without touching the stored draft. Otherwise the dialog
        // either saves a draft (position 0) or clears it (position 1).
        if (StringUtils.isBlank(mEditNoteView.getText().toString())) {
            finish();
        } else {
            List<String> list = new ArrayList<>();
            list.add("<font color='#FF6200'>保存草稿</font>");
            list.add("不保存 ");
            CommonStringListDialog mDialog = new CommonStringListDialog(this, list);
            mDialog.show();
            mDialog.setOnClickListener((text, position) -> {
                switch (position) {
                    case 0:
                        // finish() only schedules the close, so the draft write on the next line
                        // still runs.
                        finish();
                        GlobalUtils.setNoteSave(UserUtils.getUserCode(), mRelationCode, ScreenManager.getScreenManager().getTwoActivity(), getSaveVoDesc());
                        break;
                    case 1:
                        finish();
                        GlobalUtils.setNoteSave(UserUtils.getUserCode(), mRelationCode, ScreenManager.getScreenManager().getTwoActivity(), null);
                        break;
                }
            });
        }
    }

    //设置话题，话题置于内容首位
    private void setRelTopic(NoteTopicVo mNoteTopicVo, boolean isEdit) {
        // The cursor position is saved so it can be moved past whatever topic text is removed or
        // added below.
        int index = mEditNoteView.getSelectionStart();
        //获取内容
        Editable editable = mEditNoteView.getText();
        //检测是否含有topic
        boolean isHaveP = mTopicList.size() > 0 && editable.toString().contains(String.format("#%s# ", mTopicList.get(0).topicTitle));
        boolean isContain = mTopicList.size() > 0 && editable.toString().trim().startsWith(String.format("#%s#", mTopicList.get(0).topicTitle));
        //检测是否在首位
        if (isContain) {
            int start;
            if (isHaveP) {
                // Trace: the text is "#ab# hello", the cursor is at 10 and the text contains "#ab#
                // ", so start = 0 + 5 = 5. The first five characters are deleted, leaving "hello",
                // and the cursor index becomes 10 - 5 = 5. Any leading whitespace before the topic
                // is deleted as well, because the delete starts at 0.
                start = editable.toString().indexOf(String.format("#%s# ", mTopicList.get(0).topicTitle));
                start += String.format("#%s# ", mTopicList.get(0).topicTitle).length();
                editable.delete(0, start);
            } else {
                start = editable.toString().indexOf(String.format("#%s#", mTopicList.get(0).topicTitle));
                start += String.format("#%s#", mTopicList.get(0).topicTitle).length();
                //如果不是 则删掉题目
                editable.delete(0, start);
            }
            //如果换了话题，删掉前一条话题则会改变索引位置
            index = Math.max(index - start, 0);
        }
        //初始化清空话题
        mTopicList.clear();
        mTopicList.add(mNoteTopicVo);
        //设置到首行
        mEditNoteView.setSelection(0);
        TObject mTopic = new TObject();
        mTopic.setObjectRule("#");
        mTopic.setObjectText(mNoteTopicVo.topicTitle);
        // Measuring the length before and after insertion captures whatever setObject actually
        // adds. If the text grows by 5, the saved index of 5 becomes 10.
        int lengthBefore = mEditNoteView.getText().length();
        mEditNoteView.setObject(mTopic, isEdit);
        // The topic is inserted at 0, so the cursor moves right by the length of the inserted text.
        // For a new topic "xy", the selection moves past the whole inserted topic.
        index += mEditNoteView.getText().length() - lengthBefore;
        mEditNoteView.setSelection(index);
        if (mEditNoteView != null) {
            new Handler().postDelayed(() -> InputUtils.showSoftInput(mEditNoteView), 100L);
        }
    }

    //设置@好友
    private void setRelUser(NoteTextUserVo mNoteTextUserVo, boolean isEdit) {
        if (mNoteTextUserVo == null) return;
        // A user is added only when the user code is not already a key in the map, and is then
        // stored under the nickname. The mention is inserted into the text either way.
        if (mNoteTextUserVo.userCode != null && !mUserList.containsKey(mNoteTextUserVo.userCode)) {
            mUserList.put(mNoteTextUserVo.nickName, mNoteTextUserVo);
        }
        TObject mEitUser = new TObject();
        mEitUser.setObjectRule("@");
        mEitUser.setObjectText(mNoteTextUserVo.nickName);
        mEditNoteView.setObject(mEitUser, isEdit);
        if (mEditNoteView != null)
            new Handler().postDelayed(() -> InputUtils.showSoftInput(mEditNoteView), 100L);
    }

    //设置关联产品
    private void setRelProductLink(ProductVo mProductVo) {
        if (mProductVo == null) {
            // mRelationProductCode and the stored product are cleared here. The publish request reads that field, so
            // the link is dropped from the request. INVISIBLE keeps the card's space in the
            // layout.
            mRelationProductCode = null;
            this.mProductVo = null;
            binding.llNoteLink.setVisibility(View.INVISIBLE);
            return;
        }
        this.mProductVo = mProductVo;
        binding.llNoteLink.setVisibility(View.VISIBLE);
        mRelationProductCode = mProductVo.code;
        // The product card shows the list image and name. For the second line, an introduction
        // takes priority, then a rate line, then an empty string.
        IImageLoader.getInstance().loadImage(this, mProductVo.listImage, binding.imgLinkPoster, 0);
        binding.tvLinkTitle.setText(mProductVo.name);
        if (StringUtils.isNotBlank(mProductVo.introduction)) {
            binding.tvLinkDesc.setText(mProductVo.introduction);
        } else if (StringUtils.isNotBlank(mProductVo.rateReturnTypeStr) && StringUtils.isNotBlank(mProductVo.rateReturn)) {
            // Example: a type string "T" and a rate "5.2" give "T  5.2%", and matcherSearchText
            // colours the "5.2%" part.
            String desc = String.format("%s  %s%%", mProductVo.rateReturnTypeStr, mProductVo.rateReturn);
            CharSequence mCharSequence = KeywordsSetColorUtils.matcherSearchText(getResources().getColor(R.color.color_ff6c00), desc, String.format("%s%%", mProductVo.rateReturn));
            binding.tvLinkDesc.setText(mCharSequence);
        } else {
            binding.tvLinkDesc.setText("");
        }
    }

    private String mNoteCode;

    //设置草稿信息
    private void setSaveVoDesc() {
        // Reads the draft with the same three-part key that exitDialog and onReceiveArguments
        // write, and does nothing if no draft exists.
        NoteSaveVo mNoteSaveVo = GlobalUtils.getNoteSave(UserUtils.getUserCode(), mRelationCode, ScreenManager.getScreenManager().getTwoActivity());
        if (mNoteSaveVo == null) return;
        mNoteCode = mNoteSaveVo.nodeCode;
        // The draft's collections are assigned directly, so any later edits change these same
        // objects.
        mTopicList = mNoteSaveVo.mTopicList;
        mUserList = mNoteSaveVo.mUserList;
        binding.cbNoteShow.setChecked(mNoteSaveVo.isPublic == 1);
        //初始化话题、人
        for (NoteTopicVo vo : mTopicList) setRelTopic(vo, false);
        for (NoteTextUserVo vo : mUserList.values()) setRelUser(vo, false);
        if (StringUtils.isNotBlank(mNoteSaveVo.desc)) {
            mEditNoteView.setText(mNoteSaveVo.desc);
            mEditNoteView.refreshEditTextUI(mNoteSaveVo.desc);
        }
        // Places the cursor at the end of the restored text.
        mEditNoteView.setSelection(mEditNoteView.getEditableText().length());
        binding.rvNineGrid.addData(mNoteSaveVo.mSelectPhotos);
        if (mNoteSaveVo.mProductVo != null) setRelProductLink(mNoteSaveVo.mProductVo);
    }

    private NoteSaveVo getSaveVoDesc() {
        // Captures the current editor state for exitDialog. The lists are the live fields, not
        // copies made here.
        NoteSaveVo mNoteSaveVo = new NoteSaveVo();
        mNoteSaveVo.desc = mEditNoteView.getText().toString();
        mNoteSaveVo.mTopicList = mTopicList;
        mNoteSaveVo.mUserList = mUserList;
        mNoteSaveVo.mSelectPhotos = binding.rvNineGrid.getData();
        // The draft stores checked as 1, whereas sendNote maps checked to 0 for the request.
        mNoteSaveVo.isPublic = binding.cbNoteShow.isChecked() ? 1 : 0;
        mNoteSaveVo.mProductVo = mProductVo;
        return mNoteSaveVo;
    }

    //发布
    private void sendNote() {
        String content = mEditNoteView.getText().toString().trim();
        //去除制表符、换行符
        content = content.replaceAll("\\\\s*|\t|\r|\n", "");
        String topicTitle = "";
        if (mTopicList.size() > 0) topicTitle = String.format("#%s#", mTopicList.get(0).topicTitle);
        //只有内容以topic开头时才视为话题前缀
        String topicPrefix = "";
        // With no topic, topicTitle is "" and every string starts with it, so the prefix stays ""
        // and the check below reduces to the blank test.
        if (content.startsWith(topicTitle)) topicPrefix = topicTitle;
        //检测是否只有topic
        if (StringUtils.isBlank(content) || content.equals(topicPrefix)) {
            ToastUtil.getInstance().showHintDialog("请输入您的笔记内容");
            return;
        }
        //获取内容
        String noteText = mEditNoteView.getText().toString().trim();
        // Example: "#ab# hi" with the topic "ab" gives a prefix of "#ab#" at index 0, so the text
        // sent is " hi". With an empty prefix, indexOf returns 0 and the whole text is kept.
        int contentIndex = noteText.indexOf(topicPrefix);
        String mNoteTxt = noteText.substring(contentIndex + topicPrefix.length());
        InputUtils.hideSoftInput(mEditNoteView);
        int isPublic = binding.cbNoteShow.isChecked() ? 0 : 1;    //选中传 0，否则传 1
        // This local list shadows the field. It contains only users whose mention object is still
        // in the text, so users whose mention was deleted are left out, and a mention that appears
        // twice adds the same user twice.
        List<NoteTextUserVo> mUserList = new ArrayList<>();
        List<TObject> objects = mEditNoteView.getObjects();
        for (int i = 0; i < objects.size(); i++) {
            if (this.mUserList.containsKey(objects.get(i).getObjectText())) {
                mUserList.add(this.mUserList.get(objects.get(i).getObjectText()));
            }
        }
        showLoading();
        // The request is built only after the photo upload calls back with the URLs, so the note
        // is saved with its images.
        OssServiceUtil.getInstance().setResultCallBack(new OssServiceUtil.picResultCallback() {
            @Override
            public void onPicSuccess(List<String> mUrlList) {
                dismssLoading();
                NoteTextVo noteTextVo = new NoteTextVo();
                noteTextVo.text = mNoteTxt;
                noteTextVo.userList = mUserList;
                NoteSaveReqVo save = NoteSaveReqVo.ofPublic(mNoteCode, noteTextVo, mTopicList, isPublic, mQuoteDesc, mRelationProductCode, mUrlList);
                sendNoteViewModel.savePublicNote(save);
            }

            @Override
            public void onPicError(String error) {
                dismssLoading();
                ToastUtil.getInstance().showHintDialog("图片上传失败，请重试～", false);
                // Refetches the OSS configuration so that the next publish attempt uses fresh
                // settings.
                configViewModel.getOSSConfig();
            }
        }).uploadFiles(binding.rvNineGrid.getData());
    }

    //选择图片
    public void openAlbum() {
        // Without write permission, this asks for write and read storage access using request code
        // 1; onRequestPermissionsResult calls this method again if the request is granted.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            InputUtils.hideSoftInput(mEditNoteView);
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .countable(true)
                    .maxSelectable(9 - binding.rvNineGrid.getData().size())
                    //  相片方向
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.8f)
                    .theme(R.style.Matisse_Dracula)
                    .imageEngine(new GlideImageEngine())
                    .forResult(CHOOSE_PHOTO);
        }
    }

    //申请权限返回
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Only the first result, for write storage, decides whether the picker opens.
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
        // A cancelled picker returns early, so nothing in the note changes.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case CHOOSE_PHOTO: {
                binding.rvNineGrid.addData(Matisse.obtainPathResult(data));
                break;
            }
            case CHOOSE_LINK: {
                // If the extra is missing, setRelProductLink receives null and the product card is
                // hidden.
                this.mProductVo = (ProductVo) data.getExtras().get("productVo");
                setRelProductLink(mProductVo);
                break;
            }
            case CHOOSE_EIT: {
                NoteTextUserVo mNoteTextUserVo = (NoteTextUserVo) data.getExtras().get("userInfoBean");
                setRelUser(mNoteTextUserVo, true);
                break;
            }
            case CHOOSE_TOPIC: {
                NoteTopicVo mNoteTopicVo = (NoteTopicVo) data.getExtras().get("topicVo");
                setRelTopic(mNoteTopicVo, true);
                break;
            }
        }
    }

    //发布成功返回
    private void onNoteSendSuccess(NoteVo mNoteVo) {
        dismssLoading();
        // A null result only ends the loading state and leaves the draft and the screen as they
        // are.
        if (mNoteVo == null) return;
        //清除草稿缓存
        GlobalUtils.setNoteSave(UserUtils.getUserCode(), mRelationCode, ScreenManager.getScreenManager().getTwoActivity(), null);
        ToastUtil.getInstance().showHintDialog("发布成功", true);
        //通知发布成功
        Bundle bundle = new Bundle();
        // Sends the screen name with NOTE_LIST_REFRESH so that the receiver can tell which list
        // started the post.
        bundle.putString("event_msg_class_name", ScreenManager.getScreenManager().getTwoActivity());
        EventBusUtil.postEvent(EventCode.NOTE_LIST_REFRESH, bundle);
        finish();
    }
}
