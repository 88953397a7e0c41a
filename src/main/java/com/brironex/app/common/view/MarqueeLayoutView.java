/*
 * A vertically flipping text banner. The constructor inflates a layout holding a ViewFlipper, sets
 * slide-in-from-bottom and slide-out-top animations and starts flipping.
 * setTextArraysAndClickListener then fills the flipper with one single-line, horizontally
 * scrolling TextView per string, and all of them share one click callback. releaseResources stops
 * the flipper and drops its reference, so the text setter, which dereferences viewFlipper, must
 * not be called after it.
 */
package com.brironex.app.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.brironex.app.R;
import com.brironex.app.common.utils.StringUtils;

import java.util.List;

/**
 * @description: 纵向滚动的跑马灯文字
 */
public class MarqueeLayoutView extends LinearLayout {

    private Context mContext;
    private ViewFlipper viewFlipper;
    private int mTextColor = Color.parseColor("#FF121c32");
    /**
     * Field initializers run after the LinearLayout constructor, so getResources is usable here.
     */
    private float mTextSize = getResources().getDimension(R.dimen.f_28);
    private View marqueeTextView;
    private MarqueeTextViewClickListener marqueeTextViewClickListener;
    private List<String> textArrays;

    public MarqueeLayoutView(Context context) {
        super(context);
        this.mContext = context;
        initBasicView();
    }

    public MarqueeLayoutView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mContext = context;
        initAttrs(attributeSet);
        initBasicView();
    }

    private void initAttrs(AttributeSet attributeSet) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attributeSet, R.styleable.MarqueeLayoutView);
        mTextColor = typedArray.getColor(0, Color.parseColor("#FF121c32"));
        // Falls back to 14 px when the attribute is absent; the color at index 0 falls back to the
        // same color string as the field initializer.
        mTextSize = typedArray.getDimension(1, 14);
        typedArray.recycle();
    }

    private void initBasicView() {
        // Inflated with a null root, so the XML root's layout params are dropped and the explicit
        // match_parent by wrap_content params below are used instead.
        marqueeTextView = LayoutInflater.from(mContext).inflate(R.layout.view_layout_marquee, null);

        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(marqueeTextView, layoutParams);

        viewFlipper = marqueeTextView.findViewById(R.id.viewFlipper);

        Animation in = AnimationUtils.loadAnimation(mContext, R.anim.marquee_slide_in_bottom);
        viewFlipper.setInAnimation(in);

        Animation out = AnimationUtils.loadAnimation(mContext, R.anim.marquee_slide_out_top);
        viewFlipper.setOutAnimation(out);

        // Flipping starts before any text exists; initMarqueeTextView later stops it if there is a
        // single entry.
        viewFlipper.startFlipping();
    }

    /**
     * 设置可以进行滚动的文字和文字点击事件
     */
    public void setTextArraysAndClickListener(List<String> textArrays, MarqueeTextViewClickListener marqueeTextViewClickListener) {
        this.textArrays = textArrays;
        this.marqueeTextViewClickListener = marqueeTextViewClickListener;
        initMarqueeTextView(this.textArrays);
    }

    /**
     * 设置滚动的单个文本资源
     */
    private void initMarqueeTextView(List<String> textArrays) {
        // An empty list returns early and leaves whatever entries were shown before.
        if (StringUtils.isEmpty(textArrays)) return;

        // With one entry, flipping would slide the same line out and back in, so it is stopped;
        // two or more entries restart it.
        if (textArrays.size() == 1) {
            viewFlipper.stopFlipping();
        } else {
            viewFlipper.startFlipping();
        }
        // Clears earlier entries, so each call replaces the list instead of appending to it.
        viewFlipper.removeAllViews();
        for (int i = 0; i < textArrays.size(); i++) {
            TextView textView = new TextView(mContext);
            // The tag is the list index, so a listener can read v.getTag() to tell which string
            // was tapped, for example 2 for the third one.
            textView.setTag(i);
            textView.setText(textArrays.get(i));
            textView.setTextColor(mTextColor);
            textView.setTextSize(15);
            // MARQUEE ellipsizing only scrolls while the TextView is selected or focused, so it is
            // selected here; a repeat limit of -1 scrolls forever.
            textView.setSelected(true);
            textView.setSingleLine(true);
            //跑马灯
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textView.setMarqueeRepeatLimit(-1);
            textView.setHorizontallyScrolling(true);
            textView.setOnClickListener(v -> {
                // The field is read at click time, so with a null listener taps do nothing.
                if (marqueeTextViewClickListener != null) {
                    marqueeTextViewClickListener.onClick(v);
                }
            });
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            viewFlipper.addView(textView, layoutParams);

        }
    }

    /**
     * 释放资源
     */
    public void releaseResources() {
        if (marqueeTextView != null) {
            if (viewFlipper != null) {
                viewFlipper.stopFlipping();
                viewFlipper.removeAllViews();
                viewFlipper = null;
            }
            marqueeTextView = null;
        }
    }

    /**
     * 滚动文本的点击回调
     */
    public interface MarqueeTextViewClickListener {
        void onClick(View v);
    }
}
