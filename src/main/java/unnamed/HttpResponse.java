package unnamed;

/**
 * The status code and body text of an {@link HttpClient} answer.
 */
public class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
