/*
 * Shows each NoteVo through a NoteListItemView in item_user_note_list rows and forwards the view's
 * follow, relay, like and more clicks to listeners set on the adapter. A map from user code to
 * follow status, supplied through setUserFollowStatus, overrides each note's isFollowed, and that
 * of its originalNote, before the view is initialised. This lets follow changes appear without
 * reloading note data.
 */
package com.brironex.app.note.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.note.view.NoteListItemView;

import java.util.HashMap;
import java.util.Map;

public class UserNoteListAdapter extends BaseQuickAdapter<NoteVo, BaseViewHolder> {
    /**
     * Keyed by userCode and empty at first, so notes keep their own isFollowed until a map is
     * supplied. The passed map is held by reference, so later edits to it apply on the next bind.
     */
    private Map<String, Integer> userFollowStatus = new HashMap<>();
    private OnFollowClick mOnFollowClick;
    private OnFunClick mOnFunClick;

    public UserNoteListAdapter() {
        super(R.layout.item_user_note_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteVo item) {

        NoteListItemView itemView = helper.getView(R.id.item_note);

        //防止因数据不一致原因判断isFollowed错误，自行判断一次
        if (userFollowStatus.containsKey(item.userCode)) {
            // The map value is written into the note object itself, so the corrected status stays
            // on the item for later binds.
            if (item.isFollowed != userFollowStatus.get(item.userCode)) {
                item.isFollowed = userFollowStatus.get(item.userCode);
            }
        }
        // The embedded original note, when present, is corrected the same way using its own
        // author's code.
        if (item.originalNote != null && userFollowStatus.containsKey(item.originalNote.userCode)) {
            item.originalNote.isFollowed = userFollowStatus.get(item.originalNote.userCode);
        }

        // Must run after both corrections so the view reads the updated follow flags.
        itemView.initData(item);
        // Listeners are reattached on every bind. The adapter-level listener is read at click
        // time, so one set after binding still receives clicks, and a null listener drops the
        // click.
        itemView.setOnFollowCLickListener(new NoteListItemView.OnFollowClick() {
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
        itemView.setOnFunClickListener(new NoteListItemView.OnFunClick() {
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

    public void setUserFollowStatus(Map<String, Integer> userFollowStatus) {
        this.userFollowStatus = userFollowStatus;
        //刷新列表以应用新的关注状态
        notifyDataSetChanged();
    }

    public interface OnFollowClick {
        void onToFollow(NoteVo vo);

        void onCancelFollow(NoteVo vo);
    }

    public void setOnFollowCLickListener(OnFollowClick onFollowCLickListener) {
        this.mOnFollowClick = onFollowCLickListener;
    }


    public interface OnFunClick {
        void onRelay(NoteVo vo);

        void onLike(NoteVo vo);

        void onMore(NoteVo vo);
    }

    public void setOnFunClickListener(OnFunClick onClickListener) {
        this.mOnFunClick = onClickListener;
    }
}
