/*
 * Header view for the points page. It inflates its layout through view binding and attaches it to
 * itself, sets up a horizontal list of sign-in records, and wires the rule link and the share
 * button. setData then fills in the balance, today's sign-in state and points, the HTML
 * description and the share title from one PointsSignToDayVo, and hands the record list to the
 * adapter. A null value leaves the previous content untouched.
 */
package com.brironex.app.user.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brironex.app.common.base.Jane7Url;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.home.activity.WebActivity;
import com.brironex.app.user.adapter.PointsShopSignQuickAdapter;
import com.brironex.app.user.bean.PointsSignToDayVo;
import com.brironex.app.databinding.LayoutPointsHeadBinding;

/**
 * 积分中心头部：剩余简饼、连续签到、近 7 日签到记录、日签分享入口和积分规则。
 */
public class PointsHeadLayout extends FrameLayout {
    private LayoutPointsHeadBinding binding;
    private PointsShopSignQuickAdapter mSignAdapter;

    public PointsHeadLayout(Context context) {
        this(context, null);
    }

    public PointsHeadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointsHeadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToParent true the inflated root becomes this FrameLayout's child, so no
        // further addView is needed.
        binding = LayoutPointsHeadBinding.inflate(LayoutInflater.from(context), this, true);
        mSignAdapter = new PointsShopSignQuickAdapter();
        binding.rvSign.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvSign.setAdapter(mSignAdapter);
        // Neither click keeps any state here: the rule opens in WebActivity, and the share only
        // posts an event code for whoever listens.
        binding.tvRule.setOnClickListener(v -> WebActivity.launchJane7(getContext(), Jane7Url.points_rule, null));
        // 分享日签，由积分中心弹出分享框
        binding.tvDaySignShare.setOnClickListener(v -> EventBusUtil.postEvent(EventCode.DAY_SIGN_DIALOG_SHOW));
    }

    public void setData(PointsSignToDayVo vo) {
        if (vo == null) {
            return;
        }
        binding.tvValue.setText(String.valueOf(vo.getPoints()));
        // isSign picks the title. The points line always gets a '+' prefix, so 5 is shown as +5.
        binding.tvSignTitle.setText(vo.isSign() ? "今日已签到" : "今日签到");
        binding.tvSignValue.setText("+" + vo.getTodaySignPoints());
        // desc is parsed as HTML, so any markup in it is rendered rather than shown literally.
        binding.tvSignDesc.setText(Html.fromHtml(vo.getDesc()));
        binding.tvDaySign.setText("日签");
        binding.tvDaySignShare.setText(vo.getShareTitle());
        mSignAdapter.setNewData(vo.getSignRecordList());
    }
}
