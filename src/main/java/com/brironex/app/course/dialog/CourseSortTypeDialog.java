/*
 * A bottom sort-and-filter sheet that lets the user pick ascending or descending order and toggle
 * an "only" switch. Settings are stored by chained setters and pushed into the views in show(),
 * after super.show() has created them. The chosen values are handed back through a custom
 * OnDismissListener. Every close goes through the dismiss override: a tap on the outer area when
 * enabled, the back key, or a direct call. That override reports whether the order is "desc" and
 * the switch state. createBuilder caches one instance per context hashCode, and nothing here
 * clears that cache.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.view.DefaultSwitchRound;

public class CourseSortTypeDialog extends BaseDialog {

    private RadioGroup mRadioGroup;//排序
    /**
     * Only "asc" or "desc" are ever written, and "desc" is the default.
     */
    private String mSortType = "desc";
    /**
     * A blank message hides the "only" row in show(); INVISIBLE keeps its space in the layout.
     */
    private String mOnlyMsg = "";
    private boolean mOnlySelect = false;
    private DefaultSwitchRound mSwitchOnly;//仅看开关
    private TextView mTvOnly;
    private LinearLayout mLlOnly;
    private boolean mOutSideCancel = false;
    private Context context;

    private static CourseSortTypeDialog mCourseSortTypeDialog;

    /**
     * Private, so instances come only from createBuilder.
     */
    private CourseSortTypeDialog(Context context) {
        super(context, R.style.EnrollFromDialog);
        this.context = context;
    }

    public static CourseSortTypeDialog createBuilder(Context context) {
        // Builds a new dialog when none is cached, its context is null, or the given context's
        // hashCode differs; otherwise the cached dialog is reused.
        if (mCourseSortTypeDialog == null || mCourseSortTypeDialog.context == null || context.hashCode() != mCourseSortTypeDialog.context.hashCode()) {
            mCourseSortTypeDialog = new CourseSortTypeDialog(context);
        }
        return mCourseSortTypeDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_course_sort_type);
        //窗口全屏,去白边
        setDialogStyle();
        //初始化
        initView();
    }

    /**
     *   窗口全屏，并去掉上下左右的间隙
     */
    private void setDialogStyle() {
        Window window = getWindow();
        //去掉dialog 默认的padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置dialog 的宽、高
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // Clearing these two flags lets the window take focus and interact with the input method.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    private void initView() {
        mRadioGroup = findViewById(R.id.radioGroup);
        mTvOnly = findViewById(R.id.tv_only);
        mSwitchOnly = findViewById(com.brironex.prod.app.R.id.view_switch);
        mLlOnly = findViewById(R.id.ll_only);
        // The area outside the visible panel. The window fills the screen, so taps outside the
        // panel land here and close it only when mOutSideCancel is true.
        View view_other = findViewById(R.id.view_other);
        mSwitchOnly.setSwitchDefBg(R.drawable.shape_solid_gray_f5_corner_12dp);
        mSwitchOnly.setSwitchSelectBg(R.drawable.shape_solid_f97e24_corners_12dp);

        // Only the two known button ids change mSortType; any other id leaves it unchanged.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                //从低到高
                case R.id.mBtnAsc:
                    mSortType = "asc";
                    break;
                //从高到低
                case R.id.mBtnDesc:
                    mSortType = "desc";
                    break;
                default:
                    break;
            }
        });

        view_other.setOnClickListener(v -> {
            if (mOutSideCancel) {
                dismiss();
            }
        });
    }

    /**
     * 设置仅有
     *
     * @return
     */
    public CourseSortTypeDialog setSortOnly(String mOnlyMsg, boolean mOnlySelect) {
        this.mOnlyMsg = mOnlyMsg;
        this.mOnlySelect = mOnlySelect;
        return this;
    }

    /**
     * 设置排序
     *
     * @param isDown
     * @return
     */
    public CourseSortTypeDialog setSortType(boolean isDown) {
        // For example, true gives "desc" and false gives "asc". It returns the cached static
        // instance rather than this.
        this.mSortType = isDown ? "desc" : "asc";
        return mCourseSortTypeDialog;
    }


    /**
     * 设置点击外部是否关闭
     *
     * @param status
     * @return
     */
    public CourseSortTypeDialog setOutSideCancel(boolean status) {
        this.mOutSideCancel = status;
        return mCourseSortTypeDialog;
    }

    /**
     * 设置页面显示值
     */
    @Override
    public void show() {
        super.show();
        // The views are found in onCreate, which super.show() triggers on first display, so they
        // are filled only after that call.
        mLlOnly.setVisibility(StringUtils.isBlank(mOnlyMsg) ? View.INVISIBLE : View.VISIBLE);
        mTvOnly.setText(mOnlyMsg);
        mSwitchOnly.setIsChecked(mOnlySelect);
        // Any value other than "asc" checks the descending button.
        int id = StringUtils.isNotBlank(mSortType) && mSortType.equals("asc") ? R.id.mBtnAsc : R.id.mBtnDesc;
        mRadioGroup.check(id);
    }

    @Override
    public void dismiss() {
        if (onDismissListener != null) {
            // isDown is true exactly when mSortType is "desc". The listener runs before the window
            // closes, on every dismissal, including calls made from code.
            onDismissListener.onDismiss(StringUtils.isNotBlank(mSortType) && mSortType.equals("desc"), mSwitchOnly.isChecked());
        }
        super.dismiss();
    }

    public interface OnDismissListener {
        void onDismiss(boolean isDown, boolean isOnly);
    }

    private OnDismissListener onDismissListener;

    @Override
    public void onBackPressed() {
        // Sending the back key through the dismiss override ensures the listener still receives
        // the current choices.
        dismiss();
    }

    /**
     * 设置关闭回调
     *
     * @param listener
     * @return
     */
    public CourseSortTypeDialog setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        // Replaces any earlier listener; this is the custom interface above, not Dialog's own
        // dismiss listener.
        return mCourseSortTypeDialog;
    }
}
