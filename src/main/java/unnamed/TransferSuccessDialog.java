/*
 * A DialogFragment that shows the transfer-success layout and closes only through its confirm
 * button, because setCancelable(false) blocks back presses and outside taps. onStart turns the
 * window into a transparent panel in the centre, full width and as tall as its content.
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

import com.alnoren.government.collections.R;

/**
 * Tells the user that a collection was given away; its confirm button closes it.
 */
public class TransferSuccessDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root's own size params are dropped; onStart
        // sets the window size instead.
        View rootView = inflater.inflate(R.layout.collections_dialog_transfer_success, null);
        setCancelable(false);
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart(), once the dialog has been created and shown.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
    }
}
