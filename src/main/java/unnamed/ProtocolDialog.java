/*
 * Shows the login agreement prompt. onCreateView inflates the layout, turns the two agreement
 * names in the content string into gold links that route by type through AppRouter.routeAgreement,
 * and wires both buttons to onClick. Every tap on a button dismisses the dialog; only tv_confirm
 * reaches the listener, and only when setListener has been called. onStart then makes the window
 * transparent, centred and full width.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alnoren.government.account.R;

/**
 * Asks the user to accept the user agreement and the privacy policy before logging in. The two
 * names open the agreements; "agree" tells the ConfirmListener, "disagree" only closes.
 */
public class ProtocolDialog extends DialogFragment implements View.OnClickListener {
    private ConfirmListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.account_dialog_protocol, null);
        TextView content = rootView.findViewById(R.id.tv_content);
        content.setText(agreementText(getString(R.string.account_protocol_dialog_content)));
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod; without it
        // the links are drawn but do nothing.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(this);
        return rootView;
    }

    /**
     * The link types are "user" for the user agreement and "ys" for the privacy agreement; they
     * are what AppRouter.routeAgreement receives.
     */
    private static SpannableString agreementText(String text) {
        SpannableString spannable = new SpannableString(text);
        link(spannable, text, "《用户协议》", "user");
        link(spannable, text, "《隐私协议》", "ys");
        return spannable;
    }

    /**
     * Spans only the first occurrence of name. The content string must contain it: indexOf gives
     * -1 otherwise, and setSpan throws IndexOutOfBoundsException for a negative start.
     */
    private static void link(SpannableString spannable, String text, String name, String type) {
        int start = text.indexOf(name);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppRouter.routeAgreement(type);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces the default link look: gold text and no underline.
                ds.setColor(Color.parseColor("#C9A063"));
                ds.setUnderlineText(false);
            }
        }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss. A null listener just means confirm only closes the
        // dialog.
        if (v.getId() == R.id.tv_confirm && listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set here because the dialog's window exists by onStart. The
        // transparent background lets the layout's own shape show.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
