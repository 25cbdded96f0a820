/*
 * Non-cancelable dialog fragment that shows an update message with a confirm area and a close
 * icon, and can switch to a download progress area. onCreateView inflates home_dialog_update and
 * calls initUiDialog. That method finds the views, shows the confirm area, hides the download area
 * and routes clicks to onClick. setContent must be called before the view is created, and
 * setListener before confirm is tapped. setProgress and showProgress use the views, so they work
 * only after onCreateView has run.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alnoren.government.home.R;

public class UpdateDialog extends DialogFragment implements View.OnClickListener {
    private View rootView;
    private ImageView closeIcon;
    private TextView contentText;
    private LinearLayout confirmLayout;
    private String content;
    private ConfirmListener listener;
    private LinearLayout downloadLayout;
    private ProgressBar progressBar;
    private TextView progressText;

    private void initUiDialog() {

        closeIcon = (ImageView) rootView.findViewById(R.id.iv_close);
        TextView titleText = (TextView) rootView.findViewById(R.id.tv_title);
        contentText = (TextView) rootView.findViewById(R.id.tv_content);

        confirmLayout = (LinearLayout) rootView.findViewById(R.id.ll_confirm);
        downloadLayout = (LinearLayout) rootView.findViewById(R.id.ll_download);

        progressBar = (ProgressBar) rootView.findViewById(R.id.progress);
        progressText = (TextView) rootView.findViewById(R.id.tv_progress);
        confirmLayout.setVisibility(View.VISIBLE);
        downloadLayout.setVisibility(View.GONE);
        // Content is applied only when TextHelper.isEmpty reports it as not empty; otherwise the
        // layout's own text stays.
        if (!TextHelper.isEmpty(content)) {
            contentText.setText(content);
        }

        closeIcon.setOnClickListener(this);
        confirmLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Compares view ids against confirmLayout and closeIcon. Confirm calls the listener but
        // does not dismiss, so the dialog stays open for showProgress.
        int id = v.getId();
        if (id == confirmLayout.getId()) {
            listener.onConfirm();
        } else if (id == closeIcon.getId()) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the window size comes from the parameters set in
        // onStart.
        rootView = inflater.inflate(R.layout.home_dialog_update, null);
        // Back presses and outside taps cannot close the dialog. The close icon is the only way to
        // dismiss it from the UI.
        setCancelable(false);

        initUiDialog();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A transparent window background lets the shape of the layout itself show through.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;

        // The dialog is centred, spans the full screen width and fits its height to its content.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * The value goes to the bar as it is and to the text as, for example, 42 giving "42%". No
     * range check is done here.
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        progressText.setText(progress + "%");
    }

    public void showProgress() {
        downloadLayout.setVisibility(View.VISIBLE);
        confirmLayout.setVisibility(View.GONE);
        // Hiding the close icon leaves no way in the UI to dismiss the dialog while a download
        // runs.
        closeIcon.setVisibility(View.GONE);

    }

    /**
     * Called when the confirm area is tapped.
     */
    public interface ConfirmListener {
        void onConfirm();
    }
}
