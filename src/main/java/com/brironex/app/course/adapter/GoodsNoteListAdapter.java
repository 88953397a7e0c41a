/*
 * Binds note items into rows of NoteListItemView, and before each row is drawn it patches the
 * note's follow flag from a map keyed by user code. Follow clicks and action clicks on a row are
 * passed on to the listeners set on the adapter. The product code and the follow map are shared
 * state that every bind reads, and setting either one re-binds all rows. putUserFollowStatus lets
 * one follow change reach every note by that user, including the originals of reposts.
 */
package com.brironex.app.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.note.view.NoteListItemView;

import java.util.HashMap;
import java.util.Map;

public class GoodsNoteListAdapter extends BaseQuickAdapter<NoteVo, BaseViewHolder> {

    /**
     * Pinned notes get the top marker only while this is true; setShowTop does not refresh rows,
     * so it takes effect on the next bind.
     */
    private boolean isShowTop = false;
    private String mProductCode;
    private OnFollowClick mOnFollowClick;
    private OnFunClick mOnFunClick;
    /**
     * Maps user code to follow state, and an entry overrides the isFollowed value a note carries;
     * setUserFollowStatus may replace it with null, which convert and putUserFollowStatus both
     * tolerate.
     */
    private Map<String, Integer> userFollowStatus = new HashMap<>();

    public GoodsNoteListAdapter() {
        super(R.layout.item_goods_note_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, NoteVo vo) {
        NoteListItemView view = (NoteListItemView) holder.getView(R.id.item_note);
        //标记关注
        if (userFollowStatus != null && userFollowStatus.containsKey(vo.userCode)) {
            // The note object itself is changed, so the override stays in the data list, not just
            // on screen.
            if (vo.isFollowed != userFollowStatus.get(vo.userCode)) {
                vo.isFollowed = userFollowStatus.get(vo.userCode);
            }
        }
        // A repost's original author is looked up separately, since it can differ from the
        // reposting user.
        if (vo.originalNote != null && userFollowStatus != null) {
            if (userFollowStatus.containsKey(vo.originalNote.userCode)) {
                vo.originalNote.isFollowed = userFollowStatus.get(vo.originalNote.userCode);
            }
        }
        // Shows the product block unless the note is tied to the same product this list is for;
        // e.g. list code "A1" and note code "A1" hide it, and a blank code on either side shows
        // it.
        view.setVisibilityProduce(StringUtils.isBlank(mProductCode) || StringUtils.isBlank(vo.relationProductCode) || !mProductCode.equals(vo.relationProductCode));
        view.initData(vo);
        view.setShowTop(vo.isTop == 1 && isShowTop);
        // Listeners are attached again on each bind so a recycled row forwards the note it now
        // holds; while no adapter listener is set, clicks do nothing.
        view.setOnFollowCLickListener(new NoteListItemView.OnFollowClick() {
            @Override
            public void onToFollow(NoteVo vo) {
                if (mOnFollowClick != null) {
                    mOnFollowClick.onToFollow(vo);
                }
            }

            @Override
            public void onCancelFollow(NoteVo vo) {
                if (mOnFollowClick != null) {
                    mOnFollowClick.onCancelFollow(vo);
                }
            }
        });
        view.setOnFunClickListener(new NoteListItemView.OnFunClick() {
            @Override
            public void onRelay(NoteVo vo) {
                if (mOnFunClick != null) {
                    mOnFunClick.onRelay(vo);
                }
            }

            @Override
            public void onLike(NoteVo vo) {
                if (mOnFunClick != null) {
                    mOnFunClick.onLike(vo);
                }
            }

            @Override
            public void onMore(NoteVo vo) {
                if (mOnFunClick != null) {
                    mOnFunClick.onMore(vo);
                }
            }
        });
    }

    public void setProductCode(String mProductCode) {
        this.mProductCode = mProductCode;
        notifyDataSetChanged();
    }


    public void setUserFollowStatus(Map<String, Integer> userFollowStatus) {
        this.userFollowStatus = userFollowStatus;
        notifyDataSetChanged();
    }

    /**
     * Creates the map when it was set to null, then re-binds so every row by this user picks up
     * the change.
     */
    public void putUserFollowStatus(String key, Integer value) {
        if (userFollowStatus == null) {
            userFollowStatus = new HashMap<>();
        }
        userFollowStatus.put(key, value);
        notifyDataSetChanged();
    }

    //关注点击事件
    public interface OnFollowClick {
        void onToFollow(NoteVo vo);

        void onCancelFollow(NoteVo vo);
    }

    //其他点击事件
    public interface OnFunClick {
        void onRelay(NoteVo vo);

        void onLike(NoteVo vo);

        void onMore(NoteVo vo);
    }

    public void setOnFollowCLickListener(OnFollowClick onFollowClickListener) {
        mOnFollowClick = onFollowClickListener;
    }

    public void setOnFunClickListener(OnFunClick onFunClickListener) {
        mOnFunClick = onFunClickListener;
    }

    public void setShowTop(boolean isShowTop) {
        this.isShowTop = isShowTop;
    }

}
