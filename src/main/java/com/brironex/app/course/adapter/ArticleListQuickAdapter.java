/*
 * Binds article rows in a list and decides how each row looks from the item's style code: which
 * images, tag strip and description block show, and which accent colours apply. It then fills the
 * title, images, description and keyword tags, and decides whether a weekly section header appears
 * above the row. Headers depend on state shared across binds: mWeekFirstData remembers, for each
 * year-month-week key, the article code of the first row bound for that week, so only that row
 * shows the header. setProductTags rebuilds the tag strip from the item's keyword list on every
 * bind.
 */
package com.brironex.app.course.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.ScreenWindowUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.Jane7DarkTextView;
import com.brironex.app.common.view.Jane7DarkView;
import com.brironex.app.course.bean.ArticleTagVo;
import com.brironex.app.course.bean.ArticleVo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticleListQuickAdapter extends BaseQuickAdapter<ArticleVo, BaseViewHolder> {

    /**
     * Maps a week key built in convert from viewTime to the article code that owns that week's
     * header. The shown code only ever adds entries, so a later rebind of the same row still finds
     * its own code and keeps its header.
     */
    private Map<String, String> mWeekFirstData = new HashMap<>();

    public ArticleListQuickAdapter() {
        // Every row inflates item_article_list, and the backing list starts empty.
        super(R.layout.item_article_list, new ArrayList<ArticleVo>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleVo item) {
        Jane7DarkTextView tvWeekTime = helper.getView(R.id.tv_week_time);
        Jane7DarkTextView dateTv = helper.getView(R.id.tv_time);
        Jane7DarkTextView titleTv = helper.getView(R.id.tv_title);
        Jane7DarkTextView typeTv = helper.getView(R.id.tv_title_sub);
        Jane7DarkView divider = helper.getView(R.id.view_line);

        // The first two style codes produce identical rows: no images or corner tag, tag strip
        // shown, description hidden, and gold-toned divider and text. A style matching none of the
        // three branches leaves visibility and colours untouched.
        if ("1038001".equals(item.style)) {
            helper.setGone(R.id.img_big, true);
            helper.setGone(R.id.img_small, true);
            helper.setGone(R.id.iv_tag, true);
            helper.setVisible(R.id.ll_tags, true);
            helper.setGone(R.id.ll_desc, true);
            divider.setBackgroundResource(R.color.color_dfbd7c);
            divider.setDarkViewBg(R.color.color_dfbd7c);
            dateTv.setTextColor(getContext().getResources().getColor(R.color.color_c3922f));
            typeTv.setTextColor(getContext().getResources().getColor(R.color.color_c3922f));
            typeTv.setText("早报");
        } else if ("1038002".equals(item.style)) {
            helper.setGone(R.id.img_big, true);
            helper.setGone(R.id.img_small, true);
            helper.setGone(R.id.iv_tag, true);
            helper.setVisible(R.id.ll_tags, true);
            helper.setGone(R.id.ll_desc, true);
            divider.setBackgroundResource(R.color.color_dfbd7c);
            divider.setDarkViewBg(R.color.color_dfbd7c);
            dateTv.setTextColor(getContext().getResources().getColor(R.color.color_c3922f));
            typeTv.setTextColor(getContext().getResources().getColor(R.color.color_c3922f));
            typeTv.setText("早报");
        } else if ("1038003".equals(item.style)) {
            helper.setVisible(R.id.img_big, true);
            helper.setGone(R.id.img_small, true);
            helper.setGone(R.id.iv_tag, true);
            helper.setGone(R.id.ll_tags, true);
            helper.setVisible(R.id.ll_desc, true);
            divider.setBackgroundResource(R.color.color_6a84c3);
            divider.setDarkViewBg(R.color.color_6a84c3);
            // This branch sets only the dark-mode colours of the date and type text, not their
            // normal text colour.
            dateTv.setDarkColor(getContext().getResources().getColor(R.color.color_6a84c3));
            typeTv.setDarkColor(getContext().getResources().getColor(R.color.color_6a84c3));
            typeTv.setText("一周新闻解读");
            ImageView imageView = helper.getView(R.id.img_big);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // Sizes the big image to the screen width minus 35dp, divided by 2.42. For example, on
            // a 1080px screen where 35dp converts to 105px, this gives (1080 - 105) / 2.42 =
            // 402.9, which truncates to 402px.
            layoutParams.height = (int) ((ScreenWindowUtils.getScreenWidth(getContext()) - DensityUtils.dip2px(getContext(), 35)) / 2.42);
            imageView.setLayoutParams(layoutParams);
        }
        // Both images are requested whatever the style, so a hidden image view still receives its
        // URL.
        IImageLoader.getInstance().loadImage(getContext(), item.coverImage, (ImageView) helper.getView(R.id.img_big), 0);
        IImageLoader.getInstance().loadImage(getContext(), item.listImage, (ImageView) helper.getView(R.id.img_small), 0);

        // Rows with isRead == 1 get the dimmed colour resources in both light and dark mode; any
        // other value gets the full colours.
        titleTv.setTextColor(item.isRead == 1 ? getContext().getResources().getColor(R.color.color_text_50) : getContext().getResources().getColor(R.color.color_text));
        titleTv.setDarkColor(item.isRead == 1 ? getContext().getResources().getColor(R.color.white_50) : getContext().getResources().getColor(R.color.white));
        titleTv.setText(item.articleTitle);
        helper.setText(R.id.tv_desc, item.introduction);

        LinearLayout llTags = helper.findView(R.id.ll_tags);
        setProductTags(llTags, item.dailyKeywordList);

        // The dark-guide view is shown only while dark mode is on.
        helper.setGone(R.id.iv_dark_guide, !CommonUtils.isDarkMode());

        // With an empty viewTime, neither the date text nor the week header is touched.
        if (StringUtils.isNotEmpty(item.viewTime)) {
            Calendar calendar = Calendar.getInstance();
            // A Monday week start drives WEEK_OF_MONTH below, so a Sunday article counts in the
            // week that began the previous Monday.
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            calendar.setTime(DateUtil.stringToDate(item.viewTime, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss));
            helper.setText(R.id.tv_time, DateUtil.dateToString(calendar.getTime(), DateUtil.DatePattern.yyyy年MM月dd日));
            // Calendar.MONTH is zero-based, hence the +1. Every article viewed in the same
            // Monday-start week of the same month shares one key.
            String key = String.format("%s年%s月第%s周", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.WEEK_OF_MONTH));
            // This runs before the map is updated. The header stays visible when the key is new
            // (this row becomes the owner) or when this row already owns it, and it is hidden for
            // every other row of that week.
            helper.setGone(R.id.ll_week_title, mWeekFirstData.containsKey(key) ? !mWeekFirstData.get(key).equals(item.articleCode) : false);
            // Only the owning row writes the week label; other rows of the week have their header
            // hidden anyway.
            if (!mWeekFirstData.containsKey(key)) {
                mWeekFirstData.put(key, item.articleCode);
                tvWeekTime.setText(key);
            } else if (mWeekFirstData.get(key).equals(item.articleCode)) {
                tvWeekTime.setText(key);
            }
        }
    }

    private void setProductTags(LinearLayout linearLayout, List<ArticleTagVo> labelList) {
        // An empty list clears the container's tag views and returns.
        if (StringUtils.isEmpty(labelList)) {
            linearLayout.removeAllViews();
            return;
        }
        List<String> labelStrList = new ArrayList<>();
        for (ArticleTagVo labelVo : labelList) {
            labelStrList.add(labelVo.name);
        }

        // Clearing first keeps tags from piling up when a recycled row is bound again.
        linearLayout.removeAllViews();
        for (String name : labelStrList) {
            Jane7DarkTextView labelTv = new Jane7DarkTextView(getContext());
            labelTv.setTextSize(11);
            labelTv.setTextColor(getContext().getResources().getColor(R.color.color_c3922f));
            int padingSize = (int) getContext().getResources().getDimension(R.dimen.dimen_10px);
            // Uses the same dimension on both sides and half of it at the bottom, with no top
            // padding.
            labelTv.setPadding(padingSize, 0, padingSize, padingSize / 2);
            labelTv.setText(String.format("#%s", name));
            labelTv.setBackgroundColor(getContext().getResources().getColor(R.color.color_fff7ea));
            labelTv.setDarkBg(R.color.color_41434f);
            linearLayout.addView(labelTv);
            // The cast works only after addView, because the LinearLayout gives the child
            // LinearLayout.LayoutParams when it is added.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) labelTv.getLayoutParams();
            layoutParams.setMarginEnd(DensityUtils.dip2px(getContext(), 10));
            labelTv.setLayoutParams(layoutParams);
        }
    }
}
