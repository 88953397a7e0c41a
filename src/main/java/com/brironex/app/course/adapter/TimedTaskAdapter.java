/*
 * Binds timer option rows. The caller sets the selected option id and a seconds count, and each
 * setter refreshes all rows. The selected row shows a check mark, and a selected row of type 1
 * also shows the count formatted as time. Labels come from types 0 to 3; any other type leaves the
 * name text unchanged.
 */
package com.brironex.app.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.course.bean.TimedTaskVo;

public class TimedTaskAdapter extends BaseQuickAdapter<TimedTaskVo, BaseViewHolder> {

    /**
     * id is matched against each item's id. count is in seconds and is shared by every row.
     */
    private int id, count;

    public void setId(int id) {
        this.id = id;
        notifyDataSetChanged();
    }

    public void setCount(int count) {
        this.count = count;
        notifyDataSetChanged();
    }

    public TimedTaskAdapter() {
        super(R.layout.item_timed_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimedTaskVo item) {
        helper.setVisible(R.id.img_select, item.id == id);
        helper.setVisible(R.id.tv_count, item.type == 1 && item.id == id);
        helper.setText(R.id.tv_count, DateUtil.secToTime(count));
        switch (item.type) {
            case 0:
                helper.setText(R.id.tv_name, "不开启");
                break;
            case 1:
                helper.setText(R.id.tv_name, item.minutes + "分钟");
                break;
            case 2:
                helper.setText(R.id.tv_name, "本节播完");
                break;
            case 3:
                helper.setText(R.id.tv_name, String.format("%s节后关闭", item.count));
                break;
        }
    }
}
