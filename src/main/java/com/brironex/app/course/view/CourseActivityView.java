/*
 * Shows a course's promotion and counts down to its end. setData hides the whole view when there
 * is no promotion or the course is bought. Otherwise it shows one of two layout blocks chosen by
 * the activity type, loads the background image, and fills in the prices, the remaining stock and
 * the percent claimed. It then starts a one-second countdown on the main thread; each tick calls
 * setEndTime, which renders days, hours, minutes and seconds with styled boxes. Each countdown
 * subscription collects in mCompositeDisposable until clear() disposes it.
 */
package com.brironex.app.course.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.utils.CommonUtils;
import com.brironex.app.common.utils.DateUtil;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.RoundedBackgroundSpan;
import com.brironex.app.course.bean.CourseVo;
import com.brironex.app.course.bean.PromotionActivityVo;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * 课程活动
 */
public class CourseActivityView extends RelativeLayout {

    /**
     * Holds each countdown subscription so clear() can stop the ticks; once cleared, the container
     * still accepts new subscriptions from later setData calls.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * 倒计时
     */
    TextView tvTime;
    /**
     * Row containing the countdown text; setEndTime makes it visible on the first tick.
     */
    LinearLayout mLayoutTime;

    /**
     * 活动价格
     */
    TextView tvAmt;
    /**
     * 原价
     */
    TextView tvAmtOld;
    /**
     * 仅剩 xx份
     */
    TextView tvCount;
    /**
     * 已抢 xx%
     */
    TextView tvUse;
    ProgressBar progressBar;

    TextView tvActivityTitle;

    public CourseActivityView(Context context) {
        super(context);
        initView();
    }

