/*
 * Hosts the main screen: a five-page ViewPager driven by a bottom MainTabView, with the startup
 * dialogs, the in-app update flow and a step-by-step guide overlay on top of it. setPresenter
 * wires MainViewModel LiveData results to private handlers, and MainPresenter answers through the
 * MainContract.View callbacks onHomeOpen, onNeedUpdate and onReceiveNoviceRes. Bus events arrive
 * through receiveEvent and the @Subscribe methods, and most of them start another view-model or
 * presenter request. The update dialog and the opening dialog share state: while the update dialog
 * is showing, the opening bean is held in mOpenBean and replayed when the update dialog is
 * dismissed.
 */
package com.brironex.app.home.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brironex.app.R;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.base.adapter.CommonFragmentPageAdapter;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.common.utils.UserInfoController;
import com.brironex.app.course.bean.CarouselVo;
import com.brironex.app.course.util.MediaIntentReceiver;
import com.brironex.app.home.bean.CheckVersionBean;
import com.brironex.app.home.bean.HomeNewBean;
import com.brironex.app.home.bean.HomeOpenBean;
import com.brironex.app.home.bean.StudyTodayDataVo;
import com.brironex.app.home.constant.HomeModuleTypeEnum;
import com.brironex.app.home.constract.MainContract;
import com.brironex.app.home.dialog.HomeOpenDialog;
import com.brironex.app.home.dialog.NotificationPermissionDialog;
import com.brironex.app.home.dialog.PurchaseBindWxchatDialog;
import com.brironex.app.home.dialog.StudyPlanDialog;
import com.brironex.app.home.dialog.UpdataDialog;
import com.brironex.app.home.dialog.UserAccountCloseDialog;
import com.brironex.app.home.event.DownProgressEvent;
import com.brironex.app.home.event.PermissionEvent;
import com.brironex.app.home.fragment.HomeNoteFragment;
import com.brironex.app.home.fragment.HomeProduceFragment;
import com.brironex.app.home.fragment.HomeStudyFragment;
import com.brironex.app.home.fragment.NewHomeFragment;
import com.brironex.app.home.fragment.UserFragment;
import com.brironex.app.home.presenter.MainPresenter;
import com.brironex.app.home.view.MainTabView;
import com.brironex.app.home.viewmodel.MainViewModel;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.bean.UserAccountCloseInfoVo;
import com.brironex.app.user.bean.UserInfoBean;
import com.brironex.app.user.dialog.UserVipHintDialog;
import com.brironex.app.user.event.MainTabEvent;
import com.brironex.app.user.event.UserInfoStatusEvnet;
import com.brironex.app.user.util.DownloadSingerUtil;
import com.brironex.app.user.util.GlobalUtils;
import com.brironex.app.user.util.OneKeyLoginUtil;
import com.brironex.app.user.util.UserUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MainActivity extends BaseActivity<MainPresenter> implements MainTabView.IMainTabClickListener, MainContract.View {
    private final String TAG = getClass().getName();
    /**
     * -1 means back has not been pressed yet. Otherwise it holds the time in milliseconds of the
     * last back press that showed the exit hint.
     */
    private long lastBackPressTime = -1;
    /**
     * Created lazily on the first update prompt and reused afterwards. onHomeOpen checks whether
     * it is showing to decide whether to defer the opening dialog.
     */
    private UpdataDialog mUpdataDialog;
    @BindView(R.id.jump_over)
    ImageView jump_over;
    @BindView(R.id.guide_layout_1)
    RelativeLayout guide_layout_1;
    @BindView(R.id.guide_layout_2)
    RelativeLayout guide_layout_2;
    @BindView(R.id.guide_layout_3)
    RelativeLayout guide_layout_3;
    @BindView(R.id.guide_layout_4)
    RelativeLayout guide_layout_4;
    @BindView(R.id.guide_layout_5)
    RelativeLayout guide_layout_5;
    @BindView(R.id.guide_layout_6)
    RelativeLayout guide_layout_6;
    @BindView(R.id.guide_layout)
    RelativeLayout guide_layout;
    @BindView(R.id.iv_new_study)
    ImageView mIvStudyBubble;

    /**
     * Assigned only in setPresenter. receiveEvent, loadData and onResume all dereference it.
     */
    private MainViewModel mainViewModel;
    /**
     * Set by onProductTabStatusSuccess. When false, MyApplication.isCheck is set to true and the
     * hint on tab 3 is turned off.
     */
    public boolean isShowProduct = false;
    @BindView(R.id.main_tab)
    MainTabView mMainTabView;
    @BindView(com.brironex.prod.app.R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Built only on the first onHomeOpen call that reaches dialog creation. Later calls show this
     * same instance, built with the bean from that first call.
     */
    private HomeOpenDialog homeOpenDialog;
    /**
     * Opening bean received while the update dialog was showing. It is replayed to onHomeOpen when
     * that dialog is dismissed, and it may be null.
     */
    private HomeOpenBean mOpenBean;
    /**
     * Page order matters: index 0 to 4 must match MainTabView positions, because onTabClick passes
     * the tab position straight to the ViewPager.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private CommonFragmentPageAdapter mAdapter;
    private ViewPageListener mViewPageListener;
    private final MediaIntentReceiver receiverMedia = new MediaIntentReceiver();

    @Override
    public void receiveEvent(MessageEvent event) {
        switch (event.what) {
            case -2145386494:
                mainViewModel.requestUserGestureReset();
                break;
            case -2144337919:
                // Acts only when this instance is the top activity. This keeps a stacked copy of
                // MainActivity from also claiming the novice reward.
                if (mCurrentActHashCode != ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode) {
                    return;
                }
                mPresenter.receiveNovice();
                break;
            case -2144337918:
                StudyPlanDialog.createBuilder(mContext).show();
                break;
            case EventCode.PRODUCE_MAIN_SHOW:
                mainViewModel.getProductStatus();
                break;
            case EventCode.API_RES_NEWER_OPEN:
                // A null carousel means no newcomer popup was supplied, so the flow falls back to
                // the normal home-open request.
                CarouselVo carouselClassVo = (CarouselVo) event.getDatas().getSerializable("event_newer_open_carousel_class");
                if (carouselClassVo == null) {
                    mPresenter.getHomeOpen();
                } else {
                    // Storing the flag makes showHomeOpenDialog take the presenter path from then
                    // on, instead of posting API_REQ_NEWER_OPEN again.
                    GlobalUtils.set("dialog_newer_open", "1");
                    HomeOpenBean homeOpenBean = new HomeOpenBean();
                    homeOpenBean.type = 2;
                    // Serialising the carousel to JSON and parsing it back turns it into the
                    // JSONObject form that HomeOpenBean.data holds. Type 2 is the branch
                    // onHomeOpen treats as the cover-image popup.
                    homeOpenBean.data = JSONObject.parseObject(JSONObject.toJSONString(carouselClassVo));
                    new HomeOpenDialog(mContext, homeOpenBean).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this from a non-activity Context. The "tab" extra
     * is read back in onNewIntent, with 0 as the default.
     */
    public static void launch(Context context, int tab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tab", tab);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void setPresenter() {
        // The presenter and the view model are created together. Each observer is bound to this
        // activity's lifecycle, so results delivered while it is stopped are held until it is
        // started again.
        mPresenter = new MainPresenter();
        mainViewModel = new MainViewModel();
        mainViewModel.getMainTabResult().observe(this, this::onMainTabSuccess);
        mainViewModel.getProductTabStatusResult().observe(this, this::onProductTabStatusSuccess);
        mainViewModel.getUserVipGuideReset().observe(this, this::onUserVipGuideSuccess);
        mainViewModel.getAccountInfoResult().observe(this, this::onAccountCloseInfo);
        mainViewModel.getAccountCloseCancelResult().observe(this, this::onAccountCloseCancel);
        mainViewModel.getStudyTodayResult().observe(this, this::onStudyTodaySuccess);
    }

    @Override
    protected void setView() {
        mPresenter.init(this);
        OneKeyLoginUtil.Companion.getInstance().init();
    }

    @Override
    protected void onInitilizeView() {
        // The list is cleared first so that a repeated view initialisation does not append a
        // second set of five fragments.
        if (mFragments.size() > 0) {
            mFragments.clear();
        }
        mFragments.add(new NewHomeFragment());
        mFragments.add(HomeStudyFragment.newInstance());
        mFragments.add(HomeNoteFragment.newInstance());
        mFragments.add(HomeProduceFragment.newInstance());
        mFragments.add(new UserFragment());
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page; the other pages are
        // held at a lower lifecycle state.
        mAdapter = new CommonFragmentPageAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragments);
        mViewPager.setAdapter(mAdapter);
        mMainTabView.setIMainTabClickListener(this);
        mViewPageListener = new ViewPageListener();
        mViewPager.addOnPageChangeListener(mViewPageListener);
        // The limit equals the page count, 5, so every page stays attached once created instead of
        // being destroyed when the user swipes away.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mMainTabView.setTabSelect(0);
        mViewPager.setCurrentItem(0, false);
        setGlobalBottomY(50);
        mPresenter.checkUpdate();
        // Index 3 is the HomeProduceFragment tab. Its hint starts off and is switched later by
        // onProductTabStatusSuccess.
        mMainTabView.setTabHint(3, false);
    }

    @Override
    protected void loadData() {
        mainViewModel.getMainTab();
        mainViewModel.getProductStatus();
        showHomeOpenDialog();
    }

    public void registerMediaButtonEventReceiver() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        registerMediaButtonEventReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserUtils.setOpenByLink(false);
        DownloadSingerUtil.getInstance().startOrPause();
        // The tab view is resynced with the pager only when this is the top activity. onNewIntent
        // and MainTabEvent can change the tab selection without touching the pager.
        if (mCurrentActHashCode == ScreenManager.getScreenManager().getTopActivity().mCurrentActHashCode) {
            mMainTabView.setTabSelect(mViewPager.getCurrentItem());
        }
        // Account info is requested on every resume, so the account-closing dialog in
        // onAccountCloseInfo can appear again each time the screen returns.
        mainViewModel.requestAccountInfo();
        showVipGuide();
        if (GlobalUtils.getPurchaseBindWxChat()) {
            PurchaseBindWxchatDialog.createBuilder(mContext).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the intent has no "tab" extra, the home tab 0 is selected.
        int tabIndex = intent.getIntExtra("tab", 0);
        mMainTabView.setTabSelect(tabIndex);
    }

    private void showVipGuide() {
        // The guide is requested only for a logged-in user whose isVip equals 1. Any other value,
        // or a logged-out user, skips the request.
        boolean isLoginVip = UserUtils.isLogin() && UserUtils.getUser().isVip == 1;
        if (isLoginVip) {
            mainViewModel.requestUseVipGuide();
        }
    }

    public void showHomeOpenDialog() {
        String value = GlobalUtils.get("dialog_newer_open");
        // A null flag means the first-launch path. The API_RES_NEWER_OPEN event handled in receiveEvent
        // sets the flag.
        if (value == null) {
            EventBusUtil.postApiEvent(EventCode.API_REQ_NEWER_OPEN);
        } else {
            mPresenter.getHomeOpen();
        }
    }

    @OnClick({R.id.icon_guide1, R.id.icon_next2, R.id.icon_next3, R.id.icon_next4, R.id.icon_next5,
            R.id.icon_next6, R.id.jump_over, R.id.guide_layout})
    public void onViewClick(View view) {
        // Walks the guide forward one layer at a time, from 1 to 6. Each "next" button hides the
        // current layer and shows the next one.
        switch (view.getId()) {
            case R.id.icon_guide1:
                guide_layout_1.setVisibility(View.GONE);
                guide_layout_2.setVisibility(View.VISIBLE);
                break;
            case R.id.icon_next2:
                guide_layout_2.setVisibility(View.GONE);
                guide_layout_3.setVisibility(View.VISIBLE);
                break;
            case R.id.icon_next3:
                guide_layout_3.setVisibility(View.GONE);
                guide_layout_4.setVisibility(View.VISIBLE);
                break;
            case R.id.icon_next4:
                guide_layout_4.setVisibility(View.GONE);
                guide_layout_5.setVisibility(View.VISIBLE);
                break;
            case R.id.icon_next5:
                guide_layout_5.setVisibility(View.GONE);
                guide_layout_6.setVisibility(View.VISIBLE);
                break;
            case R.id.icon_next6:
            // Finishing or skipping resets the guide to layer 1 and hides the container, so the
            // next showing starts from the first layer. isShowAudioWindow is turned back on, which
            // undoes onUserVipGuideSuccess.
            case R.id.jump_over:
                isShowAudioWindow = true;
                jump_over.setVisibility(View.GONE);
                guide_layout_1.setVisibility(View.VISIBLE);
                guide_layout_2.setVisibility(View.GONE);
                guide_layout_3.setVisibility(View.GONE);
                guide_layout_4.setVisibility(View.GONE);
                guide_layout_5.setVisibility(View.GONE);
                guide_layout_6.setVisibility(View.GONE);
                guide_layout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onTabClick(int position) {
        // Every tab except home (position 0) requires login. A logged-out tap opens LoginActivity
        // and leaves the pager where it was.
        if (position != 0 && !UserUtils.isLogin()) {
            LoginActivity.launch(mContext);
            return;
        }
        mViewPager.setCurrentItem(position, false);
        if (position == 1) {
            // Opening the study tab hides the study bubble for good, because showStudyPlan(false)
            // also stores the "shown" flag.
            showStudyPlan(false);
        }
    }

    public void selectTab(int position) {
        mMainTabView.setTabSelect(position);
    }

    @Override
    public void onBackPressed() {
        long nowTime = System.currentTimeMillis();
        // A second press within 2000 ms finishes the activity. For example, presses at t=10000 and
        // t=11500 exit. Presses at t=10000 and t=12000 only show the hint again and reset the
        // timer to 12000.
        if (lastBackPressTime == -1 || (nowTime - lastBackPressTime) >= 2000) {
            ToastUtil.getInstance().showHintDialog("再按一次退出", false);
            lastBackPressTime = nowTime;
        } else {
            finish();
        }
    }

    public  void unregisterMediaButtonEventReceiver() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            unregisterMediaButtonEventReceiver();
        } catch (IllegalArgumentException iae) {
            // Do nothing.
        }
    }

    private void onMainTabSuccess(List<HomeNewBean> dataList) {
        // Null or empty results leave the tab icons as they are, and the study-today request is
        // not started.
        if (StringUtils.isEmpty(dataList)) {
            return;
        }
        for (HomeNewBean data : dataList) {
            // Only the first module whose type equals the menu key is used. It supplies the tab
            // icons and then starts the study-today request, whose result drives the study bubble.
            if (data.getModuleType().equals(HomeModuleTypeEnum.menu.getKey())) {
                mMainTabView.setIconPic(data.getPageNavList());
                mainViewModel.requestStudyTodayList();
                break;
            }
        }
    }

    private void onProductTabStatusSuccess(String value) {
        //如果配置的开关中包含当前apk版本号。则为审核版本，隐藏“产品”标签，否则为过审版本
        String productFormat = String.format("%s-%s;", "tencent", "1.21.9");
        if(StringUtils.isNotBlank(value) && value.contains(productFormat)) {
            isShowProduct = false;
        } else {
            isShowProduct = true;
        }
        // MyApplication.isCheck is the inverse of isShowProduct. It is true exactly when the token
        // was found.
        MyApplication.getApplication().isCheck = !isShowProduct;
        mMainTabView.setTabHint(3, isShowProduct);
    }

    private void onUserVipGuideSuccess(String value) {
        // A blank value or "1" leaves the guide hidden. Any other non-blank value shows the
        // overlay, and also hides the floating audio window, which the guide's finish or skip
        // button turns back on.
        if (StringUtils.isBlank(value)) {
            return;
        }
        if (!value.equals("1")) {
            Trace.i("Vip", "蒙层：" + value);
            isShowAudioWindow = false;
            dissFloatWindow();
            guide_layout.setVisibility(View.VISIBLE);
        }
    }

    private void onAccountCloseInfo(UserAccountCloseInfoVo data) {
        if (data == null) {
            return;
        }
        // The closing dialog is shown only when the account has a scheduled execute time. A null
        // result or a blank time means nothing is pending.
        if (StringUtils.isBlank(data.executeTime)) {
            return;
        }
        // The number of days until closing is derived from executeTime by
        // DateUtil.formatPeriodFloor. It is only displayed in the dialog.
        int closeDays = DateUtil.formatPeriodFloor(data.executeTime);
        UserAccountCloseDialog.createBuilder(mContext)
                .setIsCanceledOnTouchOutside(true)
                .setCloseDays(closeDays)
                .setListener(new UserAccountCloseDialog.OnClickListener() {
                    @Override
                    public void onCancelClick() {
                        // Cancelling asks the server to cancel the pending closure. The outcome
                        // comes back through onAccountCloseCancel.
                        mainViewModel.requestAccountCloseCancel();
                    }

                    @Override
                    public void onConfirmClick() {

                    }
                })
                .show();
    }

    private void onAccountCloseCancel(String message) {
        // A blank message is treated as success. Account info is then fetched again, and the
        // closing dialog appears again only if executeTime is still set.
        if (StringUtils.isNotBlank(message)) {

        } else {
            mainViewModel.requestAccountInfo();
        }
    }

    private void onStudyTodaySuccess(List<StudyTodayDataVo> todayDataVoList) {
        // The bubble is requested when at least one item has isCompleted or isFinish equal to 0. A
        // null or empty list, or a list where every item has both at 1, gives false.
        boolean showStudy = false;
        if (!StringUtils.isEmpty(todayDataVoList)) {
            for (StudyTodayDataVo data : todayDataVoList) {
                if (data.isCompleted == 0 || data.isFinish == 0) {
                    showStudy = true;
                    break;
                }
            }
        }
        showStudyPlan(showStudy);
    }


    public void showStudyPlan(boolean show) {
        // The bubble shows only when asked to and the stored flag is not yet set. Every other call
        // hides it and sets the flag, so a single false call keeps it hidden on later true calls.
        boolean isShow = GlobalUtils.getHomeStudyTabBubbleShow();
        if (show && !isShow) {
            mIvStudyBubble.setVisibility(View.VISIBLE);
        } else {
            mIvStudyBubble.setVisibility(View.GONE);
            GlobalUtils.setHomeStudyTabBubbleShow();
        }
    }

    /**
     * 首页优惠弹框展示
     *
     * @param bean
     */
    @Override
    public void onHomeOpen(HomeOpenBean bean) {
        Trace.i("首页优惠劵", "展示Data：" + bean);
        // While the update dialog is visible, the bean is held back. The update dialog's dismiss
        // listener passes it back into this method.
        if (mUpdataDialog != null && mUpdataDialog.isShowing()) {
            mOpenBean = bean;
        } else if (bean != null && (bean.data != null || bean.dataList != null)) {
            // Type 0 shows nothing. Type 3 shows the VIP hint dialog and returns before the
            // opening dialog is created.
            if (bean.type == 0) {
                return;
            }
            Trace.i("首页优惠劵", "展示Data：" + bean.type);
            if (bean.type == 3) {
                UserVipHintDialog.createBuilder(mContext, "首页").show();
                return;
            }
            if (homeOpenDialog == null) {
                homeOpenDialog = new HomeOpenDialog(mContext, bean);
                homeOpenDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Consumes back-key events with repeat count 0, so back does not close the
                        // dialog. Held-down repeats are not consumed.
                        return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
                    }
                });
            }
            try {
                Trace.i("首页优惠劵", "bean.type：" + bean.type);
                // Type 2 is shown at most once per calendar day. The date in yyyy_MM_dd pattern is
                // stored before the image loads, so a failed load still uses up that day's
                // showing.
                if (bean.type == 2) {
                    String versionDate = DateUtil.getNowDate(DateUtil.DatePattern.yyyy_MM_dd);
                    if (versionDate.equals(GlobalUtils.getHomeOpenVersion())) {
                        return;
                    }
                    GlobalUtils.setHomeOpenVersion(versionDate);
                    String url = bean.data.getString("coverImage");
                    // The dialog is shown only after Glide delivers the cover bitmap. If the load
                    // fails, onResourceReady is not called and nothing is shown.
                    Glide.with(mContext).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            homeOpenDialog.show();
                        }
                    });
                } else if (bean.type == 3) {
                    UserVipHintDialog.createBuilder(mContext, "首页").show(); // 解锁专属VIP 弹层提示 type = 3
                } else {
                    homeOpenDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            NotificationPermissionDialog.createBuilder(mContext).show();
        }
    }

    @Override
    public void onNeedUpdate(CheckVersionBean bean) {
        if (bean == null) {
            return;
        }
        // The prompt continues only when StringUtils.isNewVersion returns false for the server's
        // version name and a download URL is present.
        if (!StringUtils.isNewVersion(bean.getAndroidVersionName())) {
            if (!StringUtils.isNotBlank(bean.getAndroidUrl())) {
                return;
            }
            // Optional updates (isForce 0) are shown at most once every 3 days. For example, with
            // a stored date 2 days back, formatPeriod returns less than 3 and the method returns.
            // When no date is stored, the prompt shows and today's date is saved.
            if (bean.isForce() == 0) {
                // 静默更新，每3天提示一次
                String date = GlobalUtils.getUpdVersionDate();
                if (date != null) {
                    if (DateUtil.formatPeriod(date + " 00:00:00") < 3) {
                        return;
                    }
                }
                GlobalUtils.setUpdVersionDate(DateUtil.getNowDate(DateUtil.DatePattern.yyyy_MM_dd));
            }
            if (mUpdataDialog == null) {
                mUpdataDialog = new UpdataDialog(mContext, view -> {
                    if (view.getId() == com.brironex.prod.app.R.id.tv_version_update) {
                        // Storage permission is requested before downloading. A different request
                        // code or a result of -1 aborts with a toast, and the download is not
                        // started.
                        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 10001, (requestCode, result) -> {
                            if (requestCode != 10001 || result == -1) {
                                ToastUtil.getInstance().showHintDialog("暂无文件权限", false);
                                return;
                            }
                            // The loading indicator shown here is dismissed by the first
                            // DownProgressEvent.
                            showLoading();
                            mPresenter.downloadApk(bean.getAndroidUrl(), bean.getId());
                        });
                    }

                });
                mUpdataDialog.setVsersionbean(bean);
                // Dismissing the update dialog replays any deferred opening bean. If mOpenBean is
                // still null, onHomeOpen shows the notification-permission dialog.
                mUpdataDialog.setOnDismissListener(() -> onHomeOpen(mOpenBean));
            }
            if (!mUpdataDialog.isShowing()) {
                mUpdataDialog.show();
            }
        }
    }

    @Subscribe
    public void onEvent(DownProgressEvent event) {
        // Each progress event dismisses the loading indicator shown before the download started.
        dismssLoading();
        if (mUpdataDialog != null) {
            mUpdataDialog.setUpdata(event);
            // Installation starts only at progress 100 and only if the update dialog is still
            // visible. If the user has dismissed it, the finished file is not opened.
            if (event.getProgress() == 100) {
                if (mUpdataDialog.isShowing()) {
                    installApp(event.getFile());
                }

            }
        }
    }

    @Subscribe
    public void onPermissionEvent(PermissionEvent event) {
        // Uses request code 10002, separate from the update flow's 10001, so the two permission
        // results can be told apart.
        requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 10002, (requestCode, result) -> {


        });
    }

    class ViewPageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }
    }

    public void installApp(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //判读版本是否在7.0以上
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
            Uri apkUri =
                    FileProvider.getUriForFile(mContext, mContext.getPackageName()+".fileProvider", file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // NEW_TASK was set at the top because the intent is started through mContext.
        mContext.startActivity(intent);
    }


    // 新手福利领取结果回调
    @Override
    public void onReceiveNoviceRes(boolean success, String msg, int index) {
        // The analytics click is recorded only when this activity is the current screen, matching
        // the top-activity check used in receiveEvent.
        if (mCurrentActHashCode == ScreenManager.getScreenManager().getCurrentActHashCode()) {
            GIOUtil.clickReceive("VIP到期提醒", "首页", "新手福利", success);
        }
        if (success) {
            // On success, user info is refreshed first. Only after it returns are other screens
            // notified, this screen's data reloaded and the success toast shown.
            UserInfoController.Companion.getUserInfo(new UserInfoController.OnUserInfoListenter() {
                @Override
                public void onUserInfoRes(UserInfoBean userInfoBean, String msg) {
                    EventBus.getDefault().post(new UserInfoStatusEvnet());
                    loadData();
                    ToastUtil.getInstance(MainActivity.this).showHintDialog("领取成功", true);
                }
            });
        } else {
            ToastUtil.getInstance(this).showHintDialog("该福利仅限新用户领取，去看看其他内容吧～", false);
        }
    }

    /**
     * Delivered on the main thread because it changes the tab view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MainTabEvent(MainTabEvent event) {
        mMainTabView.setTabSelect(event.pos);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
}
