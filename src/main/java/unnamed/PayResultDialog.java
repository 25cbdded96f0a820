/*
 * Dialog that reports the result of a scan payment. The caller sets payType, status and amount,
 * plus a listener, before the dialog creates its view. onCreateView inflates dialog_pay_result and
 * calls initUiDialog, which reads those fields once to choose the title, icon, texts and button
 * styling. onStart then makes the window transparent, centered and full width. The close icon
 * dismisses the dialog, while the confirm button hands control to the listener without dismissing.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alnoren.government.merchant.R;

public class PayResultDialog extends DialogFragment implements View.OnClickListener{

    private View rootView;
    private TextView confirmButton;
    private ImageView closeIcon;
    private TextView resultText;
    private TextView amountText;
    private TextView titleText;
    private TextView errorText;
    private LinearLayout amountLayout;
    private ImageView resultIcon;
    /**
     * 1 and 2 select the two titles and success styles; any other value keeps the layout's title
     * and falls into the second success style.
     */
    private int payType;
    /**
     * -1 shows the failure layout; every other value, including the default 0, shows success.
     */
    private int status;
    private String amount;
    private PayResultListener listener;

    public PayResultDialog() {

    }

    /**
     * Reads payType, status and amount only once, so setters called after onCreateView do not
     * change what is shown.
     */
    private void initUiDialog() {
        titleText = rootView.findViewById(R.id.tv_title);
        closeIcon = rootView.findViewById(R.id.iv_close);
        resultIcon = rootView.findViewById(R.id.iv_icon);
        resultText = rootView.findViewById(R.id.tv_result);
        errorText = rootView.findViewById(R.id.tv_error);
        amountText = rootView.findViewById(R.id.tv_amount);
        amountLayout = rootView.findViewById(R.id.ll_amount);
        confirmButton = rootView.findViewById(R.id.tv_confirm);

        confirmButton.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        if (payType == 1) {
            titleText.setText("微信扫码支付");
        } else if (payType == 2) {
            titleText.setText("支付宝扫码支付");
        }


        // On failure the amount row is hidden and the error row is shown, and the button becomes a
        // retry styled with color_fc4e4e.
        if (status == -1) {
            errorText.setVisibility(View.VISIBLE);
            amountLayout.setVisibility(View.GONE);
            resultText.setText("支付失败");
            errorText.setText("");
            resultIcon.setImageResource(R.mipmap.ic_pay_failed);
            confirmButton.setText("重试");
            confirmButton.setTextColor(getResources().getColor(R.color.color_fc4e4e));
            confirmButton.setBackgroundResource(R.drawable.bg_fc4e4e_line_c4);
        } else {
            errorText.setVisibility(View.GONE);
            amountLayout.setVisibility(View.VISIBLE);
            resultText.setText("支付成功");
            confirmButton.setText("完成");
            amountText.setText(amount);
            // Only payType 1 picks the first style; every other value, not just 2, gets the
            // second.
            if (payType == 1) {
                resultIcon.setImageResource(R.mipmap.ic_pay_we_chat);
                confirmButton.setTextColor(getResources().getColor(R.color.color_38B443));
                confirmButton.setBackgroundResource(R.drawable.bg_6db66d_line_c4);
            } else {
                resultIcon.setImageResource(R.mipmap.ic_pay_alipay);
                confirmButton.setTextColor(getResources().getColor(R.color.color_3AAAE6));
                confirmButton.setBackgroundResource(R.drawable.bg_3aaae6_line_c4);
            }

        }


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            // The confirm button does not dismiss the dialog; the listener must be set before then
            // and decides what happens next.
            listener.onConfirm();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent because the dialog window, not a container, supplies the
        // layout parameters.
        rootView = inflater.inflate(R.layout.dialog_pay_result, null);
        // Allows back press and outside taps to cancel, in addition to the close icon.
        setCancelable(true);
        initUiDialog();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is non-null here because onStart runs after the dialog is created; the
        // transparent background lets the layout's own shapes show.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        // Full width with content height, centered, overriding the default dialog window size.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
    }

    public void setTitle(String s) {

    }

    public void setErrorText(String s) {


    }

    /**
     * Takes effect only if called before the view is created, since initUiDialog copies it into
     * amountText once.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setListener(PayResultListener listener) {
        this.listener = listener;
    }

    public interface PayResultListener {
        void onConfirm();
    }
}
