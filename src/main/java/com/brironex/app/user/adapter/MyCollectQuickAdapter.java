/*
 * Shows the user's collected items and, in edit mode, lets rows be ticked for a bulk action. In
 * convert, each row is filled and given a click that either opens the item through
 * ProduceType.goToProduceContent or, when isEdit is true, toggles the item's productCode in
 * selectList. setEdit and selectAll change this shared state and call notifyDataSetChanged so all
 * visible rows are rebound. Callers read the chosen codes through getSelectList.
 */
package com.brironex.app.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.constant.ProduceType;
import com.brironex.app.user.bean.UserCollectVo;
import com.brironex.app.user.constant.CollectSubTypeEnum;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class MyCollectQuickAdapter extends BaseQuickAdapter<UserCollectVo, BaseViewHolder> {

    /**
     * When true, rows show the select icon and clicks toggle selection instead of opening content.
     */
    private boolean isEdit;

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public MyCollectQuickAdapter() {
        super(R.layout.item_mycollect_course_item,new ArrayList<>());
    }

    /**
     * Selection is keyed by productCode, so rows sharing a code are ticked together and counted
     * once.
     */
    private Set<String> selectList = new HashSet<>();

    @Override
    protected void convert(BaseViewHolder helper, UserCollectVo item) {
        IImageLoader.getInstance().loadImage( getContext(), item.listImage,(ImageView) helper.getView(R.id.img_logo),0);
        helper.setText(R.id.tv_title,item.productName);
        // Training items show their courseName, while other subtypes show the label from
        // CollectSubTypeEnum; in both cases blank text hides tv_desc.
        if (item.subType.equals(CollectSubTypeEnum.TRAINING.getType())) {
            helper.setText(R.id.tv_desc,item.courseName);
            helper.setGone(R.id.tv_desc,StringUtils.isBlank(item.courseName));
        } else {
            String courseType = CollectSubTypeEnum.getDescByType(item.subType);
            helper.setText(R.id.tv_desc,courseType);
            helper.setGone(R.id.tv_desc,StringUtils.isBlank(courseType));
        }
        // A blank createTime falls back to a zero-date placeholder so the suffix never stands
        // alone.
        helper.setText(R.id.tv_time,StringUtils.isNotBlank(item.createTime) ? String.format("%s 收藏",item.createTime) : "0000-00-00 收藏" );
        // This default listener opens the item; the edit branch below replaces it, since a view
        // keeps a single click listener.
        helper.itemView.setOnClickListener(view -> {
            ProduceType.goToProduceContent(getContext(),item.type,item.productCode);
        });
        helper.setGone(R.id.img_select,!isEdit);
        if (isEdit) {
            if (selectList.contains(item.productCode)) {
                helper.setImageResource(R.id.img_select,R.mipmap.ic_mycollect_selected);
            } else {
                helper.setImageResource(R.id.img_select,DarkUtils.isDarkMode(R.mipmap.ic_mycollect_select,R.mipmap.ic_mycollect_dark));
            }
            helper.itemView.setOnClickListener(view -> {
                if (selectList.contains(item.productCode)) {
                    selectList.remove(item.productCode);
                    // The icon is updated in place instead of through a notify call, so only this
                    // row redraws.
                    helper.setImageResource(R.id.img_select,DarkUtils.isDarkMode(R.mipmap.ic_mycollect_select,R.mipmap.ic_mycollect_dark));
                } else {
                    selectList.add(item.productCode);
                    helper.setImageResource(R.id.img_select,R.mipmap.ic_mycollect_selected);
                }
            });
        }
    }


    public void selectAll() {
        // Acts as a toggle. If the selected count differs from the row count (say 3 of 5), every
        // code is selected; if they match (5 of 5), all are cleared.
        if (selectList.size()!=getData().size()) {
            selectList.clear();
            for (UserCollectVo item : getData()) {
                selectList.add(item.productCode);
            }
        } else {
            selectList.clear();
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the field itself rather than a copy, so changes made by the caller change which rows
     * show as ticked.
     */
    public Set<String> getSelectList() {
        return selectList;
    }
}
