// Replaces the ad SDK internal source of request options, read by app/ads/RequestOptions.java.
package app.ads;

import java.util.HashMap;
import java.util.Map;

public class RequestOptionsSource {
    public final Map<String, String> options = new HashMap<>();
}
