/*
 * Shows a full-width drop-down list of course chapters under an anchor view and reports which
 * chapter the user taps. One cached instance is handed out by createBuilder and set up with
 * setDataList and setOnClickListener, each returning the window so the calls can chain before
 * show. A tap on a row closes the window and passes the chapter and its position to the listener.
 * A tap on the content container only closes it. On Android 7.0 and above, show sizes the window
 * to fill the space below the anchor.
 */
package com.brironex.app.user.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brironex.app.R;
import com.brironex.app.common.view.divider.HorizontalDividerItemDecoration;
import com.brironex.app.course.bean.CourseChapterVo;

import java.util.ArrayList;
import java.util.List;

public class DownloadChapterPopupWindow extends PopupWindow{
    private   Context mContext;
    private  RecyclerView mRvList;
    private   View mContentView;
    //PopupWindowBuilder单例模式
    private static DownloadChapterPopupWindow mPopWindow;
    private List<CourseChapterVo> dataList = new ArrayList<>();
    private DialogAdapter dialogAdapter;
    private OnClickListener onClickListener;

    private DownloadChapterPopupWindow(Context context) {
        super(context);
        mContext = context;
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.pop_download_manager_chapter, null, false);
        setContentView(mContentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        initView();
        initListener();
    }

    /**
     * 全局获取Builder单例
     */
    public static DownloadChapterPopupWindow createBuilder(Context context) {
        //防止创建多个PopupWindow
        if (mPopWindow == null
            || mPopWindow.mContext == null
            || context.hashCode() != mPopWindow.mContext.hashCode()) {
            // A new window is built only when none is cached, the cached one has no context, or
            // the caller's context has a different hashCode. Otherwise the same instance is
            // returned with its earlier data and listener still attached.
            mPopWindow = new DownloadChapterPopupWindow(context);
        }
        return mPopWindow;
    }

    private void initView() {
        mRvList = mContentView.findViewById(com.brironex.prod.app.R.id.rv);

        HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(mContext)
            .colorResId(R.color.blank_06)
            .sizeResId(R.dimen.divider_height)
            .showFirstDivider(true)
            .margin((int) mContext.getResources().getDimension(R.dimen.dimen_30px),
                (int) mContext.getResources().getDimension(R.dimen.dimen_30px))
            .build();
        dialogAdapter = new DialogAdapter();
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setAdapter(dialogAdapter);
        mRvList.addItemDecoration(decoration);
        // The adapter starts on the empty list created with the field; setDataList later swaps in
        // the real chapters.
        dialogAdapter.setNewData(dataList);
        dialogAdapter.setOnItemClickListener((adapter, view, position) -> {
            // With no listener set, a row tap does nothing, and the window stays open.
            if (null != onClickListener) {
                dismiss();
                // Guarding the index sends null instead of throwing when the position is past the
                // end of the current list.
                onClickListener.onItemClick(position < dataList.size() ? dataList.get(position) : null, position);
            }
        });
    }

    private void initListener() {
        mContentView.findViewById(com.brironex.prod.app.R.id.ll_content).setOnClickListener(view -> mPopWindow.dismiss());
    }

    public DownloadChapterPopupWindow setDataList(List<CourseChapterVo> dataList) {
        // The field and the adapter must point at the same list, so that the click handler's
        // dataList.get(position) returns the row the user saw.
        this.dataList = dataList;
        dialogAdapter.setNewData(dataList);
        return this;
    }

    public void show(View anchor) {
        // android 7.0 及以上按锚点下方剩余空间设置高度
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // The height is the screen height minus the bottom edge of the anchor's visible area.
            // For example, a 1920 px screen with the anchor ending at 300 px gives a 1620 px
            // window.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    public DownloadChapterPopupWindow setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    private class DialogAdapter extends BaseQuickAdapter<CourseChapterVo, BaseViewHolder> {

        public DialogAdapter() {
            super(R.layout.item_dialog_list_string);
        }

        @Override
        protected void convert(BaseViewHolder helper, CourseChapterVo item) {
            // Each row shows the chapter title after a '#' prefix.
            helper.setText(com.brironex.prod.app.R.id.tv_content, String.format("#%s", item.chapterTitle));
        }
    }

    public interface OnClickListener {
        void onItemClick(CourseChapterVo chapterVo, int position);
    }
}
