/*
 * Lists home radio items and lets the user play or pause each one from its status icon.
 * playMedbean records the media last started or resumed here. Each setPlayMedbean call rebinds all
 * rows, so the pressed icon shows only on a row whose productCode matches an unpaused playMedbean.
 * Tapping the row opens the course item screen. Tapping the icon, for a logged-in user, sends an
 * action code to GlobalPlayService depending on whether that item is playing, paused or not
 * current.
 */
package com.brironex.app.home.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.home.bean.PageModuleRelationVo;
import com.brironex.app.home.service.GlobalPlayService;
import com.brironex.app.home.service.bean.MediaBean;
import com.brironex.app.home.util.GotoUtil;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeRadioQuickAdapter extends BaseQuickAdapter<PageModuleRelationVo, BaseViewHolder> {

    public HomeRadioQuickAdapter(List<PageModuleRelationVo> data) {
        super(R.layout.item_home_broadcast, data);
    }

    /**
     * Null until media is started from this adapter or set by the host, and until then no row
     * shows the pressed icon.
     */
    private MediaBean playMedbean = null;

    public void setPlayMedbean(MediaBean medbean) {
        playMedbean = medbean;
        notifyDataSetChanged();
    }
    public MediaBean getPlayMendbean(){
        return playMedbean;
    }

    @Override
    protected void convert(BaseViewHolder helper, PageModuleRelationVo item) {
        helper.setText(R.id.tv_title, item.productName);
        helper.setText(R.id.tv_desc, item.courseTitle);
        // The default icon is applied on every bind so a recycled row that was showing the pressed
        // icon is reset.
        helper.setImageResource(R.id.play_status, R.mipmap.ic_home_broadcast_normall);
        helper.setImageResource(R.id.play_status, R.mipmap.ic_home_broadcast_normall);
        if (playMedbean != null && playMedbean.getItemCode().equals(item.productCode)) {
            if (!playMedbean.isPause()) {
                helper.setImageResource(R.id.play_status, R.mipmap.ic_home_broadcast_pressed);
            }
        }

        // INVISIBLE rather than GONE keeps the icon's space in the row whether or not the item has
        // a file path.
        if (TextUtils.isEmpty(item.filePath)) {
            helper.getView(R.id.play_status).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.play_status).setVisibility(View.VISIBLE);
        }

        helper.itemView.setOnClickListener(view -> {
            GotoUtil.gotoCourseItemActivity(getContext(),item.productCode);
        });

        helper.getView(R.id.play_status).setOnClickListener(v->{
            // Play actions require a login; without one the login screen opens and nothing is sent
            // to the service.
            if (!UserUtils.isLogin()) {
                LoginActivity.launch(getContext());
                return;
            }
            // If this item is current and not paused, code 5 is sent. If it is current but paused,
            // code 4 is sent, then the pause flag is cleared and all rows rebind so this icon
            // turns pressed.
            if(playMedbean != null && playMedbean.getItemCode().equals(item.productCode) && !playMedbean.isPause()){
                GlobalPlayService.luanhService(getContext(),5);
            }else if(playMedbean != null && playMedbean.getItemCode().equals(item.productCode) && playMedbean.isPause()){
                GlobalPlayService.luanhService(getContext(),4);
                playMedbean.setPause(false);
                setPlayMedbean(playMedbean);
            }else{
                // A different item with no filePath only shows a hint. Otherwise a one-item list
                // is sent with code 1 and the new media becomes playMedbean, which rebinds both
                // the old and the new row.
                if(TextUtils.isEmpty(item.filePath)){
                    ToastUtil.getInstance().showHintDialog("获取播放连接失败",false);
                }else{
                    List<MediaBean> dataList = new ArrayList<>();
                    MediaBean mediaBean = MediaBean.Companion.ofBean(item.productCode,item.productName,item.filePath,1,item.productImage,item.vipExclusive);
                    dataList.add(mediaBean);
                    GlobalPlayService.luanhService(getContext(),1,dataList);
                    setPlayMedbean(mediaBean);
                }
            }
        });

    }
}
