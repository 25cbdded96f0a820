/*
 * A DialogFragment that inflates the share sheet and sends taps on the WeChat, QQ and cancel rows
 * to onClick. In onStart it turns its window into a transparent, full-width panel at the bottom of
 * the screen. onClick reports WeChat or QQ to the listener and then dismisses; cancel only
 * dismisses.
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

import com.alnoren.government.mine.R;

/**
 * Bottom sheet that asks where to share: WeChat or QQ. A choice goes to the listener and closes
 * the sheet.
 */
public class ShareDialog extends DialogFragment implements View.OnClickListener {
    private OnShareClickListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mine_dialog_share, container, false);
        view.findViewById(R.id.ll_weixin).setOnClickListener(this);
        view.findViewById(R.id.ll_qq).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window attributes are changed after super.onStart(), once the dialog and its window
        // exist.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        // listener must be set through setListener before a WeChat or QQ tap, because it is used
        // here without a null check; a cancel tap never touches it.
        if (v.getId() == R.id.ll_weixin) {
            listener.onWeChatClick();
        } else if (v.getId() == R.id.ll_qq) {
            listener.onQqClick();
        }
        dismiss();
    }

    public void setListener(OnShareClickListener listener) {
        this.listener = listener;
    }

    public interface OnShareClickListener {
        void onWeChatClick();

        void onQqClick();
    }
}
