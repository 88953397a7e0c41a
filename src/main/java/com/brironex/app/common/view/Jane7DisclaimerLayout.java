/*
 * A disclaimer block that inflates a fixed layout into itself. On setData it becomes visible,
 * shows the disclaimer string and puts an icon to the left of the title.
 */
package com.brironex.app.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brironex.app.R;

/**
 * @Description 免责声明布局
 */
public class Jane7DisclaimerLayout extends LinearLayout {


    private TextView mTitle;
    private TextView mDesc;

    public Jane7DisclaimerLayout(Context context) {
        super(context);
        init();
    }

    public Jane7DisclaimerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Jane7DisclaimerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing this as the root attaches the inflated views as children, which lets the
        // following findViewById calls find the title and description.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_disclaimer_general, this);
        mTitle = findViewById(R.id.tv_disclaimer_title);
        mDesc = findViewById(R.id.tv_disclaimer_desc);
    }

    public void setData(int screenState) {
        this.setVisibility(View.VISIBLE);
        String desc = getContext().getString(R.string.msg_disclaimer);
        // Only state 4 selects the night icon; any other value, such as 0 or 3, gets the morning
        // icon.
        int drawableId = screenState == 4 ? R.mipmap.ic_hint_night : R.mipmap.ic_hint_morning;
        Drawable drawable = getContext().getResources().getDrawable(drawableId);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; without this the icon would have empty bounds and not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mTitle.setCompoundDrawables(drawable, null, null, null);
        mDesc.setText(desc);
    }
}
