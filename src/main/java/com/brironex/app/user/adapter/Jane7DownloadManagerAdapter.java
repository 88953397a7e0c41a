/*
 * Lists course items available for download and lets the user choose which to fetch. Each row
 * looks up its item code in the audio database: stored rows show a grey check and ignore taps,
 * while the others toggle selection. Choosing an item builds a DaoAudioClassVo for the later
 * download and keeps it by item code, next to a code set and a byte total. Taps, selectAll and
 * selectReset report the count and total through onSectClickListener. setDownloadType and
 * setCourseTitle are read only when a record is built, so they need to be set before the user
 * selects.
 */
package com.brironex.app.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.base.MyApplication;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.FileUtils;
import com.brironex.app.common.utils.SHA256Encrypt;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.home.constant.CourseTypeEnum;
import com.brironex.app.user.bean.DaoAudioClassVo;
import com.brironex.app.user.constant.DownloadManagerTypeEnum;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 下载管理器
 */

public class Jane7DownloadManagerAdapter extends BaseQuickAdapter<CourseItemVo, BaseViewHolder> {

    /**
     * Compared against NIGHT when a record is built; any other value keeps the item's own VIP flag
     * and course title.
     */
    private String mDownloadType = DownloadManagerTypeEnum.NON.getType();
    //已选的总大小
    private long mSelectTotalSize = 0;
    //已选
    private Set<String> mSelectList;
    //已选实体类保存
    private LinkedHashMap<String, DaoAudioClassVo> mSelectDaoList;

    /**
     * Item codes of bound rows, split by whether the database already holds them; each code is
     * kept once.
     */
    private List<String> mFileItemCode = new ArrayList<>(), mFileDownLoad = new ArrayList<>();
    /**
     * Fallback course title for records whose own title is blank.
     */
    private String mCourseTitle = "";

    private onSectClickListener mSelectListener;


    public Jane7DownloadManagerAdapter() {
        super(R.layout.item_download_list_manager);
        this.mSelectTotalSize = 0;
        this.mSelectList = new HashSet<>();
        this.mSelectDaoList = new LinkedHashMap<>();
    }

    /**
     * Affects only records built after this call; records already selected keep their class and
     * title.
     */
    public void setDownloadType(String downloadType) {
        this.mDownloadType = downloadType;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseItemVo item) {
        // Both lists are refilled as rows bind and are cleared when position 0 binds, so they hold
        // only rows bound since then; getIsAllSelect checks the full data list instead.
        if(helper.getAdapterPosition() == 0) {
            mFileItemCode.clear();
            mFileDownLoad.clear();
        }
        // Rows without a tag hide the tag view with GONE so it takes no space.
        if(StringUtils.isNotBlank(item.itemTag)) {
            helper.setText(R.id.tv_item_trim, item.itemTag);
            helper.setVisible(R.id.tv_item_trim, true);
        }else{
            helper.setGone(R.id.tv_item_trim, true);
        }
        helper.setText(R.id.tv_item_title, item.courseItemTitle);
        if(item.duration != null && item.duration != 0) {
            helper.setText(R.id.tv_duration, DateUtil.secToTime(item.duration));
        }
        // A zero size shows a fixed "0.0M" instead of a formatted value.
        if(item.fileSize != 0) {
            helper.setText(R.id.tv_size, FileUtils.FormatFileSizeToMB(item.fileSize));
        }else{
            helper.setText(R.id.tv_size, "0.0M");
        }

        //是否已缓存
        boolean isDownload = MyApplication.getApplication().getDbAudioDao().searchByCodeNo(item.itemCode) != null;
        //设置默认
        if(isDownload) {
            if(!mFileDownLoad.contains(item.itemCode)) mFileDownLoad.add(item.itemCode);
            helper.setImageResource(R.id.img_select, DarkUtils.isDarkMode(R.mipmap.ic_check_select_ccc, R.mipmap.ic_check_select_ccc_40));
        }else if(mSelectList.contains(item.itemCode)) {
            if(!mFileItemCode.contains(item.itemCode)) mFileItemCode.add(item.itemCode);
            helper.setImageResource(R.id.img_select, R.mipmap.ic_check_select_f8720f);
        }else{
            if(!mFileItemCode.contains(item.itemCode)) mFileItemCode.add(item.itemCode);
            helper.setImageResource(R.id.img_select, DarkUtils.isDarkMode(R.mipmap.ic_mycollect_select, R.mipmap.ic_mycollect_dark));
        }
        helper.itemView.setOnClickListener(v -> {
            // isDownload is captured when the row binds, so the row keeps ignoring or accepting
            // taps until it is rebound.
            if(isDownload) return;
            if(mSelectList.contains(item.itemCode)) {
                //取消选中
                mSelectList.remove(item.itemCode);
                mSelectDaoList.remove(item.itemCode);
                // The total moves by the same fileSize on select and deselect, so selecting then
                // deselecting returns it to its earlier value.
                mSelectTotalSize -= item.fileSize;
                helper.setImageResource(R.id.img_select, DarkUtils.isDarkMode(R.mipmap.ic_mycollect_select, R.mipmap.ic_mycollect_dark));
            }else{
                //选中
                mSelectList.add(item.itemCode);
                //vip独享：1-是
                boolean vipExclusive = item.vipExclusive != null && item.vipExclusive == 1;
                // In NIGHT mode every record counts as VIP-exclusive and gets a fixed course
                // title.
                if(mDownloadType.equals(DownloadManagerTypeEnum.NIGHT.getType())) {
                    vipExclusive = true;
                }
                //音频分类：1-vip独享，2-训练营，0-其他
                int audioClass = vipExclusive ? 1 : CourseTypeEnum.isTrain(item.courseType) ? 2 : 0;
                String courseTitle = mDownloadType.equals(DownloadManagerTypeEnum.NIGHT.getType()) ? "晚上聊财经" : item.courseTitle;
                // The fallback can only apply outside NIGHT mode, since the NIGHT title is never
                // blank.
                courseTitle = StringUtils.isBlank(courseTitle) ? mCourseTitle : courseTitle;
                // The record carries the item's code, titles, image, duration, size and path, plus
                // SHA256Encrypt.bin2hex of the path. Its remaining fields take fixed starting
                // values.
                DaoAudioClassVo daoVo = new DaoAudioClassVo(null, item.itemCode, item.courseItemTitle, courseTitle, item.listImage, item.duration, "", item.fileSize, item.filePath, SHA256Encrypt.bin2hex(item.filePath), audioClass, false, "0", false);
                mSelectDaoList.put(item.itemCode, daoVo);
                mSelectTotalSize += item.fileSize;
                helper.setImageResource(R.id.img_select, R.mipmap.ic_check_select_f8720f);
            }
            if(mSelectListener != null) mSelectListener.onCount(mSelectList.size(), mSelectTotalSize);
        });

    }

