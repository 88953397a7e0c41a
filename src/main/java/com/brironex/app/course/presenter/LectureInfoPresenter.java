/*
 * Answers the course introduction screen's request for invitation details through EventBus instead
 * of the HTTP client. The presenter posts a request event and receives the response event in
 * onEvent. It registers in init before the base setup and unregisters in onDestroy, so events
 * arrive only between those two calls.
 */
package com.brironex.app.course.presenter;

import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.common.event.InviteDetailReqEvent;
import com.brironex.app.common.respevent.InviteDetailRespEvent;
import com.brironex.app.common.utils.EventUtli;
import com.brironex.app.course.constract.LectureInfoContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @describe :课程介绍实现类
 */

public class LectureInfoPresenter extends BasePresenter<LectureInfoContract.View> implements LectureInfoContract.Presenter {

    @Override
    public void init(LectureInfoContract.View view) {
        // Registration comes before super.init, so the subscriber is on the bus by the time base
        // setup finishes.
        EventUtli.Companion.register(this);
        super.init(view);
    }

    @Override
    public void getInvitationDetial() {
        EventBus.getDefault().post(new InviteDetailReqEvent());
    }


    @Subscribe
    public void onEvent(InviteDetailRespEvent event) {
        // Only code 200 counts as success. Any other code sends a null detail, false and the
        // event's message.
        if (event.code == 200) {
            mView.onInviteDetailResp(event.getInviteDetail(), true, "");
        } else {
            mView.onInviteDetailResp(null, false, event.message);
        }
    }

    @Override
    public void onDestroy() {
        EventUtli.Companion.unRegister(this);
        super.onDestroy();
    }

}
