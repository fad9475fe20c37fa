/*
 * Binder stub for the custom-template-ad-loaded listener. Transaction code 1 reads an ad binder
 * and uses its in-process interface if it has one, or a NativeCustomTemplateAdProxy otherwise. It
 * passes that ad, or null, to onCustomTemplateAdLoaded and writes no exception; other codes return
 * false. Subclasses must also be CustomTemplateAdLoadedAdapter, or the cast throws.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CustomTemplateAdLoadedStub extends AdBinderStub implements CustomTemplateAdLoadedListener
{
    public CustomTemplateAdLoadedStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    @Override
    public final boolean dispatchTransaction(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
        if (n != 1) {
            return false;
        }
        IBinder binder = parcel.readStrongBinder();
        NativeCustomTemplateAd ad;
        if (binder == null) {
            ad = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            ad = localInterface instanceof NativeCustomTemplateAd ? (NativeCustomTemplateAd) localInterface : new NativeCustomTemplateAdProxy(binder);
        }
        ((CustomTemplateAdLoadedAdapter) this).onCustomTemplateAdLoaded(ad);
        parcel2.writeNoException();
        return true;
    }
}
