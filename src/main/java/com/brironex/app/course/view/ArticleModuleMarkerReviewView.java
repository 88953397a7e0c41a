/*
 * Shows a titled module whose entries are parsed from the JSON string in the module's contentName
 * and laid out in a three-column grid. A VIP overlay covers the grid whenever the module's isShow
 * flag is false, and tapping it posts the VIP-hint event. Each constructor calls initView once to
 * inflate and wire the views, so setModuleData only has to swap in content and can be called again
 * for a new module.
 */
package com.brironex.app.course.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brironex.app.R;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.GsonUtil;
import com.brironex.app.course.adapter.ArticleModuleViewMarkerReviewAdapter;
import com.brironex.app.course.bean.ArticleModuleItemVo;
import com.brironex.app.course.bean.MarkerReviewVo;

//盯盘点评
public class ArticleModuleMarkerReviewView  extends LinearLayout {

    private TextView mTvModuleTitle;
    private RecyclerView mRvModuleList;
    private RelativeLayout mRlVipPower;
    private ImageView mIvBlurry;

    private Context mContext;
    /**
     * Created once in initView; later setModuleData calls replace its data rather than building a
     * new adapter.
     */
    private ArticleModuleViewMarkerReviewAdapter mMarkerReViewAdapter;
    private ArticleModuleItemVo moduleVo;

    public ArticleModuleMarkerReviewView(Context context) {
        super(context);
        mContext=context;
        initView();
    }

    public ArticleModuleMarkerReviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        initView();
    }

    public ArticleModuleMarkerReviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        initView();
    }

    private void initView() {
        // Inflating with this view as parent attaches the layout's children here, which is why the
        // findViewById calls below can locate them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_article_module_marker_review, this);
        mTvModuleTitle = findViewById(R.id.tv_module_title);
        mRvModuleList = findViewById(R.id.rv_module_list);
        mRlVipPower = findViewById(R.id.rl_vip_module);
        mIvBlurry = findViewById(R.id.iv_blurry);
        mMarkerReViewAdapter = new ArticleModuleViewMarkerReviewAdapter();
        // Three columns, so for example seven entries fill rows of 3, 3 and 1.
        mRvModuleList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvModuleList.setAdapter(mMarkerReViewAdapter);
        // With nested scrolling off, the grid does not scroll on its own and moves with whatever
        // scrolling container holds this module.
        mRvModuleList.setNestedScrollingEnabled(false);
    }

    /**
     * moduleVo must not be null, because its title is read straight away.
     */
    public void setModuleData(ArticleModuleItemVo moduleVo) {
        this.moduleVo = moduleVo;
        mTvModuleTitle.setText(moduleVo.title);
        // setNewData replaces the adapter's whole list with the freshly parsed entries.
        mMarkerReViewAdapter.setNewData( GsonUtil.parserJsonToArrayBeans(moduleVo.contentName, MarkerReviewVo.class));
        if ( moduleVo.isShow) {
            mRlVipPower.setVisibility(GONE);
        } else {
            mRlVipPower.setVisibility(VISIBLE);
        }

        // Set again on every call, which replaces the previous listener instead of stacking a
        // second one.
        mRlVipPower.setOnClickListener(e -> EventBusUtil.postEvent(EventCode.ARTICLE_VIP_HINT_SHOW));
    }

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
}
