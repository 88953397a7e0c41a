/*
 * Bottom-sheet dialog for writing a homework answer with text, an anonymous toggle and a
 * three-column grid of picture paths, keeping one draft per question item. show restores any draft
 * saved under courseQuestionVo.itemId, focuses the text field and asks for the keyboard after 200
 * ms. dismiss saves the current text, anonymous flag and picture list under the same item id, then
 * clears the fields for the next show. The submit button and the grid's footer tile both run the
 * caller's addListener, while getEtContent, isAnonymous, getData and addData expose the fields to
 * other code.
 */
package com.brironex.app.course.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.R;
import com.brironex.app.common.utils.InputUtils;
import com.brironex.app.course.adapter.ProductMessageDialogQuickAdapter;
import com.brironex.app.course.bean.CourseQuestionRecordVo;
import com.brironex.app.course.bean.CourseQuestionVo;
import com.brironex.app.user.util.UserUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 文字实录dialog
 */
public class HomeWorkTextRecordDialog extends Dialog {

    private Context context;
    private EditText etContent;
    private TextView tvSelect;

    private ProductMessageDialogQuickAdapter productMessageDialogQuickAdapter;

    /**
     * Caller's handler, attached both to the submit button and to the logo image of the grid
     * footer.
     */
    private View.OnClickListener addListener;

    private CourseQuestionVo courseQuestionVo;

    public HomeWorkTextRecordDialog(Context context, CourseQuestionVo courseQuestionVo, View.OnClickListener addListener) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.addListener = addListener;
        this.courseQuestionVo = courseQuestionVo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_homework_text_record, null));
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the full width at the
        // bottom and is as tall as its content.
        window.setLayout(-1, -2);
        setView();
    }

    private void setView() {
        etContent = findViewById(com.brironex.prod.app.R.id.et_content);
        tvSelect = findViewById(R.id.tv_select);
        findViewById(com.brironex.prod.app.R.id.tv_cancel).setOnClickListener(view -> dismiss());
        findViewById(com.brironex.prod.app.R.id.tv_submit).setOnClickListener(addListener);
        tvSelect.setOnClickListener(view -> {
            // The view's tag holds the anonymous state; a missing tag counts as unselected, so the
            // first tap selects it.
            boolean selected = tvSelect.getTag() != null && (boolean) tvSelect.getTag();
            setCheckBox(!selected);
        });
        RecyclerView rvMessageImage = findViewById(R.id.rv_message_image);
        //footer
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.item_dialog_product_message, null);
        // The footer reuses the picture item layout with its close icon INVISIBLE, keeping the
        // space, so it looks like an add tile.
        footerView.findViewById(com.brironex.prod.app.R.id.img_close).setVisibility(View.INVISIBLE);
        footerView.findViewById(com.brironex.prod.app.R.id.img_logo).setOnClickListener(addListener);
        // Three columns; setFooterViewAsFlow places the footer tile in the grid right after the
        // last picture rather than on a row of its own.
        rvMessageImage.setLayoutManager(new GridLayoutManager(context, 3));
        productMessageDialogQuickAdapter = new ProductMessageDialogQuickAdapter(footerView);
        productMessageDialogQuickAdapter.setFooterViewAsFlow(true);
        productMessageDialogQuickAdapter.setFooterView(footerView);
        rvMessageImage.setAdapter(productMessageDialogQuickAdapter);
    }


    /**
     * 设置checkBox
     * @param isSelected 是否选中
     */
    public void setCheckBox(boolean isSelected) {
        // The tag and the icon change together, so isAnonymous always matches what the user sees.
        // setBounds is required because setCompoundDrawables draws a drawable with its existing
        // bounds.
        if (isSelected) {
            tvSelect.setTag(true);
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_homework_text_checked);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tvSelect.setCompoundDrawables(drawable,null,null,null);
        } else {
            tvSelect.setTag(false);
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_homework_text_check);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tvSelect.setCompoundDrawables(drawable,null,null,null);
        }
    }

    /**
     * 关闭
     */
    @Override
    public void dismiss() {
        // Closing by any path, cancel included, saves the draft. The values are read before
        // clearText wipes the fields.
        super.dismiss();

        CourseQuestionRecordVo courseQuestionRecordVo = new CourseQuestionRecordVo();
        courseQuestionRecordVo.isAnonymous = isAnonymous();
        courseQuestionRecordVo.textSubmitJson = getEtContent();
        courseQuestionRecordVo.picList = getData();
        // Keyed by itemId, so each question keeps its own draft.
        UserUtils.setHomeWorkText(courseQuestionVo.itemId, courseQuestionRecordVo);

        clearText();
    }

    /**
     * 清空文本
     */
    public void clearText() {
        etContent.setText("");
        setCheckBox(false);
        // Empties the adapter's list in place, then refreshes the grid so the picture tiles
        // disappear.
        productMessageDialogQuickAdapter.getData().clear();
        productMessageDialogQuickAdapter.notifyDataSetChanged();
    }

    /**
     * 打开
     */
    @Override
    public void show() {
        super.show();
        // Restores only when a saved record exists. An isAnonymous of 1 means checked, and the
        // saved pictures are appended to whatever the grid already holds.
        if (courseQuestionVo != null) {
            CourseQuestionRecordVo courseQuestionRecordVo = UserUtils.getHomeWorkText(courseQuestionVo.itemId);
            if (courseQuestionRecordVo != null) {
                setCheckBox(courseQuestionRecordVo.isAnonymous == 1);
                etContent.setText(courseQuestionRecordVo.textSubmitJson);
                addData(courseQuestionRecordVo.picList);
            }
        }

        //输入框获取焦点，用于弹出输入法
        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
        etContent.requestFocus();
        //延时显示输入法
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread 200 ms after show, after the field has
                // asked for focus, so the keyboard has a focused field to attach to.
                InputUtils.softInputFromWiddow(context);
            }
        }, 200);
    }

    /**
     * 文本内容
     */
    public String getEtContent() {
        // Trimmed, so input made only of whitespace is returned and saved as an empty string.
        return etContent.getText().toString().trim();
    }

    /**
     * 是否匿名
     */
    public Integer isAnonymous() {
        // Gives 1 when the tag is true, and 0 otherwise, including when no tag was set.
        Boolean selected = tvSelect.getTag() != null && (boolean) tvSelect.getTag();
        // 是否选中，1是，0否
        if (selected) {
            return 1;
        }
        return 0;
    }

    /**
     * 获取数据
     */
    public List<String> getData() {
        return productMessageDialogQuickAdapter.getData();
    }

    /**
     * 添加数据
     */
    public void addData(List<String> list) {
        productMessageDialogQuickAdapter.addData(list);
    }
}
