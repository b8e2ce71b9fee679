/*
 * Screen used both to send app feedback and to report an article, chosen by the "type" intent
 * extra: -1 means feedback, and anything else means report. Startup reads the mode, adjusts the
 * labels, then fetches the categories for that mode from its own endpoint and preselects the first
 * one. On submit, the selected category and the text are validated. Any picked images are then
 * uploaded one at a time, their server ids are collected in the ids field, and the finished form
 * is posted to the feedback or report endpoint. The type field set at startup steers every later
 * branch.
 */
package com.ixvera.magic.settings;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.magic.SettingsRequestApi;
import com.ixvera.magic.settings.adapter.FeedbackTypeAdapter;
import com.ixvera.magic.settings.bean.FeedBackTypeData;
import com.ixvera.magic.settings.bean.FeedbackTypeBean;
import com.ixvera.magic.settings.bean.FileBean;
import com.ixvera.magic.settings.viewp.FlowLayoutManager;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.http.MyBaseResponse;
import com.ixvera.ui.base.widget.selectorimage.PictureSelectorImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 意见反馈 / 举报
 */

public class FeedBackActivity extends BaseActivity {
    /**
     * 右侧记录
     */
    @BindView(R2.id.right_title)
    TextView rightTitle;
    /**
     * RecyclerView控件
     */
    @BindView(R2.id.rlv_type)
    RecyclerView rlvType;
    /**
     * EditText控件
     */
    @BindView(R2.id.edt_content)
    EditText edtContent;
    /**
     * EditText控件
     */
    @BindView(R2.id.edt_phone)
    EditText edtPhone;
    /**
     * TextView控件
     */
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    /**
     * PictureSelectorImageView控件
     */
    @BindView(R2.id.iv_select)
    PictureSelectorImageView ivSelect;
    /**
     * 类型：-1反馈，其他为举报
     */
    private int type;
    /**
     * 适配器
     */
    private FeedbackTypeAdapter mTypeAdapter;
    private List<String> list;
    /**
     * 文章id
     */
    private String articleId;
    /**
     * LinearLayout控件
     */
    @BindView(R2.id.ll_reply)
    LinearLayout llReply;
    /**
     * tv_feedTitle
     */
    @BindView(R2.id.tv_feedTitle)
    TextView tvFeedTitle;
    /**
     * tv_content
     */
    @BindView(R2.id.tv_content)
    TextView tvContent;
    /**
     * Comma-joined server ids of the images uploaded so far for the current submission. Submit and
     * report reset it to empty before each upload chain, so ids from an earlier attempt are not
     * sent again.
     */
    String ids = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // A missing extra defaults to -1, which is feedback mode. initType below branches on this
        // value through getFeedbackType, so the assignment must come before that call.
        type = getIntent().getIntExtra("type", -1);
        if (type == -1) {
            initTitle("我要反馈");
            initRightTextTitle("反馈记录");
            rightTitle.setTextColor(Color.parseColor("#616377"));
            llReply.setVisibility(View.VISIBLE);
        } else {
            // Only report mode reads the article id; it is later sent as be_report_article_id.
            articleId = getIntent().getStringExtra("id");
            initTitle("举报");
            tvFeedTitle.setText("举报类型");
            tvContent.setText("举报内容");
            edtContent.setHint("请输入举报内容");
            llReply.setVisibility(View.GONE);
        }
        initType();
        rlvType.setNestedScrollingEnabled(false);
        ivSelect.setCamera(false);
    }

    @OnClick({R2.id.tv_submit, R2.id.right_title})
    public void onViewClicked(View view) {
        // The submit button dispatches on the mode read at startup, and the right title opens the
        // feedback record screen by its route.
        if (view.getId() == R.id.tv_submit) {
            if (type == -1) {
                submit();
            } else {
                report();
            }
        } else if (view.getId() == R.id.right_title) {
            routeActivity("/settings/feedback_record");
        }
    }

    /**
     * Builds a report from the selected category, the text and the article id. Unlike feedback, a
     * report goes ahead only when at least one image is picked. With none, it shows a prompt and
     * sends nothing. The phone field is not included in the form.
     */
    private void report() {
        String content = edtContent.getText().toString().trim();
        edtPhone.getText().toString().trim();
        String type = "";
        // Scans every category and keeps the id of the selected one. If several were selected the
        // last would win, but the click handler leaves at most one selected.
        for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
            if (mTypeAdapter.getItem(i).isSelect()) {
                type = "" + mTypeAdapter.getItem(i).getId();
            }
        }
        if (type.isEmpty()) {
            toast("请选择举报类型");
            return;
        }
        if (StringUtils.isEmpty(content)) {
            toast("请输入举报内容");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("remark", content);
        map.put("be_report_article_id", articleId);
        map.put("report_type", type);
        ids = "";
        // When there are images, the upload chain ends in goReport once every picked image is
        // handled.
        if (!ivSelect.getSelectImageUrlList().isEmpty()) {
            List<String> paths = ivSelect.getSelectImageUrlList();
            try {
                imageUpload(paths, map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            toast("请选择图片");
        }

    }

    /**
     * 提交反馈
     */
    private void submit() {
        // Validation runs in the same order as report: category first, then non-empty content.
        // Each failure shows a toast and stops.
        String content = edtContent.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        String type = "";
        for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
            if (mTypeAdapter.getItem(i).isSelect()) {
                type = "" + mTypeAdapter.getItem(i).getId();
            }
        }
        if (type.isEmpty()) {
            toast("请选择反馈类型");
            return;
        }
        if (StringUtils.isEmpty(content)) {
            toast("请输入反馈内容");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("body", content);
        map.put("type", type);
        // Contact is optional and is added only when the field is non-empty.
        if (!StringUtils.isEmpty(phone)) {
            map.put("contact", phone);
        }
        ids = "";
        // Images are optional for feedback. With some, imageUpload posts the form after all of
        // them are handled; with none, the form is posted at once.
        if (!ivSelect.getSelectImageUrlList().isEmpty()) {
            List<String> paths = ivSelect.getSelectImageUrlList();
            try {
                imageUpload(paths, map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            goFeedback(map);
        }
    }

    /**
     * 初始化类型列表
     */
    private void initType() {
        rlvType.setLayoutManager(new FlowLayoutManager());
        mTypeAdapter = new FeedbackTypeAdapter(R.layout.item_feedback_type, false);
        rlvType.setAdapter(mTypeAdapter);
        // Single choice: a tap clears every item's flag, marks the tapped one, then redraws the
        // whole list so the old highlight disappears.
        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
                    mTypeAdapter.getItem(i).setSelect(false);
                }
                List<FeedbackTypeBean> result = adapter.getData();
                result.get(position).setSelect(true);
                mTypeAdapter.notifyDataSetChanged();

            }
        });
        // Categories load asynchronously, so the list starts empty, and a submit before they
        // arrive fails the category check.
        getFeedbackType();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //显示内容
        ivSelect.onActivityResult(requestCode, resultCode, data);
        // Copies the image view's selection into a fresh paths list only after the view has
        // processed the picker result, so the copy includes the new picks.
        Iterator iterator = ivSelect.getSelectImageUrlList().iterator();
        paths = new ArrayList<>();
        while (iterator.hasNext()) {
            if (iterator.hasNext()) {
                paths.add((String) iterator.next());
            }
        }
    }

    private List<String> paths;

    public void getFeedbackType() {
        // Feedback and report categories come from different endpoints with different response
        // shapes. Feedback wraps the list in a types field, while report returns the list
        // directly. In both cases the first category is preselected before the list is shown.
        if (type == -1) {
            ProRequest.get(this)
                    .setUrl(SettingsRequestApi.getUrl("/api/v1/5d63ba953ee01"))
                    .build().postAsync(new ICallback<MyBaseResponse<FeedBackTypeData>>() {
                @Override
                public void onSuccess(MyBaseResponse<FeedBackTypeData> data) {
                    if (data != null && data.data != null) {
                        data.data.types.get(0).setSelect(true);
                        mTypeAdapter.addNewData(data.data.types);
                    }
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                }
            });
        } else {
            ProRequest.get(this)
                    .setUrl(SettingsRequestApi.getUrl("/api/v1/5f69f1f763654"))
                    .build().postAsync(new ICallback<MyBaseResponse<List<FeedbackTypeBean>>>() {
                @Override
                public void onSuccess(MyBaseResponse<List<FeedbackTypeBean>> data) {
                    if (data != null && data.data != null) {
                        data.data.get(0).setSelect(true);
                        mTypeAdapter.addNewData(data.data);
                    }
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                }
            });
        }

    }

    /**
     * Handles the first path, then calls itself with that path removed, either directly or from
     * the upload callback, so images go up one at a time in list order. It removes items from the
     * list it is given. A path starting with http is dropped without upload and adds no id.
     * Example: for one http path followed by two local files, the first is dropped, two uploads
     * run, and ids ends with the two returned ids.
     */
    public void imageUpload(List<String> paths, Map<String, Object> map) {

        // Also reached when every remaining path was remote, so ids can still be empty here.
        // Feedback stores the ids under thumb, report under images.
        if (paths.isEmpty()) {
            if (type == -1) {
                map.put("thumb", ids);
                goFeedback(map);
            } else {
                map.put("images", ids);
                goReport(map);
            }
        } else {
            if (paths.get(0).startsWith("http")) {
                paths.remove(0);
                imageUpload(paths, map);
            } else {
                // Each request uploads a single file under the form key file.
                List<String> urls = new ArrayList<>();
                urls.add(paths.get(0));
                HashMap<String, List<String>> mapFiles = new HashMap<>();
                mapFiles.put("file", urls);
                ProRequest.get(this).setUrl(SettingsRequestApi.getUrl("/api/v1/5d5fa8984f0c2"))
                        .upLoadImages(mapFiles)
                        .build()
                        .uploadFiles(new ICallback<MyBaseResponse<List<FileBean>>>() {
                            @Override
                            public void onSuccess(MyBaseResponse<List<FileBean>> data) {
                                // Ids are joined with commas between them. For example, uploads
                                // returning 12, 15 and 20 build "12,15,20".
                                if (data.data != null) {
                                    data.data.get(0).getPath();
                                    // Only the first returned entry is read, because each request
                                    // carries one file.
                                    int fileId = data.data.get(0).getId();
                                    paths.remove(0);
                                    ids += (ids.isEmpty() ? "" : ",") + fileId;
                                    // After the last image, the form is posted with the collected
                                    // ids; otherwise the chain continues with the next path.
                                    if (paths.isEmpty()) {
                                        if (type == -1) {
                                            map.put("thumb", ids);
                                            goFeedback(map);
                                        } else {
                                            map.put("images", ids);
                                            goReport(map);
                                        }

                                    } else {
                                        imageUpload(paths, map);
                                    }

                                } else {
                                    // A response without data stops the chain and shows the server
                                    // message; nothing is posted.
                                    toast(data.msg);
                                }
                            }

                            @Override
                            public void onFail(int errCode, String errMsg) {
                                // A failed upload also stops the chain, and the form is not
                                // posted.
                                toast(errMsg);
                            }
                        });
            }
        }
    }

    /**
     * Posts the report form. Only code 1 counts as success: it shows a fixed confirmation and
     * closes the screen. Any other code shows the server message and keeps the form open for
     * another try.
     */
    private void goReport(Map<String, Object> map) {
        ProRequest.get(this).setUrl(SettingsRequestApi.getUrl("/api/v1/6177ca8142d1c"))
                .addParams(map)
                .build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (data != null) {
                    if (data.code == 1) {
                        toast("举报成功，我们会在24小时之内完成处理");
                        finish();
                    }else {
                        showToast(data.msg);
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                toast(errMsg);
            }

        });
    }

    /**
     * Posts the feedback form and shows the server message for any non-null response. The screen
     * closes only when the code is 1.
     */
    public void goFeedback(Map<String, Object> map) {
        ProRequest.get(this).setUrl(SettingsRequestApi.getUrl("/api/v1/5cc3f28296cf0"))
                .addParams(map)
                .build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (data!=null){
                    showToast(data.msg);
                    if (data.code==1){
                        finish();
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                toast(errMsg);
            }

        });
    }
}
