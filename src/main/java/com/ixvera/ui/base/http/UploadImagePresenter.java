/*
 * Uploads the local image paths from a list in one multipart request and reports the outcome
 * through the view's uploadSucc callback. Paths beginning with http are kept out of the request
 * and null entries are dropped. When nothing local remains, the callback fires at once without any
 * network call.
 */
package com.ixvera.ui.base.http;

import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 文件上传
 */
public class UploadImagePresenter {

    private IUploadImageView mView;

    public UploadImagePresenter(IUploadImageView uiView) {
        mView = uiView;
    }

    public void upload(List<String> files) {
        // With no list at all the view still gets a result: code 0 and a message instead of data.
        if (files == null) {
            BaseBean<String> baseBean = new BaseBean<>();
            baseBean.setCode(0);
            baseBean.setMsg("图片地址为空");
            mView.uploadSucc(baseBean);
            return;
        }
        List<String> localPaths = new ArrayList<>();
        Map<Integer, String> picMap = new HashMap<>();
        for (int i = 0; i < files.size(); i++) {
            String path = files.get(i);
            if (path != null) {
                // Example: given a local path, a path beginning with http and a null, only the
                // first goes to localPaths; https addresses also start with http, so they count as
                // remote.
                if (!path.startsWith("http")) {
                    localPaths.add(path);
                } else {
                    picMap.put(i, path);
                }
            }
        }
        // Code 1 with empty data signals success with nothing to upload, for example when every
        // entry was a remote address.
        if (localPaths.isEmpty()) {
            if (null != mView) {
                BaseBean<String> baseBean = new BaseBean<>();
                baseBean.setData("");
                baseBean.setCode(1);
                mView.uploadSucc(baseBean);
            }
            return;
        }
        Map<String, List<String>> map = new HashMap<>();
        // All local files go under the single form key "file".
        map.put("file", localPaths);
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(BaseRequestApi.getUrl("/qiniu/upload/file"))
                .upLoadImages(map)
                .build()
                .uploadFiles(new ICallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> response) {
                        // A success without data is not passed on, so the view hears nothing in
                        // that case.
                        if (mView != null && response.getData() != null) {
                            mView.uploadSucc(response);
                        }
                    }

                    @Override
                    public void onFail(int errorType, String message) {
                    }
                });
    }

    public interface IUploadImageView {
        void uploadSucc(BaseBean<String> baseModel);
    }
}
