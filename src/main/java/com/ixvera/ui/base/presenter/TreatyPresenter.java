/*
 * Fetches the agreement for a category by posting its key as category_id, then hands the returned
 * TreatyBean to the caller's IAgreementView.
 */
package com.ixvera.ui.base.presenter;

import android.app.Activity;

import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseUIRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.IAgreementView;
import com.ixvera.ui.base.bean.TreatyBean;

/***
 * 协议
 */
public class TreatyPresenter {

    private Activity mActivity;

    public TreatyPresenter(Activity activity) {
        mActivity = activity;
    }

    public void getConfig(String treatyKey, IAgreementView agreementView) {
        ProRequest.get(mActivity)
                .setUrl(BaseUIRequestApi.getUrl("/api/user/getUserTreaty"))
                .addParam("category_id", treatyKey)
                .build()
                .postAsync(new ICallback<BaseBean<TreatyBean>>() {
                    @Override
                    public void onSuccess(BaseBean<TreatyBean> response) {
                        // The callback is skipped when the response, its data or the view is null,
                        // so in those cases the view never hears back.
                        if (response != null && response.getData() != null && agreementView != null) {
                            agreementView.agreementCallBack(response.getData());
                        }
                    }

                    @Override
                    public void onFail(int errorType, String message) {
                    }
                });
    }

}
