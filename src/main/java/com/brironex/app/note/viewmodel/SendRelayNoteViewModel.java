/*
 * Forwards an existing note with the user's own text and mentioned users, and posts a comment on a
 * product, both through the note API. requestRelay wraps the text and users in a NoteTextVo, which
 * saveNote turns into JSON inside the description field of the request map. That outcome appears
 * on getSaveNoteResult as a fixed success string or null. requestSendComment drops blank content
 * before sendComment builds its request, and that outcome appears on getSendCommentResult as true,
 * false or null. Both flows call toLogin without posting on response code 400003.
 */
package com.brironex.app.note.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.net.HttpManager;
import com.brironex.app.common.net.service.NoteApi;
import com.brironex.app.common.utils.GsonUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.note.bean.NoteTextUserVo;
import com.brironex.app.note.bean.NoteTextVo;
import com.brironex.app.note.bean.NoteVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendRelayNoteViewModel extends BaseCallViewModel {

    private NoteApi apiService;

    /**
     * Non-null only after a successful relay, when it holds the fixed success message.
     */
    private MutableLiveData<String> saveNoteResult;
    /**
     * True on success, false on a null body or an error code, and null on a network failure.
     */
    private MutableLiveData<Boolean> noteSendCommentResult;

    public SendRelayNoteViewModel() {
        apiService = HttpManager.getInstance().getApiService(NoteApi.class);
        saveNoteResult = new MutableLiveData<String>();
        noteSendCommentResult = new MutableLiveData<Boolean>();
    }

    public MutableLiveData<String> getSaveNoteResult() {
        return saveNoteResult;
    }

    public MutableLiveData<Boolean> getSendCommentResult() {
        return noteSendCommentResult;
    }

    /**
     * 直接转发笔记
     * @param originId  笔记id
     * @param relayText   转发内容
     * @param userVos   @人
     */
    public void requestRelay(Long originId, String relayText, List<NoteTextUserVo> userVos, int isPublic) {
        // Text and mentions travel as one object so they can be nested as JSON in the description
        // field.
        NoteTextVo noteTextVo = new NoteTextVo();
        noteTextVo.text = relayText;
        noteTextVo.userList = userVos;
        saveNote(originId, noteTextVo, isPublic);
    }

    // 发送笔记评论
    public void requestSendComment(String productCode, String content, Long parentId) {
        // Blank or null content returns at once: no request is made and no result is posted.
        if(StringUtils.isBlank(content)) {
            return;
        }
        sendComment(productCode, content, parentId);
    }

    /**
     * 保存笔记
     */
    private void saveNote(Long originId, NoteTextVo noteTextVo, int isPublic) {
        Map<String, Object> map = new HashMap<String, Object>();
        // The NoteTextVo becomes a JSON string here, so description holds nested JSON text inside
        // the outer body.
        map.put("description", GsonUtil.gsonString(noteTextVo));//笔记文字-json格式
        map.put("forwardId", originId);// 转发id
        map.put("isPublic", isPublic);
        // isQuick is always 0, and type is a fixed code string for this kind of note.
        map.put("isQuick", 0);
        map.put("type", "1045002");//笔记类型
        RequestBody body = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<NoteVo>> call = this.apiService.saveNote(body);
        // The call is registered with the base view model before it is enqueued.
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<NoteVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<NoteVo>> call, Response<ResponseInfo<NoteVo>> response) {
                ResponseInfo<NoteVo> responseInfo = response.body();
                if(responseInfo == null) {
                    saveNoteResult.postValue(null);
                    ToastUtil.getInstance(mContext).showHintDialog("发布失败", false);
                    return;
                }
                if(responseInfo.respCode == 200) {
                    // Posts the fixed success text, which observers can tell apart from the null
                    // posted on failure.
                    saveNoteResult.postValue("发布成功");
                    ToastUtil.getInstance(mContext).showHintDialog("发布成功", true);
                } else if(responseInfo.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    saveNoteResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<NoteVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                saveNoteResult.postValue(null);
            }
        });
    }

    /**
     * 发送笔记评论
     */
    private void sendComment(String productCode, String content, Long parentId) {
        Map<String, Object> map = new HashMap<>();
        // Type and isReply are fixed values, so every comment from this method is sent as a
        // non-reply of one type.
        map.put("type", 1048002);//评论类型
        map.put("isReply", 0);//非回复
        map.put("productCode", productCode);
        map.put("content", content);  //评论内容
        RequestBody body = HttpHelper.bulidRequestBody(map);
        Call<ResponseInfo<String>> call = this.apiService.saveComment(body);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> responseInfo = response.body();
                if(responseInfo == null) {
                    // Retrofit on Android delivers callbacks on the main thread, where setValue is
                    // allowed and updates observers immediately.
                    noteSendCommentResult.setValue(false);
                    return;
                }
                if(responseInfo.respCode == 200) {
                    noteSendCommentResult.setValue(true);
                } else if(responseInfo.respCode == 400003) {
                    // Nothing is posted on this path, so the comment result keeps its previous
                    // value.
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    noteSendCommentResult.setValue(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                // A network failure posts null rather than false and shows no hint.
                noteSendCommentResult.postValue(null);
            }
        });
    }

}
