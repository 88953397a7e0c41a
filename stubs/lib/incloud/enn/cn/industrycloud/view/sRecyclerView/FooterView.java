/*
 * Stand-in for the sRecyclerView module of another app (incloud.enn.cn.industrycloud.view
 * .sRecyclerView): the footer SRecyclerView places below its list, shown while more is loading.
 * A spinner and a loading text in a row of fixed height.
 */
package incloud.enn.cn.industrycloud.view.sRecyclerView;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class FooterView extends LinearLayout {

    public FooterView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        int size = height / 2;
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
        setMinimumHeight(height);
        addView(new ProgressBar(context), new LayoutParams(size, size));
        TextView text = new TextView(context);
        text.setText("正在加载...");
        text.setTextColor(0xFF666666);
        text.setPadding(size / 3, 0, 0, 0);
        addView(text);
    }
}
