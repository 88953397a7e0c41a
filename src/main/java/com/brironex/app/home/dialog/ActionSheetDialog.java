/*
 * The bottom sheet is built entirely in code. createBuilder returns the dialog itself, and the
 * chained setters only record items, cancel title, outside-touch behaviour and listener. Nothing
 * is laid out until showMenu, which creates the rows, applies the settings and shows the window.
 * Settings made after showMenu therefore do not reach the shown sheet.
 */
package com.brironex.app.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 底部弹出的菜单：若干菜单项加一个取消按钮，点击菜单项回调其位置后关闭。
 */
public class ActionSheetDialog extends Dialog {
    private final Context mContext;
    /**
     * Insertion order gives the position reported to the listener, starting at 0.
     */
    private final List<String> mItems = new ArrayList<>();
    private String mCancelTitle = "取消";
    private boolean mCancelableOnTouchOutside = true;
    private MenuItemClickListener mItemClickListener;

    private ActionSheetDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public static ActionSheetDialog createBuilder(Context context) {
        return new ActionSheetDialog(context);
    }

    /**
     * 点击空白区域是否关闭菜单
     */
    public ActionSheetDialog setCancelableOnTouchMenuOutside(boolean cancelable) {
        mCancelableOnTouchOutside = cancelable;
        return this;
    }

    public ActionSheetDialog setCancelButtonTitle(String title) {
        mCancelTitle = title;
        return this;
    }

    public ActionSheetDialog addItems(String... items) {
        mItems.addAll(Arrays.asList(items));
        return this;
    }

    public ActionSheetDialog setItemClickListener(MenuItemClickListener listener) {
        mItemClickListener = listener;
        return this;
    }

    public void showMenu() {
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F5F5F6"));
        for (int i = 0; i < mItems.size(); i++) {
            // Each row captures its own index; with items A and B, tapping B calls onItemClick(1).
            final int position = i;
            TextView item = createItem(mItems.get(i));
            item.setOnClickListener(v -> {
                // The sheet is dismissed first and the listener called after; with no listener, an
                // item tap acts like cancel.
                dismiss();
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
            // A one-pixel gap between rows lets the grey root background show as a divider.
            params.bottomMargin = 1;
            root.addView(item, params);
        }
        TextView cancel = createItem(mCancelTitle);
        cancel.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
        // An 8 dp gap of grey background separates the cancel row from the items.
        cancelParams.topMargin = dp(8);
        root.addView(cancel, cancelParams);

        // This must come before setContentView, because window features can only be requested
        // before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        setCanceledOnTouchOutside(mCancelableOnTouchOutside);
        Window window = getWindow();
        if (window != null) {
            // A transparent background, bottom gravity and full width make the sheet sit flush at
            // the screen bottom rather than in a framed, centred box.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        show();
    }

    private TextView createItem(String text) {
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setBackgroundColor(Color.WHITE);
        // These params are replaced by the LinearLayout.LayoutParams that showMenu passes to
        // addView.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        textView.setVisibility(View.VISIBLE);
        return textView;
    }

    private int dp(int value) {
        // Converts dp to pixels with the display density, truncating toward zero; 50 dp at density
        // 2.75 gives 137.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    public interface MenuItemClickListener {
        void onItemClick(int position);
    }
}
