/*
 * Lists audio downloads still in progress, showing each row's percentage with a pause or download
 * icon, plus delete and pause/resume controls. Progress for the file currently loading comes from
 * setCurLoadAudio. It applies only to the unpaused row whose file path matches; every other row
 * shows its stored pause percentage. Both controls post AUDIO_REFRESH_INTERRUPT on touch down,
 * then on click update or delete the record in the audio database and change the list.
 */
package com.brironex.app.user.adapter;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.FileUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.user.bean.DaoAudioClassVo;
import com.brironex.app.user.util.DownloadSingerUtil;

public class Jane7DownloadOngoingAdapter extends BaseQuickAdapter<DaoAudioClassVo, BaseViewHolder> {

    /**
     * File path of the audio now loading; null until setCurLoadAudio is first called.
     */
    private String mCurLoadAudioPath;
    /**
     * Live percentage for mCurLoadAudioPath, shown in place of the stored pause value.
     */
    private int mCurLoadAudioPro;

    public Jane7DownloadOngoingAdapter() {
        super(R.layout.item_download_list_ongoing);
    }

    @Override
    protected void convert(BaseViewHolder holder, DaoAudioClassVo item) {
        //标题
        holder.setText(R.id.tv_item_title, item.getItemTitle());
        holder.setText(R.id.tv_course_title, item.getCourseTitle());
        holder.setGone(R.id.tv_course_title, StringUtils.isBlank(item.getCourseTitle()));
        //图片
        IImageLoader.getInstance().loadImage(getContext(), item.getCourseImage(), (ImageView) holder.getView(R.id.img_course_poster), 0);
        //音频时长
        if (item.getTime() != null && item.getTime() != 0) {
            holder.setText(R.id.tv_duration, DateUtil.secToTime(item.getTime()));
        }else {
            holder.setText(R.id.tv_duration, "00:00");
        }
        //音频MB
        if (item.getFileSize() != 0) {
            holder.setText(R.id.tv_size, FileUtils.FormatFileSizeToMB(item.getFileSize()));
        }else {
            holder.setText(R.id.tv_size, "0.0M");
        }
        //进度显示
        TextView tv = holder.getView(R.id.tv_load_pro);
        boolean pauseType = item.getPauseType();
        // Example: an unpaused row whose path equals mCurLoadAudioPath, with progress 42, shows
        // "42%"; a paused row shows its saved pausePro.
        boolean isLoad = !pauseType && StringUtils.isNotBlank(mCurLoadAudioPath) && mCurLoadAudioPath.equals(item.getFilePath());
        tv.setText(String.format("%s%%", isLoad ? mCurLoadAudioPro : item.getPausePro()));
        int icon = pauseType ? R.mipmap.ic_file_download_pause : R.mipmap.ic_file_download_white;
        // Bounds are set from the drawable's minimum size because setCompoundDrawables draws
        // nothing for a drawable without bounds.
        Drawable dataDetails = getContext().getResources().getDrawable(icon);
        dataDetails.setBounds(0, 0,
                dataDetails.getMinimumWidth(), dataDetails.getMinimumHeight());
        tv.setCompoundDrawables(null, dataDetails, null, null);
        //删除
        holder.getView(R.id.ll_delete).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    //按下时发送事件
                    EventBusUtil.postEvent(EventCode.AUDIO_REFRESH_INTERRUPT);
                }
                // Returning false leaves the touch unconsumed, so the click listener set next
                // still fires.
                return false;
            }
        });
        holder.getView(R.id.ll_delete).setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // The range check drops taps on a row that has no valid adapter position, such as one
            // being removed.
            if(pos >= 0 && pos < getData().size()) {
                // The database record is deleted only if it exists, but the list item is removed
                // either way.
                DaoAudioClassVo audio = MyApplication.getApplication().getDbAudioDao().searchByCodeNo(item.getItemCodeNo());
                if(audio != null) {
                    MyApplication.getApplication().getDbAudioDao().delete(audio.getItemCodeNo());
                }
                remove(pos);
            }
        });
        //暂停或开始下载
        holder.getView(R.id.tv_load_pro).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    //按下时发送事件
                    EventBusUtil.postEvent(EventCode.AUDIO_REFRESH_INTERRUPT);
                }
                // Returning false lets the pause/resume click below still run after the event is
                // posted.
                return false;
            }
        });
        holder.getView(R.id.tv_load_pro).setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if(pos >= 0 && pos < getData().size()) {
                boolean status = item.getPauseType();
                Trace.i("下载任务", "点击事件：下标：" + pos + "  >>>>> 下载状态：" + !status);
                DaoAudioClassVo audio = MyApplication.getApplication().getDbAudioDao().searchByCodeNo(item.getItemCodeNo());
                if(audio != null) {
                    String pro;
                    // Saves the live percentage when this row was the running download, otherwise
                    // the value already stored, so pausing keeps how far it got. Example: running
                    // at 42 becomes paused with pausePro "42".
                    if(!status && StringUtils.isNotBlank(mCurLoadAudioPath) && mCurLoadAudioPath.equals(item.getFilePath())) {
                        pro = String.valueOf(mCurLoadAudioPro);
                    } else {
                        pro = audio.getPausePro();
                    }
                    audio.setPauseType(!status);//暂停状态: true - 暂停;
                    audio.setPausePro(pro);
                    MyApplication.getApplication().getDbAudioDao().updateClassVo(audio);
                    //更新UI
                    item.setPauseType(!status);
                    item.setPausePro(pro);
                    // Replaces the item at pos so only this row rebinds with its new icon and
                    // percentage.
                    setData(pos, item);
                    //开始或暂停下载音频
                    DownloadSingerUtil.getInstance().startOrPause(item.getFilePath());
                }else{
                    // With no database record, the row is dropped and a hint is shown instead of
                    // starting a download.
                    remove(pos);
                    ToastUtil.getInstance().showHintDialog("当前音频无需下载", false);
                    Trace.i("下载任务", "点击事件：下标：" + holder.getAdapterPosition() + "  >>>>> 下载状态：当前音频无需下载");
                }
            }
        });
    }

    /**
     * Rebinds every row because the matching row is found only during bind, by comparing file
     * paths.
     */
    public void setCurLoadAudio(String filePath, int loadPro) {
        Trace.i("下载任务", "点击事件：filePath：" + filePath + "  >>>>> loadPro：" + loadPro);
        mCurLoadAudioPath = filePath;
        mCurLoadAudioPro = loadPro;
        notifyDataSetChanged();
    }
}