    public CourseActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CourseActivityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the layout with this view as root, so its children attach directly here, and caches
     * the child views. Every constructor calls it, so the fields are set before setData runs.
     */
    public void initView() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_course_activity, this);

        tvTime = view.findViewById(R.id.tv_activity_time);
        mLayoutTime = view.findViewById(R.id.ll_activity_time);
        tvAmt = view.findViewById(R.id.tv_activity_amt);
        tvAmtOld = view.findViewById(R.id.tv_activity_amt_old);
        tvCount = view.findViewById(R.id.tv_activity_count);
        tvUse = view.findViewById(R.id.tv_activity_use);
        progressBar = view.findViewById(R.id.pb_activity);
        tvActivityTitle= view.findViewById(R.id.tv_activity_title);
    }

    /**
     * 设置活动信息
     */
    public void setData(CourseVo courseVo) {
        // courseVo must not be null.
        PromotionActivityVo activity = courseVo.promotionActivity;
        if (activity == null) {
            setVisibility(GONE);
            return;
        }

        if(courseVo.isBuy == 1){// 课程已购买则不显示活动
            setVisibility(GONE);
            return;
        }
        // Both blocks are hidden first so rebinding leaves only the matching one visible; a type
        // matching neither value leaves both hidden. activity.type must not be null.
        findViewById(R.id.ll_activity_1).setVisibility(GONE);
        findViewById(R.id.ll_activity_2).setVisibility(GONE);
        if (activity.type.equals("1034002")) {
            findViewById(R.id.ll_activity_2).setVisibility(VISIBLE);
            tvActivityTitle.setText("距结束");
            tvActivityTitle.setTextColor(getContext().getResources().getColor(R.color.white));
        }else if (activity.type.equals("1034001")) {
            findViewById(R.id.ll_activity_1).setVisibility(VISIBLE);
            tvActivityTitle.setText("距活动结束还剩");
            tvActivityTitle.setTextColor(getContext().getResources().getColor(R.color.white));
        }

        IImageLoader.getInstance().loadImage(getContext(), activity.imageUrl, (ImageView) findViewById(R.id.img_activity_bg), 0);

        if (courseVo.promotionPrice != null) {
            tvAmt.setText(CommonUtils.getInstance().formatAmt(courseVo.promotionPrice, 2));
        }
        if (courseVo.salesPrice != null) {
            tvAmtOld.setText(CommonUtils.getInstance().formatAmt(courseVo.salesPrice, 2));
            // setFlags replaces the paint's existing flags, so anti-aliasing is set again along
            // with strike-through.
            tvAmtOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        // All three counts are needed. Example: total 100, virtual 20, used 15 gives 65 left and
        // 35/100 = 0.35, shown as 35%. The ratio is rounded half-up to two decimals first, so 1/3
        // becomes 33%. A total of zero makes the division throw.
        if (null != activity.totalNum && null != activity.virtualUsedNum && activity.usedNum != null) {
            int remain = activity.totalNum - activity.virtualUsedNum - activity.usedNum;
            tvCount.setText("仅剩"+ remain + "份");

            int i = new BigDecimal(activity.virtualUsedNum + activity.usedNum).divide(new BigDecimal(activity.totalNum), 2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).intValue();
            progressBar.setProgress(i);
            tvUse.setText("已抢 " + i + "%");
        }

        if (activity.endTime == null) {
            return;
        }

        Date endTime = DateUtil.stringToDate(activity.endTime, DateUtil.DatePattern.yyyy_MM_dd_HH_mm_ss);
        Date nowTime = new Date();
        // Integer division truncates to whole seconds; a passed or current end time stops before
        // any countdown starts.
        long seconds = (endTime.getTime() - nowTime.getTime()) / 1000;

        if (seconds <= 0) {
            return;
        }

        // Emits 0 to seconds-1, the first at once, so the display shows seconds, seconds-1, down
        // to 1; onComplete then blanks it. With 3 seconds left it shows 3, 2, 1, then empty text.
        // Ticks are observed on the main thread because they update views.
        Observable.intervalRange(0, seconds, 0, 1, TimeUnit.SECONDS).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        setEndTime(seconds - aLong);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        tvTime.setText("");
                    }
                });
    }

    /**
     * Renders the remaining time as an optional days part followed by hours, minutes and seconds.
     * Each of those three parts is exactly four characters (space, two digits, space), and the
     * separators are three, so stepping back seven characters from the end lands on each part.
     * Example: 90061 seconds gives "1天 " then " 01 " three times, joined by " : ".
     */
    private void setEndTime(long seconds) {
        String str;

        int s = (int) (seconds % 60);
        int m = (int) (seconds / 60 % 60);
        int h = (int) (seconds / 3600 % 24);
        int d = (int) (seconds / 86400);

        String ds = "";
        String hs = " ";
        String ms = " ";
        String ss = " ";

        // Days are unbounded and left unstyled; when zero they are omitted entirely.
        if (d == 0) {
        } else {
            ds = d + "天 ";
        }

        // Zero-pads each unit to two digits, keeping every styled part at exactly four characters.
        if (h < 10) {
            hs += "0";
        }
        hs += h + " ";

        if (m < 10) {
            ms += "0";
        }
        ms += m + " ";

        if (s < 10) {
            ss += "0";
        }
        ss += s + " ";

        str = ds + hs + " : " + ms + " : " + ss;

        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        int i = str.length();

        // The last four characters are the seconds part; the next two spans cover minutes, then
        // hours.
        ssb.setSpan(new RoundedBackgroundSpan(Color.WHITE, getResources().getColor(R.color.color_ff8600)), i - 4, i , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        i -= 7;
        ssb.setSpan(new RoundedBackgroundSpan(Color.WHITE, getResources().getColor(R.color.color_ff8600)), i - 4, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        i -= 7;
        ssb.setSpan(new RoundedBackgroundSpan(Color.WHITE, getResources().getColor(R.color.color_ff8600)), i - 4, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvTime.setText(ssb);

        if(mLayoutTime.getVisibility()==GONE){
            mLayoutTime.setVisibility(VISIBLE);
        }
    }

    /**
     * 清除倒计时
     */
    public void clear() {
        // Disposes every countdown added since the last clear, stopping further updates to tvTime.
        if (null != mCompositeDisposable) {
            mCompositeDisposable.clear();
        }
    }
}
