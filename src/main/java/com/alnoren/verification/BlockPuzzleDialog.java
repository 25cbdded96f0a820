package com.alnoren.verification;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.UUID;

/**
 * Stand-in for the slider check shown before an SMS code is sent; the captcha service that would
 * issue and verify its token is not here. Dragging the slider to its end passes the check: the
 * dialog closes and hands the listener a random token made here, which proves nothing to a
 * server. Letting go earlier puts the slider back to the start.
 */
public class BlockPuzzleDialog extends Dialog {

    private final SeekBar slider;
    private final TextView hintText;
    private OnResultsListener listener;

    public BlockPuzzleDialog(Context context) {
        super(context);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        title.setText("请完成安全验证");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(16);
        title.setGravity(Gravity.CENTER);
        content.addView(title);

        hintText = new TextView(context);
        hintText.setText("向右拖动滑块完成验证");
        hintText.setTextColor(Color.parseColor("#999999"));
        hintText.setGravity(Gravity.CENTER);
        hintText.setPadding(0, padding / 2, 0, padding / 2);
        content.addView(hintText);

        slider = new SeekBar(context);
        slider.setMax(100);
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar.getProgress() >= seekBar.getMax()) {
                    passed();
                } else {
                    hintText.setText("请将滑块拖到最右侧");
                    seekBar.setProgress(0);
                }
            }
        });
        content.addView(slider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(content);
    }

    public void setOnResultsListener(OnResultsListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        slider.setProgress(0);
        hintText.setText("向右拖动滑块完成验证");
        super.show();
    }

    private void passed() {
        dismiss();
        if (listener != null) {
            listener.onResultsClick(UUID.randomUUID().toString());
        }
    }

    public interface OnResultsListener {
        /** originalData is the token that the app sends as the SMS request's "validate". */
        void onResultsClick(String originalData);
    }
}
