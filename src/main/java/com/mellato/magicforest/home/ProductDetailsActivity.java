/*
 * Loads one product by the id passed in the Bundle, fills the detail screen with its media, texts
 * and price, and lets the user start an order for it. getBundleData supplies id before
 * initViewsAndEvents configures the WebView and ExoPlayer and calls getGoods. getGoods stores the
 * reply in productDetBean, and showData draws it. The buy button leads to createOrder, which posts
 * the id and opens ConfirmOrderActivity with fields of the stored product plus the returned order
 * id. The player plays on resume, pauses on pause and is released on destroy. An Alipay pay
 * runnable and a Handler for its result are also set up here.
 */
package com.mellato.magicforest.home;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixvera.base.bean.PayResult;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ClickUtil;
import com.ixvera.base.utils.HtmlUtils;
import com.ixvera.magic.order.ConfirmOrderActivity;
import com.ixvera.magic.order.OrderActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mellato.magicforest.AppRequestApi;
import com.mellato.magicforest.R;
import com.mellato.magicforest.dialog.ImageWindow;
import com.mellato.magicforest.home.beans.ProductDetBean;

import java.util.Map;

public class ProductDetailsActivity extends BaseActivity {
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.iv_img)
  ImageView ivImg;
  @BindView(R.id.playerView_product)
  StyledPlayerView mVideoView;
  @BindView(R.id.iv_detImg)
  ImageView ivDetImg;
  @BindView(R.id.iv_rmb)
  ImageView ivRmb;
  @BindView(R.id.tv_price)
  TextView tvPrice;
  @BindView(R.id.tv_numLeft)
  TextView tvNumLeft;
  @BindView(R.id.tv_buy)
  TextView tvBuy;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_num)
  TextView tvNum;
  @BindView(R.id.webView)
  WebView webView;
  @BindView(R.id.tv_author)
  TextView tvAuthor;
  @BindView(R.id.tv_issuer)
  TextView tvIssuer;
  @BindView(R.id.tv_xuzhi)
  TextView tvXuzhi;
  @BindView(R.id.tv_tag)
  TextView tvTag;
  @BindView(R.id.ll_tag)
  LinearLayout llTag;
  @BindView(R.id.ll_main_product)
  LinearLayout mLlMain;
  @BindView(R.id.srl_classics_arrow)
  SmartRefreshLayout srlClassicsArrow;
  @BindView(R.id.ll_det)
  LinearLayout llDet;
  @BindView(R.id.rl_bottom)
  RelativeLayout rlBottom;
  @BindView(R.id.iv_bg2)
  ImageView ivBg2;
  @BindView(R.id.iv_bgTop)
  ImageView ivBgTop;

  private ImageWindow mImgWindow;
  private ExoPlayer mPlayer;
  /**
   * Product id from the Bundle. It is used in the /goods/ path and again as goodsId when ordering.
   */
  private String id;
  /**
   * Null until getGoods succeeds. showData and the buy path check it before use.
   */
  private ProductDetBean productDetBean;

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_product_details;
  }

  @Override
  protected void getBundleData(Bundle bundle) {
    id = bundle.getString("id");
  }

  @Override
  protected void initViewsAndEvents() {
    // The progress shown here is hidden by both getGoods callbacks once a reply arrives.
    showProgress();
    WebSettings webSettings = webView.getSettings();
    // JavaScript is on for the description HTML that showData loads; zoom and its controls are
    // off.
    webSettings.setJavaScriptEnabled(true);
    webSettings.setSupportZoom(false);
    webSettings.setBuiltInZoomControls(false);
    webSettings.setDisplayZoomControls(false);

    initPlayer();
    getGoods();
    // The detail image opens full size in ImageWindow.
    ivDetImg.setOnClickListener(v -> (mImgWindow = new ImageWindow(this, productDetBean.getDetailsimage()))
        .showAtLocation(mLlMain, Gravity.CENTER, 0, 0));

    // Runs payV2 with the order string held in payBean's data. The result map is posted to
    // mHandler as a ZFBPAY message and handled there.
    payRunnable = new Runnable() {
      @Override
      public void run() {
        // alipay sdk;跳转到支付页面
        PayTask alipay = new PayTask(ProductDetailsActivity.this);
        Map<String, String> result = alipay.payV2(payBean.getData(), true);
        Message msg = new Message();
        msg.what = ZFBPAY;
        msg.obj = result;
        mHandler.sendMessage(msg);
      }
    };
  }

  private void initPlayer() {
    // Controls are hidden, so the view only shows the looping video.
    mVideoView.setControllerAutoShow(false);
    mVideoView.setUseController(false);
    mPlayer = new ExoPlayer.Builder(getApplication()).build();
    // 循环
    mPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
    mVideoView.setPlayer(mPlayer);
  }

  @OnClick({R.id.iv_back, R.id.tv_buy})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_buy:
        // ClickUtil.canClick gates repeated taps before any other check runs.
        if (!ClickUtil.canClick()) {
          return;
        }
        // The logged-in user's info must carry a non-empty block id. Otherwise a toast is shown
        // and no request is sent.
        if (TextUtils.isEmpty(AccountManger.getInstance().getUserInfo().getBlockid())) {
          toast("请先实名认证");
          return;
        }
        // Only status 3 places an order. Any other status, or a product not yet loaded, makes the
        // tap do nothing.
        if (productDetBean != null && productDetBean.getStatus() == 3) {
          createOrder();
        }
        break;
    }
  }

  private void createOrder() {
    ProRequest.get(mActivity)
        .setUrl(AppRequestApi.getUrl("/order/goods"))
        .addParam("goodsId", id)
        .build().postAsync(true, new ICallback<BaseBean<String>>() {
      @Override
      public void onSuccess(BaseBean<String> bean) {
        if (isFinishing()) {
          return;
        }
        // A null order id counts as failure, and the server's message is shown instead.
        if (bean.isSucc(false) && bean.getData() != null) {
          Bundle bundle = new Bundle();
          // The confirm screen takes its display fields from the already loaded product, not from
          // the order reply.
          bundle.putString("goodsImage", productDetBean.getTitileimage());
          bundle.putString("goodsName", productDetBean.getGoodname());
          bundle.putString("goodsPublisher", productDetBean.getPublisher());
          bundle.putString("goodsPrice", productDetBean.getPrice());
          bundle.putString("orderId", bean.getData());
          openActivity(ConfirmOrderActivity.class, bundle);
        } else {
          toast(bean.getMsg());
        }
      }

      @Override
      public void onFail(int errCode, String errMsg) {
        if (isFinishing()) {
          return;
        }
        toast(errMsg);
      }
    });
  }

  private void getGoods() {
    ProRequest.get(mActivity)
        .setUrl(AppRequestApi.getUrl("/goods/" + id))
        .build()
        .getAsync(true, new ICallback<BaseBean<ProductDetBean>>() {
          @Override
          public void onSuccess(BaseBean<ProductDetBean> bean) {
            if (isFinishing()) {
              return;
            }
            // On a failed reply productDetBean keeps its old value and nothing is drawn, but the
            // progress is still hidden.
            if (bean.isSucc()) {
              productDetBean = bean.getData();
              showData();
            }
            hideProgress();
          }

          @Override
          public void onFail(int errCode, String errMsg) {
            if (isFinishing()) {
              return;
            }
            hideProgress();
          }
        });
  }

  private void handlePlayVideo(String url) {
    // Set the media item to be played.
    if (!mPlayer.isLoading()) {
      // Build the media item.
      MediaItem mediaItem = MediaItem.fromUri(url);
      mPlayer.setMediaItem(mediaItem);
      // Prepare the player.
      mPlayer.prepare();
    }
    // Start the playback.
    mPlayer.play();
  }

  private void showData() {
    if (productDetBean == null) {
      return;
    }

    // An empty video url shows the title image. Otherwise the image is hidden and the video plays,
    // looping as set in initPlayer.
    if (TextUtils.isEmpty(productDetBean.getVideo_url())) {
      ivImg.setVisibility(View.VISIBLE);
      mVideoView.setVisibility(View.GONE);
      ImageLoader.loadNetImage(this,
          BaseRequestApi.getImageUrl(productDetBean.getTitileimage()), ivImg);
    } else {
      ivImg.setVisibility(View.GONE);
      mVideoView.setVisibility(View.VISIBLE);
      handlePlayVideo(productDetBean.getVideo_url());
    }
    ImageLoader.loadNetImage(this,
        BaseRequestApi.getImageUrl(productDetBean.getDetailsimage()), ivDetImg);
    tvName.setText(productDetBean.getGoodname());
    tvNum.setText(productDetBean.getGoodsize() + "份");
    // The description appears twice: as HTML in the WebView after HtmlUtils.webViewBreak, and as
    // styled text in tvXuzhi via Html.fromHtml.
    String content = HtmlUtils.webViewBreak(productDetBean.getDesccontent());
    webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    tvAuthor.setText(productDetBean.getAuthor());
    tvIssuer.setText(productDetBean.getPublisher());
    tvXuzhi.setText(Html.fromHtml(productDetBean.getDesccontent()));
    tvPrice.setText(productDetBean.getPrice());

    // Status 3 gets a white label on the active background. Statuses 2 and 4 get their own labels,
    // and any other status keeps the previous text. All non-3 statuses get grey text and the
    // inactive background.
    if (productDetBean.getStatus() == 3) {
      tvBuy.setText("立即购买");
      tvBuy.setTextColor(Color.WHITE);
      tvBuy.setBackgroundResource(R.drawable.bg_detbtn_999);
    } else {
      if (productDetBean.getStatus() == 2) {
        tvBuy.setText("预售中");
      } else if (productDetBean.getStatus() == 4) {
        tvBuy.setText("已售罄");
      }
      tvBuy.setTextColor(Color.parseColor("#BFC1C0"));
      tvBuy.setBackgroundResource(R.drawable.bg_333_999);
    }

    // The content area and bottom bar become visible only after data has been drawn.
    srlClassicsArrow.setVisibility(View.VISIBLE);
    rlBottom.setVisibility(View.VISIBLE);
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (mPlayer != null) {
      // Playback resumes when the screen returns; onPause pauses it while hidden.
      mPlayer.play();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (mPlayer != null) {
      mPlayer.pause();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mPlayer.release();
  }

  public static final int ZFBPAY = 1;
  private BaseBean<String> payBean;

  private Runnable payRunnable;

  //创建支付宝Handler
  private Handler mHandler = new Handler() {
    @SuppressWarnings("unused")
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case ZFBPAY: {
          // PayResult reads the status and result out of the map sent by payRunnable.
          PayResult payResult = new PayResult((Map<String, String>) msg.obj);
          String resultInfo = payResult.getResult();
          String resultStatus = payResult.getResultStatus();
          // 判断resultStatus 为9000则代表支付成功
          if (TextUtils.equals(resultStatus, "9000")) {

          } else {
            toast("支付失败");
          }
          // The order list opens after every pay result, whether the status matched or not.
          openActivity(OrderActivity.class);
          break;
        }
        default:
          break;
      }
    }
  };
}
