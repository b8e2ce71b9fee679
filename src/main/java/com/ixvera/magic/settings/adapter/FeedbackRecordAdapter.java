/*
 * Fills feedback record rows. Contact, type, time and reply text are set, and each is shown only
 * when present. The body is cut to about two lines with a tappable expand icon, but only once its
 * real line count is known after layout. Thumbnail URLs feed a nine-image grid, and a tap there
 * passes the list and the tapped index to ImageShowUtils.showImage. The avatar shown comes from
 * the logged-in account, not from the record.
 */
package com.ixvera.magic.settings.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ImageShowUtils;
import com.ixvera.base.widget.NineGridTestLayout;
import com.ixvera.magic.settings.R;
import com.ixvera.magic.settings.bean.FeedbackRecordBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FeedbackRecordAdapter extends CommonQuickAdapter<FeedbackRecordBean> {
    /**
     * Used to load the avatar and to resolve the expand icon's drawable.
     */
    private Context mContext;

    public FeedbackRecordAdapter(Context context) {
        super(R.layout.item_feedback_record);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedbackRecordBean data) {
        // The contact and type rows are hidden when their value is null or empty. The reply block
        // shows only when getIs_replay() is 1. Appending "" turns the reply into a String, so a
        // null reply prints as "null".
        holder.setText(R.id.tv_phone, "联系方式：" + data.getContact())
                .setGone(R.id.tv_phone, data.getContact() == null || data.getContact().isEmpty())
                .setText(R.id.tv_type, "反馈类型：" + data.getType())
                .setGone(R.id.tv_type, data.getType() == null || data.getType().isEmpty())
                .setText(R.id.tv_time, "反馈时间：" + data.getCreate_time())
                .setText(R.id.tv_reply_connet, data.getReplay() + "")
                .setGone(R.id.ll_reply, !(data.getIs_replay() == 1));

        TextView contentTextView = holder.getView(R.id.tv_connet);
        contentTextView.setText(data.getBody());
        // getLineCount and getLayout are only meaningful after the TextView has been measured, so
        // truncation waits for the next global layout pass.
        contentTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A body of two lines or fewer is left exactly as set.
                if (contentTextView.getLineCount() > 2) {
                    // Estimates the average character width as the first line's pixel width
                    // divided by its end offset plus one. For example, a 600px first line ending
                    // at offset 29 gives 600/30 = 20px, so a 700px-wide view fits floor(700/20) =
                    // 35 characters per line.
                    float oneTextWidth = contentTextView.getLayout().getLineWidth(0) / (contentTextView.getLayout().getLineEnd(0) + 1);
                    //控件宽度除以字的宽度  求出 一行可以展示的字数  向下取整
                    int oneLineMaxNum = (int) Math.floor(contentTextView.getWidth() / oneTextWidth);
                    //两行展示的字数（每行舍去最后面的两个字，给展开图标留位置）
                    String twoLinesText = data.getBody().substring(0, Math.min((oneLineMaxNum - 2) * 2, data.getBody().length()));
                    // The two trailing spaces give the icon span a final character to cover
                    // without hiding any body text.
                    SpannableString ss = new SpannableString(twoLinesText + "  ");//构建SpannableString
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_feed_back);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    // The image span and the click span both cover only the last character, so
                    // only a tap on the icon expands the text.
                    ss.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//创建ImageSpan
                    ss.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            Log.e("tag", "onClick: ");
                            contentTextView.getLineCount();
                            // Expanding puts back the full body as plain text, which drops the
                            // spans. The row stays expanded until convert runs again for this
                            // holder.
                            contentTextView.setText(data.getBody());
                        }
                    }, ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //调用ss.setSpan设置点击事件

                    contentTextView.setText(ss);//设置TextView的文字为   ss
                    // The ClickableSpan receives taps only when a LinkMovementMethod is set.
                    contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
                }
                // The listener removes itself after the first pass, so the check runs once per
                // bind even when nothing is truncated.
                contentTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });


        ImageView head = holder.getView(R.id.iv_head);
        // When no one is logged in, the avatar view is left untouched.
        if (AccountManger.getInstance().isLogin()) {
            ImageLoader.displayCircle(mContext, head, AccountManger.getInstance().getUserInfo().getAvatar(), R.mipmap.ic_logo);
        }
        NineGridTestLayout ngv_view = holder.findView(R.id.ngv_view);
        // The grid is shown only when thumb is a List; any other value, including null, hides it.
        // The cast requires that list to be an ArrayList.
        if (data.getThumb() instanceof List) {
            ArrayList<String> thumb = (ArrayList) data.getThumb();
            if (thumb.isEmpty()) {
                ngv_view.setVisibility(ViewGroup.GONE);
            } else {

                ngv_view.setUrlList(thumb);
                ngv_view.setVisibility(ViewGroup.VISIBLE);
                ngv_view.setOnImageLoaderListener(new NineGridTestLayout.ImageLoaderListener() {
                    @Override
                    public void onLoadImgList(int imgPos, List<String> list) {
                        // The viewer receives a copy of the grid's list together with the tapped
                        // position.
                        ImageShowUtils.showImage(new ArrayList<>(list), imgPos);
                    }
                });
            }

        } else {
            ngv_view.setVisibility(ViewGroup.GONE);
        }

    }
}
