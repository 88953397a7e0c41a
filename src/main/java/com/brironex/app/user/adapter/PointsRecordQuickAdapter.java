/*
 * Binds points-change records to list rows that are grouped by calendar day into rounded cards.
 * Each row compares its createTime with the neighbouring records in getData() to decide whether it
 * opens a day, closes a day, or both. A row that opens a day shows the date header and top
 * corners; a row that closes one shows the bottom spacer and bottom corners. changeType 1 shows a
 * gain in one colour and every other value shows a deduction. Deductions with an orderCode get an
 * arrow icon, and a tap opens the order page when changeType is 2.
 */
package com.brironex.app.user.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.home.activity.WebActivity;
import com.brironex.app.user.bean.PointsRecordVo;

import java.util.ArrayList;

public class PointsRecordQuickAdapter extends BaseQuickAdapter<PointsRecordVo, BaseViewHolder> {
    public PointsRecordQuickAdapter() {
        super(R.layout.item_points_record, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, PointsRecordVo item) {
        // Subtracts header views so the value indexes getData() directly; e.g. with one header,
        // adapter position 3 becomes item 2.
        int position = holder.getAdapterPosition() - getHeaderLayoutCount();
        int isLast = 0;//1:当天最后一条   0:不是当天最后一条
        boolean isFirst = false;
        // A row ends its day when it is the last item or the next item falls on another day; the
        // bound check keeps get(position + 1) in range.
        if (position + 1 >= getData().size() || (position + 1 < getData().size() && !DateUtil.isSameDay(item.createTime, getData().get(position + 1).createTime))) {
            isLast = 1;
        }
        if (StringUtils.isNotEmpty(item.createTime)) {
            // createTime must have a date part and a time part separated by a space, with dashes
            // in the date and colons in the time; other shapes throw here. The month and day fill
            // the date label and the first two time fields give "HH:mm".
            String[] split = item.createTime.split(" ");
            String[] dateSplit = split[0].split("-");
            String[] timeSplit = split[1].split(":");
            String date = String.format("%s月%s日", dateSplit[1], dateSplit[2]);

            holder.setText(R.id.tv_time, String.format("%s:%s", timeSplit[0], timeSplit[1]));

            // Only a day's first row shows the date header: the first item, or one whose previous
            // item falls on a different day.
            isFirst = position == 0 || !DateUtil.isSameDay(item.createTime, getData().get(position - 1).createTime);
            // Reset on every bind because holders are recycled and would otherwise keep an earlier
            // row's header state.
            holder.setGone(R.id.cons_date, !isFirst);
            if (isFirst) {
                holder.setText(R.id.tv_date, date);
            }
        }

        holder.setText(R.id.tv_title, item.actionName);
        TextView tvValue = holder.getView(R.id.tv_value);

        if (item.changeType == 1) {
            tvValue.setText(String.format("+ %s", item.pointsValue));
            tvValue.setTextColor(getContext().getResources().getColor(R.color.color_ff6c00));
            // Drawables are cleared first so a recycled view never keeps an arrow from an earlier
            // row.
            tvValue.setCompoundDrawables(null, null, null, null);
        } else {
            tvValue.setText(String.format("- %s", item.pointsValue));
            tvValue.setTextColor(getContext().getResources().getColor(R.color.color_63ce74));
            tvValue.setCompoundDrawables(null, null, null, null);
            if (StringUtils.isNotEmpty(item.orderCode)) {
                Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_right_mini);
                // setCompoundDrawables draws nothing without bounds, so the bounds are taken from
                // the drawable's minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvValue.setCompoundDrawables(null, null, drawable, null);
            }
        }
        holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only changeType 2 with a non-empty orderCode opens a page; taps on other rows do
                // nothing.
                if (item.changeType == 2 && StringUtils.isNotEmpty(item.orderCode)) {
                    String webTitle = "/orderDetail";
                    // For example, orderCode "A1" builds "/orderDetail?orderNo=A1".
                    String params = String.format("%s?orderNo=%s", webTitle, item.orderCode);
                    WebActivity.launchJane7(getContext(), params, null);
                }
            }
        });
        // The spacer shows only after a day's last row and never after the list's final row; e.g.
        // with three items where items 1 and 2 differ in day, only item 1 shows it.
        holder.setGone(R.id.view_bottom, isLast == 0 || position == getData().size() - 1);
        // The in-card divider is hidden only on the list's final row.
        holder.setVisible(R.id.view_line_content, position != getData().size() - 1);

        ConstraintLayout consDate = holder.getView(R.id.cons_date);
        // Re-anchors the timeline line around rl_top_icon. On the first row it runs from below the
        // icon to the bottom, and on the last row from the top to above the icon. On other rows it
        // spans the full height, so the line starts and ends at an icon.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(consDate);
        if (position == 0) {
            constraintSet.connect(R.id.view_line_top, ConstraintSet.TOP, R.id.rl_top_icon, ConstraintSet.BOTTOM);
            constraintSet.connect(R.id.view_line_top, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        } else if (position == getData().size() - 1) {
            constraintSet.connect(R.id.view_line_top, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraintSet.connect(R.id.view_line_top, ConstraintSet.BOTTOM, R.id.rl_top_icon, ConstraintSet.TOP);
        } else {
            constraintSet.connect(R.id.view_line_top, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraintSet.connect(R.id.view_line_top, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        }
        constraintSet.applyTo(consDate);

        // A day with one row gets a fully rounded card, and a day's first row gets top corners.
        // Its last row gets bottom corners and middle rows get a plain fill. DarkUtils.isDarkMode
        // chooses one of each pair by display mode. When createTime is empty, isFirst stays false.
        if (isFirst && isLast == 1) {
            holder.setBackgroundResource(R.id.ll_content, DarkUtils.isDarkMode(R.drawable.shape_solid_white_corner_8dp,
                    R.drawable.shape_solid_21232a_corner_8dp));
        } else if (isFirst) {
            holder.setBackgroundResource(R.id.ll_content, DarkUtils.isDarkMode(R.drawable.shape_solid_white_corner_top_8dp,
                    R.drawable.shape_solid_21232a_corner_top_8dp));
        } else {
            if (isLast == 1) {
                holder.setBackgroundResource(R.id.ll_content, DarkUtils.isDarkMode(R.drawable.shape_solid_white_corner_bottom_8dp,
                        R.drawable.shape_solid_21232a_corner_bottom_5dp));
            } else {
                holder.setBackgroundResource(R.id.ll_content, DarkUtils.isDarkMode(R.color.white, R.color.color_21232a));
            }
        }
    }
}
