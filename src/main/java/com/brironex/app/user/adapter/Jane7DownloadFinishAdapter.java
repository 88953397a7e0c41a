/*
 * Lists finished audio downloads and, in edit mode, lets the user pick rows for a batch action.
 * The selection is a set of item code numbers plus a running byte total. Row taps, selectAll and
 * selectReset each change both, then report the count and total through onSectClickListener.
 * setEdit shows or hides the check icons and the tap handling by rebinding every row.
 */
package com.brironex.app.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.FileUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.user.bean.DaoAudioClassVo;

import java.util.HashSet;
import java.util.Set;

/**
 * 已完成
 */
public class Jane7DownloadFinishAdapter extends BaseQuickAdapter<DaoAudioClassVo, BaseViewHolder> {

    /**
     * Read during bind, so changing it only takes effect through setEdit's full rebind.
     */
    private boolean isEdit;
    //已选的总大小
    private long mSelectTotalSize = 0;
    //已选
    private Set<String> mSelectList;
    /**
     * Optional; every selection change checks it for null before reporting.
     */
    private onSectClickListener mSelectListener;

    public Jane7DownloadFinishAdapter() {
        super(R.layout.item_download_list_finish);
        this.mSelectTotalSize = 0;
        this.mSelectList = new HashSet<>();
    }

    /**
     * Rebinds all rows so each one shows or hides its check icon and gains or drops its tap
     * listener.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, DaoAudioClassVo item) {
        TextView tvCourseTitle = holder.getView(R.id.tv_course_title);
        // Edit mode caps the course title at 10 ems instead of 15, alongside the check icon that
        // only shows in that mode.
        tvCourseTitle.setMaxEms(isEdit ? 10 : 15);
        holder.setText(R.id.tv_item_title, item.getItemTitle());
        tvCourseTitle.setText(item.getCourseTitle());
        tvCourseTitle.setVisibility(StringUtils.isBlank(item.getCourseTitle()) ? View.GONE : View.VISIBLE);
        IImageLoader.getInstance().loadImage(getContext(), item.getCourseImage(), (ImageView) holder.getView(R.id.img_course_poster), 0);
        // Duration and size are written only when nonzero; a null time is also skipped.
        if(item.getTime() != null && item.getTime() != 0) {
            holder.setText(R.id.tv_duration, DateUtil.secToTime(item.getTime()));
        }
        if(item.getFileSize() != 0) {
            holder.setText(R.id.tv_size, FileUtils.FormatFileSizeToMB(item.getFileSize()));
        }
        // Cleared first, so a row bound outside edit mode keeps no selecting listener.
        holder.itemView.setOnClickListener(null);
        // setGone removes the icon entirely outside edit mode, so it takes no space.
        holder.setGone(R.id.img_select, !isEdit);
        if(isEdit) {
            if (mSelectList.contains(item.getItemCodeNo())) {
                holder.setImageResource(R.id.img_select, R.mipmap.ic_check_select_f8720f);
            } else {
                holder.setImageResource(R.id.img_select, DarkUtils.isDarkMode(R.mipmap.ic_mycollect_select, R.mipmap.ic_mycollect_dark));
            }
            // A tap flips this item's membership and moves the total by its file size in the same
            // direction, then updates only this row's icon rather than rebinding the list.
            holder.itemView.setOnClickListener(v -> {
                if(mSelectList.contains(item.getItemCodeNo())) {
                    mSelectList.remove(item.getItemCodeNo());
                    mSelectTotalSize -= item.getFileSize();
                    holder.setImageResource(R.id.img_select, DarkUtils.isDarkMode(R.mipmap.ic_mycollect_select, R.mipmap.ic_mycollect_dark));
                }else{
                    mSelectList.add(item.getItemCodeNo());
                    mSelectTotalSize += item.getFileSize();
                    holder.setImageResource(R.id.img_select, R.mipmap.ic_check_select_f8720f);
                }
                if(mSelectListener != null) mSelectListener.onCount(mSelectList.size(), mSelectTotalSize);
            });
        }
    }

    /**
     * Empties the selection, rebinds so every icon reverts, and reports a count and total of 0.
     */
    public void selectReset() {
        mSelectList.clear();
        mSelectTotalSize = 0;
        notifyDataSetChanged();
        if(mSelectListener != null) mSelectListener.onCount(mSelectList.size(), mSelectTotalSize);
    }

    /**
     * Works as a toggle. If the set size differs from the row count, it rebuilds the selection
     * from every row and recomputes the total from scratch; if they match, it clears. Example: 3
     * rows with 1 selected gives all 3 selected; calling again gives none.
     */
    public void selectAll() {
        if(mSelectList.size() != getData().size()) {
            mSelectList.clear();
            mSelectTotalSize = 0;
            for (DaoAudioClassVo audio : getData()) {
                mSelectList.add(audio.getItemCodeNo());
                mSelectTotalSize += audio.getFileSize();
            }
        }else{
            mSelectList.clear();
            mSelectTotalSize = 0;
        }
        notifyDataSetChanged();
        if(mSelectListener != null) mSelectListener.onCount(mSelectList.size(), mSelectTotalSize);
    }

    /**
     * Returns the adapter's own set, so a caller that changes it also changes the selection the
     * adapter draws.
     */
    public Set<String> getSelectList() {
        return mSelectList;
    }

    public void setSelectListener(onSectClickListener selectListener) {
        mSelectListener = selectListener;
    }

    /**
     * Called after every selection change with the number of selected items and their total bytes.
     */
    public interface onSectClickListener {
        void onCount(int mSelectCount, long mSelectTotalSize);
    }
}
