/*
 * Declares remote flags for ad URL handling: separate URL generation and request-id cache keys
 * default to off, and the URL cache size defaults to 200.
 */
package app.ads;

import app.flags.RemoteFlag;

public final class AdFlags {
    public static final RemoteFlag<Boolean> separateUrlGenerationEnabled = RemoteFlag.ofBoolean("gads:separate_url_generation:enabled", false);
    public static final RemoteFlag<Long> urlCacheMaxSize = RemoteFlag.ofLong("gads:url_cache:max_size", 200L);
    public static final RemoteFlag<Boolean> useRequestIdAsUrlCacheKey = RemoteFlag.ofBoolean("gads:use_request_id_as_url_cache_key:enabled", false);
}
