/*
 * Shows one vote module with a list of choices and a submit button, or the results if the user has
 * already voted. A blurred overlay covers it when the module is marked not shown. Choices are
 * parsed from JSON in the item's contentName, while results come from its voteList, which
 * ArticleModuleView fills from the article's vote data. Submitting posts the selected titles and
 * the item id on the event bus, and clicking the overlay posts a VIP hint event.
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
import com.brironex.app.common.utils.GsonUtil;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.adapter.ArticleModuleViewVoteAdapter;
import com.brironex.app.course.bean.ArticleModuleItemVo;
import com.brironex.app.course.bean.VoteVo;

import java.util.ArrayList;

import jp.wasabeef.blurry.Blurry;

public class ArticleModuleVoteView extends LinearLayout  {
    private Context mContext;
    private TextView mTvModuleTitle;
    private RecyclerView mRvModuleList;

    private RelativeLayout mRlVipPower;
    private ImageView mIvBlurry;
    /**
     * Item from the last setModuleData call. The submit handler reads its id.
     */
    private ArticleModuleItemVo moduleVo;
    private ArticleModuleViewVoteAdapter mVoteAdapter;

    private TextView mTvSubmit;
    public ArticleModuleVoteView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public ArticleModuleVoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public ArticleModuleVoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private  void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_article_module_vote, this);
        mTvModuleTitle = findViewById( R.id.tv_module_title );
        mRvModuleList = findViewById( R.id.rv_module_list );
        mRlVipPower = findViewById(R.id.rl_vip_module);
        mIvBlurry = findViewById(R.id.iv_blurry);
        mTvSubmit = findViewById(com.brironex.prod.app.R.id.tv_submit);

        mVoteAdapter  = new ArticleModuleViewVoteAdapter();
        mRvModuleList.setLayoutManager(new LinearLayoutManager(getContext())) ;
        mRvModuleList.setAdapter(mVoteAdapter);
        mRvModuleList.setNestedScrollingEnabled(false);

        // Nothing is posted when no choice is selected. Otherwise the bundle carries the selected
        // titles and the module id.
        mTvSubmit.setOnClickListener(v -> {
            ArrayList<String> selectTag = mVoteAdapter.getSelectTag();
            if (StringUtils.isEmpty(selectTag)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("event_article_detail_vote_title", selectTag);
            bundle.putLong("event_article_detail_view_id", moduleVo.id);
            // 投票提交事件
            EventBusUtil.postEvent(EventCode.ARTICLE_SUBMIT_VOTE, bundle);
        });
    }

    /**
     * The item is stored even when null, but a null item leaves the previous contents on screen.
     */
    public void setModuleData(ArticleModuleItemVo mv)   {
        this.moduleVo = mv ;
        if(moduleVo == null){
            return;
        }
        mTvModuleTitle.setText("今天早报的哪个部分对你最有用呢？");
        // A non-empty voteList means results are shown and the submit button is hidden. Otherwise
        // the options are parsed from contentName and the button is shown.
        if(mv.voteList != null && mv.voteList.size() > 0){
            mVoteAdapter.setNewData(mv.voteList);
            mTvSubmit.setVisibility(GONE);
        }else{
            mVoteAdapter.setNewData(GsonUtil.parserJsonToArrayBeans(mv.contentName, VoteVo.class));
            mTvSubmit.setVisibility(VISIBLE);
        }

        // Clicking a row marks its voteTitle as current and redraws the whole list.
        mVoteAdapter.setOnItemClickListener((adapter, view, position) -> {
            VoteVo vo = (VoteVo)adapter.getData().get(position);
            mVoteAdapter.setCurrentIndex(vo.voteTitle);
            mVoteAdapter.notifyDataSetChanged();
        });

        // isShow is false for content hidden from non-members by ArticleModuleView's filter, and
        // then the VIP overlay is shown.
        if(mv.isShow ){
             //对文字进行模糊处理 直接隐藏便好
            mRlVipPower.setVisibility(GONE);
        }else{
            mRlVipPower.setVisibility(VISIBLE);
        }
        // After each layout pass the list is snapshotted and, for a hidden module, blurred
        // asynchronously into mIvBlurry with radius 10 and sampling 2. A null snapshot, from a
        // list not yet measured, skips the blur.
        mRvModuleList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Bitmap b = view2Bitmap(mRvModuleList );
                if(b != null&&!mv.isShow){
                    Blurry.with(getContext())
                            .radius( 10)
                            .sampling(2)
                            .async()
                            .from(b)
                            .into(mIvBlurry);
                }
            }
        });
        // 会员权限提示点击事件
        mRlVipPower.setOnClickListener(v -> EventBusUtil.postEvent(EventCode.ARTICLE_VIP_HINT_SHOW));
    }

    /**
     *   通过宽和高来创建bitmap大小
     */
    private Bitmap view2Bitmap(View view){
        // Returns null until the view has a non-zero width and height. Otherwise it lays the view
        // out at the origin with its current size and draws it over white into an ARGB_8888
        // bitmap.
        int width =view.getWidth();
        int height =view.getHeight();
        if(width > 0 && height > 0){
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            view.layout(0,0,width,height);
            view.draw(canvas);
            return  bitmap ;
        }else{
            return null ;
        }
    }
}
