/*
 * Shows a full-screen dialog whose refuse button only closes it, while its finish button closes it
 * and lists the app stores installed on the device; picking a store opens this app's details page
 * in that store. A static field holds one shared instance for each Context and is cleared on
 * dismiss. getInstallAppMarkets builds the candidate package names, getFilterInstallMarkets keeps
 * the installed ones and fills appInfos in the same order as the names shown, and a click on the
 * list uses its position to index appInfos.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brironex.app.R;
import com.brironex.app.common.base.bean.AppInfoBean;
import com.brironex.app.common.base.frame.ScreenManager;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.note.dialog.CommonStringListDialog;
import com.brironex.app.user.util.GlobalUtils;

import java.util.ArrayList;
import java.util.List;

public class AppCommentDialog extends BaseDialog {

    private Context context;
    /**
     * When true, show() displays the dialog only if GlobalUtils.getAppComment() returns true;
     * setNeedPermission(false) skips that check.
     */
    private boolean mNeedPermission = true;
    private CommonStringListDialog dialogAppList;


    /**
     * Filled by getFilterInstallMarkets in the same order as the names it returns, so a list
     * position maps to the matching package.
     */
    private List<AppInfoBean> appInfos = new ArrayList<>();

    /**
     * Shared instance that createBuilder reuses; the dismiss listener sets it back to null.
     */
    private static AppCommentDialog appCommentDialog;

    public AppCommentDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    /**
     * Reuses the shared instance only when it exists, has a context, and that context's hashCode
     * equals the given one's; otherwise builds a new dialog bound to the given context and stores
     * it.
     */
    public static AppCommentDialog createBuilder(Context context) {
        if (appCommentDialog == null || appCommentDialog.context == null || context.hashCode() != appCommentDialog.context.hashCode()) {
            appCommentDialog = new AppCommentDialog(context);
        }
        return appCommentDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_comment_app, null));
        setFullScreen();
        setCanceledOnTouchOutside(true);
        // Because the static instance is cleared on dismiss, the next createBuilder call after a
        // dismiss always builds a fresh dialog.
        setOnDismissListener(dialog -> {
            appCommentDialog = null;
        });
        setView();
    }

    private void setView() {
        findViewById(R.id.tv_refuse).setOnClickListener(v -> {
            dismiss();
        });


        // Dismisses first, then builds the store list: candidate package names, filtered to the
        // installed ones and turned into display labels.
        findViewById(R.id.tv_finish).setOnClickListener(v -> {
            dismiss();

            ArrayList<String> markets = getInstallAppMarkets(getContext());
            ArrayList<String> appNames = getFilterInstallMarkets(getContext(), markets);
            showAppListDialog(appNames);
        });
    }

    @Override
    public void show() {
        // When permission is needed and getAppComment() is false, nothing is shown and no error is
        // raised.
        if (!mNeedPermission || GlobalUtils.getAppComment()) super.show();
    }

    public AppCommentDialog setNeedPermission(boolean needPermission) {
        mNeedPermission = needPermission;
        return this;
    }

    private void showAppListDialog(List<String> appNames) {
        // The list dialog is attached to the top activity from ScreenManager, not to this dialog's
        // context.
        dialogAppList = new CommonStringListDialog(ScreenManager.getScreenManager().getTopActivity(), appNames);
        dialogAppList.setmOutSideCancel(true);
        dialogAppList.show();
        dialogAppList.setOnClickListener((view, position) -> {
            dialogAppList.dismiss();
            // The app package is fixed; the store package comes from the appInfos entry at the
            // clicked position, which matches the label at that position.
            launchAppDetail("com.brironex.prod.app", appInfos.get(position).packageName);
        });
    }

    /**
     * 获取常见应用市场的包名列表
     * 1.获取系统中已安装的应用.
     * 2.找出常见市场中未安装的包名,并追加到列表末尾.
     * 3.是否已安装由 getFilterInstallMarkets 进一步过滤.
     */
    private ArrayList<String> getInstallAppMarkets(Context cxt) {
        //常见的应用市场包名
        ArrayList<String> appPkgs = new ArrayList<String>();
        // Ten store package names in a fixed order; that order decides the order of the list the
        // user sees.
        appPkgs.add("com.tencent.android.qqdownloader");//应用宝
        appPkgs.add("com.qihoo.appstore");//360
        appPkgs.add("com.baidu.appsearch");//百度
        appPkgs.add("com.xiaomi.market");//小米
        appPkgs.add("com.huawei.appmarket");//华为
        appPkgs.add("com.meizu.mstore");//魅族
        appPkgs.add("com.oppo.market");//oppo
        appPkgs.add("com.bbk.appstore");//vivo
        appPkgs.add("com.sogou.androidtool");//搜狗
        appPkgs.add("com.sec.android.app.samsungapps");//三星

        ArrayList<String> appNames = new ArrayList<String>();
        // A null context returns the empty list, not the candidates; an empty list of installed
        // applications does the same below.
        if (cxt == null) {
            return appNames;
        }
        //获取系统中已安装的所有的应用集合
        PackageManager pckMan = cxt.getPackageManager();

        // GET_UNINSTALLED_PACKAGES also includes packages that were uninstalled but kept their
        // data.
        List<ApplicationInfo> appInfoList = pckMan.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        if (StringUtils.isEmpty(appInfoList)) return appNames;
        //将应用集合中的包名添加到appNames的ArrayList中
        for (ApplicationInfo info : appInfoList) {
            // Starts empty, so a name that fails to read is skipped by the isEmpty check.
            String packageName = "";
            try {
                packageName = info.packageName;
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(packageName)) {
                appNames.add(packageName);
            }
        }

        //创建appPkgs集合的备份clone
        ArrayList<String> appPkgsClone = new ArrayList<String>();
        // Works on a copy so that removeAll leaves appPkgs intact; for example, with two of the
        // ten stores installed, the copy keeps eight, and appPkgs grows to 18 entries.
        appPkgsClone.addAll(appPkgs);
        //去掉appPkgs与appNames中相同的元素部分,只剩未安装的市场包名
        appPkgsClone.removeAll(appNames);
        //将未安装的市场包名追加到列表末尾
        appPkgs.addAll(appPkgsClone);

        // Returns the candidates whether installed or not; getFilterInstallMarkets decides which
        // ones are installed.
        return appPkgs;
    }


    /**
     * 过滤掉未安装的应用市场包名
     *
     * @param cxt        上下文
     * @param appPackage 应用市场包名列表
     */
    private ArrayList<String> getFilterInstallMarkets(Context cxt, ArrayList<String> appPackage) {
        // Cleared first so appInfos lines up by index with the names this call returns.
        appInfos.clear();
        ArrayList<String> appNames = new ArrayList<String>();

        if (cxt == null || appPackage == null || appPackage.size() == 0) {
            return appNames;
        }

        PackageManager pckMan = cxt.getPackageManager();
        List<PackageInfo> packageInfos = pckMan.getInstalledPackages(0);
        int count1 = packageInfos.size();
        int count = appPackage.size();

        // Looping over candidates on the outside keeps the candidate order, and the break after a
        // match means each candidate adds at most one entry.
        for (int i = 0; i < count; i++) {
            for (int j = 0; j < count1; j++) {
                String appPackic = appPackage.get(i);
                PackageInfo packerInfo = packageInfos.get(j);
                String packName = "";
                try {
                    packName = packerInfo.packageName;
                    // Logs installed packages only during the first candidate's scan, and stops at
                    // its match.
                    if (i == 0) {
                        Trace.i("应用市场", "监测到：" + packName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(packName)) {
                    Trace.i("应用市场", "空包名：" + packName);
                } else if (packName.equals(appPackic)) {
                    Trace.i("应用市场", "匹配成功：" + packName);
                    Trace.i("应用市场", "弹窗展示：" + packName);
                    AppInfoBean appInfoBean = new AppInfoBean();
                    // The label, loaded through the dialog context's PackageManager, becomes the
                    // name shown in the list.
                    appInfoBean.appName = packerInfo.applicationInfo.loadLabel(getContext().getPackageManager()).toString();
                    appInfoBean.appIcon = packerInfo.applicationInfo.loadIcon(getContext().getPackageManager());
                    appInfoBean.packageName = packerInfo.packageName;
                    appInfoBean.versionCode = packerInfo.versionCode;
                    appInfoBean.versionName = packerInfo.versionName;
                    appInfos.add(appInfoBean);
                    appNames.add(appInfoBean.appName);
                    break;
                }
            }
        }
        return appNames;
    }

    /**
     * 跳转到应用市场中的应用详情页
     *
     * @param appPkg    应用包名
     * @param marketPkg 应用市场包名
     */
    private void launchAppDetail(String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg))
                return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as no activity able to handle the URI, is only printed.
            e.printStackTrace();
        }
    }


}
