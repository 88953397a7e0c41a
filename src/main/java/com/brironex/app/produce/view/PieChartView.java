/*
 * Draws a pie chart from a list of WealthPieChartBean items. Each slice is sized by its share of
 * the summed values, each slice is followed by a one-degree gap, and a white circle over the
 * middle turns the pie into a ring. setData copies the items and computes sum; onSizeChanged sets
 * the center and radii; onDraw rebuilds the slice paths and a matching list of hit-test Regions on
 * every draw. onTouchEvent uses those Regions, indexed like mDatas, to toggle a slice's check
 * flag, and a checked slice is drawn pushed outward by mOuterAddRadius. When isShowPercentage is
 * on, each slice also gets a leader line and a label with its name and percent.
 */
package com.brironex.app.produce.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.brironex.app.produce.bean.WealthPieChartBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PieChartView extends View {

    /**
     * 外圆半径
     */
    private float mOuterRadius;
    /**
     * 中心圆的半径
     */
    private float mCenterRadius;
    /**
     * 是否选中区域放大标志
     */
    private boolean isOpenCheckStatus;
    /**
     * 放大区域半径外扩值
     */
    private int mOuterAddRadius;
    /**
     * 中心X坐标
     */
    private int mCenterX;
    /**
     * 中心Y坐标
     */
    private int mCenterY;
    /**
     * 中心圆画笔
     */
    private Paint mCenterPaint;
    /**
     * 每个区域路径集合
     */
    private List<Region> mRegions;
    /**
     * 界面数据
     */
    private List<WealthPieChartBean> mDatas;
    /**
     * 横向线长度
     */
    private int mPercentageLong;
    /**
     * 横向线宽度
     */
    private int mPercentageWidth;
    /**
     * 字体大小
     */
    private int mPercentageTvSize;
    /**
     * 是否显示文字
     */
    private boolean isShowPercentage;

    /**
     * Total of all item values, set by setData; it is null until setData runs, and every slice
     * ratio divides by it.
     */
    private BigDecimal sum;

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        mRegions = new ArrayList<>();

        mDatas = new ArrayList<>();

        isOpenCheckStatus = true;

        mOuterAddRadius = dp2pix(10);

        isShowPercentage = true;

        mPercentageLong = dp2pix(10);

        mPercentageWidth = dp2pix(1);

        mPercentageTvSize = sp2pix(11);

        mCenterPaint = new Paint();
        mCenterPaint.setAntiAlias(true);
        mCenterPaint.setColor(Color.WHITE);

    }

    /**
     * Math.min(w, h) / 2 is integer division done before the 0.7 scale. A 301 by 400 view gets an
     * outer radius of 150 * 0.7 = 105 px and a center at (150, 200). The center circle is 25 dp
     * smaller, which leaves a 25 dp ring.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        // 外圆半径
        mOuterRadius = Math.min(w, h) / 2 * 0.7F;

        mCenterRadius = mOuterRadius - dp2pix(25);
        // 中心X
        mCenterX = w / 2;
        // 中心Y
        mCenterY = h / 2;
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until setData supplies items whose sum has a nonzero integer part, so
        // drawArcPath never divides by a missing or zero sum.
        if (mDatas.size() == 0) {
            return;
        }
        drawArcPath(canvas);
        // 绘制中心圆
        drawCenterCircle(canvas);
    }


    /**
     * 绘制各个区域
     */
    private void drawArcPath(Canvas canvas) {
        // Regions are rebuilt on each draw, so hit testing always matches the geometry last drawn,
        // including a checked slice's larger radius.
        mRegions.clear();
        float sweepAngle;
        float startAngle = 0;
        float outRadius;
        RectF oval;
        for (int i = 0; i < mDatas.size(); i++) {
            outRadius = mOuterRadius;
            if (isOpenCheckStatus && mDatas.get(i).isCheck()) {
                outRadius = mOuterRadius + mOuterAddRadius;
            }
            oval = new RectF(mCenterX - outRadius, mCenterY - outRadius, mCenterX + outRadius, mCenterY + outRadius);
            Paint mArcPaint = new Paint();
            Path mArcPath = new Path();
            // arc path
            mArcPaint.setAntiAlias(true);
            mArcPaint.setColor(getResources().getColor(mDatas.get(i).getColor()));
            // Starting at the center and closing the path after the arc makes each slice a filled
            // wedge rather than a bare arc.
            mArcPath.moveTo(mCenterX, mCenterY);

            // 绘制各个区域的角度
            sweepAngle = (360 - mDatas.size()) * (mDatas.get(i).getValue().divide(sum, 2, BigDecimal.ROUND_HALF_UP)).floatValue();
            // The sweep on the line above is 360 minus one degree per slice, times the slice's
            // value/sum ratio rounded to two decimals. For values 1, 1, 2 (sum 4) the sweeps are
            // 89.25, 89.25 and 178.5, and with the gaps the slices start at 0, 90.25 and 180.5
            // degrees, measured clockwise from the positive x axis.
            mArcPath.arcTo(oval, startAngle, sweepAngle, false);
            // 选中区域在xy轴上的最小矩形
            RectF r = new RectF();
            // The wedge's bounds become the clip for the Region, because Region.setPath needs a
            // clip region and keeps only the part of the path inside it.
            mArcPath.computeBounds(r, true);
            mArcPath.close();
            // 设置区域路径和剪切区域
            Region rgn = new Region();
            rgn.set((int) r.left, (int) r.top, (int) r.right, (int) r.bottom);
            rgn.setPath(mArcPath, rgn);
            // The Region's index equals i, which onTouchEvent relies on to map a hit back to
            // mDatas.
            mRegions.add(rgn);
            if (isShowPercentage) {
                // 绘制第i个视角中线
                double lineLength = outRadius; // 选中时取外扩后的半径
                // The leader line runs along the slice's bisector, outward by mPercentageLong from
                // the slice edge (the pushed-out edge when checked). Its coordinates are relative
                // to the center and are offset when drawn.
                float angle = startAngle + sweepAngle / 2.0f;
                float startX = (float) (lineLength * Math.cos(Math.toRadians(angle)));
                float startY = (float) (lineLength * Math.sin(Math.toRadians(angle)));
                float endX = (float) ((outRadius + mPercentageLong) * Math.cos(Math.toRadians(angle)));
                float endY = (float) ((outRadius + mPercentageLong) * Math.sin(Math.toRadians(angle)));
                mArcPaint.setStrokeWidth(mPercentageWidth);
                // 绘制百分比引出线
                canvas.drawLine(mCenterX + startX, mCenterY + startY, mCenterX + endX, mCenterY + endY, mArcPaint);
                // 绘制选项名称及其百分比
                BigDecimal percentage = mDatas.get(i).getValue().multiply(new BigDecimal(100)).divide(sum, 2, BigDecimal.ROUND_HALF_UP);
                // The percent is value * 100 / sum at two decimals; a value of 1 out of a sum of 3
                // shows 33.33%.
                String txt = mDatas.get(i).getName() + " " + percentage.toString() + "%";
                mArcPaint.setTextSize(mPercentageTvSize);
                // The label side follows the bisector's x. A right-half slice extends a horizontal
                // tick to the right and starts the text at its end. A left-half slice extends the
                // tick to the left and shifts the text back by its measured width so it ends at
                // the tick. The text baseline sits on the line's y.
                if (endX > 0) {
                    // 绘制开口在右侧
                    canvas.drawLine(mCenterX + endX, mCenterY + endY, mCenterX + endX + mPercentageLong, mCenterY + endY, mArcPaint);
                    canvas.drawText(txt, mCenterX + endX + mPercentageLong, mCenterY + endY, mArcPaint);
                } else {
                    // 绘制开口在左侧
                    canvas.drawLine(mCenterX + endX, mCenterY + endY, mCenterX + endX - mPercentageLong, mCenterY + endY, mArcPaint);
                    canvas.drawText(txt, mCenterX + endX - mPercentageLong - mArcPaint.measureText(txt), mCenterY + endY, mArcPaint);
                }
            }
            // The extra degree after each slice is the gap that the 360 - size term set aside.
            startAngle += sweepAngle + 1;
            canvas.drawPath(mArcPath, mArcPaint);
        }
    }

    /**
     * 绘制中心圆
     */
    private void drawCenterCircle(Canvas canvas) {
        canvas.drawCircle(mCenterX, mCenterY, mCenterRadius, mCenterPaint);
    }


    /**
     * 用户触摸时调用该方法判断用户是否触摸到区域路径
     *
     * @param event 点击事件
     * @return 判断结果
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Only a down event is handled, using the Regions from the last draw; before the first
        // draw the list is empty and nothing toggles.
        if (event.getAction() == MotionEvent.ACTION_DOWN && isOpenCheckStatus) {
            for (int i = 0; i < mRegions.size(); i++) {
                // A touched slice flips its check flag, so a second tap unchecks it, and each
                // slice not touched is unchecked. Only a hit triggers a redraw.
                if (mRegions.get(i).contains((int) x, (int) y)) {
                    mDatas.get(i).setCheck(!mDatas.get(i).isCheck());
                    invalidate();
                } else {
                    mDatas.get(i).setCheck(false);
                }
            }
        }
        return super.onTouchEvent(event);
    }


    private int dp2pix(int dpvalue) {
        // Converts with the system display metrics rather than the view's context, and the int
        // cast truncates toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpvalue, Resources.getSystem().getDisplayMetrics());
    }

    private int sp2pix(int dpvalue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, dpvalue, Resources.getSystem().getDisplayMetrics());
    }

    public void setData(List<WealthPieChartBean> mData) {
        mDatas.clear();
        mDatas.addAll(mData);
        sum = BigDecimal.ZERO;
        for (int i = 0; i < mData.size(); i++) {
            sum = sum.add(mData.get(i).getValue());
        }
        // intValue truncates, so a total below 1, such as 0.5, also empties the list and the chart
        // draws nothing.
        if (sum.intValue() == 0){
            mDatas.clear();
        }
        invalidate();
    }

    /**
     * Reads sum, so it must be called after setData.
     */
    public boolean getSumZero(){
        return (sum.intValue() == 0);
    }

}
