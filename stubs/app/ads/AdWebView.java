// Replaces the ad SDK internal ad web view, made by WebViewFactory for app/ads/AdRendererFactory.java.
package app.ads;

import android.content.Context;
import android.webkit.WebView;

public class AdWebView extends WebView {
    public final WebViewSizes size;
    public final String format;

    public AdWebView(Context context, WebViewSizes size, String format) {
        super(context);
        this.size = size;
        this.format = format;
    }
}
