/*
 * Stand-in for the TitleBar library (com.hjq.bar): the click listener of TitleBar. Each method
 * gets the view that was tapped.
 */
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {

    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
