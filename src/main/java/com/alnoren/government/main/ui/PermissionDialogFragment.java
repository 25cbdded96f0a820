/*
 * Shows a cancelable dialog that inflates the permission layout and, in onStart, pins its window
 * to the top of the screen at full width with a transparent background. setInfo builds the
 * agreement sentence from a localized format string. It makes the user agreement and privacy
 * agreement titles inside that sentence into white, non-underlined links, and each link routes to
 * its agreement page. The rest of the dialog's setup, content, confirm and listener hooks have
 * empty bodies.
 */
package com.alnoren.government.main.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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

public class PermissionDialogFragment extends DialogFragment implements android.view.View.OnClickListener {
    private View rootView;
    private TextView tvAgreement;

    public interface PermissionDialogListener {
    }

    private void setInfo() {
        // Each title is wrapped in 《》 once and stored, so the exact same string is both inserted
        // by the format and searched for afterwards to place its span.
        String userInfo = "《" + ResourceUtils.getString(R.string.login_user_agreement) + "》";
        String privateInfo = "《" + ResourceUtils.getString(R.string.login_privacy_agreement) + "》";
        String content = String.format(ResourceUtils.getString(R.string.permission_info), userInfo, privateInfo);
        SpannableString spannableString = new SpannableString(content);
        // indexOf returns the first match, so permission_info must contain both placeholders; a
        // title missing from the result gives -1, and setSpan then throws.
        int userInfoPoint = content.indexOf(userInfo);
        int privateInfoPoint = content.indexOf(privateInfo);
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The user agreement link routes with the key "user".
                AppRouter.routeAgreement("user");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Overrides the default link styling so both titles draw in white without an
                // underline.
                ds.setColor(Color.parseColor("#ffffff"));
                ds.setUnderlineText(false);
            }
        };
        // The span covers the whole bracketed title, for example from index 10 to 10 + length;
        // EXCLUSIVE_EXCLUSIVE stops text inserted at either edge from joining the link.
        spannableString.setSpan(span1, userInfoPoint, userInfoPoint + userInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The privacy link routes with the key "ys".
                AppRouter.routeAgreement("ys");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ffffff"));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(span2, privateInfoPoint, privateInfoPoint + privateInfo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so the
        // titles would not respond.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(spannableString);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated with no parent, so the root's own layout params are not applied; the window
        // size is set in onStart instead.
        rootView = inflater.inflate(R.layout.dialog_permission_phone, null);
        setCancelable(true);
        initUiDialog();
        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();
        // 调整窗口大小和位置
        Window window = getDialog().getWindow();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 获取屏幕的宽高
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        // Gravity TOP with MATCH_PARENT width and WRAP_CONTENT height places a full-width strip at
        // the top of the screen, as tall as its content.
        params.gravity = Gravity.TOP;
        // 窗口的宽度为屏幕宽度
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 高度自适应
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The dialog window exists by onStart, after onCreateView, so the attributes are applied
        // here and not at inflation.
        window.setAttributes(params);
    }

    private void initUiDialog() {
    }

    public void setContent(String content) {
    }

    public void setConfirm(String content) {
    }

    public void setListener(PermissionDialogListener listener) {
    }

}
