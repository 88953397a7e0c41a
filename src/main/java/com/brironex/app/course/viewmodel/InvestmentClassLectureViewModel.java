/*
 * Loads the lecture section's category tabs and then its paged product list, and publishes each
 * outcome through LiveData. getTabList fetches the course detail, keeps its courseCode and posts
 * the category list. getProductList sends that courseCode as productCode, so it can only reach the
 * server after getTabList has succeeded. Every failure path posts null, so observers must read
 * null as "nothing to show".
 */
package com.brironex.app.course.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.bean.InvestmentProductListVo;
import com.brironex.app.course.bean.InvestmentProductVo;
import com.brironex.app.course.bean.ProductCategoryVo;
import com.brironex.app.course.constant.InvestmentTabTypeEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvestmentClassLectureViewModel extends BaseCallViewModel {

    public MutableLiveData<List<ProductCategoryVo>> mTabListResult = new MutableLiveData<>();
    public MutableLiveData<InvestmentProductListVo<InvestmentProductVo>> mProductListResult = new MutableLiveData<>();
    /**
     * Set only by a successful getTabList. While it stays null, getProductList refuses to send a
     * request.
     */
    private String courseCode;

    public void getTabList() {
        // Only the LECTURE subType goes to the detail request; the type is not used here.
        String subType = InvestmentTabTypeEnum.LECTURE.getSubType();
        Call<ResponseInfo<CourseVo>> call = remoteDataSource.getHandsLectureDetailInfo(subType);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<CourseVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<CourseVo>> call, Response<ResponseInfo<CourseVo>> response) {
                // Retrofit gives a null body for HTTP statuses outside 2xx, so those end here with
                // null and no dialog.
                ResponseInfo<CourseVo> respInfo = response.body();
                if (respInfo == null) {
                    mTabListResult.postValue(null);
                    return;
                }
                if (respInfo.respCode == 200) {
                    // Stored before the tabs are posted, so an observer that reacts to the tabs
                    // can call getProductList straight away.
                    courseCode = respInfo.data.courseCode;
                    mTabListResult.postValue(respInfo.data.categoryList);
                } else {
                    // Any respCode other than 200 shows the server's respMsg and is otherwise
                    // treated like a missing body.
                    ToastUtil.getInstance(mContext).showHintDialog(respInfo.respMsg, false);
                    mTabListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<CourseVo>> call, Throwable t) {
                // Network or parsing failures show a fixed "request failed" hint.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                mTabListResult.postValue(null);
            }
        });
    }

    public void getProductList(int pageNum, String categoryName, String sortRule) {
        // Guards against a call before getTabList has succeeded: it posts null, shows a hint
        // dialog and sends nothing.
        if (courseCode == null) {
            ToastUtil.getInstance().showHintDialog("参数异常", false);
            mProductListResult.postValue(null);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("productCode", courseCode);
        // The sort property is fixed; only the direction varies, through sortRule.
        params.put("sortProp", "sortNumber");
        params.put("sortRule", sortRule);
        params.put("pageNum", pageNum);
        // A blank name or "全部" (all) means no category filter, so the key is left out. For
        // example, "全部" sends productCode, sortProp, sortRule and pageNum only, while "Funds" also
        // sends categoryName=Funds.
        if (StringUtils.isNotBlank(categoryName) && !categoryName.equals("全部")) {
            params.put("categoryName", categoryName);
        }
        Call<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>> call = remoteDataSource.getHandsLectureListInfo(params);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>> call, Response<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>> response) {
                ResponseInfo<InvestmentProductListVo<InvestmentProductVo>> respInfo = response.body();
                if (respInfo == null) {
                    mProductListResult.postValue(null);
                    return;
                }
                if (respInfo.respCode == 200) {
                    // The data is posted as it arrives; a 200 response without data still posts
                    // null.
                    mProductListResult.postValue(respInfo.data);
                } else {
                    ToastUtil.getInstance(mContext).showHintDialog(respInfo.respMsg, false);
                    mProductListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<InvestmentProductListVo<InvestmentProductVo>>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                mProductListResult.postValue(null);
            }
        });
    }
}
