/*
 * Bottom-anchored, full-width dialog that shows one piece of text and closes when its layout is
 * tapped. setContent stores the text, onCreateView inflates the layout and copies the text into
 * the text view, and onStart restyles the window. The text must therefore be set before the view
 * is created to appear.
 */
package com.galvirio.nft.common.dialog;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galvirio.nft.common.R;

public class ToastDialog extends DialogFragment implements View.OnClickListener {
    private View contentView;
    private TextView contentText;
    private RelativeLayout dialogLayout;

    private String content;

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the root's XML layout params are ignored, and
        // onStart sizes the window instead.
        contentView = inflater.inflate(R.layout.dialog_toast, null);
        setCancelable(true);
        initUiDialog();
        return contentView;
    }

    private void initUiDialog() {
        contentText = contentView.findViewById(R.id.tv_content);
        dialogLayout = contentView.findViewById(R.id.ll_dialog);

        // A null content leaves the text view empty.
        contentText.setText(content);

        dialogLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastDialog.this.dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // The window exists once onStart runs. A transparent background lets the layout's own
        // shape show in place of the default dialog background, and the attributes below pin it to
        // the bottom edge at full screen width and content height.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager()
                .getDefaultDisplay()
                .getMetrics(dm);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public interface ToastDialogListener {
    }

    public void setListener(ToastDialogListener listener) {
    }
}
