package com.brironex.app.note.interfaces;

/**
 * <p>
 * <b>类名称：</b> ExpandableStatusFix<br>
 * <p>
 * <b>类描述：</b> 判断item的状态类型<br>
 */
public interface ExpandableStatusFix {
    /**
     * Lets a list item report and store whether it is shown expanded or collapsed.
     */
    StatusType getStatus();

    void setStatus(StatusType statusType);
}
