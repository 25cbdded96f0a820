/*
 * Builds the confirm or tip dialog as a DialogFragment. The setters only store values in fields,
 * and onCreateView reads them once when it inflates common_dialog_common, so they must be called
 * before show(). A title or button label left unset keeps the layout's own text. Both buttons call
 * their listener, if one is set, and then dismiss the dialog with state loss allowed. onStart
 * makes the window background transparent, so only the inflated layout is drawn.
 */
package com.galvirio.nft.common.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.galvirio.nft.common.R;

/**
 * The app's confirm / tip dialog: an optional title, the message, and a cancel and a confirm
 * button. Each button runs its listener, if any, then closes the dialog.
 */
public class CommonDialog extends DialogFragment {
    /** hideBtn argument: hide the cancel button, leaving confirm only. */
    public static final int HIDE_CANCEL = 1;

    private CharSequence title;
    private CharSequence content;
    private String confirmStr;
    private String cancelStr;
    private boolean hiddenTitle;
    private boolean cancelHidden;
    private boolean autoTextSize;
    private int maxLines;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    /**
     * Any value other than HIDE_CANCEL shows the cancel button again, and the last call wins.
     */
    public void hideBtn(int which) {
        cancelHidden = which == HIDE_CANCEL;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setHiddenTitle(boolean hiddenTitle) {
        this.hiddenTitle = hiddenTitle;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public void setConfirmStr(String confirmStr) {
        this.confirmStr = confirmStr;
    }

    public void setCancelStr(String cancelStr) {
        this.cancelStr = cancelStr;
    }

    public void setConfirmBtnListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    public void setCancelBtnListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    /**
     * Goes through DialogFragment.setCancelable, which controls whether back presses and outside
     * touches close the dialog.
     */
    public void setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void setAutoTextSize(boolean autoTextSize) {
        this.autoTextSize = autoTextSize;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public void show(FragmentManager manager) {
        show(manager, CommonDialog.class.getName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.common_dialog_common, container, false);
        TextView titleView = root.findViewById(R.id.tv_title);
        TextView contentView = root.findViewById(R.id.tv_content);
        TextView cancelView = root.findViewById(R.id.tv_cancel);
        TextView confirmView = root.findViewById(R.id.tv_confirm);
        // Visibility depends only on hiddenTitle; a null title keeps the layout's text instead of
        // clearing it.
        titleView.setVisibility(hiddenTitle ? View.GONE : View.VISIBLE);
        if (title != null) {
            titleView.setText(title);
        }
        // Unlike the title and button labels, the message is set even when it is null.
        contentView.setText(content);
        // The default of zero, or any negative value, leaves the layout's line limit as it is.
        if (maxLines > 0) {
            contentView.setMaxLines(maxLines);
        }
        // The message text shrinks from 15sp down to 10sp in 1sp steps so that it fits its view.
        if (autoTextSize) {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(contentView, 10, 15, 1, TypedValue.COMPLEX_UNIT_SP);
        }
        // A null or empty label keeps the layout's default button text.
        if (!TextUtils.isEmpty(confirmStr)) {
            confirmView.setText(confirmStr);
        }
        if (!TextUtils.isEmpty(cancelStr)) {
            cancelView.setText(cancelStr);
        }
        cancelView.setVisibility(cancelHidden ? View.GONE : View.VISIBLE);
        // The listener runs before dismissal, so it can still reach the dialog;
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the host has
        // saved its state.
        confirmView.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
            dismissAllowingStateLoss();
        });
        cancelView.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
            dismissAllowingStateLoss();
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() can be null, for example when showsDialog is off, which is why both checks
        // are there.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
