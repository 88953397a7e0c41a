/*
 * Shows a list of image URLs as a grid of square cells, three per row, each reporting its list
 * position on click. Cell size depends on the control's width, which onMeasure stores in the
 * static MAX_WIDTH. setList builds layout params from that width and then initView rebuilds the
 * child rows. onMeasure calls setList again whenever the measured width differs from the width the
 * children were built with. When collapsed, only the first row is shown and the third cell carries
 * a "+N" overlay. Tapping the overlay sets isExpand, rebuilds every row and notifies the expand
 * listener.
 */
package com.brironex.app.note.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brironex.app.R;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.ScreenWindowUtils;
import com.brironex.app.common.utils.Trace;
import com.brironex.app.common.view.Jane7FontTextView;
import com.brironex.app.common.view.RoundImageView;

import java.util.List;

/**
 * 描述：表示单个和多个图片显示的控件
 */

public class MultiImageView extends LinearLayout {
    /**
     * Static, so one measured width is shared by every instance; a new instance whose setList runs
     * after another instance was measured builds its cells from that width at once.
     */
    public static int MAX_WIDTH = 0;
    /**
     * Gap in pixels between cells, used both as the right margin of each cell and as the top
     * padding of every row after the first.
     */
    private int pxImagePadding = DensityUtils.dip2px(getContext(), 7);

    private int pxMoreMaxWandH; //多张图的时候最大宽高尺寸，每个图片都是正方形

    private int mBuiltWidth; //当前子视图按此宽度创建

    private LinearLayout.LayoutParams onePicPara; //单张图片时的尺寸参数
    private LinearLayout.LayoutParams morePara;  //多张图片时的尺寸参数
    private RelativeLayout.LayoutParams moreParaColumnRela;  //多张图片时的尺寸参数
    private LinearLayout.LayoutParams rowPara;  //多张图片时每一行的尺寸参数

    private List<String> imageList; //需要显示的图片

    private boolean isMultiImgs = true;

    private boolean isExpand = false; //是否展开显示全部图片
    private int MAX_PER_ROW_COUNT = 3; //每一行有多少个图片


    private Context mContext;

    public MultiImageView(Context context) {
        super(context);
        mContext = context;
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }


    /**
     * Only stores the flag; the rows change on the next setList or other rebuild.
     */
    public void setExpandStatus(boolean isExpand) {
        this.isExpand = isExpand;
    }

