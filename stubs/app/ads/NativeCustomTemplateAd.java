// Replaces the ad SDK internal INativeCustomTemplateAd, read by app/ads/CustomTemplateAdLoadedStub.java.
package app.ads;

import android.os.IInterface;

public interface NativeCustomTemplateAd extends IInterface {
}
