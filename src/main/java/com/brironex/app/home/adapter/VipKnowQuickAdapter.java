/*
 * Binds PageModuleRelationVo rows into the item_vip_know layout and drives audio playback from
 * each row's play button. Each row shows the product name, a duration only when it is non-zero,
 * and a formatted post time only when one is present. The shared playMedbean field holds the
 * current media, and it is read both when a row is bound and when its button is clicked. A row
 * shows the pressed icon only when its productCode matches that media's item code and the media is
 * not paused. Button clicks send GlobalPlayService a code that depends on that same match and on
 * the paused state.
 */
package com.brironex.app.home.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.home.bean.PageModuleRelationVo;
import com.brironex.app.home.service.GlobalPlayService;
import com.brironex.app.home.service.bean.MediaBean;
import com.brironex.app.home.util.GotoUtil;

import java.util.ArrayList;
import java.util.List;

public class VipKnowQuickAdapter extends BaseQuickAdapter<PageModuleRelationVo, BaseViewHolder> {
    /**
     * Null means no media is known, so every row shows the normal icon. One value is shared by all
     * rows, and click handlers read it when clicked, not when bound.
     */
    private MediaBean playMedbean = null;


    public VipKnowQuickAdapter(List<PageModuleRelationVo> data) {
        super(R.layout.item_vip_know, data);

    }

    /**
     * Stores the reference and rebinds every visible row, so the pressed icon moves to whichever
     * row now matches.
     */
    public void setPlayMedbean(MediaBean playMedbean) {
        this.playMedbean = playMedbean;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PageModuleRelationVo item) {
        helper.setText(com.brironex.prod.app.R.id.tv_title, item.productName);

        // A null or 0 duration hides the time view; any other value is passed to
        // DateUtil.secToTime.
        if (item.duration == null || item.duration == 0) {
            helper.setGone(com.brironex.prod.app.R.id.tv_time, true);
        } else {
            helper.setVisible(com.brironex.prod.app.R.id.tv_time, true);
            helper.setText(com.brironex.prod.app.R.id.tv_time, DateUtil.secToTime(item.duration));
        }

        if (!StringUtils.isEmpty(item.postTime)) {
            helper.setVisible(com.brironex.prod.app.R.id.tv_desc, true);
            helper.setText(com.brironex.prod.app.R.id.tv_desc, DateUtil.format(item.postTime));
        } else {
            helper.setGone(com.brironex.prod.app.R.id.tv_desc, true);
        }

        // Resets the icon before the match test because holders are reused; otherwise a recycled
        // row could keep a pressed icon from an earlier item.
        helper.setImageResource(com.brironex.prod.app.R.id.img_play, R.mipmap.ic_home_broadcast_normall);
        if (playMedbean != null && playMedbean.getItemCode().equals(item.productCode) && !playMedbean.isPause()) {
            helper.setImageResource(com.brironex.prod.app.R.id.img_play, R.mipmap.ic_home_broadcast_pressed);
        }
        // INVISIBLE rather than GONE keeps the button's space, so rows without a filePath stay
        // aligned with the others.
        if (TextUtils.isEmpty(item.filePath)) {
            helper.getView(com.brironex.prod.app.R.id.img_play).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(com.brironex.prod.app.R.id.img_play).setVisibility(View.VISIBLE);
        }
        helper.getView(com.brironex.prod.app.R.id.ll_layout).setOnClickListener(v -> {
            GotoUtil.gotoCourseItemActivity(getContext(), item.productCode);
        });
        // The first branch handles the matching, playing item and sends code 5. The second handles
        // the matching, paused item: it sends code 4 and clears the pause flag. Any other case
        // starts this row's file.
        helper.getView(com.brironex.prod.app.R.id.img_play).setOnClickListener(v -> {
            if (playMedbean != null && playMedbean.getItemCode().equals(item.productCode) && !playMedbean.isPause()) {
                GlobalPlayService.luanhService(getContext(), 5);
            } else if (playMedbean != null && playMedbean.getItemCode().equals(item.productCode) && playMedbean.isPause()) {
                GlobalPlayService.luanhService(getContext(), 4);
                // The flag is cleared before setPlayMedbean so the rebind already draws the
                // pressed icon.
                playMedbean.setPause(false);
                setPlayMedbean(playMedbean);

            } else {
                // With no filePath nothing is sent, and a hint dialog is shown instead.
                if (TextUtils.isEmpty(item.filePath)) {
                    ToastUtil.getInstance().showHintDialog("获取播放连接失败", false);
                    return;
                }
                if (playMedbean != null && playMedbean.getItemCode().equals(item.productCode)) {
                    GlobalPlayService.luanhService(getContext(), 4);
                    return;
                }
                // A one-item list is built from this row's fields. Code 8 with true is sent first,
                // then code 1 with the list.
                List<MediaBean> list = new ArrayList<>();
                list.add(MediaBean.Companion.ofBean(item.productCode, item.productName, item.filePath, 1, item.listImage, item.vipExclusive));
                GlobalPlayService.luanhService(getContext(), 8, true);
                GlobalPlayService.luanhService(getContext(), 1, list);
            }
        });

    }
}
