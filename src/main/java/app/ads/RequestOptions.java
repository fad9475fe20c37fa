/*
 * Copies the provider's options into a new concurrent map at construction, so later edits to
 * either map stay separate.
 */
package app.ads;

import java.util.concurrent.ConcurrentHashMap;

@Deprecated
public final class RequestOptions {
    public final ConcurrentHashMap<String, String> options;
    public final EventReporter logger;

    public RequestOptions(RequestOptionsSource provider, EventReporter logger) {
        this.options = new ConcurrentHashMap<String, String>(provider.options);
        this.logger = logger;
    }
}
