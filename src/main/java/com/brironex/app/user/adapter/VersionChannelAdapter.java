/*
 * Lists channel titles and marks those selected under the current version code. Selections are
 * stored as "title-versionCode;" strings, so a title counts as selected only for the code it was
 * picked with. setSelectData loads saved selections and takes the version code from the first one.
 * setVersionCode rewrites every selection to a new code, and setCurrentIndex toggles one title.
 */
package com.brironex.app.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.Trace;

import java.util.ArrayList;
import java.util.List;

public class VersionChannelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Entries are shaped "title-versionCode;", e.g. "A-2;".
     */
    private ArrayList<String> mSector;
    private String mVersionCode;

    public VersionChannelAdapter() {
        super(R.layout.item_version_channel, new ArrayList<>());
        mVersionCode = "";
        mSector = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Null items are skipped; blank items still get a check state but no title text.
        if (item == null) {
            return;
        }
        if (StringUtils.isNotBlank(item)) {
            holder.setText(R.id.tv_title, item);
        }
        // For example, item "A" with code "2" gives "A-2;".
        String title = String.format("%s-%s;", item, mVersionCode);
        if (mSector.contains(title)) {
            Trace.i("channel", mSector.size() + "version：" + title);
            holder.setImageResource(R.id.img_select, R.mipmap.ic_homework_text_checked);
        } else {
            holder.setImageResource(R.id.img_select, DarkUtils.isDarkMode(R.mipmap.ic_mycollect_select, R.mipmap.ic_mycollect_dark));
        }
    }

    public ArrayList<String> getSelectTag() {
        // Returns the live list, so a caller's changes alter the selection state.
        return mSector;
    }

    /**
     * Toggles the entry without calling notifyDataSetChanged, so the caller must refresh the list.
     */
    public void setCurrentIndex(String channelTitle) {
        String title = String.format("%s-%s;", channelTitle, mVersionCode);
        if (mSector.contains(title)) {
            mSector.remove(title);
        } else {
            mSector.add(title);
        }
    }

    public void setSelectData(List<String> data) {
        mSector.clear();
        mSector.addAll(data);
        if (!StringUtils.isEmpty(data)) {
            String str = data.get(0);
            // The code sits between the first '-' and the first ';', so "A-2;" gives "2". If the
            // entry lacks either mark, the earlier code is kept.
            if (str.contains("-") && str.contains(";")) {
                if (str.indexOf("-") < str.indexOf(";")) {
                    mVersionCode = str.substring(str.indexOf("-") + 1, str.indexOf(";"));
                }
            }
        }
        Trace.i("channel", "mVersionCode：" + mVersionCode);
        notifyDataSetChanged();
    }

    public void setVersionCode(String data) {
        mVersionCode = data;
        List<String> list = new ArrayList<>();
        for (String item : mSector) {
            // Keeps the text before the first dash, so "A-2;" with new code "3" becomes "A-3;". An
            // entry made only of dashes splits to length 0 and is dropped.
            String[] split = item.split("-");
            if (split.length<=0){
                continue;
            }
            list.add(String.format("%s-%s;", split[0], mVersionCode));
        }
        mSector.clear();
        mSector.addAll(list);
        notifyDataSetChanged();
    }
}
