package com.brironex.app.note.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.BindEventBus;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.note.bean.NoticeVo;
import com.brironex.app.note.bean.SystemNoticeTypeVo;
import com.brironex.app.note.constant.NoticeTypeEnum;
import com.brironex.app.note.viewmodel.NoticeViewModel;

import java.util.Date;
import java.util.List;

/**
 * Notice centre: badges for comments, mentions and likes, plus activity, system and tools sections
 * showing unread count, date, last title and an optional image.
 */
@BindEventBus
public class NoticeActivity extends BaseActivity {

    public final String TAG = getClass().getName();
    @BindView(com.brironex.prod.app.R.id.titlebar)
    TitleBar titleBar;

    @BindView(R.id.tv_comment_count)
    TextView tvComment;
    @BindView(R.id.tv_aite_count)
    TextView tvAite;
    @BindView(com.brironex.prod.app.R.id.tv_like_count)
    TextView tvLike;

    @BindView(R.id.tv_activity_count)
    TextView tvActivityCount;
    @BindView(R.id.tv_activity_time)
    TextView tvActivityTime;
    @BindView(R.id.iv_activity_poster)
    ImageView ivActivityPoster;
    @BindView(R.id.tv_activity_desc)
    TextView tvActivityDesc;
    @BindView(com.brironex.prod.app.R.id.ll_activity)
    LinearLayout llActivity;

    @BindView(R.id.tv_system_count)
    TextView tvSystemCount;
    @BindView(R.id.tv_system_time)
    TextView tvSystemTime;
    @BindView(R.id.iv_system_poster)
    ImageView ivSystemPoster;
    @BindView(R.id.tv_system_desc)
    TextView tvSystemDesc;
    @BindView(R.id.ll_system)
    LinearLayout llSystem;
    @BindView(R.id.tv_tools_count)
    TextView tvToolsCount;
    @BindView(R.id.tv_tools_time)
    TextView tvToolsTime;
    @BindView(R.id.iv_tools_poster)
    ImageView ivToolsPoster;
    @BindView(R.id.tv_tools_desc)
    TextView tvToolsDesc;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;


    private NoticeViewModel noticeViewModel;


