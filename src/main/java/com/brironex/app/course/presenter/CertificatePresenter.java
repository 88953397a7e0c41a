/*
 * Presenter for the certificate view; getCertificateInfo makes no request and calls nothing on the
 * view.
 */
package com.brironex.app.course.presenter;

import com.brironex.app.common.base.presenter.BasePresenter;
import com.brironex.app.course.constract.CertificateContract;

public class CertificatePresenter extends BasePresenter<CertificateContract.View> implements CertificateContract.Presenter {
    @Override
    public void getCertificateInfo(String userCertificateCode) {
    }

}
