/*
 * Tab bar with five tabs (home, study, note, produce, user), inflated from a layout, where every
 * tap and every programmatic selection runs through onClick. onClick sends any tab other than home
 * to login when no user is logged in, and for the produce tab it also checks a gesture lock. A
 * completed tap stores the index in mIndex, repaints every tab through setTabColor and then calls
 * the registered IMainTabClickListener. setIconPic stores per-tab NavBean settings that supply
 * labels and remote icon URLs, then replays the current selection so the new icons show.
 */
package com.brironex.app.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.event.EventBusUtil;
import com.brironex.app.common.event.interfaces.EventCode;
import com.brironex.app.common.utils.IImageLoader;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.home.bean.NavBean;
import com.brironex.app.user.activity.LoginActivity;
import com.brironex.app.user.dialog.UserGestureLoginDialog;
import com.brironex.app.user.util.UserUtils;

import java.util.List;

public class MainTabView extends FrameLayout implements View.OnClickListener {
    private LinearLayout mLlHome;
    private LinearLayout mLlStudy;
    private LinearLayout mLlProduce;
    private LinearLayout mLlNote;
    private LinearLayout mLlUser;
    private ImageView mImgHome;
    private ImageView mImgStudy;
    private ImageView mImgProduce;
    private ImageView mImgNote;
    private ImageView mImgUser;
    private TextView mTvHome;
    private TextView mTvStudy;
    private TextView mTvProduce;
    private TextView mTvNote;
    private TextView mTvUser;
    //状态
    private int mIndex;
    /**
     * Time in milliseconds that opens the current home double-tap window. It is -1 until the first
     * home tap, so that first tap can never post the scroll-to-top event.
     */
    private long lastClickTabTime = -1;
    /**
     * Each constructor casts its context to BaseActivity, so this view must be built from a
     * BaseActivity or it throws ClassCastException.
     */
    private BaseActivity mContext;

    /**
     * Per-tab settings from setIconPic, null until a matching entry arrives. With no bean,
     * setIconSelectBg falls back to the selector drawable.
     */
    private NavBean mHomeBgBean;
    private NavBean mStudyBgBean;
    private NavBean mProduceBgBean;
    private NavBean mNoteBgBean;
    private NavBean mUserBgBean;

