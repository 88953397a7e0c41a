/*
 * Adds or edits a shipping address. launch sends users who are not logged in to the login screen.
 * Otherwise the AddressVo extra, or a new one when the extra is absent, sets the title, the delete
 * action on the right and the pre-filled fields. loadData asks for the region tree, and
 * onAddressCascaderSuccess builds a three-level picker from it that writes province, city and
 * district back into that same AddressVo. Saving checks the form, shows loading and calls
 * updateAddress, and the observed result closes the screen once it holds an id.
 */
package com.brironex.app.user.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.bar.TitleBar;
import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.InputUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.user.bean.AddressVo;
import com.brironex.app.user.bean.CascaderVo;
import com.brironex.app.user.event.AddressEvent;
import com.brironex.app.user.util.UserUtils;
import com.brironex.app.user.viewmodel.AddressViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressInfoActivity extends BaseActivity {
    private final String TAG = this.getClass().getName();

    @BindView(com.brironex.prod.app.R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.et_select)
    EditText etSelect;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(com.brironex.prod.app.R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.switch_default)
    Switch switchDefault;

    private AddressViewModel addressViewModel;
    private AddressVo addressVo;
    /**
     * Stays null until the region list arrives, and until then a tap on the region field only
     * hides the keyboard.
     */
    private OptionsPickerView<CascaderVo> pvOptions;


    public static void launch(Context context, AddressVo addressVo) {
        if (!UserUtils.isLogin()) {
            LoginActivity.launch(context);
            return;
        }
        Intent intent = new Intent(context, AddressInfoActivity.class);
        // The address travels as a Serializable extra. A null addressVo starts the screen in add
        // mode.
        intent.putExtra("addressVo", addressVo);
        context.startActivity(intent);
    }

    @Override
    protected void setPresenter() {
        addressViewModel = new ViewModelProvider(this).get(AddressViewModel.class);
        addressViewModel.getCascaderListResult().observe(this, this::onAddressCascaderSuccess);
        addressViewModel.getAddressInfoResult().observe(this, this::onUpdateAddressSuccess);
    }

    @Override
    protected void onInitilizeView() {
        this.addressVo = (AddressVo) getIntent().getSerializableExtra("addressVo");
        // A null id means a new address: the add title is shown, there is no delete action, and
        // the fields start empty.
        this.addressVo = this.addressVo == null ? new AddressVo() : this.addressVo;
        this.titlebar.setTitle(this.addressVo.id == null ? "新增收货地址" : "修改收货地址");
        this.titlebar.setOnTitleBarListener(this);
        if (this.addressVo.id != null) {
            this.titlebar.setRightTitle("删除");
        }
    }

    @Override
    protected void setView() {

    }

    @Override
    protected void loadData() {
        addressViewModel.getAddressCascaderList();
        etDetail.setText(this.addressVo.detail);
        etName.setText(this.addressVo.name);
        etMobile.setText(this.addressVo.mobile);
        // isDefault is an int flag, and only the value 1 turns the switch on.
        switchDefault.setChecked(this.addressVo.isDefault == 1);
        // The region text is set only when getResultInfo is non-empty, so a new address leaves the
        // field blank.
        if (!TextUtils.isEmpty(this.addressVo.getResultInfo())) {
            etSelect.setText(this.addressVo.getResultInfo());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_address_info;
    }

    @OnClick(R.id.et_select)
    public void onclickSelect() {
        if (this.pvOptions != null) {
            this.pvOptions.show();
        }
        InputUtils.hideSoftInputFromWindow(this);
    }

    @OnClick(R.id.tv_add)
    public void onclickAddAddress() {
        // 地址详情
        this.addressVo.detail = etDetail.getText().toString().trim();
        // 收货人
        this.addressVo.name = etName.getText().toString().trim();
        // 收货人手机号码
        this.addressVo.mobile = etMobile.getText().toString().trim();
        // 是否默认地址
        this.addressVo.isDefault = switchDefault.isChecked() ? 1 : 0;

        // The checks run in order: name, mobile, mobile format, region, detail. The first one that
        // fails shows its dialog and stops, so each tap shows one message. The typed values are
        // already copied into addressVo even when a check fails.
        if (StringUtils.isEmpty(this.addressVo.name)) {
            ToastUtil.getInstance().showHintDialog("请填写收件人", false);
            return;
        }
        if (StringUtils.isEmpty(this.addressVo.mobile)) {
            ToastUtil.getInstance().showHintDialog("请填写手机号码", false);
            return;
        }
        // Requires exactly 11 digits, a leading 1 and a second digit from 3 to 9. "13000000000"
        // passes, "12000000000" fails on the second digit, and a 10-digit entry fails on length.
        if (!(this.addressVo.mobile.matches("^1[3-9]\\d{9}$"))) {
            ToastUtil.getInstance().showHintDialog("手机号格式不正确", false);
            return;
        }
        // Only province is tested, because the picker sets province, city and district together.
        if (StringUtils.isEmpty(this.addressVo.province)) {
            ToastUtil.getInstance().showHintDialog("请选择所在地区", false);
            return;
        }

        if (StringUtils.isEmpty(this.addressVo.detail)) {
            ToastUtil.getInstance().showHintDialog("请填写详细地址", false);
            return;
        }
        // Loading stays visible until onUpdateAddressSuccess dismisses it.
        showLoading();

        addressViewModel.updateAddress(this.addressVo);
    }


    @Override
    public void onRightClick(View view) {
        // Deletion is offered only for a saved address, the same id test that added the right-hand
        // title.
        if (this.addressVo.id != null) {
            showLoading();
            addressViewModel.delAddress(this.addressVo.id);
        }

    }

    public void onAddressCascaderSuccess(List<CascaderVo> cascaderList) {
        // A null list means the region request failed, and pvOptions then stays null.
        if (cascaderList == null) return;
        List<CascaderVo> provinceList = new ArrayList();
        List<List<CascaderVo>> cityList = new ArrayList();
        List<List<List<CascaderVo>>> districtList = new ArrayList();
        // Builds the three parallel lists the picker needs. Index i of provinceList matches
        // cityList.get(i), and cityList.get(i).get(j) matches districtList.get(i).get(j). For
        // example, province 0 with two cities gives a cityList entry of size 2 and a districtList
        // entry holding two district lists.
        for (CascaderVo cascaderVo : cascaderList) {
            List<CascaderVo> provinceChildren = cascaderVo.children;
            List<List<CascaderVo>> cityChildren = new ArrayList();
            for (CascaderVo city : provinceChildren) {
                cityChildren.add(city.children);
            }
            provinceList.add(cascaderVo);
            cityList.add(provinceChildren);
            districtList.add(cityChildren);
        }
        this.pvOptions = new OptionsPickerBuilder(this,
                (options1, options2, options3, v) -> {
                    // The picker returns three indices, which are looked up again in the original
                    // tree. The chosen nodes' value fields are stored in addressVo.
                    CascaderVo cascaderVoProvince = cascaderList.get(options1);
                    CascaderVo cascaderVoCity = cascaderVoProvince.children.get(options2);
                    CascaderVo cascaderVoDistrict = cascaderVoCity.children.get(options3);
                    this.addressVo.province = cascaderVoProvince.value;
                    this.addressVo.city = cascaderVoCity.value;
                    this.addressVo.district = cascaderVoDistrict.value;
                    if (!TextUtils.isEmpty(this.addressVo.getResultInfo())) {
                        etSelect.setText(this.addressVo.getResultInfo());
                    }
                }
        )
                .build();
        this.pvOptions.setPicker(provinceList, cityList, districtList);

    }

    public void onUpdateAddressSuccess(String addressId) {
        dismssLoading();
        // Loading is dismissed first, and a null id keeps the screen open without sending an
        // event.
        if (addressId == null) return;
        // AddressEvent lets other screens refresh before this one finishes.
        EventBus.getDefault().post(new AddressEvent());
        finish();
    }
}
