package com.ixvera.ui.base.bean;

/**
 * Receives the agreement TreatyPresenter fetched.
 */
public interface IAgreementView {

    void agreementCallBack(TreatyBean treatyBean);
}
