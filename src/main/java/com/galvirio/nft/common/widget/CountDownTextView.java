/*
 * Counts down in the text view. startCountDown cancels any running timer, then a CountDownTimer
 * rewrites the text about once a second as prefix, formatted seconds left and suffix. When it runs
 * out, or at once for a start of zero or less, finish() shows normalText and calls the listener.
 * Detaching from the window cancels the timer, so finish() is then never reached.
 */
package com.galvirio.nft.common.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A text that counts down: prefix + time left + suffix, once a second; at zero it shows the normal
 * text and tells its listener.
 */
public class CountDownTextView extends AppCompatTextView {
    private CountDownTimer timer;
    private String prefix = "";
    private String suffix = "";
    private String normalText = "";
    private boolean showFormatTime;
    private CountDownFinishListener finishListener;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface CountDownFinishListener {
        void onFinish();
    }

    public void setOnCountDownFinishListener(CountDownFinishListener listener) {
        this.finishListener = listener;
    }

    /**
     * With format time, the time left reads "d天 HH:mm:ss" (days only when there are some); without
     * it, as seconds.
     */
    public void setShowFormatTime(boolean showFormatTime) {
        this.showFormatTime = showFormatTime;
    }

    public void setNormalText(String normalText) {
        this.normalText = normalText;
    }

    public void setCountDownText(String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
    }

    public void startCountDown(long seconds) {
        cancel();
        if (seconds <= 0) {
            finish();
            return;
        }
        // Integer division truncates the time left, so 4999 ms left shows as 4 seconds.
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(prefix + format(millisUntilFinished / 1000) + suffix);
            }

            @Override
            public void onFinish() {
                finish();
            }
        }.start();
    }

    /**
     * Does nothing when no timer is running. Cancelling calls neither finish() nor the listener.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void finish() {
        setText(normalText);
        if (finishListener != null) {
            finishListener.onFinish();
        }
    }

    /**
     * With format on, 90061 s is 1 day plus 3661 s, giving "1天 01:01:01", and 3661 s alone gives
     * "01:01:01"; with format off, 3661 s gives "3661s".
     */
    private String format(long seconds) {
        if (!showFormatTime) {
            return seconds + "s";
        }
        long days = seconds / 86400;
        // A fixed locale keeps the same digits whatever the device language is.
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return days > 0 ? days + "天 " + time : time;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancel();
    }
}
