/*
 * Backs an article detail screen with asynchronous Retrofit requests whose results are posted to
 * the public LiveData fields for observers. Each request method builds its parameters, gets a Call
 * from the inherited remoteDataSource, registers it with addCall and enqueues it. Most callbacks
 * post null on a missing body, an error code or a failed call, so observers can clear or reset
 * their state. articleCode and searchKey must be set before the detail, refresh, note,
 * morning-list and recommend requests, and pageNum with noteListTypeByUser holds the note paging
 * state shared by its three entry points. Vote and reminder submissions trigger a detail refresh
 * on success, which reports through articleRefreshResult rather than articleDetailResult.
 */
package com.brironex.app.course.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.net.HttpHelper;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.ArticleVo;
import com.brironex.app.course.bean.PageInfoPlayVo;
import com.brironex.app.course.constant.CollectTypeEnum;
import com.brironex.app.home.bean.HomeOpenBean;
import com.brironex.app.note.bean.NoteVo;
import com.brironex.app.user.util.UserUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleInfoViewModel extends BaseCallViewModel {

    /**
     * Receives the result of getArticleDetail, including null after a missing body, an error code
     * other than 400003, or a failed call.
     */
    public MutableLiveData<ArticleVo> articleDetailResult = new MutableLiveData<>();
    /**
     * Receives only successful results of getArticleDetailRefresh, so this path never hands
     * observers a null from an error.
     */
    public MutableLiveData<ArticleVo> articleRefreshResult = new MutableLiveData<>();
    /**
     * Pages from getNoteList; null means the requested page could not be loaded.
     */
    public MutableLiveData<PageInfo<NoteVo>> noteListResult = new MutableLiveData<>();
    /**
     * Holds the caller's Bundle with the share status stored under "data", or null when the status
     * call itself failed.
     */
    public MutableLiveData<Bundle> integralShareCompletedResult = new MutableLiveData<>();
    /**
     * Set only for logged-in users whose reminder call returned non-null data; otherwise null is
     * posted.
     */
    public MutableLiveData<HomeOpenBean> vipOpenResult = new MutableLiveData<>();
    public MutableLiveData<PageInfo<ArticleVo>> articleListResult = new MutableLiveData<>();
    /**
     * Play list page carrying the first and next flags that getNightList sets before posting.
     */
    public MutableLiveData<PageInfoPlayVo> playListResult = new MutableLiveData<PageInfoPlayVo>();
    public MutableLiveData<List<ArticleVo>> recommendListResult = new MutableLiveData<List<ArticleVo>>();


    /**
     * Read by the detail, refresh, note, morning-list and recommend requests at the moment each
     * one is sent, so it must be set beforehand.
     */
    public String articleCode; // 内容code
    public String searchKey;   // 高亮关键词

    /**
     * 获取内容详情
     */
    public void getArticleDetail() {
        // articleCode and searchKey are passed as they are at call time; the call is handed to
        // addCall before it is enqueued.
        Call<ResponseInfo<ArticleVo>> articleInfo = remoteDataSource.articleService.getArticleInfo(articleCode, searchKey);
        addCall(articleInfo);
        articleInfo.enqueue(new Callback<ResponseInfo<ArticleVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<ArticleVo>> call, Response<ResponseInfo<ArticleVo>> response) {
                ResponseInfo<ArticleVo> body = response.body();
                if (body == null) {
                    articleDetailResult.postValue(null);
                    return;
                }
                if (body.respCode == 200) {
                    articleDetailResult.postValue(body.data);
                } else if (body.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
                    articleDetailResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<ArticleVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                articleDetailResult.postValue(null);
            }
        });
    }


    /**
     * Current note page, 1-based; resetNoteList sets it back to 1 and addNoteList increments it
     * before each request.
     */
    public int pageNum = 1;
    /**
     * True selects the current user's own notes for the article; false selects the public list.
     */
    public boolean noteListTypeByUser = false;

    /**
     * 重置笔记列表(重新加载)
     */
    public void resetNoteList() {
        pageNum = 1;
        getNoteList();
    }

    /**
     * 加载下页数据
     */
    public void addNoteList() {
        // The page is advanced before the request is built, e.g. from 1 to 2, and getNoteList
        // reads the new value into params.
        pageNum += 1;
        getNoteList();
    }

    /**
     * 在用户笔记列表和公共笔记列表之间切换
     */
    public void requestNoteListByUser(boolean byUser) {
        noteListTypeByUser = byUser;
        // Switching list type always restarts from page 1 so pages from the two lists are not
        // combined.
        resetNoteList();
    }

    /**
     * 获取笔记数据列表
     */
    private void getNoteList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("relationProductCode", articleCode);
        // The user list is filtered by the logged-in user's code, while the public list sends
        // isQuick 0 instead, so exactly one of the two keys is present.
        if (noteListTypeByUser) {
            params.put("userCode", UserUtils.getUserCode());
        } else {
            params.put("isQuick", 0);
        }
        Call<ResponseInfo<PageInfo<NoteVo>>> call = remoteDataSource.getProductNoteList(params);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<PageInfo<NoteVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<NoteVo>>> call, Response<ResponseInfo<PageInfo<NoteVo>>> response) {
                ResponseInfo<PageInfo<NoteVo>> body = response.body();
                if (body == null) {
                    noteListResult.postValue(null);
                    return;
                }
                if (body.respCode == 200) {
                    noteListResult.postValue(body.data);
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
                    noteListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<NoteVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                noteListResult.postValue(null);
            }
        });
    }

    /**
     * 提交产品状态（收藏）
     *
     * @param productCode
     * @param status
     */
    public void saveArticleCollect(String productCode, Integer status) {
        Map<String, Object> params = new HashMap<>();
        // The collect type comes from CollectTypeEnum.ARTICLE, so this method only records article
        // collections.
        params.put("type", CollectTypeEnum.ARTICLE.getCode());
        params.put("productCode", productCode);
        params.put("status", status);
        Call<ResponseInfo<String>> call = remoteDataSource.saveProductCollect(params);
        addCall(call);
        // Both callbacks are empty, so the screen gets no result and no error message for this
        // request whatever happens.
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
            }
        });
    }

    /**
     * 提交内容状态（点赞）
     *
     * @param type
     * @param productCode
     * @param status
     */
    public void saveProductLike(Integer type, String productCode, Integer status) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("productCode", productCode);
        params.put("status", status);
        Call<ResponseInfo<String>> call = remoteDataSource.saveProductLike(params);
        addCall(call);
        // As with saveArticleCollect, the outcome is ignored; the caller must update its own like
        // state.
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
            }
        });
    }

    /**
     * 提交回复点赞状态
     *
     * @param targetId
     * @param status
     */
    public void saveModuleLike(Long targetId, Integer status) {
        Map<String, Object> params = new HashMap<>();
        // Uses the same endpoint as saveProductLike but sends targetId in place of productCode,
        // with a fixed type string.
        params.put("type", "1050007");
        params.put("targetId", targetId);
        params.put("status", status);
        Call<ResponseInfo<String>> call = remoteDataSource.saveProductLike(params);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
            }
        });
    }

    /**
     * 获取整个界面的积分数据
     */
    public void getIntegralRuleCompleted(Bundle bundle) {
        // Requests the sign status with "share" as the first argument and null as the second.
        Call<ResponseInfo<String>> signStatus = remoteDataSource.getSignStatus("share", null);
        addCall(signStatus);
        signStatus.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                ResponseInfo<String> body = response.body();
                if (body != null && body.respCode == 200) {
                    // The caller's Bundle is modified in place and then posted, so observers
                    // receive the very object that was passed in.
                    bundle.putString("data", body.data);
                } else {
                    // A missing body or non-200 code stores null under "data" but still posts the
                    // Bundle; only onFailure posts null itself.
                    bundle.putString("data", null);
                }
                integralShareCompletedResult.postValue(bundle);
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                integralShareCompletedResult.postValue(null);
            }
        });
    }

    /**
     * 获取vip弹窗数据
     */
    public void getVipEndDialog() {
        // Logged-out users send no request and get no posted value at all.
        if (!UserUtils.isLogin()) {
            return;
        }
        Call<ResponseInfo<HomeOpenBean>> remind = remoteDataSource.getVipRemind();
        addCall(remind);
        remind.enqueue(new Callback<ResponseInfo<HomeOpenBean>>() {
            @Override
            public void onResponse(Call<ResponseInfo<HomeOpenBean>> call, Response<ResponseInfo<HomeOpenBean>> response) {
                ResponseInfo<HomeOpenBean> body = response.body();
                if (body == null) {
                    vipOpenResult.postValue(null);
                    return;
                }
                if (body.respCode == 200) {
                    // Login is checked again because it may change while the request is pending; a
                    // success without data also posts null.
                    if (UserUtils.isLogin() && !(body.data == null)) {
                        vipOpenResult.postValue(body.data);
                    } else {
                        vipOpenResult.postValue(null);
                    }
                } else {
                    vipOpenResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<HomeOpenBean>> call, Throwable t) {
                vipOpenResult.postValue(null);
            }
        });
    }

    /**
     * 获取早课，晚课列表
     */
    public void getMorningList() {

        // The body is built from an empty map; the list is chosen only by articleCode.
        Map<String, Object> param = new HashMap<>();

        RequestBody requestBody = HttpHelper.buildRequestBody(param);
        Call<ResponseInfo<PageInfo<ArticleVo>>> morningList = remoteDataSource.articleService.getArticleDetailList(articleCode, requestBody);
        addCall(morningList);
        morningList.enqueue(new Callback<ResponseInfo<PageInfo<ArticleVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfo<ArticleVo>>> call, Response<ResponseInfo<PageInfo<ArticleVo>>> response) {
                ResponseInfo<PageInfo<ArticleVo>> body = response.body();
                if (body == null) {
                    articleListResult.postValue(null);
                    return;
                }
                if (body.respCode == 200) {
                    articleListResult.postValue(body.data);
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
                    articleListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfo<ArticleVo>>> call, Throwable t) {
                // Unlike the detail and note requests, a failed call here shows no hint dialog
                // before posting null.
                articleListResult.postValue(null);
            }
        });
    }

    /**
     * 请求播放列表
     */
    public void requestPlayListByItemCode(String code) {
        // Starts from a specific item: no page number is sent, next is true, and the non-empty
        // code makes getNightList mark the result as first.
        getNightList(code, null, true);
    }

    /**
     * pageNum is the page currently shown; e.g. pageNum 3 with next true requests page 4, and with
     * next false requests page 2.
     */
    public void requestPlayList(int pageNum, boolean next) {
        getNightList(null, pageNum + (next ? 1 : -1), next);
    }

    /**
     * 获取播放列表
     */
    private void getNightList(String productCode, Integer pageNum, boolean next) {
        Map<String, Object> param = new HashMap<>();
        param.put("sortRule", "desc");  //降序
        // Optional keys are added only when set, so a lookup by item code and a lookup by page
        // send different bodies.
        if (StringUtils.isNotEmpty(productCode)) param.put("articleCode", productCode);
        if (pageNum != null) param.put("pageNum", pageNum);

        RequestBody requestBody = HttpHelper.buildRequestBody(param);
        Call<ResponseInfo<PageInfoPlayVo>> nightList = remoteDataSource.articleService.getArticleNightPlayList(requestBody);
        addCall(nightList);
        nightList.enqueue(new Callback<ResponseInfo<PageInfoPlayVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<PageInfoPlayVo>> call, Response<ResponseInfo<PageInfoPlayVo>> response) {
                ResponseInfo<PageInfoPlayVo> body = response.body();
                if (body == null) {
                    playListResult.postValue(null);
                    return;
                }
                if (body.respCode == 200) {
                    if (body.data == null) {
                        // A null data block on success is replaced by an empty PageInfoPlayVo so
                        // the flags below can still be set and observers get a non-null value.
                        body.data = new PageInfoPlayVo();
                    }
                    // first is true only on the requestPlayListByItemCode path, since
                    // requestPlayList always passes a null code.
                    body.data.setFirst(StringUtils.isNotEmpty(productCode));    // 数据是否初始化
                    body.data.setNext(next);                                    // 列表 播放逻辑
                    playListResult.postValue(body.data);
                } else if (body.respCode == 400003) {
                    // As in getArticleDetail, the login redirect posts nothing to playListResult.
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
                    playListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<PageInfoPlayVo>> call, Throwable t) {
                playListResult.postValue(null);
            }
        });
    }

    /**
     * 提交早课投票
     */
    public void submitArticleVote(Long targetId, List<String> titles) {

        // The loading indicator is shown before the request is built; both callbacks dismiss it.
        mContext.showLoading();


        Map<String, Object> param = new HashMap<>();
        // The targetId argument is sent under the productId key together with the chosen titles.
        param.put("productId", targetId);
        param.put("voteTitleList", titles);

        RequestBody requestBody = HttpHelper.bulidRequestBody(param);
        Call<ResponseInfo<Object>> call = remoteDataSource.articleService.getArticleDetailSubmitVote(requestBody);
        addCall(call);

        call.enqueue(new Callback<ResponseInfo<Object>>() {
            @Override
            public void onResponse(Call<ResponseInfo<Object>> call, Response<ResponseInfo<Object>> response) {
                // Loading is dismissed first in both callbacks so it closes on every outcome,
                // including a missing body.
                mContext.dismssLoading();
                ResponseInfo<Object> body = response.body();
                if (body == null) return;
                if (body.respCode == 200) {
                    // Success reloads the article so the updated vote state reaches observers
                    // through articleRefreshResult.
                    getArticleDetailRefresh();
                } else if (body.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<Object>> call, Throwable t) {
                mContext.dismssLoading();
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
            }
        });
    }

    /**
     * 获取一次内容接口
     */
    public void getArticleDetailRefresh() {
        Call<ResponseInfo<ArticleVo>> articleInfo = remoteDataSource.articleService.getArticleInfo(articleCode, searchKey);
        addCall(articleInfo);
        articleInfo.enqueue(new Callback<ResponseInfo<ArticleVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<ArticleVo>> call, Response<ResponseInfo<ArticleVo>> response) {
                ResponseInfo<ArticleVo> body = response.body();
                // A missing body ends silently: nothing is posted and no message is shown.
                if (body == null) return;
                if (body.respCode == 200) {
                    articleRefreshResult.postValue(body.data);
                } else {
                    // Errors show respMsg and leave articleRefreshResult unchanged, so the screen
                    // keeps the last loaded article.
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<ArticleVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
            }
        });
    }

    /**
     * 提交早课提醒状态
     */
    public void submitArticleDebtRemind(String stockDebtCode, int status) {

        Map<String, Object> param = new HashMap<>();
        // The reminder is keyed by stockDebtCode, not by articleCode.
        param.put("stockDebtCode", stockDebtCode);
        param.put("status", status);

        RequestBody requestBody = HttpHelper.buildRequestBody(param);
        Call<ResponseInfo<Object>> call = remoteDataSource.articleService.getArticleDetailDebtRemind(requestBody);
        addCall(call);

        call.enqueue(new Callback<ResponseInfo<Object>>() {
            @Override
            public void onResponse(Call<ResponseInfo<Object>> call, Response<ResponseInfo<Object>> response) {
                ResponseInfo<Object> body = response.body();
                if (body == null) return;
                if (body.respCode == 200) {
                    // Success reloads the article so the new reminder status is shown through
                    // articleRefreshResult.
                    getArticleDetailRefresh();
                } else if (body.respCode == 400003) {
                    toLogin();
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(body.respMsg, false);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<Object>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
            }
        });
    }

    /**
     * 推荐内容列表
     */
    public void getArticleRecommend() {
        Map<String, Object> param = new HashMap<>();
        // Recommendations are fetched for the current articleCode.
        param.put("articleCode", articleCode);
        RequestBody requestBody = HttpHelper.bulidRequestBody(param);
        Call<ResponseInfo<List<ArticleVo>>> call = remoteDataSource.articleService.getArticleRecommend(requestBody);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<ArticleVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<ArticleVo>>> call, Response<ResponseInfo<List<ArticleVo>>> response) {
                ResponseInfo<List<ArticleVo>> body = response.body();
                if (body == null) {
                    recommendListResult.postValue(null);
                    return;
                }
                if (body.respCode == 200) {
                    recommendListResult.postValue(body.data);
                } else {
                    // Error codes and failed calls post null without any hint dialog.
                    recommendListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<ArticleVo>>> call, Throwable t) {
                recommendListResult.postValue(null);
            }
        });
    }

}
