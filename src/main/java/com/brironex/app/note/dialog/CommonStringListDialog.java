/*
 * Shows a bottom sheet that lists plain strings, each rendered from HTML, separated by inset
 * dividers and followed by a close button. The list passed to the constructor or to setDataList is
 * kept by reference and handed to the adapter. The click handler reads that same field to turn a
 * tapped position back into its string. Row taps only report to OnClickListener, while the close
 * button and back press call dismiss, which notifies OnDismissListener before the sheet closes.
 */
package com.brironex.app.note.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用字符串列表弹窗
 */
public class CommonStringListDialog extends BaseDialog {
    private RecyclerView rv;
    private List<String> dataList = new ArrayList<>();
    private OnClickListener onClickListener;
    private OnDismissListener onDismissListener;
    private boolean mOutSideCancel = false;
    private DialogAdapter dialogAdapter;
    private Button mBtnCancel;

    public CommonStringListDialog(Context context, List<String> list) {
        super(context, R.style.DialogTheme);
        // The list is stored as given, and initView later passes it to the adapter.
        dataList = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment_string_list);
        setDialogStyle();
        initView();
    }

    private void setDialogStyle() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public void initView() {
        rv = findViewById(com.brironex.prod.app.R.id.rv);
        mBtnCancel = findViewById(R.id.btn_close);
        // The divider color comes from DarkUtils.isDarkMode. Each side is inset by the dimen_30px
        // dimension, which the int cast truncates to whole pixels.
        HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(DarkUtils.isDarkMode(R.color.blank_06,R.color.ee_06))
                .sizeResId(R.dimen.divider_height)
                .margin((int) mContext.getResources().getDimension(R.dimen.dimen_30px), (int) mContext.getResources().getDimension(R.dimen.dimen_30px))
                .build();
        dialogAdapter = new DialogAdapter();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(dialogAdapter);
        rv.addItemDecoration(divider);
        dialogAdapter.setNewData(dataList);
        dialogAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (null != onClickListener) {
                // A position at or past the end of dataList reports "点击失败" instead of indexing out
                // of range.
                String title = position < dataList.size() ? dataList.get(position) : "点击失败";
                onClickListener.onItemClick(title, position);
            }
        });
        // The close button only dismisses the sheet and does not report a click.
        mBtnCancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    public void setDataList(List<String> list) {
        // Replacing the field keeps click lookups in step with the rows shown. dialogAdapter must
        // already exist, so call this only after onCreate.
        dataList = list;
        dialogAdapter.setNewData(dataList);
    }

    public void setmOutSideCancel(boolean mOutSideCancel) {
        this.mOutSideCancel = mOutSideCancel;
    }

    @Override
    public void dismiss() {
        // The dismiss listener fires before the window closes, for the close button, back press
        // and any other caller of dismiss.
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Back press goes through dismiss so the dismiss listener still fires.
        dismiss();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    private class DialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public DialogAdapter() {
            super(R.layout.item_dialog_list_string);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Html.fromHtml renders any markup in the string rather than showing it as raw text.
            helper.setText(com.brironex.prod.app.R.id.tv_content, Html.fromHtml(item));
        }
    }

    public interface OnClickListener {
        /**
         * item is the tapped string, or the fallback text when position lies outside dataList.
         */
        void onItemClick(String item, int position);
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
