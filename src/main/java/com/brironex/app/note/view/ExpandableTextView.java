/*
 * Shows note or comment text with clickable links, mentions and topics, and folds it to four lines
 * behind an expand action. buildContent tags web URLs when enabled, every "@nick" from the user
 * list, every "#title#" from the topic list, and the theme topic. render measures the result at
 * the content width and either shows it whole, appends a collapse action, or cuts it to four lines
 * plus "..." and the expand action. The lists, theme and link flag take effect only on the next
 * render, which setContent triggers, so set them first.
 */
package com.brironex.app.note.view;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.brironex.app.R;
import com.brironex.app.note.bean.NoteTextUserVo;
import com.brironex.app.note.bean.NoteTopicVo;
import com.brironex.app.note.interfaces.LinkType;
import com.brironex.app.note.interfaces.StatusType;

import java.util.List;
import java.util.regex.Matcher;

/**
 * 笔记/评论正文：@好友、#话题#、网页链接可点击；超过 4 行时收起并显示“全文”，展开后可“收起”。
 */
public class ExpandableTextView extends AppCompatTextView {
    private static final int MAX_LINES = 4;
    private static final String TEXT_EXPAND = "全文";
    private static final String TEXT_CONTRACT = "收起";
    private static final String ELLIPSIS = "...";

