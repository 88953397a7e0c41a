/*
 * A note card that shows an optional quote, an icon with a title, and an optional product rate
 * row, inflated from view_note_list_content into this FrameLayout. Callers pass the click target
 * through initType and the visible content through initData. A click on the card forwards type,
 * typeId and subType to the registered listener only when type is not blank. setDark restyles the
 * quote, title, rate and arrow views for dark mode.
 */
package com.brironex.app.note.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brironex.app.R;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.Jane7DarkImageView;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7FontTextView;
import com.brironex.app.common.view.RoundImageView;

/**
 * 描述：知识笔记的内容模板
 */
public class NoteListContentView extends FrameLayout {

    private RoundImageView mIcon;
    private Jane7DarkTextView mTvTitle;
    private Jane7DarkTextView mTvLineQuote;
    private Jane7DarkTextView mTvQuoteDesc;
    private LinearLayout mLLTitle;
    private ConstraintLayout mRlQuote;
    private ImageView mIvQuoteLeft;
    private ImageView mIvQuoteRight;

    private LinearLayout mLlProduct;
    private Jane7DarkTextView mTvProductRateTitle;
    private Jane7FontTextView mTvProductRateValue;

    private boolean mShowDark = false;
    private Jane7DarkImageView mIvRightIcon;

    private String mType;
    private String mTypeId;
    private String mSubType;

    public NoteListContentView(Context context) {
        super(context);
        // mContext must be set before initView, which inflates the layout with it.
        mContext = context;
        initView();
    }


    public NoteListContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public NoteListContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout directly, so the returned view is this
        // control itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_note_list_content, this);

        mLLTitle = view.findViewById(R.id.ll_title);

        mRlQuote = view.findViewById(R.id.rl_quote);
        mTvQuoteDesc = view.findViewById(R.id.tv_quote);
        mTvLineQuote = view.findViewById(R.id.tv_line_top);
        mIvQuoteLeft = view.findViewById(R.id.iv_quotation_left);
        mIvQuoteRight = view.findViewById(R.id.iv_quotation_right);

        mIcon = view.findViewById(R.id.img_icon);
        mTvTitle = view.findViewById(com.brironex.prod.app.R.id.tv_title);

        mLlProduct = view.findViewById(com.brironex.prod.app.R.id.ll_product);
        mTvProductRateTitle = view.findViewById(R.id.tv_product_type);
        mTvProductRateValue = view.findViewById(R.id.tv_product_value);
        mIvRightIcon = view.findViewById(R.id.iv_right_icon);

        // The listener covers the whole card; until initType is called, mType stays null and
        // clicks do nothing.
        view.setOnClickListener(v -> {
            if (contentClickListener != null && StringUtils.isNotBlank(mType)) {
                //跳转到对应内容页面
                contentClickListener.onContentClickListener(mType, mTypeId, mSubType);
            }
        });
        // Starts from the system dark-mode state; setDark recomputes it later.
        mShowDark = CommonUtils.isDarkMode();
    }

    public void initType(String type, String typeId, String subType) {

        mType = type;
        mTypeId = typeId;
        mSubType = subType;
    }

    /**
     * 初始化主内容
     *
     * @param quote     引用语
     * @param iconUrl   图片链接
     * @param title     内容标题
     * @param rateTitle 年化收益率
     * @param rateValue 收益率百分比
     */


    public void initData(String quote, String iconUrl, String title, String rateTitle, String rateValue) {
        // The whole card is hidden when both icon and title are blank, and every other field is
        // skipped.
        if (StringUtils.isBlank(iconUrl) && StringUtils.isBlank(title)) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        // The quote block and its divider line are shown or hidden together.
        if (StringUtils.isBlank(quote)) {
            mRlQuote.setVisibility(View.GONE);
            mTvLineQuote.setVisibility(View.GONE);
        } else {
            mRlQuote.setVisibility(View.VISIBLE);
            mTvLineQuote.setVisibility(View.VISIBLE);
            mTvQuoteDesc.setText(quote);
        }
        if (StringUtils.isBlank(iconUrl) && StringUtils.isBlank(title)) {
            mLLTitle.setVisibility(View.GONE);
        } else {
            mLLTitle.setVisibility(View.VISIBLE);
            setIcon(iconUrl);
            setTitle(title);
        }
        // The rate row needs both parts, and the arrow icon follows the rate row's visibility.
        if (StringUtils.isNotBlank(rateTitle) && StringUtils.isNotBlank(rateValue)) {
            setProductRate(rateTitle, rateValue);
        } else {
            mLlProduct.setVisibility(View.GONE);
        }
        mIvRightIcon.setVisibility(mLlProduct.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }


    /**
     * 设置图片数据
     *
     * @param iconUrl 图片链接
     */

    private void setIcon(String iconUrl) {
        if (StringUtils.isNotBlank(iconUrl)) {
            mIcon.setVisibility(VISIBLE);
            IImageLoader.getInstance().loadImage(getContext(), iconUrl, mIcon, 0);
        } else {
            // The title stays visible even when there is no icon.
            mIcon.setVisibility(GONE);
        }
    }

    /**
     * 设置标题数据
     *
     * @param title 内容标题
     */

    private void setTitle(String title) {
        // A blank title leaves the text already in the view unchanged.
        if (StringUtils.isNotBlank(title)) {
            mTvTitle.setText(title);
        }
    }

    /**
     * 设置年化收益率数据
     *
     * @param rateTitle 年化收益率
     * @param rateValue 收益率百分比
     */

    private void setProductRate(String rateTitle, String rateValue) {
        if (StringUtils.isNotBlank(rateTitle) && StringUtils.isNotBlank(rateValue)) {
            mTvProductRateTitle.setText(rateTitle);
            // Appends a percent sign, so "5.2" is shown as "5.2%".
            mTvProductRateValue.setText(String.format("%s%%", rateValue));
            mLlProduct.setVisibility(View.VISIBLE);
        } else {
            mLlProduct.setVisibility(View.GONE);
        }
    }

    /**
     * 设置暗黑
     */
    public void setDark(boolean isDark) {
        // Applies only when dark mode is requested and the system is in dark mode. Otherwise it
        // returns without restoring light colours. Past this guard mShowDark is true, so the
        // ternaries below always pick the dark drawables.
        mShowDark = isDark && CommonUtils.isDarkMode();
        if (!mShowDark) {
            return;
        }
        setBackgroundResource(R.color.color_2b2f38);
        mTvQuoteDesc.setDarkColor(getResources().getColor(R.color.ee_50));
        mIvQuoteLeft.setBackgroundResource(mShowDark ? R.mipmap.ic_quotation_left_e3e3e3_dark : R.mipmap.ic_quotation_left_e3e3e3);
        mIvQuoteRight.setBackgroundResource(mShowDark ? R.mipmap.ic_quotation_right_e3e3e3_dark : R.mipmap.ic_quotation_right_e3e3e3);
        mTvLineQuote.setDarkBg(R.color.ee_10);
        mTvTitle.setDarkColor(getResources().getColor(R.color.color_ee));
        mTvProductRateTitle.setDarkColor(getResources().getColor(R.color.ee_50));
        mIvRightIcon.setDarkBg(R.mipmap.ic_right_mini_dark);
    }


    public void setContentClickListener(OnContentClickListener contentClickListener) {
        this.contentClickListener = contentClickListener;
    }

    public interface OnContentClickListener {
        void onContentClickListener(String type, String typeId, String subType);
    }

    private OnContentClickListener contentClickListener;

    private Context mContext;

}
