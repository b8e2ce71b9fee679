/*
 * Collects the return shipment for one after-sales item and submits it. The RefundOrderBean read
 * in getIntentData fills the goods header in initViewsAndEvents and later supplies the record id,
 * so it must be read first. The courier picked in LogisticsCompanyActivity (request 111) and the
 * photo picked through PictureSelector (request 100) come back through onActivityResult into
 * expressCompanyId and imgPath. On submit, onClick validates the form and uploads the photo;
 * refundExpress then posts the form with the photo's server address, and the screen closes when
 * the reply code is 1.
 */
package com.ixvera.magic.order;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.magic.order.bean.RefundOrderBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.http.UploadImagePresenter;
import com.ixvera.ui.base.widget.selectorimage.GlideEngine;
import com.ixvera.ui.base.widget.selectorimage.PictureSelectorImageView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Collections;
import java.util.List;

/**
 * Screen for entering the return shipment of an after-sales item. It shows the goods from the
 * passed RefundOrderBean and posts the courier, tracking number, phone, note and the uploaded
 * photo's address.
 */
public class PostAddressActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_refund_logistics_company)
    TextView tvRefundLogisticsCompany;
    @BindView(R.id.ed_logistics_order_sn)
    EditText edLogisticsOrderSn;
    @BindView(R.id.ed_refund_contact_phone)
    EditText edRefundContactPhone;
    @BindView(R.id.ed_refund_desc)
    EditText edRefundDesc;
    @BindView(R.id.iv_refund_img)
    ImageView ivRefundImg;
    @BindView(R.id.tv_refund_mail_submit)
    TextView tvRefundMailSubmit;
    @BindView(R.id.iv_image)
    RadiusImageView ivImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_heavy)
    TextView tvHeavy;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_status_bar)
    RelativeLayout rlStatusBar;
    @BindView(R.id.llyt_title)
    LinearLayout llytTitle;

    /**
     * 0 means no courier has been chosen yet, and onClick rejects it. A result without "addressID"
     * also falls back to 0.
     */
    private int expressCompanyId = 0;
    private RefundOrderBean mBean;
    /**
     * Local path of the picked photo; null until a photo is picked.
     */
    private String imgPath ;

    @Override
    protected void getIntentData(Intent intent) {
        // Requires an extras bundle with a RefundOrderBean under "data"; mBean is then used
        // without a null check in initViewsAndEvents and onClick.
        mBean = (RefundOrderBean) intent.getExtras().getSerializable("data");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_post_address;
    }

    @Override
    protected void initViewsAndEvents() {

        initTitle("填写寄回信息");
        ImageLoader.loadNetImage(this, mBean.getGoods_thumb(), ivImage);
        tvTitle.setText(mBean.getGoods_name());

        //显示重量
        tvHeavy.setText(mBean.getSku_name());
        tvPrice.setText(StringUtils.changTVsize(mBean.getGoods_money(),0.7f));
        // For example, a goods_num of 2 shows as "x2".
        tvNum.setText("x" + mBean.getGoods_num());
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
    @OnClick(R.id.tv_refund_logistics_company)
    public void selectLogistics() {
        // Request code 111 is matched in onActivityResult.
        openActivityForResult(LogisticsCompanyActivity.class, 111);
    }
    @OnClick(R.id.iv_refund_img)
    public void addImage() {
        // Single-image gallery with 3 columns, a camera entry, compression and no GIFs; the result
        // comes back under request code 100.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setImageSpanCount(3)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(true)//是否在相册列表中显示相机入口，默认显示
                .isPreviewZoomEffect(true)
                .setCompressEngine(new PictureSelectorImageView.ImageCompressEngine())
                .isGif(false)
                .forResult(100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 111:
                if (data != null) {
                    // The keys "addressID" and "LogisticsName" must match the ones
                    // LogisticsCompanyActivity puts into its result intent.
                    expressCompanyId = data.getIntExtra("addressID", 0);
                    String logisticsName = data.getStringExtra("LogisticsName");
                    tvRefundLogisticsCompany.setText(logisticsName);
                }
                break;
            case 100:
                // The picker is in single mode, so only the first entry is used.
                List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                if (result != null && result.size() > 0) {
                    // The preview shows the compressed file, while the file uploaded on submit is
                    // the available path.
                    ImageLoader.loadNetImage(this, result.get(0).getCompressPath(), ivRefundImg);
                    imgPath = result.get(0).getAvailablePath();
                }
                break;
        }
    }
    @OnClick(R.id.tv_refund_mail_submit)
    public void onClick() {
        // The form is copied into locals because the upload lambda captures them, and Java lambdas
        // may only capture effectively final values. This also fixes the values as they were when
        // the user tapped submit.
        int expressCompanyId = this.expressCompanyId;
        String logisticsNo = edLogisticsOrderSn.getText().toString().trim();
        int id = mBean.getId();
        String expressContent = edRefundDesc.getText().toString().trim();
        String expressPhone = edRefundContactPhone.getText().toString().trim();
        String expressThumb = imgPath;
        // Checks run in order, and the first one that fails shows its toast and stops. The
        // description is optional and is not checked.
        if (expressCompanyId == 0){
            toast("请选择物流公司");
        }else if (StringUtils.isEmpty(logisticsNo)){
            toast("请填写物流单号");
        }else if (StringUtils.isEmpty(expressPhone)){
            toast("请填写联系电话");
        }else if (StringUtils.isEmpty(expressThumb)){
            toast("请添加物流单号照片");
        }else {
            // The photo is uploaded first; the server's address of it is what is sent.
            new UploadImagePresenter(response -> refundExpress(expressCompanyId,logisticsNo,id,expressContent,expressPhone,response.getData()))
                    .upload(Collections.singletonList(expressThumb));
        }

    }
    /**
     * Posts the return shipment for after-sales record id. express_thumb is the uploaded photo's
     * address.
     */
    public void refundExpress(int express_company_id,String express_no,int id,String express_content,String express_phone,String express_thumb) {
        ProRequest.RequestBuilder builder = ProRequest.get(mActivity).setUrl(OrderRequestApi.getUrl(OrderRequestApi.URL_REFUND_EXPRESS));
        // 快递公司
        builder.addParam("express_company_id", express_company_id);
        //物流单号
        builder.addParam("express_no", express_no);
        //申请售后记录ID
        builder.addParam("id", id);
        //物品描述
        builder.addParam("express_content", express_content);
        //联系电话
        builder.addParam("express_phone", express_phone);
        //物流单号照片
        builder.addParam("express_thumb", express_thumb);
        builder.build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                // The server message is shown whether or not code is 1; only code 1 closes the
                // screen. A null reply shows nothing.
                if (data != null){
                    if (data.code == 1){
                        finish();
                    }
                    toast(data.msg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the screen stays open with the form filled in, so the user can submit
                // again.
                toast(msg);
            }
        });
    }

}
