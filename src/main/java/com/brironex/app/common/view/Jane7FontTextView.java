/*
 * Switches each instance to a medium sans-serif typeface with tabular figures, after the parent
 * constructor has applied its own styling. init keeps the existing bold or italic style, so only
 * the face changes.
 */
package com.brironex.app.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

/**
 * Text for figures (counts, prices, times): the medium sans-serif face with tabular digits, so
 * numbers keep their width while they change. Dark-mode colours as in Jane7DarkTextView.
 */
public class Jane7FontTextView extends Jane7DarkTextView {

    public Jane7FontTextView(Context context) {
        super(context);
        init(context);
    }

    public Jane7FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Jane7FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Applies the figure face; callers may set another typeface afterwards.
     */
    public void init(Context context) {
        Typeface current = getTypeface();
        // Keeps the style set in XML or by the parent, so bold stays bold; a null typeface counts
        // as normal.
        int style = current == null ? Typeface.NORMAL : current.getStyle();
        setTypeface(Typeface.create("sans-serif-medium", style));
        // "tnum" is the OpenType tabular-numbers feature, which gives every digit the same advance
        // width.
        setFontFeatureSettings("tnum");
    }
}
