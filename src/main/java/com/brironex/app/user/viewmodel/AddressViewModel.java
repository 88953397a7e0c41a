/*
 * Loads, updates and deletes addresses and fetches the cascading region list through
 * remoteDataSource, publishing each outcome on a MutableLiveData that screens observe. Every
 * request is passed to addCall and enqueued. Its callback treats respCode 200 as success and
 * routes 400003 to toLogin. Any other code shows respMsg in a hint dialog and posts null.
 * updateAddress and delAddress report on the same addressInfoResult, so an observer reacts to both
 * alike.
 */
package com.brironex.app.user.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.brironex.app.common.base.bean.ResponseInfo;
import com.brironex.app.common.base.presenter.BaseCallViewModel;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.user.bean.AddressVo;
import com.brironex.app.user.bean.CascaderVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述：AddressViewModel
 */
public class AddressViewModel extends BaseCallViewModel {

    /**
     * Holds the address list on success and null after an error reply or failed request.
     */
    private MutableLiveData<List<AddressVo>> addressListResult=new MutableLiveData<>();
    private MutableLiveData<List<CascaderVo>> cascaderListResult=new MutableLiveData<>();
    /**
     * Set to "1" after a successful update or delete and to null after a failure; carries no data
     * from the response.
     */
    private MutableLiveData<String> addressInfoResult= new MutableLiveData<>();

    public MutableLiveData<List<AddressVo>> getAddressListResult() {
        return addressListResult;
    }
    public MutableLiveData<List<CascaderVo>> getCascaderListResult() { return cascaderListResult; }
    public MutableLiveData<String> getAddressInfoResult(){
        return addressInfoResult;
    }

    public void getAddressList(){
        Call<ResponseInfo<List<AddressVo>>> call=remoteDataSource.getAddressList();
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<AddressVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<AddressVo>>> call, Response<ResponseInfo<List<AddressVo>>> response) {
                // A missing body, as Retrofit gives for a non-2xx HTTP status, returns before any
                // postValue, so observers of this LiveData get no callback.
                final ResponseInfo<List<AddressVo>> responseInfo = response.body();
                if (responseInfo == null)
                    return;
                if (responseInfo.respCode==200){
                    addressListResult.postValue(responseInfo.data);
                }else if (responseInfo.respCode == 400003){
                    // This path skips both the dialog and the postValue, so the list LiveData
                    // keeps its previous value.
                    toLogin();
                }else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    addressListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<AddressVo>>> call, Throwable t) {
                // Network and conversion errors show a fixed request-failed dialog and post null.
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                addressListResult.postValue(null);
            }
        });
    }


    /**
     * Sends the whole AddressVo; the value posted on success is the fixed "1", not the returned
     * address.
     */
    public void updateAddress(AddressVo addressVo){
        Call<ResponseInfo<AddressVo>> call=remoteDataSource.updateAddress(addressVo);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<AddressVo>>() {
            @Override
            public void onResponse(Call<ResponseInfo<AddressVo>> call, Response<ResponseInfo<AddressVo>> response) {
                final ResponseInfo<AddressVo> responseInfo=response.body();
                if (responseInfo==null)
                    return;
                if (responseInfo.respCode==200){
                    addressInfoResult.postValue("1");
                }else if (responseInfo.respCode == 400003){
                    toLogin();
                }else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    addressInfoResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<AddressVo>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                addressInfoResult.postValue(null);
            }
        });
    }

    /**
     * Deletes by id; success and failure post to addressInfoResult exactly as updateAddress does.
     */
    public void delAddress(Long id){
        Call<ResponseInfo<String>> call=remoteDataSource.delAddress(id);
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<String>>() {
            @Override
            public void onResponse(Call<ResponseInfo<String>> call, Response<ResponseInfo<String>> response) {
                final ResponseInfo<String> responseInfo=response.body();
                if (responseInfo==null)
                    return;
                if (responseInfo.respCode==200){
                    addressInfoResult.postValue("1");
                }else if (responseInfo.respCode == 400003){
                    toLogin();
                }else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    addressInfoResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<String>> call, Throwable t) {
                ToastUtil.getInstance(mContext).showHintDialog("请求失败", false);
                addressInfoResult.postValue(null);
            }
        });
    }

    public void getAddressCascaderList(){
        Call<ResponseInfo<List<CascaderVo>>> call=remoteDataSource.getAddressCascaderList();
        addCall(call);
        call.enqueue(new Callback<ResponseInfo<List<CascaderVo>>>() {
            @Override
            public void onResponse(Call<ResponseInfo<List<CascaderVo>>> call, Response<ResponseInfo<List<CascaderVo>>> response) {
                final ResponseInfo<List<CascaderVo>> responseInfo = response.body();
                if (responseInfo == null)
                    return;
                if (responseInfo.respCode==200){
                    cascaderListResult.postValue(responseInfo.data);
                }else if (responseInfo.respCode == 400003){
                    toLogin();
                }else {
                    ToastUtil.getInstance(mContext).showHintDialog(responseInfo.respMsg, false);
                    cascaderListResult.postValue(null);
                }
            }

            @Override
            public void onFailure(Call<ResponseInfo<List<CascaderVo>>> call, Throwable t) {
                // Unlike the other requests here, a transport failure only posts null and shows no
                // dialog.
                cascaderListResult.postValue(null);
            }
        });
    }
}
