/*
 * Binds course items to item_heed_jane rows and adds tags, the first category, visit counts, a
 * downloaded marker and a read state. A row tap opens the item, logs an analytics event and marks
 * the item read locally. The play area is gated: logged-out users go to login, non-VIP users get a
 * VIP prompt, and only VIP users reach playVideo. playVideo chooses a GlobalPlayService command by
 * comparing the item with the shared playMedbean. setPlayMedbean updates that field and redraws
 * every row so the animated icon moves to the current item.
 */
package com.brironex.app.course.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.FileUtils;
import com.brironex.app.common.utils.GIOUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.activity.CourseItemActivity;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.home.dialog.PromptMsgDialog;
import com.brironex.app.home.service.GlobalPlayService;
import com.brironex.app.home.service.bean.MediaBean;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.bean.DaoAudioClassVo;
import com.brironex.app.user.util.UserUtils;

import java.util.ArrayList;

public class ClassRoomItemQuickAdapter extends BaseQuickAdapter<CourseItemVo, BaseViewHolder> {

    /**
     * Media currently marked as playing, compared by item code; null leaves every row with the
     * static icon.
     */
    private MediaBean playMedbean = null;

    public ClassRoomItemQuickAdapter() {
        // The adapter starts with an empty list, so data must be supplied before any rows appear.
        super(R.layout.item_heed_jane, new ArrayList<>());
    }

    public void setPlayMedbean(MediaBean playMedbean) {
        this.playMedbean = playMedbean;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseItemVo itemVo) {
        holder.setText(R.id.tv_title, itemVo.courseItemTitle);
        holder.setText(R.id.tv_desc, itemVo.courseTitle);
        // A blank tag hides the term label; isNotBlank also rejects whitespace-only tags.
        if (StringUtils.isNotBlank(itemVo.itemTag)) {
            holder.setText(R.id.tv_term, itemVo.itemTag);
            holder.setVisible(R.id.tv_term, true);
        } else {
            holder.setGone(R.id.tv_term, true);
        }
        // Only the first category is shown, prefixed with '#'. For example, a category named Fund
        // shows "#Fund". The list must be non-empty so get(0) has an element.
        if (!StringUtils.isEmpty(itemVo.categoryList) && StringUtils.isNotBlank(itemVo.categoryList.get(0).categoryName)) {
            holder.setText(R.id.tv_type, String.format("#%s", itemVo.categoryList.get(0).categoryName));
            holder.setVisible(R.id.tv_type, true);
        } else {
            holder.setGone(R.id.tv_type, true);
        }
        // tv_desc was set to the course title above. Here it is either hidden or replaced with the
        // formatted view time, so its final content depends only on viewTime.
        if (TextUtils.isEmpty(itemVo.viewTime)) {
            holder.setGone(R.id.tv_desc, true);
        } else {
            holder.setText(R.id.tv_desc, DateUtil.format(itemVo.viewTime));
            holder.setVisible(R.id.tv_desc, true);
        }

        if (itemVo.duration == null || itemVo.duration == 0) {
            holder.setGone(R.id.tv_time, true);
        } else {
            holder.setVisible(R.id.tv_time, true);
            holder.setText(R.id.tv_time, DateUtil.secToTime(itemVo.duration));
        }

        // Zero or negative counts hide the visit label.
        if (itemVo.visitCount > 0) {
            holder.setVisible(R.id.tv_visit, true);
            holder.setText(R.id.tv_visit, String.valueOf(itemVo.visitCount));
        } else {
            holder.setGone(R.id.tv_visit, true);
        }

        // The downloaded marker shows only when the audio DAO has a record for the item code and
        // the file at its loading path exists. A record whose file was removed counts as not
        // downloaded.
        DaoAudioClassVo bookInfo = MyApplication.getApplication().getDbAudioDao().searchByCodeNo(itemVo.itemCode);
        boolean loadFinish = bookInfo != null && FileUtils.isFileExist(FileUtils.getAudioLoadingPath(bookInfo.getFilePath()));
        holder.setGone(R.id.iv_load_finish, !loadFinish);

        // isRead equal to 1 dims the title; any other value uses the normal text color.
        if (itemVo.isRead == 1) {
            holder.setTextColorRes(R.id.tv_title, R.color.color_text_50);
        } else {
            holder.setTextColorRes(R.id.tv_title, R.color.color_text3);
        }

        ImageView view = holder.getView(R.id.img_play);
        // The current, unpaused item gets the animated GIF through Glide. Every other row gets the
        // static image, which also replaces a GIF left on a recycled view.
        if (playMedbean != null && playMedbean.getItemCode().equals(itemVo.itemCode) && !playMedbean.isPause()) {
            Glide.with(getContext()).asGif().load(R.mipmap.middle_img_paly).into(view);
        } else {
            view.setImageResource(R.mipmap.ic_heed_jane_audio_pressed);
        }

        if (TextUtils.isEmpty(itemVo.filePath)) {
            holder.getView(R.id.img_play).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.img_play).setVisibility(View.VISIBLE);
        }

