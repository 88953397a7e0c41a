/*
 * Binds course items with a title, an optional duration and view time, and a play button that
 * drives GlobalPlayService. The adapter keeps the current media in playMedbean, and setPlayMedbean
 * replaces it and refreshes every row. A row whose itemCode matches that media while it is not
 * paused shows the pressed icon. Tapping a row opens the course item screen. Tapping the play
 * button sends a service command chosen by whether the row is the current item and whether it is
 * paused.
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

import java.util.ArrayList;

public class RadioItemQuickAdapter extends BaseQuickAdapter<CourseItemVo, BaseViewHolder> {
    /**
     * Null until something is played; while it is null, no row shows as playing and every tap
     * takes the last branch of the play handler.
     */
    private MediaBean playMedbean = null;
    public RadioItemQuickAdapter() {
        super(R.layout.item_raidolist, new ArrayList<>());
    }

    public  void setPlayMedbean(MediaBean bean){

        this.playMedbean = bean;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseItemVo itemBean) {
        helper.setText(R.id.tv_title, itemBean.courseItemTitle);
        // duration is boxed: null and 0 both hide the time, and any other value is formatted from
        // seconds.
        if (itemBean.duration == null || itemBean.duration == 0) {
            helper.setGone(R.id.tv_time, true);
        } else {
            helper.setVisible(R.id.tv_time, true);
            helper.setText(R.id.tv_time, DateUtil.secToTime(itemBean.duration));
        }

        if (!StringUtils.isEmpty(itemBean.viewTime)) {
            helper.setVisible(R.id.tv_desc, true);
            helper.setText(R.id.tv_desc, DateUtil.format(itemBean.viewTime));
        } else {
            helper.setGone(R.id.tv_desc, true);
        }

        // Reset to the normal icon first so a recycled holder never keeps the pressed state.
        helper.setImageResource(R.id.img_play, R.mipmap.ic_home_broadcast_normall);

        if(playMedbean != null && playMedbean.getItemCode().equals(itemBean.itemCode)&& !playMedbean.isPause()){
            helper.setImageResource(R.id.img_play, R.mipmap.ic_home_broadcast_pressed);
        }

        // The button shows only for items with a file path and mediaType 1. INVISIBLE keeps its
        // space, so titles stay aligned.
        if (!TextUtils.isEmpty(itemBean.filePath) && itemBean.mediaType == 1 ) {
            helper.getView(R.id.img_play).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_play).setVisibility(View.INVISIBLE);
        }

        helper.itemView.setOnClickListener(v -> {
            CourseItemActivity.launch(getContext(), itemBean.itemCode);
        });

        helper.getView(R.id.img_play).setOnClickListener(v -> {
           // 暂停 当前选中
            if(playMedbean != null && playMedbean.getItemCode().equals(itemBean.itemCode)&&!playMedbean.isPause()){
                GlobalPlayService.luanhService(getContext(), 5);
                // 选中item 取消暂停
            }else if(playMedbean != null && playMedbean.getItemCode().equals(itemBean.itemCode)&& playMedbean.isPause()){
              GlobalPlayService.luanhService(getContext(), 4);
              playMedbean.setPause(false);
              setPlayMedbean(playMedbean);
                // 选中其他列表
            }  else {
                // Any other item needs a file path. Without one, a hint is shown and no command is
                // sent.
                if(TextUtils.isEmpty(itemBean.filePath)){
                    ToastUtil.getInstance().showHintDialog("获取播放连接失败", false);
                    return;
                }
                MediaBean bean =  MediaBean.Companion.ofBeanCourseItem(itemBean);
                // Sends command 8, then command 1 with the whole list converted to media beans and
                // this itemCode, then marks a new bean for this item as current.
                GlobalPlayService.luanhService(getContext(), 8, false);
                GlobalPlayService.luanhService(getContext(), 1, MediaBean.Companion.ofBeanCourseItemList(getData()),itemBean.itemCode);
                setPlayMedbean(bean);
            }

        });

    }
}
