/*
 * A horizontal picker with fontCount stops, each drawn as a drawable with a label from
 * ArticleFontSizeEnum and joined to the previous one by a line. init loads the stored index and
 * prepares the paints, onMeasure derives the spacing between stops, and onDraw lays out every stop
 * and puts an orange circle on the selected one. Touches map the x position to the nearest stop
 * and redraw, and releasing the finger reports the index to the listener.
 */
package com.brironex.app.course.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brironex.app.R;
import com.brironex.app.common.utils.DarkUtils;
import com.brironex.app.course.constant.ArticleFontSizeEnum;
import com.brironex.app.user.util.GlobalUtils;

public class TextSizeSelectView extends View {


    private Context mContext;

    /**
     * Both the drawing loop and the touch-to-index mapping depend on this count.
     */
    private int fontCount=5;

    private OnFontSizeListener listener;

    private Paint mPaintSelectedIcon;

    private Paint mPaintText;

    private Paint mPaintLine;

    /**
     * Replaced in init by the stored article font size.
     */
    private int mSelectFont = ArticleFontSizeEnum.STAND.getIndex();

    private Drawable fontNotSelectDrawable;

    private int mViewWidth;

    private int mViewHeight;

    /**
     * mFontSize is the stop drawable's side in pixels, mFontWidth the distance between the left
     * edges of neighbouring stops, and mFontHeight half the view height.
     */
    private float mFontSize,mFontWidth,mFontHeight;

    public TextSizeSelectView(Context context) {
        super(context);
        fontNotSelectDrawable=getResources().getDrawable(R.drawable.shape_oval_ee);
        init(context,null);
    }

