/*
 * Shows the app's version screen: it prints the version string, asks UserViewModel for update info
 * and reveals the new-version hint when an update exists, and sends taps on its rows to web pages,
 * a topic page, the update dialog or an app-market rating picker. Update data arrives through the
 * LiveData observer into onUpdateApp, which keeps it in mAppVersionBean for showAppVersion to use
 * later. A download is requested over EventBus with DownloadApkReqEvent. Progress comes back as
 * DownProgressEvent, which updates the dialog and starts the install at 100. The market picker
 * relies on appInfos being rebuilt by getFilterInstallMarkets just before the dialog opens.
 */
package com.brironex.app.user.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.common.base.bean.AppInfoBean;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.course.activity.ArticleTopicActivity;
import com.brironex.app.home.activity.WebActivity;
import com.brironex.app.home.bean.CheckVersionBean;
import com.brironex.app.home.dialog.UpdataDialog;
import com.brironex.app.home.event.DownProgressEvent;
import com.brironex.app.home.event.DownloadApkReqEvent;
import com.brironex.app.note.dialog.CommonStringListDialog;
import com.brironex.app.user.viewmodel.UserViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Jane7VersionActivity extends BaseActivity {
    @BindView(com.brironex.prod.app.R.id.titlebar)
    TitleBar titlebar;

    @BindView(com.brironex.prod.app.R.id.tv_version)
    TextView mTvVersion;

    //新版本提示
    @BindView(R.id.tv_new_version)
    TextView mTvNewVersion;

    private UserViewModel userViewModel;

    private UpdataDialog mUpdataDialog;
    /**
     * Latest update info from the view model; stays null until onUpdateApp runs, and
     * showAppVersion treats null as already up to date.
     */
    private CheckVersionBean mAppVersionBean;

    @BindView(R.id.rl_jane_grade)
    RelativeLayout mRlGrade;

    private CommonStringListDialog dialogAppList;
    /**
     * Kept parallel to the name list that getFilterInstallMarkets returns: entry k holds the
     * market whose label is at position k, so the picker's click position can index it directly.
     * That method clears it on every call.
     */
    private List<AppInfoBean> appInfos = new ArrayList<>();

    @Override
    protected void setPresenter() {
        // The observer is tied to this activity's lifecycle and forwards every result to
        // onUpdateApp, which ignores null.
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        userViewModel.getUpdateAppResult().observe(this, bean -> {
            Jane7VersionActivity.this.onUpdateApp(bean);
        });
    }

    @Override
    protected void setView() {
        ArrayList<String> markets = getInstallAppMarkets(mContext);
        // The rating row is shown only when at least one known market is installed and the
        // application is not in its check mode; with no market installed, showMarket is empty and
        // the row is hidden.
        ArrayList<String> showMarket = getFilterInstallMarkets(this, markets);
        //审核模式 不展示
        boolean checkVersion = MyApplication.getApplication().isCheck;
        boolean isShow = StringUtils.isNotEmpty(showMarket) && !checkVersion;
        mRlGrade.setVisibility(StringUtils.ofVisible(isShow));
    }

    @Override
    protected void onInitilizeView() {
        titlebar.setOnTitleBarListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_jane7_version;
    }

    @Override
    protected void loadData() {
        // The update check answers later through the observer set in setPresenter, so the
        // new-version hint changes only after that.
        mTvVersion.setText(String.format("简七版本号：%s", UrlConfig.APP_VERSION));
        //版本检测更新
        userViewModel.requestCheckUpdate();
    }

    @OnClick({R.id.rl_jane_func, R.id.ll_version_update, R.id.rl_jane_server, R.id.rl_jane_hint, R.id.rl_jane_grade, R.id.rl_pay_agreement})
    public void onclick(View view) {
        // One handler serves all six bound rows; an id not matched here does nothing.
        int i = view.getId();
        if (i == R.id.rl_pay_agreement) {//购买协议
            WebActivity.launchJane7(mContext, Jane7Url.pay_agreement, "购买协议");
        } else if (i == R.id.rl_jane_func) { //功能介绍
            ArticleTopicActivity.launch(mContext, "JP2021040114235610477");
        } else if (i == R.id.ll_version_update) {
            showAppVersion();
        } else if (i == R.id.rl_jane_hint) {//隐私政策
            WebActivity.launchJane7(mContext, Jane7Url.user_privacy, "隐私政策");
        } else if (i == R.id.rl_jane_grade) {//打分
            // The market list is rebuilt on each tap instead of reusing the one from setView,
            // which also refreshes appInfos so dialog positions match the names shown.
            List<String> mShowMarkets = getFilterInstallMarkets(this, getInstallAppMarkets(mContext));
            showAppListDialog(mShowMarkets);
        } else if (i == R.id.rl_jane_server) {//服务协议
            WebActivity.launchJane7(mContext, Jane7Url.user_agree, "服务协议");
        }
    }

    //应用市场弹框
    private void showAppListDialog(List<String> markets) {
        // No dialog when StringUtils reports the list empty.
        if (StringUtils.isEmpty(markets)) return;
        dialogAppList = new CommonStringListDialog(this, markets);
        dialogAppList.setmOutSideCancel(true);
        dialogAppList.show();
        dialogAppList.setOnClickListener((dialog, position) -> {
            dialogAppList.dismiss();
            // Opens the store page of this fixed package inside the chosen market; position
            // indexes appInfos, which lines up with markets only because both come from the same
            // getFilterInstallMarkets call.
            launchAppDetail("com.brironex.prod.app", appInfos.get(position).packageName);
        });
    }


    private void showAppVersion() {
        //是否最新版本
        boolean isLatest = mAppVersionBean == null || (StringUtils.isNewVersion(mAppVersionBean.getAndroidVersionName()));
        if (isLatest || !StringUtils.isNotBlank(mAppVersionBean.getAndroidUrl())) {
            ToastUtil.getInstance().showHintDialog("当前为最新版本");
            return;
        }

        // The dialog is built once and reused; its bean is set only at that first build, while the
        // download click reads mAppVersionBean at click time.
        if (mUpdataDialog == null) {
            mUpdataDialog = new UpdataDialog(mContext, view -> {
                if (view.getId() == com.brironex.prod.app.R.id.tv_version_update) {
                    // Storage permission gates the download; the callback checks request code
                    // 10001, and any result other than PERMISSION_DENIED counts as granted.
                    requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 10001, (requestCode, resultCode) -> {
                        if (requestCode == 10001 && resultCode != PackageManager.PERMISSION_DENIED) {
                            // This screen does not download anything itself; it posts the URL and
                            // id and waits for DownProgressEvent.
                            EventBus.getDefault().post(new DownloadApkReqEvent(mAppVersionBean.getAndroidUrl(), mAppVersionBean.getId()));
                        } else {
                            ToastUtil.getInstance().showHintDialog("暂无文件权限", false);
                        }
                    });
                }

            });
            mUpdataDialog.setVsersionbean(mAppVersionBean);
        }
        if (!mUpdataDialog.isShowing()) {
            mUpdataDialog.show();
        }
    }

    /**
     * 获取已安装的应用市场
     *
     * @param mContext 上下文
     * @return list
     */
    private ArrayList<String> getInstallAppMarkets(Context mContext) {
        //主流安装市场
        final String[] marketPackageNames = new String[]{"com.tencent.android.qqdownloader", "com.qihoo.appstore",
                "com.baidu.appsearch", "com.xiaomi.market", "com.huawei.appmarket", "com.meizu.mstore", "com.oppo.market",
                "com.bbk.appstore", "com.sogou.androidtool", "com.sec.android.app.samsungapps"};

        // The result starts with all ten market names in fixed order, then repeats those not found
        // among installed apps; if only the second is installed, the list holds ten names followed
        // by the other nine. getFilterInstallMarkets keeps only names that match an installed
        // package.
        ArrayList<String> marketList = new ArrayList<>(Arrays.asList(marketPackageNames));
        ArrayList<String> resultList = new ArrayList<>();

        // A null context or no installed apps gives an empty list.
        if (mContext == null) return resultList;
        //获取所有应用
        List<ApplicationInfo> packages = mContext.getPackageManager().getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);

        if (StringUtils.isEmpty(packages)) return resultList;
        //过滤已安装的市场
        for (ApplicationInfo app : packages) {
            // An empty default means a failed read leaves that app out instead of adding null.
            String packageName = "";
            try {
                packageName = app.packageName;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(packageName)) {
                resultList.add(packageName);
            }
        }
        //过滤出未安装的市场（为追加到后面的数据）
        ArrayList<String> tempList = new ArrayList<>();
        tempList.addAll(marketList);
        tempList.removeAll(resultList);
        marketList.addAll(tempList);

        return marketList;
    }

    //***********目	的：获取已安装的市场
    //***********父方法：getInstallAppMarkets（）：获取已安装的应用市场ArrayList <String>
    //***********不同点：返回市场名称
    public ArrayList<String> getFilterInstallMarkets(Context context, ArrayList<String> fromList) {
        // Clearing first keeps appInfos in step with resultList, including the early empty return
        // below.
        appInfos.clear();
        ArrayList<String> resultList = new ArrayList<>();
        if (context == null || fromList == null || fromList.size() == 0)
            return resultList;
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        int packageLen = packages.size();
        int fromLen = fromList.size();
        // For each candidate in order, the loop scans installed packages and stops at the first
        // match, so output follows fromList order. Only names of uninstalled markets appear twice
        // in the input, so each installed market is reported once.
        for (int i = 0; i < fromLen; i++)
            for (int j = 0; j < packageLen; j++) {
                String packageName = fromList.get(i);
                PackageInfo packageInfo = packages.get(j);
                String testPackageName = "";
                try {
                    testPackageName = packageInfo.packageName;
                    // Logs every installed package, once, during the first outer pass.
                    if (i == 0) Trace.i("应用市场", "监测到：" + testPackageName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(testPackageName)) {
                    Trace.i("应用市场", "空包名：" + testPackageName);
                    continue;
                }
                if (testPackageName.equals(packageName)) {
                    Trace.i("应用市场", "匹配成功：" + testPackageName);
                    Trace.i("应用市场", "弹窗展示：" + testPackageName);
                    AppInfoBean tmpInfo = new AppInfoBean();
                    // Label and icon come from the activity's own PackageManager, not from the
                    // context argument.
                    tmpInfo.appName = packageInfo.applicationInfo.loadLabel(getPackageManager()).toString();
                    tmpInfo.appIcon = packageInfo.applicationInfo.loadIcon(getPackageManager());
                    tmpInfo.packageName = packageInfo.packageName;
                    tmpInfo.versionCode = packageInfo.versionCode;
                    tmpInfo.versionName = packageInfo.versionName;
                    appInfos.add(tmpInfo);
                    // Same index as the appInfos entry just added.
                    resultList.add(tmpInfo.appName);
                    break;
                }
            }
        return resultList;
    }

    public void launchAppDetail(String appPkg, String marketPkg) {
        try {
            // With an empty app package nothing is launched.
            if (TextUtils.isEmpty(appPkg)) return;
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Without a market package, any app that handles market URIs may receive the intent.
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 应用下载进度
     *
     * @param event 事件
     */
    @Subscribe
    public void onEvent(DownProgressEvent event) {
        // Every progress event hides the loading indicator; events that arrive before the dialog
        // exists change nothing else.
        dismssLoading();
        if (mUpdataDialog != null) {
            mUpdataDialog.setUpdata(event);
            //下载完成自动安装
            if (event.getProgress() == 100 && mUpdataDialog.isShowing()) {
                installApp(event.getFile());
            }
        }
    }

    //更新APP
    private void onUpdateApp(CheckVersionBean bean) {
        // A null result keeps the previous info and hint.
        if (bean == null) return;
        mAppVersionBean = bean;
        //是否最新版本
        boolean isLatest = (StringUtils.isNewVersion(bean.getAndroidVersionName()) || !StringUtils.isNotBlank(bean.getAndroidUrl()));
        mTvNewVersion.setVisibility(isLatest ? View.GONE : View.VISIBLE);
    }

    /**
     * 注意 手机必须允许安装未知来源的app应用才可以 否则报错
     *
     * @param file 文件
     */
    public void installApp(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android N, file URIs passed to other apps are rejected, so the APK goes through a
        // FileProvider URI with temporary read permission; the authority must match a provider
        // declared as package name plus ".fileProvider".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//授予临时权限
            Uri apkUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            // Earlier releases accept a plain file URI.
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // NEW_TASK is set above, so starting from mContext works even if it is not an activity.
        mContext.startActivity(intent);
    }


}
