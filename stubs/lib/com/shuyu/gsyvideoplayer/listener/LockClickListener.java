/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): called when the lock button of the
 * full-screen player is tapped. lock is true when the screen is now locked.
 */
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {

    void onClick(View view, boolean lock);
}
