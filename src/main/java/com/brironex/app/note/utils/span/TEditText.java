/*
 * Edit text that keeps a list of inserted topic and mention objects and colours every occurrence
 * of their display text. setObject registers an object and inserts its text plus a space at the
 * cursor. Every text change re-runs applySpans, which clears all colour spans and rescans the
 * whole text. getObjects rescans as well, so an object whose text was deleted drops out of the
 * result but stays registered.
 */
package com.brironex.app.note.utils.span;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.brironex.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 可插入话题（#话题#）和 @好友 的输入框：插入的对象高亮显示，getObjects 按出现顺序返回
 * 仍留在文字中的对象（同一对象出现几次返回几次）。
 */
public class TEditText extends AppCompatEditText {
    /**
     * Registered objects, unique by display text; entries are never removed, only skipped once
     * their text is gone.
     */
    private final List<TObject> mObjects = new ArrayList<>();

    public TEditText(Context context) {
        super(context);
        init();
    }

    public TEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // applySpans changes only spans, not characters, so it does not fire this watcher
                // again.
                applySpans(s);
            }
        });
    }

    public void setObject(TObject object) {
        setObject(object, true);
    }

    /**
     * 在光标处插入对象（后跟一个空格）
     *
     * @param isEdit true 时光标移到插入内容之后，false 时光标保持原处
     */
    public void setObject(TObject object, boolean isEdit) {
        // Only a null object or null text is rejected; empty text still inserts the rule sign and
        // a space, e.g. "@ ".
        if (object == null || object.getObjectText() == null) {
            return;
        }
        // Uniqueness is by display text, so for any later object with the same text, getObjects
        // returns the first one registered.
        if (!contains(object)) {
            mObjects.add(object);
        }
        Editable editable = getText();
        if (editable == null) {
            return;
        }
        // With no cursor the selection is -1 and becomes 0. A selection is replaced: range 3..5
        // with "#a#" swaps two characters for "#a# ".
        int start = Math.max(0, getSelectionStart());
        int end = Math.max(start, getSelectionEnd());
        String insert = object.getShowText() + " ";
        // replace triggers afterTextChanged, which already recolours; the applySpans call at the
        // end repeats it.
        editable.replace(start, end, insert);
        if (isEdit) {
            // Cursor after the space: start 3 plus the length 4 of "#a# " gives 7.
            setSelection(Math.min(start + insert.length(), editable.length()));
        } else {
            setSelection(Math.min(start, editable.length()));
        }
        applySpans(editable);
    }

    /**
     * 按出现顺序返回文字中仍存在的对象
     */
    public List<TObject> getObjects() {
        List<TObject> result = new ArrayList<>();
        Editable editable = getText();
        if (editable == null) {
            return result;
        }
        String text = editable.toString();
        List<int[]> hits = new ArrayList<>();
        for (int i = 0; i < mObjects.size(); i++) {
            String show = mObjects.get(i).getShowText();
            if (show.isEmpty()) {
                continue;
            }
            // The search resumes after each match, so matches never overlap.
            int index = text.indexOf(show);
            while (index >= 0) {
                hits.add(new int[]{index, i});
                index = text.indexOf(show, index + show.length());
            }
        }
        // Sorting by start index gives text order, and List.sort is stable, so hits at the same
        // index keep list order.
        hits.sort((a, b) -> Integer.compare(a[0], b[0]));
        for (int[] hit : hits) {
            result.add(mObjects.get(hit[1]));
        }
        return result;
    }

    /**
     * 文字整体替换（如恢复草稿）后重新高亮已登记的对象
     */
    public void refreshEditTextUI(String content) {
        Editable editable = getText();
        if (editable != null) {
            applySpans(editable);
        }
    }

    private boolean contains(TObject object) {
        for (TObject o : mObjects) {
            if (o.getShowText().equals(object.getShowText())) {
                return true;
            }
        }
        return false;
    }

    private void applySpans(Spannable spannable) {
        // Every foreground colour span is removed, including any not added here, before the
        // rescan.
        for (ForegroundColorSpan span : spannable.getSpans(0, spannable.length(), ForegroundColorSpan.class)) {
            spannable.removeSpan(span);
        }
        String text = spannable.toString();
        int color = ContextCompat.getColor(getContext(), R.color.color_ff6c00);
        for (TObject object : mObjects) {
            String show = object.getShowText();
            if (show.isEmpty()) {
                continue;
            }
            int index = text.indexOf(show);
            while (index >= 0) {
                // Exclusive-exclusive spans do not grow when typing at either edge; an edited
                // occurrence loses its colour on the next rescan.
                spannable.setSpan(new ForegroundColorSpan(color), index, index + show.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                index = text.indexOf(show, index + show.length());
            }
        }
    }
}
