/*
 * Event subclass that adds no fields to the serializable base event.
 */
package com.brironex.app.common.base;

public class EmptyEvent extends BaseEvent {
}