    public MainTabView(Context context) {
        super(context);
        mContext = (BaseActivity) context;
        initilizeView(context);
    }

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = (BaseActivity) context;
        initilizeView(context);
    }

    public MainTabView(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        mContext = (BaseActivity) context;
        initilizeView(context);
    }

    /**
     * Inflates with this view as the root, so the returned view is this frame and each lookup
     * searches its own children.
     */
    private void initilizeView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.component_main_tab, this);
        mImgHome = view.findViewById(R.id.img_home);
        mImgStudy = view.findViewById(R.id.img_study);
        mImgProduce = view.findViewById(R.id.img_produce);
        mImgNote = view.findViewById(R.id.img_note);
        mImgUser = view.findViewById(R.id.img_user);
        mTvHome = view.findViewById(R.id.tv_home);
        mTvStudy = view.findViewById(R.id.tv_study);
        mTvProduce = view.findViewById(R.id.tv_produce);
        mTvNote = view.findViewById(R.id.tv_note);
        mTvUser = view.findViewById(R.id.tv_user);
        mLlHome = view.findViewById(R.id.ll_main_home);
        mLlStudy = view.findViewById(R.id.ll_main_study);
        mLlProduce = view.findViewById(R.id.ll_main_produce);
        mLlNote = view.findViewById(R.id.ll_main_note);
        mLlUser = view.findViewById(R.id.ll_main_user);

        mLlHome.setOnClickListener(this);
        mLlStudy.setOnClickListener(this);
        mLlProduce.setOnClickListener(this);
        mLlNote.setOnClickListener(this);
        mLlUser.setOnClickListener(this);

        setDefaultTab();
    }

    /**
     * Marks home as selected directly instead of going through onClick, so building the view
     * neither calls the listener nor starts the double-tap timer.
     */
    private void setDefaultTab() {
        mImgHome.setSelected(true);
        mTvHome.setSelected(true);
        mIndex = 0;
    }

    /**
     * The list must not be null because it is iterated directly. Entries are matched to tabs by
     * navPage. A null entry or a null navPage becomes the empty string, matches no case and is
     * skipped. A later entry with the same code overwrites the earlier one. A blank name keeps the
     * current label.
     */
    public void setIconPic(List<NavBean> list) {
        for (NavBean navBean : list) {
            switch (navBean == null || navBean.navPage == null ? "" : navBean.navPage) {
                case "1043020":
                    mHomeBgBean = navBean;
                    if (navBean != null && StringUtils.isNotBlank(navBean.navName)) {
                        mTvHome.setText(navBean.navName);
                    }
                    break;
                case "1043035":
                    mStudyBgBean = navBean;
                    if (navBean != null && StringUtils.isNotBlank(navBean.navName)) {
                        mTvStudy.setText(navBean.navName);
                    }
                    break;
                case "1043009":
                    mProduceBgBean = navBean;
                    if (navBean != null && StringUtils.isNotBlank(navBean.navName)) {
                        mTvProduce.setText(navBean.navName);
                    }
                    break;
                case "1043026":
                    mNoteBgBean = navBean;
                    if (navBean != null && StringUtils.isNotBlank(navBean.navName)) {
                        mTvNote.setText(navBean.navName);
                    }
                    break;
                case "1043030":
                    mUserBgBean = navBean;
                    if (navBean != null && StringUtils.isNotBlank(navBean.navName)) {
                        mTvUser.setText(navBean.navName);
                    }
                    break;
            }
        }
        // Replays the selection through onClick so setTabColor reloads icons from the new beans.
        // This also calls the listener, and for home it counts as a tap for double-tap timing.
        setTabSelect(mIndex);
    }

    /**
     * Selects by simulating a click, so the login check, the gesture-lock check and the listener
     * call apply as for a user tap. Index 2 is note and 3 is produce. Values outside 0 to 4 do
     * nothing.
     */
    public void setTabSelect(int index) {
        switch (index) {
            case 0:
                findViewById(R.id.ll_main_home).callOnClick();
                break;
            case 1:
                findViewById(R.id.ll_main_study).callOnClick();
                break;
            case 2:
                findViewById(R.id.ll_main_note).callOnClick();
                break;
            case 3:
                findViewById(R.id.ll_main_produce).callOnClick();
                break;
            case 4:
                findViewById(R.id.ll_main_user).callOnClick();
                break;
        }
    }

    /**
     * Shows or hides the whole tab layout (VISIBLE or GONE) using the same index mapping as
     * setTabSelect. Other indexes are ignored.
     */
    public void setTabHint(int indx, boolean isShowDot) {
        switch (indx) {
            case 0:
                findViewById(R.id.ll_main_home).setVisibility(isShowDot ? View.VISIBLE : View.GONE);
                break;
            case 1:
                findViewById(R.id.ll_main_study).setVisibility(isShowDot ? View.VISIBLE : View.GONE);
                break;
            case 2:
                findViewById(R.id.ll_main_note).setVisibility(isShowDot ? View.VISIBLE : View.GONE);
                break;
            case 3:
                findViewById(R.id.ll_main_produce).setVisibility(isShowDot ? View.VISIBLE : View.GONE);
                break;
            case 4:
                findViewById(R.id.ll_main_user).setVisibility(isShowDot ? View.VISIBLE : View.GONE);
                break;
        }
    }


    /**
     * Resetting every icon to its selector drawable first means that a tab showing a remote
     * selected icon, but with no unselected URL, drops that image once it is deselected.
     */
    private void setTabColor(int index) {
        mImgHome.setImageResource(R.drawable.main_tab_img_selector_home);
        mImgStudy.setImageResource(R.drawable.main_tab_img_selector_study);
        mImgProduce.setImageResource(R.drawable.main_tab_img_selector_produce);
        mImgNote.setImageResource(R.drawable.main_tab_img_selector_note);
        mImgUser.setImageResource(R.drawable.main_tab_img_selector_user);
        mIndex = index;
        if (mIndex == 0) {
            mTvHome.setSelected(true);
            setIconSelectBg(mImgHome, true, mHomeBgBean);
        } else {
            mTvHome.setSelected(false);
            setIconSelectBg(mImgHome, false, mHomeBgBean);
        }
        if (mIndex == 1) {
            mTvStudy.setSelected(true);
            setIconSelectBg(mImgStudy, true, mStudyBgBean);
        } else {
            mTvStudy.setSelected(false);
            setIconSelectBg(mImgStudy, false, mStudyBgBean);
        }

        if (mIndex == 3) {
            mTvProduce.setSelected(true);
            setIconSelectBg(mImgProduce, true, mProduceBgBean);
        } else {
            mTvProduce.setSelected(false);
            setIconSelectBg(mImgProduce, false, mProduceBgBean);
        }

        if (mIndex == 2) {
            mTvNote.setSelected(true);
            setIconSelectBg(mImgNote, true, mNoteBgBean);
        } else {
            mTvNote.setSelected(false);
            setIconSelectBg(mImgNote, false, mNoteBgBean);
        }

        if (mIndex == 4) {
            mTvUser.setSelected(true);
            setIconSelectBg(mImgUser, true, mUserBgBean);
        } else {
            mTvUser.setSelected(false);
            setIconSelectBg(mImgUser, false, mUserBgBean);
        }
    }

    /**
     * Loads the remote URL for the requested state through IImageLoader. When that URL is blank,
     * it sets the view's selected state instead, so the selector drawable shows the right image.
     * Example: a bean with only navIconUrl loads that URL when selected and uses the selector when
     * not.
     */
    private void setIconSelectBg(ImageView imageView, boolean isSelect, NavBean navBean) {
        String selectBgUrl = "";
        String unSelectBg = "";

        if (navBean != null && StringUtils.isNotBlank(navBean.navIconUrl)) {
            selectBgUrl = navBean.navIconUrl;
        }
        if (navBean != null && StringUtils.isNotBlank(navBean.navUnselectIconUrl)) {
            unSelectBg = navBean.navUnselectIconUrl;
        }
        if (isSelect && StringUtils.isNotBlank(selectBgUrl)) {
            IImageLoader.getInstance().loadImage(getContext(), selectBgUrl, imageView, 0);
        } else if (!isSelect && StringUtils.isNotBlank(unSelectBg)) {
            IImageLoader.getInstance().loadImage(getContext(), unSelectBg, imageView, 0);
        } else {
            imageView.setSelected(isSelect);
        }
    }


    @Override
    public void onClick(View v) {
        // Study, produce, note and user launch LoginActivity and return when no user is logged in,
        // leaving mIndex, the tab appearance and the listener unchanged.
        switch (v.getId()) {
            case R.id.ll_main_home:
                mIndex = 0;
                //双击主页tab时发送事件
                long clickTime = System.currentTimeMillis();
                // A home tap within 500 ms of the window start posts HOME_SCROLL_TOP. The start
                // moves only after 1000 ms or more. Example: taps at 10000, 10300, 10600 and 11000
                // post only at 10300, and the start stays 10000 until the tap at 11000 replaces
                // it.
                if ((clickTime - lastClickTabTime) <= 500) {
                    EventBusUtil.postEvent(EventCode.HOME_SCROLL_TOP);
                }
                if (lastClickTabTime == -1 || ((clickTime - lastClickTabTime) >= 1000)) {
                    lastClickTabTime = clickTime;
                }
                break;
            case R.id.ll_main_study:
                if (!UserUtils.isLogin()) {
                    LoginActivity.launch(mContext);
                    return;
                }
                mIndex = 1;
                break;
            case R.id.ll_main_produce:
                if (!UserUtils.isLogin()) {
                    LoginActivity.launch(mContext);
                    return;
                }
                // With a gesture lock set, the produce tab is not selected here. A
                // UserGestureLoginDialog is shown with tab 3 and the method returns before
                // repainting or notifying.
                if (UserUtils.getUserGestureLock()) {
                    UserGestureLoginDialog.createBuilder(mContext).setHomeTab(3).show();
                    return;
                }
                mIndex = 3;
                break;
            case R.id.ll_main_note:
                if (!UserUtils.isLogin()) {
                    LoginActivity.launch(mContext);
                    return;
                }
                mIndex = 2;
                break;
            case R.id.ll_main_user:
                if (!UserUtils.isLogin()) {
                    LoginActivity.launch(mContext);
                    return;
                }
                mIndex = 4;
                break;
        }
        // Runs for every branch that did not return early, including a repeat tap on the current
        // tab, so the listener also receives re-selections.
        setTabColor(mIndex);
        if (mIMainTabClickListener != null) {
            mIMainTabClickListener.onTabClick(mIndex);
        }
    }

    /**
     * Holds a single listener, so setting a new one replaces the old one. Null turns off callbacks
     * because onClick checks for it.
     */
    private IMainTabClickListener mIMainTabClickListener;

    public void setIMainTabClickListener(IMainTabClickListener imMainTabClickListener) {
        this.mIMainTabClickListener = imMainTabClickListener;
    }

    public interface IMainTabClickListener {
        /**
         * tab点击回调
         *
         * @param index
         */
        void onTabClick(int index);
    }
}
