/*
 * Marker base type for event objects, made Serializable so subclasses can be serialized.
 */
package com.brironex.app.common.base;

import java.io.Serializable;

public class BaseEvent implements Serializable {
}
