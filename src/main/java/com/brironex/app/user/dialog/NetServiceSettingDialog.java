/*
 * Bottom-sheet dialog for choosing which server environment the app talks to, and for marking the
 * package's own and the active environment in the list. Choosing an entry other than the active
 * one writes server and H5 hosts to the "host_profile" preferences. It then refreshes UrlConfig
 * and the list, and turns the close button into a restart button that kills the process. In
 * production, show only opens the dialog after repeated calls, so the picker stays hidden from a
 * single tap. One cached instance is reused per context through createBuilder.
 */
package com.brironex.app.user.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.base.UrlConfig;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.user.constant.NetServiceSettingEnum;

import java.util.ArrayList;
import java.util.List;

public class NetServiceSettingDialog extends BaseDialog {
    private List<String> dataList = new ArrayList<>();
    private DialogAdapter dialogAdapter;
    private RecyclerView rv;
    private Button mBtnCancel;
    private static NetServiceSettingDialog mDialog;
    /**
     * Time of the last show call that was held back in production; show compares against it to
     * decide whether repeated calls are close enough together.
     */
    private Long mClickTime = 0L;
    /**
     * Counts show calls made in production. It starts at 1 and goes back to 1 each time the dialog
     * actually opens.
     */
    private int mClickCount = 1;

    private NetServiceSettingDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    public static NetServiceSettingDialog createBuilder(Context context) {
        //防止创建多个Dialog
        if (mDialog == null || mDialog.mContext == null
            || context.hashCode() != mDialog.mContext.hashCode()) {
            mDialog = new NetServiceSettingDialog(context);
        }
        return mDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment_string_list);

        initData();
        setDialogStyle();
        initView();
    }

    private void initData() {
        // A held-back call older than 10 minutes is forgotten: with the time set to 0, the
        // elapsed-time check in show fails until a new call records a fresh time.
        if (System.currentTimeMillis() - mClickTime > 10 * 60 * 1000) {
            mClickTime = 0L;
        }
        // Entries are appended in a fixed order; onCreate is the only caller, so the list is built
        // when the dialog is first created.
        dataList.add(NetServiceSettingEnum.QA.getType());
        dataList.add(NetServiceSettingEnum.UAT.getType());
        dataList.add(NetServiceSettingEnum.GRAY.getType());
        dataList.add(NetServiceSettingEnum.PROD.getType());
    }

    private void setDialogStyle() {
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = LayoutParams.MATCH_PARENT;
        wl.height = LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // Clearing these flags lets the window take focus and input-method interaction.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    public void initView() {
        rv = findViewById(com.brironex.prod.app.R.id.rv);
        mBtnCancel = findViewById(R.id.btn_close);


        HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(mContext)
            .colorResId(R.color.blank_06)
            .sizeResId(R.dimen.divider_height)
            .margin((int) mContext.getResources().getDimension(R.dimen.dimen_30px),
                (int) mContext.getResources().getDimension(R.dimen.dimen_30px))
            .build();
        dialogAdapter = new DialogAdapter();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(dialogAdapter);
        rv.addItemDecoration(decoration);
        dialogAdapter.setNewData(dataList);
        // Each tap passes the entry's type name to setHostSharedPreferences, which ignores the
        // current environment.
        dialogAdapter.setOnItemClickListener((adapter, view, position) ->
            setHostSharedPreferences(dataList.get(position)));
        mBtnCancel.setOnClickListener(view -> {
            dismiss();
            // The button text becomes "立即重启" ("restart now") only after a host has been saved, so
            // closing kills the process only in that case.
            if (mBtnCancel.getText().equals("立即重启")) {
                // 结束当前进程
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
    }

    @Override
    public void show() {
        if (NetServiceSettingEnum.isInProd()) {
            // Trace from a count of 1: the first three calls only raise the count to 4 and record
            // the time. The fourth call, if made within 12 minutes of the third, opens the dialog
            // and resets the count.
            if (mClickCount > 3 && System.currentTimeMillis() - mClickTime < 12 * 60 * 1000) {
                mClickCount = 1;
                super.show();
                return;
            }
            mClickCount++;
            mClickTime = System.currentTimeMillis();
            return;
        }
        // Outside production, every call opens the dialog at once.
        mClickCount = 1;
        super.show();
    }

    private class DialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public DialogAdapter() {
            super(R.layout.item_dialog_list_string);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Orange "【安装包环境】" (package environment) marks the "tencent" entry or the environment
            // the production channel check matches; this branch wins over the active-environment
            // check.
            if (item.equals("tencent") || NetServiceSettingEnum.isChannelInProd(item)) {
                helper.setText(com.brironex.prod.app.R.id.tv_content, item + "【安装包环境】");
                helper.setTextColorRes(com.brironex.prod.app.R.id.tv_content, R.color.color_ff9600);
            } else if (NetServiceSettingEnum.getByType(item).getDesc().equals(UrlConfig.BASE_URL)) {
                helper.setText(com.brironex.prod.app.R.id.tv_content, item + "【网络环境】");
                helper.setTextColorRes(com.brironex.prod.app.R.id.tv_content, R.color.color_ff3a3a);
            } else {
                helper.setText(com.brironex.prod.app.R.id.tv_content, item);
                helper.setTextColorRes(com.brironex.prod.app.R.id.tv_content, R.color.color_text3_80);
            }
        }
    }

    private void setHostSharedPreferences(String type) {
        // Picking the environment already in use changes nothing and keeps the close button as it
        // is.
        if (NetServiceSettingEnum.getByType(type).getDesc().equals(UrlConfig.BASE_URL)) {
            return;
        }
        SharedPreferences sp = mContext.getSharedPreferences("host_profile", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        //设置值
        editor.putBoolean("is_set", true);
        //设置app服务器地址
        switch (NetServiceSettingEnum.getByType(type)) {
            // Each case stores both an API host and an H5 host, keyed by the environment enum.
            case QA:
                editor.putString("server_host", "https://i-qa.service.example");
                editor.putString("h5_host", "https://m-qa.service.example/v2");
                break;
            case UAT:
                editor.putString("server_host", "https://i-uat.service.example");
                editor.putString("h5_host", "https://m-uat.service.example/v2");
                break;
            case GRAY:
                editor.putString("server_host", "https://i-gray.service.example");
                editor.putString("h5_host", "https://m.service.example/grayscale-v2");
                break;
            case PROD:
                editor.putString("server_host", "https://i.service.example");
                editor.putString("h5_host", "https://m.service.example/v2");
            default:
                break;
        }
        //提交
        editor.commit();
        // commit writes synchronously, so the stored hosts are in place before UrlConfig.setHost
        // runs.
        UrlConfig.setHost();
        // Redrawing reruns convert, so the red label moves to the newly chosen entry.
        dialogAdapter.notifyDataSetChanged();
        ToastUtil.getInstance().showHintDialog("IP设置成功，退出应用生效", true);
        // This text is what the close handler checks before killing the process.
        mBtnCancel.setText("立即重启");
        mBtnCancel.setTextColor(this.getContext().getResources().getColor(R.color.color_ff3a3a));
    }
}
