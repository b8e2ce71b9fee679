/*
 * Shows a bottom-anchored dialog with two choices and a cancel action, and returns the chosen
 * option's label text through the setClick callback. initView builds the content and listeners
 * once, from the constructor. show re-applies bottom gravity, full width and zero decor padding
 * each time the dialog appears.
 */
package com.ixvera.magic.user.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvera.base.utils.DensityUtil;
import com.ixvera.magic.user.R;

public class SexDialog extends Dialog {

    Context mContext;
    private setClick mClick;

    /**
     * Receives the exact text of the tapped option, so the value follows whatever the layout
     * displays.
     */
    public interface setClick {
        void onClickListener(String sex);
    }

    /**
     * click must not be null, because both option taps call it without a check.
     */
    public SexDialog(Context context, setClick click) {
        super(context, R.style.BottomAnimDialogStyle);
        mContext = context;
        mClick = click;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the view becomes the dialog's content view through
        // setContentView below.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_sex, null);
        Window window = this.getWindow();

        if (window != null) {
            //设置窗口位置,得到LayoutParams
            window.setGravity(Gravity.BOTTOM);//底部
            WindowManager.LayoutParams lp = window.getAttributes();
            // dip2px of 0 gives an offset of 0 px, so the dialog sits flush with the bottom edge.
            lp.y = DensityUtil.getInstance().dip2px(mContext, 0);//距离底部的距离

            window.setAttributes(lp);
        }

        TextView tvBoy = view.findViewById(R.id.tv_boy);
        TextView tvGril = view.findViewById(R.id.tv_gril);
        TextView cancelView = view.findViewById(R.id.tv_cancel);

        tvBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the listener sees the choice while the
                // dialog is still showing.
                mClick.onClickListener(tvBoy.getText().toString());
                dismiss();
            }
        });
        tvGril.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.onClickListener(tvGril.getText().toString());
                dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(view);
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show(), so these attributes override the ones the window appeared
        // with; with the decor padding cleared, the content spans the full screen width.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    /**
     * Takes a View so it fits the signature of a click handler; the argument is unused.
     */
    public void close(View view) {
        dismiss();
    }
}
