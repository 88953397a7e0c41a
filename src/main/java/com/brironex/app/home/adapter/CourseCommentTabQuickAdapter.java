/*
 * Binds a mixed list of course comment rows into layouts chosen by item type: notes, the user's
 * own homework answer, and other users' answers. Type -1 maps to an empty-state layout that
 * convert leaves unbound. convert reads each holder's view type and passes the matching sub-object
 * of CourseCommentVo to one of three private binders. Note rows first overwrite each note's follow
 * flag from the userFollowStatus map, then forward follow and function clicks to the adapter-level
 * listeners set by the host. Answer rows build a three-column image grid on every bind with an
 * expand toggle, and show a reply block only when reply text exists.
 */
package com.brironex.app.home.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.adapter.ImageQuickAdapter;
import com.brironex.app.course.bean.CourseCommentVo;
import com.brironex.app.course.bean.CourseQuestionRecordVo;
import com.brironex.app.course.constant.CourseCommentTypeEnum;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.note.view.NoteListItemView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CourseCommentTabQuickAdapter extends BaseMultiItemQuickAdapter<CourseCommentVo, BaseViewHolder> {

    /**
     * Maps a user code to its follow value. Whenever a note's author appears as a key, the note
     * row takes its follow flag from here, overriding the value already on the note.
     */
    private Map<String,Integer> userFollowStatus = new HashMap<>();

    /**
     * Starts with an empty list, so nothing shows until data is supplied. Each type registered
     * here needs a branch in convert to have data bound.
     */
    public CourseCommentTabQuickAdapter() {
        super(new ArrayList<>());
        addItemType(CourseCommentTypeEnum.NOTE.getIndex(), R.layout.item_course_comment_note);
        addItemType(CourseCommentTypeEnum.HOMEWORK_MY.getIndex(), R.layout.item_course_comment_homework_me);
        addItemType(CourseCommentTypeEnum.HOMEWORK_OTHER.getIndex(), R.layout.item_course_comment_homework_all);
        // Type -1 has no branch in convert, so its layout is shown as inflated with no data bound.
        addItemType(-1, R.layout.item_search_emply);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseCommentVo item) {
        if(helper.getItemViewType() == CourseCommentTypeEnum.NOTE.getIndex()){
            setNoteItem(helper, item.noteVo);
        }else if (helper.getItemViewType() == CourseCommentTypeEnum.HOMEWORK_MY.getIndex()){
            setMyAnswerItem(helper, item.myAnswerVo);
        }else  if (helper.getItemViewType() == CourseCommentTypeEnum.HOMEWORK_OTHER.getIndex()){
            setOtherAnswerItem(helper, item.otherAnswerVo);
            // The count header is visible only on the row flagged isFirst, so it appears once
            // above the block of other users' answers. For example, a count of 12 reads 用户回答（12）.
            helper.setGone(R.id.tv_all_count,!item.isFirst);
            helper.setText(R.id.tv_all_count, String.format("用户回答（%s）", item.count));
        }
    }

    private void setNoteItem(BaseViewHolder holder, NoteVo item){
        NoteListItemView noteListItemView = holder.getView(R.id.item_note);
        // The map value replaces the note's isFollowed in place. The note object itself keeps the
        // new value, so later binds see it even if the map changes.
        if(userFollowStatus.containsKey(item.userCode) && item.isFollowed != userFollowStatus.get(item.userCode)){
            item.isFollowed = userFollowStatus.get(item.userCode);
        }
        // The embedded original note's author gets the same override, guarded against a null
        // originalNote.
        if(item.originalNote != null && userFollowStatus.containsKey(item.originalNote.userCode)){
            item.originalNote.isFollowed = userFollowStatus.get(item.originalNote.userCode);
        }
        // initData must run after the follow sync above so the view renders the overridden values.
        noteListItemView.initData(item);
        // Listeners are reinstalled on every bind and read mOnFollowClick only at click time. A
        // listener set after rows are bound therefore still receives clicks, and with none set,
        // clicks are dropped.
        noteListItemView.setOnFollowCLickListener(new NoteListItemView.OnFollowClick() {
            @Override
            public void onToFollow(NoteVo note) {
                if(mOnFollowClick != null){
                    mOnFollowClick.onToFollow(note);
                }
            }

            @Override
            public void onCancelFollow(NoteVo note) {
                if(mOnFollowClick != null){
                    mOnFollowClick.onCancelFollow(note);
                }
            }
        });

        // Relay, like and more clicks are forwarded the same way, checking mOnFunClick at click
        // time.
        noteListItemView.setOnFunClickListener(new NoteListItemView.OnFunClick() {
            @Override
            public void onRelay(NoteVo note) {
                if(mOnFunClick != null){
                    mOnFunClick.onRelay(note);
                }
            }

            @Override
            public void onLike(NoteVo note) {
                if(mOnFunClick != null){
                    mOnFunClick.onLike(note);
                }
            }

            @Override
            public void onMore(NoteVo note) {
                if(mOnFunClick != null){
                    mOnFunClick.onMore(note);
                }
            }
        });
    }

    private void setOtherAnswerItem(BaseViewHolder holder, CourseQuestionRecordVo vo){
        // An isAnonymous of 1 hides the author behind the default avatar and the label 匿名用户. Any
        // other value loads the avatar as a circle and shows the nickname.
        if(vo.isAnonymous == 1){
            holder.setImageResource(R.id.img_head,R.mipmap.ic_head_default);
            holder.setText(R.id.tv_name, "匿名用户");
        }else{
            IImageLoader.getInstance().loadImageCircle(getContext(),vo.headImage,holder.getView(R.id.img_head),0);
            holder.setText(R.id.tv_name,vo.nickName);
        }

        holder.setText(R.id.tv_content, vo.textSubmitJson);
        holder.setText(R.id.tv_like,String.valueOf(vo.likeCount));
        // The expand toggle is hidden when there are three or fewer pictures, which fit one row of
        // the three-column grid. For example, four pictures keep it visible.
        holder.setGone(R.id.tv_open,vo.picList.size() <= 3 ? true : false);
        TextView tvLike = holder.getView(R.id.tv_like);
        Drawable drawableLeft;
        // isLiked 0 picks the unselected icon, in a dark-mode variant when dark mode is on. Any
        // other value picks the selected icon.
        if(vo.isLiked == 0){
            drawableLeft = getContext().getResources().getDrawable(CommonUtils.isDarkMode()?R.mipmap.ic_note_item_best_dark: R.mipmap.ic_note_item_best);
        }else{
            drawableLeft = getContext().getResources().getDrawable(R.mipmap.ic_note_item_best_select);
        }
        // setCompoundDrawables draws nothing without bounds, so the drawable is first sized to its
        // minimum width and height. It is then placed to the right of the like count.
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        tvLike.setCompoundDrawables(null, null, drawableLeft, null);
        RecyclerView recyclerView = holder.getView(R.id.rv_image);
        // A new layout manager and ImageQuickAdapter are created on every bind. Expand state
        // therefore does not survive rebinding and starts from the new adapter's default.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        ImageQuickAdapter imageQuickAdapter = new ImageQuickAdapter(vo.picList);
        recyclerView.setAdapter(imageQuickAdapter);
        // The click handler captures this bind's adapter and is replaced on the next bind, so it
        // always toggles the grid currently attached and relabels the toggle 收起 or 展开.
        holder.getView(R.id.tv_open).setOnClickListener(v->{
            imageQuickAdapter.changeIsOpen();
            holder.setText(R.id.tv_open,imageQuickAdapter.isOpen()? "收起" : "展开");
        });
        // The label is also set here, before any click, so a recycled holder shows the state of
        // the new adapter rather than the previous row's text.
        holder.setText(R.id.tv_open,imageQuickAdapter.isOpen()? "收起" : "展开");

        // The reply block is shown only for non-empty replyContent and is explicitly hidden
        // otherwise, because a recycled holder may still show an earlier row's reply.
        if(!StringUtils.isEmpty(vo.replyContent)){
            holder.setGone(R.id.ll_reply,false);
            holder.setText(R.id.tv_reply_name,vo.replyAccount);
            holder.setText(R.id.tv_reply_content,vo.replyContent);
            holder.setText(R.id.tv_reply_like,String.valueOf(vo.replyLikeCount));
            holder.setGone(R.id.tv_reply_open,vo.replyPicList.size() <= 3 ? true : false);
            TextView tvLikeReply = holder.getView(R.id.tv_reply_like);
            Drawable drawableLeftReply;
            // The reply's like icon follows the same rule as the answer's: 0 means unselected,
            // with the dark-mode variant.
            if(vo.isReplyLiked == 0){
                drawableLeftReply = getContext().getResources().getDrawable(CommonUtils.isDarkMode()?R.mipmap.ic_note_item_best_dark: R.mipmap.ic_note_item_best);
            }else{
                drawableLeftReply = getContext().getResources().getDrawable(R.mipmap.ic_note_item_best_select);
            }
            drawableLeftReply.setBounds(0, 0, drawableLeftReply.getMinimumWidth(), drawableLeftReply.getMinimumHeight());
            tvLikeReply.setCompoundDrawables(null, null, drawableLeftReply, null);
            RecyclerView recyclerView1 = holder.getView(R.id.rv_reply_image);
            recyclerView1.setLayoutManager(new GridLayoutManager(getContext(),3));
            ImageQuickAdapter imageQuickAdapter1 = new ImageQuickAdapter(vo.replyPicList);
            recyclerView1.setAdapter(imageQuickAdapter1);
            holder.getView(R.id.tv_reply_open).setOnClickListener(v->{
                imageQuickAdapter1.changeIsOpen();
                holder.setText(R.id.tv_reply_open,imageQuickAdapter1.isOpen()? "收起" : "展开");
            });
            holder.setText(R.id.tv_reply_open,imageQuickAdapter1.isOpen()? "收起" : "展开");
        }else{
            holder.setGone(R.id.ll_reply,true);
        }
    }

    /**
     * Binds the same content, picture grid, expand toggle and reply block as other users' answers,
     * but without author, like counts or like icons.
     */
    private void setMyAnswerItem(BaseViewHolder holder, CourseQuestionRecordVo vo){
        holder.setText(R.id.tv_content, vo.textSubmitJson);
        holder.setGone(R.id.tv_open,vo.picList.size() <= 3 ? true : false);
        RecyclerView recyclerView = holder.getView(R.id.rv_image);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        ImageQuickAdapter imageQuickAdapter = new ImageQuickAdapter(vo.picList);
        recyclerView.setAdapter(imageQuickAdapter);
        holder.getView(R.id.tv_open).setOnClickListener(v->{
            imageQuickAdapter.changeIsOpen();
            holder.setText(R.id.tv_open,imageQuickAdapter.isOpen()? "收起" : "展开");
        });
        holder.setText(R.id.tv_open,imageQuickAdapter.isOpen()? "收起" : "展开");
        if(!StringUtils.isEmpty(vo.replyContent)){
            holder.setGone(R.id.ll_reply,false);
            holder.setText(R.id.tv_reply_name,vo.replyAccount);
            holder.setText(R.id.tv_reply_content,vo.replyContent);
            holder.setGone(R.id.tv_reply_open,vo.replyPicList.size() <= 3 ? true : false);
            RecyclerView recyclerView1 = holder.getView(R.id.rv_reply_image);
            recyclerView1.setLayoutManager(new GridLayoutManager(getContext(),3));
            ImageQuickAdapter imageQuickAdapter1 = new ImageQuickAdapter(vo.replyPicList);
            recyclerView1.setAdapter(imageQuickAdapter1);
            holder.getView(R.id.tv_reply_open).setOnClickListener(v->{
                imageQuickAdapter1.changeIsOpen();
                holder.setText(R.id.tv_reply_open,imageQuickAdapter1.isOpen()? "收起" : "展开");
            });
            holder.setText(R.id.tv_reply_open,imageQuickAdapter1.isOpen()? "收起" : "展开");
        }else{
            holder.setGone(R.id.ll_reply,true);
        }
    }

    /**
     * Stores the caller's map itself rather than a copy, then rebinds every row so notes pick up
     * the new follow values.
     */
    public void setUserFollowStatus(Map<String,Integer> status){
        this.userFollowStatus = status;
        notifyDataSetChanged();
    }

    /**
     * Host callback for follow actions on note rows; it may stay null, in which case those clicks
     * do nothing.
     */
    private OnFollowClick mOnFollowClick;

    public void setOnFollowCLickListener(OnFollowClick mOnFollowClick) {
        this.mOnFollowClick = mOnFollowClick;
    }

    /**
     * Follow and unfollow requests forwarded from the note view in each note row.
     */
    public interface OnFollowClick{
        void onToFollow(NoteVo item);
        void onCancelFollow(NoteVo item);
    }

    private OnFunClick mOnFunClick;

    public void setOnFunClickListener(OnFunClick funClickListener) {
        this.mOnFunClick = funClickListener;
    }

    /**
     * Relay, like and more actions forwarded from the note view in each note row.
     */
    public interface OnFunClick{
        void onRelay(NoteVo item);
        void onLike(NoteVo item);
        void onMore(NoteVo item);
    }

}
