/*
 * Binds VIP-change records to rows showing the source description, the creation date in the
 * yyyy_MM_dd pattern, and the days granted with a "+" prefix.
 */
package com.brironex.app.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.user.bean.UserVipChangeListVo;

public class UserVipRecordListAdapter extends BaseQuickAdapter<UserVipChangeListVo, BaseViewHolder> {

    public UserVipRecordListAdapter() {
        super(R.layout.item_user_vip_record_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserVipChangeListVo vo) {
        //标题
        holder.setText(R.id.tv_title, vo.sourceTypeDesc);

        // No date text is written when createTime is null.
        if (vo.createTime != null) {
            //创建日期
            holder.setText(R.id.tv_time, DateUtil.dateToString(vo.createTime, DateUtil.DatePattern.yyyy_MM_dd));
        }
        //VIP天数
        holder.setText(R.id.tv_days, String.format("+%s", vo.vipDays));
    }
}
