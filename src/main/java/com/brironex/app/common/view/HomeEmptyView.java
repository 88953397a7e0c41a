/*
 * A placeholder panel that switches between a loading block, a no-data block and a network-error
 * block according to an IEmptyStatus code. Callers drive it through setEmptyView. Each call first
 * resets the join button, the button description and the hint image, then one branch picks the
 * visible block and fills in the text, image and button for that status. A tap on the
 * network-error block switches to loading and calls the registered OnClickRefreshListener; the
 * join button calls the same listener without changing the view. Its size is set at construction
 * to the screen width and 80% of the screen height.
 */
package com.brironex.app.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.interfaces.OnClickRefreshListener;
import com.brironex.app.common.utils.DensityUtils;
import com.brironex.app.common.utils.ScreenWindowUtils;

/**
 * 文件描述：首页空视图
 */
public class HomeEmptyView extends FrameLayout implements View.OnClickListener {

    // [begin 变量定义] ******************************************************************************************************************************************************
    private LinearLayout mLLEmptyView;
    /**
     * Block shown for the LOADING status and after a tap on the network-error block.
     */
    private LinearLayout mLLLonading;
    private LinearLayout mLLNoData;
    private LinearLayout mLLNetError;
    private ImageView mImgHint;

    /**
     * Optional; when it is null, taps only change what the view shows.
     */
    private OnClickRefreshListener iOnClickRefreshPostsListener;

    private TextView mTxtBtnDes;
    private TextView mBtnJoin;
    private TextView mTxtNoData;

    private TextView mTxtNoDataDes;

    /**
     * Custom text used only by the NO_DATA branch. Empty or null falls back to the string
     * resource.
     */
    private String mEmptyHint = "";

    private Context mContext;


    // [end 变量定义] ********************************************************************************************************************************************************

    // [begin 构造方法] ******************************************************************************************************************************************************
    public HomeEmptyView(Context context) {
        // Chains to the three-argument constructor, so every path runs initView once.
        this(context, null);
    }

