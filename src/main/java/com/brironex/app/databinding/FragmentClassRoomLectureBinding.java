/*
 * Binds the fragment_class_room_lecture layout, rooted at a Jane7DarkRelativeLayout, to typed
 * references for a MySmartRefreshLayout, a RecyclerView and a TopScrollView. inflate inflates the
 * layout and delegates to bind. bind checks the three ids in order and throws on the first one it
 * cannot find.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkRelativeLayout;
import com.brironex.app.common.view.TopScrollView;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class FragmentClassRoomLectureBinding implements ViewBinding {
    @NonNull
    private final Jane7DarkRelativeLayout rootView;

    /**
     * Unlike the class-room binding, this refresh layout is found by id under the root rather than
     * being the root itself.
     */
    @NonNull
    public final MySmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvLive;

    @NonNull
    public final TopScrollView scrollview;

    private FragmentClassRoomLectureBinding(@NonNull Jane7DarkRelativeLayout rootView,
            @NonNull MySmartRefreshLayout refreshLayout, @NonNull RecyclerView rvLive,
            @NonNull TopScrollView scrollview) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvLive = rvLive;
        this.scrollview = scrollview;
    }

    @Override
    @NonNull
    public Jane7DarkRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClassRoomLectureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClassRoomLectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false, so root is the layout's top view, which bind casts to
        // Jane7DarkRelativeLayout.
        View root = inflater.inflate(R.layout.fragment_class_room_lecture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClassRoomLectureBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // refreshLayout and scrollview take their ids from com.brironex.prod.app.R. Those
            // constants must match the ids in the inflated layout, or bind() throws.
            id = com.brironex.prod.app.R.id.refreshLayout;
            MySmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // If refreshLayout was found but rv_live is absent, id now holds R.id.rv_live and the
            // scrollview lookup is skipped.
            id = R.id.rv_live;
            RecyclerView rvLive = rootView.findViewById(id);
            if (rvLive == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.scrollview;
            TopScrollView scrollview = rootView.findViewById(id);
            if (scrollview == null) {
                break missingId;
            }

            // The root cast happens only after all three lookups succeed. A root of another class
            // therefore throws ClassCastException instead of the missing-view exception.
            return new FragmentClassRoomLectureBinding((Jane7DarkRelativeLayout) rootView, refreshLayout, rvLive,
                    scrollview);
        }
        // getResourceName converts the id left by the failed lookup into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