        // Marking the item read changes only the local object; notifyDataSetChanged then redraws
        // the title in the dimmed color.
        holder.itemView.setOnClickListener(view1 -> {
            CourseItemActivity.launch(getContext(), itemVo.itemCode);
            GIOUtil.clickCourseItem("听简七列表", "听简七说理财页", itemVo.courseItemTitle, itemVo.courseTitle);
            itemVo.isRead = 1;
            notifyDataSetChanged();
        });

        // The click is attached to rl_play rather than img_play, so the whole play area responds.
        // Login is checked first because getUser is read only after isLogin succeeds.
        holder.getView(R.id.rl_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserUtils.isLogin()) {
                    LoginActivity.launch(getContext());
                    return;
                }
                if (UserUtils.getUser().isVip == 1) {
                    playVideo(itemVo);
                } else {
                    PromptMsgDialog.createBuilder(getContext()).setVipPrompt().show();
                }
            }
        });
    }

    /**
     * Uses the same three-way choice as the row icon: the same item playing sends code 5, and the
     * same item paused sends code 4 and clears the pause flag. Any other item sends code 8 with
     * false, then code 1 with the full list and the item code. Each branch logs its own analytics
     * event. An empty file path shows a hint and stops before any command is sent.
     */
    private void playVideo(CourseItemVo vo) {
        if (playMedbean != null && playMedbean.getItemCode().equals(vo.itemCode) && !playMedbean.isPause()) {
            GlobalPlayService.luanhService(getContext(), 5);
            GIOUtil.clickMediaPause("听简七列表", "听简七说理财页", vo.courseItemTitle, vo.courseTitle, null);
        } else if (playMedbean != null && playMedbean.getItemCode().equals(vo.itemCode) && playMedbean.isPause()) {
            GlobalPlayService.luanhService(getContext(), 4);
            playMedbean.setPause(false);
            setPlayMedbean(playMedbean);
            GIOUtil.clickMediaPlay("听简七列表", "听简七说理财页", vo.courseItemTitle, vo.courseTitle, "继续播放", null);
        } else {
            if (TextUtils.isEmpty(vo.filePath)) {
                ToastUtil.getInstance().showHintDialog("获取播放连接失败", false);
                return;
            }
            MediaBean bean = MediaBean.Companion.ofBeanCourseItem(vo);
            GlobalPlayService.luanhService(getContext(), 8, false);
            GlobalPlayService.luanhService(getContext(), 1, MediaBean.Companion.ofBeanCourseItemList(getData()), vo.itemCode);
            setPlayMedbean(bean);
            GIOUtil.clickMediaPlay("听简七列表", "听简七说理财页", vo.courseItemTitle, vo.courseTitle, "开始播放", null);
        }
    }
}
