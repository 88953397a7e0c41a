/*
 * A bottom-anchored course section list dialog, 520dp tall and full width, backed by an adapter
 * that is created in the constructor. Because the adapter exists before the dialog is shown,
 * addData and setCourseVo can be called before or after show. addData replaces the list and
 * records a position to scroll to. If the RecyclerView is not built yet, setView applies that
 * stored position when onCreate runs; otherwise addData scrolls right away.
 */
package com.brironex.app.course.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.R;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.course.adapter.CourseItemDialogNodeAdapter;
import com.brironex.app.course.bean.CourseSectionVo;
import com.brironex.app.course.bean.CourseVo;

import java.util.List;

/**
 * 课程列表弹窗
 */
public class CourseItemPlayListDialog extends Dialog {

    private Context context;

    private CourseItemDialogNodeAdapter courseItemDialogNodeAdapter;

    private RecyclerView rvDialog;

    /**
     * Index to scroll to. It is kept here so a position given to addData before onCreate is not
     * lost, and it stays 0 if addData is never called.
     */
    private int pos;

    public CourseItemPlayListDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        // Built in the constructor rather than in onCreate so that data and the course object can
        // be handed over before the views exist.
        courseItemDialogNodeAdapter = new CourseItemDialogNodeAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.dialog_course_item_play_list, null);
        setContentView(view);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // Height is a fixed 520dp converted to pixels through DensityUtils, and width matches the
        // screen; the gravity set above pins the sheet to the bottom.
        window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(context, 520));

        setView();
    }


    private void setView() {
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());

        //课程列表
        rvDialog = findViewById(R.id.rv_dialog);
        rvDialog.setLayoutManager(new LinearLayoutManager(context));
        rvDialog.setAdapter(courseItemDialogNodeAdapter);
        // Applies the position recorded by an addData call made before the dialog was first
        // created.
        rvDialog.scrollToPosition(pos);

    }


    /**
     * 添加数据
     *
     * @param list
     */
    public void addData(List<CourseSectionVo> list, int selectPos) {

        pos = selectPos;

        // Clearing before adding makes each call replace the list instead of appending to it.
        courseItemDialogNodeAdapter.getData().clear();
        courseItemDialogNodeAdapter.addData(list);

        // rvDialog is null until onCreate has run; in that case the scroll is deferred to setView,
        // which reads pos.
        if (rvDialog != null) {
            rvDialog.scrollToPosition(pos);
        }
    }

    public void setCourseVo(CourseVo courseVo) {
        courseItemDialogNodeAdapter.setCourseVo(courseVo);
    }


}
