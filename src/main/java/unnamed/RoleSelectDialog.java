/*
 * Asks a user who is also a merchant which side of the app to enter. The dialog cannot be
 * cancelled. Each of the two choices dismisses it and then calls the matching RoleListener method,
 * so setListener must be called before it is shown. onStart styles the window as a centred,
 * full-width panel on a transparent background.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alnoren.government.account.R;

/**
 * Lets a user who is also a merchant choose which side of the app to enter after logging in.
 * It cannot be dismissed without a choice.
 */
public class RoleSelectDialog extends DialogFragment implements View.OnClickListener {
    private RoleListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.account_dialog_role_select, null);
        // Back press and outside taps do not close it, so it only goes away through a choice.
        setCancelable(false);
        rootView.findViewById(R.id.tv_merchant).setOnClickListener(this);
        rootView.findViewById(R.id.tv_user).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the listener runs. A null listener throws
        // NullPointerException here.
        dismiss();
        if (v.getId() == R.id.tv_merchant) {
            listener.onMerchantClick();
        } else {
            listener.onUserClick();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart. The transparent background lets the layout's own shape
        // show.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public void setListener(RoleListener listener) {
        this.listener = listener;
    }

    public interface RoleListener {
        void onMerchantClick();

        void onUserClick();
    }
}
