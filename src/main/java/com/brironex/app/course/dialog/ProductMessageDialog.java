/*
 * A bottom-sheet dialog for writing a message and attaching images: a text field above a
 * three-column grid whose footer tile acts as the add button. The listener passed to the
 * constructor receives both the submit tap and the add-tile tap, so the caller must tell them
 * apart by the clicked view. The caller feeds chosen image paths back through addData and reads
 * the entry through getEtContent and getData. dismiss clears both the text and the images for the
 * next use.
 */
package com.brironex.app.course.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.R;
import com.brironex.app.common.utils.InputUtils;
import com.brironex.app.course.adapter.ProductMessageDialogQuickAdapter;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ProductMessageDialog extends Dialog {
    private Context context;
    private ProductMessageDialogQuickAdapter productMessageDialogQuickAdapter;
    /**
     * Attached to both tv_submit and the footer's img_logo.
     */
    private View.OnClickListener addListener;
    private EditText etContent;

    public ProductMessageDialog(Context ctx,View.OnClickListener onClickListener){
        super(ctx,R.style.DialogTheme);
        context = ctx;
        this.addListener = onClickListener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_product_message,null));
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.main_menu_animStyle);
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setView();
    }

    private void setView() {
        etContent = findViewById(com.brironex.prod.app.R.id.et_content);
        findViewById(com.brironex.prod.app.R.id.tv_cancel).setOnClickListener(view -> dismiss());
        findViewById(com.brironex.prod.app.R.id.tv_submit).setOnClickListener(addListener);
        RecyclerView rvMessageImage = findViewById(R.id.rv_message_image);
        // The footer is built once here and given to the adapter; its close icon is hidden because
        // this tile adds images rather than showing one.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.item_dialog_product_message,null);
        view.findViewById(com.brironex.prod.app.R.id.img_close).setVisibility(View.INVISIBLE);
        view.findViewById(com.brironex.prod.app.R.id.img_logo).setOnClickListener(addListener);
        rvMessageImage.setLayoutManager(new GridLayoutManager(context,3));
        productMessageDialogQuickAdapter = new ProductMessageDialogQuickAdapter(view);
        // Lays the footer out as a grid cell after the images rather than as a full-width row.
        productMessageDialogQuickAdapter.setFooterViewAsFlow(true);
        productMessageDialogQuickAdapter.setFooterView(view);
        rvMessageImage.setAdapter(productMessageDialogQuickAdapter);
    }

    @Override
    public void dismiss() {
        // Clearing after super.dismiss resets the text and the image list, so the next show starts
        // empty.
        super.dismiss();
        etContent.setText("");
        productMessageDialogQuickAdapter.getData().clear();
        productMessageDialogQuickAdapter.notifyDataSetChanged();
    }

    @Override
    public void show() {
        super.show();
        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
        etContent.requestFocus();
        // The keyboard is opened 200 ms after focus is requested, from a Timer thread rather than
        // immediately.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                //打开软键盘
                InputUtils.softInputFromWiddow(context);
            }
        }, 200);
    }

    public EditText getEtContent() {
        return etContent;
    }

    public List<String> getData(){
        return productMessageDialogQuickAdapter.getData();
    }
    public void addData(String path){
        productMessageDialogQuickAdapter.addData(path);
    }
}
