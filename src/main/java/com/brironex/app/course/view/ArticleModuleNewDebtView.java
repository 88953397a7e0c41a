/*
 * Lists new-issue entries parsed from the module's contentName JSON in a vertical list with
 * dividers and an empty-state view. The header column labels are chosen from the module's type and
 * subModuleType. When isShow is false, only the first three entries are shown, a VIP overlay
 * appears, and after layout a snapshot of the module area is blurred into the image view. Tapping
 * a row opens an evaluation dialog. Tapping the product part of a row posts a reminder event
 * carrying the article id, the code and a toggled status. getModuleData exposes the entries
 * collected so far.
 */
package com.brironex.app.course.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.R;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.common.utils.GsonUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.course.adapter.ArticleModuleViewNewDebtAdapter;
import com.brironex.app.course.adapter.NewDebtVo;
import com.brironex.app.course.bean.ArticleModuleItemVo;
import com.brironex.app.course.dialog.ArticleDebtTestDialog;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.blurry.Blurry;

//文章新债/新股模块
public class ArticleModuleNewDebtView extends LinearLayout {

    private TextView mTvModuleTitle;
    private TextView mTvItemTitle;
    private TextView mTvItemDesc;
    private TextView mTvItemAdvice;
    private RecyclerView mRvModuleList;
    private LinearLayout mLlModule;
    private RelativeLayout mRlVipPower;
    private ImageView mIvBlurry;
    private TextView mTvTopHint;
    private TextView mTvEmptyHint;
    /**
     * Inflated apart from the main layout and handed to the adapter as its empty view.
     * setModuleData puts the module's title into its hint text.
     */
    private View mViewMessageListEmpty;
    
    /**
     * Each setModuleData call appends the entries it displays to this list; nothing here clears
     * it.
     */
    private List<NewDebtVo> mModuleData = new ArrayList<>();
    private Context mContext;
    private ArticleModuleViewNewDebtAdapter mNewDebtAdapter;
    private ArticleModuleItemVo moduleVo;

    public ArticleModuleNewDebtView(Context context) {
        super(context);
        mContext=context;
        initView();
    }

