/*
 * Keeps the collaborators handed to its constructor and uses them to build an ad web view for each
 * request.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcpa;

import app.internal.AdSettings;

public final class AdRendererFactory {
    public final AdRequestHelper requestHelper;
    public final Context context;
    public final WebViewOptions config;
    public final VersionInfo dispatcher;
    public final AdSettings settings;
    public final AdCacheHelper cache;
    public final SignalHelper signalHelper;

    /**
     * Each call sizes the view from adRequest through WebViewSizes.fromAdSize and passes its
     * format string, false for two flags and null for one argument. It also attaches a new
     * AdRendererListener bound to this factory. A zzcpa thrown by WebViewFactory.create propagates
     * to the caller.
     */
    public final AdWebView createAdWebView(AdSizeSpec adRequest, SessionState sessionState, AdOptions options) throws zzcpa {
        return WebViewFactory.create(this.context,
                WebViewSizes.fromAdSize(adRequest),
                adRequest.formatString,
                false,
                false,
                this.requestHelper,
                this.config,
                this.dispatcher,
                null,
                new AdRendererListener(this),
                this.settings,
                this.cache,
                sessionState,
                options);
    }

    public AdRendererFactory(WebViewFactory unused, Context context, AdRequestHelper requestHelper, WebViewOptions config, VersionInfo dispatcher, AdSettings settings, AdCacheHelper cache, SignalHelper signalHelper) {
        this.context = context;
        this.requestHelper = requestHelper;
        this.config = config;
        this.dispatcher = dispatcher;
        this.settings = settings;
        this.cache = cache;
        this.signalHelper = signalHelper;
    }
}
