/*
 * Pairs a request with no parameters for an invitation detail with one View callback that carries
 * the InvitationDetail, a success flag and a message.
 */
package com.brironex.app.course.constract;

import com.brironex.app.common.base.presenter.BaseView;
import com.brironex.app.course.bean.InvitationDetail;

public interface LectureInfoContract {
    interface Presenter {

        void getInvitationDetial();
    }

    interface View extends BaseView {
        void onInviteDetailResp(InvitationDetail info, boolean success, String msg);
    }
}
