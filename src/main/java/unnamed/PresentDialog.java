/*
 * Dialog that asks for a phone number and passes it to a listener. onCreateView inflates
 * mine_dialog_present, makes the dialog non-cancelable, and wires the confirm, cancel and close
 * views to onClick. onStart makes the window transparent, centered and full width. On confirm, an
 * empty input shows a toast and stops, and any other input goes to the listener. Cancel and close
 * dismiss the dialog.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alnoren.government.mine.R;

public class PresentDialog extends DialogFragment implements View.OnClickListener{
    /**
     * Receives the entered phone text on confirm; it must be set before the user taps confirm,
     * since onClick calls it without a null check.
     */
    private ConfirmListener listener;
    private View rootView;
    private EditText phoneInput;
    private TextView confirmButton;
    private TextView cancelButton;
    private ImageView closeButton;

    public PresentDialog() {

    }

    private void initUiDialog() {
        phoneInput = rootView.findViewById(R.id.et_phone);
        confirmButton = rootView.findViewById(R.id.tv_confirm);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
        closeButton = rootView.findViewById(R.id.iv_close);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            // The input is checked with StringUtils.isEmpty, and on empty input a toast asks for a
            // phone number, so the listener is never called with empty text.
            if(StringUtils.isEmpty(phoneInput.getText().toString())){
                ToastUtils2.showShort("请输入手机号");
                return;
            }
            // Confirm does not dismiss the dialog; the listener receives the raw input text and is
            // responsible for closing it.
            listener.onConfirm(phoneInput.getText().toString());
        } else if (id == R.id.tv_cancel) {
            // Cancel and close both dismiss, and because the dialog is non-cancelable these are
            // the only ways out.
            dismiss();
        } else if (id == R.id.iv_close) {
            dismiss();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.mine_dialog_present, null);
        // Back press and outside taps are ignored, so the user must choose confirm, cancel or
        // close.
        setCancelable(false);
        initUiDialog();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after the dialog exists; the transparent background lets the layout's own
        // background show around its content.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
    }

    public void setContent(String content) {


    }

    /**
     * Replaces any earlier listener; only the most recent one is called on confirm.
     */
    public void setListener(ConfirmListener listener) {
        this.listener = listener;

    }

    public interface ConfirmListener {
        void onConfirm(String phone);
    }
}