    public static void launch(Context context) {
        Intent intent = new Intent(context, NoticeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void setPresenter() {
        noticeViewModel = new ViewModelProvider(this).get(NoticeViewModel.class);
        noticeViewModel.getNoticeCommentCountResult().observe(this, (vo)->onNoticeCountSuccess(vo));
        noticeViewModel.getNoticeEitCountResult().observe(this, (vo)->onNoticeCountSuccess(vo));
        noticeViewModel.getNoticeLikeCountResult().observe(this, (vo)->onNoticeCountSuccess(vo));
        noticeViewModel.getSystemNoticeResult().observe(this,(list)->onSystemNoticeListSuccess(list));
    }

    @Override
    protected void setView() {

    }

    @Override
    protected void onInitilizeView() {
        titleBar.setOnTitleBarListener(this);
        titleBar.setTitle("站内信");
    }

    @Override
    protected void loadData() {
        showLoading();
        // Four requests run at once; every count reply calls dismssLoading, so loading ends at the
        // first reply, not the last.
        noticeViewModel.getNoticeCount(NoticeTypeEnum.MESSAGE.getCode());
        noticeViewModel.getNoticeCount(NoticeTypeEnum.LIKE.getCode());
        noticeViewModel.getNoticeCount(NoticeTypeEnum.AT.getCode());
        noticeViewModel.getSystemNotice();
    }

    private void onNoticeCountSuccess(NoticeVo vo) {
        dismssLoading();
        if(vo == null ){
            return;
        }
        // A count of zero or less hides the badge with INVISIBLE, keeping its space; above 99
        // shows "99+". Example: 120 gives "99+", 5 gives "5".
        int visibility = vo.count<=0? View.INVISIBLE : View.VISIBLE;
        String count=vo.count>99?"99+":String.valueOf(vo.count);
        // vo.type selects the badge; a type matching none of the codes changes nothing.
        if(NoticeTypeEnum.MESSAGE.getCode().equals(vo.type)) {
            tvComment.setVisibility(visibility);
            tvComment.setText(count);
        } else if(NoticeTypeEnum.AT.getCode().equals(vo.type)) {
            tvAite.setVisibility(visibility);
            tvAite.setText(count);
        } else if(NoticeTypeEnum.LIKE.getCode().equals(vo.type)) {
            tvLike.setVisibility(visibility);
            tvLike.setText(count);
        }else if(NoticeTypeEnum.ACTIVITY.getCode().equals(vo.type)) {
            tvActivityCount.setVisibility(visibility);
            tvActivityCount.setText(count);
        }else if(NoticeTypeEnum.SYSTEM.getCode().equals(vo.type)) {
            tvSystemCount.setVisibility(visibility);
            tvSystemCount.setText(count);
        }else if(NoticeTypeEnum.TOOLS.getCode().equals(vo.type)) {
            tvToolsCount.setVisibility(visibility);
            tvToolsCount.setText(count);
        }
    }

    private void onSystemNoticeListSuccess(List<SystemNoticeTypeVo> list) {
        // An empty list leaves every section as the layout defines it.
        if(StringUtils.isEmpty(list)){
            return;
        }
        for(SystemNoticeTypeVo vo:list){
            // Entries without a last message or with a blank type are skipped, so later code can
            // read lastMessageVo freely.
            if(vo==null||vo.lastMessageVo==null||StringUtils.isBlank(vo.messageType)){
                continue;
            }
            int visibility = vo.unreadCount<=0? View.INVISIBLE : View.VISIBLE;
            // The image shows only when the URL is non-blank, the last message is unread (isRead
            // not 1) and isHigh is not 0; otherwise it is GONE and frees its space.
            int imageVisibility = StringUtils.isBlank(vo.lastMessageVo.imageUrl)||vo.lastMessageVo.isRead==1||vo.lastMessageVo.isHigh==0
                    ? View.GONE : View.VISIBLE;
            String count=vo.unreadCount>99?"99+":String.valueOf(vo.unreadCount);
            // The time is parsed and re-formatted with the same date pattern; if parsing returns
            // null the text is left empty.
            Date date = DateUtil.stringToDate(vo.lastMessageVo.createTime, DateUtil.DatePattern.yyyy_MM_dd);
            String createTime = date== null ? "" : DateUtil.dateToString(date,DateUtil.DatePattern.yyyy_MM_dd);
            if(NoticeTypeEnum.ACTIVITY.getCode().equals(vo.messageType)) {
                //活动
                tvActivityCount.setVisibility(visibility);
                ivActivityPoster.setVisibility(imageVisibility);
                tvActivityCount.setText(count);
                tvActivityTime.setText(createTime);
                tvActivityDesc.setText(vo.lastMessageVo.title);
                // A section becomes visible only when an entry of its type arrives; a type not in
                // the list stays as laid out.
                llActivity.setVisibility(View.VISIBLE);
                // The poster is loaded only when visible, so hidden posters never fetch their URL.
                if(imageVisibility==View.VISIBLE){
                    IImageLoader.getInstance().loadImage(mContext,vo.lastMessageVo.imageUrl,ivActivityPoster,0);
                }
            }else if(NoticeTypeEnum.SYSTEM.getCode().equals(vo.messageType)) {
                //通知
                tvSystemCount.setVisibility(visibility);
                ivSystemPoster.setVisibility(imageVisibility);
                tvSystemCount.setText(count);
                tvSystemTime.setText(createTime);
                tvSystemDesc.setText(vo.lastMessageVo.title);
                llSystem.setVisibility(View.VISIBLE);
                if(imageVisibility==View.VISIBLE){
                    IImageLoader.getInstance().loadImage(mContext,vo.lastMessageVo.imageUrl,ivSystemPoster,0);
                }
            }else if(NoticeTypeEnum.TOOLS.getCode().equals(vo.messageType)) {
                //工具
                tvToolsCount.setVisibility(visibility);
                ivToolsPoster.setVisibility(imageVisibility);
                tvToolsCount.setText(count);
                tvToolsTime.setText(createTime);
                tvToolsDesc.setText(vo.lastMessageVo.title);
                llTools.setVisibility(View.VISIBLE);
                if(imageVisibility==View.VISIBLE){
                    IImageLoader.getInstance().loadImage(mContext,vo.lastMessageVo.imageUrl,ivToolsPoster,0);
                }
            }
        }
    }

    /**
     * Comment, mention and like rows open NoticeListByUserActivity; activity, system and tools
     * rows open NoticeListBySystemActivity, each with its type code.
     */
    @OnClick({ R.id.ll_comment,R.id.ll_like,R.id.ll_aite,
            com.brironex.prod.app.R.id.ll_activity,R.id.ll_tools,R.id.ll_system})
    public void onclick(View v){
        switch (v.getId()){
            case R.id.ll_comment:
                NoticeListByUserActivity.launch(this,NoticeTypeEnum.MESSAGE.getCode());
                break;
            case R.id.ll_aite:
                NoticeListByUserActivity.launch(this,NoticeTypeEnum.AT.getCode());
                break;
            case R.id.ll_like:
                NoticeListByUserActivity.launch(this,NoticeTypeEnum.LIKE.getCode());
                break;
            case com.brironex.prod.app.R.id.ll_activity:
                NoticeListBySystemActivity.launch(this,NoticeTypeEnum.ACTIVITY.getCode());
                break;
            case R.id.ll_system:
                NoticeListBySystemActivity.launch(this,NoticeTypeEnum.SYSTEM.getCode());
                break;
            case R.id.ll_tools:
                NoticeListBySystemActivity.launch(this,NoticeTypeEnum.TOOLS.getCode());
                break;

        }
    }

    @Override
    public void receiveEvent(MessageEvent event) {
        switch (event.what) {
            // Both event codes reset the badge for the bundle's "type" to zero by routing a
            // NoticeVo with count 0 through onNoticeCountSuccess, which hides that badge; an
            // unknown type changes nothing.
            case EventCode.LOGIN_TOURIST_SUCCESS:
            case EventCode.NOTE_NOTICE_REFRESH:
                String type = event.getDatas().getString("type");
                onNoticeCountSuccess(new NoticeVo(type,0));
                break;
            default:
        }
    }

}
