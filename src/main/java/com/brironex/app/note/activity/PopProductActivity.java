/*
 * Lets the user pick a product from three tabbed pages (VIP, course and goods) and hands the
 * chosen item back to the caller as a ProductVo. The pages live in a ViewPager and are mirrored by
 * a tab strip, and two listeners keep them in step: swiping moves the tab, and tapping a tab moves
 * the pager. When a result with RESULT_OK and request code 1 or 2 reaches this activity, the
 * returned course or article is copied into a ProductVo. That ProductVo is put on this activity's
 * own intent under "productVo" and returned with RESULT_OK, and then the activity finishes.
 */
package com.brironex.app.note.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brironex.app.common.base.adapter.CommonFragmentPageAdapter;
import com.brironex.app.common.base.bean.TabBean;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.view.tab.MyCommonTabLayout;
import com.brironex.app.common.view.tab.MyCustomTabEntity;
import com.brironex.app.course.bean.ArticleVo;
import com.brironex.app.course.bean.CourseItemVo;
import com.brironex.app.note.fragment.PopCourseFragment;
import com.brironex.app.note.fragment.PopGoodsFragment;
import com.brironex.app.note.fragment.PopVipFragment;
import com.brironex.app.user.bean.ProductVo;
import com.brironex.prod.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商品
 * */
public class PopProductActivity extends BaseActivity {



    @BindView(R.id.tab)
    MyCommonTabLayout mTab;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;


    public static final int CHOOSE_PRODUCT=11;
    /**
     * Tab labels, in the same order as the fragments added in onInitilizeView. The array's length
     * also sets the number of tabs and the offscreen page limit, so a new page needs a new title
     * here as well.
     */
    private   String[] titles = {"VIP", "课程", "周边"};
    private List<Fragment> mFragments = new ArrayList<>();
    private CommonFragmentPageAdapter mAdapter;


    /**
     * Starts the picker with startActivityForResult, so the chosen product reaches the caller's
     * onActivityResult under the given requestCode, in the "productVo" extra.
     */
    public static void launch(Activity activity, int requestCode) {
        Intent launcher = new Intent(activity, PopProductActivity.class);
        activity.startActivityForResult(launcher, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return com.brironex.app.R.layout.activity_pop_product;
    }

    @Override
    protected void setPresenter() {

    }

    @Override
    protected void setView() {

    }




    @Override
    protected void onInitilizeView() {

        // Fragment order must match titles: page 0 is VIP, 1 is course and 2 is goods, because tab
        // position i and pager index i are used interchangeably.
        mFragments.add(new PopVipFragment());
        mFragments.add(new PopCourseFragment());
        mFragments.add(PopGoodsFragment.newInstance());

        mAdapter = new CommonFragmentPageAdapter(getSupportFragmentManager(), 1, mFragments);

        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // Keeps the tab highlight on the page the user swiped to.
                mTab.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // With three pages and a limit of 3, every page stays within the offscreen range, so all
        // fragments are kept rather than rebuilt when switching tabs.
        mViewPager.setOffscreenPageLimit(titles.length);


        ArrayList<MyCustomTabEntity> mTabEntities = new ArrayList<>();


        // Builds one tab entry per title; every tab uses the same selected and unselected icons.
        for (int i = 0; i < titles.length; i++) {
            //tab顶部加载
            mTabEntities.add(new TabBean(titles[i], com.brironex.app.R.mipmap.ic_tab_bottom_icon_select, com.brironex.app.R.mipmap.ic_tab_bottom_icon_unselect));
        }
        mTab.setTabData(mTabEntities);

        mTab.setDarkColor(getResources().getColor(com.brironex.app.R.color.color_ffa300), getResources().getColor(com.brironex.app.R.color.color_ee), getResources().getColor(com.brironex.app.R.color.ee_40));

        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });



    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only RESULT_OK leads to any action. A cancelled child result, or any other code, leaves
        // this picker open so the user can choose again.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // Request code 1 expects data to be non-null and to carry a CourseItemVo under
                    // "courseItemVo". The course's itemCode becomes the product code, and its
                    // courseItemTitle becomes the name.
                    case 1: {//课件绑定
                        CourseItemVo course = (CourseItemVo) data.getExtras().get("courseItemVo");
                        ProductVo productVo = new ProductVo();
                        productVo.code = course.itemCode;
                        productVo.listImage=course.listImage;

                        productVo.name = course.courseItemTitle;
                        productVo.introduction=course.introduction;

                        // Reuses the intent that started this activity as the result intent, adds
                        // the product to it and returns it to the caller.
                        Intent intent = getIntent();
                        intent.putExtra("productVo", productVo);
                        setResult(RESULT_OK, intent);
                        finish();


                    }
                    break;
                    // Request code 2 expects an ArticleVo under "articleVo". Its articleCode and
                    // articleTitle become the product's code and name.
                    case 2: {//周边绑定
                        ArticleVo article = (ArticleVo) data.getExtras().get("articleVo");

                        ProductVo productVo = new ProductVo();
                        productVo.code = article.articleCode;
                        productVo.listImage=article.listImage;

                        productVo.name = article.articleTitle;
                        productVo.introduction=article.introduction;


                        Intent intent = getIntent();
                        intent.putExtra("productVo", productVo);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    break;

                }
                break;
            case RESULT_CANCELED:

                break;

        }
    }


    @Override
    protected void loadData() {

    }

    /**
     * Finishing without setResult means the caller receives RESULT_CANCELED with no product.
     */
    @OnClick({R.id.tv_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;


        }
    }
}
