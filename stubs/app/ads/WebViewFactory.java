// Replaces the ad SDK internal web-view factory called by app/ads/AdRendererFactory.java: a plain web view of the asked size.
package app.ads;

import android.content.Context;

import app.internal.AdSettings;

public class WebViewFactory {
    public static AdWebView create(Context context, WebViewSizes size, String format, boolean isMraid, boolean isInterstitial,
                                   AdRequestHelper requestHelper, WebViewOptions options, VersionInfo versionInfo, Object unused,
                                   AdRendererListener listener, AdSettings settings, AdCacheHelper cache, SessionState sessionState,
                                   AdOptions adOptions) throws com.google.android.gms.internal.ads.zzcpa {
        return new AdWebView(context, size, format);
    }
}
