package com.alnoren.fingerprint;

/**
 * Why a fingerprint identification did not succeed, with the text shown to the user.
 */
public class FPerException extends Exception {
    /** The device has no fingerprint sensor. */
    public static final int HARDWARE_MISSING = 1;
    /** The sensor exists but no fingerprint is enrolled. */
    public static final int NO_FINGERPRINTERS = 2;
    /** A finger was read but did not match. */
    public static final int FINGERPRINTERS_FAILED = 3;
    /** The system ended the identification (lockout, timeout, cancel...). */
    public static final int SYSTEM_API_ERROR = 4;

    private final int code;
    private final String displayMessage;

    public FPerException(int code) {
        this(code, defaultMessage(code));
    }

    public FPerException(int code, CharSequence displayMessage) {
        super(String.valueOf(displayMessage));
        this.code = code;
        this.displayMessage = String.valueOf(displayMessage);
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    private static String defaultMessage(int code) {
        switch (code) {
            case HARDWARE_MISSING:
                return "当前设备不支持指纹识别";
            case NO_FINGERPRINTERS:
                return "当前设备未录入指纹，请先在系统设置中录入指纹";
            case FINGERPRINTERS_FAILED:
                return "指纹验证失败，请重试";
            default:
                return "指纹识别出错，请稍后再试";
        }
    }
}
