/*
 * Pairs a Presenter that asks for a certificate by id with a View that receives the result as an
 * ArticleVo, or an error code and message.
 */
package com.brironex.app.course.constract;

import com.brironex.app.common.base.presenter.BaseView;
import com.brironex.app.course.bean.ArticleVo;

public interface CertificateContract {
    interface Presenter {

        void getCertificateInfo(String certificateId);
    }

    interface View extends BaseView {

        void onCertificateInfoError(int code, String msg);

        void onCertificateInfoSuccess(ArticleVo vo);
    }
}
