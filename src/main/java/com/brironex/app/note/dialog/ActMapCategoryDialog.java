/*
 * Bottom sheet listing activity task map entries in a vertical RecyclerView under a fixed title.
 * onCreate inflates the layout, docks the window at the bottom at full width, then builds the
 * adapter; taps on an item's name view are forwarded to the listener given through setListener.
 * setData hands a list to the adapter, so it needs onCreate to have run first, while adapter is
 * still null before that.
 */
package com.brironex.app.note.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.brironex.app.R;
import com.brironex.app.note.adapter.ActivityMapCategoryQuickAdapter;
import com.brironex.app.note.bean.ActivityTaskMapVo;

import java.util.List;

public class ActMapCategoryDialog extends Dialog {

    private ActivityMapCategoryQuickAdapter adapter;
    private OnItemChildClickListener listener;

    public ActMapCategoryDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_act_map_category);
        setDialogStyle();
        setView();
    }

    /**
     * 将dialog设置在底部显示
     */
    private void setDialogStyle() {
        Window window = this.getWindow();
        // Zeroing the decor padding lets the MATCH_PARENT width reach the screen edges instead of
        // being inset by the theme background.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        setCanceledOnTouchOutside(true);
        setOnDismissListener(dialog -> {
        });
        // Clearing these flags lets views in the dialog take focus and bring up the soft keyboard.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    private void setView() {
        adapter = new ActivityMapCategoryQuickAdapter();
        // Only the view with id tv_name reports child clicks; taps elsewhere on a row are ignored.
        adapter.addChildClickViewIds(R.id.tv_name);
        // The listener field is read at click time, so setListener may be called before or after
        // show; with no listener the tap does nothing.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (listener != null)
                listener.onItemChildClick(adapter, view, position);
        });

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("任务目录");

        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
    }

    public void setListener(OnItemChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * Precondition: the dialog must have been shown once, since adapter is created in onCreate.
     */
    public void setData(List<ActivityTaskMapVo> data) {
        adapter.setNewData(data);
    }
}
