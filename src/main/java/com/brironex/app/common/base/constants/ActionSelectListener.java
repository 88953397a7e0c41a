/*
 * Callback that receives an action string and its title together.
 */
package com.brironex.app.common.base.constants;

public interface ActionSelectListener {
    void onClick(String action, String title);
}
