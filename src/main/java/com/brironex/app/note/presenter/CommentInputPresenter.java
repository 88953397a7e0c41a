/*
 * Keeps the comment dialog's draft text and its chosen @ users in shared preferences, and offers
 * helpers for the @ list: joining user codes, matching a cursor index to an @ entry, and dropping
 * an @ user named in deleted text. The draft and its @ list are saved together but read back by
 * separate getters, so restoring a draft means calling both.
 */
package com.brironex.app.note.presenter;

import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.common.utils.GsonUtil;
import com.brironex.app.common.utils.SharedPreferencesUtils;
import com.brironex.app.note.dialog.InputNoteCommentDialog;
import com.brironex.app.user.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * <b>类名称：</b> CommentInputPresenter<br>
 * <p>
 * <b>类描述：</b> 评论输入<br>
 */
public class CommentInputPresenter extends BasePresenter<InputNoteCommentDialog> {

    private static final String DRAFT_KEY = "drafts";//草稿箱key
    private static final String DRAFT_AT_KEY= "drafts_at";//草稿要@的人

    /**
     * 保存草稿，光标有可能停留在@某某后，如果直接在后面添加就不好确定@对象了，所以在@后面添加空格即可
     *
     * @param content 草稿内容
     * @param list    要@的人
     */
    public void saveDrafts(String content,List<UserInfoBean> list) {
        // content must be non-null, as new StringBuilder(null) throws before anything is stored.
        StringBuilder sb = new StringBuilder(content).append(" ");
        // The @ list is kept as Gson JSON under its own key beside the plain draft text.
        SharedPreferencesUtils.getInstance().putString(DRAFT_AT_KEY,  GsonUtil.gsonString(list));
        SharedPreferencesUtils.getInstance().putString(DRAFT_KEY, sb.toString());
    }

    /**
     * 获取缓存过的需要@的人（都是经过选择过的）
     */
    public List<UserInfoBean> getCacheEitList(){
        // A new list is always returned, empty when nothing was cached or parsing gives null, so
        // callers may change it freely.
        List<UserInfoBean> cacheList=new ArrayList<>();
        String cacheAt = SharedPreferencesUtils.getInstance().getString(DRAFT_AT_KEY, "");
        List<UserInfoBean> list = GsonUtil.gsonToList(cacheAt, UserInfoBean.class);
        if (list!=null) {
            cacheList.addAll(list);
        }
        return cacheList;
    }

    /**
     * 获取我的草稿箱
     */
    public String getDraftsContent() {
        String string = SharedPreferencesUtils.getInstance().getString(DRAFT_KEY, "");
        return string;
    }

    /**
     * 将@的人进行拼接
     *
     * @return String
     */
    public String getIds(List<UserInfoBean> eitList) {
        // User codes are joined with commas and no trailing comma, e.g. codes a and b give "a,b";
        // a null or empty list gives "".
        StringBuilder ids = new StringBuilder();
        if (eitList != null) {
            for (int i = 0; i < eitList.size(); i++) {
                ids.append(eitList.get(i).userCode);
                if (i < eitList.size() - 1) {
                    ids.append(",");
                }
            }
        }
        return ids.toString();
    }

    /**
     * Returns the position in atIndexList of the first entry equal to cursorIndex, or -1 if none
     * matches; e.g. [3, 10] with cursor 10 gives 1.
     */
    public int getIndexPosition(List<Integer> atIndexList, int cursorIndex) {

        int position=-1;
        for (int i = 0; i < atIndexList.size(); i++) {
            int indexAt = atIndexList.get(i);
            if (indexAt==cursorIndex){
                position=i;
                break;
            }
        }

        return position;

    }

    /**
     * 删除@的对象
     * @param eitList @的人
     * @param content 被删除的内容
     */
    public void deleteAtUser(List<UserInfoBean> eitList, String content) {
        // Only the first user whose nickName occurs in content is removed, in place, so text
        // holding two @ names drops just one.
        int size = eitList.size();
        for (int i = 0; i < size; i++) {
            if (content.contains(eitList.get(i).nickName)){
                eitList.remove(i);
                break;
            }
        }
    }
}
