/*
 * Shows a non-cancelable dialog with confirm and cancel buttons. Its text names the user agreement
 * and the privacy policy as tappable links. onCreateView inflates the layout, finds the views and
 * builds the text. onStart stretches the window to full width and centres it. Button taps go to
 * the listener from setListener, which has to be set before either button is pressed. Confirm
 * leaves dismissing to the listener, while cancel also dismisses the dialog itself.
 */
package com.alnoren.government.main.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alnoren.government.main.R;

import unnamed.AppRouter;
import unnamed.ResourceUtils;

public class PermissionDialog extends DialogFragment implements View.OnClickListener {

    private TextView tvContent;
    private TextView tvConfirm;
    private TextView tvCancel;
    private PermissionDialogListener listener;
    private View rootView;

    /**
     * Runs only after rootView has been inflated in onCreateView, since every lookup goes through
     * it.
     */
    private void initUiDialog() {
        tvContent = rootView.findViewById(R.id.tv_content);
        tvConfirm = rootView.findViewById(R.id.tv_confirm);
        tvCancel = rootView.findViewById(R.id.tv_cancel);
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        setInfo();

    }

    private void setInfo() {
        // The titles are wrapped in 《》 so the exact same strings can be found again inside the
        // formatted text.
        String serviceAgreement = "《" + ResourceUtils.getString(R.string.login_user_agreement) + "》";
        String privacyAgreement = "《" + ResourceUtils.getString(R.string.login_privacy_agreement) + "》";
        // String.format fills the permission_info string with the two bracketed titles, in that
        // order.
        String content = String.format(ResourceUtils.getString(R.string.permission_info), serviceAgreement, privacyAgreement);
        SpannableString spannableString = new SpannableString(content);

        // indexOf returns the first occurrence. Both titles have to appear in the formatted text,
        // because a start of -1 would make setSpan throw.
        int serviceStart = content.indexOf(serviceAgreement);
        int privacyStart = content.indexOf(privacyAgreement);

        // The span covers the title and its brackets, and a tap routes to the "user" agreement.
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View view) {
                //用户协议
                AppRouter.routeAgreement("user");
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                // Draws the link white with no underline, instead of the default link style.
                textPaint.setColor(Color.parseColor("#ffffff"));
                textPaint.setUnderlineText(false);
            }
        }, serviceStart, serviceStart + serviceAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View view) {
                // A tap on the privacy title routes to the "ys" agreement.
                AppRouter.routeAgreement("ys");
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(Color.parseColor("#ffffff"));
                textPaint.setUnderlineText(false);
            }
        }, privacyStart, privacyStart + privacyAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what passes taps on the text to the ClickableSpans; without it,
        // the titles would not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableString);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Confirm only notifies the listener. Cancel notifies the listener and then dismisses.
        if (id == R.id.tv_confirm) {
            listener.onConfirm();
        } else if (id == R.id.tv_cancel) {
            listener.onCancel();
            dismiss();
        }
    }

    /**
     * The argument is not used.
     */
    public void setContent(String content) {

    }

    /**
     * The argument is not used.
     */
    public void setConfirm(String confirm) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, layout parameters on the layout's root are not applied; the window
        // size is set in onStart instead.
        rootView = inflater.inflate(R.layout.dialog_permission, null);
        // Back presses and outside taps do not close the dialog, so only the two buttons can end
        // it.
        setCancelable(false);
        initUiDialog();
        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();
        //设置宽度为屏宽、居中显示。
        Window window = getDialog().getWindow();
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // The width matches the screen and the height wraps the content, with gravity centring the
        // window.
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;//设置宽度
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;//设置高度
        window.setAttributes(wlp);
    }

    public void setListener(PermissionDialogListener listener) {
        this.listener = listener;
    }

    public interface PermissionDialogListener {
        void onConfirm();

        void onCancel();

    }
}
