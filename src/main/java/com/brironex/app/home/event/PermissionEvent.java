/*
 * Marker event with no fields; only its type carries meaning for subscribers.
 */
package com.brironex.app.home.event;

import com.brironex.app.common.base.BaseEvent;

public class PermissionEvent extends BaseEvent {
}
