/*
 * Stand-in for Android-PickerView (com.contrarywind.interfaces): an item of an options picker
 * that says itself what text the picker shows for it.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
