/*
 * Declares posting a form, a JSON body, or multipart fields and files, each returning
 * HttpResponse, plus an upload progress callback.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public interface HttpClient {
    HttpResponse postForm(String url, Map<String, String> params) throws IOException;
    HttpResponse postBody(String url, String jsonBody) throws IOException;
    HttpResponse postMultipart(String url, Map<String, String> formFields, Map<String, byte[]> fileFields) throws IOException;
    void onProgress(long uploadedBytes, long totalBytes);
}
