/*
 * Shows a non-cancelable reward-claim popup for one activity reward: image, product name, an
 * action button and an address row that may be hidden. The button either opens MainActivity and
 * closes, or, once an address is set, posts a claim request on the event bus, and otherwise opens
 * the address list. While shown, the dialog is registered on the event bus; an address picked in
 * the address list arrives as an event, is copied into the reward and the view is rebound. A
 * static per-Context cache is cleared on dismissal.
 */
package com.brironex.app.note.dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.MessageEvent;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.EventUtli;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.databinding.DialogActRewardBinding;
import com.brironex.app.home.activity.MainActivity;
import com.brironex.app.note.bean.ActivityTaskRewardVo;
import com.brironex.app.user.activity.AddressListActivity;
import com.brironex.app.user.bean.AddressVo;

import org.greenrobot.eventbus.Subscribe;

public class ActRewardDialog extends BaseDialog {

    private Context mContext;

    private static ActRewardDialog mDialog;
    private DialogActRewardBinding binding;
    private ActivityTaskRewardVo rewardVo;

    public static ActRewardDialog createBuilder(Context context) {
        // Same Context hashCode returns the cached dialog together with any reward already set on
        // it.
        if (mDialog == null || mDialog.mContext == null || context.hashCode() != mDialog.mContext.hashCode()) {
            mDialog = new ActRewardDialog(context);
        }
        return mDialog;
    }

    public ActRewardDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogActRewardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setFullScreenWidth();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnDismissListener(dialog -> {
            mDialog = null;
        });

        setView();
    }


    private void setView() {
        // With no reward nothing is bound, close listener included, so setData must precede show.
        if (rewardVo == null) return;

        //图片、名字、tab、地址(可有可无)
        IImageLoader.getInstance().loadImage(getContext(), rewardVo.rewardImage, binding.imgLogo, 0);
        binding.tvName.setText(rewardVo.productName);
        binding.tvSubmit.setText(rewardVo.getSubmitStr());
        binding.llAddress.setVisibility(rewardVo.getAddressVisibility());

        //地址信息
        binding.tvTitle.setText(rewardVo.addressTitle);
        binding.tvDesc.setText(rewardVo.addressDesc);

        // Opening the address list with argument 1; the chosen address returns through onEvent,
        // not through this call.
        binding.consAddress.setOnClickListener(v -> {
            AddressListActivity.launch(mContext, 1);
        });
        binding.tvSubmit.setOnClickListener(v -> {
            // getType selects the button action; any value other than 1 or 2 makes the click do
            // nothing.
            switch (rewardVo.getType()) {
                case 1://继续打卡
                    MainActivity.launch(mContext, 1);
                    dismiss();
                    break;
                case 2://提交
                    // A null addressId means no address is chosen yet, so the user is sent to pick
                    // one instead of submitting.
                    if (rewardVo.addressId != null) {
                        Bundle data = new Bundle();
                        data.putSerializable("reward_receive_reward_class", rewardVo);
                        // The whole reward, including its addressId, is posted as a Serializable
                        // under this key; the dialog stays open after posting.
                        EventBusUtil.postApiEvent(EventCode.API_REQ_ACT_REWARD_RECEIVE, data);
                    } else {
                        AddressListActivity.launch(mContext, 1);
                    }
                    break;
            }
        });
        binding.imgClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    public ActRewardDialog setData(ActivityTaskRewardVo rewardVo) {
        this.rewardVo = rewardVo;
        return this;
    }

    @Override
    public void show() {
        super.show();
        // setView runs after super.show(), which runs onCreate on the first show, so binding
        // exists; on later shows of the same instance it picks up data set since.
        EventUtli.Companion.register(this);
        setView();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregistering on each dismiss stops address events reaching a closed dialog; the dismiss
        // listener separately clears the cache.
        EventUtli.Companion.unRegister(this);
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        switch (event.what) {
            case EventCode.USER_ADDRESS_CONFIG://选择地址返回
                Bundle data = event.getDatas();
                // Expects the bundle to carry an AddressVo under this key and rewardVo to be set;
                // the address id, full text and title replace the reward's fields before
                // rebinding.
                AddressVo vo = (AddressVo) data.getSerializable("event_user_address_info");
                rewardVo.addressId = vo.id;
                rewardVo.addressTitle = vo.getAllResultInfo();
                rewardVo.addressDesc = vo.getTitle();
                setView();
                break;
        }
    }
}
