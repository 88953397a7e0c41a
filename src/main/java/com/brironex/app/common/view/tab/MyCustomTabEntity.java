/*
 * Contract for a tab entry: title, selected and unselected icon values, visibility flag.
 */
package com.brironex.app.common.view.tab;

public interface MyCustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();

    boolean isShow();
}