    public TextSizeSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fontNotSelectDrawable=getResources().getDrawable(R.drawable.shape_oval_ee);
        init(context,attrs);
    }

    public TextSizeSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fontNotSelectDrawable=getResources().getDrawable(R.drawable.shape_oval_ee);
        init(context,attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mViewWidth = MeasureSpec.getSize(widthMeasureSpec);
        mViewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Spreads the stops so the last drawable ends at the right edge: width 400, size 16, five
        // stops gives 384/4 = 96, so stop 4 spans 384 to 400. The guard avoids dividing by zero
        // when there is one stop.
        mFontWidth=(int)((mViewWidth*1d-mFontSize)/(fontCount > 1 ? fontCount-1:fontCount));
        // Drawables are centred at a quarter of the view height and label baselines sit
        // mFontHeight below each drawable's top.
        mFontHeight=(int)(mViewHeight*1d/2);
    }

    private void init(Context context,AttributeSet attrs) {
        this.setClickable(true);
        mContext=context;
        mSelectFont = GlobalUtils.getArticleFontSize();
        mFontSize=(int) getResources().getDimension(R.dimen.dimen_16px);
        // A drawable set in XML at styleable index 0 replaces the default one.
        TypedArray ta =context.obtainStyledAttributes(attrs, R.styleable.FontSizeView);
        if (ta.hasValue(0)) {
            fontNotSelectDrawable =ta.getDrawable(0);
        }
        ta.recycle();

        mPaintSelectedIcon =new Paint();
        mPaintSelectedIcon.setAntiAlias(true);
        mPaintSelectedIcon.setColor(getResources().getColor(R.color.color_ff6c00));

        mPaintText =new Paint();
        mPaintText.setTextSize(getResources().getDimension(R.dimen.f_28));
        mPaintText.setAntiAlias(true);

        mPaintLine =new Paint();
        mPaintLine.setAntiAlias(true);
        mPaintLine.setStrokeWidth(getResources().getDimension(R.dimen.dimen_4px));
        mPaintLine.setColor(getResources().getColor(R.color.color_ee));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // If the styled attribute yields no drawable, nothing is drawn.
        if (fontNotSelectDrawable==null) {
            return;
        }
        //横线起点
        float lineStartX=0;
        float lineStartY=0;
        for (int i=0;i<fontCount;i++) {
            //文字宽度
            float textWidth=mPaintText.measureText(ArticleFontSizeEnum.getDescByIndex(i));

            //对应index drawable的左边，右边、上边、下边到view的左边，右边、上边、下边的距离
            int drawableLeft=(int) (mFontWidth *i);
            int drawableTop=(int) (mFontHeight/2-mFontSize/2);
            int drawableRight=(int) (drawableLeft+mFontSize);
            int drawableBottom=(int) (drawableTop+mFontSize);

            // Moves a stop right so its centred label starts at x 0: label width 56 and size 16
            // give drawableLeft 20, and the label x of 20 - 20 is 0.
            if (drawableLeft-textWidth < 0) {
                //当drawable显示不全时,调整drawableLeft，drawableRight
                drawableLeft=(int) ((textWidth-mFontSize)/2);
                drawableRight=(int) (drawableLeft+mFontSize);
            }
            // Mirrors the left case so the label ends exactly at the view's right edge.
            if (drawableLeft+textWidth > mViewWidth) {
                //当drawable显示不全时,调整drawableLeft，drawableRight
                drawableRight=(int) (mViewWidth-(textWidth-mFontSize)/2);
                drawableLeft=(int) (drawableRight-mFontSize);
            }
            //绘制横线
            if (i!=0) {
                //第一个index左边不绘制横线
                canvas.drawLine(lineStartX, lineStartY,
                        drawableLeft, lineStartY, mPaintLine);
            }

            //绘制fontSize的drawable 未选中
            fontNotSelectDrawable.setBounds(drawableLeft,drawableTop,drawableRight,drawableBottom);
            fontNotSelectDrawable.draw(canvas);
            float textHeight = mFontHeight;

            if (i == mSelectFont) {
                //绘制选中的index,在未选中图片的基础上绘制,圆心为drawable中心
                float selectedIconCenterX=drawableLeft+(mFontSize/2);
                float selectedIconCenterY=drawableTop+(mFontSize/2);

                // The selected circle's radius is 26/16 of the drawable's half-size: size 16 gives
                // radius 13 around a drawable of half-size 8.
                canvas.drawCircle(selectedIconCenterX,selectedIconCenterY,
                        (mFontSize /2)* 26f/16,mPaintSelectedIcon);
                // Moves the right edge to the circle's edge so the next line starts outside the
                // circle.
                drawableRight=(int) (drawableLeft+(mFontSize/2)+( 26 *(mFontSize /2)/16));

                //绘制对应文字，在原来文字的基础上，计算大小，设置新的颜色
                mPaintText.setColor(getResources().getColor(R.color.color_ff6c00));
                canvas.drawText(ArticleFontSizeEnum.getDescByIndex(i), drawableLeft-(textWidth-mFontSize)/2, drawableTop+textHeight,  mPaintText);
            } else {
                //绘制未选中文案
                mPaintText.setColor(getResources().getColor(DarkUtils.isDarkMode(R.color.color_text, R.color.color_ee)));
                canvas.drawText(ArticleFontSizeEnum.getDescByIndex(i), drawableLeft-(textWidth-mFontSize)/2, drawableTop+textHeight, mPaintText);
            }
            //起点移动

            lineStartX=drawableRight;
            // The line is placed at the drawable's vertical centre, raised by a quarter of the
            // stroke width.
            lineStartY=(drawableTop+drawableBottom)/2-mPaintLine.getStrokeWidth()/4;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // x is clamped to the measured width, so the mapped index stays between 0 and fontCount-1.
        int x = (int) event.getX();
        if (x < 0) {
            x = 0;
        }
        if (x > getMeasuredWidth()) {
            x = getMeasuredWidth();
        }

        // Touches above 0.1 of the stop spacing or below 1.3 times mFontHeight are consumed
        // without changing the selection.
        if(event.getY()<mFontWidth*0.1 || event.getY()>mFontHeight*1.3){
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Divides x by the stop spacing across the full width and rounds: width 400 and
                // five stops give spacing 100, so x 160 gives 1.6 and selects stop 2.
                setFontSelect(x*1f/((getMeasuredWidth()*1f)/(fontCount-1)));
                break;
            case MotionEvent.ACTION_MOVE:
                setFontSelect(x*1f/((getMeasuredWidth()*1f)/(fontCount-1)));
                break;
            // Only the release reports to the listener, with the last index chosen; down and move
            // only update the drawing.
            case MotionEvent.ACTION_UP:
                if(listener!=null){
                    listener.onSize(mSelectFont);
                }
                break;

        }
        invalidate();
        return super.onTouchEvent(event);
    }





    /**
     * Rounds to the nearest stop and returns early when that stop is already selected.
     */
    private void setFontSelect(float width){
        int selectIndex = Math.round(width);
        if(selectIndex==mSelectFont){
            return;
        }
        mSelectFont = selectIndex;
        if(mSelectFont <0){
            mSelectFont =0;
        }else if(mSelectFont >fontCount){
            mSelectFont =fontCount;
        }
    }

    public void setFontSizeListener(OnFontSizeListener listener){
        this.listener=listener;
    }

    /**
     * onSize receives the selected stop index, not a pixel size.
     */
    public interface OnFontSizeListener {
        void onSize(int size);
    }
}
