// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

/**
 * Ends a request early with an error envelope: code 500 and a message the user sees, unless
 * another code is given (401 = not logged in).
 */
public class ApiException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final int code;

    public ApiException(String message) {
        this(Reply.ERROR, message);
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int code() {
        return code;
    }
}
