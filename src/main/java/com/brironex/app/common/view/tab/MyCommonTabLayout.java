/*
 * Adapts a mixed list of tab entries to flyco's CommonTabLayout and keeps the original list so
 * tabs can be hidden later. setTabData wraps each MyCustomTabEntity in the private Entity adapter,
 * turns icons on only if some entry has one, and hands the converted list to the base class.
 * notifyDataSetChanged lets the base class rebuild its tabs, then walks the stored list and shows
 * or hides each tab by isShow(). The constructor sets the colour defaults; setDarkColor and
 * setDarkBg change them only when CommonUtils reports dark mode.
 */
package com.brironex.app.common.view.tab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brironex.app.common.utils.CommonUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's tab bar (flyco CommonTabLayout) with light colours by default, dark-mode colours and
 * background set by the page, and hidden tabs: an entry that is a MyCustomTabEntity with isShow()
 * false keeps its index but is not shown (re-read on notifyDataSetChanged). Accepts lists of
 * MyCustomTabEntity or CustomTabEntity.
 */
public class MyCommonTabLayout extends CommonTabLayout {

    /**
     * Badge text that showMsgText puts in place of the count.
     */
    private static final String MSG_TEXT = "试听";

    /**
     * The list last given to setTabData, kept so notifyDataSetChanged can read isShow(). It is
     * null until then.
     */
    private List<?> mEntities;

    public MyCommonTabLayout(Context context) {
        this(context, null);
    }

    public MyCommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Light defaults. The unselected colour is the selected colour at alpha 0x80, about half
        // opacity.
        setTextSelectColor(Color.parseColor("#121C32"));
        setTextUnselectColor(Color.parseColor("#80121C32"));
        setIndicatorColor(Color.parseColor("#FF6C00"));
        setIndicatorWidth(16);
        setIndicatorHeight(3);
        setIndicatorCornerRadius(1.5f);
    }

    /**
     * tabEntities holds MyCustomTabEntity or CustomTabEntity items; it must not be empty.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public void setTabData(ArrayList tabEntities) {
        // Sends the base signature into the List overload, so both go through the same conversion.
        setTabData((List) tabEntities);
    }

    @SuppressWarnings("rawtypes")
    public void setTabData(List tabEntities) {
        // Stored before super.setTabData, so any notifyDataSetChanged that call triggers already
        // sees the new list.
        mEntities = tabEntities;
        ArrayList<CustomTabEntity> entities = new ArrayList<>();
        boolean hasIcon = false;
        if (tabEntities != null) {
            for (Object item : tabEntities) {
                // CustomTabEntity is checked first, so an item that is both types is used
                // directly. An item of neither type fails the cast with a ClassCastException.
                CustomTabEntity entity = item instanceof CustomTabEntity ? (CustomTabEntity) item : new Entity((MyCustomTabEntity) item);
                // An icon id of zero means no icon. If every entry has 0 for both icons, the tabs
                // show text only.
                hasIcon |= entity.getTabSelectedIcon() != 0 || entity.getTabUnselectedIcon() != 0;
                entities.add(entity);
            }
        }
        setIconVisible(hasIcon);
        super.setTabData(entities);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        if (mEntities == null) {
            return;
        }
        // The loop is bounded by both sizes, so with a list shorter than the tab count the extra
        // tabs stay as the base class built them.
        for (int i = 0; i < getTabCount() && i < mEntities.size(); i++) {
            Object item = mEntities.get(i);
            TextView title = getTitleView(i);
            // Hides the title's parent, the whole tab view, so a hidden tab takes no width.
            if (title != null && title.getParent() instanceof View) {
                // Plain CustomTabEntity items are always shown.
                boolean show = !(item instanceof MyCustomTabEntity) || ((MyCustomTabEntity) item).isShow();
                ((View) title.getParent()).setVisibility(show ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * In dark mode: indicator, selected and unselected text colours (colour values, not ids).
     */
    public void setDarkColor(int indicatorColor, int textSelectColor, int textUnselectColor) {
        // In light mode the call does nothing and the constructor's colours stay.
        if (CommonUtils.isDarkMode()) {
            setIndicatorColor(indicatorColor);
            setTextSelectColor(textSelectColor);
            setTextUnselectColor(textUnselectColor);
        }
    }

    /**
     * In dark mode: the background, a colour or drawable resource id.
     */
    public void setDarkBg(int backgroundResId) {
        if (CommonUtils.isDarkMode()) {
            setBackgroundResource(backgroundResId);
        }
    }

    /**
     * Puts the "试听" (free trial) badge on the tab.
     */
    public void showMsgText(int position) {
        // Positions outside the tab range are ignored.
        if (position < 0 || position >= getTabCount()) {
            return;
        }
        // showMsg makes the badge visible with a count of 1; the text is replaced below.
        showMsg(position, 1);
        MsgView msgView = getMsgView(position);
        if (msgView == null) {
            return;
        }
        ViewGroup.LayoutParams lp = msgView.getLayoutParams();
        // Wrap content lets the badge grow to fit the text instead of keeping the size it had for
        // a count.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        msgView.setLayoutParams(lp);
        // Horizontal padding of 3 dp converted to pixels; there is no vertical padding.
        int padding = dp2px(3);
        msgView.setPadding(padding, 0, padding, 0);
        msgView.setTextSize(9);
        msgView.setText(MSG_TEXT);
    }

    /**
     * Read-through adapter from MyCustomTabEntity to the library interface. Each call fetches its
     * value from the wrapped entity.
     */
    private static class Entity implements CustomTabEntity {
        private final MyCustomTabEntity entity;

        Entity(MyCustomTabEntity entity) {
            this.entity = entity;
        }

        @Override
        public String getTabTitle() {
            return entity.getTabTitle();
        }

        @Override
        public int getTabSelectedIcon() {
            return entity.getTabSelectedIcon();
        }

        @Override
        public int getTabUnselectedIcon() {
            return entity.getTabUnselectedIcon();
        }
    }
}
