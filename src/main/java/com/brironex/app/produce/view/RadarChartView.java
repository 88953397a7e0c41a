/*
 * Draws a six-axis radar chart in layers. It draws an outline circle, then three nested grey
 * hexagons at full, two-thirds and one-third of the radius. Over them goes a filled polygon whose
 * vertices sit at each item's rate out of 100, then the total score in the middle and each item's
 * value beside its axis. setData supplies the total and the items, and onSizeChanged sets the
 * center and radius. drawStar and drawRegion move the canvas origin to the center and rotate it by
 * -90 degrees so that angle 0 points up, then undo both in reverse order so the next step starts
 * from the original frame.
 */
package com.brironex.app.produce.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.brironex.app.R;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.produce.bean.WealthChartBean;

import java.util.List;

public class RadarChartView extends View {

    //多边形个数
    private int count = 6;
    //雷达图圆形半径
    private float radius;
    //雷达图画笔
    private Paint mCirclePaint;
    //多边形画笔
    private Paint mStarPaint;
    //文字画笔
    private Paint mTextPaint;
    //圆形中文字画笔
    private Paint mCenterTextPaint;
    //圆心坐标
    private int centerX;
    private int centerY;
    //值画笔
    private Paint valuePaint;
    //最大值
    private float maxValue = 100;

    /**
     * Score shown in the middle, drawn as a plain integer.
     */
    private int total;
    /**
     * Items in axis order, held by the reference passed to setData.
     */
    private List<WealthChartBean> list;

    public RadarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RadarChartView(Context context) {
        this(context, null);
    }

