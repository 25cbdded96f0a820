/*
 * Immutable result of one identification: only the two factories build it, so success always has a
 * null exception and a failure holds whatever exception was passed in.
 */
package com.alnoren.fingerprint;

/**
 * The result of one fingerprint identification: successful, or the reason it was not.
 */
public class IdentificationInfo {
    private final boolean successful;
    /**
     * Null on success, so callers check isSuccessful before reading getException.
     */
    private final FPerException exception;

    private IdentificationInfo(boolean successful, FPerException exception) {
        this.successful = successful;
        this.exception = exception;
    }

    public static IdentificationInfo success() {
        return new IdentificationInfo(true, null);
    }

    public static IdentificationInfo failure(FPerException exception) {
        return new IdentificationInfo(false, exception);
    }

    public boolean isSuccessful() {
        return successful;
    }

    public FPerException getException() {
        return exception;
    }
}
