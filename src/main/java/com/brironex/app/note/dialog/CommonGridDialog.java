/*
 * Shows a bottom sheet that lays out CommonGridDataVo entries as a grid of icons with titles,
 * followed by a close button. The constructor keeps the caller's list and chooses the column
 * count, and initView reads that count when it builds the GridLayoutManager during onCreate.
 * Tapping a cell passes the entry's title and position to OnClickListener without closing the
 * sheet. The close button and back press go through dismiss, which notifies OnDismissListener
 * first. The setters that touch views or the adapter rely on onCreate having already run, since
 * that is where those fields are assigned.
 */
package com.brironex.app.note.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.note.bean.CommonGridDataVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用网格弹窗
 */
public class CommonGridDialog extends BaseDialog {
    private DialogAdapter dialogAdapter;
    private RecyclerView rv;
    /**
     * Stays 1 when the constructor receives a null or empty list.
     */
    private int columns = 1;
    private List<CommonGridDataVo> dataList = new ArrayList<>();
    private OnClickListener onClickListener;
    private CommonGridDialog.OnDismissListener onDismissListener;
    private boolean mOutSideCancel = false;
    private TextView mBtnCancel;
    private LinearLayout mLLRoot;

    public CommonGridDialog(Context context, List<CommonGridDataVo> list) {
        super(context, R.style.DialogTheme);
        // The caller's list is kept by reference and later given to the adapter, so both share the
        // same entries.
        dataList = list;
        if (StringUtils.isEmpty(list)) return;
        // Caps the grid at four columns. For example, 2 entries give 2 columns, and 7 entries give
        // 4 columns that wrap into two rows.
        columns = Math.min(list.size(), 4);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment_grid_list);
        setDialogStyle();
        initView();
    }

    private void setDialogStyle() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // WRAP_CONTENT height makes the bottom-anchored sheet only as tall as the grid and the
        // button.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public void initView() {
        rv = findViewById(com.brironex.prod.app.R.id.rv);
        mBtnCancel = findViewById(R.id.btn_close);
        mLLRoot = findViewById(R.id.ll_root);
        dialogAdapter = new DialogAdapter();
        // columns is read only here, so setColumns has an effect only when it is called before the
        // dialog is first created.
        rv.setLayoutManager(new GridLayoutManager(getContext(), columns));
        rv.setAdapter(dialogAdapter);
        dialogAdapter.setNewData(dataList);
        dialogAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (null != onClickListener) {
                // A position at or past the end of dataList reports the title "点击失败" instead of
                // indexing out of range.
                String title = position < dataList.size() ? dataList.get(position).title : "点击失败";
                onClickListener.onItemClick(title, position);
            }
        });
        // The close button only dismisses the sheet and does not report a click.
        mBtnCancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    public void setmOutSideCancel(boolean mOutSideCancel) {
        this.mOutSideCancel = mOutSideCancel;
    }

    @Override
    public void dismiss() {
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        dismiss();
    }

    public void setData(int position, CommonGridDataVo commonGridDataVo) {
        // Needs dialogAdapter, which exists only after onCreate. The entry at position is replaced
        // through the adapter.
        dialogAdapter.setData(position, commonGridDataVo);
    }

    public void setColumns(int columns) {
        // Updates the field only. A grid that has already been built keeps its column count.
        this.columns = columns;
    }

    public void setDataNotify(int position) {
        // Call this after changing an entry in place so its cell rebinds.
        dialogAdapter.notifyItemChanged(position);
    }

    public void setDataNotify() {
        dialogAdapter.notifyDataSetChanged();
    }

    public void setBackgroundResource(int resId) {
        // mLLRoot and mBtnCancel are assigned in initView, so this setter and the button setters
        // below work only after onCreate.
        mLLRoot.setBackgroundResource(resId);
    }

    public void setBottomBtnText(String str) {
        mBtnCancel.setText(str);
    }

    public void setBottomBtnTextColor(int colorId) {
        // TextView.setTextColor takes a color value, not a color resource id.
        mBtnCancel.setTextColor(colorId);
    }

    public void setBottomBtnBackgroundResource(int resId) {
        mBtnCancel.setBackgroundResource(resId);
    }

    public void setOnClickListener(CommonGridDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnDismissListener(CommonGridDialog.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    private class DialogAdapter extends BaseQuickAdapter<CommonGridDataVo, BaseViewHolder> {
        public DialogAdapter() {
            super(R.layout.item_dialog_list_icon_string);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommonGridDataVo item) {
            helper.setText(com.brironex.prod.app.R.id.tv_content, item.title);
            // item.resource is applied as the icon's background drawable.
            helper.setBackgroundResource(R.id.img_icon, item.resource);
            // A titleColor of -1 selects the default color. Any other value is used as a color
            // resource id.
            if (item.titleColor != -1){
                helper.setTextColorRes(com.brironex.prod.app.R.id.tv_content,item.titleColor);
            }else {
                // DarkUtils.isDarkMode chooses between two color resources for the default title
                // color.
                helper.setTextColorRes(com.brironex.prod.app.R.id.tv_content,DarkUtils.isDarkMode(R.color.color_060a14_50,R.color.ee_50));
            }

        }
    }

    public interface OnClickListener {
        void onItemClick(String item, int position);
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
