/*
 * Renders study history as a timeline grouped by day, relying on records of one day sitting next
 * to each other in the list. In convert, each row's createTime is compared with its neighbours
 * through DateUtil.isSameDay to decide whether the row opens a day group, which shows the date
 * header, and whether it closes one. Those two flags pick the card's rounded corners. The vertical
 * timeline line inside cons_date is also re-anchored for the first, last and middle rows.
 */
package com.brironex.app.user.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.user.bean.MyStudyRecordVo;

import java.util.ArrayList;

public class MyStudyRecordQuickAdapter extends BaseQuickAdapter<MyStudyRecordVo, BaseViewHolder> {

    public MyStudyRecordQuickAdapter() {
        super(R.layout.item_my_study_record_item,new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, MyStudyRecordVo item) {
        // pos indexes getData() directly to look up the previous and next records.
        int pos = helper.getAdapterPosition();
        boolean isLastDate = false;
        // A row closes its day group when the next record is on another day or when it is the last
        // row. With days A, A, B, rows 1 and 2 close groups but row 0 does not.
        if (pos + 1 < getData().size()) {
            MyStudyRecordVo nextItem = getData().get(pos+1);
            if (!DateUtil.isSameDay(item.createTime,nextItem.createTime)) {
                isLastDate = true;
            }
        } else {
            isLastDate = true;
        }

        helper.setText(R.id.tv_title,item.productName);
        boolean  isFirstData = false;
        // createTime must hold a date and a time split by a space, with the date split on dashes,
        // so month and day sit at indexes 1 and 2. An empty createTime skips this block, leaving
        // the header and time text unset.
        if (!StringUtils.isEmpty(item.createTime)) {
            String times[] = item.createTime.split(" ");
            String date = times[0];
            String time = times[1];
            String[] split = date.split("-");
            String mouth = split[1];
            String day = split[2];
            String  sta = String.format("%s月%s日",mouth,day);
            String[] split1 = time.split(":");
            // Only the hour and minute parts are shown, so a time like HH:mm:ss appears as HH:mm.
            helper.setText(R.id.tv_time,String.format("%s    读了",String.format("%s:%s",split1[0],split1[1])));
            // The date header is shown only on the first row of each day in list order.
            isFirstData = pos == 0 || !DateUtil.isSameDay(getData().get(pos-1).createTime,item.createTime);
            helper.setGone(R.id.cons_date,!isFirstData);
            if (isFirstData) {
                helper.setText(R.id.tv_date,sta);
            }
        }

        // view_bottom shows only on a group's closing row that is not the final row. With 5 rows
        // it can appear on rows 0 to 3 only.
        helper.setGone(R.id.view_bottom,!isLastDate || pos == getData().size()-1);
        // setVisible(false) makes the line invisible while it still takes space, and this happens
        // only on the final row.
        helper.setVisible(R.id.view_line_content,pos != getData().size()-1);
        ConstraintLayout rlTopIcon = helper.getView(R.id.cons_date);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(rlTopIcon);

        // The first row's line runs from below rl_top_icon to the bottom, the final row's from the
        // top to above the icon, and middle rows span the full height. A one-row list takes the
        // pos 0 case.
        if (pos==0) {
            constraintSet.connect(R.id.view_line_top,ConstraintSet.TOP,R.id.rl_top_icon,ConstraintSet.BOTTOM);
            constraintSet.connect(R.id.view_line_top,ConstraintSet.BOTTOM,ConstraintSet.PARENT_ID,ConstraintSet.BOTTOM);
        } else if (pos==getData().size()-1) {
            constraintSet.connect(R.id.view_line_top,ConstraintSet.TOP,ConstraintSet.PARENT_ID,ConstraintSet.TOP);
            constraintSet.connect(R.id.view_line_top,ConstraintSet.BOTTOM,R.id.rl_top_icon,ConstraintSet.TOP);
        } else {
            constraintSet.connect(R.id.view_line_top,ConstraintSet.TOP,ConstraintSet.PARENT_ID,ConstraintSet.TOP);
            constraintSet.connect(R.id.view_line_top,ConstraintSet.BOTTOM,ConstraintSet.PARENT_ID,ConstraintSet.BOTTOM);
        }
        // applyTo pushes the edited constraints back onto cons_date; without it the connections
        // above have no effect.
        constraintSet.applyTo(rlTopIcon);

        // A row that both opens and closes its day is fully rounded, an opening row is
        // top-rounded, a closing row is bottom-rounded, and middle rows stay square.
        if (isFirstData && isLastDate) {
            helper.setBackgroundResource(R.id.ll_content,DarkUtils.isDarkMode( R.drawable.shape_solid_white_corner_8dp,R.drawable.shape_solid_21232a_corner_8dp));
        } else if (isFirstData) {
            helper.setBackgroundResource(R.id.ll_content,DarkUtils.isDarkMode( R.drawable.shape_solid_white_corner_top_8dp,R.drawable.shape_solid_21232a_corner_top_8dp));
        } else if (isLastDate) {
            helper.setBackgroundResource(R.id.ll_content,DarkUtils.isDarkMode( R.drawable.shape_solid_white_corner_bottom_8dp,R.drawable.shape_solid_21232a_corner_bottom_5dp));
        } else {
            helper.setBackgroundResource(R.id.ll_content,DarkUtils.isDarkMode( R.color.white,R.color.color_21232a));
        }


    }
}
