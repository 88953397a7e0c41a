/*
 * Shows a full-screen sheet of practice rewards split into two tabs, with a shipping-address
 * section above them. A caller gets the instance from createBuilder and passes a detail object to
 * setRewardData, which sorts its rewards by rewardType into two lists. The caller then calls show,
 * which builds the views on first display, fills the address section and redraws the current tab.
 * A tab switch copies one of the two lists into mCurTabData, the list the adapter shows. Tapping a
 * reward opens a document, closes the dialog and posts a course event, or does nothing, depending
 * on its received flag and fields.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brironex.app.R;
import com.brironex.app.common.base.bean.TabBean;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.ToastUtil;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.app.common.view.tab.MyCustomTabEntity;
import com.brironex.app.course.activity.TbsDetailActivity;
import com.brironex.app.course.adapter.PracticeGameNavRewardItemAdapter;
import com.brironex.app.course.bean.PracticeGameLevelRewardVo;
import com.brironex.app.course.bean.PracticeGameNavRewardDetailVo;
import com.brironex.app.user.activity.AddressListActivity;

import java.util.ArrayList;
import java.util.List;

public class PracticeNavRewardDetailDialog extends BaseDialog implements OnTabSelectListener {

    /**
     * Cached instance returned by createBuilder; the dismiss listener set in onCreate clears it,
     * so a dismissed dialog is never handed out again.
     */
    private static PracticeNavRewardDetailDialog mNavRewardDetailDialog;
    private Context context;

    /**
     * Selected tab, kept across onTabSelect calls so show reopens the last tab chosen; 0 is the
     * first titleTabs entry and lists mRewardVirtualItemList.
     */
    private int mTabCurIndex = 0;

    private ConstraintLayout mConsAddressInput;
    private TextView mTvAddressInputTitle;
    private TextView mTvAddressInput;
    private ConstraintLayout mConsAddressConfig;
    private TextView mTvAddressConfigTitle;
    private TextView mTvConfigUserName;
    private TextView mTvConfigUserMobile;
    private TextView mTvConfigUserAddress;
    private TextView mTvAddressConfig;
    private MyCommonTabLayout mTabReward;
    private RecyclerView mRvRewardList;

    private PracticeGameNavRewardDetailVo mRewardDetailVo;
    /**
     * One list instance handed to the adapter; onTabSelect clears and refills it rather than
     * replacing it.
     */
    private List<PracticeGameLevelRewardVo> mCurTabData = new ArrayList<>();
    private List<PracticeGameLevelRewardVo> mRewardEntityItemList;//实物奖励列表
    private List<PracticeGameLevelRewardVo> mRewardVirtualItemList;//电子奖励列表

    private TabBean[] titleTabs = {new TabBean("电子奖励",true), new TabBean("实物奖励",true)};
    private PracticeGameNavRewardItemAdapter adapterRewardItemList;


    private PracticeNavRewardDetailDialog(Context context){
        super(context,R.style.DialogTheme);
        this.context = context;
    }

    public static PracticeNavRewardDetailDialog createBuilder(Context ctx){
        // The cached dialog is reused only when it exists and its context has the same hash code
        // as ctx; otherwise a new one replaces it.
        if (mNavRewardDetailDialog == null || mNavRewardDetailDialog.context == null || ctx.hashCode() != mNavRewardDetailDialog.context.hashCode()){
            mNavRewardDetailDialog = new PracticeNavRewardDetailDialog(ctx);
        }
        return mNavRewardDetailDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_practice_nav_reward_detail,null));
        setFullScreen();
        setCanceledOnTouchOutside(true);
        setOnDismissListener(di -> {
            mNavRewardDetailDialog = null;
        });
        initView();
        initListener();
    }

    private void initView(){
        findViewById(R.id.bg_view).setOnClickListener(view -> dismiss());
        findViewById(R.id.bg_view_other).setOnClickListener(view -> dismiss());
        // The empty listener makes the content area consume taps, so they do not reach the
        // background views, which dismiss.
        findViewById(R.id.iv_content).setOnClickListener(view -> {});

        mConsAddressInput = findViewById(R.id.cons_address_input);
        mTvAddressInputTitle = findViewById(R.id.tv_address_input_title);
        mTvAddressInput = findViewById(R.id.tv_address_input);

        mConsAddressConfig = findViewById(R.id.cons_address_config);
        mTvAddressConfigTitle = findViewById(R.id.tv_address_config_title);
        mTvConfigUserName = findViewById(R.id.tv_address_user_name);
        mTvConfigUserMobile = findViewById(R.id.tv_address_user_mobile);
        mTvConfigUserAddress = findViewById(R.id.tv_address_config_area);
        mTvAddressConfig = findViewById(R.id.tv_address_config);
        mTabReward = findViewById(R.id.tab_reward);
        mRvRewardList = findViewById(R.id.rv_course_item);


    }

    private void initListener(){
        mTvAddressInput.setOnClickListener(view -> setAddress());
        mTvAddressConfig.setOnClickListener(view -> setAddress());

        ArrayList<MyCustomTabEntity> tabBeans = new ArrayList<>();
        for (TabBean tabBean:titleTabs) {
            tabBeans.add(tabBean);
        }
        mTabReward.setTabData(tabBeans);
        mTabReward.setCurrentTab(mTabCurIndex);
        mTabReward.setOnTabSelectListener(this);

        // Transparent 20px spacers, including before the first and after the last item, so they
        // act only as gaps.
        HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.transparent)
                .showFirstDivider(true)
                .showLastDivider()
                .sizeResId(R.dimen.dimen_20px).build();
        mRvRewardList.setNestedScrollingEnabled(false);
        mRvRewardList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        adapterRewardItemList = new PracticeGameNavRewardItemAdapter();
        mRvRewardList.setAdapter(adapterRewardItemList);
        mRvRewardList.addItemDecoration(divider);

        adapterRewardItemList.setOnItemClickListener((adapter, view, position) -> {
            PracticeGameLevelRewardVo rewardVo = (PracticeGameLevelRewardVo) adapter.getData().get(position);
            if (rewardVo == null){
                return;
            }
            gotoItemDetail(rewardVo);
        });

    }

    private void initData(){
        // The input row shows when there is no detail object or no addressVo; otherwise the filled
        // address row shows, so exactly one of the two is visible.
        boolean isAddressInput = mRewardDetailVo == null || mRewardDetailVo.addressVo == null;
        mConsAddressInput.setVisibility(isAddressInput?View.VISIBLE:View.GONE);
        mConsAddressConfig.setVisibility(isAddressInput?View.GONE:View.VISIBLE);

        if (!isAddressInput){
            mTvConfigUserName.setText(mRewardDetailVo.addressVo.name);
            mTvConfigUserMobile.setText(mRewardDetailVo.addressVo.mobile);
            mTvConfigUserAddress.setText(mRewardDetailVo.addressVo.getAllResultInfo());
            // With isExpress equal to 1 the button reads as shipped; any other value offers
            // editing, which matches setAddress opening the address list only when isExpress is
            // not 1.
            mTvAddressConfig.setText(mRewardDetailVo.isExpress == 1?"已发货":"修改");
        }


    }

    /**
     * Only stores data, and show fills the views later, so call this before show. Example: rewards
     * A (rewardType 1085001), B (1085002) and C (null type) give virtual [A] and entity [B], and C
     * is dropped. A null detail or empty list leaves both lists empty.
     */
    public PracticeNavRewardDetailDialog setRewardData(PracticeGameNavRewardDetailVo rewardDetailVo){
        List<PracticeGameLevelRewardVo> rewardEntityItemList = new ArrayList<>();
        List<PracticeGameLevelRewardVo> rewardVirtualItemList = new ArrayList<>();
        if (rewardDetailVo != null && !StringUtils.isEmpty(rewardDetailVo.rewardList)){
            for (PracticeGameLevelRewardVo rewardVo:rewardDetailVo.rewardList) {
                if (rewardVo != null && StringUtils.isNotBlank(rewardVo.rewardType) && rewardVo.rewardType.equals("1085001")){
                    rewardVirtualItemList.add(rewardVo);
                }else if (rewardVo!=null && StringUtils.isNotBlank(rewardVo.rewardType) && rewardVo.rewardType.equals("1085002")){
                    rewardEntityItemList.add(rewardVo);
                }
            }
        }

        mRewardDetailVo = rewardDetailVo;
        mRewardVirtualItemList = rewardVirtualItemList;
        mRewardEntityItemList = rewardEntityItemList;

        return this;
    }



    @Override
    public void show() {
        super.show();
        // super.show runs onCreate on the first display, so the views initData writes to exist by
        // this point; initData also refreshes the address section on every later show.
        initData();

        if(mTabReward.getCurrentTab() != mTabCurIndex){
            mTabReward.setCurrentTab(mTabCurIndex);
        }
        // Called directly so the list is rebuilt from the latest setRewardData each time the
        // dialog shows.
        onTabSelect(mTabCurIndex);
    }

    private void setAddress(){
        if (mRewardDetailVo == null){
            return;
        }

        // Opens the address list in mode 1 when there is no address, or when there is one and
        // isExpress is not 1; once shipped, taps do nothing. A null detail also does nothing.
        if (mRewardDetailVo.addressVo == null || mRewardDetailVo.isExpress!=1){
            AddressListActivity.launch(mContext, 1);
        }

    }

    private void gotoItemDetail(PracticeGameLevelRewardVo rewardVo){
        if (rewardVo == null){
            return;
        }

        // Received rewards are handled first, so a received item never reaches the level or source
        // checks, even with levelIndex in range. Among them, only rewardType 1085001 with a
        // non-blank bookUrl opens the detail activity, and a blank url shows a hint instead.
        if (rewardVo.isReceived == 1){
            if (StringUtils.isBlank(rewardVo.rewardType) || !rewardVo.rewardType.equals("1085001")){
                return;
            }
            String title = rewardVo.rewardTitle;
            String bookUrl = rewardVo.bookUrl;
            if (StringUtils.isBlank(bookUrl)){
                ToastUtil.getInstance().showHintDialog("获取文件url出错了",false);
                return;
            }
            TbsDetailActivity.Companion.launch(mContext,title,bookUrl);
            return;
        }

        // An unreceived reward with levelIndex 1 to 5 closes the dialog and posts
        // COURSE_PRACTICE_ITEM_OPEN with that index; levelIndex 3 posts 3. Values outside that
        // range fall through.
        if (rewardVo.levelIndex > 0 && rewardVo.levelIndex <= 5){
           dismiss();
            Bundle bundle = new Bundle();
            bundle.putInt("event_practice_level_index",rewardVo.levelIndex);
            EventBusUtil.postEvent(EventCode.COURSE_PRACTICE_ITEM_OPEN,bundle);
            return;
        }

        // Source type 1087001 posts the same event with index 0; any other source type ends with
        // no action.
        if (StringUtils.isNotBlank(rewardVo.sourceType) && rewardVo.sourceType.equals("1087001")){
            dismiss();
            Bundle bundle = new Bundle();
            bundle.putInt("event_practice_level_index",0);
            EventBusUtil.postEvent(EventCode.COURSE_PRACTICE_ITEM_OPEN,bundle);
            return;
        }

        if (StringUtils.isNotBlank(rewardVo.sourceType) && rewardVo.sourceType.equals("1087002")){
            //暂不处理

        }


    }

    @Override
    public void onTabSelect(int position) {
        mTabCurIndex = position;

        // Positions other than 0 and 1 leave the list empty, as does a source list that
        // StringUtils.isEmpty reports as empty.
        mCurTabData.clear();
        switch (position){
            case 0:
                if (!StringUtils.isEmpty(mRewardVirtualItemList)){
                    mCurTabData.addAll(mRewardVirtualItemList);
                }
                break;
            case 1:
                if (!StringUtils.isEmpty(mRewardEntityItemList)){
                    mCurTabData.addAll(mRewardEntityItemList);
                }
                break;
        }
        adapterRewardItemList.setNewData(mCurTabData);
        adapterRewardItemList.notifyDataSetChanged();

    }

    @Override
    public void onTabReselect(int position) {

    }
}
