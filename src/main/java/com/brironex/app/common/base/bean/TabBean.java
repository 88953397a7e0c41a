package com.brironex.app.common.base.bean;

import com.brironex.app.common.view.tab.MyCustomTabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * One tab: its title, optional selected and unselected icons, and whether it is shown (isShow
 * starts true unless the constructor says otherwise). Fits both MyCommonTabLayout and the plain
 * flyco tab layouts.
 */
public class TabBean extends BaseBean implements CustomTabEntity, MyCustomTabEntity {

    public String title;
    public int selectedIcon;
    public int unSelectedIcon;
    public boolean isShow = true;

    public TabBean(String title) {
        this.title = title;
    }

    public TabBean(String title, boolean isShow) {
        this.title = title;
        this.isShow = isShow;
    }

    public TabBean(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }

    @Override
    public boolean isShow() {
        return isShow;
    }
}
