// Replaces the Crashlytics network response (status code and body) that net/jalvovia/HttpGetRequest.java returns.
package app.ads;

public class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