    private String mContent = "";
    private List<NoteTextUserVo> mUserList;
    private List<NoteTopicVo> mTopicList;
    private String mThemeContent;
    private boolean mNeedLink;
    /**
     * False shows every line with no action at all.
     */
    private boolean mNeedExpend = true;
    private boolean mNeedContract = true;
    /**
     * Reset to collapsed by every setContent.
     */
    private StatusType mCurrStatus = StatusType.STATUS_CONTRACT;
    private OnLinkClickListener mLinkClickListener;
    private OnExpandOrContractClickListener mExpandOrContractClickListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the spans are drawn but
        // cannot be tapped.
        setMovementMethod(LinkMovementMethod.getInstance());
        // Highlight colour 0 is transparent, so a tapped span shows no selection background.
        setHighlightColor(0);
    }

    public String getTextContent() {
        return mContent;
    }

    public void setContent(String content) {
        mContent = content == null ? "" : content;
        mCurrStatus = StatusType.STATUS_CONTRACT;
        render();
    }

    public void setUserList(List<NoteTextUserVo> userList) {
        mUserList = userList;
    }

    public void setTopicList(List<NoteTopicVo> topicList) {
        mTopicList = topicList;
    }

    /**
     * 关联活动话题，正文中的 #话题# 高亮可点
     */
    public void setThemeContent(String themeContent) {
        mThemeContent = themeContent;
    }

    /**
     * 是否识别网页链接
     */
    public void setNeedLink(boolean needLink) {
        mNeedLink = needLink;
    }

    public void setNeedExpend(boolean needExpend) {
        mNeedExpend = needExpend;
        render();
    }

    public void setNeedContract(boolean needContract) {
        mNeedContract = needContract;
        render();
    }

    /**
     * STATUS_EXPAND changes the display only when the text exceeds four lines; shorter text looks
     * the same in both states.
     */
    public void setCurrStatus(StatusType status) {
        mCurrStatus = status;
        render();
    }

    public void setLinkClickListener(OnLinkClickListener listener) {
        mLinkClickListener = listener;
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener) {
        mExpandOrContractClickListener = listener;
    }

    private void render() {
        SpannableStringBuilder full = buildContent();
        // Content width, which is 0 or less before the first layout pass.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            setText(full);
            // 未测量时等布局后再按宽度收起
            if (mNeedExpend && mContent.length() > 0) {
                // One retry is posted for after layout; if the width is still 0 then, the text
                // stays unfolded until the next render.
                post(() -> {
                    if (getWidth() > 0) {
                        render();
                    }
                });
            }
            return;
        }
        // Measured with the view's own paint and spacing, so line breaks match what the TextView
        // draws.
        StaticLayout layout = new StaticLayout(full, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        // Four lines or fewer, or folding disabled, gives the full text with no action; e.g. six
        // lines with mNeedExpend false shows all six.
        if (layout.getLineCount() <= MAX_LINES || !mNeedExpend) {
            setText(full);
            return;
        }
        if (mCurrStatus == StatusType.STATUS_EXPAND) {
            if (mNeedContract) {
                // With mNeedContract false, the expanded text gets no collapse action.
                full.append(" ");
                appendAction(full, TEXT_CONTRACT, StatusType.STATUS_CONTRACT);
            }
            setText(full);
            return;
        }
        // 收起：保留前 MAX_LINES 行，末尾留出“...全文”的位置
        String suffix = ELLIPSIS + TEXT_EXPAND;
        // Character index just after the fourth line.
        int end = layout.getLineEnd(MAX_LINES - 1);
        // Room for "..." and the expand label, plus two spaces of slack.
        float suffixWidth = getPaint().measureText(suffix) + getPaint().measureText("  ");
        float lastLineWidth = layout.getLineWidth(MAX_LINES - 1);
        int lineStart = layout.getLineStart(MAX_LINES - 1);
        // Drops characters from the end of the fourth line until the line plus the suffix fits,
        // never cutting into earlier lines. E.g. with width 300, line width 280 and suffix 60,
        // characters go until the line measures 240 or less.
        while (end > lineStart && lastLineWidth + suffixWidth > width) {
            end--;
            lastLineWidth = getPaint().measureText(full, lineStart, end);
        }
        // Trailing newlines are removed so the ellipsis stays on the fourth line instead of
        // starting a new one.
        while (end > 0 && (full.charAt(end - 1) == '\n')) {
            end--;
        }
        // Copying the prefix carries the link spans over, clipped at the cut.
        SpannableStringBuilder shown = new SpannableStringBuilder(full, 0, end);
        shown.append(ELLIPSIS);
        appendAction(shown, TEXT_EXPAND, StatusType.STATUS_EXPAND);
        setText(shown);
    }

    private void appendAction(SpannableStringBuilder builder, String text, StatusType target) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The state switches and the view re-renders before the listener runs, so the
                // listener sees the new text.
                mCurrStatus = target;
                render();
                if (mExpandOrContractClickListener != null) {
                    mExpandOrContractClickListener.onClick(target);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.color_ff6c00));
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private SpannableStringBuilder buildContent() {
        SpannableStringBuilder builder = new SpannableStringBuilder(mContent);
        if (mNeedLink) {
            Matcher matcher = Patterns.WEB_URL.matcher(mContent);
            while (matcher.find()) {
                // For URLs, content and selfContent are both the matched text.
                addLink(builder, matcher.start(), matcher.end(), LinkType.LINK_TYPE, matcher.group(), matcher.group());
            }
        }
        if (mUserList != null) {
            for (NoteTextUserVo user : mUserList) {
                if (user != null && user.nickName != null) {
                    // Every occurrence of "@" plus nickName links to that user's userCode; users
                    // with a null nickname are skipped.
                    markAll(builder, "@" + user.nickName, LinkType.MENTION_TYPE, user.userCode);
                }
            }
        }
        if (mTopicList != null) {
            for (NoteTopicVo topic : mTopicList) {
                if (topic != null && topic.topicTitle != null) {
                    // A topic matches only with both hash signs: title "run" links "#run#" but not
                    // "#run".
                    markAll(builder, "#" + topic.topicTitle + "#", LinkType.TOPIC_TYPE, topic.topicCode);
                }
            }
        }
        if (mThemeContent != null && mThemeContent.length() > 0) {
            // The theme reports its own text as content, typed TOPIC_THEME.
            markAll(builder, "#" + mThemeContent + "#", LinkType.TOPIC_THEME, mThemeContent);
        }
        return builder;
    }

    private void markAll(SpannableStringBuilder builder, String word, LinkType type, String content) {
        // Searches mContent rather than builder; the indexes agree because builder starts as the
        // same text and no characters are added before the spans are set.
        int index = mContent.indexOf(word);
        while (index >= 0) {
            addLink(builder, index, index + word.length(), type, content, word);
            // The search resumes after the match, so "#a##a#" yields two matches, at 0 and at 3.
            index = mContent.indexOf(word, index + word.length());
        }
    }

    /**
     * start is captured, so the reported position is the index in mContent, even when the text is
     * shown folded.
     */
    private void addLink(SpannableStringBuilder builder, int start, int end, LinkType type, String content, String selfContent) {
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (mLinkClickListener != null) {
                    mLinkClickListener.onLinkClickListener(start, type, content, selfContent);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.color_ff6c00));
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface OnLinkClickListener {
        /**
         * @param position    链接在正文中的起始位置
         * @param type        链接类型
         * @param content     链接地址、用户编号或话题编号
         * @param selfContent 链接在正文中显示的文字
         */
        void onLinkClickListener(int position, LinkType type, String content, String selfContent);
    }

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }
}
