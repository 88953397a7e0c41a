/*
 * Shows the user's shipping addresses in a RecyclerView and, depending on the "isSelect" extra,
 * either manages them or lets the user pick one. loadData asks AddressViewModel for the list, and
 * the LiveData observer registered in setPresenter pushes each result into the adapter. Tapping a
 * row's edit icon opens AddressInfoActivity with that address, and the add button opens it with
 * null. In select mode, tapping a row broadcasts the chosen address on two event channels and
 * closes the page, while an AddressEvent triggers a reload.
 */
package com.brironex.app.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.home.event.OrderEvent;
import com.brironex.app.user.adapter.AddressQuickAdapter;
import com.brironex.app.user.bean.AddressVo;
import com.brironex.app.user.event.AddressEvent;
import com.brironex.app.user.viewmodel.AddressViewModel;
import com.brironex.prod.app.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收货地址列表页
 * Activity状态：0：收货地址管理列表；1：选择地址
 */
public class AddressListActivity extends BaseActivity {
    private final String TAG = getClass().getName();
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Mode read from the launch intent: 0 (also the default when the extra is absent) manages
     * addresses, 1 picks one.
     */
    private int isSelect;
    private AddressQuickAdapter addressQuickAdapter;
    private AddressViewModel addressViewModel;

    public static void launch(Context from, int isSelect) {
        Intent intent = new Intent(from, AddressListActivity.class);
        intent.putExtra("isSelect", isSelect);
        from.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.activity_my_address;
    }

    @Override
    protected void setPresenter() {
        // The observer is tied to this activity's lifecycle, so LiveData only delivers results
        // while the activity is started and drops the observer when it is destroyed.
        addressViewModel = new ViewModelProvider(this).get(AddressViewModel.class);
        addressViewModel.getAddressListResult().observe(this, this::onAddressSuccess);
    }

    @Override
    protected void setView() {

    }

    @Override
    protected void onInitilizeView() {
        isSelect = getIntent().getIntExtra("isSelect", 0);
        titlebar.setOnTitleBarListener(this);
        titlebar.setTitle(isSelect == 0 ? "收货地址" : "选择收货地址");
        addressQuickAdapter = new AddressQuickAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(addressQuickAdapter);
        // The adapter shows this layout whenever the list it holds is empty.
        addressQuickAdapter.setEmptyView(com.brironex.app.R.layout.layout_empty_address);
        // Only these two child views route clicks to the listener below; a tap elsewhere on a row
        // does nothing.
        addressQuickAdapter.addChildClickViewIds(R.id.ll_layout, com.brironex.app.R.id.img_edit);
        addressQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, which is the last list passed to
            // setNewData.
            AddressVo userAddressBean = (AddressVo) adapter.getData().get(position);
            if (view.getId() == com.brironex.app.R.id.img_edit) {
                gotoInfo(userAddressBean);
            } else if (view.getId() == R.id.ll_layout) {
                // 如果是选择地址的话
                if (isSelect == 1) {
                    // The same address goes out twice, as an OrderEvent on the default bus and as
                    // a Serializable bundle under USER_ADDRESS_CONFIG, so listeners of either kind
                    // receive it before the page closes.
                    EventBus.getDefault().post(new OrderEvent(userAddressBean));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("event_user_address_info", userAddressBean);
                    EventBusUtil.postEvent(EventCode.USER_ADDRESS_CONFIG, bundle);
                    finish();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        addressViewModel.getAddressList();
    }

    @OnClick({com.brironex.app.R.id.tv_add})
    public void onclickAddAddress() {
        // Passes null in place of an existing address, unlike the edit-icon path, which passes the
        // tapped row's item.
        gotoInfo(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(AddressEvent event) {
        // Refetches the whole list; the new result arrives through the observer set in
        // setPresenter.
        loadData();
    }

    public void gotoInfo(AddressVo item) {
        AddressInfoActivity.launch(this, item);
    }

    public void onAddressSuccess(List<AddressVo> userAddressBeans) {
        // A null result leaves the current rows on screen, while an empty list replaces them and
        // brings up the empty view.
        if (userAddressBeans == null) {
            return;
        }
        addressQuickAdapter.setNewData(userAddressBeans);
    }

}
