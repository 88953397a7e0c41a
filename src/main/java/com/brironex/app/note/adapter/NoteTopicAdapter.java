/*
 * Binds NoteTopicVo topics to rows showing an image, the title wrapped in # marks, a description
 * parsed from HTML and a participant count.
 */
package com.brironex.app.note.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.note.bean.NoteTopicVo;

public class NoteTopicAdapter extends BaseQuickAdapter<NoteTopicVo, BaseViewHolder> {
    public NoteTopicAdapter() {
        super(R.layout.item_note_topic);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteTopicVo item) {
        IImageLoader.getInstance().loadImage(getContext(), item.listImage, (ImageView) helper.getView(R.id.img_logo), 0);
        // A topicTitle of "abc" shows as "#abc#".
        helper.setText(R.id.tv_title, String.format("#%s#", item.topicTitle));
        // The description is parsed as HTML, so its tags become styled text.
        helper.setText(R.id.tv_desc, Html.fromHtml(item.description));
        // %s takes the count's string form, so any numeric type prints as is.
        helper.setText(R.id.tv_person, String.format("已有%s人参与", item.noteUserCount));
    }
}