    public ArticleModuleNewDebtView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        initView();
    }

    public ArticleModuleNewDebtView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_article_module_new_debt, this);
        mTvModuleTitle = findViewById(R.id.tv_module_title);
        // These three ids come from com.brironex.prod.app.R, not com.brironex.app.R.
        mTvItemTitle = findViewById(com.brironex.prod.app.R.id.tv_title);
        mTvTopHint = findViewById(R.id.tv_debt_hint);
        mTvItemDesc = findViewById(com.brironex.prod.app.R.id.tv_desc);
        mTvItemAdvice = findViewById(com.brironex.prod.app.R.id.tv_advice);
        mRvModuleList = findViewById(R.id.rv_module_list);
        mLlModule = findViewById(R.id.ll_module);
        mRlVipPower = findViewById(R.id.rl_vip_module);
        mIvBlurry = findViewById(R.id.iv_blurry);

        // Inflated with a null parent so it is not attached to this view; the adapter decides
        // where it appears.
        mViewMessageListEmpty=LayoutInflater.from(mContext).inflate(R.layout.layout_empty_debt, null);
        mTvEmptyHint=mViewMessageListEmpty.findViewById(R.id.tv_hind);
        
        // DarkUtils.isDarkMode picks between two color resources for the divider. showFirstDivider
        // also draws a line above the first row.
        RecyclerView.ItemDecoration dividerLineItemDecoration = new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(DarkUtils.isDarkMode(R.color.blank_10,R.color.ee_10)).sizeResId(R.dimen.divider_height).showFirstDivider(true).build();
        mNewDebtAdapter = new ArticleModuleViewNewDebtAdapter();
        mRvModuleList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvModuleList.setAdapter(mNewDebtAdapter);
        mNewDebtAdapter.setEmptyView(mViewMessageListEmpty);
        mRvModuleList.addItemDecoration(dividerLineItemDecoration);
        mRvModuleList.setNestedScrollingEnabled(false);
        mNewDebtAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Modules of type 3 never open the evaluation dialog, and no dialog opens before a
            // module has been set.
            if (moduleVo == null || moduleVo.type == 3) {
                return;
            }
            // The dialog opens only when the tapped entry has non-blank evaluationContent; the
            // advancedSellAdvice is passed along with it.
            if (StringUtils.isNotBlank(mNewDebtAdapter.getData().get(position).evaluationContent)) {
                ArticleDebtTestDialog.createBuilder(mContext)
                        .setmOutSideCancel(true)
                        .setContent("评测",
                                mNewDebtAdapter.getData().get(position).evaluationContent,
                                mNewDebtAdapter.getData().get(position).advancedSellAdvice)
                        .show();
            }
        });
        // Registering ll_product is what routes taps on that child to the child-click listener
        // below rather than to the row listener.
        mNewDebtAdapter.addChildClickViewIds(com.brironex.prod.app.R.id.ll_product);
        mNewDebtAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == com.brironex.prod.app.R.id.ll_product) {
                NewDebtVo debtVo = (NewDebtVo) adapter.getData().get(position);
                // Entries whose remindStatus is "1" are ignored here.
                if(moduleVo == null || debtVo == null || "1".equals(debtVo.remindStatus)){
                    return;
                }
                if (StringUtils.isBlank(moduleVo.subModuleType)) {
                    return;
                }
                // Reminders pass this gate only for subModuleType "1" when type is 3, and only for
                // "2" for any other type.
                if(moduleVo.type == 3){
                    if(!moduleVo.subModuleType.equals("1")){
                        return;
                    }
                }else{
                    if(!moduleVo.subModuleType.equals("2")){
                        return;
                    }
                }
                // Flips a numeric status: for example, remindStatus "0" gives 1. A value that
                // StringUtils.isNum rejects leaves status at 0.
                int status = 0;
                if (StringUtils.isNum(debtVo.remindStatus)) {
                    status = 1 - Integer.parseInt(debtVo.remindStatus);
                }
                Bundle bundle = new Bundle();
                // The article id is added only when present, so the event's receiver may find no
                // id key.
                if (moduleVo != null && moduleVo.id != null && StringUtils.isNum(moduleVo.id + "")) {
                    bundle.putLong("event_article_detail_view_id", moduleVo.id);
                }
                bundle.putString("event_article_detail_debt_code", debtVo.stockDebtCode);
                bundle.putInt("event_article_detail_debt_status", status);
                EventBusUtil.postEvent(EventCode.ARTICLE_DEBT_REMIND, bundle);

            }
        });
    }

    /**
     * When moduleVo is null or contentName is blank, it returns after storing moduleVo and leaves
     * every view as it was.
     */
    public void setModuleData(ArticleModuleItemVo moduleVo) {
        this.moduleVo = moduleVo;
        if(moduleVo == null || StringUtils.isBlank(moduleVo.contentName)){
            return;
        }
        mNewDebtAdapter.setSubModuleType(moduleVo.type,moduleVo.subModuleType);
        // Header labels depend on the subModuleType first and on the type second. For example,
        // subModuleType "2" with type 3 shows the issue price in HKD plus the lot rate, and also
        // shows the top hint.
        if(moduleVo.subModuleType != null && moduleVo.subModuleType.equals("1")){
            mTvItemAdvice.setVisibility(VISIBLE);
            mTvTopHint.setVisibility(GONE);
            mTvItemTitle.setText("名称（申购代码）");
            if (moduleVo.type == 1) {
                mTvItemDesc.setText("预估中签率");
                mTvItemAdvice.setText("");
            }else if(moduleVo.type == 3){
                mTvItemDesc.setText("一手资金（HKD）");
                mTvItemAdvice.setText("申购时间");
            }else {
                mTvItemDesc.setText("价格（元）");
                mTvItemAdvice.setText("");
            }
        }else if(moduleVo.subModuleType != null && moduleVo.subModuleType.equals("2")){
            mTvItemAdvice.setVisibility(VISIBLE);
            mTvTopHint.setVisibility(VISIBLE);
            mTvItemTitle.setText("名称（申购代码）");
            if(moduleVo.type == 3){
                mTvItemDesc.setText("发行价（HKD）");
                mTvItemAdvice.setText("一手中签率");
            }else{
                mTvItemDesc.setText("每签数量（股）");
                mTvItemAdvice.setText("缴款金额");
            }
        }else if(moduleVo.subModuleType != null && moduleVo.subModuleType.equals("3")){
            mTvItemAdvice.setVisibility(VISIBLE);
            mTvTopHint.setVisibility(GONE);
            mTvItemTitle.setText("名称（上市代码）");
            if(moduleVo.type == 3) {
                mTvItemDesc.setText("发行价（HKD）");
                mTvItemAdvice.setText("一手中签率");
            }else{
                mTvItemDesc.setText("价格（元）");
                mTvItemAdvice.setText("建议");
                // For subModuleType "3" with any type other than 3, the advice column is hidden
                // even though its text is set.
                mTvItemAdvice.setVisibility(GONE);

            }
        }else {
            mTvTopHint.setVisibility(GONE);
            mTvItemTitle.setText("名称（申购代码）");
            mTvItemDesc.setText("发行价格（元）");
            mTvItemAdvice.setText("建议");
        }

        List<NewDebtVo> data = GsonUtil.parserJsonToArrayBeans(moduleVo.contentName, NewDebtVo.class);
        // The title count uses the full parsed size, before any trimming. Five entries for a
        // non-VIP user show "(5)" while only three rows appear.
        mTvModuleTitle.setText(String.format("%s(%s)",moduleVo.title,data.size()));
        mTvEmptyHint.setText(String.format("暂无%s", moduleVo.title));
        if(null != data){
            if (data.size() > 3 && !moduleVo.isShow) {
                // subList returns a view of the first three parsed entries, not a new list.
                data = data.subList(0, 3);
            }
        }
        
        mNewDebtAdapter.setNewData(data);
        mModuleData.addAll(data);
        if (moduleVo.isShow) {
            mRlVipPower.setVisibility(GONE);
        } else {
            mRlVipPower.setVisibility(VISIBLE);
        }

        // The listener removes itself only after a non-null snapshot. It keeps firing until the
        // module area has a size, and blurs only when isShow is false.
        mLlModule.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Bitmap bitmap = view2Bitmap(mLlModule);
                if (null != bitmap) {
                    mLlModule.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                if (null != bitmap && !moduleVo.isShow) {
                    Blurry.with(getContext())
                            .radius(10)
                            .sampling(2)
                            .async()
                            .from(bitmap)
                            .into(mIvBlurry);
                }
            }
        });

        mRlVipPower.setOnClickListener(e -> EventBusUtil.postEvent(EventCode.ARTICLE_VIP_HINT_SHOW));
    }

    /**
     * Same snapshot as the mini-program module: null until the view has a non-zero size, otherwise
     * a full-size ARGB_8888 drawing over white.
     */
    private Bitmap view2Bitmap(View view) {
        int w = view.getWidth();
        int h = view.getHeight();

        Bitmap bmp = null;
        if (w > 0 && h > 0) {
            bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bmp);
            c.drawColor(Color.WHITE);
            view.layout(0, 0, w, h);
            view.draw(c);
        }

        return bmp;
    }

    /**
     * Returns the field itself, so callers see anything appended by later setModuleData calls.
     */
    public List<NewDebtVo> getModuleData() {
        return mModuleData;
    }
}
