// Replaces the ad SDK internal IOnCustomTemplateAdLoadedListener, implemented by app/ads/CustomTemplateAdLoadedStub.java.
package app.ads;

import android.os.IInterface;

public interface CustomTemplateAdLoadedListener extends IInterface {
}
