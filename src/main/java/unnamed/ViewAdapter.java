package unnamed;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bumptech.glide.Glide;

/**
 * The binding adapters that the layouts' bindings call: data binding's own text adapters (inherited)
 * and the ones that hand clicks and text changes to BindingCommands and load images.
 */
public class ViewAdapter extends androidx.databinding.adapters.TextViewBindingAdapter {
    private static final long CLICK_INTERVAL_MS = 1000;

    /**
     * Runs the command on each click; with isThrottleFirst, a click within a second of the last
     * one that ran is dropped.
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                if (isThrottleFirst && lastClick != 0 && now - lastClick < CLICK_INTERVAL_MS) {
                    return;
                }
                lastClick = now;
                clickCommand.execute();
            }
        });
    }

    /**
     * Hands the text to the command after each change.
     */
    public static void addTextChangedListener(EditText editText, final BindingCommand<String> textChanged) {
        if (textChanged == null) {
            return;
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textChanged.execute(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Loads the image at url; with no url, or while loading, shows placeholderRes (0 for none);
     * errorRes (0 for none) shows when loading fails.
     */
    public static void setImageUri(ImageView imageView, String url, int placeholderRes, int errorRes, BindingCommand<?> onFailure) {
        if (TextUtils.isEmpty(url)) {
            if (placeholderRes != 0) {
                imageView.setImageResource(placeholderRes);
            }
            return;
        }
        Glide.with(imageView.getContext()).load(url).placeholder(placeholderRes).error(errorRes).into(imageView);
    }

    public static void setImageDrawable(ImageView imageView, Drawable drawable) {
        ImageViewBindingAdapter.setImageDrawable(imageView, drawable);
    }

    public static void setBackground(View view, Drawable drawable) {
        ViewBindingAdapter.setBackground(view, drawable);
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }
}
