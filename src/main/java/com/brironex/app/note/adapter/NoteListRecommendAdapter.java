/*
 * Binds NoteVo notes into rows of the recommend layout, each drawn by a NoteListItemView. Before
 * drawing, a caller-supplied map from userCode to follow status overwrites isFollowed on the note
 * and on any original note it embeds. The follow state is written into the beans, so a later bind
 * keeps it even if the map is cleared. Clicks on follow and on the relay, like and more actions
 * are forwarded to listeners held by the adapter, and are dropped while those listeners are unset.
 */
package com.brironex.app.note.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.note.view.NoteListItemView;

import java.util.HashMap;
import java.util.Map;

public class NoteListRecommendAdapter extends BaseQuickAdapter<NoteVo, BaseViewHolder> {
    private OnFollowClick mOnFollowClick;
    private OnFunClick mOnFunClick;
    /**
     * Pinned markers appear only when this is true and the note's isTop is 1.
     */
    private boolean isShowTop = false;
    /**
     * userCode to follow status; convert applies it to the notes being bound.
     */
    private Map<String, Integer> userFollowStatus = new HashMap<>();

    public NoteListRecommendAdapter() {
        super(R.layout.item_note_list_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteVo item) {
        NoteListItemView view = (NoteListItemView) helper.getView(R.id.item_note);
        // Runs before initData so the view reads the updated value. For example, {"u2": 0} turns a
        // u2 note with isFollowed 1 into 0.
        if (userFollowStatus.containsKey(item.userCode) && item.isFollowed != userFollowStatus.get(item.userCode)) {
            item.isFollowed = userFollowStatus.get(item.userCode);
        }
        // The embedded original note may have a different author, so it is looked up under its own
        // userCode.
        if (item.originalNote != null && userFollowStatus.containsKey(item.originalNote.userCode)) {
            item.originalNote.isFollowed = userFollowStatus.get(item.originalNote.userCode);
        }
        view.initData(item);
        view.setShowTop(item.isTop == 1 && isShowTop);
        // The wrapper is rebuilt on each bind and looks up mOnFollowClick when clicked. A listener
        // set after the rows are drawn still receives events.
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
        // Action clicks go through the same null-checked forwarding to mOnFunClick.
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
        // The map is kept by reference, and all rows redraw so their follow buttons match.
        this.userFollowStatus = userFollowStatus;
        notifyDataSetChanged();
    }

    public void setOnFollowCLickListener(OnFollowClick mOnFollowClick) {
        this.mOnFollowClick = mOnFollowClick;
    }

    public void setOnFunClickListener(OnFunClick mOnFunClick) {
        this.mOnFunClick = mOnFunClick;
    }

    public void setShowTop(boolean showTop) {
        // Applies only on the next bind; call a refresh to update rows already on screen.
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
