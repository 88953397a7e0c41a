/*
 * Bottom sheet showing the rewards of an activity task map, inflating the same layout as the
 * category sheet but with its own title. The first reward fills a header view above the list and
 * the rest go to the adapter, each stamped with the finished-day count. After loading,
 * setRewardIcon sets an animated or a gray icon on a caller's ImageView depending on whether any
 * listed reward has status 1. setData and setRewardIcon use views built in onCreate, so both need
 * the dialog to have been shown first.
 */
package com.brironex.app.note.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brironex.app.R;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.note.adapter.ActivityMapRewardQuickAdapter;
import com.brironex.app.note.bean.ActivityTaskRewardVo;

import java.util.List;

public class ActMapRewardDialog extends Dialog {

    private ActivityMapRewardQuickAdapter adapter;
    /**
     * Header labels, assigned in getHeaderView and filled in setData.
     */
    private TextView tvTitle, tvDesc;

    public ActMapRewardDialog(@NonNull Context context) {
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
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    private void setView() {
        // This local shadows the tvTitle field: it is the sheet's title, while the field is the
        // header's.
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("任务奖励");

        adapter = new ActivityMapRewardQuickAdapter();
        adapter.setHeaderView(getHeaderView());

        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        // Transparent dividers of dimen_30px act as spacing before the first row, between rows and
        // after the last.
        rv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.transparent)
                .showFirstDivider(true)
                .showLastDivider()
                .sizeResId(R.dimen.dimen_30px)
                .build());
    }

    private View getHeaderView() {
        // Inflated with a null parent, so layout params of the XML root are not applied to the
        // header.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_act_map_reward_first, null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvDesc = view.findViewById(R.id.tv_desc);
        return view;
    }

    public void setData(List<ActivityTaskRewardVo> data, int finishDay) {
        // When StringUtils.isEmpty reports the list empty, the header and rows keep whatever they
        // showed before.
        if (StringUtils.isEmpty(data))
            return;

        // 第一项作为头部显示，其余交给列表
        ActivityTaskRewardVo headerVo = data.get(0);
        // Removes from the caller's own list, which is one element shorter afterwards; with three
        // rewards the header gets the first and the adapter the other two.
        data.remove(0);

        tvTitle.setText(headerVo.taskDayDesc);
        tvDesc.setText(headerVo.rewardValueDesc);

        // Every remaining reward gets the same value, e.g. finishDay 5 sets taskDayCount to 5 on
        // each row.
        for (ActivityTaskRewardVo vo : data) {
            vo.taskDayCount = finishDay;
        }

        adapter.setNewData(data);
    }

    /**
     * Reads the adapter's current rows, so call after setData; the header reward is not among them
     * and is never checked.
     */
    public void setRewardIcon(ImageView imgIcon) {
        List<ActivityTaskRewardVo> dataList = adapter.getData();
        for (ActivityTaskRewardVo vo : dataList) {
            // The first reward with isRewardStatus 1 ends the scan and loads the animated GIF.
            if (vo.isRewardStatus == 1) {
                Glide.with(getContext()).asGif().load(R.mipmap.ic_act_map_reward).into(imgIcon);
                return;
            }
        }

        // With no such reward, including an empty list, the static gray image is loaded instead.
        Glide.with(getContext()).load(R.mipmap.ic_act_map_reward_gray).into(imgIcon);
    }
}
