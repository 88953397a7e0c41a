/*
 * An event type extending BaseEvent with no fields of its own.
 */
package com.brironex.app.user.event;

import com.brironex.app.common.base.BaseEvent;

public class AddressEvent extends BaseEvent {
}
