/*
 * An event extending BaseEvent that carries a token string in `token`.
 */
package com.brironex.app.user.event;

import com.brironex.app.common.base.BaseEvent;

public class LoginEvent extends BaseEvent {
    public String token;

    public LoginEvent(String token) {
        this.token = token;
    }
}
