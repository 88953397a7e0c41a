/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, age range, family type and
 * investment stage, plus a hidden panel for entering a channel version string. setPresenter
 * connects UserViewModel results to onContentUser, onUpdateUser and onAppHuaWeiVersion, and
 * onResume fetches the user again each time the screen comes back to the front. Picking an option
 * in a list dialog sends that option's tag and code to the view model. Picking an image uploads it
 * through OssServiceUtil and then sends the returned URL as the new head image. Profile data is
 * cached through UserUtils, and the UserEvent posted after an update reaches this activity's
 * getUserInfo subscriber, which redraws from that cache.
 */
package com.brironex.app.user.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.FileUtil;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.home.util.OssServiceUtil;
import com.brironex.app.home.viewmodel.ConfigViewModel;
import com.brironex.app.note.dialog.CommonStringListDialog;
import com.brironex.app.user.adapter.VersionChannelAdapter;
import com.brironex.app.user.bean.UserCardVo;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.constant.NetServiceSettingEnum;
import com.brironex.app.user.event.UserEvent;
import com.brironex.app.user.util.UserUtils;
import com.brironex.app.user.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class UserActivity extends BaseActivity{
    @BindView(com.brironex.prod.app.R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(com.brironex.prod.app.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_age)
    TextView mTvAge;
    @BindView(R.id.tv_family)
    TextView mTvFamily;
    @BindView(R.id.tv_investments)
    TextView mTvInvestments;
    @BindView(R.id.ll_app_channel)
    LinearLayout llAppHW; //版本渠道父布局
    @BindView(R.id.et_app_version)
    EditText editAppHW; // 输入版本号
    @BindView(R.id.btn_app_channel)
    TextView tvAppHW; // 版本渠道提交按钮
    @BindView(R.id.rv_channel_list)
    RecyclerView mRvChannelList; // 版本渠道集合
    private VersionChannelAdapter mChannelAdapter;
    /**
     * Channel labels for the three-column grid, filled in setView and passed to the adapter as its
     * data list in onInitilizeView.
     */
    private List<String> mChannelList=new ArrayList<>();

    /**
     * Option lists for the four pickers; showDialog lists each entry's title and sends that
     * entry's tag and code when it is picked.
     */
    private List<UserCardVo> mSexList = new ArrayList<>();
    private List<UserCardVo> mAgeList = new ArrayList<>();
    private List<UserCardVo> mFamilyList = new ArrayList<>();
    private List<UserCardVo> mInvestmentList = new ArrayList<>();

    private UserViewModel userViewModel;
    private ConfigViewModel configViewModel;

    /**
     * Holds the picker most recently shown so its click callback can dismiss it; each showDialog
     * call replaces it.
     */
    private CommonStringListDialog dialogList;

    @Override
    public void receiveEvent(MessageEvent event) {
        // Only USER_DATA_REFRESH is handled; any other event code is ignored.
        switch (event.what) {
            case EventCode.USER_DATA_REFRESH:
                userViewModel.getUser();
                break;
        }
    }


    @Override
    protected void setPresenter() {
        configViewModel = new ViewModelProvider(this).get(ConfigViewModel.class);
        // The OSS config is requested up front, and onPicError requests it again after a failed
        // upload.
        configViewModel.getOSSConfig();

        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);

        // A fetched profile goes to onContentUser, which caches it and fills the rows.
        userViewModel.getUserResult().observe(this,bean -> {
            onContentUser(bean);
        });

        // The result of a nickname or avatar update goes to onUpdateUser, which merges it into the
        // cached user.
        userViewModel.getUpdateUserResult().observe(this,bean -> {
            onUpdateUser(bean);
        });

        // A non-blank value shows the channel version panel and a blank one hides it.
        userViewModel.getAppHuaWeiVersion().observe(this,s -> onAppHuaWeiVersion(s));
    }

    @Override
    protected void setView() {
        // Grid cells follow the order of these six adds.
        mChannelList.add(NetServiceSettingEnum.HUAWEI.getType());
        mChannelList.add(NetServiceSettingEnum.XIAOMI.getType());
        mChannelList.add(NetServiceSettingEnum.OPPO.getType());
        mChannelList.add(NetServiceSettingEnum.VIVO.getType());
        mChannelList.add(NetServiceSettingEnum.TX360.getType());
        mChannelList.add(NetServiceSettingEnum.TENCENT.getType());

        // Only the codes reach the server through requestUpdateUserInfo; the titles appear only in
        // the picker dialog.
        mSexList.add(new UserCardVo("sex","1","男"));
        mSexList.add(new UserCardVo("sex","2","女"));

        mAgeList.add(new UserCardVo("ageScope","2013001","20岁及以下"));
        mAgeList.add(new UserCardVo("ageScope","2013002","21~25岁"));
        mAgeList.add(new UserCardVo("ageScope","2013003","26~30岁"));
        mAgeList.add(new UserCardVo("ageScope","2013004","31~35岁"));
        mAgeList.add(new UserCardVo("ageScope","2013005","36~40岁"));
        mAgeList.add(new UserCardVo("ageScope","2013006","40岁以上"));

        mFamilyList.add(new UserCardVo("familyInfo","2026004","单身职业人"));
        mFamilyList.add(new UserCardVo("familyInfo","2026005","有娃家庭族"));
        mFamilyList.add(new UserCardVo("familyInfo","2026006","夫妻二人转"));
        mFamilyList.add(new UserCardVo("familyInfo","2026007","学生未毕业"));

        mInvestmentList.add(new UserCardVo("investments","2023001","消除负债"));
        mInvestmentList.add(new UserCardVo("investments","2023004","摆脱月光"));
        mInvestmentList.add(new UserCardVo("investments","2023005","小有储蓄"));
        mInvestmentList.add(new UserCardVo("investments","2023003","投资达人"));
    }

    @Override
    protected void onInitilizeView() {
        titlebar.setOnTitleBarListener(this);
        mChannelAdapter=new VersionChannelAdapter();
        // Three cells per row, so the six channels fill two rows; nested scrolling is off so the
        // grid scrolls with its parent.
        mRvChannelList.setLayoutManager(new GridLayoutManager(this,3));
        mRvChannelList.setAdapter(mChannelAdapter);
        mRvChannelList.setNestedScrollingEnabled(false);
        mChannelAdapter.setNewData(mChannelList);
        // A tap passes the cell's label to setCurrentIndex and redraws every cell so the adapter
        // can restyle the selection.
        mChannelAdapter.setOnItemClickListener((adapter, view, position) -> {
            String itemEntity = (String) adapter.getData().get(position);
            mChannelAdapter.setCurrentIndex(itemEntity);
            mChannelAdapter.notifyDataSetChanged();
        });
        editAppHW.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // The submit button shows only while the field has text, so clearing the field hides
            // it. Each change also pushes the typed text into the adapter.
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // 获取编辑框长度，如果为0判断是否应该隐藏提交按钮
                tvAppHW.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                // 动态设置输入框版本号的值
                mChannelAdapter.setVersionCode(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_user;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        hideFloatWindow();
        // Fetching here means a name changed in UserNameActivity appears when the user returns.
        userViewModel.getUser();
    }

    @OnClick({R.id.img_head,R.id.rl_name,R.id.rl_sex,R.id.rl_age,R.id.rl_family,R.id.rl_investments,R.id.btn_app_channel})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.img_head:
                // An avatar tap goes through the storage permission check before the image picker
                // opens.
                checkPermission();
                break;
            case R.id.rl_name:
                UserNameActivity.launch(mContext);
                break;
            case R.id.rl_sex:
                showDialog(mSexList);
                break;
            case R.id.rl_age:
                showDialog(mAgeList);
                break;
            case R.id.rl_family:
                showDialog(mFamilyList);
                break;
            case R.id.rl_investments:
                showDialog(mInvestmentList);
                break;
            case R.id.btn_app_channel: // 提交按钮点击
                submitChannel();
                break;
        }
    }

    /**
     * 提交版本号内容
     */
    private void submitChannel() {
        // 获取输入版本号内容
        String versionCOde = editAppHW.getText().toString().intern();
        // isBlank also rejects input that is only whitespace.
        if (StringUtils.isBlank(versionCOde)){
            ToastUtil.getInstance().showHintDialog("版本号不能为空");
            return;
        }
        // 有选中渠道时，用选中渠道拼接的内容替换输入的版本号
        String versionStr = versionCOde;
        // When channel tags are selected, they are joined with no separator and sent instead of
        // the typed text; for example, tags "X" and "Y" send "XY". The typed text is sent only
        // when nothing is selected.
        ArrayList<String> result = mChannelAdapter.getSelectTag();
        if (!StringUtils.isEmpty(result)) {
            versionStr = "";
            for (String str : result) {
                versionStr = versionStr + str;
            }
        }
        // 调用更新版本渠道的接口
        userViewModel.requestHuaWeiVersion(versionStr);
    }

    public void checkPermission() {
        // The write permission alone decides whether the album opens. When it is missing, write
        // and read are requested under code 1, which onRequestPermissionsResult matches.
        int hasWriteStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasWriteStoragePermission == PackageManager.PERMISSION_GRANTED) {
            //已经打开了存储的读写权限
            openAlbum();

        } else {
            //申请读写内存卡内容的权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * 打开相册的方法
     */
    public void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, 1);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Only the first result is checked, which is the write permission given the order
                // of the request above.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openAlbum();

                } else {
                    Toast.makeText(this, "授权失败，无法操作", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick (result not OK) does nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {

            // The content URI is resolved to a file path and wrapped in a one-item list, because
            // uploadFiles takes a list.
            String pathResult = FileUtil.getFilePathByUri(this, data.getData());
            List<String> filePaths = new ArrayList<String>();
            filePaths.add(pathResult);

            // Both upload callbacks dismiss this loading indicator.
            showLoading();
            OssServiceUtil.getInstance().setResultCallBack(new OssServiceUtil.picResultCallback() {
                @Override
                public void onPicSuccess(List<String> users) {
                    dismssLoading();
                    if (!StringUtils.isEmpty(users)) {
                        // Only the first returned URL is used, as the new head image.
                        userViewModel.requestUpdateUser(null,users.get(0));
                    } else {
                        ToastUtil.getInstance().showHintDialog("头像上传失败,请重试～",false);
                    }
                }

                @Override
                public void onPicError(String error) {
                    dismssLoading();
                    ToastUtil.getInstance().showHintDialog("图片上传失败，请重试～",false);
                    // The OSS config is reloaded so that a later attempt uses a fresh one.
                    configViewModel.getOSSConfig();
                }
            }).uploadFiles(filePaths);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUserInfo(UserEvent event) {
        // Redraws from the UserUtils cache, because the UserEvent posted in onUpdateUser carries
        // no data.
        UserInfoBean userInfoBean = UserUtils.getUser();
        if(userInfoBean == null){
            return;
        }
        onContentUser(userInfoBean);
    }

    private void onContentUser(UserInfoBean data) {
        if(data == null){
            return;
        }
        // Caching first keeps UserUtils in step with the screen, and onUpdateUser later merges
        // into this cached copy.
        UserUtils.setUser(data);
        //渠道命名版本
        if (StringUtils.isNotBlank(data.mobile ) && data.mobile.equals("13800000000")) {
            userViewModel.requestHuaWeiVersion();
        }
        IImageLoader.getInstance().loadImageCircle(getApplicationContext(),data.headImage,imgHead,0);
        tvName.setText(data.nickName);
        // A sex of 1 shows 男, 2 shows 女, and any other value shows nothing.
        mTvSex.setText(data.sex == 1?"男":data.sex == 2?"女":"");
        mTvAge.setText(data.ageScopeDesc);
        mTvFamily.setText(data.familyInfoDesc);
        mTvInvestments.setText(data.financialStepDesc);
    }

    private void onUpdateUser(UserInfoBean data) {
        if(data == null){
            return;
        }
        // Without a cached user the update is dropped, so onContentUser must have cached one
        // first.
        UserInfoBean userInfoBean = UserUtils.getUser();
        if(userInfoBean == null){
            return ;
        }
        // Only non-null fields overwrite the cache; for example, an avatar update with a null
        // nickName keeps the old name.
        if(data.nickName!=null){
            userInfoBean.nickName = data.nickName ;
        }
        if(data.headImage!=null){
            userInfoBean.headImage = data.headImage ;
        }
        UserUtils.setUser(userInfoBean);
        // Posting UserEvent makes getUserInfo here redraw the screen, along with any other
        // subscriber.
        EventBus.getDefault().post(new UserEvent());
    }

    private void onAppHuaWeiVersion(String version) {
        // 是否是渠道命名版本
        llAppHW.setVisibility(StringUtils.isBlank(version) ? View.GONE : View.VISIBLE);
        if (StringUtils.isBlank(version)) return;
        tvAppHW.setVisibility(View.GONE);
        // Clearing the field fires onTextChanged, which hides the submit button and sends "" to
        // the adapter; the current version then shows as the hint.
        editAppHW.setText("");
        editAppHW.setHint(String.format("当前审核版本号：%s", version));
        List<String> list = new ArrayList<>();
        // Splits on ';', drops blank pieces and appends ';' to each piece again; for example,
        // "a;b;" becomes ["a;", "b;"], which the adapter marks as selected.
        String[] strings = version.split(";");
        for (String str : strings) {
            if (!StringUtils.isBlank(str))
                list.add(String.format("%s;", str));
        }
        mChannelAdapter.setSelectData(list);
    }

    /**
     * 描述：展示sex,age,family,investment弹窗
     */
    private void showDialog(List<UserCardVo> cardList) {
        // A null or empty list opens a dialog with no entries.
        if (StringUtils.isEmpty(cardList)){
            cardList = new ArrayList<>();
        }
        List<String> data = new ArrayList<>();
        for (UserCardVo cardVo:cardList) {
            data.add(cardVo.title);
        }
        dialogList = new CommonStringListDialog(this,data);
        dialogList.setmOutSideCancel(true);
        dialogList.show();
        // The lambda needs an effectively final copy because cardList may be reassigned above.
        List<UserCardVo> finalCardList = cardList;
        dialogList.setOnClickListener((name, position) -> {
            dialogList.dismiss();
            // Positions follow the same order as the titles built above, so each one maps back to
            // the card that was tapped.
            UserCardVo card = finalCardList.get(position);
            userViewModel.requestUpdateUserInfo(card.tag,card.code);
        });
    }

}
