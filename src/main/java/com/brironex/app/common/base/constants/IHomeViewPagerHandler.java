/*
 * Contract for a home pager: place a view at a child position, clear the child views, and
 * remeasure to a given height.
 */
package com.brironex.app.common.base.constants;

import android.view.View;

public interface IHomeViewPagerHandler {
    void setViewChildForPosition(View view,int childPosition);
    void clearChildView();
    void reMeasure(int height);
}