    public RadarChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        //雷达图画笔
        mCirclePaint = new Paint();
        mCirclePaint.setColor(getContext().getResources().getColor(R.color.color_979797));
        mCirclePaint.setStrokeWidth(0.5f);
        mCirclePaint.setStyle(Paint.Style.STROKE);
        //多边形画笔
        mStarPaint = new Paint();
        mStarPaint.setStyle(Paint.Style.FILL);
        //文字画笔
        mTextPaint = new Paint();
        mTextPaint.setColor(getContext().getResources().getColor(R.color.color_060a14_70));
        mTextPaint.setStrokeWidth(1);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(sp2pix(11));
        //圆形中文字画笔
        mCenterTextPaint = new Paint();
        mCenterTextPaint.setColor(getContext().getResources().getColor(R.color.color_060a14));
        mCenterTextPaint.setStrokeWidth(1);
        mCenterTextPaint.setAntiAlias(true);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);

        //值画笔
        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
    }

    /**
     * Integer halving happens before the 0.8 scale, so a 300 by 500 view gets a radius of 150 *
     * 0.8 = 120 px.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        //雷达图半径
        radius = Math.min(w, h) / 2 * 0.8F;
        //中心X
        centerX = w / 2;
        //中心Y
        centerY = h / 2;
        postInvalidate();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each step paints over the ones before it, so the largest hexagon comes first, the value
        // polygon goes over the grid, and text is drawn last.
        drawCircle(canvas);
        drawStar(canvas, mStarPaint, R.color.color_f3f3f3, radius);
        drawStar(canvas, mStarPaint, R.color.color_e8e8e8, radius / 3 * 2);
        drawStar(canvas, mStarPaint, R.color.color_d7d7d7, radius / 3);
        drawRegion(canvas);
        drawCircleText(canvas);
        drawStarText(canvas);

    }

    /**
     * 雷达图圆形
     *
     * @param canvas
     */
    private void drawCircle(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, radius, mCirclePaint);
    }

    /**
     * 雷达图圆形中文字
     *
     * @param canvas
     */
    private void drawCircleText(Canvas canvas) {

        mCenterTextPaint.setTextSize(sp2pix(9));
        // The caption sits 15 dp below the center and the total 3 dp above it; both are baseline
        // positions centered on centerX.
        canvas.drawText("综合得分", centerX, centerY + dp2pix(15), mCenterTextPaint);

        mCenterTextPaint.setTextSize(sp2pix(20));
        canvas.drawText(String.valueOf(total), centerX, centerY - dp2pix(3), mCenterTextPaint);

    }

    /**
     * 多边形   以中心点为起点，旋转两次。一次逆时针旋转90度，一次顺时针旋转90度。
     *
     * @param canvas
     */
    private void drawStar(Canvas canvas, Paint mStarPaint, int color, float radius) {
        //将中心点转移到圆心
        canvas.translate(centerX, centerY);
        //逆时针旋转90度
        canvas.rotate(-90);

        // The parameter hides the field. reset clears the previous color and style so each hexagon
        // starts from a default fill paint.
        if (mStarPaint == null) {
            mStarPaint = new Paint();
        } else {
            mStarPaint.reset();
        }
        Path mPath = new Path();
        //画一个六边形
        for (int i = 0; i < count; i++) {
            // 360 / count is integer division, giving 60 for six sides, so vertices fall at 0, 60,
            // ... 300 degrees in the rotated frame. With the -90 rotation, vertex 0 is at the top
            // and the rest follow clockwise.
            float x = cos(360 / count * i) * radius;
            float y = sin(360 / count * i) * radius;
            if (i == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
        }
        mPath.close();
        mStarPaint.setColor(getContext().getResources().getColor(color));
        canvas.drawPath(mPath, mStarPaint);

        // Undoing the rotation before the translation restores the starting matrix; in the other
        // order the canvas would be left offset.
        canvas.rotate(90);
        canvas.translate(-centerX, -centerY);

    }

    /**
     *
     *  0
     * 5 1
     * 4 2
     *  3
     * @param canvas
     */
    private void drawStarText(Canvas canvas) {

        // Labels need all six items; with fewer, only the grid, circle and total are drawn.
        if (list == null||list.size()<6) {
            return;
        }
        // 将中心点转移到圆心
        canvas.translate(centerX, centerY);

        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Index 0 sits above the top vertex and index 3 below the bottom one; the larger 15 dp gap
        // below leaves room for the text height, because y is the baseline.
        canvas.drawText(list.get(0).getValue(), 0, -radius - dp2pix(8), mTextPaint);
        canvas.drawText(list.get(3).getValue(), 0, radius + dp2pix(15), mTextPaint);


        mTextPaint.setTextAlign(Paint.Align.LEFT);
        // Side labels sit at x = ±radius, just outside the vertices at about 0.87 radius, and at y
        // = ±radius/2, the height of the vertices. Left alignment on the right side and right
        // alignment on the left keep the text off the chart.
        canvas.drawText(list.get(1).getValue(), radius, -radius / 2 - dp2pix(2), mTextPaint);
        canvas.drawText(list.get(2).getValue(), radius, radius / 2  + dp2pix(2), mTextPaint);


        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(list.get(4).getValue(), -radius, radius / 2 + dp2pix(2), mTextPaint);
        canvas.drawText(list.get(5).getValue(), -radius, -radius / 2 - dp2pix(2), mTextPaint);
    }

    /**
     * 值区域
     *
     * @param canvas
     */
    private void drawRegion(Canvas canvas) {
        if (list == null || list.size()<6) {
            return;
        }
        canvas.translate(centerX, centerY);
        canvas.rotate(-90);

        Path mPath = new Path();
        for (int i = 0; i < count; i++) {
            //计算半径
            double r = list.get(i).getRate() / maxValue * radius;
            // Each vertex lies at rate / maxValue of the radius along its axis; a rate of 50 with
            // radius 120 puts it 60 px out, and a rate above 100 reaches past the outer hexagon.
            float x = (float) (r * cos(360 / count * i));
            float y = (float) (r * sin(360 / count * i));

            if (i == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
        }
        mPath.close();
        // The same path is first stroked as a solid outline and then filled with a second color.
        valuePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setStrokeWidth(dp2pix(1.5F));
        valuePaint.setColor(getContext().getResources().getColor(R.color.color_6096ec));
        canvas.drawPath(mPath, valuePaint);
        valuePaint.setStyle(Paint.Style.FILL);
        valuePaint.setColor(getContext().getResources().getColor(R.color.color_6bd2e3ff));
        canvas.drawPath(mPath, valuePaint);

        canvas.rotate(90);
        canvas.translate(-centerX, -centerY);

    }

    /**
     * 正弦
     *
     * @param a
     */
    private float sin(int a) {
        // Takes whole degrees, matching the integer angles made by 360 / count * i.
        return (float) Math.sin(a * Math.PI / 180);
    }


    /**
     * 余弦
     *
     * @param a
     */
    private float cos(int a) {
        return (float) Math.cos(a * Math.PI / 180);
    }

    private int dp2pix(float dpvalue) {
        return DensityUtils.dip2px(getContext(), dpvalue);
    }

    private int sp2pix(float dpvalue) {
        return DensityUtils.sp2px(getContext(), dpvalue);
    }

    /**
     * Redraws at once; a list with fewer than six items shows only the grid and total.
     */
    public void setData(int total, List<WealthChartBean> list) {
        this.total = total;
        this.list = list;
        invalidate();
    }

}
