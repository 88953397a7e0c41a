/*
 * Stand-in for the sRecyclerView module of another app (incloud.enn.cn.industrycloud.view
 * .sRecyclerView): the header SRecyclerView places above its list, shown while pulling down to
 * refresh. A spinner in a row of fixed height.
 */
package incloud.enn.cn.industrycloud.view.sRecyclerView;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.ybq.android.spinkit.SpinKitView;

public class HeaderView extends LinearLayout {

    public HeaderView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        int size = height / 2;
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
        setMinimumHeight(height);
        addView(new SpinKitView(context), new LayoutParams(size, size));
    }
}
