/*
 * Non-cancelable update prompt that first shows a confirm area and, after showProgress, replaces
 * it with a download area holding a progress bar and percentage. onCreateView inflates
 * mine_dialog_update and wires the views. setContent must therefore run before the dialog is
 * shown, while setProgress and showProgress must run after the view exists. Tapping the confirm
 * area calls UpdateListener.onConfirm, so a listener must be set first, and the close icon
 * dismisses.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alnoren.government.mine.R;

public class UpdateDialog2 extends DialogFragment implements View.OnClickListener {

    private ImageView closeButton;
    private TextView contentText;
    private ProgressBar progressBar;
    private TextView progressText;
    private LinearLayout confirmLayout;
    private LinearLayout downloadLayout;

    private String content;
    private View rootView;
    private UpdateListener listener;

    /**
     * Resets to the confirm state each time the view is built. content replaces the layout's text
     * only when StringUtils2 reports it non-empty.
     */
    private void initUiDialog() {
        closeButton = rootView.findViewById(R.id.iv_close);
        TextView titleText = rootView.findViewById(R.id.tv_title);
        contentText = rootView.findViewById(R.id.tv_content);
        confirmLayout = rootView.findViewById(R.id.ll_confirm);
        downloadLayout = rootView.findViewById(R.id.ll_download);
        progressBar = rootView.findViewById(R.id.progress);
        progressText = rootView.findViewById(R.id.tv_progress);

        confirmLayout.setVisibility(View.VISIBLE);
        downloadLayout.setVisibility(View.GONE);
        if (!StringUtils2.isEmpty(content)) {
            contentText.setText(content);
        }

        closeButton.setOnClickListener(this);
        confirmLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Matches the clicked view by id, since both clickable views use this one listener.
        if (id == confirmLayout.getId()) {
            listener.onConfirm();
        } else if (id == closeButton.getId()) {
            dismiss();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the XML root's layout params are dropped and onStart
        // sizes the window instead.
        rootView = inflater.inflate(R.layout.mine_dialog_update, null);
        // Disables back-press and outside-touch dismissal, so the close icon or code must dismiss
        // the dialog.
        setCancelable(false);
        initUiDialog();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Colour 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        Activity activity = getActivity();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Stretches to the screen width and wraps the content height, centred.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }


    public void setContent(String content) {
        this.content = content;
    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        // A progress value of 45 shows as "45%".
        progressText.setText(progress + "%");
    }

    public void showProgress() {
        downloadLayout.setVisibility(View.VISIBLE);
        confirmLayout.setVisibility(View.GONE);
        // While downloading, the close icon is hidden and the dialog is not cancelable, so only
        // code can dismiss it.
        closeButton.setVisibility(View.GONE);
    }

    public interface UpdateListener {
        void onConfirm();
    }
}
