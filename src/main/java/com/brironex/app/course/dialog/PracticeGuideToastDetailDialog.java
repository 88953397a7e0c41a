/*
 * Plays a paged typewriter animation in a full-screen dialog. Each text in the content list is one
 * page, and a Handler message (what 0) calls setPrinterInput every 100 ms to reveal one more
 * character. A hidden hint TextView is filled with the rest of the page so the code can measure
 * how many characters fit in at most four lines. That count is one chunk; when a chunk is full,
 * the display starts again at the next chunk. Between chunks and pages the dialog can pause, with
 * mIsInterrupt set and the next icon shown, until a click resumes it.
 */
package com.brironex.app.course.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.common.base.presenter.BaseDialog;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.common.utils.Trace;

import java.util.ArrayList;
import java.util.List;

public class PracticeGuideToastDetailDialog extends BaseDialog {
    private static PracticeGuideToastDetailDialog practiceGuideToastDetailDialog;
    private TextView mTvContentHint, mTvContentShow;
    private ImageView mIvContentNext;
    private List<CharSequence> mContentData = new ArrayList<>();//文本内容
    private int mCurPage = 0;//当前页
    private int mCurIndex = 0, mStartIndex = 0, mEndCount = 0;//当前文字,单页开始,单页文字数
    private boolean mIsInterrupt = false,//翻页,是否中断等待下一页
            mIsInterruptPage = true,//翻页,是否打印文字到底中断等待下一页
            mIsIsInterruptNext = false,//翻页,加载下一文字停顿展示
            mIsInterruptClick = false,  //翻页,是否被点击中了
            mIsClickShowEnd = false, //翻页,单页内容是否点击直接展示全部
            mIsShowNextLastPage = false;   //翻页,最后一页是否需要显示下一页
    /**
     * Each message 0 is one tick of the printer. If the dialog is no longer showing, the method
     * returns without posting a new message, so the chain of ticks stops.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                if (!isShowing())
                    return true;
                // When a pause is resumed and no page is left, the click path is replayed with
                // isDetailShow false. That dismisses the dialog, because mIsInterrupt is already
                // cleared and no tick is pending.
                if (mIsInterrupt) {
                    mIsInterrupt = false;
                    if (StringUtils.isEmpty(mContentData) || mContentData.size() <= mCurPage) {
                        onClickPage(false);
                        return false;
                    }
                }
                setPrinterInput();
            }
            return false;
        }
    });
    private Context context;
    private OnDismissListener onDismissListener;

    private PracticeGuideToastDetailDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    /**
     * Each call replaces the static instance with a new dialog, and setDismissListener returns
     * that static instance.
     */
    public static PracticeGuideToastDetailDialog createBuilder(Context context) {
        practiceGuideToastDetailDialog = new PracticeGuideToastDetailDialog(context);
        return practiceGuideToastDetailDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(context, R.layout.dialog_practice_guide_toast, null));
        setFullScreen();
        setCanceledOnTouchOutside(true);
        setView();
    }

    private void setView() {
        mTvContentHint = findViewById(R.id.tv_content_hint);
        mTvContentShow = findViewById(R.id.tv_content_show);
        mIvContentNext = findViewById(R.id.iv_next);

        // Background taps pass false, so a dialog that is idle and not paused dismisses. Taps on
        // the content area and the image pass true and only skip ahead or resume printing.
        findViewById(R.id.bg_view).setOnClickListener(v -> onClickPage(false));
        findViewById(R.id.bg_view_content).setOnClickListener(v -> onClickPage(false));
        findViewById(R.id.rl_content).setOnClickListener(v -> onClickPage(true));
        findViewById(R.id.iv_banban).setOnClickListener(v -> onClickPage(true));
    }

    /**
     * Non-empty input is added after any pages already held instead of replacing them, while null
     * or empty input clears all pages. Each item goes through toString, which drops any spans it
     * carried before the colour tags are turned into spans.
     */
    public PracticeGuideToastDetailDialog setContentList(List<CharSequence> contentData) {
        if (!StringUtils.isEmpty(contentData)) {
            for (CharSequence content : contentData) {
                mContentData.add(getLightText(content.toString()));
            }
        } else {
            mContentData.clear();
        }
        return this;
    }

    /**
     * 翻页是否需要中断
     * @param isInterruptNext 是否中断显示下文
     * @param isInterruptPage 是否这页打印完后中断
     */
    public PracticeGuideToastDetailDialog setInterrupt(boolean isInterruptNext,boolean isInterruptPage) {
        mIsIsInterruptNext = isInterruptNext;
        mIsInterruptPage = isInterruptPage;
        return this;
    }
    /**
     * 设置一句话太长时:点击内容区域 直接展示 当前打印到的段落 还是延续翻页
     * @param isClickToEnd 直接展示段落内容
     */
    public PracticeGuideToastDetailDialog setClickToEnd(boolean isClickToEnd) {
        mIsClickShowEnd = isClickToEnd;
        return this;
    }

    /**
     * 翻页设置 最后一页打印完的情况  是否需要显示下一页图标
     * @param isLastPageShowNext
     */
    public PracticeGuideToastDetailDialog setLastPageShowNext(boolean isLastPageShowNext) {
        mIsShowNextLastPage = isLastPageShowNext;
        return this;
    }

    /**
     * Handles one tick. Page and chunk boundaries are checked first, and if either helper returns
     * true it has already scheduled the next tick or paused.
     */
    private void setPrinterInput() {
        if (!StringUtils.isEmpty(mContentData) && mContentData.size() > mCurPage) {
            CharSequence message = mContentData.get(mCurPage);
            if (getPageIsEnd(message))
                return;
            if (getNextIsEnd(message.toString()))
                return;
            if (mIvContentNext.getVisibility() == View.VISIBLE)
                mIvContentNext.setVisibility(View.INVISIBLE);
            // Keeps the end of subSequence from falling below its start.
            int stopIndex = mCurIndex > mStartIndex? mCurIndex :mStartIndex;
            CharSequence show = message.subSequence(mStartIndex, stopIndex);
            mTvContentShow.setText(show);
            // Example with mStartIndex 0 and mEndCount 10: mCurIndex climbs from 0 to 10, showing
            // 0 to 10 characters. At 10 the chunk is full, so mStartIndex jumps to 10 and the next
            // tick measures a new chunk from there.
            if (mCurIndex == mStartIndex + mEndCount)
                mStartIndex += mEndCount;
            else mCurIndex++;
            mHandler.sendEmptyMessageDelayed(0, 100);
        }
    }

    /**
     * A page ends when its text is blank or mCurIndex has passed its length. The indices are
     * reset, and the next page either starts after 500 ms or, when mIsInterruptPage is set, waits
     * for a click with the next icon shown.
     */
    private boolean getPageIsEnd(CharSequence message) {
        if (StringUtils.isBlank(message.toString()) || message.length() < mCurIndex) {
            mCurPage += 1;
            mStartIndex = 0;
            mCurIndex = 0;
            if (!mIsInterruptPage)
                mHandler.sendEmptyMessageDelayed(0, 500);
            else {
                showNext();
                mIsInterrupt = true;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs only on the first tick of a chunk, when mCurIndex equals mStartIndex. It measures the
     * chunk length. For every chunk after a page's first (mCurIndex not zero), it steps mCurIndex
     * past the start and then pauses or waits 100 ms, so each new screen begins after a break.
     */
    private boolean getNextIsEnd(String message) {
        if (mCurIndex == mStartIndex) {
            mTvContentHint.setText(message.substring(mStartIndex));
            mEndCount = getPageTextCount();
            Trace.i("打印机", "当前页：" + message.substring(mStartIndex, mStartIndex + mEndCount));
            // An empty remainder measures zero. For example, on a 10-character page whose chunk
            // filled at index 10, mCurIndex becomes 11, which exceeds the length and ends the
            // page.
            if (mEndCount == 0) {
                mCurIndex += 1;
                if (getPageIsEnd(message))
                    return true;
            }
            if (mCurIndex != 0) {
                mCurIndex++;
                if (mIsIsInterruptNext||mIsInterruptClick) {
                    showNext();
                    mIsInterrupt = true;
                } else
                    mHandler.sendEmptyMessageDelayed(0, 100);
                // The click flag is used for only one pause, so later chunks follow setInterrupt
                // again.
                if(mIsInterruptClick)
                    mIsInterruptClick = false;
                return true;
            }
        }
        return false;
    }

    /**
     * Turns each "<font color=#FF9600>" … "</font>" pair into a ForegroundColorSpan of
     * color_ff6c00 and removes both tags. If there is an opening tag but no closing tag anywhere,
     * one is appended. Example: "ab<font color=#FF9600>cd</font>e" gives start 2 and end 24. As
     * the tags are deleted, the span 2..24 shrinks to 2..4, leaving "abcde" with "cd" coloured.
     */
    private CharSequence getLightText(String message) {
        String content = message;
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(content);
        int start = 0;
        while (content.substring(start).contains("<font color=#FF9600>")) {
            if (!content.contains("</font>")) {
                content += "</font>";
                stringBuilder.append("</font>");
            }
            int end = content.indexOf("</font>");
            start = content.indexOf("<font color=#FF9600>");
            // Stops when the first closing tag comes before the first opening tag, because the
            // span range would then be invalid.
            if (start < 0 || end < 0 || end <= start)
                break;
            stringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_ff6c00)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The 7-character closing tag is removed before the 20-character opening tag so that
            // end still points at the right place. Removing the opening tag first would shift it
            // by 20.
            stringBuilder.delete(end, end + 7);
            stringBuilder.delete(start, start + 20);
            content = stringBuilder.toString();
        }
        return stringBuilder;
    }

    /**
     * Shows the next icon unless the page counter has just passed the last page and
     * setLastPageShowNext was not enabled. Beyond that point the icon is left unchanged.
     */
    private void showNext() {
        if (!StringUtils.isEmpty(mContentData) && mContentData.size() >= mCurPage) {
            if (mContentData.size() == mCurPage && !mIsShowNextLastPage)
                return;
            mIvContentNext.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the end offset of the fourth line, or of the last line when fewer lines are laid
     * out. The first check that matches takes the largest line end, and the later checks cannot
     * exceed it. The result is how many characters of the remaining text make up one screen.
     */
    private int getPageTextCount() {
        int count = 0;
        if (mTvContentHint.getLayout().getLineCount() > 3 && count < mTvContentHint.getLayout().getLineEnd(3)) {
            count = mTvContentHint.getLayout().getLineEnd(3);
        }
        if (mTvContentHint.getLayout().getLineCount() > 2 && count < mTvContentHint.getLayout().getLineEnd(2)) {
            count = mTvContentHint.getLayout().getLineEnd(2);
        }
        if (mTvContentHint.getLayout().getLineCount() > 1 && count < mTvContentHint.getLayout().getLineEnd(1)) {
            count = mTvContentHint.getLayout().getLineEnd(1);
        }
        if (count < mTvContentHint.getLayout().getLineEnd(0)) {
            count = mTvContentHint.getLayout().getLineEnd(0);
        }

        return mTvContentHint.getText().subSequence(0, count).length();
    }

    @Override
    public void show() {
        super.show();
        // Playback always restarts from the first page, but the pause flags are not reset here.
        mCurPage = 0;
        mStartIndex = 0;
        mCurIndex = 0;
        mHandler.sendEmptyMessageDelayed(0, 100);
    }

    @Override
    public void dismiss() {
        // Removes pending ticks so no printing runs after the dialog closes.
        mHandler.removeMessages(0);
        practiceGuideToastDetailDialog = null;
        // If mIsInterrupt is set at dismissal, the reported page is one lower. After a pause at
        // the end of a page, mCurPage has already moved on to the next page.
        if(mIsInterrupt){
            mCurPage--;
        }
        if (onDismissListener != null)
            onDismissListener.onDismiss(mCurPage);
        super.dismiss();
    }

    /**
     * While a tick is pending, a click does nothing unless setClickToEnd is on. In that case it
     * moves mCurIndex to one before the chunk end, so the chunk finishes on the next ticks and
     * then pauses. When paused, a click resumes printing after 100 ms; when idle, a background tap
     * dismisses.
     */
    private void onClickPage(boolean isDetailShow) {
        if (mHandler.hasMessages(0)) {
            if(mIsClickShowEnd) {
                mIsInterruptClick = true;
                mCurIndex = mStartIndex + mEndCount - 1;
            }
        } else if (mIsInterrupt)
            mHandler.sendEmptyMessageDelayed(0, 100);
        else if (!isDetailShow)
            dismiss();
    }

    public interface OnDismissListener {
        void onDismiss(int curPage);
    }

    /**
     * Returns the static instance from createBuilder rather than this.
     */
    public PracticeGuideToastDetailDialog setDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return practiceGuideToastDetailDialog;
    }
}
