package com.brironex.app.common.net.service;

import com.brironex.app.common.base.bean.PageInfo;
import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.home.bean.HomeRelation;
import com.brironex.app.produce.bean.ProduceDetailVo;
import com.brironex.app.produce.bean.ProduceHomeBean;
import com.brironex.app.produce.bean.ProductHomeTypeBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 产品相关接口
 */
public interface ProduceApi {
    //独立产品模块Tab 标签
    @POST("/financial/tag/list")
    Call<ResponseInfo<List<ProductHomeTypeBean>>> getProduceTabTypes(@Body RequestBody requestBody);

    //独立产品模块Tab 列表
    @POST("/financial/product/list")
    Call<ResponseInfo<PageInfo<HomeRelation>>> getProduceTabList(@Body RequestBody requestBody);

    //首页产品模块列表
    @POST("/page/module/product/list")
    Call<ResponseInfo<List<ProduceHomeBean>>> getProduceContents(@Body RequestBody requestBody);

    //获取产品跳转链接
    @POST("/cps/finance/nike/{productCode}/forward")
    Call<ResponseInfo<String>> getProduceLink(@Path("productCode") String productCode);

    //独立产品详情接口
    @GET("/financial/product/detail/{productCode}")
    Call<ResponseInfo<ProduceDetailVo>> getProduceDetail(@Path("productCode") String productCode);
}
