/*
 * Dialog fragment that asks for an operation password. onCreateView inflates the layout and wires
 * the confirm, cancel and close views to onClick. Confirm with non-empty text hands the text to
 * the listener and dismisses, empty text shows a short toast, and cancel or close just dismiss.
 * onStart then makes the window transparent and centered, at full width with content height.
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

import androidx.fragment.app.DialogFragment;

import com.alnoren.government.mine.R;

public class PasswordDialog2 extends DialogFragment implements View.OnClickListener {

    private View mDialogView;
    private EditText mPasswordInput;
    private TextView mConfirmButton;
    private TextView mCancelButton;
    private ImageView mCloseButton;
    private PasswordConfirmListener mListener;

    public void setContent(String content) {


    }


    /**
     * Needs mDialogView already inflated, so it runs only from onCreateView after inflation.
     */
    private void initUiDialog() {
        mPasswordInput = mDialogView.findViewById(R.id.et_pwd);
        mConfirmButton = mDialogView.findViewById(R.id.tv_confirm);
        mCancelButton = mDialogView.findViewById(R.id.tv_cancel);
        mCloseButton = mDialogView.findViewById(R.id.iv_close);

        mConfirmButton.setOnClickListener(this);
        mCancelButton.setOnClickListener(this);
        mCloseButton.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_confirm) {
            // The dialog stays open on empty input so the user can type again.
            if (StringUtils2.isEmpty(mPasswordInput.getText().toString())) {
                ToastUtils2.showShort("请输入操作密码");
            } else {
                // mListener has no null check here, so setListener must be called before the user
                // can confirm.
                mListener.onConfirm(mPasswordInput.getText().toString());
                dismiss();
            }

        } else if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Inflated with no parent, so the root's own layout size is not applied; onStart sets the
        // window size instead.
        mDialogView = inflater.inflate(R.layout.mine_dialog_password, null);

        // Back presses and outside touches do not close the dialog; only the handlers in onClick
        // dismiss it.
        setCancelable(false);
        initUiDialog();
        return mDialogView;

    }

    public void setListener(PasswordConfirmListener listener) {
        mListener = listener;
    }


    @Override
    public void onStart() {
        super.onStart();
        //获取dialog对应的window对象，设置window属性
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //获取屏幕宽高
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Center gravity with MATCH_PARENT width and WRAP_CONTENT height lets the layout decide
        // the dialog's height.
        layoutParams.gravity = Gravity.CENTER;
        //设置对话框的大小
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }



    public interface PasswordConfirmListener {
        void onConfirm(String content);
    }
}
