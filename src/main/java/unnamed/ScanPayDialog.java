/*
 * Dialog fragment that shows a payment QR code. The caller sets a pay type and a URL, then shows
 * the dialog. onCreateView inflates the layout, and initUiDialog picks the title and background
 * color by pay type and renders the URL as a QR bitmap. onStart then makes the window transparent,
 * full width and as tall as its content. Back presses and outside taps cannot cancel it, so the
 * close icon's click handler is the only dismissal in this class.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.alnoren.government.merchant.R;

/**
 * 扫码支付弹框
 */

public class ScanPayDialog extends DialogFragment implements View.OnClickListener {

    private View rootView;
    private TextView titleView;
    private ImageView closeView;
    private LinearLayout qrBgLayout;
    private ImageView qrCodeView;

    /**
     * 1 selects the WeChat title and color; any other value, including the default 0, selects
     * Alipay.
     */
    private int payType;
    /**
     * Encoded into the QR code when the view is created, so it has to be set before the dialog is
     * shown.
     */
    private String url;

    /**
     * 初始化弹出框
     */
    private void initUiDialog() {
        // Relies on rootView having been inflated, which onCreateView does just before calling
        // this.
        titleView = rootView.findViewById(R.id.tv_title);
        closeView = rootView.findViewById(R.id.iv_close);
        qrBgLayout = rootView.findViewById(R.id.ll_qr_bg);
        qrCodeView = rootView.findViewById(R.id.iv_qr_code);

        closeView.setOnClickListener(this);

        if (payType == 1) { // 微信扫码支付
            titleView.setText("微信扫码支付");
            qrBgLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.color_38B443));
        } else { // 支付宝扫码支付
            titleView.setText("支付宝扫码支付");
            qrBgLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.color_3AAAE6));
        }

        // The QR bitmap is built from url at 200dp converted to pixels, then handed to Glide to
        // display.
        Glide.with(getActivity())
                .load(QRCodeUtils.createQRCode(url, DensityUtils.dp2px(200f)))
                .into(qrCodeView);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root's own size is not applied; onStart sets
        // the window size instead.
        rootView = inflater.inflate(R.layout.dialog_scan_pay, null);
        setCancelable(false);
        initUiDialog();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set in onStart because the dialog and its window exist by then.
        Window win = getDialog().getWindow();
        // 透明背景
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = win.getAttributes();
        // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 高度设置为内容的高度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }

    /**
     * 按钮点击事件
     */
    @Override
    public void onClick(View v) {
        // Only the close icon is given this listener, so this id check decides the single action.
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    public void setListener(PayListener listener) {
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public interface PayListener {
    }
}
