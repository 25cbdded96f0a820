/*
 * A dialog with a title, a message and one confirm button that back press or an outside tap cannot
 * close. setTitle, setContent and setListener must be called before the view is created, because
 * initUiDialog copies the values into the views during onCreateView. onStart sizes the window to
 * full width and content height, centred, with a transparent background. Tapping confirm calls the
 * listener, then dismisses.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alnoren.government.account.R;

public class TipDialogFragment extends DialogFragment implements View.OnClickListener {
    private View rootView;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvConfirm;
    private String title;
    private String content;
    private ConfirmListener listener;

    /**
     * Needs rootView already inflated. Title or content set after this runs does not reach the
     * shown views.
     */
    private void initUiDialog() {
        tvConfirm = rootView.findViewById(R.id.tv_confirm);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvContent = rootView.findViewById(R.id.tv_content);
        tvConfirm.setOnClickListener(this);
        tvTitle.setText(title);
        tvContent.setText(content);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            // The listener is called before dismiss and must have been set; no null check is made.
            listener.onConfirm();
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the window attributes set in onStart decide the dialog's
        // size.
        rootView = inflater.inflate(R.layout.account_dialog_tip, null);
        // With cancelable false, only the confirm button closes the dialog.
        setCancelable(false);
        initUiDialog();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        //dialog尺寸
        Window dialogWindow = getDialog().getWindow();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Full width with height wrapping the content. Gravity keeps it vertically centred.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Read only once, when the view is created.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
