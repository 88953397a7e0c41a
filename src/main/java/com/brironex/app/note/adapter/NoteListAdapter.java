/*
 * Binds NoteVo notes into rows, each drawn by a NoteListItemView. Before a row is drawn, a
 * userCode-to-follow-status map set by the caller overrides isFollowed on the note and on its
 * original note, if it has one. Every note by the same author then shows the same state after one
 * follow change. Follow and action clicks from each item view are passed on to listeners set on
 * the adapter. Those listeners are read at click time, so they may be set before or after binding.
 */
package com.brironex.app.note.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.note.view.NoteListItemView;

import java.util.HashMap;
import java.util.Map;

public class NoteListAdapter extends BaseQuickAdapter<NoteVo, BaseViewHolder> {
    private OnFollowClick mOnFollowClick;
    private OnFunClick mOnFunClick;
    /**
     * While false, no row shows the pinned marker, even for notes with isTop 1.
     */
    private boolean isShowTop = false;
    /**
     * userCode to follow status; convert copies matching values into the note beans.
     */
    private Map<String, Integer> userFollowStatus = new HashMap<>();

    public NoteListAdapter() {
        super(R.layout.item_note_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteVo item) {
        NoteListItemView view = (NoteListItemView) helper.getView(R.id.item_note);
        // Syncing before initData makes the item view draw the overridden state. For example, map
        // {"u1": 1} and a note by u1 with isFollowed 0 leave the note with isFollowed 1.
        if (userFollowStatus.containsKey(item.userCode) && item.isFollowed != userFollowStatus.get(item.userCode)) {
            item.isFollowed = userFollowStatus.get(item.userCode);
        }
        // A note that carries an original note gets that note's author state synced too, so both
        // parts of the row agree.
        if (item.originalNote != null && userFollowStatus.containsKey(item.originalNote.userCode)) {
            item.originalNote.isFollowed = userFollowStatus.get(item.originalNote.userCode);
        }
        view.initData(item);
        view.setShowTop(item.isTop == 1 && isShowTop);
        // A new wrapper is attached on each bind, replacing the recycled row's old one. It checks
        // mOnFollowClick only when a click happens, and does nothing while no listener is set.
        view.setOnFollowCLickListener(new NoteListItemView.OnFollowClick() {
            @Override
            public void onToFollow(NoteVo item) {
                if (mOnFollowClick != null) {
                    mOnFollowClick.onToFollow(item);
                }
            }

            @Override
            public void onCancelFollow(NoteVo item) {
                if (mOnFollowClick != null) {
                    mOnFollowClick.onCancelFollow(item);
                }
            }
        });
        // Same pattern for relay, like and more: the row's clicks reach mOnFunClick only if it is
        // non-null at click time.
        view.setOnFunClickListener(new NoteListItemView.OnFunClick() {
            @Override
            public void onRelay(NoteVo item) {
                if (mOnFunClick != null) {
                    mOnFunClick.onRelay(item);
                }
            }

            @Override
            public void onLike(NoteVo item) {
                if (mOnFunClick != null) {
                    mOnFunClick.onLike(item);
                }
            }

            @Override
            public void onMore(NoteVo item) {
                if (mOnFunClick != null) {
                    mOnFunClick.onMore(item);
                }
            }
        });
    }

    public void setUserFollowStatus(Map<String, Integer> userFollowStatus) {
        // The map is kept by reference, and every row is redrawn so the new statuses apply at
        // once.
        this.userFollowStatus = userFollowStatus;
        notifyDataSetChanged();
    }

    public void setOnFollowCLickListener(OnFollowClick mOnFollowClick) {
        this.mOnFollowClick = mOnFollowClick;
    }

    public void setOnFunClickListener(OnFunClick mOnFunClick) {
        this.mOnFunClick = mOnFunClick;
    }

    /**
     * Affects only rows bound after this call; it does not refresh rows already shown.
     */
    public void setShowTop(boolean showTop) {
        isShowTop = showTop;
    }

    public interface OnFunClick {
        void onRelay(NoteVo item);

        void onLike(NoteVo item);

        void onMore(NoteVo item);
    }

    public interface OnFollowClick {
        void onToFollow(NoteVo item);

        void onCancelFollow(NoteVo item);
    }
}
