/*
 * Binds the fragment_class_room layout, whose root is a MySmartRefreshLayout, to typed fields for
 * its two RecyclerViews and four TextViews. inflate builds the tree and passes it to bind. bind
 * can also be called on an existing tree, and it throws naming the first required id it cannot
 * find.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.recycle.MySmartRefreshLayout;

public final class FragmentClassRoomBinding implements ViewBinding {
    @NonNull
    private final MySmartRefreshLayout rootView;

    /**
     * This is the same object as rootView and getRoot(), because bind takes it by casting the root
     * rather than by an id lookup.
     */
    @NonNull
    public final MySmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvCourse;

    @NonNull
    public final RecyclerView rvCourseItem;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTab0;

    @NonNull
    public final TextView tvTab1;

    @NonNull
    public final TextView tvTitle;

    private FragmentClassRoomBinding(@NonNull MySmartRefreshLayout rootView, @NonNull MySmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvCourse, @NonNull RecyclerView rvCourseItem, @NonNull TextView tvMore,
            @NonNull TextView tvTab0, @NonNull TextView tvTab1, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvCourse = rvCourse;
        this.rvCourseItem = rvCourseItem;
        this.tvMore = tvMore;
        this.tvTab0 = tvTab0;
        this.tvTab1 = tvTab1;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public MySmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClassRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. Inflation itself never attaches, so
     * root is the layout's own MySmartRefreshLayout.
     */
    @NonNull
    public static FragmentClassRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_class_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClassRoomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another class throws
            // ClassCastException at once instead of reporting a missing id.
            MySmartRefreshLayout refreshLayout = (MySmartRefreshLayout) rootView;

            id = R.id.rv_course;
            RecyclerView rvCourse = rootView.findViewById(id);
            if (rvCourse == null) {
                break missingId;
            }

            id = R.id.rv_course_item;
            RecyclerView rvCourseItem = rootView.findViewById(id);
            if (rvCourseItem == null) {
                break missingId;
            }

            // tv_more and tv_title take their ids from com.brironex.prod.app.R. They are found only
            // if those constants match the ids in the inflated layout.
            id = com.brironex.prod.app.R.id.tv_more;
            TextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            // tv_tab0 and tv_tab1 use the package's own R, unlike tv_more and tv_title on either
            // side of them.
            id = R.id.tv_tab0;
            TextView tvTab0 = rootView.findViewById(id);
            if (tvTab0 == null) {
                break missingId;
            }

            id = R.id.tv_tab1;
            TextView tvTab1 = rootView.findViewById(id);
            if (tvTab1 == null) {
                break missingId;
            }

            id = com.brironex.prod.app.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentClassRoomBinding((MySmartRefreshLayout) rootView, refreshLayout, rvCourse, rvCourseItem,
                    tvMore, tvTab0, tvTab1, tvTitle);
        }
        // Reached only by a break, with id still holding the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
