/*
 * Wraps the platform fingerprint check in an RxJava Observable. Subscribing asks
 * FingerprintManager for a sensor, then for enrolled fingerprints, and starts authenticate only if
 * both exist. Every outcome goes through finish, which logs it when logging is on, then emits one
 * IdentificationInfo and completes unless the subscriber has disposed. The logging flag is shared
 * by all subscriptions of one instance.
 */
package com.alnoren.fingerprint;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Reads one fingerprint through the system's FingerprintManager. Each subscription to begin()
 * starts an identification and emits one IdentificationInfo: success, or the reason it failed
 * (no sensor, nothing enrolled, a finger that did not match, a system error). Disposing the
 * subscription cancels the identification.
 */
@SuppressWarnings("deprecation")
public class RxFingerPrinter {
    private static final String TAG = "RxFingerPrinter";

    private final Activity activity;
    private boolean logging;

    public RxFingerPrinter(Activity activity) {
        this.activity = activity;
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    public Observable<IdentificationInfo> begin() {
        return Observable.create(emitter -> {
            FingerprintManager manager = activity.getSystemService(FingerprintManager.class);
            // A null manager and a device without a sensor both give HARDWARE_MISSING, and the
            // emitter completes without starting any identification.
            if (manager == null || !manager.isHardwareDetected()) {
                finish(emitter, IdentificationInfo.failure(new FPerException(FPerException.HARDWARE_MISSING)));
                return;
            }
            if (!manager.hasEnrolledFingerprints()) {
                finish(emitter, IdentificationInfo.failure(new FPerException(FPerException.NO_FINGERPRINTERS)));
                return;
            }
            CancellationSignal signal = new CancellationSignal();
            // Registering the signal as the emitter's cancellable makes disposing the subscription
            // cancel the pending identification.
            emitter.setCancellable(signal::cancel);
            manager.authenticate(null, signal, 0, new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    finish(emitter, IdentificationInfo.success());
                }

                @Override
                public void onAuthenticationFailed() {
                    // A single mismatch ends the whole identification: the signal is cancelled so
                    // the sensor stops listening, rather than waiting for another try, and the
                    // subscriber gets FINGERPRINTERS_FAILED.
                    signal.cancel();
                    finish(emitter, IdentificationInfo.failure(new FPerException(FPerException.FINGERPRINTERS_FAILED)));
                }

                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    // The system's own error text replaces the default message for
                    // SYSTEM_API_ERROR; errorCode itself is not kept.
                    finish(emitter, IdentificationInfo.failure(new FPerException(FPerException.SYSTEM_API_ERROR, errString)));
                }
            }, null);
            // Logged only after authenticate returns, so the early returns for a missing sensor or
            // no enrolled fingerprints never log this.
            log("identification started");
        });
    }

    private void finish(ObservableEmitter<IdentificationInfo> emitter, IdentificationInfo info) {
        // Logging happens before the disposed check, so outcomes that arrive after disposal still
        // show up in the log.
        log(info.isSuccessful() ? "identified" : info.getException().getDisplayMessage());
        // After onComplete the emitter counts as disposed, so a later callback, such as an error
        // following the cancel in onAuthenticationFailed, is only logged and each subscriber gets
        // at most one item.
        if (!emitter.isDisposed()) {
            emitter.onNext(info);
            emitter.onComplete();
        }
    }

    private void log(String message) {
        if (logging) {
            Log.d(TAG, message);
        }
    }
}
