/*
 * Binds course items to item_heed_jane rows: the title, an optional duration, an optional
 * last-viewed time and a play button. The play button's icon and click action depend on the shared
 * playMedbean field. setPlayMedbean replaces that field and redraws every row, so the pressed icon
 * follows the current media. Tapping a row opens the item's detail screen. Tapping the play button
 * sends GlobalPlayService a command code chosen by whether the tapped item is the current one and
 * whether it is paused.
 */
package com.brironex.app.course.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.activity.CourseItemActivity;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.home.service.GlobalPlayService;
import com.brironex.app.home.service.bean.MediaBean;

//课程列表适配器
public class BookItemQuickAdapter extends BaseQuickAdapter<CourseItemVo, BaseViewHolder> {

    /**
     * Media currently marked as playing, matched to rows by item code; null means no row shows the
     * pressed icon.
     */
    private MediaBean playMedbean = null;

    public BookItemQuickAdapter() {
        super(R.layout.item_heed_jane);
    }

    public void setPlayMedbean(MediaBean playMedbean) {
        this.playMedbean = playMedbean;
        // A full refresh is needed so the row that was playing before also drops its pressed icon.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder holder, final CourseItemVo vo) {
        holder.setText(R.id.tv_title, vo.courseItemTitle);

        // A null and a zero duration are treated alike and both hide the time label.
        if (vo.duration == null || vo.duration == 0) {
            holder.setGone(R.id.tv_time, true);
        } else {
            holder.setVisible(R.id.tv_time, true);
            holder.setText(R.id.tv_time, DateUtil.secToTime(vo.duration));
        }
        if (!StringUtils.isEmpty(vo.viewTime)) {
            holder.setVisible(R.id.tv_desc, true);
            holder.setText(R.id.tv_desc, DateUtil.format(vo.viewTime));

        } else {
            holder.setGone(R.id.tv_desc, true);
        }

        // Holders are recycled, so the icon is reset to normal first; otherwise a reused row could
        // keep another item's pressed icon.
        holder.setImageResource(R.id.img_play, R.mipmap.ic_home_broadcast_normall);
        if (playMedbean != null && playMedbean.getItemCode().equals(vo.itemCode) && !playMedbean.isPause()) {
            holder.setImageResource(R.id.img_play, R.mipmap.ic_home_broadcast_pressed);
        }

        // With no file path the button is INVISIBLE, not GONE, so it keeps its space in the
        // layout, and its click listener is still attached below.
        if (TextUtils.isEmpty(vo.filePath)) {
            holder.getView(R.id.img_play).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.img_play).setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(view -> CourseItemActivity.launch(getContext(), vo.itemCode));

        holder.getView(R.id.img_play).setOnClickListener(view -> {
            // Same item and playing sends code 5. Same item but paused sends code 4, then clears
            // the pause flag locally and redraws so the icon changes at once.
            if (playMedbean != null && playMedbean.getItemCode().equals(vo.itemCode) && !playMedbean.isPause()) {
                GlobalPlayService.luanhService(getContext(), 5);
            } else if (playMedbean != null && playMedbean.getItemCode().equals(vo.itemCode) && playMedbean.isPause()) {
                GlobalPlayService.luanhService(getContext(), 4);
                playMedbean.setPause(false);
                setPlayMedbean(playMedbean);
            } else {
                if (TextUtils.isEmpty(vo.filePath)) {
                    ToastUtil.getInstance().showHintDialog("获取播放连接失败", false);
                    return;
                }
                MediaBean bean = MediaBean.Companion.ofBeanCourseItem(vo);
                // A new item sends code 8, then code 1 with the whole adapter list converted to
                // media and the tapped item's code, and only then marks the new bean as current.
                GlobalPlayService.luanhService(getContext(), 8, true);
                GlobalPlayService.luanhService(getContext(), 1, MediaBean.Companion.ofBeanCourseItemList(getData()), vo.itemCode);
                setPlayMedbean(bean);
            }
        });
    }
}