    /**
     * 设置图片的显示
     *
     * @param imageList 图片数组
     * @throws IllegalArgumentException imageList 为 null 时抛出
     */
    public void setList(List<String> imageList) throws IllegalArgumentException {
        if (imageList == null) {
            throw new IllegalArgumentException("imageList is null...");
        }
        this.imageList = imageList;
        // Three cells and two gaps fill the width: with MAX_WIDTH 1080 and a 21 px gap, each cell
        // is (1080 - 42) / 3 = 346 px. While no width has been measured, the params stay unset and
        // initView only adds a placeholder.
        if (MAX_WIDTH > 0) {
            //先把大小定了
            pxMoreMaxWandH = (MAX_WIDTH - pxImagePadding * 2) / 3;
            // Recording the width lets onMeasure skip the rebuild when later passes report the
            // same size.
            mBuiltWidth = MAX_WIDTH;


            Trace.i("九宫图", "单张宽度：" + pxMoreMaxWandH);
            Trace.i("九宫图", "单张间距：" + pxImagePadding);
            //定完大小,初始化一下图片的大小
            initImageLayoutParams();
        }


        initView();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measurewWidth = measurewWidth(widthMeasureSpec);

        if (measurewWidth > 0) {
            //先把大小定了
            MAX_WIDTH = measurewWidth;
            Trace.i("九宫图", "总宽度1：" + MAX_WIDTH);
            Trace.i("九宫图", "界面宽：" + ScreenWindowUtils.getScreenWidth(mContext));

            if (imageList != null && imageList.size() > 0 && measurewWidth != mBuiltWidth) {
                // Rebuilds the children before super.onMeasure, so the new image rows are measured
                // in this same pass. This runs only when the measured width differs from the width
                // the children were built with.
                setList(imageList);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Builds the params shared by all cells: every multi-image cell reuses the same morePara
     * instance, and moreParaColumnRela is the RelativeLayout form of the same square size, for
     * views whose parent is the overlay container.
     */
    private void initImageLayoutParams() {
        //单张图使用
        onePicPara = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);

        //一行三个的时候  正方形
        moreParaColumnRela = new RelativeLayout.LayoutParams(pxMoreMaxWandH, pxMoreMaxWandH);
        //多张图 正方形
        morePara = new LinearLayout.LayoutParams(pxMoreMaxWandH, pxMoreMaxWandH);

        //右间距
        morePara.setMargins(0, 0, pxImagePadding, 0);

        rowPara = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
    }

    private void initView() {
        //初始化View
        setOrientation(LinearLayout.VERTICAL);
        // Clears the old rows, including any placeholder, so each call rebuilds the grid from
        // scratch.
        removeAllViews();

        if (MAX_WIDTH == 0) {
            //为了触发onMeasure()来测量MultiImageView的最大宽度，MultiImageView的宽设置成match_parent
            addView(new View(getContext()));
            return;
        }

        if (imageList == null || imageList.size() == 0) {
            return;
        }

        // isMultiImgs starts true and is never changed in this class, so the single image also
        // takes the square multi-image branch in createImageView.
        if (imageList.size() == 1) {
            //如果只有一张图片的时候，显示的尺寸可能不是正方形
            addView(createImageView(0, isMultiImgs));
        } else {  //超过1张图片，按照每行MAX_PER_ROW_COUNT个来布局
            int allCount = imageList.size();   //ImageView的总数

            if (allCount == 4) {
                MAX_PER_ROW_COUNT = 3;
            } else {
                MAX_PER_ROW_COUNT = 3;
            }


            // Ceiling division: 7 images give 7 / 3 + 1 = 3 rows, and 6 images give 2 rows.
            int rowCount = allCount / MAX_PER_ROW_COUNT + (allCount % MAX_PER_ROW_COUNT > 0 ? 1 : 0); //行数


            int expandCount = isExpand ? rowCount : 1;   //如果是展开状态，显示设计的行数，收起状态则显示一行（压缩图片占据一行）

            for (int rowCursor = 0; rowCursor < expandCount; rowCursor++) {
                LinearLayout rowLayout = new LinearLayout(getContext()); //每一个LinearLayout都是一行
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                rowLayout.setLayoutParams(rowPara);

                if (rowCursor != 0) {
                    rowLayout.setPadding(0, pxImagePadding, 0, 0);  //如果不是首行，就设置向上空出一点空间
                }

                //每行显示的图像个数，默认显示MAX_PER_ROW_COUNT个
                int columnCount = MAX_PER_ROW_COUNT;

                //最后一行的处理
                if (allCount % MAX_PER_ROW_COUNT != 0) {
                    //如果不能整除，即不是每行3个，取余数
                    columnCount = allCount % MAX_PER_ROW_COUNT;
                }
                // Only the last row keeps the remainder, so 7 images give columns of 3, 3 and 1.
                // When collapsed with 4 or more images, row 0 is not the last row and always holds
                // three cells.
                if (rowCursor != rowCount - 1) {
                    //如果不是最后一行的话
                    columnCount = MAX_PER_ROW_COUNT;
                }

                this.addView(rowLayout);

                int rowOffset = rowCursor * MAX_PER_ROW_COUNT; //该行第一个ImageView在所有图像中的序号

                //添加该行的每个imageView
                for (int columnCursor = 0; columnCursor < columnCount; columnCursor++) {


                    int position = columnCursor + rowOffset;
                    // While collapsed only row 0 is built, so index 2 is its third cell. With
                    // exactly three images it is still wrapped in the overlay container, but it
                    // shows no "+N" text.
                    if (position == 2 && !isExpand) {
                        //未展开时第三张图带查看更多
                        rowLayout.addView(createLastExpandableImageView(position));
                    } else {
                        rowLayout.addView(createImageView(position, true));
                    }
                }

            }
        }
    }

    /**
     * 添加ImageView
     *
     * @param position 在图片列表中的位置，也作为图片点击事件的参数
     */
    private View createImageView(int position, boolean isMultiImg) {
        String url = imageList.get(position);

        //显示图片的ImageView
        RoundImageView imageView = new RoundImageView(getContext(), DensityUtils.dip2px(getContext(), 3));

        if (isMultiImg) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // While collapsed, the third image sits inside a RelativeLayout, so it needs
            // RelativeLayout params instead of morePara.
            if (isExpand) {
                imageView.setLayoutParams(morePara);
            } else {
                if (position == 2) {
                    imageView.setLayoutParams(moreParaColumnRela);
                } else {
                    imageView.setLayoutParams(morePara);
                }
            }
        } else {
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(onePicPara);
        }

        imageView.setOnClickListener(new ImageOnClickListener(position));

        // Ids come from the URL hash, so two cells showing the same URL share an id.
        imageView.setId(url.hashCode());
        if (mContext != null) {
            //加载图片
            RequestBuilder<Drawable> builder = Glide.with(getContext()).load(url).dontAnimate();
            builder.skipMemoryCache(false).into(imageView);

            IImageLoader.getInstance().loadImage(getContext(), url, imageView, 0);
        }
        return imageView;
    }

    /**
     * 创建最后一个图片，带有查看更多的功能
     *
     * @param position 在图片列表中的位置，也作为图片点击事件的参数
     */
    private View createLastExpandableImageView(int position) {
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        // Copying morePara gives the container the same square size and right margin as the other
        // cells.
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(morePara);
        relativeLayout.setLayoutParams(relativeLayoutParams);
        relativeLayout.setGravity(Gravity.CENTER);
        Jane7FontTextView textMore = new Jane7FontTextView(getContext());
        textMore.init(getContext());
        textMore.setTextSize(14);
        textMore.setTextColor(getContext().getResources().getColor(R.color.white));
        textMore.setTypeface(Typeface.DEFAULT_BOLD);
        textMore.setGravity(Gravity.CENTER);
        textMore.setLayoutParams(moreParaColumnRela);
        textMore.setBackgroundResource(R.color.blank_50);

        // Expanding rebuilds every row in place, and the listener always receives true.
        textMore.setOnClickListener(v -> {
            isExpand = true;
            initView();
            if (mOnExpandClickListener != null) {
                mOnExpandClickListener.onExpandClick(isExpand);
            }

        });

        //只有没有展开和有大于3张图的时候，才展示更多
        if (!isExpand && imageList.size() > 3) {

            // Counts the images beyond the three visible cells, so 7 images show "+4".
            textMore.setText("+" + (imageList.size() - 3));

            relativeLayout.addView(textMore);

        }

        //显示图片的ImageView
        View imageView = createImageView(position, true);

        // Index 0 places the image beneath the overlay text, so the "+N" label draws on top of it.
        relativeLayout.addView(imageView, 0);

        return relativeLayout;
    }


    /**
     * 测量控件宽度
     */
    private int measurewWidth(int widthMeasureSpec) {

        // Returns the spec's size whatever its mode; onMeasure ignores a size of 0.
        int specSizewidth = MeasureSpec.getSize(widthMeasureSpec);

        return specSizewidth;

    }


    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setmOnExpandClickListener(OnExpandClickListener onExpandClickListener) {
        this.mOnExpandClickListener = onExpandClickListener;
    }

    private class ImageOnClickListener implements View.OnClickListener {
        private int position; //所有图片中的位置

        public ImageOnClickListener(int position) {
            super();
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Reports the cell's index in imageList, and the click is dropped while no item
            // listener is set.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position);
            }

        }
    }

    /**
     * 声明图片点击事件的监听器
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnExpandClickListener {
        void onExpandClick(boolean isExpand);
    }

    private OnExpandClickListener mOnExpandClickListener;
}