    public HomeEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Keeps the context for the resource and screen-size lookups in the later methods.
     */
    public HomeEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context);
    }


    // [end 构造方法] ********************************************************************************************************************************************************

    // [begin 内部方法定义] **************************************************************************************************************************************************
    public void initView(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflating with this frame as root puts the layout's children directly inside it.
        View content = mInflater.inflate(R.layout.component_home_empty_view, this);
        mLLEmptyView = (LinearLayout) content.findViewById(R.id.ll_empty_view);
        mLLLonading = (LinearLayout) content.findViewById(R.id.ll_loading);
        mLLNoData = (LinearLayout) content.findViewById(R.id.ll_no_data);
        mTxtNoData = (TextView) content.findViewById(R.id.txt_no_data);
        mTxtNoDataDes = (TextView) content.findViewById(R.id.txt_no_data_description);
        mTxtBtnDes = (TextView) content.findViewById(R.id.txt_btn_description);
        mBtnJoin = (TextView) content.findViewById(R.id.btn_join);
        mLLNetError = (LinearLayout) content.findViewById(R.id.ll_content_network_error);
        mImgHint = (ImageView) content.findViewById(R.id.imgHint);

        // Sets the fixed size as this view's own layout params; a parent that later assigns other
        // params replaces them.
        intLayoutParams();

        mLLNetError.setOnClickListener(this);

        mBtnJoin.setOnClickListener(this);


    }

    /**
     * 根据屏幕宽高设置View宽高
     */
    private void intLayoutParams() {
        int width = ScreenWindowUtils.getScreenWidth(mContext);
        // The cast truncates: a 1999 px screen gives 1599.2, stored as 1599 px.
        int height = (int) (ScreenWindowUtils.getScreenHeight(mContext) * 0.8);
        ViewGroup.LayoutParams linearParams = new ViewGroup.LayoutParams(width, height);
        setLayoutParams(linearParams);
    }

    /**
     * EMPTY on a visible view makes it INVISIBLE, keeping its space, and returns with the child
     * blocks untouched. Any other status makes the view visible. Codes without their own branch,
     * such as NO_DATA_SEARCH or NO_USER_LOGIN, reach the final else and show the network-error
     * block.
     */
    public void setEmptyView(int status) {
        if (status == IEmptyStatus.EMPTY && getVisibility() == View.VISIBLE) {//数据为空
            setVisibility(View.INVISIBLE);
            return;
        }
        if (status != IEmptyStatus.EMPTY && getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
        // This reset keeps the button, its description and the hint image from an earlier status
        // from carrying over; branches that need them set them again.
        mBtnJoin.setVisibility(View.GONE);
        mTxtBtnDes.setVisibility(View.GONE);
        mImgHint.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_search_empty));
        if (status == IEmptyStatus.LOADING) {//设置显示正在加载
            mLLLonading.setVisibility(View.VISIBLE);
            mLLNoData.setVisibility(View.GONE);
            mLLNetError.setVisibility(View.GONE);
        } else if (status == IEmptyStatus.NO_DATA) {//设置显示暂无数据
            // The description line stays hidden; only the title text changes, to mEmptyHint or the
            // default string.
            mTxtNoDataDes.setVisibility(GONE);
            mLLLonading.setVisibility(View.GONE);
            mLLNoData.setVisibility(View.VISIBLE);
            mLLNetError.setVisibility(View.GONE);
            mTxtNoData.setText(TextUtils.isEmpty(mEmptyHint) ? mContext.getString(R.string.msg_home_no_data) : mEmptyHint);
        } else if (status == IEmptyStatus.NETWORK_ERROR) {//设置显示网络错误
            mLLLonading.setVisibility(View.GONE);
            mLLNoData.setVisibility(View.GONE);
            mLLNetError.setVisibility(View.VISIBLE);
        } else if (status == IEmptyStatus.NO_DATA_COMMENT) {//暂无评论
            mLLLonading.setVisibility(View.GONE);
            mLLNoData.setVisibility(View.VISIBLE);
            mLLNetError.setVisibility(View.GONE);
            mBtnJoin.setVisibility(GONE);
            mImgHint.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_invite_no_bg));
            mTxtNoData.setVisibility(View.VISIBLE);
            mTxtNoData.setText(mContext.getString(R.string.msg_no_data_comment));
            mTxtNoDataDes.setVisibility(GONE);
            mTxtBtnDes.setVisibility(GONE);

            // The comment status pads the no-data block by 10 dp at the sides and 35 dp at the
            // bottom. No other branch resets this padding, so it stays for later statuses.
            int paddingLeft = DensityUtils.dip2px(getContext(), 10);
            int paddingBootom = DensityUtils.dip2px(getContext(), 35);
            mLLNoData.setPadding(paddingLeft, 0, paddingLeft, paddingBootom);
        } else if (status == IEmptyStatus.NO_DATA_CONTENT) {//暂无内容
            mLLLonading.setVisibility(View.GONE);
            mLLNoData.setVisibility(View.VISIBLE);
            mLLNetError.setVisibility(View.GONE);
            mBtnJoin.setVisibility(GONE);
            mImgHint.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_message_empty));
            mTxtNoData.setVisibility(View.VISIBLE);
            mTxtNoData.setText(mContext.getString(R.string.msg_no_data_content));
            mTxtNoDataDes.setVisibility(GONE);
            mTxtBtnDes.setVisibility(GONE);

        } else if (status == IEmptyStatus.NO_DATA_ACTIVITY_MORE) {//更多活动
            mLLLonading.setVisibility(View.GONE);
            mLLNoData.setVisibility(View.VISIBLE);
            mLLNetError.setVisibility(View.GONE);
            // The only branch that shows the join button, whose tap goes to onClick and the
            // refresh listener.
            mBtnJoin.setVisibility(VISIBLE);
            mBtnJoin.setText(mContext.getString(R.string.msg_no_data_my_activity_btn));
            mBtnJoin.setTextColor(mContext.getResources().getColor(R.color.white));
            mBtnJoin.setBackgroundResource(R.drawable.shape_solid_f97e24_corner_3dp);
            mImgHint.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bg_no_data_my_activity));
            mTxtNoData.setVisibility(View.VISIBLE);
            mTxtNoData.setText(mContext.getString(R.string.msg_no_data_my_activity));
            mTxtNoDataDes.setVisibility(GONE);
            mTxtBtnDes.setVisibility(GONE);
        } else if (status == IEmptyStatus.NO_DATA_MY_ACTIVITY) {//我的活动
            mLLLonading.setVisibility(View.GONE);
            mLLNoData.setVisibility(View.VISIBLE);
            mLLNetError.setVisibility(View.GONE);
            mBtnJoin.setVisibility(GONE);
            mImgHint.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bg_no_data_my_activity));
            mTxtNoData.setVisibility(View.VISIBLE);
            mTxtNoData.setText(mContext.getString(R.string.msg_no_data_my_activity));
            mTxtNoDataDes.setVisibility(GONE);
            mTxtBtnDes.setVisibility(GONE);
        } else if (status == IEmptyStatus.NO_DATA_MY_COURSE) {
            mLLLonading.setVisibility(View.GONE);
            mLLNoData.setVisibility(View.VISIBLE);
            mLLNetError.setVisibility(View.GONE);
            mBtnJoin.setVisibility(GONE);
            mImgHint.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bg_no_data_my_course));
            mTxtNoData.setVisibility(View.VISIBLE);
            mTxtNoData.setText(mContext.getString(R.string.msg_no_data_my_course));
            mTxtNoDataDes.setVisibility(GONE);
            mTxtBtnDes.setVisibility(GONE);
        } else {
            // The fallback for unhandled codes: the same blocks as NETWORK_ERROR.
            mLLLonading.setVisibility(View.GONE);
            mLLNoData.setVisibility(View.GONE);
            mLLNetError.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 设置按钮组件Margin
     */
    public void setBtnTop(View view, int left, int top, int right, int bottom) {
        // The cast needs the view's parent to be a LinearLayout, otherwise it throws
        // ClassCastException. The margins are in pixels.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    public void setEmptyHint(String mEmptyHint) {
        // Takes effect only on the next setEmptyView call with NO_DATA.
        this.mEmptyHint = mEmptyHint;
    }

    public void setImgHintVisbiity(int visbiity) {
        // setEmptyView swaps the hint image but never its visibility, so the value set here stays
        // across statuses.
        mImgHint.setVisibility(visbiity);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_content_network_error:
                // Showing loading first gives immediate feedback, even when no listener is set to
                // reload.
                setEmptyView(IEmptyStatus.LOADING);
                if (iOnClickRefreshPostsListener != null) {
                    iOnClickRefreshPostsListener.onRefresh();
                }
                break;
            case R.id.btn_join:
                if (iOnClickRefreshPostsListener != null) {
                    iOnClickRefreshPostsListener.onRefresh();
                }
                break;
        }
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        mLLEmptyView.setPadding(left, top, right, bottom);
    }

    /**
     * Status codes accepted by setEmptyView; only some have their own branch there.
     */
    public interface IEmptyStatus {
        int LOADING = 1;
        int NO_DATA = 2;
        int NETWORK_ERROR = 3;
        int EMPTY = 4;
        int NO_DATA_SEARCH = 5;
        int NO_DATA_COMMENT = 6;//评论
        int NO_DATA_MYORDER = 7;//订单
        int NO_DATA_NOTICE = 8;//消息
        int NO_DATA_COLLECT = 9;//收藏
        int NO_DATA_ATTENTION = 10;//关注
        int NO_DATA_FANS = 11;//粉丝
        int NO_DATA_CONTENT = 12;//内容
        int NO_KNOWN_SCAN = 13;
        int NO_USER_LOGIN = 14;//未登录
        int NO_DATA_LIVE = 15;//直播
        int NO_DATA_MY_ACTIVITY = 16;//我的活动
        int NO_DATA_ACTIVITY_MORE = 17;//更多活动
        int NO_DATA_MY_COURSE = 18;//我的课程
    }

    /**
     * Replaces any earlier listener; passing null turns the refresh callbacks off.
     */
    public void setOnClickRefreshListener(OnClickRefreshListener listener) {
        this.iOnClickRefreshPostsListener = listener;
    }

}
