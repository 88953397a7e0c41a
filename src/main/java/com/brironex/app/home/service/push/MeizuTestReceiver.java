/*
 * Subclasses MeizuPushReceiver without adding members, so all behaviour is inherited.
 */
package com.brironex.app.home.service.push;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver {
}
