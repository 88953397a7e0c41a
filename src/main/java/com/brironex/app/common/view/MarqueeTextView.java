/*
 * Sets single-line text, marquee ellipsizing with unlimited repeats and the selected state in
 * every constructor. It also always reports itself as focused, so the text keeps scrolling
 * whenever it is wider than the view.
 */
package com.brironex.app.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One line of text that scrolls sideways without end when it is too long, even without focus.
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        super(context);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee forever.
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
        // The selected state is the other condition TextView checks before running a marquee.
        setSelected(true);
    }

    /**
     * The marquee only runs on a focused view, so this one always says it is.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
