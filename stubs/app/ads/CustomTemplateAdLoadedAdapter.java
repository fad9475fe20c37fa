// Replaces the ad SDK internal listener adapter that app/ads/CustomTemplateAdLoadedStub.java hands each loaded ad to.
package app.ads;

public abstract class CustomTemplateAdLoadedAdapter extends CustomTemplateAdLoadedStub {
    public abstract void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad);
}
