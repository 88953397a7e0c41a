/*
 * Footer under one article module, with a related-product row, a like toggle with its count and a
 * share icon. setModuleData binds all three and installs their listeners each time it is called.
 * It must receive a non-null module, because it reads moduleVo right away and the listeners and
 * updLike read it later. Like taps change the local like state at once, post an event with the new
 * state and redraw through updLike.
 */
package com.brironex.app.course.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.activity.ArticleInfoActivity;
import com.brironex.app.course.activity.CourseItemActivity;
import com.brironex.app.course.activity.LectureInfoActivity;
import com.brironex.app.course.bean.ArticleModuleItemVo;
import com.brironex.app.course.dialog.GifDialog;
import com.brironex.app.user.bean.ProductVo;

public class ArticleModuleCommonBottomView extends LinearLayout {

    private LinearLayout mLlRelation;
    private ImageView mImgRelation;
    private TextView mTvRelation;
    private TextView mTvLike;
    private ImageView mImgShare;

    private ArticleModuleItemVo moduleVo;

    private Context mContext;

    public ArticleModuleCommonBottomView(Context context) {
        this(context, null);
    }

    public ArticleModuleCommonBottomView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ArticleModuleCommonBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_article_module_common_bottom, this);
        mLlRelation = findViewById(R.id.ll_relation);
        mImgRelation = findViewById(R.id.img_relation);
        mTvRelation = findViewById(R.id.tv_relation);
        mTvLike = findViewById(R.id.tv_like);
        mImgShare = findViewById(R.id.img_share);
    }

    public void setModuleData(ArticleModuleItemVo moduleVo) {
        this.moduleVo = moduleVo;

        // The presence of productVo decides whether the related row is shown at all.
        ProductVo productVo = this.moduleVo.productVo;
        if (productVo != null) {
            mLlRelation.setVisibility(View.VISIBLE);
            mTvRelation.setText(productVo.name);
            IImageLoader.getInstance().loadImage(getContext(), productVo.listImage, mImgRelation, 0);
            // The listener captures this call's productVo. Its type code picks which detail screen
            // opens with the product code, and an empty or unmatched type does nothing.
            mLlRelation.setOnClickListener(v -> {
                if (StringUtils.isEmpty(productVo.type)) {
                    return;
                }
                switch (productVo.type){
                    case "1012006":
                        CourseItemActivity.launch(mContext, productVo.code);
                        break;
                    case "1012007":
                        LectureInfoActivity.launch(mContext, productVo.code);
                        break;
                    case "1012008":
                        ArticleInfoActivity.launch(mContext, productVo.code);
                        break;
                    default:
                        break;
                }
            });
        }else {
            mLlRelation.setVisibility(View.GONE);
        }

        updLike();
        mTvLike.setOnClickListener(v -> {
            // Any isLiked above 0 counts as liked. For example, liked with 10 likes becomes 0 and
            // 9, and unliked with 10 likes becomes 1 and 11 and plays the animation. The count
            // changes locally without waiting for any reply to the event.
            if (moduleVo.isLiked > 0) {
                moduleVo.isLiked = 0;
                moduleVo.likeCount --;
            }else {
                moduleVo.isLiked = 1;
                moduleVo.likeCount ++;
                showLikeAnim();
            }

            // The bundle carries the state after the toggle together with the module id.
            Bundle bundle = new Bundle();
            bundle.putInt("event_article_detail_module_like", moduleVo.isLiked);
            bundle.putLong("event_article_detail_view_id", moduleVo.id);
            EventBusUtil.postEvent(EventCode.ARTICLE_MODULE_LIKE, bundle);

            updLike();
        });

        mImgShare.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putLong("moduleId", moduleVo.id);
            // The title is added only when there is a first child with a non-empty title.
            // Otherwise the event carries just the module id.
            if (!StringUtils.isEmpty(this.moduleVo.childrenList) && StringUtils.isNotEmpty(moduleVo.childrenList.get(0).title)) {
                bundle.putString("title", this.moduleVo.childrenList.get(0).title);
            }
            EventBusUtil.postEvent(EventCode.ARTICLE_REWARD_SHARE, bundle);
        });
    }

    /**
     * Reads moduleVo, so it only works after setModuleData has run. isLiked above 0 selects the
     * highlighted color and icon. The icon is placed left of the count with a 6px gap.
     */
    public void updLike() {
        mTvLike.setText(String.valueOf(moduleVo.likeCount));
        int colorId = moduleVo.isLiked > 0 ? R.color.color_ff6927 : R.color.color_060a14_30;
        mTvLike.setTextColor(getContext().getResources().getColor(colorId));
        int drawableId = moduleVo.isLiked > 0 ? R.mipmap.ic_article_module_like_select : R.mipmap.ic_article_module_like_normal;
        Drawable drawable= getResources().getDrawable(drawableId);
        mTvLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        mTvLike.setCompoundDrawablePadding((int) getContext().getResources().getDimension(R.dimen.dimen_6px));
    }

    private void showLikeAnim() {
        // Runs only on liking, never on unliking.
        GifDialog.createBuilder(mContext).setImage(R.mipmap.ic_article_module_like).show();
    }

}