    /**
     * Clears codes, records and total together so the three stay in step, then rebinds and reports
     * 0.
     */
    public void selectReset() {
        mSelectList.clear();
        mSelectDaoList.clear();
        mSelectTotalSize = 0;
        notifyDataSetChanged();
        if(mSelectListener != null) mSelectListener.onCount(mSelectList.size(), mSelectTotalSize);
    }

    /**
     * Works as a toggle. If getIsAllSelect holds, it clears everything. Otherwise it adds each
     * undownloaded, unselected item without clearing first, so earlier selections keep their
     * records and the total grows only by the new items. Example: 4 items, 1 stored and 1
     * selected, adds the other 2 for a count of 3.
     */
    public void selectAll() {
        if(getIsAllSelect()) {
            mSelectList.clear();
            mSelectDaoList.clear();
            mSelectTotalSize = 0;
        }else{
            for(CourseItemVo item : getData()) {
                boolean isDownload = MyApplication.getApplication().getDbAudioDao().searchByCodeNo(item.itemCode) != null;
                // Builds each record the same way a row tap does, so records match however they
                // were chosen.
                if(!mSelectList.contains(item.itemCode) && !isDownload) {
                    mSelectList.add(item.itemCode);
                    //vip独享：1-是
                    boolean vipExclusive = item.vipExclusive != null && item.vipExclusive == 1;
                    if(mDownloadType.equals(DownloadManagerTypeEnum.NIGHT.getType())) {
                        vipExclusive = true;
                    }
                    //音频分类：1-vip独享，2-训练营，0-其他
                    int audioClass = vipExclusive ? 1 : CourseTypeEnum.isTrain(item.courseType) ? 2 : 0;
                    String courseTitle = mDownloadType.equals(DownloadManagerTypeEnum.NIGHT.getType()) ? "晚上聊财经" : item.courseTitle;
                    courseTitle = StringUtils.isBlank(courseTitle) ? mCourseTitle : courseTitle;
                    DaoAudioClassVo daoVo = new DaoAudioClassVo(null, item.itemCode, item.courseItemTitle, courseTitle, item.listImage, item.duration, "", item.fileSize, item.filePath, SHA256Encrypt.bin2hex(item.filePath), audioClass, false, "0", false);
                    mSelectDaoList.put(item.itemCode, daoVo);
                    mSelectTotalSize += item.fileSize;
                }
            }
        }
        notifyDataSetChanged();
        if(mSelectListener != null) mSelectListener.onCount(mSelectList.size(), mSelectTotalSize);
    }

    /**
     * Read only when a record is built, so a later change leaves records already selected
     * untouched.
     */
    public void setCourseTitle(String courseTitle) {
        this.mCourseTitle = courseTitle;
    }

    /**
     * Returns the adapter's own set, not a copy.
     */
    public Set<String> getSelectList() {
        return mSelectList;
    }

    /**
     * Copies the records into a new list in selection order, since LinkedHashMap keeps insertion
     * order. Deselecting and then reselecting an item moves it to the end.
     */
    public List<DaoAudioClassVo> getSelectDaoList() {
        List<DaoAudioClassVo> list = new LinkedList<>();
        for (Map.Entry<String, DaoAudioClassVo> entry : mSelectDaoList.entrySet()) {
            list.add(entry.getValue());
        }
        return list;
    }

    /**
     * True only if every undownloaded item in the data is selected and at least one item is
     * selected. With nothing selected it is false, so selectAll adds items instead of clearing.
     */
    public boolean getIsAllSelect() {
        if(mSelectList.isEmpty()) return false;
        for(CourseItemVo item : getData()) {
            // Each unselected item costs one database lookup, so the check grows with the list.
            if(!mSelectList.contains(item.itemCode) && MyApplication.getApplication().getDbAudioDao().searchByCodeNo(item.itemCode) == null) return false;
        }
        return true;
    }

    public void setSelectListener(onSectClickListener selectListener) {
        mSelectListener = selectListener;
    }

    public interface onSectClickListener {
        void onCount(int mSelectCount, long mSelectTotalSize);
    }

}
